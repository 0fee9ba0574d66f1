package app.settings2;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import com.brarorix.portal.presentation.ui.app.BaseAppController;

import scopes.AppScope;
import scopes.ScopeContexts;

import scheduling.DefaultScheduler;

import internal.ComposeSupport;
import internal.NoReceiver;
import internal.PropertyRef;
import internal.Reflection;

import composition.SnapshotPolicy;

import flows.DelayUtils;
import flows.FlowUtils;

import reflect.PropertyInfo;

import app.dispatch.PreferenceKeys;

import storage.PreferenceStore;

import prefs.PreferenceKey;

import prefstore.PrefsDelegate;

import checks.ResultUtils;

import coroutines.DispatcherHolder;
import coroutines.MiscUtils;

/**
 * Owns the preference store and the dark theme state kept in sync with it.
 */
public final class AppSettings {

    public static final PropertyInfo[] delegatedProperties;

    public static final PreferenceKey darkThemeKey;

    public final BaseAppController app;

    public final PrefsDelegate dataStoreDelegate;

    public final AppScope scope;

    public final ParcelableSnapshotMutableState darkTheme;

    static {
        PropertyInfo[] properties = new PropertyInfo[1];
        // Describes the datastore property so the delegate can be looked up by property.
        PropertyRef datastoreRef = new PropertyRef(NoReceiver.INSTANCE, AppSettings.class, "datastore",
                "getDatastore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
        properties[0] = Reflection.factory.property(datastoreRef);
        delegatedProperties = properties;
        // The key name must stay the same or previously stored values are no longer found.
        darkThemeKey = PreferenceKeys.booleanKey("dark_theme_key");
    }

    public AppSettings(BaseAppController baseAppController) {
        ResultUtils.checkParameter(baseAppController, "app");
        this.app = baseAppController;
        this.dataStoreDelegate = MiscUtils.preferencesDelegate("app_preferences");
        DefaultScheduler dispatcher = DispatcherHolder.DEFAULT;
        this.scope = DelayUtils.createScope(ScopeContexts.DEFAULT_CONTEXT);
        // Starts collecting preferences before darkTheme is assigned; an emission handled first
        // would see a null field.
        FlowUtils.launchIn(FlowUtils.onEach(((PreferenceStore) this.dataStoreDelegate.getValue(baseAppController, delegatedProperties[0])).dataFlow(), new DarkThemeCollector(this, null)), this.scope);
        // Starts as false until the collector reads a stored value.
        this.darkTheme = ComposeSupport.newMutableState(Boolean.FALSE, SnapshotPolicy.DEFAULT);
    }
}

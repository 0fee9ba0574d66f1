/*
 * Holds the dark-theme setting as observable Compose state backed by a preferences DataStore named
 * app_preferences. The constructor first resolves the DataStore through a delegate read with the
 * app controller as its Context. It then collects the store's data flow on a default-dispatcher
 * scope. Each emitted Preferences snapshot goes to DarkThemeCollector, which copies the stored
 * flag into darkTheme. darkTheme starts false and changes only when a snapshot contains the key,
 * so readers see false until a stored value arrives.
 */
package app.settings2;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import app.settings.DataStoreProvider;

import com.brarorix.portal.presentation.ui.app.BaseAppController;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

public final class AppSettings {

    /**
     * A single reflective property reference, for datastore, passed as the KProperty argument when
     * the constructor reads dataStoreDelegate at index 0.
     */
    public static final KProperty[] delegatedProperties;

    /**
     * DarkThemeCollector reads and ToggleDarkTheme writes through this one key, so both stay on
     * the same stored entry.
     */
    public static final Preferences.Key<Boolean> darkThemeKey;

    public final BaseAppController app;

    public final ReadOnlyProperty<Context, DataStore<Preferences>> dataStoreDelegate;

    public final CoroutineScope scope;

    public final MutableState<Boolean> darkTheme;

    static {
        KProperty[] properties = new KProperty[1];
        // Names the datastore getter taking a Context, matching the delegate read in the
        // constructor.
        PropertyReference1Impl datastoreRef = new PropertyReference1Impl(CallableReference.NO_RECEIVER, AppSettings.class, "datastore",
                "getDatastore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
        properties[0] = Reflection.property1(datastoreRef);
        delegatedProperties = properties;
        darkThemeKey = PreferencesKeys.booleanKey("dark_theme_key");
    }

    public AppSettings(BaseAppController baseAppController) {
        Intrinsics.checkNotNullParameter(baseAppController, "app");
        this.app = baseAppController;
        this.dataStoreDelegate = DataStoreProvider.preferencesDataStore("app_preferences");
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Collection runs on this scope, which is created here on the default dispatcher and is
        // not cancelled anywhere in this class.
        this.scope = CoroutineScopeKt.CoroutineScope(dispatcher);
        // With structural equality, setting the same Boolean again does not notify readers.
        this.darkTheme = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        // Starts collecting preferences once darkTheme is assigned, so every emission finds it.
        FlowKt.launchIn(FlowKt.onEach(this.dataStoreDelegate.getValue(baseAppController, delegatedProperties[0]).getData(), new DarkThemeCollector(this, null)), this.scope);
    }
}

/*
 * Supplies the app's preferences DataStore through a Kotlin read-only property delegate that the
 * static block builds once. getDataStore asks that delegate for the store of a Context, passing
 * the property reference the same block made. The library delegate creates its store on first use
 * and returns that instance on later calls.
 */
package app.settings;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.Preferences;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Provider for the application-wide DataStore instance, backed by a property delegate.
 */
public abstract class DataStoreProvider {
    public static final ReadOnlyProperty<Context, DataStore<Preferences>> dataStoreDelegate;
    public static final KProperty[] dataStoreProperties;


    /**
     * Reads dataStoreProperties[0], so it relies on the static block having filled the array
     * first, which class initialisation ensures.
     */
    public static final DataStore<Preferences> getDataStore(final Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return (dataStoreDelegate.getValue(context, dataStoreProperties[0]));
    }


    static  {
        KProperty[] properties = new KProperty[1];
        // Describes a property named dataStore with getDataStore's signature; the delegate
        // receives it as the KProperty argument of getValue.
        PropertyReference1Impl reference = new PropertyReference1Impl(DataStoreProvider.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 1);
        properties[0] = Reflection.property1(reference);
        dataStoreProperties = properties;
        dataStoreDelegate = preferencesDataStore("acme_dataStore");
    }

    /**
     * The preferences store delegate for one file name, with the library's defaults: no corruption
     * handler, no migrations, and a scope on the IO dispatcher.
     */
    public static ReadOnlyProperty<Context, DataStore<Preferences>> preferencesDataStore(String name) {
        // The SupervisorJob keeps one failed child job from cancelling the store's scope.
        return PreferenceDataStoreDelegateKt.preferencesDataStore(name, null, context -> CollectionsKt.emptyList(),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
    }
}

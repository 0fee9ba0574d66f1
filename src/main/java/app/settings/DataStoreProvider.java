package app.settings;

import android.content.Context;

import jf.y_2;

import qf.s_2;

import zh.e0_2;

/**
 * Provider for the application-wide DataStore instance, backed by a property delegate.
 */
public abstract class DataStoreProvider {
    /**
     * Delegate that creates the store once and returns that same instance on every later access.
     */
    public static final x3.b_2 dataStoreDelegate;
    public static final s_2[] dataStoreProperties;


    public static final v3.i_2 getDataStore2(final Context context) {
        // Fails at once on a null context, before the delegate is reached.
        ad.a_2.y(context, "<this>");
        return ((v3.i_2) dataStoreDelegate.getValue(context, dataStoreProperties[0]));
    }


    static  {
        s_2[] properties = new s_2[1];
        // Property reference that the delegate requires. Its signature string has to match the
        // getter it names.
        jf.q_2 reference = new jf.q_2(DataStoreProvider.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;");
        properties[0] = y_2.a.f(reference);
        dataStoreProperties = properties;
        // The file name of the store. Changing it starts a new, empty store.
        dataStoreDelegate = e0_2.r0("acme_dataStore");
    }
}

package app.settings;

import android.content.Context;

import v3.w_2;

/**
 * Wraps the shared settings store. All three caches read from the single store returned by
 * DataStoreProvider.
 */
public final class PreferencesRepository {

    public final Context context;
    public final w_2 shortLivedCache;
    public final w_2 longLivedCache;
    public final w_2 sessionCache;

    public PreferencesRepository(Context context) {
        this.context = context;

        ci.d_2 shortLivedEvents = DataStoreProvider.getDataStore2(context).b();
        // The second argument differs for each cache: 6 here, 12 for the long-lived cache and 5
        // for the session cache.
        this.shortLivedCache = new w_2(shortLivedEvents, 6);

        // These data flows are requested but not kept.
        DataStoreProvider.getDataStore2(context).b();
        // Each of these calls reaches the same store, and the flow it returns is dropped.
        DataStoreProvider.getDataStore2(context).b();
        DataStoreProvider.getDataStore2(context).b();
        DataStoreProvider.getDataStore2(context).b();
        DataStoreProvider.getDataStore2(context).b();

        ci.d_2 longLivedEvents = DataStoreProvider.getDataStore2(context).b();
        this.longLivedCache = new w_2(longLivedEvents, 12);

        DataStoreProvider.getDataStore2(context).b();
        DataStoreProvider.getDataStore2(context).b();
        DataStoreProvider.getDataStore2(context).b();

        ci.d_2 sessionEvents = DataStoreProvider.getDataStore2(context).b();
        this.sessionCache = new w_2(sessionEvents, 5);
    }


    /**
     * The value is written inside one edit transaction on the store. The call returns a suspension
     * marker or the result, as completion decides.
     */
    public final Object putValue(y3.e_2 key, String value, bf.c_2 completion) {
        return DataStoreProvider.getDataStore2(context).a(new y3.h_2(new SetPreferenceAction(key, value, null), null), completion);
    }


}

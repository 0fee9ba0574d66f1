/*
 * Reads and writes the app's settings through the single store that DataStoreProvider gives for
 * the held Context. The constructor derives three flows, each mapping the store's snapshots to one
 * key's value. The suspending getters, readValue, writeValue and clear share one shape: a frame of
 * their own continuation class is reused only when its label carries the sign bit, which is set
 * when the frame resumes; otherwise a new frame wraps the caller's continuation. Reads then go
 * through readKey and edits through editKeys. Each of these either returns COROUTINE_SUSPENDED for
 * the caller to pass up, or finishes with the value.
 */
package app.settings;

import android.content.Context;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Wraps the shared settings store. All three flows read from the single store returned by
 * DataStoreProvider.
 */
public final class PreferencesRepository {

    /**
     * Used on every call to look up the shared store; no store is held in a field.
     */
    public final Context context;
    public final Flow<String> mobileNumberFlow;
    public final Flow<String> accessTokenFlow;
    public final Flow<String> queryFlow;

    public PreferencesRepository(Context context) {
        this.context = context;

        // getData is the store's flow of whole-preference snapshots, emitting again after each
        // committed edit.
        Flow<Preferences> shortLivedEvents = DataStoreProvider.getDataStore(context).getData();
        // Each flow maps the store's data to the value of one key: the phone number here, the
        // access token for the other two.
        this.mobileNumberFlow = FlowKt.map(shortLivedEvents, (preferences, continuation) -> preferences.get(PreferenceKeys.phoneNumberKey));

        // These data flows are requested but not kept.
        DataStoreProvider.getDataStore(context).getData();
        DataStoreProvider.getDataStore(context).getData();
        DataStoreProvider.getDataStore(context).getData();
        DataStoreProvider.getDataStore(context).getData();
        DataStoreProvider.getDataStore(context).getData();

        Flow<Preferences> longLivedEvents = DataStoreProvider.getDataStore(context).getData();
        // Emits null while no token is stored, unlike queryFlow.
        this.accessTokenFlow = FlowKt.map(longLivedEvents, (preferences, continuation) -> preferences.get(PreferenceKeys.accessTokenKey));

        DataStoreProvider.getDataStore(context).getData();
        DataStoreProvider.getDataStore(context).getData();
        DataStoreProvider.getDataStore(context).getData();

        Flow<Preferences> sessionEvents = DataStoreProvider.getDataStore(context).getData();
        // A missing token reads as "", so collectors always get a string and treat a blank one as
        // signed out.
        this.queryFlow = FlowKt.map(sessionEvents, (preferences, continuation) -> {
            String token = preferences.get(PreferenceKeys.accessTokenKey);
            return token != null ? token : "";
        });
    }


    /**
     * Commits value under key through a SetPreferenceAction template in one edit and returns what
     * edit returns: the updated preferences or COROUTINE_SUSPENDED. It makes no frame, so
     * completion goes straight to edit.
     */
    public final Object putValue(Preferences.Key<String> key, String value, Continuation<? super Preferences> completion) {
        return PreferencesKt.edit(DataStoreProvider.getDataStore(context), new SetPreferenceAction(key, value, null), completion);
    }

    /**
     * Reads key from the store's current data, as each suspending getter runs it: a first call asks
     * the data flow for its value through frame and may suspend there; a resumed frame brings that
     * value in as result.
     */
    private Object readKey(Preferences.Key<?> key, Continuation<Object> frame, boolean resumed, Object result) {
        // first takes one snapshot and stops collecting, so a read sees the current data and then
        // ends; a resumed call skips it and uses the snapshot delivered in result.
        Object data = resumed ? result : FlowKt.first(DataStoreProvider.getDataStore(context).getData(), frame);
        // The marker goes back unchanged so the caller suspends; the frame's invokeSuspend later
        // calls the same getter again with the sign bit set.
        if (data == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return data;
        }
        // A failed read arrives as a failure result on resume and is rethrown here.
        ResultKt.throwOnFailure(data);
        // get gives null when the key has never been stored, and that null becomes the caller's
        // result.
        return ((Preferences) data).get(key);
    }

    /**
     * Runs one edit transaction through frame, as readKey runs a read, and ends with Unit.
     */
    private Object editKeys(Function2<? super MutablePreferences, ? super Continuation<? super Unit>, ?> action, Continuation<Object> frame, boolean resumed, Object result) {
        // edit runs the action in one transaction and returns the updated preferences, or suspends
        // in the same way as the read.
        Object edited = resumed ? result : PreferencesKt.edit(DataStoreProvider.getDataStore(context), action, frame);
        if (edited == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return edited;
        }
        ResultKt.throwOnFailure(edited);
        // The updated preferences are dropped; callers only learn that the edit committed.
        return Unit.INSTANCE;
    }

    public final Object getAccessToken(Continuation<? super String> completion) {
        // Any completion that is not this method's own frame, or is one without the sign bit, gets
        // a new frame wrapping it, so a first call never reuses the caller's state.
        AccessTokenContinuation frame = completion instanceof AccessTokenContinuation ? (AccessTokenContinuation) completion : null;
        boolean resumed = frame != null && (frame.label & Integer.MIN_VALUE) != 0;
        if (!resumed) {
            frame = new AccessTokenContinuation(this, completion);
        }
        // Label 1 is the only suspension point; on resume invokeSuspend turns it into 1 |
        // Integer.MIN_VALUE, which the check above reads as resumed.
        frame.label = 1;
        // frame.result is null on a first call and is ignored there, because resumed is false.
        return readKey(PreferenceKeys.accessTokenKey, frame, resumed, frame.result);
    }

    /**
     * Same shape as getAccessToken, reading refreshTokenKey.
     */
    public final Object getRefreshToken(Continuation<? super String> completion) {
        RefreshTokenContinuation frame = completion instanceof RefreshTokenContinuation ? (RefreshTokenContinuation) completion : null;
        boolean resumed = frame != null && (frame.label & Integer.MIN_VALUE) != 0;
        if (!resumed) {
            frame = new RefreshTokenContinuation(this, completion);
        }
        frame.label = 1;
        return readKey(PreferenceKeys.refreshTokenKey, frame, resumed, frame.result);
    }

    /**
     * The token's end as epoch seconds, in text ("0" when the grant's duration was not a number).
     */
    public final Object getExpirationTime(Continuation<? super String> completion) {
        ExpirationContinuation frame = completion instanceof ExpirationContinuation ? (ExpirationContinuation) completion : null;
        boolean resumed = frame != null && (frame.label & Integer.MIN_VALUE) != 0;
        if (!resumed) {
            frame = new ExpirationContinuation(this, completion);
        }
        frame.label = 1;
        return readKey(PreferenceKeys.expirationTimeKey, frame, resumed, frame.result);
    }

    /**
     * Returns the string under organizationKey, or null when none is stored.
     */
    public final Object getOrganization(Continuation<? super String> completion) {
        OrganizationContinuation frame = completion instanceof OrganizationContinuation ? (OrganizationContinuation) completion : null;
        boolean resumed = frame != null && (frame.label & Integer.MIN_VALUE) != 0;
        if (!resumed) {
            frame = new OrganizationContinuation(this, completion);
        }
        frame.label = 1;
        return readKey(PreferenceKeys.organizationKey, frame, resumed, frame.result);
    }

    /**
     * Returns the string under userRoleKey, or null when none is stored.
     */
    public final Object getUserRole(Continuation<? super String> completion) {
        UserRoleContinuation frame = completion instanceof UserRoleContinuation ? (UserRoleContinuation) completion : null;
        boolean resumed = frame != null && (frame.label & Integer.MIN_VALUE) != 0;
        if (!resumed) {
            frame = new UserRoleContinuation(this, completion);
        }
        frame.label = 1;
        return readKey(PreferenceKeys.userRoleKey, frame, resumed, frame.result);
    }

    /**
     * Returns the string under beforeLoggedInKey, or null until one is stored.
     */
    public final Object getLoginState(Continuation<? super String> completion) {
        LoginStateContinuation frame = completion instanceof LoginStateContinuation ? (LoginStateContinuation) completion : null;
        boolean resumed = frame != null && (frame.label & Integer.MIN_VALUE) != 0;
        if (!resumed) {
            frame = new LoginStateContinuation(this, completion);
        }
        frame.label = 1;
        return readKey(PreferenceKeys.beforeLoggedInKey, frame, resumed, frame.result);
    }

    /**
     * Returns the string under newAdHomeAddImageKey, or null until one is stored.
     */
    public final Object getAdImage(Continuation<? super String> completion) {
        AdImageContinuation frame = completion instanceof AdImageContinuation ? (AdImageContinuation) completion : null;
        boolean resumed = frame != null && (frame.label & Integer.MIN_VALUE) != 0;
        if (!resumed) {
            frame = new AdImageContinuation(this, completion);
        }
        frame.label = 1;
        return readKey(PreferenceKeys.newAdHomeAddImageKey, frame, resumed, frame.result);
    }

    /**
     * Reads the Long stored under key (null when none is) and hands it to block.
     */
    public final Object getLongValueFromDatastore(Preferences.Key<Long> key, Function1<? super Long, Unit> block, Continuation<? super Unit> completion) {
        PostponeContinuation frame = completion instanceof PostponeContinuation ? (PostponeContinuation) completion : null;
        boolean resumed = frame != null && (frame.label & Integer.MIN_VALUE) != 0;
        if (!resumed) {
            // key and block are kept in the frame because PostponeContinuation resumes this method
            // with null for both; the resumed call reads them back from the frame.
            frame = new PostponeContinuation(this, completion);
            frame.key = key;
            frame.block = block;
        }
        frame.label = 1;
        Object value = readKey((Preferences.Key<?>) frame.key, frame, resumed, frame.result);
        // block has not run yet; it runs once, in the resumed call that has the value.
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        ((Function1<Object, Unit>) frame.block).invoke(value);
        return Unit.INSTANCE;
    }

    /**
     * The value stored under key, or null.
     */
    public final Object readValue(Preferences.Key<?> key, Continuation<Object> completion) {
        ReadKeyContinuation frame = completion instanceof ReadKeyContinuation ? (ReadKeyContinuation) completion : null;
        boolean resumed = frame != null && (frame.label & Integer.MIN_VALUE) != 0;
        if (!resumed) {
            frame = new ReadKeyContinuation(this, completion);
        }
        frame.label = 1;
        return readKey(key, frame, resumed, frame.result);
    }

    /**
     * Stores value under key in one edit transaction; a null value removes the key.
     */
    public final Object writeValue(Preferences.Key<?> key, Object value, Continuation<? super Unit> completion) {
        WriteKeyContinuation frame = completion instanceof WriteKeyContinuation ? (WriteKeyContinuation) completion : null;
        boolean resumed = frame != null && (frame.label & Integer.MIN_VALUE) != 0;
        if (!resumed) {
            frame = new WriteKeyContinuation(this, completion);
        }
        frame.label = 1;
        // On resume the action built here from the null arguments is not run, since editKeys uses
        // the delivered result instead of editing again.
        return editKeys(new SetPreferenceValueAction(key, value, null), frame, resumed, frame.result);
    }

    /**
     * Removes the signed-in session in one edit transaction: the tokens, their expiration, the
     * phone number, organization and user role. The other settings stay.
     */
    public final Object clear(Continuation<? super Unit> completion) {
        ClearKeyContinuation frame = completion instanceof ClearKeyContinuation ? (ClearKeyContinuation) completion : null;
        boolean resumed = frame != null && (frame.label & Integer.MIN_VALUE) != 0;
        if (!resumed) {
            frame = new ClearKeyContinuation(this, completion);
        }
        frame.label = 1;
        // The lambda removes the keys and returns Unit without suspending; its continuation
        // argument is unused.
        return editKeys((preferences, continuation) -> {
            preferences.remove(PreferenceKeys.accessTokenKey);
            preferences.remove(PreferenceKeys.refreshTokenKey);
            preferences.remove(PreferenceKeys.expirationTimeKey);
            // phoneNumberAliasKey has the same name, so its entry is removed here too; removing an
            // absent key changes nothing.
            preferences.remove(PreferenceKeys.phoneNumberKey);
            preferences.remove(PreferenceKeys.organizationKey);
            preferences.remove(PreferenceKeys.userRoleKey);
            return Unit.INSTANCE;
        }, frame, resumed, frame.result);
    }
}

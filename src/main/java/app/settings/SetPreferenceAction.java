/*
 * An edit block that sets one key to one value. putValue hands a template instance to
 * PreferencesKt.edit, which calls invoke with the mutable preferences and a continuation.
 */
package app.settings;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SetPreferenceAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Null on the template; create sets it on the copy that does the write.
     */
    public Object editor;
    public final Preferences.Key key;
    public final Object value;

    public SetPreferenceAction(Preferences.Key key, Object value, Continuation continuation) {
        super(2, continuation);
        this.key = key;
        this.value = value;
    }

    @Override
    public final Continuation create(Object editor, Continuation continuation) {
        // Each run gets a fresh copy bound to its own editor, so the template is never written to.
        SetPreferenceAction setPreferenceAction = new SetPreferenceAction(this.key, this.value, continuation);
        setPreferenceAction.editor = editor;
        return setPreferenceAction;
    }

    @Override
    public final Object invoke(Object editor, Object completion) {
        return ((SetPreferenceAction) create((MutablePreferences) editor, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // invoke passes Unit, so this check passes on that path.
        ResultKt.throwOnFailure(result);
        ((MutablePreferences) this.editor).set(this.key, this.value);
        return Unit.INSTANCE;
    }
}

/*
 * Suspend lambda that flips the stored dark-theme flag inside a MutablePreferences edit. create
 * binds the preferences being edited to a fresh instance, and invoke runs the body at once.
 * invokeSuspend reads the current value, treats a missing key as false and writes the negation, so
 * the first toggle on empty preferences stores true.
 */
package app.settings2;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ToggleDarkTheme extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object collectorScope;

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ToggleDarkTheme toggle = new ToggleDarkTheme(2, continuation);
        toggle.collectorScope = value;
        return toggle;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ToggleDarkTheme toggle = (ToggleDarkTheme) create((MutablePreferences) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        toggle.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MutablePreferences preferences = (MutablePreferences) this.collectorScope;
        Preferences.Key<Boolean> key = AppSettings.darkThemeKey;
        Boolean bool = (Boolean) preferences.get(key);
        // Example: stored true becomes false, and no entry reads as false and is written as true.
        preferences.set(key, !(bool != null ? bool.booleanValue() : false));
        return Unit.INSTANCE;
    }

    public ToggleDarkTheme(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}

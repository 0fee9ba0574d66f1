package app.settings2;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Flips the stored dark theme flag inside a preference edit.
 */
public final class ToggleDarkTheme extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object collectorScope;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ToggleDarkTheme toggle = new ToggleDarkTheme(2, continuation);
        // The editable preference map passed in is stored for invokeSuspend.
        toggle.collectorScope = obj;
        return toggle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ToggleDarkTheme toggle = (ToggleDarkTheme) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        toggle.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutablePreferences preferences = (MutablePreferences) this.collectorScope;
        Preferences.Key<Boolean> key = AppSettings.darkThemeKey;
        Boolean bool = (Boolean) preferences.get(key);
        // An unset key counts as false, so the first toggle stores true.
        preferences.set(key, !(bool != null ? bool.booleanValue() : false));
        return Unit.INSTANCE;
    }

    public ToggleDarkTheme(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}

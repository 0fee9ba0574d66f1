package app.settings2;

import coroutinesupport.SuspendingBlock;

import functions.SuspendFunction2;

import core.Unit;

import prefs.MutablePreferenceMap;
import prefs.PreferenceKey;

import continuations.Continuation;

import checks.ResultUtils;

import coroutinestate.CoroutineSingletons;

/**
 * Flips the stored dark theme flag inside a preference edit.
 */
public final class ToggleDarkTheme extends SuspendingBlock implements SuspendFunction2 {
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
        ToggleDarkTheme toggle = (ToggleDarkTheme) create((MutablePreferenceMap) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        toggle.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        MutablePreferenceMap preferences = (MutablePreferenceMap) this.collectorScope;
        PreferenceKey key = AppSettings.darkThemeKey;
        Boolean bool = (Boolean) preferences.get(key);
        // An unset key counts as false, so the first toggle stores true.
        preferences.set(key, !(bool != null ? bool.booleanValue() : false));
        return Unit.INSTANCE;
    }

    public ToggleDarkTheme(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}

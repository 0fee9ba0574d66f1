/*
 * Suspend lambda that runs once per Preferences snapshot from the settings flow and copies the
 * dark-theme flag into the owning AppSettings. create makes a fresh instance per emission that
 * holds that snapshot, and invoke runs its body at once. When the key is absent, darkTheme keeps
 * whatever it held, so a missing entry never resets it to false.
 */
package app.settings2;

import androidx.datastore.preferences.core.Preferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DarkThemeCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the Preferences snapshot set by create; invokeSuspend casts it back before reading.
     */
    public Object collectorScope;

    public final AppSettings settings;

    public DarkThemeCollector(AppSettings settings, Continuation continuation) {
        super(2, continuation);
        this.settings = settings;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        DarkThemeCollector collector = new DarkThemeCollector(this.settings, continuation);
        collector.collectorScope = value;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        DarkThemeCollector collector = (DarkThemeCollector) create((Preferences) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Boolean bool = (Boolean) ((Preferences) this.collectorScope).get(AppSettings.darkThemeKey);
        if (bool != null) {
            boolean booleanValue = bool;
            this.settings.darkTheme.setValue(booleanValue);
        }
        return Unit.INSTANCE;
    }
}

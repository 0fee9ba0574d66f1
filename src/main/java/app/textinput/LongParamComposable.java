/*
 * Two-argument lambda that calls ComposeHelpers.longValueContent with the captured long and the
 * given composer. The captured changed flags are ORed with 1 and passed through
 * ChangedFlags.update, so each call composes the same value again.
 */
package app.textinput;

import app.cache.singleton.ComposeHelpers;

import basics.Unit;

import composition.ChangedFlags;
import composition.UiComposer;

import functions.SuspendFunction2;

import lambdas.LambdaBase;

public final class LongParamComposable extends LambdaBase implements SuspendFunction2 {
    public final int $$changed;
    public final long $value;

    public LongParamComposable(long value, int changed) {
        super(2);
        this.$value = value;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Number) obj2).intValue();
        ComposeHelpers.longValueContent(this.$value, composer, ChangedFlags.update(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}

/*
 * Replays a CityDomainMapper.indicatorDot call with a stored modifier, progress, duration and
 * flags, so the call can run later as a composable taking a composer and a changed value.
 */
package compose.chip;

import core.Unit;

import functions.Function2;

import lambdas.BaseLambda;

import app.measurement.core.CityDomainMapper;

import modifiers.Modifier;

import runtime.Composer;
import runtime.ComposerFlags;

public final class ProgressLambda extends BaseLambda implements Function2 {
    public final Modifier modifier;
    public final float progress;
    public final long duration;
    public final int flags;
    public final int index;

    public ProgressLambda(Modifier modifier, float progress, long duration, int flags, int index) {
        super(2);
        this.modifier = modifier;
        this.progress = progress;
        this.duration = duration;
        this.flags = flags;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        // The changed value passed in is ignored. flags gets bit 0 set and goes through
        // updateChangedFlags, so 0 becomes 1, while index is passed last unaltered.
        CityDomainMapper.indicatorDot(modifier, progress, duration, composer, ComposerFlags.updateChangedFlags(flags | 1), index);
        return Unit.INSTANCE;
    }
}

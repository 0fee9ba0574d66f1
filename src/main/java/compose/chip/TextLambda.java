/*
 * Repeats one CityDomainMapper.pageIndicator call whenever it is invoked with a composer, using
 * the stored modifier, start and end values, color and background values and size, and returns
 * Unit.
 */
package compose.chip;

import core.Unit;

import functions.Function2;

import lambdas.BaseLambda;

import app.measurement.core.CityDomainMapper;

import modifiers.Modifier;

import runtime.Composer;
import runtime.ComposerFlags;

public final class TextLambda extends BaseLambda implements Function2 {
    public final Modifier modifier;
    public final int start;
    public final int end;
    public final long color;
    public final long background;
    public final float size;
    public final int flags;
    public final int index;

    public TextLambda(Modifier modifier, int start, int end, long color, long background, float size, int flags, int index) {
        super(2);
        this.modifier = modifier;
        this.start = start;
        this.end = end;
        this.color = color;
        this.background = background;
        this.size = size;
        this.flags = flags;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        // The incoming changed argument is discarded. flags is rebuilt with bit 0 set, so 2
        // becomes 3, and index is passed after it unaltered.
        CityDomainMapper.pageIndicator(modifier, start, end, color, background, size, composer, ComposerFlags.updateChangedFlags(flags | 1), index);
        return Unit.INSTANCE;
    }
}

/*
 * Restart lambda that calls CityDomainMapper.FloatContent again with the fraction and flags stored
 * at construction.
 */
package app.ui.content;

import app.measurement.core.CityDomainMapper;

import functions.SuspendFunction2;

import base.LambdaBase;

import composition.Composer;

import composition.ComposerUtils;

import core.Unit;

public final class FloatParamLambda extends LambdaBase implements SuspendFunction2 {
    public final float fraction;
    public final int flags;

    public FloatParamLambda(int flags, float fraction) {
        super(2);
        this.fraction = fraction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The changed value comes from the stored flags with 1 ORed in, so flags 4 becomes 5
        // before updateChangedFlags; the second argument's value plays no part.
        int changed = ComposerUtils.updateChangedFlags(this.flags | 1);
        CityDomainMapper.FloatContent(this.fraction, composer, changed);
        return Unit.INSTANCE;
    }
}

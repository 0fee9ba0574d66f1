/*
 * Restart lambda that calls CityDomainMapper.ScreenContent again with four integers stored at
 * construction.
 */
package app.ui.content;

import app.measurement.core.CityDomainMapper;

import functions.SuspendFunction2;

import base.LambdaBase;

import composition.Composer;

import composition.ComposerUtils;

import core.Unit;

public final class ScreenContentLambda extends LambdaBase implements SuspendFunction2 {
    public final int first;
    public final int second;
    public final int third;
    public final int fourth;

    public ScreenContentLambda(int i, int i2, int i3, int i4) {
        super(2);
        this.first = i;
        this.second = i2;
        this.third = i3;
        this.fourth = i4;
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // third supplies the changed value with 1 ORed in, so 6 becomes 7; first and second go
        // ahead of the composer, and fourth goes last.
        int changed = ComposerUtils.updateChangedFlags(this.third | 1);
        CityDomainMapper.ScreenContent(this.first, this.second, composer, changed, this.fourth);
        return Unit.INSTANCE;
    }
}

/*
 * Composable label lambda that draws a string resource as text and appends " *" when showAsterisk
 * is set. Each time it is invoked it copies the base text style from the composition local k8_2.b,
 * so the label follows the surrounding theme. The highlighted flag picks 6 or 5 as the first
 * argument of that copy.
 */
package compose.chip;

import app.runtime.i8_2;
import app.runtime.j8_2;
import app.runtime.k8_2;

import l0.i3_2;

import app.dispatch.s0_2;

import util.BuilderAppendHelper;

import z1.h0;

import zh.e0_2;

public final class AsteriskLabel extends jf.l_2 implements if_.n_2 {
    public final int textResId;
    public final boolean showAsterisk;
    public final boolean highlighted;

    /**
     * textResId is resolved through e0_2.A0 on every invocation, not once here, so it must name a
     * string resource.
     */
    public AsteriskLabel(int i, boolean showAsterisk, boolean highlighted) {
        super(2);
        this.textResId = i;
        this.showAsterisk = showAsterisk;
        this.highlighted = highlighted;
    }

    @Override
    public final Object invoke(
            Object obj, Object obj2
    ) {
        l0.n_2 composer = (l0.n_2) obj;
        // When the changed flags masked with 11 equal 2 and G() returns true, U() is called and
        // nothing is drawn. For example, flags 2 and 6 both mask to 2, while 3 masks to 3 and
        // always draws.
        if ((((Number) obj2).intValue() & 11) == 2) {
            l0.r_2 composerImpl = (l0.r_2) composer;
            if (composerImpl.G()) {
                composerImpl.U();
                return ve.p_2.a;
            }
        }
        // For example, showAsterisk true and a resource that reads "Name" give "Name *". When
        // showAsterisk is false, nothing is appended.
        String stringResource =
                BuilderAppendHelper.concat(e0_2.A0(this.textResId, composer), this.showAsterisk ? " *" : "");
        i3_2 textStyleLocal = k8_2.b;
        l0.r_2 composerImpl = (l0.r_2) composer;
        h0 baseStyle = ((j8_2) composerImpl.m(textStyleLocal)).l;
        long j =
                s0_2.b0(13);
        i8_2.b(
                stringResource,
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                h0.a(this.highlighted ? 6 : 5, 16744445, 0L, j, 0L, 0L,
                        null, baseStyle, null, null, null, null),
                composer,
                0,
                0,
                65534
        );
        return ve.p_2.a;
    }
}

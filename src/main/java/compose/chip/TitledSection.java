/*
 * Composable lambda that captures the arguments of CityDomainMapper.TitledSection and repeats that
 * call with the given composer each time it is invoked. The incoming changed value is read but not
 * used, so the stored flags always apply.
 */
package compose.chip;

import app.measurement.core.CityDomainMapper;

public final class TitledSection extends jf.l_2 implements if_.n_2 {
    public final String title;
    public final x0.p_2 modifier;
    public final if_.a_2 onClick;
    public final boolean expanded;
    public final boolean showDivider;
    public final boolean isPrimary;
    public final g1.a_2 brush;

    public final long duration;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Arguments are stored in the order CityDomainMapper.TitledSection takes them, and invoke
     * relies on that order.
     */
    public TitledSection(String str, x0.p_2 modifier, if_.a_2 onClick, boolean z, boolean z2, boolean z3,
                         g1.a_2 brush, long j, int i, int i2) {
        super(2);
        this.title = str;
        this.modifier = modifier;
        this.onClick = onClick;
        this.expanded = z;
        this.showDivider = z2;
        this.isPrimary = z3;
        this.brush = brush;
        this.duration = j;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(
            Object obj, Object obj2
    ) {
        l0.n_2 composer = (l0.n_2) obj;
        ((Number) obj2).intValue();
        // changedFlags has its lowest bit set before it goes through l0.t_2.n, for example 2
        // becomes 3, and defaultFlags is passed unchanged.
        CityDomainMapper.TitledSection(
                this.title, this.modifier, this.onClick, this.expanded,
                this.showDivider, this.isPrimary, this.brush, this.duration,
                composer, l0.t_2.n(this.changedFlags | 1),
                this.defaultFlags
        );
        return ve.p_2.a;
    }

}

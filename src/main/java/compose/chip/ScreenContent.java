/*
 * One lambda class serves two screens, and the value of mode decides which one. The first
 * constructor stores two lists, two change callbacks, a modifier and a flag. The second stores a
 * navigation controller, a view model, an optional Integer, a flag, a back callback and a string.
 * The generic slots are shared, so what each slot holds depends on mode, and the typed invoke
 * casts them back to what the matching constructor stored.
 */
package compose.chip;

import com.brarorix.portal.presentation.ui.screens.pdp.PdpViewModel;

import app.measurement.core.CityDomainMapper;

import java.util.List;

public final class ScreenContent extends jf.l_2 implements if_.n_2 {
    // 0 renders the selection list, any other value the PDP screen
    public final int mode;

    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;

    /**
     * Declared as ve.a_2 so it can hold both the if_.k_2 change callback of mode 0 and the if_.a_2
     * back callback of mode 1.
     */
    public final ve.a_2 fourth;

    public final Object fifth;
    public final int changedFlags;
    public final int defaultFlags;

    public ScreenContent(List list, List list2, if_.k_2 onFirstChange, if_.k_2 onSecondChange,
                         x0.p_2 modifier, boolean z, int i, int i2) {
        super(2);
        this.mode = 0;
        this.first = list;
        this.second = list2;
        this.third = onFirstChange;
        this.fourth = onSecondChange;
        this.fifth = modifier;
        this.flag = z;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(
            Object obj, Object obj2
    ) {
        ve.p_2 unit = ve.p_2.a;
        // Both cases make the same call, and the real split by mode happens in the typed invoke.
        switch (this.mode) {
            case 0:
                invoke((l0.n_2) obj, ((Number) obj2).intValue());
                return unit;
            default:
                invoke((l0.n_2) obj, ((Number) obj2).intValue());
                return unit;
        }
    }

    public ScreenContent(androidx.navigation.q_2 navController, PdpViewModel homeViewModel,
                         Integer num, boolean z, if_.a_2 onBack, String str, int i, int i2) {
        super(2);
        this.mode = 1;
        this.first = navController;
        this.second = homeViewModel;
        this.third = num;
        this.flag = z;
        this.fourth = onBack;
        this.fifth = str;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    /**
     * Each cast depends on the slot layout written by the constructor that set mode. A mode paired
     * with the other constructor's values would throw ClassCastException.
     */
    public final void invoke(l0.n_2 composer, int changed) {
        switch (this.mode) {
            case 0:
                // changedFlags has its lowest bit set before it goes through l0.t_2.n, so 4
                // becomes 5, and defaultFlags is passed unchanged. The same rule applies to
                // PdpScreen.
                CityDomainMapper.SelectionList(
                        (java.util.List) (this.first), (java.util.List) (this.second),
                        (if_.k_2) (this.third),
                        (if_.k_2) (this.fourth), (x0.p_2) (this.fifth),
                        this.flag, composer,
                        l0.t_2.n(this.changedFlags | 1), this.defaultFlags);
                return;
            default:
                CityDomainMapper.PdpScreen(
                        (androidx.navigation.q_2) this.first,
                        (PdpViewModel) this.second,
                        (Integer) this.third, this.flag,
                        (if_.a_2) this.fourth,
                        (String) this.fifth, composer,
                        l0.t_2.n(this.changedFlags | 1), this.defaultFlags);
                return;
        }
    }
}

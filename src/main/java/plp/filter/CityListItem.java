/*
 * Renders one row of a city list inside a lazy list. The composer calls g with a scope, an item
 * index, itself and changed flags, and those flags decide whether the row can be skipped.
 * Otherwise the city at that index is emitted as a row node. The row carries a handler built from
 * the view model, the city and the callback, and holds the city name, colored by the selection
 * flag.
 */
package plp.filter;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.brarorix.portal.presentation.model.location.CityUiModel;
import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel;

import app.runtime.i8_2;

import java.util.List;

import l0.i2_2;
import l0.n1_2;

import q1.n0_2;

import theme.AppColors;
import theme.AppTypography;

import w.k1_2;

import zh.e0_2;

public final class CityListItem extends jf.l_2 implements if_.p_2 {
    public final List cities;
    public final PlpViewModel model;
    public final if_.a_2 onCityClick;
    public final boolean isSelected;

    public CityListItem(
            List cities,
            PlpViewModel plpViewModel,
            if_.a_2 onCityClick,
            boolean isSelected
    ) {
        super(4);
        this.cities = cities;
        this.model = plpViewModel;
        this.onCityClick = onCityClick;
        this.isSelected = isSelected;
    }

    @Override
    public final Object g(Object object, Object object2, Object object3, Object object4) {
        final int index = ((Number)object2).intValue();
        int changed = ((Number)object4).intValue();
        // When bits 0xE of the incoming flags are zero, the composer decides the scope's state: 4
        // if g(object) reports a change, else 2. The result is then OR'd with the incoming flags.
        // Example: incoming 128 with g false gives 2 | 128 = 130.
        if ((changed & 0xE) == 0) {
            if (((l0.r_2)object3).g(object)) {
                changed = 4;
            }
            else {
                changed = 2;
            }
            changed |= ((Number)object4).intValue();
        }
        else {
            changed = ((Number)object4).intValue();
        }
        // The index gets the same treatment in bits 0x70: 32 if e(index) reports a change, else
        // 16. Continuing the example, 130 | 16 = 146, and 146 & 0x2DB is 146, which equals 0x92,
        // so the row is skipped if G() allows it. A 4 or a 32 in place of 2 or 16 breaks that
        // equality.
        if ((changed & 0x70) == 0x0) {
            changed |= (((l0.r_2)object3).e(index) ? 32 : 16);
        }
        // Nothing changed and the composer allows skipping: reuse the previous content.
        if ((changed & 0x2DB) == 0x92 && ((l0.r_2)object3).G()) {
            ((l0.r_2)object3).U();
        }
        else {
            final CityUiModel city = (CityUiModel)this.cities.get(index);
            // A null entry emits nothing for that index, yet the call still returns normally.
            if (city != null) {
                final x0.m_2 alignmentSlot = x0.m_2.b;
                // The modifier is built inside out. The empty modifier is widened by fraction 1.0,
                // then wrapped with an x.s_2 holding the model, this city and the callback, then
                // passed through layout.a_2.l with 4.
                final x0.p_2 rowModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.k(androidx.compose.foundation.layout.d_2.d(alignmentSlot, 1.0F), new x.s_2(this.model, city, this.onCityClick, 7)), 4);
                final x0.f_2 verticalAlignment = x0.a_2.i;
                final w.e_2 arrangement = w.m_2.g;
                final l0.r_2 composer = (l0.r_2)object3;
                composer.a0(693286680);
                final n0_2 measurePolicy = k1_2.a(arrangement, verticalAlignment, composer);
                composer.a0(-1323940314);
                final int compositeKeyHash = composer.P;
                final n1_2 localMap = composer.p();
                final s1.j_2 nodeFactory = s1.k_2.b;
                final t0.b_2 content = androidx.compose.ui.layout.a_2.i(rowModifier);
                // Row nodes need an applier of type l0.e_2. With any other applier, w7.a_2.z0()
                // runs, and throw null raises a NullPointerException if it returns, so no node is
                // emitted.
                if (!(composer.a instanceof l0.e_2)) {
                    w7.a_2.z0();
                    throw null;
                }
                composer.d0();
                // While inserting, a new node comes from the factory; on recomposition the
                // existing node is reused. The measure policy and locals below are written in both
                // cases.
                if (composer.O) {
                    composer.o(nodeFactory);
                }
                else {
                    composer.o0();
                }
                jf.j_2.N(composer, measurePolicy, s1.k_2.f);
                jf.j_2.N(composer, localMap, s1.k_2.e);
                final s1.i_2 keyHashSetter = s1.k_2.i;
                // The composite key hash is written only on insert or when the stored value
                // differs.
                if (composer.O || !ad.a_2.d(composer.P(), compositeKeyHash)) {
                    j7.b_2.F(compositeKeyHash, composer, compositeKeyHash, keyHashSetter);
                }
                j7.b_2.G(0, content, new i2_2(composer), composer, 2058660585);
                final String name = city.getName();
                final x0.p_2 l = androidx.compose.foundation.layout.a_2.l(alignmentSlot, 8);
                final float weight = 1.0F;
                if (weight > 0.0) {
                    // The name takes a weighted share of the row's width, with the second argument
                    // setting the fill flag to true.
                    final LayoutWeightElement layoutWeightElement = new LayoutWeightElement(e0_2.A(1.0F, Float.MAX_VALUE), true);
                    i8_2.b(name, l.c(layoutWeightElement), this.isSelected ? AppColors.activeTextColor : AppColors.inactiveTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.DEFAULT.textStyle, composer, 0, 0, 65528);
                    j7.b_2.K(composer, false, true, false, false);
                }
                else {
                    final StringBuilder sb = new StringBuilder("invalid weight ");
                    sb.append(weight);
                    sb.append("; must be greater than zero");
                    throw new IllegalArgumentException(sb.toString().toString());
                }
            }
        }
        return ve.p_2.a;
    }
}

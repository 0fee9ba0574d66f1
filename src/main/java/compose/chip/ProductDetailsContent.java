/*
 * Two-argument composable lambda that lays out one text input field from the values its
 * constructor captured. It wraps the given modifier, builds line settings and keyboard actions,
 * fills the leading and trailing icon slots, styles the field and its asterisk label, and passes
 * all of this to e5_2.a. Below the field it draws either a supporting icon, when iconResId is set,
 * or else the supporting text when it is present, never both. The only value kept across passes is
 * the keyboard action built from onClick.
 */
package compose.chip;

import androidx.datastore.preferences.protobuf.z1_2;

import text.f1_2;
import text.g1_2;

import app.measurement.core.CityDomainMapper;

import d1.m0_2;

import app.runtime.e5_2;
import app.runtime.i8_2;
import app.runtime.j8_2;
import app.runtime.k8_2;
import app.runtime.w1_2;

import app.text.n0_2;

import input.InputFields;

import l0.i3_2;

import theme.AppColors;

import w.l0_2;

import z1.h0;

public final class ProductDetailsContent extends jf.l_2 implements if_.n_2 {
    public final x0.p_2 modifier;
    public final int maxLines;
    public final int minLines;
    public final if_.a_2 onClick;
    public final h1.f_2 leadingIcon;
    public final h1.f_2 trailingIcon;
    public final boolean enabled;
    public final boolean readOnly;
    /**
     * Also serves as the field's text colour whenever the field is disabled or read-only.
     */
    public final long backgroundColor;
    public final long textColor;
    /**
     * Chooses 6 over 5 in the field style, the label, and the supporting icon or text alike.
     */
    public final boolean selected;
    /**
     * Passed first to e5_2.a together with onValueChange. In trailing style ordinal 1 it also
     * decides whether the trailing icon appears.
     */
    public final String label;
    public final if_.k_2 onValueChange;
    public final n0_2 keyboardOptions;
    public final boolean isError;
    public final m0_2 interactionSource;
    public final w1_2 colors;
    /**
     * When non-null this takes the supporting area, and supportingText is then ignored.
     */
    public final Integer iconResId;
    public final String supportingText;
    public final long supportingTextColor;

    public final String placeholder;
    /**
     * Only its ordinal is used, and only when trailingIcon is non-null. The switch below decides
     * what each ordinal means.
     */
    public final TrailingIconVisibility style;
    public final if_.a_2 onIconClick;
    public final String subtitle;
    /**
     * Handed to AsteriskLabel as its string resource id, so it must name a string resource.
     */
    public final int index;
    /**
     * Decides whether the label gets the trailing asterisk.
     */
    public final boolean isChecked;

    public ProductDetailsContent(x0.p_2 modifier, int i, int minLines,
                                 if_.a_2 onClick, h1.f_2 leadingIcon, h1.f_2 trailingIcon, boolean z, boolean z2, long j, long j2,
                                 boolean z3, String str, if_.k_2 onValueChange, n0_2 keyboardOptions, boolean z4, m0_2 interactionSource, w1_2 colors,
                                 Integer num, String str2, long j3, String str3, TrailingIconVisibility trailingIconVisibility,
                                 if_.a_2 onIconClick, String str4, int i2, boolean z5) {
        super(2);
        this.modifier = modifier;
        this.maxLines = i;
        this.minLines = minLines;
        this.onClick = onClick;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.enabled = z;
        this.readOnly = z2;
        this.backgroundColor = j;
        this.textColor = j2;
        this.selected = z3;
        this.label = str;
        this.onValueChange = onValueChange;
        this.keyboardOptions = keyboardOptions;
        this.isError = z4;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.iconResId = num;
        this.supportingText = str2;
        this.supportingTextColor = j3;
        this.placeholder = str3;
        this.style = trailingIconVisibility;
        this.onIconClick = onIconClick;
        this.subtitle = str4;
        this.index = i2;
        this.isChecked = z5;
    }

    @Override
    public final Object invoke(
            Object obj, Object obj2
    ) {
        l0.n_2 composer = (l0.n_2) obj;
        // When the changed flags masked with 11 equal 2 and G() returns true, U() is called and
        // the field is not emitted.
        if ((((Number) obj2).intValue() & 11) == 2) {
            l0.r_2 composerImpl = (l0.r_2) composer;
            if (composerImpl.G()) {
                composerImpl.U();
                return ve.p_2.a;
            }
        }
        t1.s_2 layoutValue = t1.s_2.l;
        l0_2 firstLayout = new l0_2(17);
        // The modifier is wrapped twice with the same t1.s_2.l value. The inner call uses l0_2(17)
        // and runs first, and its result is then wrapped with l0_2(16).
        x0.p_2 transformedParam = InputFields.applyLayout(
                InputFields.applyLayout(
                        this.modifier,
                        layoutValue,
                        firstLayout
                ), layoutValue, new l0_2(16));
        g1_2 m =
                new g1_2(false, this.maxLines, 0, 27);
        // The first g1_2 carries maxLines. Its b and c fields are copied into a second g1_2 along
        // with minLines, and only that second one is passed to e5_2.a.
        g1_2 paddingValues = new g1_2(0, m.b, m.c, this.minLines);
        l0.r_2 composerImpl = (l0.r_2) composer;
        // This a0 call is matched by the t(false) after the remembered value is read, and the two
        // must stay paired when editing.
        composerImpl.a0(2126839218);
        if_.a_2 onClickAction = this.onClick;
        boolean changed = composerImpl.i(onClickAction);
        Object remembered = composerImpl.P();
        // the keyboard action is remembered and rebuilt only when the click callback changes
        if (changed || remembered == l0.m_2.a) {
            // The new y.l0_2 wraps onClick with tag 2 and is stored through l0. Later passes then
            // get the same instance from P() until i(onClick) reports a change.
            remembered = new y.l0_2(2, onClickAction);
            composerImpl.l0(remembered);
        }
        if_.k_2 keyboardAction = (if_.k_2) remembered;
        composerImpl.t(false);
        // The same handler fills all six slots, so every keyboard action runs the callback built
        // from onClick. onClick reaches the field only this way.
        f1_2 keyboardActions = new f1_2(keyboardAction, keyboardAction, keyboardAction, keyboardAction,
                keyboardAction, keyboardAction);
        h1.f_2 leading = this.leadingIcon;
        t0.b_2 composableLambdaN = null;
        // The leading slot exists only when leadingIcon is non-null. IconContent draws it with the
        // placeholder string and variant 1.
        t0.b_2 composableLambdaN2 = leading != null ?
                jf.j_2.w(
                        composerImpl,
                        1004508626,
                        new IconContent(
                                leading,
                                this.placeholder,
                                1
                        )
                ) : null;
        h1.f_2 trailing = this.trailingIcon;
        // The trailing slot is picked from the raw ordinal, not from ActionVisibilityMap. Ordinal
        // 0 always adds the icon, and ordinal 1 adds it only when label is non-null and
        // yh.j_2.E0(label) is false. Any other ordinal throws z1_2. With a null trailingIcon the
        // switch is skipped, so no exception is thrown.
        if (trailing != null) {
            switch (this.style.ordinal()) {
                case 0:
                    composableLambdaN = jf.j_2.w(
                            composerImpl,
                            -532587249,
                            new TrailingIconContent(this.onIconClick,
                                    trailing, this.subtitle,
                                    0
                            )
                    );
                    break;
                case 1:
                    if (this.label != null && !yh.j_2.E0(this.label)) {
                        composableLambdaN = jf.j_2.w(
                                composerImpl,
                                395164051,
                                new TrailingIconContent(this.onIconClick,
                                        trailing, this.subtitle,
                                        1
                                )
                        );
                    }
                    break;
                default:
                    throw new z1_2(0, 0);
            }
        }
        i3_2 textStyleLocal = k8_2.b;
        h0 baseStyle = ((j8_2) composerImpl.m(textStyleLocal)).l;
        // For example, enabled true with readOnly true falls back to backgroundColor. Only enabled
        // true with readOnly false uses AppColors.inputText.
        long fieldTextColor = this.enabled && !this.readOnly ? AppColors.inputText : this.backgroundColor;
        long textColor = this.textColor;
        boolean z = this.selected;
        // The style copies the theme's base text style. It passes 6 or 5 according to selected,
        // then fieldTextColor and then textColor.
        h0 fieldStyle =
                h0.a(z ? 6 : 5,
                        16744444,
                        fieldTextColor, textColor,
                        0L, 0L, null,
                        baseStyle, null, null,
                        null, null
                );
        // The label reads the string resource named by index, adds an asterisk when isChecked, and
        // passes on the same selected flag.
        t0.b_2 labelComposable = jf.j_2.w(
                composerImpl,
                425027237,
                new AsteriskLabel(
                        this.index,
                        this.isChecked, z));
        e5_2.a(
                this.label,
                this.onValueChange,
                transformedParam,
                this.readOnly,
                false,
                fieldStyle,
                labelComposable,
                null,
                composableLambdaN2,
                composableLambdaN,
                this.enabled,
                this.keyboardOptions,
                paddingValues,
                keyboardActions,
                this.isError,
                0,
                0,
                null,
                this.interactionSource,
                this.colors,
                composerImpl,
                1572864,
                0,
                229520
        );
        Integer num = this.iconResId;
        boolean z2 = this.selected;
        // The two supporting branches are exclusive, and each opens its own a0 group and closes it
        // with t(false). The text branch closes its group even when it draws nothing.
        if (num != null) {
            composerImpl.a0(2126841797);
            CityDomainMapper.SupportingIcon(
                    num,
                    z2 ? 6 : 5,
                    composerImpl, 0, 0
            );
            composerImpl.t(false);
        } else {
            composerImpl.a0(2126841259);
            String str = this.supportingText;
            // The text is drawn only when it is non-null and yh.j_2.E0 returns false for it. It
            // reads the base style again and applies supportingTextColor, and selected picks 6 or
            // 5 for k2.i_2.
            if (str != null && !yh.j_2.E0(str)) {
                x0.p_2 n =
                        androidx.compose.foundation.layout.a_2.n(
                                androidx.compose.foundation.layout.d_2.d(
                                        x0.m_2.b,
                                        1.0f
                                ),
                                8, 0.0f, 2
                        );
                h0 supportingBaseStyle =
                        ((j8_2) composerImpl.m(textStyleLocal)).l;
                i8_2.b(
                        this.supportingText,
                        n,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        new k2.i_2(
                                z2 ? 6 : 5
                        ),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        h0.a(
                                0,
                                16777213,
                                0L,
                                this.supportingTextColor,
                                0L, 0L,
                                null,
                                supportingBaseStyle,
                                null, null,
                                null, null
                        ),
                        composerImpl, 48, 0,
                        65020
                );
            }
            composerImpl.t(false);
        }
        return ve.p_2.a;
    }

}

/*
 * Two-argument composable lambda that stores every argument of InputFields.InputField, plus four
 * flag words, and replays that call with them when invoked. The incoming changed value is unboxed
 * but ignored, so the stored flags alone decide what InputField receives. The constructor
 * parameters follow the InputField parameter order, so a parameter added there needs a matching
 * field and constructor argument here, in the same position.
 */
package compose.chip;

import d1.m0_2;

import app.runtime.w1_2;

import app.text.n0_2;

import input.InputFields;

public final class ProductDetailsSection extends jf.l_2 implements if_.n_2 {
    public final x0.p_2 modifier;
    public final if_.k_2 onValueChange;
    public final String label;
    public final int lines;
    public final boolean isError;
    /**
     * A nullable Integer passed through to InputField unchanged.
     */
    public final Integer count;
    public final boolean readOnly;
    public final h1.f_2 leadingIcon;
    public final String placeholder;
    public final h1.f_2 trailingIcon;
    public final String supportingText;
    public final if_.a_2 onTrailingClick;
    public final TrailingIconVisibility trailingVisibility;
    public final String subtitle;
    public final long color;
    public final m0_2 interactionSource;
    public final n0_2 keyboardOptions;
    public final int minLines;
    public final int maxLines;
    public final if_.a_2 onIconClick;
    public final boolean isChecked;
    public final boolean isFocused;
    public final boolean isSelected;

    public final w1_2 colors;
    public final long textColor;
    public final long supportingColor;
    public final boolean isEnabled;
    /**
     * The four flag words are fixed at construction and reused unchanged on every invocation.
     */
    public final int changedFlags;
    public final int changed2;
    public final int changed3;
    public final int changed4;

    /**
     * The 2 passed to the superclass equals the number of invoke parameters, just as
     * TextButtonContent passes 3 for its three.
     */
    public ProductDetailsSection(x0.p_2 modifier, if_.k_2 onValueChange, String str,
                                 int i, boolean z, Integer num, boolean z2, h1.f_2 leadingIcon, String str2, h1.f_2 trailingIcon,
                                 String str3, if_.a_2 onTrailingClick, TrailingIconVisibility trailingIconVisibility, String str4, long j,
                                 m0_2 interactionSource, n0_2 keyboardOptions, int i2, int i3, if_.a_2 onIconClick, boolean z3, boolean z4, boolean z5,
                                 w1_2 colors, long j2, long j3, boolean z6, int i4,
                                 int i5, int i6, int i7) {
        super(2);
        this.modifier = modifier;
        this.onValueChange = onValueChange;
        this.label = str;
        this.lines = i;
        this.isError = z;
        this.count = num;
        this.readOnly = z2;
        this.leadingIcon = leadingIcon;
        this.placeholder = str2;
        this.trailingIcon = trailingIcon;
        this.supportingText = str3;
        this.onTrailingClick = onTrailingClick;
        this.trailingVisibility = trailingIconVisibility;
        this.subtitle = str4;
        this.color = j;
        this.interactionSource = interactionSource;
        this.keyboardOptions = keyboardOptions;
        this.minLines = i2;
        this.maxLines = i3;
        this.onIconClick = onIconClick;
        this.isChecked = z3;
        this.isFocused = z4;
        this.isSelected = z5;
        this.colors = colors;
        this.textColor = j2;
        this.supportingColor = j3;
        this.isEnabled = z6;
        this.changedFlags = i4;
        this.changed2 = i5;
        this.changed3 = i6;
        this.changed4 = i7;
    }

    @Override
    public final Object invoke(
            Object obj, Object obj2
    ) {
        l0.n_2 composer = (l0.n_2) obj;
        ((Number) obj2).intValue();
        // changedFlags is passed through l0.t_2.n with bit 1 set, so 6 becomes 7 and 7 stays 7.
        // changed2 and changed3 go through l0.t_2.n without that bit, and changed4 is passed as
        // is.
        InputFields.InputField(
                this.modifier, this.onValueChange, this.label, this.lines,
                this.isError,
                this.count, this.readOnly, this.leadingIcon,
                this.placeholder, this.trailingIcon, this.supportingText,
                this.onTrailingClick, this.trailingVisibility, this.subtitle,
                this.color, this.interactionSource, this.keyboardOptions,
                this.minLines, this.maxLines, this.onIconClick, this.isChecked,
                this.isFocused, this.isSelected, this.colors, this.textColor,
                this.supportingColor, this.isEnabled, composer,
                l0.t_2.n(this.changedFlags | 1),
                l0.t_2.n(this.changed2),
                l0.t_2.n(this.changed3), this.changed4
        );
        return ve.p_2.a;
    }

}

/*
 * Renders the pieces of a property filter form in Compose, chosen by a variant number: a dropdown
 * arrow, fourteen Persian minimum and maximum labels, a city-search label, a share image and a
 * delete image. The generic invoke unboxes its arguments and hands them to the typed invoke, which
 * switches on variant again. Every branch first checks the changed bits and may return early.
 * darkTheme then picks the text colors, background colors and drawables for the dark or light
 * look.
 */
package app.runtime;

import java.util.ArrayList;
import app.resources2.DrawableRes;
import app.theme.AppColors;
import app.theme.AppTypography;
import app.runtime.i8_2;
import app.runtime.p3_2;

public final class FilterFieldContent extends jf.l_2 implements if_.n_2 {
    /**
     * Selects the branch in both invoke methods: 0 to 16 pick specific content, and any other
     * value, negative ones included, falls through to the delete image.
     */
    public final int variant;
    /**
     * Chooses between the dark and light color constants and drawables in every branch, and the
     * angle value passed for the arrow.
     */
    public final boolean darkTheme;

    /**
     * Parameters arrive as (darkTheme, variant), the reverse of the field order, so callers must
     * pass the boolean first.
     */
    public FilterFieldContent(boolean z, int i) {
        super(2);
        this.variant = i;
        this.darkTheme = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every case below calls the same typed invoke, which does the real dispatch on variant.
        // The second argument must be a Number or the cast throws.
        int i = this.variant;
        ve.p_2 unit = ve.p_2.a;
        switch (i) {
            case 0:
                invoke((l0.n_2) obj, ((Number) obj2).intValue());
                break;
            case 1:
                invoke((l0.n_2) obj, ((Number) obj2).intValue());
                break;
            case 2:
                invoke((l0.n_2) obj, ((Number) obj2).intValue());
                break;
            case 3:
                invoke((l0.n_2) obj, ((Number) obj2).intValue());
                break;
            case 4:
                invoke((l0.n_2) obj, ((Number) obj2).intValue());
                break;
            case 5:
                invoke((l0.n_2) obj, ((Number) obj2).intValue());
                break;
            case 6:
                invoke((l0.n_2) obj, ((Number) obj2).intValue());
                break;
            case 7:
                invoke((l0.n_2) obj, ((Number) obj2).intValue());
                break;
            case 8:
                invoke((l0.n_2) obj, ((Number) obj2).intValue());
                break;
            case 9:
                invoke((l0.n_2) obj, ((Number) obj2).intValue());
                break;
            case 10:
                invoke((l0.n_2) obj, ((Number) obj2).intValue());
                break;
            case 11:
                invoke((l0.n_2) obj, ((Number) obj2).intValue());
                break;
            case 12:
                invoke((l0.n_2) obj, ((Number) obj2).intValue());
                break;
            case 13:
                invoke((l0.n_2) obj, ((Number) obj2).intValue());
                break;
            case 14:
                invoke((l0.n_2) obj, ((Number) obj2).intValue());
                break;
            case 15:
                invoke((l0.n_2) obj, ((Number) obj2).intValue());
                break;
            case 16:
                invoke((l0.n_2) obj, ((Number) obj2).intValue());
                break;
            default:
                invoke((l0.n_2) obj, ((Number) obj2).intValue());
                break;
        }
        // The shared unit object ve.p_2.a is returned whichever variant ran.
        return unit;
    }

    // Each variant renders one piece of content; when nothing changed and the composer can skip, the group is skipped.
    public final void invoke(l0.n_2 composer, int i) {
        // This base modifier is the starting point for the arrow wrapper and for the share and
        // delete image modifiers.
        x0.p_2 modifier = x0.m_2.b;
        // Only the share and delete branches use this, as their background shape.
        d1.h0 rectangleShape = d1.i0_2.a;
        switch (this.variant) {
            case 0:
                // Mask 11 keeps bits 0, 1 and 3, so the early exit is possible only when bit 1
                // alone of these is set. For example, i = 2 or 6 gives 2 and qualifies, while i =
                // 3 gives 3 and always renders. Even then it returns only if G() is true, after
                // calling U(). Every branch below repeats this check.
                if ((i & 11) == 2) {
                    l0.r_2 composerImpl = (l0.r_2) composer;
                    if (composerImpl.G()) {
                        composerImpl.U();
                        return;
                    }
                }
                // Builds the arrow icon once and caches it.
                h1.f_2 arrowDropDown = p9.b_2.b_4;
                // The cache is a static field, so the first call to reach this branch builds the
                // vector. Later calls from any instance reuse it for as long as the field stays
                // non-null.
                if (arrowDropDown == null) {
                    h1.e_2 builder = new h1.e_2("Filled.ArrowDropDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int fillType = h1.h0.a;
                    d1.o0_2 fill = new d1.o0_2(d1.r_2.b);
                    g.o0_2 path = new g.o0_2(9);
                    // The coordinates 7,10 then 5,5 and 5,-5 go to the path object, whose point
                    // list is then added to the icon builder with a fill made from d1.r_2.b.
                    path.K(7.0f, 10.0f);
                    path.J(5.0f, 5.0f);
                    path.J(5.0f, -5.0f);
                    path.x();
                    h1.e_2.a(builder, (ArrayList) path.b, fill);
                    arrowDropDown = builder.b();
                    p9.b_2.b_4 = arrowDropDown;
                }
                // Dark theme yields 180 and light 360. Neither is 0, so the modifier below is
                // always wrapped by a_2.l with this value as its fifth argument.
                float f = this.darkTheme ? 180.0f : 360.0f;
                p3_2.b(arrowDropDown, "Trailing icon for exposed dropdown menu", f != 0.0f ? androidx.compose.ui.graphics.a_2.l(modifier, 0.0f, 0.0f, 0.0f, f, null, false, 130815) : modifier, 0L, composer, 48, 8);
                break;
            case 1:
                // Variants 1 and 2 label the minimum and maximum area.
                if ((i & 11) == 2) {
                    l0.r_2 composerImpl = (l0.r_2) composer;
                    if (composerImpl.G()) {
                        composerImpl.U();
                        return;
                    }
                }
                // Each label's style comes from z1.h0.a applied to typography.c. The value 11,
                // converted by t1.s0_2.b0, sits in its fourth slot, and the remaining arguments
                // are fixed constants.
                z1.h0 textStyle = AppTypography.typography.c;
                // Text color follows darkTheme. The trailing 6, 0 and 65530 are the same fixed
                // integers in every label variant from 1 to 14.
                i8_2.b("حداقل متراژ", null, this.darkTheme ? AppColors.darkThemeText : AppColors.lightThemeText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, z1.h0.a(0, 16777213, 0L, t1.s0_2.b0(11), 0L, 0L, null, textStyle, null, null, null, null), composer, 6, 0, 65530);
                break;
            case 2:
                // Identical to variant 1 except for the text, so a new label variant can copy
                // either case and change only the string.
                if ((i & 11) == 2) {
                    l0.r_2 composerImpl = (l0.r_2) composer;
                    if (composerImpl.G()) {
                        composerImpl.U();
                        return;
                    }
                }
                z1.h0 textStyle2 = AppTypography.typography.c;
                i8_2.b("حداکثر متراژ", null, this.darkTheme ? AppColors.darkThemeText : AppColors.lightThemeText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, z1.h0.a(0, 16777213, 0L, t1.s0_2.b0(11), 0L, 0L, null, textStyle2, null, null, null, null), composer, 6, 0, 65530);
                break;
            case 3:
                // Variants 3 and 4 label the minimum and maximum building age.
                if ((i & 11) == 2) {
                    l0.r_2 composerImpl = (l0.r_2) composer;
                    if (composerImpl.G()) {
                        composerImpl.U();
                        return;
                    }
                }
                z1.h0 textStyle3 = AppTypography.typography.c;
                i8_2.b("حداقل سن بنا", null, this.darkTheme ? AppColors.darkThemeText : AppColors.lightThemeText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, z1.h0.a(0, 16777213, 0L, t1.s0_2.b0(11), 0L, 0L, null, textStyle3, null, null, null, null), composer, 6, 0, 65530);
                break;
            case 4:
                if ((i & 11) == 2) {
                    l0.r_2 composerImpl = (l0.r_2) composer;
                    if (composerImpl.G()) {
                        composerImpl.U();
                        return;
                    }
                }
                z1.h0 textStyle4 = AppTypography.typography.c;
                i8_2.b("حداکثر سن بنا", null, this.darkTheme ? AppColors.darkThemeText : AppColors.lightThemeText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, z1.h0.a(0, 16777213, 0L, t1.s0_2.b0(11), 0L, 0L, null, textStyle4, null, null, null, null), composer, 6, 0, 65530);
                break;
            case 5:
                // Variants 5 and 6 label the minimum and maximum number of bedrooms.
                if ((i & 11) == 2) {
                    l0.r_2 composerImpl = (l0.r_2) composer;
                    if (composerImpl.G()) {
                        composerImpl.U();
                        return;
                    }
                }
                z1.h0 textStyle5 = AppTypography.typography.c;
                i8_2.b("حداقل تعداد خواب", null, this.darkTheme ? AppColors.darkThemeText : AppColors.lightThemeText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, z1.h0.a(0, 16777213, 0L, t1.s0_2.b0(11), 0L, 0L, null, textStyle5, null, null, null, null), composer, 6, 0, 65530);
                break;
            case 6:
                if ((i & 11) == 2) {
                    l0.r_2 composerImpl = (l0.r_2) composer;
                    if (composerImpl.G()) {
                        composerImpl.U();
                        return;
                    }
                }
                z1.h0 textStyle6 = AppTypography.typography.c;
                i8_2.b("حداکثر تعداد خواب", null, this.darkTheme ? AppColors.darkThemeText : AppColors.lightThemeText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, z1.h0.a(0, 16777213, 0L, t1.s0_2.b0(11), 0L, 0L, null, textStyle6, null, null, null, null), composer, 6, 0, 65530);
                break;
            case 7:
                // Variants 7 and 8 label the minimum and maximum parking count.
                if ((i & 11) == 2) {
                    l0.r_2 composerImpl = (l0.r_2) composer;
                    if (composerImpl.G()) {
                        composerImpl.U();
                        return;
                    }
                }
                z1.h0 textStyle7 = AppTypography.typography.c;
                i8_2.b("حداقل تعداد پارکینگ", null, this.darkTheme ? AppColors.darkThemeText : AppColors.lightThemeText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, z1.h0.a(0, 16777213, 0L, t1.s0_2.b0(11), 0L, 0L, null, textStyle7, null, null, null, null), composer, 6, 0, 65530);
                break;
            case 8:
                if ((i & 11) == 2) {
                    l0.r_2 composerImpl = (l0.r_2) composer;
                    if (composerImpl.G()) {
                        composerImpl.U();
                        return;
                    }
                }
                z1.h0 textStyle8 = AppTypography.typography.c;
                i8_2.b("حداکثر تعداد پارکینگ", null, this.darkTheme ? AppColors.darkThemeText : AppColors.lightThemeText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, z1.h0.a(0, 16777213, 0L, t1.s0_2.b0(11), 0L, 0L, null, textStyle8, null, null, null, null), composer, 6, 0, 65530);
                break;
            case 9:
                // Variants 9 and 10 label the minimum and maximum price.
                if ((i & 11) == 2) {
                    l0.r_2 composerImpl = (l0.r_2) composer;
                    if (composerImpl.G()) {
                        composerImpl.U();
                        return;
                    }
                }
                z1.h0 textStyle9 = AppTypography.typography.c;
                i8_2.b("حداقل قیمت", null, this.darkTheme ? AppColors.darkThemeText : AppColors.lightThemeText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, z1.h0.a(0, 16777213, 0L, t1.s0_2.b0(11), 0L, 0L, null, textStyle9, null, null, null, null), composer, 6, 0, 65530);
                break;
            case 10:
                if ((i & 11) == 2) {
                    l0.r_2 composerImpl = (l0.r_2) composer;
                    if (composerImpl.G()) {
                        composerImpl.U();
                        return;
                    }
                }
                z1.h0 textStyle10 = AppTypography.typography.c;
                i8_2.b("حداکثر قیمت", null, this.darkTheme ? AppColors.darkThemeText : AppColors.lightThemeText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, z1.h0.a(0, 16777213, 0L, t1.s0_2.b0(11), 0L, 0L, null, textStyle10, null, null, null, null), composer, 6, 0, 65530);
                break;
            case 11:
                // Variants 11 and 12 label the minimum and maximum rent.
                if ((i & 11) == 2) {
                    l0.r_2 composerImpl = (l0.r_2) composer;
                    if (composerImpl.G()) {
                        composerImpl.U();
                        return;
                    }
                }
                z1.h0 textStyle11 = AppTypography.typography.c;
                i8_2.b("حداقل اجاره", null, this.darkTheme ? AppColors.darkThemeText : AppColors.lightThemeText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, z1.h0.a(0, 16777213, 0L, t1.s0_2.b0(11), 0L, 0L, null, textStyle11, null, null, null, null), composer, 6, 0, 65530);
                break;
            case 12:
                if ((i & 11) == 2) {
                    l0.r_2 composerImpl = (l0.r_2) composer;
                    if (composerImpl.G()) {
                        composerImpl.U();
                        return;
                    }
                }
                z1.h0 textStyle12 = AppTypography.typography.c;
                i8_2.b("حداکثر اجاره", null, this.darkTheme ? AppColors.darkThemeText : AppColors.lightThemeText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, z1.h0.a(0, 16777213, 0L, t1.s0_2.b0(11), 0L, 0L, null, textStyle12, null, null, null, null), composer, 6, 0, 65530);
                break;
            case 13:
                // Variants 13 and 14 label the minimum and maximum deposit.
                if ((i & 11) == 2) {
                    l0.r_2 composerImpl = (l0.r_2) composer;
                    if (composerImpl.G()) {
                        composerImpl.U();
                        return;
                    }
                }
                z1.h0 textStyle13 = AppTypography.typography.c;
                i8_2.b("حداقل رهن", null, this.darkTheme ? AppColors.darkThemeText : AppColors.lightThemeText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, z1.h0.a(0, 16777213, 0L, t1.s0_2.b0(11), 0L, 0L, null, textStyle13, null, null, null, null), composer, 6, 0, 65530);
                break;
            case 14:
                if ((i & 11) == 2) {
                    l0.r_2 composerImpl = (l0.r_2) composer;
                    if (composerImpl.G()) {
                        composerImpl.U();
                        return;
                    }
                }
                z1.h0 textStyle14 = AppTypography.typography.c;
                i8_2.b("حداکثر رهن", null, this.darkTheme ? AppColors.darkThemeText : AppColors.lightThemeText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, z1.h0.a(0, 16777213, 0L, t1.s0_2.b0(11), 0L, 0L, null, textStyle14, null, null, null, null), composer, 6, 0, 65530);
                break;
            case 15:
                // City-search label. Unlike variants 1 to 14, it passes layout.d_2.c as the second
                // argument, uses typography.b without changes, and sends 54 and 65528 where the
                // other labels send 6 and 65530.
                if ((i & 11) == 2) {
                    l0.r_2 composerImpl = (l0.r_2) composer;
                    if (composerImpl.G()) {
                        composerImpl.U();
                        return;
                    }
                }
                i8_2.b("جستجوی شهر", androidx.compose.foundation.layout.d_2.c, this.darkTheme ? AppColors.darkThemeText : AppColors.lightThemeText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTypography.typography.b, composer, 54, 0, 65528);
                break;
            case 16:
                // Share image. The drawable and the background color both follow darkTheme, and
                // the background uses the rectangle shape. layout.a_2.l then wraps the result with
                // 8, where the delete image uses 4.
                if ((i & 11) == 2) {
                    l0.r_2 composerImpl = (l0.r_2) composer;
                    if (composerImpl.G()) {
                        composerImpl.U();
                        return;
                    }
                }
                // The painter is loaded through t1.s0_2.r0 with the composer, and the image's
                // description string is Shared.
                androidx.compose.foundation.a_2.c(t1.s0_2.r0(this.darkTheme ? DrawableRes.baseline_share_dark_mode : DrawableRes.baseline_share, composer), "Shared", androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.d(modifier, this.darkTheme ? AppColors.darkThemeBackground : AppColors.lightThemeBackground, rectangleShape), 8), null, null, 0.0f, null, composer, 56, 120);
                break;
            default:
                // Delete image, reached for 17 or any value outside 0 to 16.
                if ((i & 11) == 2) {
                    l0.r_2 composerImpl = (l0.r_2) composer;
                    if (composerImpl.G()) {
                        composerImpl.U();
                        return;
                    }
                }
                l0.r_2 composerImpl = (l0.r_2) composer;
                int deleteIcon;
                if (this.darkTheme) {
                    // Each theme branch calls a0 with its own constant before picking the
                    // drawable, and a single t(false) after the painter is loaded follows either
                    // branch. Adding or removing one of these calls must keep that pairing.
                    composerImpl.a0(-685029396);
                    deleteIcon = DrawableRes.baseline_delete_white;
                } else {
                    composerImpl.a0(-685029341);
                    deleteIcon = DrawableRes.baseline_delete;
                }
                g1.a_2 painter = t1.s0_2.r0(deleteIcon, composerImpl);
                composerImpl.t(false);
                // Same layout as the share image, but with 4 as the outer value and DeleteImage as
                // the description.
                androidx.compose.foundation.a_2.c(painter, "DeleteImage", androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.d(modifier, this.darkTheme ? AppColors.darkThemeBackground : AppColors.lightThemeBackground, rectangleShape), 4), null, null, 0.0f, null, composer, 56, 120);
                break;
        }
    }
}

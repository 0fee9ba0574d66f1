/*
 * Renders one of eight filter list items, chosen by the switching_field set at construction: a
 * network-error block with a retry button, or a min/max editor over the filter manager's area,
 * age, bed, parking, price, rent or deposit range. The untyped invoke unboxes its three arguments
 * and calls the typed invoke, which dispatches to a private section method or an inline branch.
 * Each range editor turns the stored Longs into text and draws a title, an optional min-over-max
 * warning, and a row of two half-width fields with labels. The three captured fields never change
 * after construction, and every branch drives the composer in a strict open/close call order.
 */
package plp.coroutines;

import android.content.res.Configuration;

import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel;

import app.auth.LayoutUtils;
import app.numberwords.PersianNumberWords;
import app.resources2.StringRes;
import app.strings.BuilderAppendHelper;
import app.textinput.ThousandsSeparatorTransformation;
import app.theme.AppColors;
import app.theme.AppTypography;
import app.ui.composables.AppButton;

import app.runtime.e5_2;
import app.runtime.i8_2;
import app.runtime.j8_2;
import app.runtime.o7_2;
import app.runtime.z2_2;

/**
 * Instances hold only the three captures plus the section number, so the same object can be
 * invoked on every recomposition and always reads the view model's current ranges afresh. Each
 * constructor passes 3 to jf.l_2, the same count as the parameters of invoke(Object, Object,
 * Object).
 */
public final class PlpFilterItems extends jf.l_2 implements if_.o_2 {
    // Selects which filter list item this lambda renders.
    public final int switching_field;
    /**
     * Only screenWidthDp and screenHeightDp are read. The range editors halve the width with
     * integer division before subtracting the field inset, and the error block divides the height
     * as a float, so the two sizes round differently.
     */
    public final Configuration $configuration;
    /**
     * Picked per call in every colour ternary: dark selects the textDark, surfaceDark and
     * outlineDark variants, and light selects textLight, surfaceLight and outlineLight. Titles in
     * light mode use AppColors.primary rather than textLight.
     */
    public final boolean $isDark;
    /**
     * The source of every range shown and the target of every text-field setter and of the retry
     * action. Ranges are re-read from getFilterManager() on each invoke and even within one call,
     * so nothing here caches a value between compositions.
     */
    public final PlpViewModel $viewModel;

    /**
     * Fixes switching_field to 0, so this instance always renders the network-error block.
     * Argument order differs from the other two constructors: configuration, isDark, view model.
     */
    public PlpFilterItems(Configuration configuration, boolean isDark, PlpViewModel plpViewModel) {
        super(3);
        this.switching_field = 0;
        this.$configuration = configuration;
        this.$isDark = isDark;
        this.$viewModel = plpViewModel;
    }

    /**
     * Draws one column two thirds of the screen tall holding two fixed text literals, a 16-high
     * gap and a bordered ActionButton whose click handler is PlpViewModelAction(viewModel, 1).
     * Unlike the range sections it reads no filter values, so its output depends only on isDark
     * and the screen height.
     */
    private final void networkErrorSection(x.b_2 itemScope, l0.n_2 composer, int changed) {
        // 0x51 is 81, that is bits 0, 4 and 6; the test equals 16 only when bit 4 is set and bits
        // 0 and 6 are clear. For changed = 16 or 18 it holds (18 & 81 = 16); for 17 or 80 it
        // fails. Only then is G() consulted, and when it returns true U() is called and nothing is
        // drawn.
        if ((changed & 0x51) == 16) {
            // The cast assumes the composer is an l0.r_2; any other implementation throws
            // ClassCastException here and again below, before anything is drawn.
            l0.r_2 composerImpl = (l0.r_2) composer;
            if (composerImpl.G()) {
                composerImpl.U();
                return;
            }
        }
        w.e_2 arrangement = w.m_2.e;
        x0.e_2 horizontalAlignment = x0.a_2.l;
        x0.m_2 modifier = x0.m_2.b;
        // Float division keeps the fraction: an 800 dp tall screen gives 266.67, and multiplying
        // by two in the next call gives 533.33 as the column's height argument.
        float thirdHeight = (float) $configuration.screenHeightDp / 3;
        // Kept as a named float because it serves twice, doubling the third-height here and giving
        // the button border width further down.
        float two = 2;
        x0.p_2 columnModifier = androidx.compose.foundation.layout.d_2.f(modifier, thirdHeight * two);
        l0.r_2 composerImpl = (l0.r_2) composer;
        // Opens the column block. The calls that follow must keep this exact sequence: a0 with the
        // same key, policy built, a0 with -1323940314, hash and locals read, applier check, node
        // step, jf.j_2.N setters, hash update, then content.
        composerImpl.a0(-483455358);
        q1.n0_2 columnPolicy = w.w_2.a(arrangement, horizontalAlignment, composerImpl);
        composerImpl.a0(-1323940314);
        // Captured before the node step so that the later comparison against P() can tell whether
        // the stored hash must be rewritten.
        int columnHash = composerImpl.P;
        l0.n1_2 columnLocals = composerImpl.p();
        s1.j_2 nodeFactory = s1.k_2.b;
        t0.b_2 columnContent = androidx.compose.ui.layout.a_2.i(columnModifier);
        // Guard on the composer's applier: if field a is not an l0.e_2, w7.a_2.z0() runs and,
        // should it return, throw null raises a NullPointerException. Drawing only continues with
        // a matching applier.
        if (!(composerImpl.a instanceof l0.e_2)) {
            w7.a_2.z0();
            throw null;
        }
        composerImpl.d0();
        // Flag O selects the branch: when set, the node is made through o(nodeFactory); otherwise
        // o0() is called. The same flag forces the hash update below.
        if (composerImpl.O) {
            composerImpl.o(nodeFactory);
        } else {
            composerImpl.o0();
        }
        // Hands the measure policy and then the composition locals to jf.j_2.N with the s1.k_2 f
        // and e targets; the range sections store these targets in locals and reuse them for every
        // nested block.
        jf.j_2.N(composerImpl, columnPolicy, s1.k_2.f);
        jf.j_2.N(composerImpl, columnLocals, s1.k_2.e);
        s1.i_2 setHash = s1.k_2.i;
        // LayoutUtils.updateCompositeKeyHash receives the captured hash when O is set or when
        // ad.a_2.d returns false for P() and that hash; when neither holds, the stored hash is
        // left alone.
        if (composerImpl.O || !ad.a_2.d(composerImpl.P(), columnHash)) {
            LayoutUtils.updateCompositeKeyHash(columnHash, composerImpl, columnHash, setHash);
        }
        // Runs the column content with an l0.i2_2 wrapper and the key 2058660585; the inner field
        // columns of the range sections inline the same key through a direct a0 call after
        // invoking their content.
        LayoutUtils.invokeContent(0, columnContent, new l0.i2_2(composerImpl), composerImpl, 2058660585);
        j8_2 typography = AppTypography.typography;
        z1.h0 titleBase = typography.d;
        // Title and subtitle share a derivation: z1.h0.a copies a typography style with 18 (title)
        // or 14 (subtitle) passed through t1.s0_2.b0, keeping the remaining arguments at the
        // values shown.
        z1.h0 titleStyle = z1.h0.a(0, 16777213, 0L, t1.s0_2.b0(18), 0L, 0L, null, titleBase, null, null, null, null);
        boolean isDark = $isDark;
        // First fixed literal, coloured textDark or textLight by isDark; the subtitle below uses
        // the same colour choice with the smaller style.
        i8_2.b("\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0634\u0628\u06a9\u0647",
                null, isDark ? AppColors.textDark : AppColors.textLight, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, titleStyle, composerImpl, 6, 0, 65530);
        z1.h0 subtitleBase = typography.c;
        z1.h0 subtitleStyle = z1.h0.a(0, 16777213, 0L, t1.s0_2.b0(14), 0L, 0L, null, subtitleBase, null, null, null,
                null);
        i8_2.b("\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f ",
                null, isDark ? AppColors.textDark : AppColors.textLight, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, subtitleStyle, composerImpl, 6, 0, 65530);
        // 16 passed to d_2.f gives the gap between the subtitle and the button.
        androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.f(modifier, 16), composerImpl);
        // The button modifier starts from 40 through d_2.f and then passes 32 and 0 to a_2.n with
        // mask 2.
        x0.p_2 buttonModifier = androidx.compose.foundation.layout.a_2.n(
                androidx.compose.foundation.layout.d_2.f(modifier, 40), 32, 0.0F, 2);
        // The border object is built once from width two (2) and AppColors.primary, and its parts
        // a and b are passed separately to a_2.g together with the shape built from 8.
        t.w_2 border = androidx.compose.foundation.a_2.a(two, AppColors.primary);
        b0.e_2 shape = b0.f_2.a(8);
        d1.n_2 borderBrush = border.b;
        // Button text is a fixed literal; the click handler is a new PlpViewModelAction bound to
        // this view model with selector 1. The literal flags and the masks 24582 and 232 are
        // passed unchanged to ActionButton.
        AppButton.ActionButton("\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f",
                androidx.compose.foundation.a_2.g(buttonModifier, border.a, borderBrush, shape),
                new PlpViewModelAction(this.$viewModel, 1), false, true, false, null, 0L, composerImpl, 24582, 232);
        // A single endLayoutGroups call, matching the single column opened above; adding a nested
        // block here needs one more call per opened block.
        LayoutUtils.endLayoutGroups(composerImpl, false, true, false, false);
    }

    /**
     * Area range editor. minText and maxText come from areaRange() as "" for null or
     * String.valueOf of the Long, for example min 120 and max null give "120" and "". The texts
     * feed the warning test, both text fields and both labels, and the blocks nest as outer
     * column, then row, then two field columns.
     */
    private final void areaSection(x.b_2 itemScope, l0.n_2 composer, int changed) {
        if ((changed & 0x51) == 16) {
            l0.r_2 composerImpl = (l0.r_2) composer;
            if (composerImpl.G()) {
                composerImpl.U();
                return;
            }
        }
        PlpViewModel viewModel = this.$viewModel;
        // Read once only for the null test; the value is read again for the text, so both reads
        // must see the same range object state within this call.
        Long minValue = viewModel.getFilterManager().areaRange().min;
        // Starts as "", so a null maximum leaves the max field empty and its label on the
        // not_specified resource.
        String maxText = "";
        String minText;
        if (minValue == null) {
            minText = "";
        } else {
            // String.valueOf of a Long gives plain decimal digits with an optional minus sign, so
            // the Long.parseLong calls in the warning test read back exactly the stored value.
            minText = String.valueOf(viewModel.getFilterManager().areaRange().min);
        }
        if (viewModel.getFilterManager().areaRange().max != null) {
            maxText = String.valueOf(viewModel.getFilterManager().areaRange().max);
        }
        x0.m_2 modifier = x0.m_2.b;
        // Full-width column (1.0) with 4 passed to a_2.l; the title, warning and row all go inside
        // this block.
        x0.p_2 columnModifier = androidx.compose.foundation.layout.a_2.l(
                androidx.compose.foundation.layout.d_2.d(modifier, 1.0F), 4);
        x0.e_2 horizontalAlignment = x0.a_2.l;
        l0.r_2 composerImpl = (l0.r_2) composer;
        composerImpl.a0(-483455358);
        w.d_2 columnArrangement = w.m_2.c;
        q1.n0_2 columnPolicy = w.w_2.a(columnArrangement, horizontalAlignment, composerImpl);
        composerImpl.a0(-1323940314);
        int columnHash = composerImpl.P;
        l0.n1_2 columnLocals = composerImpl.p();
        s1.j_2 nodeFactory = s1.k_2.b;
        t0.b_2 columnContent = androidx.compose.ui.layout.a_2.i(columnModifier);
        // Computed once and reused for the applier guard of the row and both field columns, so the
        // composer's applier is checked at each of the four nested blocks.
        boolean validApplier = composerImpl.a instanceof l0.e_2;
        if (!validApplier) {
            w7.a_2.z0();
            throw null;
        }
        composerImpl.d0();
        if (composerImpl.O) {
            composerImpl.o(nodeFactory);
        } else {
            composerImpl.o0();
        }
        // The three s1.k_2 targets are stored in locals here and shared by all four blocks of this
        // section: measure policy, locals and hash.
        s1.i_2 setMeasurePolicy = s1.k_2.f;
        jf.j_2.N(composerImpl, columnPolicy, setMeasurePolicy);
        s1.i_2 setLocals = s1.k_2.e;
        jf.j_2.N(composerImpl, columnLocals, setLocals);
        s1.i_2 setHash = s1.k_2.i;
        if (composerImpl.O || !ad.a_2.d(composerImpl.P(), columnHash)) {
            LayoutUtils.updateCompositeKeyHash(columnHash, composerImpl, columnHash, setHash);
        }
        LayoutUtils.invokeContent(0, columnContent, new l0.i2_2(composerImpl), composerImpl, 2058660585);
        // Title comes from the range_area string resource through zh.e0_2.A0 with this composer.
        String title = zh.e0_2.A0(StringRes.range_area, composerImpl);
        boolean isDark = $isDark;
        // Light mode colours the title with AppColors.primary instead of textLight; dark mode uses
        // textDark like the other texts.
        long titleColor = isDark ? AppColors.textDark : AppColors.primary;
        j8_2 typography = AppTypography.typography;
        z1.h0 bodyStyle = typography.c;
        i8_2.b(title, androidx.compose.foundation.layout.d_2.d(modifier, 1.0F), titleColor, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, bodyStyle, composerImpl, 48, 0, 65528);
        // One 8 value serves three places: the gap under the title, the warning's padding and the
        // divider's padding at the end.
        float spacing = 8;
        androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.f(modifier, spacing),
                composerImpl);
        // Opens a bracket with a section-specific key around the conditional warning; the t(false)
        // after the if closes it whether or not the warning was drawn, so the call count is the
        // same on both paths.
        composerImpl.a0(2147383544);
        // Warn when the minimum is greater than the maximum
        if (!yh.j_2.E0(minText) && !yh.j_2.E0(maxText) && Long.parseLong(minText) > Long.parseLong(maxText)) {
            z1.h0 errorBase = typography.c;
            z1.h0 errorStyle = z1.h0.a(0, 16777213, 0L, t1.s0_2.b0(11), 0L, 0L, null, errorBase, null, null, null,
                    null);
            // The warning colour is the fixed d1.r_2.f, independent of isDark, and the style
            // passes 11 to t1.s0_2.b0.
            long errorColor = d1.r_2.f;
            // Fixed literal, full width, with spacing passed to a_2.n in mask 1 so that it sits
            // apart from the row below.
            i8_2.b("\u0645\u06cc\u0632\u0627\u0646 \u062d\u062f\u0627\u0642\u0644 \u0645\u062a\u0631\u0627\u0698 \u0628\u0627\u06cc\u062f \u0627\u0632 \u062d\u062f\u0627\u06a9\u062b\u0631 \u0645\u062a\u0631\u0627\u0698 \u06a9\u0645\u062a\u0631 \u0628\u0627\u0634\u062f",
                    androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.d_2.d(modifier, 1.0F),
                    0.0F, spacing, 1), errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    errorStyle, composerImpl, 438, 0, 65528);
        }
        // Closes the warning bracket opened with a0 before the if.
        composerImpl.t(false);
        // Full-width row holding the two field columns, with vertical alignment x0.a_2.h and
        // arrangement w.m_2.g, opened under key 693286680 and built with w.k1_2.a instead of
        // w.w_2.a.
        x0.p_2 rowModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0F);
        x0.f_2 verticalAlignment = x0.a_2.h;
        w.e_2 rowArrangement = w.m_2.g;
        composerImpl.a0(693286680);
        q1.n0_2 rowPolicy = w.k1_2.a(rowArrangement, verticalAlignment, composerImpl);
        composerImpl.a0(-1323940314);
        int rowHash = composerImpl.P;
        l0.n1_2 rowLocals = composerImpl.p();
        t0.b_2 rowContent = androidx.compose.ui.layout.a_2.i(rowModifier);
        if (!validApplier) {
            w7.a_2.z0();
            throw null;
        }
        composerImpl.d0();
        if (composerImpl.O) {
            composerImpl.o(nodeFactory);
        } else {
            composerImpl.o0();
        }
        jf.j_2.N(composerImpl, rowPolicy, setMeasurePolicy);
        jf.j_2.N(composerImpl, rowLocals, setLocals);
        if (composerImpl.O || !ad.a_2.d(composerImpl.P(), rowHash)) {
            LayoutUtils.updateCompositeKeyHash(rowHash, composerImpl, rowHash, setHash);
        }
        LayoutUtils.invokeContent(0, rowContent, new l0.i2_2(composerImpl), composerImpl, 2058660585);
        Configuration configuration = $configuration;
        // Integer division happens before the widening to float: a 411 dp wide screen gives 205,
        // not 205.5, so after fieldInset each field column gets 175 and the pair uses 350 of the
        // 411.
        float halfWidth = configuration.screenWidthDp / 2;
        float fieldInset = 30;
        // Min column width is halfWidth minus 30 through d_2.m; its children use alignment
        // x0.a_2.k, not the outer column's x0.a_2.l.
        x0.p_2 minColumnModifier = androidx.compose.foundation.layout.d_2.m(modifier, halfWidth - fieldInset);
        composerImpl.a0(-483455358);
        x0.e_2 fieldAlignment = x0.a_2.k;
        q1.n0_2 minPolicy = w.w_2.a(columnArrangement, fieldAlignment, composerImpl);
        composerImpl.a0(-1323940314);
        int minHash = composerImpl.P;
        l0.n1_2 minLocals = composerImpl.p();
        t0.b_2 minContent = androidx.compose.ui.layout.a_2.i(minColumnModifier);
        if (!validApplier) {
            w7.a_2.z0();
            throw null;
        }
        composerImpl.d0();
        if (composerImpl.O) {
            composerImpl.o(nodeFactory);
        } else {
            composerImpl.o0();
        }
        jf.j_2.N(composerImpl, minPolicy, setMeasurePolicy);
        jf.j_2.N(composerImpl, minLocals, setLocals);
        if (composerImpl.O || !ad.a_2.d(composerImpl.P(), minHash)) {
            LayoutUtils.updateCompositeKeyHash(minHash, composerImpl, minHash, setHash);
        }
        // The nested columns invoke their content directly with Integer 0 and then call
        // a0(2058660585), instead of going through LayoutUtils.invokeContent like the outer
        // blocks.
        minContent.invoke(new l0.i2_2(composerImpl), composerImpl, Integer.valueOf(0));
        composerImpl.a0(2058660585);
        // Both fields get identical keyboard options built from true, 8, 6 and 16.
        c0.g1_2 minKeyboard = new c0.g1_2(true, 8, 6, 16);
        o7_2 fieldDefaults = o7_2.a;
        long textColor = isDark ? AppColors.textDark : AppColors.textLight;
        long primary = AppColors.primary;
        // Field colours come from o7_2.d: the text colour, a surface colour by theme, primary four
        // times, and an outline colour by theme, with mask 2064274.
        f0.w1_2 minColors = o7_2.d(textColor, isDark ? AppColors.surfaceDark : AppColors.surfaceLight, primary,
                primary, isDark ? AppColors.outlineDark : AppColors.outlineLight, primary, composerImpl, 2064274);
        z1.h0 minFieldBase = typography.c;
        // Field text style sets the colour directly from the theme, whereas labels pass 11 as a
        // size and no colour, which is why the masks differ (16777214 and 16777213).
        z1.h0 minFieldStyle = z1.h0.a(0, 16777214, isDark ? AppColors.textDark : AppColors.textLight, 0L, 0L, 0L, null,
                minFieldBase, null, null, null, null);
        // A new ThousandsSeparatorTransformation per field and per composition; it is only passed
        // to e5_2.a alongside the raw minText.
        ThousandsSeparatorTransformation minTransformation = new ThousandsSeparatorTransformation();
        x0.p_2 minFieldModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0F);
        // The field shows minText and reports edits to PlpFilterValueSetter(viewModel, 9). The
        // shown value is always rebuilt from areaRange().min, so an edit only appears once the
        // setter has changed the view model and the item is composed again.
        e5_2.a(minText, new PlpFilterValueSetter(viewModel, 9), minFieldModifier, false, false, minFieldStyle, null,
                jf.j_2.w(composerImpl, -1224137369, new z2_2(isDark, 1)), null, null, false, minTransformation,
                minKeyboard, null, true, 0, 0, null, null, minColors, composerImpl, 12583296, 24960, 501592);
        // Opens the bracket for the label branch, closed by t(false) after it; the key differs
        // from the max label's.
        composerImpl.a0(334692323);
        // Label rule: when yh.j_2.E0 returns true for minText, the not_specified resource is
        // shown; otherwise the stored minimum goes through PersianNumberWords and gets the literal
        // suffix.
        boolean minBlank = yh.j_2.E0(minText);
        // Declared here but only assigned in the max label branch, so a failed max conversion
        // keeps "NaN".
        String maxFormatted = "NaN";
        String minLabel;
        if (minBlank) {
            minLabel = zh.e0_2.A0(StringRes.not_specified, composerImpl);
        } else {
            // A new PersianNumberWords per label; no converter state carries over between fields.
            PersianNumberWords numberWords = new PersianNumberWords();
            // Re-reads the minimum rather than reusing minText, so the label and the field can
            // differ if the range changed between the two reads.
            String minRaw = String.valueOf(viewModel.getFilterManager().areaRange().min);
            String minFormatted = "NaN";
            try {
                // convert may throw NumberFormatException; it is swallowed and the label then
                // starts with "NaN", e.g. "NaN" plus the suffix, instead of failing the
                // composition.
                minFormatted = numberWords.convert(minRaw);
            } catch (NumberFormatException ignored) {}
            // BuilderAppendHelper.concat joins the converted text with the fixed literal suffix
            // that starts with a space.
            minLabel = BuilderAppendHelper.concat(minFormatted, " \u0645\u062a\u0631");
        }
        composerImpl.t(false);
        z1.h0 minLabelBase = typography.c;
        z1.h0 minLabelStyle = z1.h0.a(0, 16777213, 0L, t1.s0_2.b0(11), 0L, 0L, null, minLabelBase, null, null, null,
                null);
        // Label uses the theme text colour and the style with 11 passed to t1.s0_2.b0, and has no
        // modifier.
        i8_2.b(minLabel, null, isDark ? AppColors.textDark : AppColors.textLight, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, minLabelStyle, composerImpl, 0, 0, 65530);
        // Closes the min column, the third block opened in this section.
        LayoutUtils.endLayoutGroups(composerImpl, false, true, false, false);
        // Same integer arithmetic as the min column but written inline: 411 / 2 is 205, minus 30f
        // gives 175.0, so both columns always get the same width.
        x0.p_2 maxColumnModifier = androidx.compose.foundation.layout.d_2.m(modifier,
                configuration.screenWidthDp / 2 - fieldInset);
        composerImpl.a0(-483455358);
        q1.n0_2 maxPolicy = w.w_2.a(columnArrangement, fieldAlignment, composerImpl);
        composerImpl.a0(-1323940314);
        int maxHash = composerImpl.P;
        l0.n1_2 maxLocals = composerImpl.p();
        t0.b_2 maxContent = androidx.compose.ui.layout.a_2.i(maxColumnModifier);
        if (!validApplier) {
            w7.a_2.z0();
            throw null;
        }
        composerImpl.d0();
        if (composerImpl.O) {
            composerImpl.o(nodeFactory);
        } else {
            composerImpl.o0();
        }
        jf.j_2.N(composerImpl, maxPolicy, setMeasurePolicy);
        jf.j_2.N(composerImpl, maxLocals, setLocals);
        if (composerImpl.O || !ad.a_2.d(composerImpl.P(), maxHash)) {
            LayoutUtils.updateCompositeKeyHash(maxHash, composerImpl, maxHash, setHash);
        }
        // Same direct content invoke and a0(2058660585) as the min column; the two field columns
        // must mirror each other in these calls.
        maxContent.invoke(new l0.i2_2(composerImpl), composerImpl, Integer.valueOf(0));
        composerImpl.a0(2058660585);
        c0.g1_2 maxKeyboard = new c0.g1_2(true, 8, 6, 16);
        f0.w1_2 maxColors = o7_2.d(isDark ? AppColors.textDark : AppColors.textLight,
                isDark ? AppColors.surfaceDark : AppColors.surfaceLight, primary, primary,
                isDark ? AppColors.outlineDark : AppColors.outlineLight, primary, composerImpl, 2064274);
        z1.h0 maxFieldBase = typography.c;
        z1.h0 maxFieldStyle = z1.h0.a(0, 16777214, isDark ? AppColors.textDark : AppColors.textLight, 0L, 0L, 0L, null,
                maxFieldBase, null, null, null, null);
        ThousandsSeparatorTransformation maxTransformation = new ThousandsSeparatorTransformation();
        x0.p_2 maxFieldModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0F);
        // Max field reports edits to PlpFilterValueSetter(viewModel, 10); every field in this
        // class gets its own selector number.
        e5_2.a(maxText, new PlpFilterValueSetter(viewModel, 10), maxFieldModifier, false, false, maxFieldStyle, null,
                jf.j_2.w(composerImpl, 253793680, new z2_2(isDark, 2)), null, null, false, maxTransformation,
                maxKeyboard, null, true, 0, 0, null, null, maxColors, composerImpl, 12583296, 24960, 501592);
        composerImpl.a0(334695097);
        String maxLabel;
        // Mirror of the min label rule, using maxText and areaRange().max.
        if (yh.j_2.E0(maxText)) {
            maxLabel = zh.e0_2.A0(StringRes.not_specified, composerImpl);
        } else {
            PersianNumberWords numberWords = new PersianNumberWords();
            String maxRaw = String.valueOf(viewModel.getFilterManager().areaRange().max);
            try {
                // Assigns the maxFormatted declared before the min label; if convert throws, the
                // value stays "NaN".
                maxFormatted = numberWords.convert(maxRaw);
            } catch (NumberFormatException ignored) {}
            maxLabel = BuilderAppendHelper.concat(maxFormatted, " \u0645\u062a\u0631");
        }
        composerImpl.t(false);
        z1.h0 maxLabelBase = typography.c;
        z1.h0 maxLabelStyle = z1.h0.a(0, 16777213, 0L, t1.s0_2.b0(11), 0L, 0L, null, maxLabelBase, null, null, null,
                null);
        i8_2.b(maxLabel, null, isDark ? AppColors.textDark : AppColors.textLight, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, maxLabelStyle, composerImpl, 0, 0, 65530);
        // Three endLayoutGroups calls, one per block still open: the max column, the row and the
        // outer column, in that order.
        LayoutUtils.endLayoutGroups(composerImpl, false, true, false, false);
        LayoutUtils.endLayoutGroups(composerImpl, false, true, false, false);
        LayoutUtils.endLayoutGroups(composerImpl, false, true, false, false);
        // Divider after the section with vertical padding spacing (8), outline colour by theme,
        // and masks 6 and 12.
        f0.t1_2.d(androidx.compose.foundation.layout.a_2.n(modifier, 0.0F, spacing, 1),
                isDark ? AppColors.outlineDark : AppColors.outlineLight, 0.0F, 0.0F, composerImpl, 6, 12);
    }

    /**
     * Age range editor built exactly like the area one, reading ageRange(), with title range_age,
     * setters 11 and 12, and its own bracket keys. For example min 30 and max 10 give texts "30"
     * and "10", and the warning appears since 30 > 10.
     */
    private final void ageSection(x.b_2 itemScope, l0.n_2 composer, int changed) {
        // Same skip test as every section: only changed values whose bits 0, 4 and 6 come out as
        // exactly 16 let G() end the call early.
        if ((changed & 0x51) == 16) {
            l0.r_2 composerImpl = (l0.r_2) composer;
            if (composerImpl.G()) {
                composerImpl.U();
                return;
            }
        }
        PlpViewModel viewModel = this.$viewModel;
        // A null minimum gives "", so that field starts empty and its label shows the
        // not_specified resource.
        Long minValue = viewModel.getFilterManager().ageRange().min;
        String maxText = "";
        String minText;
        if (minValue == null) {
            minText = "";
        } else {
            minText = String.valueOf(viewModel.getFilterManager().ageRange().min);
        }
        // The maximum is checked and read twice as well; the second read gives the text.
        if (viewModel.getFilterManager().ageRange().max != null) {
            maxText = String.valueOf(viewModel.getFilterManager().ageRange().max);
        }
        x0.m_2 modifier = x0.m_2.b;
        x0.p_2 columnModifier = androidx.compose.foundation.layout.a_2.l(
                androidx.compose.foundation.layout.d_2.d(modifier, 1.0F), 4);
        x0.e_2 horizontalAlignment = x0.a_2.l;
        l0.r_2 composerImpl = (l0.r_2) composer;
        composerImpl.a0(-483455358);
        w.d_2 columnArrangement = w.m_2.c;
        q1.n0_2 columnPolicy = w.w_2.a(columnArrangement, horizontalAlignment, composerImpl);
        composerImpl.a0(-1323940314);
        int columnHash = composerImpl.P;
        l0.n1_2 columnLocals = composerImpl.p();
        s1.j_2 nodeFactory = s1.k_2.b;
        t0.b_2 columnContent = androidx.compose.ui.layout.a_2.i(columnModifier);
        // One applier check result reused for all four nested blocks of this section.
        boolean validApplier = composerImpl.a instanceof l0.e_2;
        if (!validApplier) {
            w7.a_2.z0();
            throw null;
        }
        composerImpl.d0();
        if (composerImpl.O) {
            composerImpl.o(nodeFactory);
        } else {
            composerImpl.o0();
        }
        s1.i_2 setMeasurePolicy = s1.k_2.f;
        jf.j_2.N(composerImpl, columnPolicy, setMeasurePolicy);
        s1.i_2 setLocals = s1.k_2.e;
        jf.j_2.N(composerImpl, columnLocals, setLocals);
        s1.i_2 setHash = s1.k_2.i;
        if (composerImpl.O || !ad.a_2.d(composerImpl.P(), columnHash)) {
            LayoutUtils.updateCompositeKeyHash(columnHash, composerImpl, columnHash, setHash);
        }
        // Column content key 2058660585, as in every outer block of this class.
        LayoutUtils.invokeContent(0, columnContent, new l0.i2_2(composerImpl), composerImpl, 2058660585);
        // Title from the range_age resource; as in the area section it is drawn full width with
        // mask 48.
        String title = zh.e0_2.A0(StringRes.range_age, composerImpl);
        boolean isDark = $isDark;
        long titleColor = isDark ? AppColors.textDark : AppColors.primary;
        j8_2 typography = AppTypography.typography;
        z1.h0 bodyStyle = typography.c;
        i8_2.b(title, androidx.compose.foundation.layout.d_2.d(modifier, 1.0F), titleColor, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, bodyStyle, composerImpl, 48, 0, 65528);
        float spacing = 8;
        androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.f(modifier, spacing),
                composerImpl);
        // Bracket key for this section's warning; a different key from the area section's keeps
        // the two conditional blocks apart.
        composerImpl.a0(2147391227);
        // Warn when the minimum is greater than the maximum
        if (!yh.j_2.E0(minText) && !yh.j_2.E0(maxText) && Long.parseLong(minText) > Long.parseLong(maxText)) {
            z1.h0 errorBase = typography.c;
            z1.h0 errorStyle = z1.h0.a(0, 16777213, 0L, t1.s0_2.b0(11), 0L, 0L, null, errorBase, null, null, null,
                    null);
            long errorColor = d1.r_2.f;
            // Fixed literal specific to this section, in the fixed d1.r_2.f colour.
            i8_2.b("\u0645\u06cc\u0632\u0627\u0646 \u062d\u062f\u0627\u0642\u0644 \u0633\u0646 \u0628\u0646\u0627 \u0628\u0627\u06cc\u062f \u0627\u0632 \u062d\u062f\u0627\u06a9\u062b\u0631 \u0633\u0646 \u0628\u0646\u0627 \u06a9\u0645\u062a\u0631 \u0628\u0627\u0634\u062f",
                    androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.d_2.d(modifier, 1.0F),
                    0.0F, spacing, 1), errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    errorStyle, composerImpl, 438, 0, 65528);
        }
        composerImpl.t(false);
        x0.p_2 rowModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0F);
        x0.f_2 verticalAlignment = x0.a_2.h;
        w.e_2 rowArrangement = w.m_2.g;
        composerImpl.a0(693286680);
        q1.n0_2 rowPolicy = w.k1_2.a(rowArrangement, verticalAlignment, composerImpl);
        composerImpl.a0(-1323940314);
        int rowHash = composerImpl.P;
        l0.n1_2 rowLocals = composerImpl.p();
        t0.b_2 rowContent = androidx.compose.ui.layout.a_2.i(rowModifier);
        if (!validApplier) {
            w7.a_2.z0();
            throw null;
        }
        composerImpl.d0();
        if (composerImpl.O) {
            composerImpl.o(nodeFactory);
        } else {
            composerImpl.o0();
        }
        jf.j_2.N(composerImpl, rowPolicy, setMeasurePolicy);
        jf.j_2.N(composerImpl, rowLocals, setLocals);
        if (composerImpl.O || !ad.a_2.d(composerImpl.P(), rowHash)) {
            LayoutUtils.updateCompositeKeyHash(rowHash, composerImpl, rowHash, setHash);
        }
        LayoutUtils.invokeContent(0, rowContent, new l0.i2_2(composerImpl), composerImpl, 2058660585);
        Configuration configuration = $configuration;
        // Same rounding as the area section: an odd width such as 393 gives 196, minus 30 gives
        // 166 per column.
        float halfWidth = configuration.screenWidthDp / 2;
        float fieldInset = 30;
        x0.p_2 minColumnModifier = androidx.compose.foundation.layout.d_2.m(modifier, halfWidth - fieldInset);
        composerImpl.a0(-483455358);
        x0.e_2 fieldAlignment = x0.a_2.k;
        q1.n0_2 minPolicy = w.w_2.a(columnArrangement, fieldAlignment, composerImpl);
        composerImpl.a0(-1323940314);
        int minHash = composerImpl.P;
        l0.n1_2 minLocals = composerImpl.p();
        t0.b_2 minContent = androidx.compose.ui.layout.a_2.i(minColumnModifier);
        if (!validApplier) {
            w7.a_2.z0();
            throw null;
        }
        composerImpl.d0();
        if (composerImpl.O) {
            composerImpl.o(nodeFactory);
        } else {
            composerImpl.o0();
        }
        jf.j_2.N(composerImpl, minPolicy, setMeasurePolicy);
        jf.j_2.N(composerImpl, minLocals, setLocals);
        if (composerImpl.O || !ad.a_2.d(composerImpl.P(), minHash)) {
            LayoutUtils.updateCompositeKeyHash(minHash, composerImpl, minHash, setHash);
        }
        minContent.invoke(new l0.i2_2(composerImpl), composerImpl, Integer.valueOf(0));
        composerImpl.a0(2058660585);
        // Same keyboard options as every other field here.
        c0.g1_2 minKeyboard = new c0.g1_2(true, 8, 6, 16);
        o7_2 fieldDefaults = o7_2.a;
        long textColor = isDark ? AppColors.textDark : AppColors.textLight;
        long primary = AppColors.primary;
        f0.w1_2 minColors = o7_2.d(textColor, isDark ? AppColors.surfaceDark : AppColors.surfaceLight, primary,
                primary, isDark ? AppColors.outlineDark : AppColors.outlineLight, primary, composerImpl, 2064274);
        z1.h0 minFieldBase = typography.c;
        z1.h0 minFieldStyle = z1.h0.a(0, 16777214, isDark ? AppColors.textDark : AppColors.textLight, 0L, 0L, 0L, null,
                minFieldBase, null, null, null, null);
        ThousandsSeparatorTransformation minTransformation = new ThousandsSeparatorTransformation();
        x0.p_2 minFieldModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0F);
        // Min age edits go to PlpFilterValueSetter(viewModel, 11).
        e5_2.a(minText, new PlpFilterValueSetter(viewModel, 11), minFieldModifier, false, false, minFieldStyle, null,
                jf.j_2.w(composerImpl, 603361670, new z2_2(isDark, 3)), null, null, false, minTransformation,
                minKeyboard, null, true, 0, 0, null, null, minColors, composerImpl, 12583296, 24960, 501592);
        composerImpl.a0(334700003);
        boolean minBlank = yh.j_2.E0(minText);
        // Starts as "NaN" and stays so for the max label only if its convert call throws.
        String maxFormatted = "NaN";
        String minLabel;
        if (minBlank) {
            minLabel = zh.e0_2.A0(StringRes.not_specified, composerImpl);
        } else {
            PersianNumberWords numberWords = new PersianNumberWords();
            // Re-read of ageRange().min for the label, separate from the read that built minText.
            String minRaw = String.valueOf(viewModel.getFilterManager().ageRange().min);
            String minFormatted = "NaN";
            try {
                minFormatted = numberWords.convert(minRaw);
            } catch (NumberFormatException ignored) {}
            // Suffix literal specific to this section, joined after the converted number.
            minLabel = BuilderAppendHelper.concat(minFormatted, " \u0633\u0627\u0644");
        }
        composerImpl.t(false);
        z1.h0 minLabelBase = typography.c;
        z1.h0 minLabelStyle = z1.h0.a(0, 16777213, 0L, t1.s0_2.b0(11), 0L, 0L, null, minLabelBase, null, null, null,
                null);
        i8_2.b(minLabel, null, isDark ? AppColors.textDark : AppColors.textLight, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, minLabelStyle, composerImpl, 0, 0, 65530);
        // Closes the min column only; the row and outer column stay open for the max column.
        LayoutUtils.endLayoutGroups(composerImpl, false, true, false, false);
        x0.p_2 maxColumnModifier = androidx.compose.foundation.layout.d_2.m(modifier,
                configuration.screenWidthDp / 2 - fieldInset);
        composerImpl.a0(-483455358);
        q1.n0_2 maxPolicy = w.w_2.a(columnArrangement, fieldAlignment, composerImpl);
        composerImpl.a0(-1323940314);
        int maxHash = composerImpl.P;
        l0.n1_2 maxLocals = composerImpl.p();
        t0.b_2 maxContent = androidx.compose.ui.layout.a_2.i(maxColumnModifier);
        if (!validApplier) {
            w7.a_2.z0();
            throw null;
        }
        composerImpl.d0();
        if (composerImpl.O) {
            composerImpl.o(nodeFactory);
        } else {
            composerImpl.o0();
        }
        jf.j_2.N(composerImpl, maxPolicy, setMeasurePolicy);
        jf.j_2.N(composerImpl, maxLocals, setLocals);
        if (composerImpl.O || !ad.a_2.d(composerImpl.P(), maxHash)) {
            LayoutUtils.updateCompositeKeyHash(maxHash, composerImpl, maxHash, setHash);
        }
        maxContent.invoke(new l0.i2_2(composerImpl), composerImpl, Integer.valueOf(0));
        composerImpl.a0(2058660585);
        c0.g1_2 maxKeyboard = new c0.g1_2(true, 8, 6, 16);
        f0.w1_2 maxColors = o7_2.d(isDark ? AppColors.textDark : AppColors.textLight,
                isDark ? AppColors.surfaceDark : AppColors.surfaceLight, primary, primary,
                isDark ? AppColors.outlineDark : AppColors.outlineLight, primary, composerImpl, 2064274);
        z1.h0 maxFieldBase = typography.c;
        z1.h0 maxFieldStyle = z1.h0.a(0, 16777214, isDark ? AppColors.textDark : AppColors.textLight, 0L, 0L, 0L, null,
                maxFieldBase, null, null, null, null);
        ThousandsSeparatorTransformation maxTransformation = new ThousandsSeparatorTransformation();
        x0.p_2 maxFieldModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0F);
        // Max age edits go to PlpFilterValueSetter(viewModel, 12).
        e5_2.a(maxText, new PlpFilterValueSetter(viewModel, 12), maxFieldModifier, false, false, maxFieldStyle, null,
                jf.j_2.w(composerImpl, 2081292719, new z2_2(isDark, 4)), null, null, false, maxTransformation,
                maxKeyboard, null, true, 0, 0, null, null, maxColors, composerImpl, 12583296, 24960, 501592);
        composerImpl.a0(334702774);
        String maxLabel;
        // A max of null leaves maxText as "", which sends the label to the not_specified resource.
        if (yh.j_2.E0(maxText)) {
            maxLabel = zh.e0_2.A0(StringRes.not_specified, composerImpl);
        } else {
            PersianNumberWords numberWords = new PersianNumberWords();
            String maxRaw = String.valueOf(viewModel.getFilterManager().ageRange().max);
            try {
                // A thrown NumberFormatException leaves maxFormatted as "NaN".
                maxFormatted = numberWords.convert(maxRaw);
            } catch (NumberFormatException ignored) {}
            maxLabel = BuilderAppendHelper.concat(maxFormatted, " \u0633\u0627\u0644");
        }
        composerImpl.t(false);
        z1.h0 maxLabelBase = typography.c;
        z1.h0 maxLabelStyle = z1.h0.a(0, 16777213, 0L, t1.s0_2.b0(11), 0L, 0L, null, maxLabelBase, null, null, null,
                null);
        i8_2.b(maxLabel, null, isDark ? AppColors.textDark : AppColors.textLight, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, maxLabelStyle, composerImpl, 0, 0, 65530);
        // Closes max column, row and outer column, matching the three blocks still open.
        LayoutUtils.endLayoutGroups(composerImpl, false, true, false, false);
        LayoutUtils.endLayoutGroups(composerImpl, false, true, false, false);
        LayoutUtils.endLayoutGroups(composerImpl, false, true, false, false);
        // Divider below the age editor, the same as under every other range section except the
        // deposit one.
        f0.t1_2.d(androidx.compose.foundation.layout.a_2.n(modifier, 0.0F, spacing, 1),
                isDark ? AppColors.outlineDark : AppColors.outlineLight, 0.0F, 0.0F, composerImpl, 6, 12);
    }

    /**
     * Bed range editor with the shared structure, reading bedRange(), title range_bed and setters
     * 13 and 14. Its labels differ from the area and age ones: the suffix is a single space, so a
     * min of 2 shows only the converted number followed by a space.
     */
    private final void bedSection(x.b_2 itemScope, l0.n_2 composer, int changed) {
        if ((changed & 0x51) == 16) {
            l0.r_2 composerImpl = (l0.r_2) composer;
            if (composerImpl.G()) {
                composerImpl.U();
                return;
            }
        }
        PlpViewModel viewModel = this.$viewModel;
        // Null tests and reads follow the same order as the other sections: min checked, min read,
        // max checked, max read.
        Long minValue = viewModel.getFilterManager().bedRange().min;
        String maxText = "";
        String minText;
        if (minValue == null) {
            minText = "";
        } else {
            minText = String.valueOf(viewModel.getFilterManager().bedRange().min);
        }
        if (viewModel.getFilterManager().bedRange().max != null) {
            maxText = String.valueOf(viewModel.getFilterManager().bedRange().max);
        }
        x0.m_2 modifier = x0.m_2.b;
        x0.p_2 columnModifier = androidx.compose.foundation.layout.a_2.l(
                androidx.compose.foundation.layout.d_2.d(modifier, 1.0F), 4);
        x0.e_2 horizontalAlignment = x0.a_2.l;
        l0.r_2 composerImpl = (l0.r_2) composer;
        composerImpl.a0(-483455358);
        w.d_2 columnArrangement = w.m_2.c;
        q1.n0_2 columnPolicy = w.w_2.a(columnArrangement, horizontalAlignment, composerImpl);
        composerImpl.a0(-1323940314);
        int columnHash = composerImpl.P;
        l0.n1_2 columnLocals = composerImpl.p();
        s1.j_2 nodeFactory = s1.k_2.b;
        t0.b_2 columnContent = androidx.compose.ui.layout.a_2.i(columnModifier);
        // Applier check done once and reused for every nested block of this section.
        boolean validApplier = composerImpl.a instanceof l0.e_2;
        if (!validApplier) {
            w7.a_2.z0();
            throw null;
        }
        composerImpl.d0();
        if (composerImpl.O) {
            composerImpl.o(nodeFactory);
        } else {
            composerImpl.o0();
        }
        s1.i_2 setMeasurePolicy = s1.k_2.f;
        jf.j_2.N(composerImpl, columnPolicy, setMeasurePolicy);
        s1.i_2 setLocals = s1.k_2.e;
        jf.j_2.N(composerImpl, columnLocals, setLocals);
        s1.i_2 setHash = s1.k_2.i;
        if (composerImpl.O || !ad.a_2.d(composerImpl.P(), columnHash)) {
            LayoutUtils.updateCompositeKeyHash(columnHash, composerImpl, columnHash, setHash);
        }
        LayoutUtils.invokeContent(0, columnContent, new l0.i2_2(composerImpl), composerImpl, 2058660585);
        // Title from the range_bed resource.
        String title = zh.e0_2.A0(StringRes.range_bed, composerImpl);
        boolean isDark = $isDark;
        long titleColor = isDark ? AppColors.textDark : AppColors.primary;
        j8_2 typography = AppTypography.typography;
        z1.h0 bodyStyle = typography.c;
        i8_2.b(title, androidx.compose.foundation.layout.d_2.d(modifier, 1.0F), titleColor, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, bodyStyle, composerImpl, 48, 0, 65528);
        float spacing = 8;
        androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.f(modifier, spacing),
                composerImpl);
        // Section-specific bracket key for the warning.
        composerImpl.a0(2147400194);
        // Warn when the minimum is greater than the maximum
        if (!yh.j_2.E0(minText) && !yh.j_2.E0(maxText) && Long.parseLong(minText) > Long.parseLong(maxText)) {
            z1.h0 errorBase = typography.c;
            z1.h0 errorStyle = z1.h0.a(0, 16777213, 0L, t1.s0_2.b0(11), 0L, 0L, null, errorBase, null, null, null,
                    null);
            long errorColor = d1.r_2.f;
            // Fixed literal for this section, drawn only when the condition holds.
            i8_2.b("\u0645\u06cc\u0632\u0627\u0646 \u062d\u062f\u0627\u0642\u0644 \u062a\u0639\u062f\u0627\u062f \u062e\u0648\u0627\u0628 \u0628\u0627\u06cc\u062f \u0627\u0632 \u062d\u062f\u0627\u06a9\u062b\u0631 \u062a\u0639\u062f\u0627\u062f \u062e\u0648\u0627\u0628 \u06a9\u0645\u062a\u0631 \u0628\u0627\u0634\u062f",
                    androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.d_2.d(modifier, 1.0F),
                    0.0F, spacing, 1), errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    errorStyle, composerImpl, 438, 0, 65528);
        }
        composerImpl.t(false);
        x0.p_2 rowModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0F);
        x0.f_2 verticalAlignment = x0.a_2.h;
        w.e_2 rowArrangement = w.m_2.g;
        composerImpl.a0(693286680);
        q1.n0_2 rowPolicy = w.k1_2.a(rowArrangement, verticalAlignment, composerImpl);
        composerImpl.a0(-1323940314);
        int rowHash = composerImpl.P;
        l0.n1_2 rowLocals = composerImpl.p();
        t0.b_2 rowContent = androidx.compose.ui.layout.a_2.i(rowModifier);
        if (!validApplier) {
            w7.a_2.z0();
            throw null;
        }
        composerImpl.d0();
        if (composerImpl.O) {
            composerImpl.o(nodeFactory);
        } else {
            composerImpl.o0();
        }
        jf.j_2.N(composerImpl, rowPolicy, setMeasurePolicy);
        jf.j_2.N(composerImpl, rowLocals, setLocals);
        if (composerImpl.O || !ad.a_2.d(composerImpl.P(), rowHash)) {
            LayoutUtils.updateCompositeKeyHash(rowHash, composerImpl, rowHash, setHash);
        }
        LayoutUtils.invokeContent(0, rowContent, new l0.i2_2(composerImpl), composerImpl, 2058660585);
        Configuration configuration = $configuration;
        // Integer halving then minus 30, as in every range section.
        float halfWidth = configuration.screenWidthDp / 2;
        float fieldInset = 30;
        x0.p_2 minColumnModifier = androidx.compose.foundation.layout.d_2.m(modifier, halfWidth - fieldInset);
        composerImpl.a0(-483455358);
        x0.e_2 fieldAlignment = x0.a_2.k;
        q1.n0_2 minPolicy = w.w_2.a(columnArrangement, fieldAlignment, composerImpl);
        composerImpl.a0(-1323940314);
        int minHash = composerImpl.P;
        l0.n1_2 minLocals = composerImpl.p();
        t0.b_2 minContent = androidx.compose.ui.layout.a_2.i(minColumnModifier);
        if (!validApplier) {
            w7.a_2.z0();
            throw null;
        }
        composerImpl.d0();
        if (composerImpl.O) {
            composerImpl.o(nodeFactory);
        } else {
            composerImpl.o0();
        }
        jf.j_2.N(composerImpl, minPolicy, setMeasurePolicy);
        jf.j_2.N(composerImpl, minLocals, setLocals);
        if (composerImpl.O || !ad.a_2.d(composerImpl.P(), minHash)) {
            LayoutUtils.updateCompositeKeyHash(minHash, composerImpl, minHash, setHash);
        }
        minContent.invoke(new l0.i2_2(composerImpl), composerImpl, Integer.valueOf(0));
        composerImpl.a0(2058660585);
        c0.g1_2 minKeyboard = new c0.g1_2(true, 8, 6, 16);
        o7_2 fieldDefaults = o7_2.a;
        long textColor = isDark ? AppColors.textDark : AppColors.textLight;
        long primary = AppColors.primary;
        f0.w1_2 minColors = o7_2.d(textColor, isDark ? AppColors.surfaceDark : AppColors.surfaceLight, primary,
                primary, isDark ? AppColors.outlineDark : AppColors.outlineLight, primary, composerImpl, 2064274);
        z1.h0 minFieldBase = typography.c;
        z1.h0 minFieldStyle = z1.h0.a(0, 16777214, isDark ? AppColors.textDark : AppColors.textLight, 0L, 0L, 0L, null,
                minFieldBase, null, null, null, null);
        ThousandsSeparatorTransformation minTransformation = new ThousandsSeparatorTransformation();
        x0.p_2 minFieldModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0F);
        // Min bed edits go to PlpFilterValueSetter(viewModel, 13).
        e5_2.a(minText, new PlpFilterValueSetter(viewModel, 13), minFieldModifier, false, false, minFieldStyle, null,
                jf.j_2.w(composerImpl, -1864106587, new z2_2(isDark, 5)), null, null, false, minTransformation,
                minKeyboard, null, true, 0, 0, null, null, minColors, composerImpl, 12583296, 24960, 501592);
        composerImpl.a0(334708982);
        boolean minBlank = yh.j_2.E0(minText);
        String maxFormatted = "NaN";
        String minLabel;
        if (minBlank) {
            minLabel = zh.e0_2.A0(StringRes.not_specified, composerImpl);
        } else {
            PersianNumberWords numberWords = new PersianNumberWords();
            // Label reads bedRange().min again rather than reusing minText.
            String minRaw = String.valueOf(viewModel.getFilterManager().bedRange().min);
            String minFormatted = "NaN";
            try {
                minFormatted = numberWords.convert(minRaw);
            } catch (NumberFormatException ignored) {}
            // Suffix is just " ", unlike the area and age labels which add a literal word.
            minLabel = BuilderAppendHelper.concat(minFormatted, " ");
        }
        composerImpl.t(false);
        z1.h0 minLabelBase = typography.c;
        z1.h0 minLabelStyle = z1.h0.a(0, 16777213, 0L, t1.s0_2.b0(11), 0L, 0L, null, minLabelBase, null, null, null,
                null);
        i8_2.b(minLabel, null, isDark ? AppColors.textDark : AppColors.textLight, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, minLabelStyle, composerImpl, 0, 0, 65530);
        LayoutUtils.endLayoutGroups(composerImpl, false, true, false, false);
        x0.p_2 maxColumnModifier = androidx.compose.foundation.layout.d_2.m(modifier,
                configuration.screenWidthDp / 2 - fieldInset);
        composerImpl.a0(-483455358);
        q1.n0_2 maxPolicy = w.w_2.a(columnArrangement, fieldAlignment, composerImpl);
        composerImpl.a0(-1323940314);
        int maxHash = composerImpl.P;
        l0.n1_2 maxLocals = composerImpl.p();
        t0.b_2 maxContent = androidx.compose.ui.layout.a_2.i(maxColumnModifier);
        if (!validApplier) {
            w7.a_2.z0();
            throw null;
        }
        composerImpl.d0();
        if (composerImpl.O) {
            composerImpl.o(nodeFactory);
        } else {
            composerImpl.o0();
        }
        jf.j_2.N(composerImpl, maxPolicy, setMeasurePolicy);
        jf.j_2.N(composerImpl, maxLocals, setLocals);
        if (composerImpl.O || !ad.a_2.d(composerImpl.P(), maxHash)) {
            LayoutUtils.updateCompositeKeyHash(maxHash, composerImpl, maxHash, setHash);
        }
        maxContent.invoke(new l0.i2_2(composerImpl), composerImpl, Integer.valueOf(0));
        composerImpl.a0(2058660585);
        c0.g1_2 maxKeyboard = new c0.g1_2(true, 8, 6, 16);
        f0.w1_2 maxColors = o7_2.d(isDark ? AppColors.textDark : AppColors.textLight,
                isDark ? AppColors.surfaceDark : AppColors.surfaceLight, primary, primary,
                isDark ? AppColors.outlineDark : AppColors.outlineLight, primary, composerImpl, 2064274);
        z1.h0 maxFieldBase = typography.c;
        z1.h0 maxFieldStyle = z1.h0.a(0, 16777214, isDark ? AppColors.textDark : AppColors.textLight, 0L, 0L, 0L, null,
                maxFieldBase, null, null, null, null);
        ThousandsSeparatorTransformation maxTransformation = new ThousandsSeparatorTransformation();
        x0.p_2 maxFieldModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0F);
        // Max bed edits go to PlpFilterValueSetter(viewModel, 14).
        e5_2.a(maxText, new PlpFilterValueSetter(viewModel, 14), maxFieldModifier, false, false, maxFieldStyle, null,
                jf.j_2.w(composerImpl, -386175538, new z2_2(isDark, 6)), null, null, false, maxTransformation,
                maxKeyboard, null, true, 0, 0, null, null, maxColors, composerImpl, 12583296, 24960, 501592);
        composerImpl.a0(334711754);
        String maxLabel;
        if (yh.j_2.E0(maxText)) {
            maxLabel = zh.e0_2.A0(StringRes.not_specified, composerImpl);
        } else {
            PersianNumberWords numberWords = new PersianNumberWords();
            String maxRaw = String.valueOf(viewModel.getFilterManager().bedRange().max);
            try {
                maxFormatted = numberWords.convert(maxRaw);
            } catch (NumberFormatException ignored) {}
            // Same single-space suffix as the min label.
            maxLabel = BuilderAppendHelper.concat(maxFormatted, " ");
        }
        composerImpl.t(false);
        z1.h0 maxLabelBase = typography.c;
        z1.h0 maxLabelStyle = z1.h0.a(0, 16777213, 0L, t1.s0_2.b0(11), 0L, 0L, null, maxLabelBase, null, null, null,
                null);
        i8_2.b(maxLabel, null, isDark ? AppColors.textDark : AppColors.textLight, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, maxLabelStyle, composerImpl, 0, 0, 65530);
        // Three closes for the max column, the row and the outer column.
        LayoutUtils.endLayoutGroups(composerImpl, false, true, false, false);
        LayoutUtils.endLayoutGroups(composerImpl, false, true, false, false);
        LayoutUtils.endLayoutGroups(composerImpl, false, true, false, false);
        // Divider below the bed editor.
        f0.t1_2.d(androidx.compose.foundation.layout.a_2.n(modifier, 0.0F, spacing, 1),
                isDark ? AppColors.outlineDark : AppColors.outlineLight, 0.0F, 0.0F, composerImpl, 6, 12);
    }

    /**
     * Parking range editor with the shared structure, reading parkingRange(), title range_parking
     * and setters 15 and 16, and labels that end in a single space like the bed ones. For example
     * min 1 and max null draw no warning, because maxText stays "".
     */
    private final void parkingSection(x.b_2 itemScope, l0.n_2 composer, int changed) {
        if ((changed & 0x51) == 16) {
            l0.r_2 composerImpl = (l0.r_2) composer;
            if (composerImpl.G()) {
                composerImpl.U();
                return;
            }
        }
        PlpViewModel viewModel = this.$viewModel;
        // Same null-to-empty rule for both ends of the range.
        Long minValue = viewModel.getFilterManager().parkingRange().min;
        String maxText = "";
        String minText;
        if (minValue == null) {
            minText = "";
        } else {
            minText = String.valueOf(viewModel.getFilterManager().parkingRange().min);
        }
        if (viewModel.getFilterManager().parkingRange().max != null) {
            maxText = String.valueOf(viewModel.getFilterManager().parkingRange().max);
        }
        x0.m_2 modifier = x0.m_2.b;
        x0.p_2 columnModifier = androidx.compose.foundation.layout.a_2.l(
                androidx.compose.foundation.layout.d_2.d(modifier, 1.0F), 4);
        x0.e_2 horizontalAlignment = x0.a_2.l;
        l0.r_2 composerImpl = (l0.r_2) composer;
        composerImpl.a0(-483455358);
        w.d_2 columnArrangement = w.m_2.c;
        q1.n0_2 columnPolicy = w.w_2.a(columnArrangement, horizontalAlignment, composerImpl);
        composerImpl.a0(-1323940314);
        int columnHash = composerImpl.P;
        l0.n1_2 columnLocals = composerImpl.p();
        s1.j_2 nodeFactory = s1.k_2.b;
        t0.b_2 columnContent = androidx.compose.ui.layout.a_2.i(columnModifier);
        // One applier check result reused for the four nested blocks.
        boolean validApplier = composerImpl.a instanceof l0.e_2;
        if (!validApplier) {
            w7.a_2.z0();
            throw null;
        }
        composerImpl.d0();
        if (composerImpl.O) {
            composerImpl.o(nodeFactory);
        } else {
            composerImpl.o0();
        }
        s1.i_2 setMeasurePolicy = s1.k_2.f;
        jf.j_2.N(composerImpl, columnPolicy, setMeasurePolicy);
        s1.i_2 setLocals = s1.k_2.e;
        jf.j_2.N(composerImpl, columnLocals, setLocals);
        s1.i_2 setHash = s1.k_2.i;
        if (composerImpl.O || !ad.a_2.d(composerImpl.P(), columnHash)) {
            LayoutUtils.updateCompositeKeyHash(columnHash, composerImpl, columnHash, setHash);
        }
        LayoutUtils.invokeContent(0, columnContent, new l0.i2_2(composerImpl), composerImpl, 2058660585);
        // Title from the range_parking resource.
        String title = zh.e0_2.A0(StringRes.range_parking, composerImpl);
        boolean isDark = $isDark;
        long titleColor = isDark ? AppColors.textDark : AppColors.primary;
        j8_2 typography = AppTypography.typography;
        z1.h0 bodyStyle = typography.c;
        i8_2.b(title, androidx.compose.foundation.layout.d_2.d(modifier, 1.0F), titleColor, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, bodyStyle, composerImpl, 48, 0, 65528);
        float spacing = 8;
        androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.f(modifier, spacing),
                composerImpl);
        // Section-specific bracket key around the warning.
        composerImpl.a0(2147407902);
        // Warn when the minimum is greater than the maximum
        if (!yh.j_2.E0(minText) && !yh.j_2.E0(maxText) && Long.parseLong(minText) > Long.parseLong(maxText)) {
            z1.h0 errorBase = typography.c;
            z1.h0 errorStyle = z1.h0.a(0, 16777213, 0L, t1.s0_2.b0(11), 0L, 0L, null, errorBase, null, null, null,
                    null);
            long errorColor = d1.r_2.f;
            // Fixed literal for this section's warning.
            i8_2.b("\u0645\u06cc\u0632\u0627\u0646 \u062d\u062f\u0627\u0642\u0644 \u062a\u0639\u062f\u0627\u062f \u067e\u0627\u0631\u06a9\u06cc\u0646\u06af \u0628\u0627\u06cc\u062f \u0627\u0632 \u062d\u062f\u0627\u06a9\u062b\u0631 \u062a\u0639\u062f\u0627\u062f \u067e\u0627\u0631\u06a9\u06cc\u0646\u06af \u06a9\u0645\u062a\u0631 \u0628\u0627\u0634\u062f",
                    androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.d_2.d(modifier, 1.0F),
                    0.0F, spacing, 1), errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    errorStyle, composerImpl, 438, 0, 65528);
        }
        composerImpl.t(false);
        x0.p_2 rowModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0F);
        x0.f_2 verticalAlignment = x0.a_2.h;
        w.e_2 rowArrangement = w.m_2.g;
        composerImpl.a0(693286680);
        q1.n0_2 rowPolicy = w.k1_2.a(rowArrangement, verticalAlignment, composerImpl);
        composerImpl.a0(-1323940314);
        int rowHash = composerImpl.P;
        l0.n1_2 rowLocals = composerImpl.p();
        t0.b_2 rowContent = androidx.compose.ui.layout.a_2.i(rowModifier);
        if (!validApplier) {
            w7.a_2.z0();
            throw null;
        }
        composerImpl.d0();
        if (composerImpl.O) {
            composerImpl.o(nodeFactory);
        } else {
            composerImpl.o0();
        }
        jf.j_2.N(composerImpl, rowPolicy, setMeasurePolicy);
        jf.j_2.N(composerImpl, rowLocals, setLocals);
        if (composerImpl.O || !ad.a_2.d(composerImpl.P(), rowHash)) {
            LayoutUtils.updateCompositeKeyHash(rowHash, composerImpl, rowHash, setHash);
        }
        LayoutUtils.invokeContent(0, rowContent, new l0.i2_2(composerImpl), composerImpl, 2058660585);
        Configuration configuration = $configuration;
        // Same halving and inset as the other sections.
        float halfWidth = configuration.screenWidthDp / 2;
        float fieldInset = 30;
        x0.p_2 minColumnModifier = androidx.compose.foundation.layout.d_2.m(modifier, halfWidth - fieldInset);
        composerImpl.a0(-483455358);
        x0.e_2 fieldAlignment = x0.a_2.k;
        q1.n0_2 minPolicy = w.w_2.a(columnArrangement, fieldAlignment, composerImpl);
        composerImpl.a0(-1323940314);
        int minHash = composerImpl.P;
        l0.n1_2 minLocals = composerImpl.p();
        t0.b_2 minContent = androidx.compose.ui.layout.a_2.i(minColumnModifier);
        if (!validApplier) {
            w7.a_2.z0();
            throw null;
        }
        composerImpl.d0();
        if (composerImpl.O) {
            composerImpl.o(nodeFactory);
        } else {
            composerImpl.o0();
        }
        jf.j_2.N(composerImpl, minPolicy, setMeasurePolicy);
        jf.j_2.N(composerImpl, minLocals, setLocals);
        if (composerImpl.O || !ad.a_2.d(composerImpl.P(), minHash)) {
            LayoutUtils.updateCompositeKeyHash(minHash, composerImpl, minHash, setHash);
        }
        minContent.invoke(new l0.i2_2(composerImpl), composerImpl, Integer.valueOf(0));
        composerImpl.a0(2058660585);
        c0.g1_2 minKeyboard = new c0.g1_2(true, 8, 6, 16);
        o7_2 fieldDefaults = o7_2.a;
        long textColor = isDark ? AppColors.textDark : AppColors.textLight;
        long primary = AppColors.primary;
        f0.w1_2 minColors = o7_2.d(textColor, isDark ? AppColors.surfaceDark : AppColors.surfaceLight, primary,
                primary, isDark ? AppColors.outlineDark : AppColors.outlineLight, primary, composerImpl, 2064274);
        z1.h0 minFieldBase = typography.c;
        z1.h0 minFieldStyle = z1.h0.a(0, 16777214, isDark ? AppColors.textDark : AppColors.textLight, 0L, 0L, 0L, null,
                minFieldBase, null, null, null, null);
        ThousandsSeparatorTransformation minTransformation = new ThousandsSeparatorTransformation();
        x0.p_2 minFieldModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0F);
        // Min parking edits go to PlpFilterValueSetter(viewModel, 15).
        e5_2.a(minText, new PlpFilterValueSetter(viewModel, 15), minFieldModifier, false, false, minFieldStyle, null,
                jf.j_2.w(composerImpl, -36607548, new z2_2(isDark, 7)), null, null, false, minTransformation,
                minKeyboard, null, true, 0, 0, null, null, minColors, composerImpl, 12583296, 24960, 501592);
        composerImpl.a0(334716703);
        boolean minBlank = yh.j_2.E0(minText);
        String maxFormatted = "NaN";
        String minLabel;
        if (minBlank) {
            minLabel = zh.e0_2.A0(StringRes.not_specified, composerImpl);
        } else {
            PersianNumberWords numberWords = new PersianNumberWords();
            // Re-read of the minimum for the label text.
            String minRaw = String.valueOf(viewModel.getFilterManager().parkingRange().min);
            String minFormatted = "NaN";
            try {
                minFormatted = numberWords.convert(minRaw);
            } catch (NumberFormatException ignored) {}
            // Single-space suffix, as in the bed section.
            minLabel = BuilderAppendHelper.concat(minFormatted, " ");
        }
        composerImpl.t(false);
        z1.h0 minLabelBase = typography.c;
        z1.h0 minLabelStyle = z1.h0.a(0, 16777213, 0L, t1.s0_2.b0(11), 0L, 0L, null, minLabelBase, null, null, null,
                null);
        i8_2.b(minLabel, null, isDark ? AppColors.textDark : AppColors.textLight, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, minLabelStyle, composerImpl, 0, 0, 65530);
        LayoutUtils.endLayoutGroups(composerImpl, false, true, false, false);
        x0.p_2 maxColumnModifier = androidx.compose.foundation.layout.d_2.m(modifier,
                configuration.screenWidthDp / 2 - fieldInset);
        composerImpl.a0(-483455358);
        q1.n0_2 maxPolicy = w.w_2.a(columnArrangement, fieldAlignment, composerImpl);
        composerImpl.a0(-1323940314);
        int maxHash = composerImpl.P;
        l0.n1_2 maxLocals = composerImpl.p();
        t0.b_2 maxContent = androidx.compose.ui.layout.a_2.i(maxColumnModifier);
        if (!validApplier) {
            w7.a_2.z0();
            throw null;
        }
        composerImpl.d0();
        if (composerImpl.O) {
            composerImpl.o(nodeFactory);
        } else {
            composerImpl.o0();
        }
        jf.j_2.N(composerImpl, maxPolicy, setMeasurePolicy);
        jf.j_2.N(composerImpl, maxLocals, setLocals);
        if (composerImpl.O || !ad.a_2.d(composerImpl.P(), maxHash)) {
            LayoutUtils.updateCompositeKeyHash(maxHash, composerImpl, maxHash, setHash);
        }
        maxContent.invoke(new l0.i2_2(composerImpl), composerImpl, Integer.valueOf(0));
        composerImpl.a0(2058660585);
        c0.g1_2 maxKeyboard = new c0.g1_2(true, 8, 6, 16);
        f0.w1_2 maxColors = o7_2.d(isDark ? AppColors.textDark : AppColors.textLight,
                isDark ? AppColors.surfaceDark : AppColors.surfaceLight, primary, primary,
                isDark ? AppColors.outlineDark : AppColors.outlineLight, primary, composerImpl, 2064274);
        z1.h0 maxFieldBase = typography.c;
        z1.h0 maxFieldStyle = z1.h0.a(0, 16777214, isDark ? AppColors.textDark : AppColors.textLight, 0L, 0L, 0L, null,
                maxFieldBase, null, null, null, null);
        ThousandsSeparatorTransformation maxTransformation = new ThousandsSeparatorTransformation();
        x0.p_2 maxFieldModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0F);
        // Max parking edits go to PlpFilterValueSetter(viewModel, 16).
        e5_2.a(maxText, new PlpFilterValueSetter(viewModel, 16), maxFieldModifier, false, false, maxFieldStyle, null,
                jf.j_2.w(composerImpl, 1441323501, new z2_2(isDark, 8)), null, null, false, maxTransformation,
                maxKeyboard, null, true, 0, 0, null, null, maxColors, composerImpl, 12583296, 24960, 501592);
        composerImpl.a0(334719486);
        String maxLabel;
        if (yh.j_2.E0(maxText)) {
            maxLabel = zh.e0_2.A0(StringRes.not_specified, composerImpl);
        } else {
            PersianNumberWords numberWords = new PersianNumberWords();
            String maxRaw = String.valueOf(viewModel.getFilterManager().parkingRange().max);
            try {
                // On a thrown NumberFormatException the label shows "NaN" followed by the space.
                maxFormatted = numberWords.convert(maxRaw);
            } catch (NumberFormatException ignored) {}
            maxLabel = BuilderAppendHelper.concat(maxFormatted, " ");
        }
        composerImpl.t(false);
        z1.h0 maxLabelBase = typography.c;
        z1.h0 maxLabelStyle = z1.h0.a(0, 16777213, 0L, t1.s0_2.b0(11), 0L, 0L, null, maxLabelBase, null, null, null,
                null);
        i8_2.b(maxLabel, null, isDark ? AppColors.textDark : AppColors.textLight, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, maxLabelStyle, composerImpl, 0, 0, 65530);
        // Closes the max column, row and outer column.
        LayoutUtils.endLayoutGroups(composerImpl, false, true, false, false);
        LayoutUtils.endLayoutGroups(composerImpl, false, true, false, false);
        LayoutUtils.endLayoutGroups(composerImpl, false, true, false, false);
        // Divider below the parking editor.
        f0.t1_2.d(androidx.compose.foundation.layout.a_2.n(modifier, 0.0F, spacing, 1),
                isDark ? AppColors.outlineDark : AppColors.outlineLight, 0.0F, 0.0F, composerImpl, 6, 12);
    }

    /**
     * Price range editor. Unlike the other section methods it opens the column and draws the title
     * before reading priceRange(), and builds maxText with a ternary over the named empty string.
     * Fields report to setters 22 and 23, and labels use a literal suffix.
     */
    private final void priceSection(x.b_2 itemScope, l0.n_2 composer, int changed) {
        if ((changed & 0x51) == 16) {
            l0.r_2 composerImpl = (l0.r_2) composer;
            if (composerImpl.G()) {
                composerImpl.U();
                return;
            }
        }
        x0.m_2 modifier = x0.m_2.b;
        x0.p_2 columnModifier = androidx.compose.foundation.layout.a_2.l(
                androidx.compose.foundation.layout.d_2.d(modifier, 1.0F), 4);
        x0.e_2 horizontalAlignment = x0.a_2.l;
        l0.r_2 composerImpl = (l0.r_2) composer;
        composerImpl.a0(-483455358);
        w.d_2 columnArrangement = w.m_2.c;
        q1.n0_2 columnPolicy = w.w_2.a(columnArrangement, horizontalAlignment, composerImpl);
        composerImpl.a0(-1323940314);
        int columnHash = composerImpl.P;
        l0.n1_2 columnLocals = composerImpl.p();
        s1.j_2 nodeFactory = s1.k_2.b;
        t0.b_2 columnContent = androidx.compose.ui.layout.a_2.i(columnModifier);
        // Applier check for the outer column, reused for the row and both field columns.
        boolean validApplier = composerImpl.a instanceof l0.e_2;
        if (!validApplier) {
            w7.a_2.z0();
            throw null;
        }
        composerImpl.d0();
        if (composerImpl.O) {
            composerImpl.o(nodeFactory);
        } else {
            composerImpl.o0();
        }
        s1.i_2 setMeasurePolicy = s1.k_2.f;
        jf.j_2.N(composerImpl, columnPolicy, setMeasurePolicy);
        s1.i_2 setLocals = s1.k_2.e;
        jf.j_2.N(composerImpl, columnLocals, setLocals);
        s1.i_2 setHash = s1.k_2.i;
        if (composerImpl.O || !ad.a_2.d(composerImpl.P(), columnHash)) {
            LayoutUtils.updateCompositeKeyHash(columnHash, composerImpl, columnHash, setHash);
        }
        LayoutUtils.invokeContent(0, columnContent, new l0.i2_2(composerImpl), composerImpl, 2058660585);
        // Title from the range_price resource; typography is fetched before isDark here, an order
        // with no effect on the result.
        String title = zh.e0_2.A0(StringRes.range_price, composerImpl);
        j8_2 typography = AppTypography.typography;
        z1.h0 bodyStyle = typography.c;
        boolean isDark = $isDark;
        long titleColor = isDark ? AppColors.textDark : AppColors.primary;
        i8_2.b(title, androidx.compose.foundation.layout.d_2.d(modifier, 1.0F), titleColor, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, bodyStyle, composerImpl, 48, 0, 65528);
        float spacing = 8;
        androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.f(modifier, spacing),
                composerImpl);
        PlpViewModel viewModel = this.$viewModel;
        // Range read after the title has been drawn; the value used is whatever the view model
        // holds at this point of the call.
        Long minValue = viewModel.getFilterManager().priceRange().min;
        String empty = "";
        String minText;
        if (minValue == null) {
            minText = "";
        } else {
            minText = String.valueOf(viewModel.getFilterManager().priceRange().min);
        }
        // Same result as the if-based form of the other sections: null gives "", otherwise the
        // decimal text of the Long.
        String maxText = viewModel.getFilterManager().priceRange().max != null
                ? String.valueOf(viewModel.getFilterManager().priceRange().max) : empty;
        // Bracket key for this section's conditional warning.
        composerImpl.a0(2147358827);
        // Warn when the minimum is greater than the maximum
        if (!yh.j_2.E0(minText) && !yh.j_2.E0(maxText) && Long.parseLong(minText) > Long.parseLong(maxText)) {
            z1.h0 errorBase = typography.c;
            z1.h0 errorStyle = z1.h0.a(0, 16777213, 0L, t1.s0_2.b0(11), 0L, 0L, null, errorBase, null, null, null,
                    null);
            long errorColor = d1.r_2.f;
            // Fixed literal for this section's warning.
            i8_2.b("\u0645\u06cc\u0632\u0627\u0646 \u062d\u062f\u0627\u0642\u0644 \u0645\u0628\u0644\u063a  \u0628\u0627\u06cc\u062f \u0627\u0632 \u062d\u062f\u0627\u06a9\u062b\u0631 \u06a9\u0645\u062a\u0631 \u0628\u0627\u0634\u062f",
                    androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.d_2.d(modifier, 1.0F),
                    0.0F, spacing, 1), errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    errorStyle, composerImpl, 438, 0, 65528);
        }
        composerImpl.t(false);
        x0.p_2 rowModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0F);
        x0.f_2 verticalAlignment = x0.a_2.h;
        w.e_2 rowArrangement = w.m_2.g;
        composerImpl.a0(693286680);
        q1.n0_2 rowPolicy = w.k1_2.a(rowArrangement, verticalAlignment, composerImpl);
        composerImpl.a0(-1323940314);
        int rowHash = composerImpl.P;
        l0.n1_2 rowLocals = composerImpl.p();
        t0.b_2 rowContent = androidx.compose.ui.layout.a_2.i(rowModifier);
        if (!validApplier) {
            w7.a_2.z0();
            throw null;
        }
        composerImpl.d0();
        if (composerImpl.O) {
            composerImpl.o(nodeFactory);
        } else {
            composerImpl.o0();
        }
        jf.j_2.N(composerImpl, rowPolicy, setMeasurePolicy);
        jf.j_2.N(composerImpl, rowLocals, setLocals);
        if (composerImpl.O || !ad.a_2.d(composerImpl.P(), rowHash)) {
            LayoutUtils.updateCompositeKeyHash(rowHash, composerImpl, rowHash, setHash);
        }
        LayoutUtils.invokeContent(0, rowContent, new l0.i2_2(composerImpl), composerImpl, 2058660585);
        Configuration configuration = $configuration;
        // Same integer halving and 30 inset, for example 360 dp gives 180, then 150 per column.
        float halfWidth = configuration.screenWidthDp / 2;
        float fieldInset = 30;
        x0.p_2 minColumnModifier = androidx.compose.foundation.layout.d_2.m(modifier, halfWidth - fieldInset);
        composerImpl.a0(-483455358);
        x0.e_2 fieldAlignment = x0.a_2.k;
        q1.n0_2 minPolicy = w.w_2.a(columnArrangement, fieldAlignment, composerImpl);
        composerImpl.a0(-1323940314);
        int minHash = composerImpl.P;
        l0.n1_2 minLocals = composerImpl.p();
        t0.b_2 minContent = androidx.compose.ui.layout.a_2.i(minColumnModifier);
        if (!validApplier) {
            w7.a_2.z0();
            throw null;
        }
        composerImpl.d0();
        if (composerImpl.O) {
            composerImpl.o(nodeFactory);
        } else {
            composerImpl.o0();
        }
        jf.j_2.N(composerImpl, minPolicy, setMeasurePolicy);
        jf.j_2.N(composerImpl, minLocals, setLocals);
        if (composerImpl.O || !ad.a_2.d(composerImpl.P(), minHash)) {
            LayoutUtils.updateCompositeKeyHash(minHash, composerImpl, minHash, setHash);
        }
        minContent.invoke(new l0.i2_2(composerImpl), composerImpl, Integer.valueOf(0));
        composerImpl.a0(2058660585);
        c0.g1_2 minKeyboard = new c0.g1_2(true, 8, 6, 16);
        o7_2 fieldDefaults = o7_2.a;
        long textColor = isDark ? AppColors.textDark : AppColors.textLight;
        long primary = AppColors.primary;
        f0.w1_2 minColors = o7_2.d(textColor, isDark ? AppColors.surfaceDark : AppColors.surfaceLight, primary,
                primary, isDark ? AppColors.outlineDark : AppColors.outlineLight, primary, composerImpl, 2064274);
        z1.h0 minFieldBase = typography.c;
        z1.h0 minFieldStyle = z1.h0.a(0, 16777214, isDark ? AppColors.textDark : AppColors.textLight, 0L, 0L, 0L, null,
                minFieldBase, null, null, null, null);
        ThousandsSeparatorTransformation minTransformation = new ThousandsSeparatorTransformation();
        x0.p_2 minFieldModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0F);
        // Min price edits go to PlpFilterValueSetter(viewModel, 22); the transformation and
        // keyboard match the other fields.
        e5_2.a(minText, new PlpFilterValueSetter(viewModel, 22), minFieldModifier, false, false, minFieldStyle, null,
                jf.j_2.w(composerImpl, 1554385960, new z2_2(isDark, 9)), null, null, false, minTransformation,
                minKeyboard, null, true, 0, 0, null, null, minColors, composerImpl, 12583296, 24960, 501592);
        composerImpl.a0(334667875);
        boolean minBlank = yh.j_2.E0(minText);
        String maxFormatted = "NaN";
        String minLabel;
        if (minBlank) {
            minLabel = zh.e0_2.A0(StringRes.not_specified, composerImpl);
        } else {
            PersianNumberWords numberWords = new PersianNumberWords();
            // Re-read of priceRange().min for the label.
            String minRaw = String.valueOf(viewModel.getFilterManager().priceRange().min);
            String minFormatted = "NaN";
            try {
                minFormatted = numberWords.convert(minRaw);
            } catch (NumberFormatException ignored) {}
            // Suffix literal for this section, also used by the rent and deposit labels.
            minLabel = BuilderAppendHelper.concat(minFormatted, " \u062a\u0648\u0645\u0627\u0646");
        }
        composerImpl.t(false);
        z1.h0 minLabelBase = typography.c;
        z1.h0 minLabelStyle = z1.h0.a(0, 16777213, 0L, t1.s0_2.b0(11), 0L, 0L, null, minLabelBase, null, null, null,
                null);
        i8_2.b(minLabel, null, isDark ? AppColors.textDark : AppColors.textLight, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, minLabelStyle, composerImpl, 0, 0, 65530);
        LayoutUtils.endLayoutGroups(composerImpl, false, true, false, false);
        x0.p_2 maxColumnModifier = androidx.compose.foundation.layout.d_2.m(modifier,
                configuration.screenWidthDp / 2 - fieldInset);
        composerImpl.a0(-483455358);
        q1.n0_2 maxPolicy = w.w_2.a(columnArrangement, fieldAlignment, composerImpl);
        composerImpl.a0(-1323940314);
        int maxHash = composerImpl.P;
        l0.n1_2 maxLocals = composerImpl.p();
        t0.b_2 maxContent = androidx.compose.ui.layout.a_2.i(maxColumnModifier);
        if (!validApplier) {
            w7.a_2.z0();
            throw null;
        }
        composerImpl.d0();
        if (composerImpl.O) {
            composerImpl.o(nodeFactory);
        } else {
            composerImpl.o0();
        }
        jf.j_2.N(composerImpl, maxPolicy, setMeasurePolicy);
        jf.j_2.N(composerImpl, maxLocals, setLocals);
        if (composerImpl.O || !ad.a_2.d(composerImpl.P(), maxHash)) {
            LayoutUtils.updateCompositeKeyHash(maxHash, composerImpl, maxHash, setHash);
        }
        maxContent.invoke(new l0.i2_2(composerImpl), composerImpl, Integer.valueOf(0));
        composerImpl.a0(2058660585);
        c0.g1_2 maxKeyboard = new c0.g1_2(true, 8, 6, 16);
        f0.w1_2 maxColors = o7_2.d(isDark ? AppColors.textDark : AppColors.textLight,
                isDark ? AppColors.surfaceDark : AppColors.surfaceLight, primary, primary,
                isDark ? AppColors.outlineDark : AppColors.outlineLight, primary, composerImpl, 2064274);
        z1.h0 maxFieldBase = typography.c;
        z1.h0 maxFieldStyle = z1.h0.a(0, 16777214, isDark ? AppColors.textDark : AppColors.textLight, 0L, 0L, 0L, null,
                maxFieldBase, null, null, null, null);
        ThousandsSeparatorTransformation maxTransformation = new ThousandsSeparatorTransformation();
        x0.p_2 maxFieldModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0F);
        // Max price edits go to PlpFilterValueSetter(viewModel, 23).
        e5_2.a(maxText, new PlpFilterValueSetter(viewModel, 23), maxFieldModifier, false, false, maxFieldStyle, null,
                jf.j_2.w(composerImpl, 1564689233, new z2_2(isDark, 10)), null, null, false, maxTransformation,
                maxKeyboard, null, true, 0, 0, null, null, maxColors, composerImpl, 12583296, 24960, 501592);
        composerImpl.a0(334670831);
        String maxLabel;
        if (yh.j_2.E0(maxText)) {
            maxLabel = zh.e0_2.A0(StringRes.not_specified, composerImpl);
        } else {
            PersianNumberWords numberWords = new PersianNumberWords();
            String maxRaw = String.valueOf(viewModel.getFilterManager().priceRange().max);
            try {
                // Assigns the maxFormatted declared before the min label branch.
                maxFormatted = numberWords.convert(maxRaw);
            } catch (NumberFormatException ignored) {}
            maxLabel = BuilderAppendHelper.concat(maxFormatted, " \u062a\u0648\u0645\u0627\u0646");
        }
        composerImpl.t(false);
        z1.h0 maxLabelBase = typography.c;
        z1.h0 maxLabelStyle = z1.h0.a(0, 16777213, 0L, t1.s0_2.b0(11), 0L, 0L, null, maxLabelBase, null, null, null,
                null);
        i8_2.b(maxLabel, null, isDark ? AppColors.textDark : AppColors.textLight, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, maxLabelStyle, composerImpl, 0, 0, 65530);
        // Three closes for the max column, the row and the outer column.
        LayoutUtils.endLayoutGroups(composerImpl, false, true, false, false);
        LayoutUtils.endLayoutGroups(composerImpl, false, true, false, false);
        LayoutUtils.endLayoutGroups(composerImpl, false, true, false, false);
        // Divider below the price editor.
        f0.t1_2.d(androidx.compose.foundation.layout.a_2.n(modifier, 0.0F, spacing, 1),
                isDark ? AppColors.outlineDark : AppColors.outlineLight, 0.0F, 0.0F, composerImpl, 6, 12);
    }

    /**
     * Dispatches on switching_field: values 0 to 5 go to the section methods, 6 draws the rent
     * editor inline, and any other value draws the deposit editor inline. The locals set before
     * the switch are read only by the two inline branches; the section methods compute their own
     * copies.
     */
    public final void invoke(x.b_2 itemScope, l0.n_2 composer, int changed) {
        x0.f_2 verticalAlignment = x0.a_2.h;
        Integer zero = 0;
        x0.e_2 horizontalAlignment = x0.a_2.l;
        x0.m_2 modifier = x0.m_2.b;
        x0.e_2 fieldAlignment = x0.a_2.k;
        Configuration configuration = $configuration;
        int section = this.switching_field;
        boolean isDark = $isDark;
        // Shared starting value for the inline branches; each one overwrites it only when its
        // range has a non-null maximum.
        String maxText = "";
        PlpViewModel viewModel = this.$viewModel;
        // No range check on section: 7, 100 or a negative number all fall to default and draw the
        // deposit editor.
        switch (section) {
            case 0:
                networkErrorSection(itemScope, composer, changed);
                return;
            case 1:
                areaSection(itemScope, composer, changed);
                return;
            case 2:
                ageSection(itemScope, composer, changed);
                return;
            case 3:
                bedSection(itemScope, composer, changed);
                return;
            case 4:
                parkingSection(itemScope, composer, changed);
                return;
            case 5:
                priceSection(itemScope, composer, changed);
                return;
            // Rent range editor, inline but with the same structure, reading rentRange(), title
            // range_rent and setters 24 and 25.
            case 6:
                {
                    // Same skip test as the section methods, applied inside the branch before any
                    // range is read.
                    if ((changed & 0x51) == 16) {
                        l0.r_2 composerImpl = (l0.r_2) composer;
                        if (composerImpl.G()) {
                            composerImpl.U();
                            return;
                        }
                    }
                    String minText;
                    // Null tests read rentRange() again for each value.
                    if (viewModel.getFilterManager().rentRange().min == null) {
                        minText = "";
                    } else {
                        minText = String.valueOf(viewModel.getFilterManager().rentRange().min);
                    }
                    if (viewModel.getFilterManager().rentRange().max != null) {
                        maxText = String.valueOf(viewModel.getFilterManager().rentRange().max);
                    }
                    x0.p_2 columnModifier = androidx.compose.foundation.layout.a_2.l(
                            androidx.compose.foundation.layout.d_2.d(modifier, 1.0F), 4);
                    l0.r_2 composerImpl = (l0.r_2) composer;
                    composerImpl.a0(-483455358);
                    w.d_2 columnArrangement = w.m_2.c;
                    q1.n0_2 columnPolicy = w.w_2.a(columnArrangement, horizontalAlignment, composerImpl);
                    composerImpl.a0(-1323940314);
                    int columnHash = composerImpl.P;
                    l0.n1_2 columnLocals = composerImpl.p();
                    s1.j_2 nodeFactory = s1.k_2.b;
                    t0.b_2 columnContent = androidx.compose.ui.layout.a_2.i(columnModifier);
                    // Applier check result reused for the row and both field columns of this
                    // branch.
                    boolean validApplier = composerImpl.a instanceof l0.e_2;
                    if (!validApplier) {
                        w7.a_2.z0();
                        throw null;
                    }
                    composerImpl.d0();
                    if (composerImpl.O) {
                        composerImpl.o(nodeFactory);
                    } else {
                        composerImpl.o0();
                    }
                    s1.i_2 setMeasurePolicy = s1.k_2.f;
                    jf.j_2.N(composerImpl, columnPolicy, setMeasurePolicy);
                    s1.i_2 setLocals = s1.k_2.e;
                    jf.j_2.N(composerImpl, columnLocals, setLocals);
                    s1.i_2 setHash = s1.k_2.i;
                    if (composerImpl.O || !ad.a_2.d(composerImpl.P(), columnHash)) {
                        LayoutUtils.updateCompositeKeyHash(columnHash, composerImpl, columnHash, setHash);
                    }
                    // The inline branches use LayoutUtils.invokeContentBoxed with the shared boxed
                    // zero, where the section methods call LayoutUtils.invokeContent with 0; both
                    // pass the key 2058660585.
                    LayoutUtils.invokeContentBoxed(composerImpl, columnContent, composerImpl, zero, 2058660585);
                    String title = zh.e0_2.A0(StringRes.range_rent, composerImpl);
                    long titleColor = isDark ? AppColors.textDark : AppColors.primary;
                    j8_2 typography = AppTypography.typography;
                    z1.h0 bodyStyle = typography.c;
                    i8_2.b(title, androidx.compose.foundation.layout.d_2.d(modifier, 1.0F), titleColor, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composerImpl, 48, 0, 65528);
                    float spacing = 8;
                    androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.f(modifier,
                            spacing), composerImpl);
                    // Bracket key for the rent warning, closed by the t(false) after the if.
                    composerImpl.a0(2147367191);
                    // Warn when the minimum is greater than the maximum
                    if (!yh.j_2.E0(minText) && !yh.j_2.E0(maxText)
                            && Long.parseLong(minText) > Long.parseLong(maxText)) {
                        z1.h0 errorBase = typography.c;
                        z1.h0 errorStyle = z1.h0.a(0, 16777213, 0L, t1.s0_2.b0(11), 0L, 0L, null, errorBase, null,
                                null, null, null);
                        long errorColor = d1.r_2.f;
                        // Fixed literal for the rent warning.
                        i8_2.b("\u0645\u06cc\u0632\u0627\u0646 \u062d\u062f\u0627\u0642\u0644 \u0627\u062c\u0627\u0631\u0647  \u0628\u0627\u06cc\u062f \u0627\u0632 \u062d\u062f\u0627\u06a9\u062b\u0631 \u06a9\u0645\u062a\u0631 \u0628\u0627\u0634\u062f",
                                androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.d_2.d(
                                modifier, 1.0F), 0.0F, spacing, 1), errorColor, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, errorStyle, composerImpl, 438, 0, 65528);
                    }
                    composerImpl.t(false);
                    x0.p_2 rowModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0F);
                    w.e_2 rowArrangement = w.m_2.g;
                    composerImpl.a0(693286680);
                    q1.n0_2 rowPolicy = w.k1_2.a(rowArrangement, verticalAlignment, composerImpl);
                    composerImpl.a0(-1323940314);
                    int rowHash = composerImpl.P;
                    l0.n1_2 rowLocals = composerImpl.p();
                    t0.b_2 rowContent = androidx.compose.ui.layout.a_2.i(rowModifier);
                    if (!validApplier) {
                        w7.a_2.z0();
                        throw null;
                    }
                    composerImpl.d0();
                    if (composerImpl.O) {
                        composerImpl.o(nodeFactory);
                    } else {
                        composerImpl.o0();
                    }
                    jf.j_2.N(composerImpl, rowPolicy, setMeasurePolicy);
                    jf.j_2.N(composerImpl, rowLocals, setLocals);
                    if (composerImpl.O || !ad.a_2.d(composerImpl.P(), rowHash)) {
                        LayoutUtils.updateCompositeKeyHash(rowHash, composerImpl, rowHash, setHash);
                    }
                    LayoutUtils.invokeContentBoxed(composerImpl, rowContent, composerImpl, zero, 2058660585);
                    // Same integer halving and 30 inset as the section methods.
                    float halfWidth = configuration.screenWidthDp / 2;
                    float fieldInset = 30;
                    x0.p_2 minColumnModifier = androidx.compose.foundation.layout.d_2.m(modifier,
                            halfWidth - fieldInset);
                    composerImpl.a0(-483455358);
                    q1.n0_2 minPolicy = w.w_2.a(columnArrangement, fieldAlignment, composerImpl);
                    composerImpl.a0(-1323940314);
                    int minHash = composerImpl.P;
                    l0.n1_2 minLocals = composerImpl.p();
                    t0.b_2 minContent = androidx.compose.ui.layout.a_2.i(minColumnModifier);
                    if (!validApplier) {
                        w7.a_2.z0();
                        throw null;
                    }
                    composerImpl.d0();
                    if (composerImpl.O) {
                        composerImpl.o(nodeFactory);
                    } else {
                        composerImpl.o0();
                    }
                    jf.j_2.N(composerImpl, minPolicy, setMeasurePolicy);
                    jf.j_2.N(composerImpl, minLocals, setLocals);
                    if (composerImpl.O || !ad.a_2.d(composerImpl.P(), minHash)) {
                        LayoutUtils.updateCompositeKeyHash(minHash, composerImpl, minHash, setHash);
                    }
                    // Direct content invoke with the shared zero, followed by a0(2058660585).
                    minContent.invoke(new l0.i2_2(composerImpl), composerImpl, zero);
                    composerImpl.a0(2058660585);
                    c0.g1_2 minKeyboard = new c0.g1_2(true, 8, 6, 16);
                    o7_2 fieldDefaults = o7_2.a;
                    long textColor = isDark ? AppColors.textDark : AppColors.textLight;
                    long primary = AppColors.primary;
                    f0.w1_2 minColors = o7_2.d(textColor, isDark ? AppColors.surfaceDark : AppColors.surfaceLight,
                            primary, primary, isDark ? AppColors.outlineDark : AppColors.outlineLight, primary,
                            composerImpl, 2064274);
                    z1.h0 minFieldBase = typography.c;
                    z1.h0 minFieldStyle = z1.h0.a(0, 16777214, isDark ? AppColors.textDark : AppColors.textLight, 0L,
                            0L, 0L, null, minFieldBase, null, null, null, null);
                    ThousandsSeparatorTransformation minTransformation = new ThousandsSeparatorTransformation();
                    x0.p_2 minFieldModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0F);
                    // Min rent edits go to PlpFilterValueSetter(viewModel, 24).
                    e5_2.a(minText, new PlpFilterValueSetter(viewModel, 24), minFieldModifier, false, false,
                            minFieldStyle, null, jf.j_2.w(composerImpl, -889263681, new z2_2(isDark, 11)), null, null,
                            false, minTransformation, minKeyboard, null, true, 0, 0, null, null, minColors,
                            composerImpl, 12583296, 24960, 501592);
                    composerImpl.a0(334676157);
                    String minLabel;
                    if (yh.j_2.E0(minText)) {
                        minLabel = zh.e0_2.A0(StringRes.not_specified, composerImpl);
                    } else {
                        PersianNumberWords numberWords = new PersianNumberWords();
                        // Re-read of rentRange().min for the label.
                        String minRaw = String.valueOf(viewModel.getFilterManager().rentRange().min);
                        String minFormatted = "NaN";
                        try {
                            minFormatted = numberWords.convert(minRaw);
                        } catch (NumberFormatException ignored) {}
                        // Same suffix literal as the price and deposit labels.
                        minLabel = BuilderAppendHelper.concat(minFormatted, " \u062a\u0648\u0645\u0627\u0646");
                    }
                    composerImpl.t(false);
                    z1.h0 minLabelBase = typography.c;
                    z1.h0 minLabelStyle = z1.h0.a(0, 16777213, 0L, t1.s0_2.b0(11), 0L, 0L, null, minLabelBase, null,
                            null, null, null);
                    i8_2.b(minLabel, null, isDark ? AppColors.textDark : AppColors.textLight, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, minLabelStyle, composerImpl, 0, 0, 65530);
                    LayoutUtils.endLayoutGroups(composerImpl, false, true, false, false);
                    x0.p_2 maxColumnModifier = androidx.compose.foundation.layout.d_2.m(modifier,
                            configuration.screenWidthDp / 2 - fieldInset);
                    composerImpl.a0(-483455358);
                    q1.n0_2 maxPolicy = w.w_2.a(columnArrangement, fieldAlignment, composerImpl);
                    composerImpl.a0(-1323940314);
                    int maxHash = composerImpl.P;
                    l0.n1_2 maxLocals = composerImpl.p();
                    t0.b_2 maxContent = androidx.compose.ui.layout.a_2.i(maxColumnModifier);
                    if (!validApplier) {
                        w7.a_2.z0();
                        throw null;
                    }
                    composerImpl.d0();
                    if (composerImpl.O) {
                        composerImpl.o(nodeFactory);
                    } else {
                        composerImpl.o0();
                    }
                    jf.j_2.N(composerImpl, maxPolicy, setMeasurePolicy);
                    jf.j_2.N(composerImpl, maxLocals, setLocals);
                    if (composerImpl.O || !ad.a_2.d(composerImpl.P(), maxHash)) {
                        LayoutUtils.updateCompositeKeyHash(maxHash, composerImpl, maxHash, setHash);
                    }
                    maxContent.invoke(new l0.i2_2(composerImpl), composerImpl, zero);
                    composerImpl.a0(2058660585);
                    c0.g1_2 maxKeyboard = new c0.g1_2(true, 8, 6, 16);
                    f0.w1_2 maxColors = o7_2.d(isDark ? AppColors.textDark : AppColors.textLight,
                            isDark ? AppColors.surfaceDark : AppColors.surfaceLight, primary, primary,
                            isDark ? AppColors.outlineDark : AppColors.outlineLight, primary, composerImpl, 2064274);
                    z1.h0 maxFieldBase = typography.c;
                    z1.h0 maxFieldStyle = z1.h0.a(0, 16777214, isDark ? AppColors.textDark : AppColors.textLight, 0L,
                            0L, 0L, null, maxFieldBase, null, null, null, null);
                    ThousandsSeparatorTransformation maxTransformation = new ThousandsSeparatorTransformation();
                    x0.p_2 maxFieldModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0F);
                    // Max rent edits go to PlpFilterValueSetter(viewModel, 25).
                    e5_2.a(maxText, new PlpFilterValueSetter(viewModel, 25), maxFieldModifier, false, false,
                            maxFieldStyle, null, jf.j_2.w(composerImpl, -1465788632, new z2_2(isDark, 12)), null, null,
                            false, maxTransformation, maxKeyboard, null, true, 0, 0, null, null, maxColors,
                            composerImpl, 12583296, 24960, 501592);
                    composerImpl.a0(334679101);
                    String maxLabel;
                    if (yh.j_2.E0(maxText)) {
                        maxLabel = zh.e0_2.A0(StringRes.not_specified, composerImpl);
                    } else {
                        PersianNumberWords numberWords = new PersianNumberWords();
                        String maxRaw = String.valueOf(viewModel.getFilterManager().rentRange().max);
                        // Declared inside the branch here, so the max label does not depend on any
                        // earlier variable; a failed convert still leaves "NaN".
                        String maxFormatted = "NaN";
                        try {
                            maxFormatted = numberWords.convert(maxRaw);
                        } catch (NumberFormatException ignored) {}
                        maxLabel = BuilderAppendHelper.concat(maxFormatted, " \u062a\u0648\u0645\u0627\u0646");
                    }
                    composerImpl.t(false);
                    z1.h0 maxLabelBase = typography.c;
                    z1.h0 maxLabelStyle = z1.h0.a(0, 16777213, 0L, t1.s0_2.b0(11), 0L, 0L, null, maxLabelBase, null,
                            null, null, null);
                    i8_2.b(maxLabel, null, isDark ? AppColors.textDark : AppColors.textLight, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, maxLabelStyle, composerImpl, 0, 0, 65530);
                    // Three closes for the max column, the row and the outer column.
                    LayoutUtils.endLayoutGroups(composerImpl, false, true, false, false);
                    LayoutUtils.endLayoutGroups(composerImpl, false, true, false, false);
                    LayoutUtils.endLayoutGroups(composerImpl, false, true, false, false);
                    // Divider below the rent editor, followed by the return that keeps control
                    // from falling into default.
                    f0.t1_2.d(androidx.compose.foundation.layout.a_2.n(modifier, 0.0F, spacing, 1),
                            isDark ? AppColors.outlineDark : AppColors.outlineLight, 0.0F, 0.0F, composerImpl, 6, 12);
                    return;
                }
            // Deposit range editor for every switching_field outside 0 to 6, reading
            // depositRange(), title range_deposit and setters 26 and 27. It is the only range
            // branch that draws no divider after its row.
            default:
                {
                    // Same skip test, applied before depositRange() is read.
                    if ((changed & 0x51) == 16) {
                        l0.r_2 composerImpl = (l0.r_2) composer;
                        if (composerImpl.G()) {
                            composerImpl.U();
                            return;
                        }
                    }
                    String minText;
                    // Null tests and reads on depositRange(), in the same order as the other
                    // branches.
                    if (viewModel.getFilterManager().depositRange().min == null) {
                        minText = "";
                    } else {
                        minText = String.valueOf(viewModel.getFilterManager().depositRange().min);
                    }
                    if (viewModel.getFilterManager().depositRange().max != null) {
                        maxText = String.valueOf(viewModel.getFilterManager().depositRange().max);
                    }
                    x0.p_2 columnModifier = androidx.compose.foundation.layout.a_2.l(
                            androidx.compose.foundation.layout.d_2.d(modifier, 1.0F), 4);
                    l0.r_2 composerImpl = (l0.r_2) composer;
                    composerImpl.a0(-483455358);
                    w.d_2 columnArrangement = w.m_2.c;
                    q1.n0_2 columnPolicy = w.w_2.a(columnArrangement, horizontalAlignment, composerImpl);
                    composerImpl.a0(-1323940314);
                    int columnHash = composerImpl.P;
                    l0.n1_2 columnLocals = composerImpl.p();
                    s1.j_2 nodeFactory = s1.k_2.b;
                    t0.b_2 columnContent = androidx.compose.ui.layout.a_2.i(columnModifier);
                    // Applier check result reused for the row and both field columns.
                    boolean validApplier = composerImpl.a instanceof l0.e_2;
                    if (!validApplier) {
                        w7.a_2.z0();
                        throw null;
                    }
                    composerImpl.d0();
                    if (composerImpl.O) {
                        composerImpl.o(nodeFactory);
                    } else {
                        composerImpl.o0();
                    }
                    s1.i_2 setMeasurePolicy = s1.k_2.f;
                    jf.j_2.N(composerImpl, columnPolicy, setMeasurePolicy);
                    s1.i_2 setLocals = s1.k_2.e;
                    jf.j_2.N(composerImpl, columnLocals, setLocals);
                    s1.i_2 setHash = s1.k_2.i;
                    if (composerImpl.O || !ad.a_2.d(composerImpl.P(), columnHash)) {
                        LayoutUtils.updateCompositeKeyHash(columnHash, composerImpl, columnHash, setHash);
                    }
                    // Boxed content invoke with key 2058660585, as in the rent branch.
                    LayoutUtils.invokeContentBoxed(composerImpl, columnContent, composerImpl, zero, 2058660585);
                    String title = zh.e0_2.A0(StringRes.range_deposit, composerImpl);
                    long titleColor = isDark ? AppColors.textDark : AppColors.primary;
                    j8_2 typography = AppTypography.typography;
                    z1.h0 bodyStyle = typography.c;
                    i8_2.b(title, androidx.compose.foundation.layout.d_2.d(modifier, 1.0F), titleColor, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composerImpl, 48, 0, 65528);
                    float spacing = 8;
                    androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.f(modifier,
                            spacing), composerImpl);
                    // Bracket key for the deposit warning.
                    composerImpl.a0(2147375456);
                    // Warn when the minimum is greater than the maximum
                    if (!yh.j_2.E0(minText) && !yh.j_2.E0(maxText)
                            && Long.parseLong(minText) > Long.parseLong(maxText)) {
                        z1.h0 errorBase = typography.c;
                        z1.h0 errorStyle = z1.h0.a(0, 16777213, 0L, t1.s0_2.b0(11), 0L, 0L, null, errorBase, null,
                                null, null, null);
                        long errorColor = d1.r_2.f;
                        // Fixed literal for the deposit warning.
                        i8_2.b("\u0645\u06cc\u0632\u0627\u0646 \u0631\u0647\u0646   \u0628\u0627\u06cc\u062f \u0627\u0632 \u062d\u062f\u0627\u06a9\u062b\u0631 \u06a9\u0645\u062a\u0631 \u0628\u0627\u0634\u062f",
                                androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.d_2.d(
                                modifier, 1.0F), 0.0F, spacing, 1), errorColor, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, errorStyle, composerImpl, 438, 0, 65528);
                    }
                    composerImpl.t(false);
                    x0.p_2 rowModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0F);
                    w.e_2 rowArrangement = w.m_2.g;
                    composerImpl.a0(693286680);
                    q1.n0_2 rowPolicy = w.k1_2.a(rowArrangement, verticalAlignment, composerImpl);
                    composerImpl.a0(-1323940314);
                    int rowHash = composerImpl.P;
                    l0.n1_2 rowLocals = composerImpl.p();
                    t0.b_2 rowContent = androidx.compose.ui.layout.a_2.i(rowModifier);
                    if (!validApplier) {
                        w7.a_2.z0();
                        throw null;
                    }
                    composerImpl.d0();
                    if (composerImpl.O) {
                        composerImpl.o(nodeFactory);
                    } else {
                        composerImpl.o0();
                    }
                    jf.j_2.N(composerImpl, rowPolicy, setMeasurePolicy);
                    jf.j_2.N(composerImpl, rowLocals, setLocals);
                    if (composerImpl.O || !ad.a_2.d(composerImpl.P(), rowHash)) {
                        LayoutUtils.updateCompositeKeyHash(rowHash, composerImpl, rowHash, setHash);
                    }
                    LayoutUtils.invokeContentBoxed(composerImpl, rowContent, composerImpl, zero, 2058660585);
                    // Same integer halving and 30 inset.
                    float halfWidth = configuration.screenWidthDp / 2;
                    float fieldInset = 30;
                    x0.p_2 minColumnModifier = androidx.compose.foundation.layout.d_2.m(modifier,
                            halfWidth - fieldInset);
                    composerImpl.a0(-483455358);
                    q1.n0_2 minPolicy = w.w_2.a(columnArrangement, fieldAlignment, composerImpl);
                    composerImpl.a0(-1323940314);
                    int minHash = composerImpl.P;
                    l0.n1_2 minLocals = composerImpl.p();
                    t0.b_2 minContent = androidx.compose.ui.layout.a_2.i(minColumnModifier);
                    if (!validApplier) {
                        w7.a_2.z0();
                        throw null;
                    }
                    composerImpl.d0();
                    if (composerImpl.O) {
                        composerImpl.o(nodeFactory);
                    } else {
                        composerImpl.o0();
                    }
                    jf.j_2.N(composerImpl, minPolicy, setMeasurePolicy);
                    jf.j_2.N(composerImpl, minLocals, setLocals);
                    if (composerImpl.O || !ad.a_2.d(composerImpl.P(), minHash)) {
                        LayoutUtils.updateCompositeKeyHash(minHash, composerImpl, minHash, setHash);
                    }
                    minContent.invoke(new l0.i2_2(composerImpl), composerImpl, zero);
                    composerImpl.a0(2058660585);
                    c0.g1_2 minKeyboard = new c0.g1_2(true, 8, 6, 16);
                    o7_2 fieldDefaults = o7_2.a;
                    long textColor = isDark ? AppColors.textDark : AppColors.textLight;
                    long primary = AppColors.primary;
                    f0.w1_2 minColors = o7_2.d(textColor, isDark ? AppColors.surfaceDark : AppColors.surfaceLight,
                            primary, primary, isDark ? AppColors.outlineDark : AppColors.outlineLight, primary,
                            composerImpl, 2064274);
                    z1.h0 minFieldBase = typography.c;
                    z1.h0 minFieldStyle = z1.h0.a(0, 16777214, isDark ? AppColors.textDark : AppColors.textLight, 0L,
                            0L, 0L, null, minFieldBase, null, null, null, null);
                    ThousandsSeparatorTransformation minTransformation = new ThousandsSeparatorTransformation();
                    x0.p_2 minFieldModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0F);
                    // Min deposit edits go to PlpFilterValueSetter(viewModel, 26).
                    e5_2.a(minText, new PlpFilterValueSetter(viewModel, 26), minFieldModifier, false, false,
                            minFieldStyle, null, jf.j_2.w(composerImpl, -177240408, new z2_2(isDark, 13)), null, null,
                            false, minTransformation, minKeyboard, null, true, 0, 0, null, null, minColors,
                            composerImpl, 12583296, 24960, 501592);
                    composerImpl.a0(334684431);
                    String minLabel;
                    if (yh.j_2.E0(minText)) {
                        minLabel = zh.e0_2.A0(StringRes.not_specified, composerImpl);
                    } else {
                        PersianNumberWords numberWords = new PersianNumberWords();
                        // Re-read of depositRange().min for the label.
                        String minRaw = String.valueOf(viewModel.getFilterManager().depositRange().min);
                        String minFormatted = "NaN";
                        try {
                            minFormatted = numberWords.convert(minRaw);
                        } catch (NumberFormatException ignored) {}
                        minLabel = BuilderAppendHelper.concat(minFormatted, " \u062a\u0648\u0645\u0627\u0646");
                    }
                    composerImpl.t(false);
                    z1.h0 minLabelBase = typography.c;
                    z1.h0 minLabelStyle = z1.h0.a(0, 16777213, 0L, t1.s0_2.b0(11), 0L, 0L, null, minLabelBase, null,
                            null, null, null);
                    i8_2.b(minLabel, null, isDark ? AppColors.textDark : AppColors.textLight, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, minLabelStyle, composerImpl, 0, 0, 65530);
                    LayoutUtils.endLayoutGroups(composerImpl, false, true, false, false);
                    x0.p_2 maxColumnModifier = androidx.compose.foundation.layout.d_2.m(modifier,
                            configuration.screenWidthDp / 2 - fieldInset);
                    composerImpl.a0(-483455358);
                    q1.n0_2 maxPolicy = w.w_2.a(columnArrangement, fieldAlignment, composerImpl);
                    composerImpl.a0(-1323940314);
                    int maxHash = composerImpl.P;
                    l0.n1_2 maxLocals = composerImpl.p();
                    t0.b_2 maxContent = androidx.compose.ui.layout.a_2.i(maxColumnModifier);
                    if (!validApplier) {
                        w7.a_2.z0();
                        throw null;
                    }
                    composerImpl.d0();
                    if (composerImpl.O) {
                        composerImpl.o(nodeFactory);
                    } else {
                        composerImpl.o0();
                    }
                    jf.j_2.N(composerImpl, maxPolicy, setMeasurePolicy);
                    jf.j_2.N(composerImpl, maxLocals, setLocals);
                    if (composerImpl.O || !ad.a_2.d(composerImpl.P(), maxHash)) {
                        LayoutUtils.updateCompositeKeyHash(maxHash, composerImpl, maxHash, setHash);
                    }
                    maxContent.invoke(new l0.i2_2(composerImpl), composerImpl, zero);
                    composerImpl.a0(2058660585);
                    c0.g1_2 maxKeyboard = new c0.g1_2(true, 8, 6, 16);
                    f0.w1_2 maxColors = o7_2.d(isDark ? AppColors.textDark : AppColors.textLight,
                            isDark ? AppColors.surfaceDark : AppColors.surfaceLight, primary, primary,
                            isDark ? AppColors.outlineDark : AppColors.outlineLight, primary, composerImpl, 2064274);
                    z1.h0 maxFieldBase = typography.c;
                    z1.h0 maxFieldStyle = z1.h0.a(0, 16777214, isDark ? AppColors.textDark : AppColors.textLight, 0L,
                            0L, 0L, null, maxFieldBase, null, null, null, null);
                    ThousandsSeparatorTransformation maxTransformation = new ThousandsSeparatorTransformation();
                    x0.p_2 maxFieldModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0F);
                    // Max deposit edits go to PlpFilterValueSetter(viewModel, 27).
                    e5_2.a(maxText, new PlpFilterValueSetter(viewModel, 27), maxFieldModifier, false, false,
                            maxFieldStyle, null, jf.j_2.w(composerImpl, -166937135, new z2_2(isDark, 14)), null, null,
                            false, maxTransformation, maxKeyboard, null, true, 0, 0, null, null, maxColors,
                            composerImpl, 12583296, 24960, 501592);
                    composerImpl.a0(334687384);
                    String maxLabel;
                    if (yh.j_2.E0(maxText)) {
                        maxLabel = zh.e0_2.A0(StringRes.not_specified, composerImpl);
                    } else {
                        PersianNumberWords numberWords = new PersianNumberWords();
                        // Re-read of depositRange().max; a null at this point would make
                        // String.valueOf produce "null" for convert.
                        String maxRaw = String.valueOf(viewModel.getFilterManager().depositRange().max);
                        String maxFormatted = "NaN";
                        try {
                            maxFormatted = numberWords.convert(maxRaw);
                        } catch (NumberFormatException ignored) {}
                        maxLabel = BuilderAppendHelper.concat(maxFormatted, " \u062a\u0648\u0645\u0627\u0646");
                    }
                    composerImpl.t(false);
                    z1.h0 maxLabelBase = typography.c;
                    z1.h0 maxLabelStyle = z1.h0.a(0, 16777213, 0L, t1.s0_2.b0(11), 0L, 0L, null, maxLabelBase, null,
                            null, null, null);
                    i8_2.b(maxLabel, null, isDark ? AppColors.textDark : AppColors.textLight, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, maxLabelStyle, composerImpl, 0, 0, 65530);
                    // Three closes for the max column, the row and the outer column; no divider
                    // call follows in this branch.
                    LayoutUtils.endLayoutGroups(composerImpl, false, true, false, false);
                    LayoutUtils.endLayoutGroups(composerImpl, false, true, false, false);
                    LayoutUtils.endLayoutGroups(composerImpl, false, true, false, false);
                    return;
                }
        }
    }

    /**
     * Untyped entry point: all eight cases make the same call, so the typed invoke does the real
     * dispatch. obj must be an x.b_2, obj2 an l0.n_2 and obj3 a Number, otherwise a
     * ClassCastException is thrown before anything is drawn; obj3 is narrowed with intValue().
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The same ve.p_2.a value is returned from every case once drawing finishes.
        ve.p_2 unit = ve.p_2.a;
        switch (this.switching_field) {
            case 0:
                invoke((x.b_2) obj, (l0.n_2) obj2, ((Number) obj3).intValue());
                return unit;
            case 1:
                invoke((x.b_2) obj, (l0.n_2) obj2, ((Number) obj3).intValue());
                return unit;
            case 2:
                invoke((x.b_2) obj, (l0.n_2) obj2, ((Number) obj3).intValue());
                return unit;
            case 3:
                invoke((x.b_2) obj, (l0.n_2) obj2, ((Number) obj3).intValue());
                return unit;
            case 4:
                invoke((x.b_2) obj, (l0.n_2) obj2, ((Number) obj3).intValue());
                return unit;
            case 5:
                invoke((x.b_2) obj, (l0.n_2) obj2, ((Number) obj3).intValue());
                return unit;
            case 6:
                invoke((x.b_2) obj, (l0.n_2) obj2, ((Number) obj3).intValue());
                return unit;
            default:
                invoke((x.b_2) obj, (l0.n_2) obj2, ((Number) obj3).intValue());
                return unit;
        }
    }

    /**
     * General constructor: section goes straight into switching_field, 0 to 6 select a specific
     * item and any other value selects the deposit editor. Argument order is view model, isDark,
     * configuration, section.
     */
    public PlpFilterItems(PlpViewModel plpViewModel, boolean isDark, Configuration configuration, int section) {
        super(3);
        this.switching_field = section;
        this.$viewModel = plpViewModel;
        this.$isDark = isDark;
        this.$configuration = configuration;
    }

    /**
     * Fixes switching_field to 5, so this instance always renders the price editor. Argument order
     * is isDark, view model, configuration.
     */
    public PlpFilterItems(boolean isDark, PlpViewModel plpViewModel, Configuration configuration) {
        super(3);
        this.switching_field = 5;
        this.$isDark = isDark;
        this.$viewModel = plpViewModel;
        this.$configuration = configuration;
    }
}

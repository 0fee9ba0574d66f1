/*
 * Packs several three-argument composable bodies into one class, with id choosing the body and
 * first and second holding the captured values. invoke casts its arguments and sends ids 0 to 2 to
 * buildContent, id 3 to a span-styling step, id 4 to an inline column layout, and every other id
 * to filterChipContent. Cached objects in these bodies follow one pattern: a slot is read with
 * P(), rebuilt only when it equals the l0.m_2.a sentinel or a g() check reports a change, and then
 * stored with l0.
 */
package app.ui.composables;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

import com.brarorix.portal.presentation.model.location.RegionUiModel;
import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel;

import app.runtime.i8_2;
import app.runtime.p3_2;

import java.util.List;

import l0.h3_2;
import l0.k3_2;

public final class ComposeContentLambda extends jf.l_2 implements if_.o_2 {
    // Selects which of the captured lambda bodies runs.
    public final int id;
    /**
     * Captured value whose type depends on id; each branch casts it, so a value of the wrong type
     * for the chosen id throws ClassCastException.
     */
    public final Object first;
    /**
     * Second captured value, cast per branch in the same way as first.
     */
    public final Object second;

    /**
     * The parameter order (first, id, second) differs from the field order. super(3) matches the
     * three-argument invoke.
     */
    public ComposeContentLambda(Object first, int id, Object second) {
        super(3);
        this.id = id;
        this.first = first;
        this.second = second;
    }

    /**
     * Handles id 0, id 1 and every other id, and invoke reaches the last case only with id 2. The
     * modifier parameter is never read: the result comes only from first, second and the
     * composer's cached slots.
     */
    public final x0.p_2 buildContent(x0.p_2 modifier, l0.n_2 composer) {
        f9.e_2 empty = l0.m_2.a;
        int id = this.id;
        Object second = this.second;
        Object first = this.first;
        switch (id) {
            case 0:
                {
                    l0.r_2 composerImpl = (l0.r_2) composer;
                    composerImpl.a0(-353972293);
                    k1_2 overscrollFactory = (k1_2) first;
                    // A null factory in first falls back to z1_2.a, so id 0 also works without a
                    // captured factory. The effect is built from the value in second.
                    l1_2 effect = (overscrollFactory == null ? z1_2.a : overscrollFactory).a((v.m_2) second, composerImpl);
                    composerImpl.a0(1157296644);
                    boolean changed = composerImpl.g(effect);
                    Object remembered = composerImpl.P();
                    // The delegate is rebuilt only when g reports a new effect or the slot still
                    // holds the sentinel, so the same effect keeps the same wrapper object across
                    // recompositions.
                    if (changed || remembered == empty) {
                        remembered = new OverscrollDelegateModifier(effect);
                        composerImpl.l0(remembered);
                    }
                    // Each t(false) here matches one of the two a0 calls above. Removing either
                    // call leaves the opening and closing calls out of step.
                    composerImpl.t(false);
                    OverscrollDelegateModifier result = (OverscrollDelegateModifier) remembered;
                    composerImpl.t(false);
                    return result;
                }
            case 1:
                {
                    l0.r_2 composerImpl = (l0.r_2) composer;
                    composerImpl.a0(-102778667);
                    composerImpl.a0(773894976);
                    composerImpl.a0(-492369756);
                    Object remembered = composerImpl.P();
                    // The wrapper is created only on first composition, from the value of
                    // l0.t_2.i. Its field a is the scope later passed to the gesture block.
                    if (remembered == empty) {
                        ei.f_2 context = l0.t_2.i(composerImpl);
                        l0.d0_2 scopeWrapper = new l0.d0_2(context);
                        composerImpl.l0(scopeWrapper);
                        remembered = scopeWrapper;
                    }
                    composerImpl.t(false);
                    zh.b0_2 scope = ((l0.d0_2) remembered).a;
                    composerImpl.t(false);
                    composerImpl.a0(-492369756);
                    Object remembered2 = composerImpl.P();
                    if (remembered2 == empty) {
                        // pressState is created once from jf.j_2.G(null, k3_2.a) and then reused,
                        // so its value survives recomposition.
                        remembered2 = jf.j_2.G(null, k3_2.a);
                        composerImpl.l0(remembered2);
                    }
                    composerImpl.t(false);
                    l0.f1_2 pressState = (l0.f1_2) remembered2;
                    // callbackState wraps the callback in first, and the gesture block receives
                    // this wrapper instead of the raw callback.
                    l0.f1_2 callbackState = jf.j_2.K((if_.k_2) first, composerImpl);
                    v.n_2 interactionSource = (v.n_2) second;
                    composerImpl.a0(-585649902);
                    // The bitwise | makes both g calls run every time. With ||, the second call
                    // would be skipped whenever the first one returned true.
                    boolean changed = composerImpl.g(pressState) | composerImpl.g(interactionSource);
                    Object remembered3 = composerImpl.P();
                    if (changed || remembered3 == empty) {
                        remembered3 = new s_2(pressState, 10, interactionSource);
                        composerImpl.l0(remembered3);
                    }
                    if_.k_2 disposeEffect = (if_.k_2) remembered3;
                    composerImpl.t(false);
                    // Passes interactionSource and the cached s_2 callback to l0.t_2.a. The
                    // callback is rebuilt only when pressState or interactionSource changes.
                    l0.t_2.a(interactionSource, disposeEffect, composerImpl);
                    c0.c2_2 gestureBlock = new c0.c2_2(scope, pressState, interactionSource, callbackState, null);
                    // A new element is built on every call, and only the objects it captures are
                    // cached. The trailing 6 is passed unchanged.
                    SuspendPointerInputElement element = new SuspendPointerInputElement(interactionSource, null, gestureBlock, 6);
                    composerImpl.t(false);
                    return element;
                }
            default:
                {
                    l0.r_2 composerImpl = (l0.r_2) composer;
                    composerImpl.a0(759876635);
                    if_.a_2 positionProvider = (if_.a_2) first;
                    s.q_2 animationSpec = e0.o0_2.a;
                    // j7.b_2.q combines the two opening keys with the first slot read. targetState
                    // is created from positionProvider only once.
                    Object remembered = j7.b_2.q(composerImpl, -1589795249, -492369756);
                    if (remembered == empty) {
                        remembered = jf.j_2.z(positionProvider);
                        composerImpl.l0(remembered);
                    }
                    composerImpl.t(false);
                    h3_2 targetState = (h3_2) remembered;
                    composerImpl.a0(-492369756);
                    Object remembered2 = composerImpl.P();
                    // The s.d_2 is seeded from targetState's current c1.c_2 value, using the
                    // converter and threshold from e0.o0_2. Because it is created only once, later
                    // target changes can reach it only through the e0.n0_2 effect below.
                    if (remembered2 == empty) {
                        long initial = ((c1.c_2) targetState.getValue()).a;
                        c1.c_2 initialValue = new c1.c_2(initial);
                        s.a2_2 converter = e0.o0_2.b;
                        long threshold = e0.o0_2.c;
                        c1.c_2 visibilityThreshold = new c1.c_2(threshold);
                        remembered2 = new s.d_2(initialValue, converter, visibilityThreshold, 8);
                        composerImpl.l0(remembered2);
                    }
                    composerImpl.t(false);
                    s.d_2 animatable = (s.d_2) remembered2;
                    // The key passed here is the shared constant ve.p_2.a, which is the same on
                    // every composition. e0.n0_2 captures both targetState and animatable.
                    l0.t_2.c(ve.p_2.a, new e0.n0_2(targetState, animatable, null), composerImpl);
                    s.o_2 animationState = animatable.c;
                    composerImpl.t(false);
                    if_.k_2 modifierFactory = (if_.k_2) second;
                    composerImpl.a0(1714568984);
                    boolean changed = composerImpl.g(animationState);
                    Object remembered3 = composerImpl.P();
                    // valueProvider is rebuilt whenever g reports a different animationState from
                    // animatable.c.
                    if (changed || remembered3 == empty) {
                        remembered3 = new x.r_2(animationState, 3);
                        composerImpl.l0(remembered3);
                    }
                    if_.a_2 valueProvider = (if_.a_2) remembered3;
                    composerImpl.t(false);
                    // The factory in second receives the provider rather than a sampled value, and
                    // whatever modifier it builds is returned as is.
                    x0.p_2 result = (x0.p_2) modifierFactory.invoke(valueProvider);
                    composerImpl.t(false);
                    return result;
                }
        }
    }

    /**
     * Builds a chip row: a label styled from typography.c with colour d1.r_2.e and size b0(12), a
     * spacer of 4, and a close icon of size 18 whose click action is built from the PlpViewModel
     * in second. Id 5 labels one RegionUiModel; any other id labels a list.
     */
    public final void filterChipContent(w.l1_2 rowScope, l0.n_2 composer, int changed) {
        x0.m_2 modifierCompanion = x0.m_2.b;
        int id = this.id;
        Object second = this.second;
        Object first = this.first;
        switch (id) {
            case 5:
                {
                    ad.a_2.y(rowScope, "$this$FilterChip");
                    // When the masked flags equal 16 and G() is true, U() is called and nothing is
                    // emitted. Example: changed 0x10 gives 0x10 & 0x51 = 16 and may skip, while
                    // 0x11 gives 17 and always draws.
                    if ((changed & 0x51) == 16) {
                        l0.r_2 composerImpl = (l0.r_2) composer;
                        if (composerImpl.G()) {
                            composerImpl.U();
                            return;
                        }
                    }
                    RegionUiModel region = (RegionUiModel) first;
                    // The label comes from the region name and a trailing single space.
                    String label = a.b_2.g(region.getName(), " ");
                    z1.h0 baseStyle = ic.AppTypography.typography.c;
                    i8_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            z1.h0.a(0, 16777212, d1.r_2.e, t1.s0_2.b0(12), 0L, 0L, null, baseStyle, null, null, null, null),
                            composer, 0, 0, 65534);
                    androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.m(modifierCompanion, 4), composer);
                    h1.f_2 closeIcon = pi.d_2.J();
                    long tint = ic.AppColors.iconColor;
                    // The content description is the fixed text Close. Clicking runs a
                    // RegionFilterAction built from the view model, this region and 1.
                    p3_2.b(closeIcon, "Close",
                            androidx.compose.foundation.a_2.k(androidx.compose.foundation.layout.d_2.j(modifierCompanion, 18),
                            new plp.filter.RegionFilterAction((PlpViewModel) second, region, 1)), tint, composer, 3120, 0);
                    return;
                }
            default:
                {
                    ad.a_2.y(rowScope, "$this$FilterChip");
                    if ((changed & 0x51) == 16) {
                        l0.r_2 composerImpl = (l0.r_2) composer;
                        if (composerImpl.G()) {
                            composerImpl.U();
                            return;
                        }
                    }
                    // String concatenation uses the list's own toString. A null first prints as
                    // null instead of throwing.
                    String label = app.model.FilterKey.LOCATION_REGION.getNameFa() + " : " + (List) first;
                    z1.h0 baseStyle = ic.AppTypography.typography.c;
                    i8_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            z1.h0.a(0, 16777212, d1.r_2.e, t1.s0_2.b0(12), 0L, 0L, null, baseStyle, null, null, null, null),
                            composer, 0, 0, 65534);
                    androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.m(modifierCompanion, 4), composer);
                    h1.f_2 closeIcon = pi.d_2.J();
                    long tint = ic.AppColors.iconColor;
                    // Unlike id 5, the close action here is PlpViewActions(viewModel, 18), which
                    // is not tied to any single region.
                    p3_2.b(closeIcon, "Close",
                            androidx.compose.foundation.a_2.k(androidx.compose.foundation.layout.d_2.j(modifierCompanion, 18),
                            new plp.coroutines.PlpViewActions((PlpViewModel) second, 18)), tint, composer, 3120, 0);
                    return;
                }
        }
    }

    /**
     * Dispatches on id. For ids 0 to 2 and 4 the third argument is unboxed but its value is
     * ignored, while for id 3 the second and third arguments give the span start and end.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        Integer zero = 0;
        ve.p_2 unit = ve.p_2.a;
        int id = this.id;
        Object second = this.second;
        Object first = this.first;
        switch (id) {
            case 0:
                {
                    x0.p_2 modifier = (x0.p_2) arg1;
                    l0.n_2 composer = (l0.n_2) arg2;
                    ((Number) arg3).intValue();
                    return buildContent(modifier, composer);
                }
            case 1:
                {
                    x0.p_2 modifier = (x0.p_2) arg1;
                    l0.n_2 composer = (l0.n_2) arg2;
                    ((Number) arg3).intValue();
                    return buildContent(modifier, composer);
                }
            case 2:
                {
                    x0.p_2 modifier = (x0.p_2) arg1;
                    l0.n_2 composer = (l0.n_2) arg2;
                    ((Number) arg3).intValue();
                    return buildContent(modifier, composer);
                }
            case 3:
                {
                    z1.b0_2 spanStyle = (z1.b0_2) arg1;
                    int start = ((Number) arg2).intValue();
                    int end = ((Number) arg3).intValue();
                    Spannable spannable = (Spannable) first;
                    if_.p_2 resolveTypeface = (if_.p_2) second;
                    e2.s_2 fontFamily = spanStyle.f;
                    e2.d0_2 weight = spanStyle.c;
                    // Missing span attributes get defaults before the typeface is resolved: weight
                    // e2.d0_2.f, style 0 and synthesis 1.
                    e2.d0_2 fontWeight = weight == null ? e2.d0_2.f : weight;
                    e2.z_2 style = spanStyle.d;
                    int styleValue = style != null ? style.a : 0;
                    e2.z_2 fontStyle = new e2.z_2(styleValue);
                    e2.a0_2 synthesis = spanStyle.e;
                    int synthesisValue = synthesis != null ? synthesis.a : 1;
                    // The resolver in second must return an android.graphics.Typeface, or the cast
                    // throws.
                    Typeface typeface = (Typeface) resolveTypeface.g(fontFamily, fontWeight, fontStyle, new e2.a0_2(synthesisValue));
                    // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text later inserted at
                    // either edge of start..end does not get this typeface.
                    spannable.setSpan(new c2.n_2(typeface), start, end, 33);
                    return unit;
                }
            case 4:
                {
                    // Inside the AnimatedVisibility scope, builds a full-width column on the
                    // background colour, aligned by boxScope to x0.a_2.g. It holds a spacer, a
                    // 150-size animation, a text, a bordered button wired to
                    // PlpViewActions(viewModel, 4) and a bottom spacer.
                    r.f0_2 visibilityScope = (r.f0_2) arg1;
                    l0.n_2 composer = (l0.n_2) arg2;
                    ((Number) arg3).intValue();
                    ad.a_2.y(visibilityScope, "$this$AnimatedVisibility");
                    w.u_2 boxScope = (w.u_2) first;
                    x0.m_2 modifierCompanion = x0.m_2.b;
                    x0.p_2 fillWidth = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0F);
                    long background = ic.AppColors.backgroundColor;
                    x0.p_2 containerModifier = boxScope.a(androidx.compose.foundation.a_2.d(fillWidth, background, d1.i0_2.a), x0.a_2.g);
                    x0.e_2 centerHorizontally = x0.a_2.l;
                    w.e_2 arrangement = w.m_2.e;
                    PlpViewModel viewModel = (PlpViewModel) second;
                    l0.r_2 composerImpl = (l0.r_2) composer;
                    composerImpl.a0(-483455358);
                    q1.n0_2 measurePolicy = w.w_2.a(arrangement, centerHorizontally, composerImpl);
                    composerImpl.a0(-1323940314);
                    int compositeKeyHash = composerImpl.P;
                    l0.n1_2 localMap = composerImpl.p();
                    s1.l_2.F0.getClass();
                    s1.j_2 nodeFactory = s1.k_2.b;
                    t0.b_2 skippableUpdate = androidx.compose.ui.layout.a_2.i(containerModifier);
                    // Layout nodes are emitted only when the composer's applier is an l0.e_2.
                    // Otherwise w7.a_2.z0() runs, and the throw null raises a NullPointerException
                    // if that call returns.
                    boolean hasApplier = composerImpl.a instanceof l0.e_2;
                    if (!hasApplier) {
                        w7.a_2.z0();
                        throw null;
                    }
                    composerImpl.d0();
                    // When O is set, a new node comes from nodeFactory; otherwise o0 is called
                    // instead.
                    if (composerImpl.O) {
                        composerImpl.o(nodeFactory);
                    } else {
                        composerImpl.o0();
                    }
                    s1.i_2 setMeasurePolicy = s1.k_2.f;
                    jf.j_2.N(composerImpl, measurePolicy, setMeasurePolicy);
                    s1.i_2 setLocalMap = s1.k_2.e;
                    jf.j_2.N(composerImpl, localMap, setLocalMap);
                    s1.i_2 setHash = s1.k_2.i;
                    // The key hash is written only while O is set or when the stored slot differs
                    // from compositeKeyHash.
                    if (composerImpl.O || !ad.a_2.d(composerImpl.P(), compositeKeyHash)) {
                        j7.b_2.F(compositeKeyHash, composerImpl, compositeKeyHash, setHash);
                    }
                    j7.b_2.J(composerImpl, skippableUpdate, composerImpl, zero, 2058660585);
                    androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.j(modifierCompanion, 20), composerImpl);
                    // The same size 150 is used for the inner column and for the animation drawn
                    // inside it.
                    float animationSize = 150;
                    x0.p_2 columnModifier = androidx.compose.foundation.layout.d_2.j(modifierCompanion, animationSize);
                    composerImpl.a0(-483455358);
                    q1.n0_2 innerMeasurePolicy = w.w_2.a(w.m_2.c, x0.a_2.k, composerImpl);
                    composerImpl.a0(-1323940314);
                    int innerHash = composerImpl.P;
                    l0.n1_2 innerLocalMap = composerImpl.p();
                    t0.b_2 innerSkippableUpdate = androidx.compose.ui.layout.a_2.i(columnModifier);
                    // Uses the applier result read earlier instead of testing the composer again.
                    if (!hasApplier) {
                        w7.a_2.z0();
                        throw null;
                    }
                    composerImpl.d0();
                    if (composerImpl.O) {
                        composerImpl.o(nodeFactory);
                    } else {
                        composerImpl.o0();
                    }
                    jf.j_2.N(composerImpl, innerMeasurePolicy, setMeasurePolicy);
                    jf.j_2.N(composerImpl, innerLocalMap, setLocalMap);
                    if (composerImpl.O || !ad.a_2.d(composerImpl.P(), innerHash)) {
                        j7.b_2.F(innerHash, composerImpl, innerHash, setHash);
                    }
                    j7.b_2.J(composerImpl, innerSkippableUpdate, composerImpl, zero, 2058660585);
                    int animationRes = app.resources2.RawResources.brarorix_no_netwok;
                    x5.o_2 compositionResult = qf.c0_2.A0(new x5.p_2(animationRes), composerImpl);
                    // progress is derived from the loaded composition with flag false, 0.0F and
                    // 50. The composition is read a second time from compositionResult just below.
                    x5.b_2 progress = w7.a_2.H((t5.a_2) compositionResult.getValue(), false, 0.0F, 50, composerImpl, 950);
                    t5.a_2 composition = (t5.a_2) compositionResult.getValue();
                    composerImpl.a0(40471320);
                    boolean changed = composerImpl.g(progress);
                    Object remembered = composerImpl.P();
                    // The provider given to the animation is rebuilt only when g reports a
                    // different progress object.
                    if (changed || remembered == l0.m_2.a) {
                        remembered = new app.ui.content.LottieProgress(progress, 5);
                        composerImpl.l0(remembered);
                    }
                    if_.a_2 progressProvider = (if_.a_2) remembered;
                    composerImpl.t(false);
                    qf.c0_2.g(composition, progressProvider, androidx.compose.foundation.layout.d_2.j(modifierCompanion, animationSize), false, false, false, null,
                            false, null, null, false, null, composerImpl, 392, 0, 8184);
                    j7.b_2.K(composerImpl, false, true, false, false);
                    z1.h0 textStyle = ic.AppTypography.typography.c;
                    i8_2.b("\u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0628\u0631\u0642\u0631\u0627\u0631 \u0646\u0634\u062f",
                            null, d1.r_2.e, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 390,
                            0, 65530);
                    float spacing = 8;
                    androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.f(modifierCompanion, spacing), composerImpl);
                    x0.p_2 buttonModifier = androidx.compose.foundation.layout.d_2.f(modifierCompanion, 40);
                    // Border of width 2 in the background colour, with a shape from b0.f_2.a(8),
                    // the same spacing value used for the gap above.
                    w_2 border = androidx.compose.foundation.a_2.a(2, background);
                    b0.e_2 shape = b0.f_2.a(spacing);
                    d1.n_2 borderBrush = border.b;
                    i8.s1_2.p("\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f",
                            androidx.compose.foundation.a_2.g(buttonModifier, border.a, borderBrush, shape), new plp.coroutines.PlpViewActions(viewModel, 4), false, true,
                            false, null, 0L, composerImpl, 24582, 232);
                    androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.f(modifierCompanion, 16), composerImpl);
                    // These four calls close the outer column. Their count and true/false pattern
                    // must stay in step with the opening calls at the start of this branch.
                    composerImpl.t(false);
                    composerImpl.t(true);
                    composerImpl.t(false);
                    composerImpl.t(false);
                    return unit;
                }
            // Ids 5 and above, and any unmatched id, all go to filterChipContent, which tells them
            // apart again by id.
            case 5:
                filterChipContent((w.l1_2) arg1, (l0.n_2) arg2, ((Number) arg3).intValue());
                return unit;
            default:
                filterChipContent((w.l1_2) arg1, (l0.n_2) arg2, ((Number) arg3).intValue());
                return unit;
        }
    }
}

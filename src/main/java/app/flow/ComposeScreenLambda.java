/*
 * Implements one three-argument function object that stands for many unrelated Compose pieces,
 * chosen by the `kind` fixed at construction. These pieces are modifier factories, layout measure
 * blocks, AnimatedVisibility bodies, image slot content, a list item, a button label and a
 * dropdown row. `invoke` switches on `kind`. It either routes to one of four helpers, each of
 * which switches on `kind` again, or runs the image and list-item bodies inline. `captured`
 * carries the payload each kind needs. Kind 5 builds a `j2_2` holder and wraps it in a new kind-4
 * instance, whose `measure` reads the holder's packed size. This links those two kinds. The
 * composable branches share one caching shape: reuse the composer's slot value unless a change
 * check is true or the slot still holds the `empty` marker.
 */
package app.flow;

import android.content.Context;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.auth.LayoutUtils;
import app.measurement.core.CityDomainMapper;
import app.pdp.CounterIncrementer;
import app.resources2.MiscRes;
import app.searchfilter.ContentBodyFilters;
import app.searchfilter.SearchFilterState;
import app.ui.content.FloatStateSupplier;

import text.j2_2;

import coil.compose.AsyncImagePainter;

import com.brarorix.portal.presentation.model.location.CityUiModel;
import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel;

import app.runtime.i8_2;
import app.runtime.j8_2;
import app.runtime.k8_2;
import app.runtime.t1_2;

import l0.h3_2;
import l0.i2_2;
import l0.i3_2;
import l0.k3_2;
import l0.n1_2;

import launcher.ContextAction;

import plp.coroutines.PlpViewActions;

import app.ui.composables.m1_2;

import app.dispatch.r1_2;

import theme.AppColors;
import theme.AppTypography;

import w.k1_2;
import w.l1_2;
import w.u1_2;

/**
 * `invoke` is the single entry point. Kinds 0, 1 and 4 reach `measure`; kinds 2, 3, 5 and 6 reach
 * `composeModifier`; kinds 9 and 11 reach `animatedContent`. Kinds 8 and 10 run inline. Kind 12,
 * kind 7 and any other value reach `itemContent`.
 */
public final class ComposeScreenLambda extends jf.l_2 implements if_.o_2 {
    /**
     * Fixed per instance and read by every switch. Kind 7, negative values and values above 12
     * fall to the default of `invoke`, and then to the default of `itemContent`, so they render
     * the dropdown row.
     */
    public final int kind;
    /**
     * The payload's type depends on the kind: PlacementSource (0), `if_.k_2` (2), `u1_2` (3),
     * `j2_2` (4), `z1.h0` (5), `e0.y0_2` (6), `l0.e1_2` (8), Context (9), PlpViewModel (10),
     * `w.u_2` (11), String (12), CityUiModel (default). A payload of the wrong type fails with
     * ClassCastException at the cast in its branch.
     */
    public final Object captured;

    public ComposeScreenLambda(int kind, Object captured) {
        // The 3 passed up equals the number of parameters `invoke` takes.
        super(3);
        this.kind = kind;
        this.captured = captured;
    }

    // Builds the composed modifier for the modifier-factory kinds.
    public final x0.p_2 composeModifier(x0.p_2 modifier, l0.n_2 composer) {
        // Slot values are compared with this marker by identity. A match means nothing is cached
        // at the current position yet, so the branch must build its value.
        f9.e_2 empty = l0.m_2.a;
        int kind = this.kind;
        // Used only by kind 5 when the span style has no synthesis value. Compare the default of 0
        // used for a missing font style.
        int defaultSynthesis = 1;
        Object captured = this.captured;
        switch (kind) {
            // Wraps the captured callback in `w.z_2`. Neither the `modifier` argument nor the
            // instance's own state is used here.
            case 2:
                {
                    l0.r_2 composerImpl = (l0.r_2) composer;
                    // Each `a0` call in this branch is matched by one of the two `t(false)` calls
                    // below, the inner key first. Dropping either call leaves them unbalanced.
                    composerImpl.a0(-1608161351);
                    if_.k_2 callback = (if_.k_2) captured;
                    composerImpl.a0(1157296644);
                    boolean changed = composerImpl.g(callback);
                    Object remembered = composerImpl.P();
                    // A new wrapper is built only when `g(callback)` returned true or nothing is
                    // cached. Otherwise the slot's previous wrapper is returned, so an unchanged
                    // callback keeps the same object across calls.
                    if (changed || remembered == empty) {
                        remembered = new w.z_2(callback);
                        composerImpl.l0(remembered);
                    }
                    composerImpl.t(false);
                    w.z_2 result = (w.z_2) remembered;
                    composerImpl.t(false);
                    return result;
                }
            // Same shape as kind 2, but the captured insets are wrapped in `w.r0_2` instead.
            case 3:
                {
                    l0.r_2 composerImpl = (l0.r_2) composer;
                    composerImpl.a0(-1415685722);
                    u1_2 insets = (u1_2) captured;
                    composerImpl.a0(1157296644);
                    boolean changed = composerImpl.g(insets);
                    Object remembered = composerImpl.P();
                    if (changed || remembered == empty) {
                        remembered = new w.r0_2(insets);
                        composerImpl.l0(remembered);
                    }
                    composerImpl.t(false);
                    w.r0_2 result = (w.r0_2) remembered;
                    composerImpl.t(false);
                    return result;
                }
            // Builds three cached values in order: a style resolved against layout direction, a
            // typeface state from the font resolver, and a `j2_2` holder whose `f` comes from
            // `c0.u1_2.b`. Each step feeds the next.
            case 5:
                {
                    l0.r_2 composerImpl = (l0.r_2) composer;
                    composerImpl.a0(1582736677);
                    // Density, font resolver and layout direction are read through the `r1_2`
                    // keys. All three take part in the change checks that follow.
                    l2.b_2 density = (l2.b_2) composerImpl.m(r1_2.e);
                    e2.r_2 fontResolver = (e2.r_2) composerImpl.m(r1_2.h);
                    l2.l_2 layoutDirection = (l2.l_2) composerImpl.m(r1_2.k);
                    z1.h0 style = (z1.h0) captured;
                    composerImpl.a0(511388516);
                    // The non-short-circuit `|` makes both `g` calls run every time. With `||`,
                    // the second check would be skipped whenever the first reported a change.
                    boolean styleChanged = composerImpl.g(style) | composerImpl.g(layoutDirection);
                    Object resolved = composerImpl.P();
                    if (styleChanged || resolved == empty) {
                        // Recomputed when the captured style or the layout direction changes. The
                        // result replaces the slot value.
                        resolved = t1.s0_2.x0(style, layoutDirection);
                        composerImpl.l0(resolved);
                    }
                    composerImpl.t(false);
                    z1.h0 resolvedStyle = (z1.h0) resolved;
                    composerImpl.a0(511388516);
                    // Again `|`, so both the resolver and the resolved style are checked on every
                    // call.
                    boolean fontChanged = composerImpl.g(fontResolver) | composerImpl.g(resolvedStyle);
                    Object typeface = composerImpl.P();
                    if (fontChanged || typeface == empty) {
                        z1.b0_2 spanStyle = resolvedStyle.a;
                        e2.s_2 fontFamily = spanStyle.f;
                        e2.d0_2 weight = spanStyle.c;
                        // Missing span values fall back as follows: a null weight becomes
                        // `e2.d0_2.f`, a null font style becomes 0, and a null synthesis becomes
                        // 1. For example, a span with only a family set resolves with (family,
                        // `e2.d0_2.f`, 0, 1).
                        e2.d0_2 fontWeight = weight == null ? e2.d0_2.f : weight;
                        e2.z_2 fontStyle = spanStyle.d;
                        int fontStyleValue = fontStyle != null ? fontStyle.a : 0;
                        e2.a0_2 fontSynthesis = spanStyle.e;
                        int fontSynthesisValue = fontSynthesis != null ? fontSynthesis.a : defaultSynthesis;
                        // The resolver's result is later read through `getValue`. A new value
                        // inside the same cached object is therefore still seen by the comparison
                        // below.
                        typeface = ((e2.t_2) fontResolver).b(fontFamily, fontWeight, fontStyleValue, fontSynthesisValue);
                        composerImpl.l0(typeface);
                    }
                    composerImpl.t(false);
                    h3_2 typefaceState = (h3_2) typeface;
                    composerImpl.a0(-492369756);
                    Object sizeHolder = composerImpl.P();
                    // Created only when the slot is empty, with no change check. Later changes are
                    // handled by the field-by-field comparison below, not by replacing the holder.
                    if (sizeHolder == empty) {
                        Object value = typefaceState.getValue();
                        j2_2 created = new j2_2();
                        sizeHolder = created;
                        created.a = layoutDirection;
                        created.b = density;
                        created.c = fontResolver;
                        created.d = style;
                        created.e = value;
                        // `f` packs two 32-bit values into one long. The kind-4 branch of
                        // `measure` unpacks it.
                        created.f = c0.u1_2.b(style, density, fontResolver);
                        composerImpl.l0(sizeHolder);
                    }
                    composerImpl.t(false);
                    j2_2 sizeState = (j2_2) sizeHolder;
                    Object value = typefaceState.getValue();
                    // Layout direction is compared by reference with `!=`, and the other four
                    // inputs go through `ad.a_2.d`. Any difference rewrites all five fields and
                    // recomputes `f`. For example, if only density changes, the holder still gets
                    // the resolved style and current typeface value stored alongside the new
                    // density.
                    if (layoutDirection != sizeState.a || !ad.a_2.d(density, sizeState.b)
                            || !ad.a_2.d(fontResolver, sizeState.c) || !ad.a_2.d(resolvedStyle, sizeState.d)
                            || !ad.a_2.d(value, sizeState.e)) {
                        // The holder is updated in place rather than replaced, so the kind-4
                        // instance built below holds this same object.
                        sizeState.a = layoutDirection;
                        sizeState.b = density;
                        sizeState.c = fontResolver;
                        sizeState.d = resolvedStyle;
                        sizeState.e = value;
                        sizeState.f = c0.u1_2.b(resolvedStyle, density, fontResolver);
                    }
                    // The new kind-4 instance captures the holder, and its `measure` reads `f`
                    // when measuring. This branch starts from `x0.m_2.b` and ignores the incoming
                    // `modifier`.
                    x0.p_2 result = androidx.compose.ui.layout.a_2.g(x0.m_2.b, new ComposeScreenLambda(4, sizeState));
                    composerImpl.t(false);
                    return result;
                }
            // Reached from `invoke` by kind 6, and by any kind other than 2, 3 and 5 when called
            // directly. Unlike those kinds, it builds on the incoming `modifier`.
            default:
                {
                    l0.r_2 composerImpl = (l0.r_2) composer;
                    composerImpl.a0(1980580247);
                    l2.b_2 density = (l2.b_2) composerImpl.m(r1_2.e);
                    composerImpl.a0(-492369756);
                    Object remembered = composerImpl.P();
                    if (remembered == empty) {
                        // Seeded once with `l2.k_2(0L)` and `k3_2.a`. Nothing rebuilds it, so the
                        // same state object lives for as long as this slot does.
                        remembered = jf.j_2.G(new l2.k_2(0L), k3_2.a);
                        composerImpl.l0(remembered);
                    }
                    composerImpl.t(false);
                    l0.f1_2 sizeState = (l0.f1_2) remembered;
                    e0.y0_2 textState = (e0.y0_2) captured;
                    // Combines the captured text state with the cached size state. It is rebuilt
                    // on every call rather than cached.
                    t.t0_2 sourceCenter = new t.t0_2(textState, 4, sizeState);
                    composerImpl.a0(-753410549);
                    // Both checks run because of `|`. The callback depends on density and on the
                    // size state, so a change in either must rebuild it.
                    boolean changed = composerImpl.g(sizeState) | composerImpl.g(density);
                    Object sizeCallback = composerImpl.P();
                    if (changed || sizeCallback == empty) {
                        // The trailing 1 is passed through to `e0.c1_2` as given.
                        sizeCallback = new e0.c1_2(density, sizeState, 1);
                        composerImpl.l0(sizeCallback);
                    }
                    if_.k_2 onSizeChanged = (if_.k_2) sizeCallback;
                    composerImpl.t(false);
                    s.q_2 positionKey = e0.o0_2.a;
                    // The factory bundles the per-call `sourceCenter` with the cached size
                    // callback. It is then applied to `modifier` through `w7.a_2.c0` with
                    // `t1.s_2.l`.
                    m1_2 factory = new m1_2(sourceCenter, 2, onSizeChanged);
                    x0.p_2 result = w7.a_2.c0(modifier, t1.s_2.l, factory);
                    composerImpl.t(false);
                    return result;
                }
        }
    }

    // Content of the AnimatedVisibility blocks: the update banner and the "loading more" row.
    public final void animatedContent(VisibilityScope scope, l0.n_2 composer) {
        x0.f_2 centerVertically = x0.a_2.i;
        // Boxed zero passed to every `invokeWithInteger` call in this method.
        Integer zero = 0;
        x0.e_2 start = x0.a_2.k;
        x0.m_2 modifierCompanion = x0.m_2.b;
        // The shape used with each background colour in this method.
        d1.h0 rectangle = d1.i0_2.a;
        int kind = this.kind;
        Object captured = this.captured;
        switch (kind) {
            // Captured is a Context. A click on the whole column runs `ContextAction(context, 6)`.
            case 9:
                {
                    ad.a_2.y(scope, "$this$AnimatedVisibility");
                    x0.p_2 fillWidth = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0F);
                    // The same colour is applied to the outer clickable column and to the inner
                    // row, so both layers match.
                    long background = AppColors.bannerBackground;
                    x0.p_2 clickable = androidx.compose.foundation.a_2.k(androidx.compose.foundation.a_2.d(fillWidth, background, rectangle),
                            new ContextAction((Context) captured, 6));
                    l0.r_2 composerImpl = (l0.r_2) composer;
                    composerImpl.a0(-483455358);
                    q1.n0_2 columnPolicy = w.w_2.a(w.m_2.c, start, composerImpl);
                    composerImpl.a0(-1323940314);
                    // Read before the node is emitted. Below, it is compared with the slot value
                    // to decide whether `startReplaceGroup` must run.
                    int keyHash = composerImpl.P;
                    n1_2 localMap = composerImpl.p();
                    s1.l_2.F0.getClass();
                    s1.j_2 nodeFactory = s1.k_2.b;
                    t0.b_2 content = androidx.compose.ui.layout.a_2.i(clickable);
                    // Computed once and reused for the row's check below. Nothing between the two
                    // checks replaces `composerImpl.a`.
                    boolean validApplier = composerImpl.a instanceof l0.e_2;
                    if (!validApplier) {
                        w7.a_2.z0();
                        // `throw null` raises a NullPointerException if `w7.a_2.z0` returns
                        // normally.
                        throw null;
                    }
                    composerImpl.d0();
                    if (composerImpl.O) {
                        composerImpl.o(nodeFactory);
                    } else {
                        composerImpl.o0();
                    }
                    s1.i_2 setPolicy = s1.k_2.f;
                    // The measure policy, the locals and then the key hash are applied in this
                    // order. The row below repeats the same order.
                    jf.j_2.N(composerImpl, columnPolicy, setPolicy);
                    s1.i_2 setLocals = s1.k_2.e;
                    jf.j_2.N(composerImpl, localMap, setLocals);
                    s1.i_2 setKeyHash = s1.k_2.i;
                    // Runs when `O` is set, or when the slot's value differs from `keyHash`.
                    if (composerImpl.O || !ad.a_2.d(composerImpl.P(), keyHash)) {
                        LayoutUtils.startReplaceGroup(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    LayoutUtils.invokeWithInteger(composerImpl, content, composerImpl, zero, 2058660585);
                    long primary = AppColors.primary;
                    // Passes the primary colour at 0.3 alpha, with flags 48 and mask 13, into
                    // `t1_2.d` above the row.
                    t1_2.d(null, d1.r_2.b(primary, 0.3F), 0.0F, 0.0F, composerImpl, 48, 13);
                    // A full-width row using the banner colour, with paddings 12 and 8 passed to
                    // `a_2.m`.
                    x0.p_2 rowModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.d_2.d(modifierCompanion,
                            1.0F), background, rectangle), 12, 8);
                    w.e_2 rowArrangement = w.m_2.e;
                    composerImpl.a0(693286680);
                    // The row uses arrangement `w.m_2.e` and vertical centring. The weighted
                    // element between the two texts takes the leftover width.
                    q1.n0_2 rowPolicy = k1_2.a(rowArrangement, centerVertically, composerImpl);
                    composerImpl.a0(-1323940314);
                    int rowKeyHash = composerImpl.P;
                    n1_2 rowLocalMap = composerImpl.p();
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
                    jf.j_2.N(composerImpl, rowPolicy, setPolicy);
                    jf.j_2.N(composerImpl, rowLocalMap, setLocals);
                    if (composerImpl.O || !ad.a_2.d(composerImpl.P(), rowKeyHash)) {
                        LayoutUtils.startReplaceGroup(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
                    }
                    LayoutUtils.invokeWithInteger(composerImpl, rowContent, composerImpl, zero, 2058660585);
                    j8_2 typography = AppTypography.typography;
                    // The first fixed text, drawn in the primary colour with `typography.c`. Flags
                    // 390 and mask 65530 go with the non-default colour argument.
                    i8_2.b("\u0622\u067e\u062f\u06cc\u062a \u062c\u062f\u06cc\u062f \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0627\u0633\u062a",
                            null, primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.c,
                            composerImpl, 390, 0, 65530);
                    // With the literal 1.0 this test is always satisfied. Changing the weight to 0
                    // or a negative value would make this branch throw IllegalArgumentException
                    // with that weight in the message.
                    if (!(1.0F > 0.0)) {
                        String message = new StringBuilder("invalid weight ").append(1.0F)
                                .append("; must be greater than zero").toString();
                        throw new IllegalArgumentException(message.toString());
                    }
                    // The 1.0 weight is passed through `zh.e0_2.A(1.0F, Float.MAX_VALUE)` before
                    // `LayoutWeightElement` gets it. The `true` flag is handed over with it.
                    androidx.compose.foundation.layout.a_2.b(new LayoutWeightElement(zh.e0_2.A(1.0F, Float.MAX_VALUE),
                            true), composerImpl);
                    // The second fixed text, drawn after the weighted element in the same colour
                    // and style.
                    i8_2.b("\u0646\u0635\u0628", null, primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, typography.c, composerImpl, 390, 0, 65530);
                    // These two identical calls match the row and the column opened above, row
                    // first.
                    LayoutUtils.setBooleanFlags(composerImpl, false, true, false, false);
                    LayoutUtils.setBooleanFlags(composerImpl, false, true, false, false);
                    return;
                }
            // Reached by kind 11. The captured `w.u_2` aligns a full-width box with background
            // `d1.r_2.e` at `x0.a_2.g`.
            default:
                {
                    ad.a_2.y(scope, "$this$AnimatedVisibility");
                    x0.p_2 aligned = ((w.u_2) captured)
                            .a(androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0F),
                            d1.r_2.e, rectangle), x0.a_2.g);
                    l0.r_2 composerImpl = (l0.r_2) composer;
                    composerImpl.a0(-483455358);
                    q1.n0_2 columnPolicy = w.w_2.a(w.m_2.c, start, composerImpl);
                    composerImpl.a0(-1323940314);
                    int keyHash = composerImpl.P;
                    n1_2 localMap = composerImpl.p();
                    s1.l_2.F0.getClass();
                    s1.j_2 nodeFactory = s1.k_2.b;
                    t0.b_2 content = androidx.compose.ui.layout.a_2.i(aligned);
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
                    s1.i_2 setPolicy = s1.k_2.f;
                    jf.j_2.N(composerImpl, columnPolicy, setPolicy);
                    s1.i_2 setLocals = s1.k_2.e;
                    jf.j_2.N(composerImpl, localMap, setLocals);
                    s1.i_2 setKeyHash = s1.k_2.i;
                    if (composerImpl.O || !ad.a_2.d(composerImpl.P(), keyHash)) {
                        LayoutUtils.startReplaceGroup(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    LayoutUtils.invokeWithInteger(composerImpl, content, composerImpl, zero, 2058660585);
                    // Called with all-default arguments: mask 15 and no colour.
                    t1_2.d(null, 0L, 0.0F, 0.0F, composerImpl, 0, 15);
                    // A full-width row with 8 passed to `a_2.l`. It uses arrangement `w.m_2.a`
                    // rather than the banner's `w.m_2.e`.
                    x0.p_2 rowModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.d_2.d(modifierCompanion,
                            1.0F), 8);
                    w.f_2 rowArrangement = w.m_2.a;
                    composerImpl.a0(693286680);
                    q1.n0_2 rowPolicy = k1_2.a(rowArrangement, centerVertically, composerImpl);
                    composerImpl.a0(-1323940314);
                    int rowKeyHash = composerImpl.P;
                    n1_2 rowLocalMap = composerImpl.p();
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
                    jf.j_2.N(composerImpl, rowPolicy, setPolicy);
                    jf.j_2.N(composerImpl, rowLocalMap, setLocals);
                    if (composerImpl.O || !ad.a_2.d(composerImpl.P(), rowKeyHash)) {
                        LayoutUtils.startReplaceGroup(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
                    }
                    LayoutUtils.invokeWithInteger(composerImpl, rowContent, composerImpl, zero, 2058660585);
                    // Colour argument 0L with flags 6 and mask 65534, unlike the banner texts,
                    // which pass a colour.
                    i8_2.b("\u062f\u0631 \u062d\u0627\u0644 \u062f\u0631\u06cc\u0627\u0641\u062a \u0645\u0648\u0627\u0631\u062f \u0628\u06cc\u0634\u062a\u0631 ...",
                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            AppTypography.typography.c, composerImpl, 6, 0, 65534);
                    // The indicator sits in the same row, after the text, with size 40.
                    CityDomainMapper.loadingIndicator(40, composerImpl, 6);
                    // This closing sequence differs from the banner branch. Keep the order of the
                    // `t` calls and the `setBooleanFlags` call as written.
                    composerImpl.t(false);
                    composerImpl.t(true);
                    LayoutUtils.setBooleanFlags(composerImpl, false, false, false, true);
                    composerImpl.t(false);
                    composerImpl.t(false);
                    return;
                }
        }
    }

    // Content of the button label and of the city dropdown item.
    public final void itemContent(l1_2 scope, l0.n_2 composer, int changed) {
        x0.m_2 modifierCompanion = x0.m_2.b;
        x0.f_2 centerVertically = x0.a_2.i;
        int kind = this.kind;
        Object captured = this.captured;
        switch (kind) {
            case 12:
                {
                    // Kind 12: a String label inside a Button scope.
                    ad.a_2.y(scope, "$this$Button");
                    // The same bit test as kind 8 in `invoke`, done inline without saving the
                    // widened value. For example, with `changed` = 16 and `g` false, the value
                    // becomes 18, and 18 & 0x5b = 18, so `G` is consulted. With `changed` = 0 the
                    // value is 2, and the label is always drawn.
                    if ((((changed & 0xe) == 0 ? changed | (((l0.r_2) composer).g(scope) ? 4 : 2) : changed) & 0x5b) == 18) {
                        l0.r_2 composerImpl = (l0.r_2) composer;
                        if (composerImpl.G()) {
                            composerImpl.U();
                            return;
                        }
                    }
                    long textColor = AppColors.onButton;
                    // The scope's `a` decorates the label's modifier. The text colour comes from
                    // `AppColors.onButton`.
                    x0.p_2 weighted = scope.a(modifierCompanion);
                    z1.h0 textStyle = AppTypography.typography.c;
                    i8_2.b((String) captured, weighted, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, textStyle, composer, 384, 0, 65528);
                    return;
                }
            default:
                {
                    // Dropdown row for a captured city.
                    ad.a_2.y(scope, "$this$DropdownMenuItem");
                    // Bits 0x51 are 1, 16 and 64. Only values whose masked result is exactly 16,
                    // such as 16 or 48, consult `G`. A value like 17 always draws.
                    if ((changed & 0x51) == 16) {
                        l0.r_2 composerImpl = (l0.r_2) composer;
                        if (composerImpl.G()) {
                            composerImpl.U();
                            return;
                        }
                    }
                    // May be null. The name lookup below handles that.
                    CityUiModel model = (CityUiModel) captured;
                    l0.r_2 composerImpl = (l0.r_2) composer;
                    composerImpl.a0(693286680);
                    q1.n0_2 rowPolicy = k1_2.a(w.m_2.a, centerVertically, composerImpl);
                    composerImpl.a0(-1323940314);
                    int keyHash = composerImpl.P;
                    n1_2 localMap = composerImpl.p();
                    s1.l_2.F0.getClass();
                    s1.j_2 nodeFactory = s1.k_2.b;
                    t0.b_2 content = androidx.compose.ui.layout.a_2.i(modifierCompanion);
                    if (!(composerImpl.a instanceof l0.e_2)) {
                        w7.a_2.z0();
                        throw null;
                    }
                    composerImpl.d0();
                    if (composerImpl.O) {
                        composerImpl.o(nodeFactory);
                    } else {
                        composerImpl.o0();
                    }
                    jf.j_2.N(composerImpl, rowPolicy, s1.k_2.f);
                    jf.j_2.N(composerImpl, localMap, s1.k_2.e);
                    s1.i_2 setKeyHash = s1.k_2.i;
                    if (composerImpl.O || !ad.a_2.d(composerImpl.P(), keyHash)) {
                        LayoutUtils.startReplaceGroup(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    // Uses `invokeWithUpdater` with an `i2_2` around the composer, where the other
                    // layouts in this file use `invokeWithInteger`.
                    LayoutUtils.invokeWithUpdater(0, content, new i2_2(composerImpl), composerImpl, 2058660585);
                    String name;
                    // A null model, or a model whose name is null, shows an empty string instead
                    // of failing.
                    if (model == null || (name = model.getName()) == null) {
                        name = "";
                    }
                    z1.h0 textStyle = AppTypography.typography.c;
                    // Copies `typography.c` with the `AppColors.menuText` colour, using mask
                    // 16777214.
                    i8_2.b(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            z1.h0.a(0, 16777214, AppColors.menuText, 0L, 0L, 0L, null, textStyle, null, null, null, null),
                            composerImpl, 0, 0, 65534);
                    // Closes the row opened above.
                    LayoutUtils.setBooleanFlags(composerImpl, false, true, false, false);
                    return;
                }
        }
    }

    // Measure block of the layout modifiers.
    public final q1.o0_2 measure(q1.p0_2 scope, q1.m0_2 measurable, long constraints) {
        // Passed as the alignment-line argument of `j0` in all three branches.
        we.y_2 noAlignmentLines = we.y_2.a;
        int kind = this.kind;
        Object captured = this.captured;
        switch (kind) {
            case 0:
                {
                    // Kind 0 measures with the incoming constraints unchanged, and reports the
                    // placeable's own `a` and `b` as the size. Placement is delegated to
                    // `PlaceableAction` with the captured PlacementSource.
                    q1.c1_2 placeable = measurable.a(constraints);
                    return scope.j0(placeable.a, placeable.b, noAlignmentLines,
                            new PlaceableAction(placeable, 1, (PlacementSource) captured));
                }
            case 1:
                {
                    // Kind 1 also measures with the constraints unchanged. It places through
                    // `PlacementAction` with mode 0.
                    q1.c1_2 placeable = measurable.a(constraints);
                    a.b_2.t(captured);
                    if (scope.r()) {
                        int width = placeable.a;
                        throw null;
                    }
                    return scope.j0(placeable.a, placeable.b, noAlignmentLines, new PlacementAction(0, placeable));
                }
            default:
                {
                    androidx.compose.foundation.layout.d_2.b(x0.m_2.b, 0.0F, 3);
                    // Kind 4: `f` from the `j2_2` holder filled by kind 5. The high 32 bits go to
                    // the first `zh.e0_2.D` call with the `j` and `h` constraint values, and the
                    // low 32 bits go to the second call with `i` and `g`.
                    long minSize = ((j2_2) captured).f;
                    // For example, `f` = (120L << 32) | 48 sends 120 into the first `D` call and
                    // 48 into the second. Those results and the two zeros are combined with the
                    // original constraints by `l2.a_2.a` with mask 10.
                    q1.c1_2 placeable = measurable.a(l2.a_2.a(constraints,
                            zh.e0_2.D((int) (minSize >> 32), l2.a_2.j(constraints), l2.a_2.h(constraints)), 0,
                            zh.e0_2.D((int) (minSize & 0xffffffffL), l2.a_2.i(constraints), l2.a_2.g(constraints)), 0, 10));
                    // Places through `PlacementAction` with mode 8, unlike the mode 0 of kind 1.
                    return scope.j0(placeable.a, placeable.b, noAlignmentLines, new PlacementAction(8, placeable));
                }
        }
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        x0.e_2 centerHorizontally = x0.a_2.l;
        Integer zero = 0;
        x0.g_2 center = x0.a_2.e;
        x0.m_2 modifierCompanion = x0.m_2.b;
        // Returned by every composable kind. The measure and modifier kinds return their own
        // results instead.
        ve.p_2 unit = ve.p_2.a;
        int kind = this.kind;
        Object captured = this.captured;
        switch (kind) {
            // For kinds 0, 1 and 4, `third` is an `l2.a_2`, and its `a` field carries the raw
            // constraints long.
            case 0:
                return measure((q1.p0_2) first, (q1.m0_2) second, ((l2.a_2) third).a);
            case 1:
                return measure((q1.p0_2) first, (q1.m0_2) second, ((l2.a_2) third).a);
            case 2:
                {
                    x0.p_2 modifier = (x0.p_2) first;
                    l0.n_2 composer = (l0.n_2) second;
                    ((Number) third).intValue();
                    return composeModifier(modifier, composer);
                }
            case 3:
                {
                    x0.p_2 modifier = (x0.p_2) first;
                    l0.n_2 composer = (l0.n_2) second;
                    ((Number) third).intValue();
                    return composeModifier(modifier, composer);
                }
            case 4:
                return measure((q1.p0_2) first, (q1.m0_2) second, ((l2.a_2) third).a);
            case 5:
                {
                    x0.p_2 modifier = (x0.p_2) first;
                    l0.n_2 composer = (l0.n_2) second;
                    ((Number) third).intValue();
                    return composeModifier(modifier, composer);
                }
            case 6:
                {
                    x0.p_2 modifier = (x0.p_2) first;
                    l0.n_2 composer = (l0.n_2) second;
                    ((Number) third).intValue();
                    return composeModifier(modifier, composer);
                }
            case 8:
                {
                    // The value merged into `changed` when `g(imageScope)` is false. A true result
                    // merges 4 instead.
                    int unchangedBits = 2;
                    e5.s_2 imageScope = (e5.s_2) first;
                    l0.n_2 composer = (l0.n_2) second;
                    int changed = ((Number) third).intValue();
                    ad.a_2.y(imageScope, "$this$SubcomposeAsyncImage");
                    // Only when bits 0xe are all clear is the scope checked. For example,
                    // `changed` = 16 with `g` false becomes 18, which then passes the 0x5b test
                    // below. `changed` = 16 with `g` true becomes 20, and 20 & 0x5b = 16, so the
                    // content is drawn.
                    if ((changed & 0xe) == 0) {
                        changed |= ((l0.r_2) composer).g(imageScope) ? 4 : unchangedBits;
                    }
                    if ((changed & 0x5b) == 18) {
                        l0.r_2 composerImpl = (l0.r_2) composer;
                        if (composerImpl.G()) {
                            composerImpl.U();
                            return unit;
                        }
                    }
                    // The painter state is read from the image scope on each call. Its runtime
                    // class chooses among the three branches.
                    e5.f_2 state = (e5.f_2) imageScope.b.q.getValue();
                    boolean isLoading = state instanceof AsyncImagePainter.State.Loading;
                    f9.e_2 empty = l0.m_2.a;
                    if (isLoading) {
                        // Loading: centered lottie animation inside a box
                        l0.r_2 composerImpl = (l0.r_2) composer;
                        composerImpl.a0(681291707);
                        // The box gets 100 through `d_2.j`. The animation inside gets 140 through
                        // both `d_2.f` and `d_2.m`, and is centred by `boxScope.a`.
                        x0.p_2 boxModifier = androidx.compose.foundation.layout.d_2.j(modifierCompanion, 100);
                        composerImpl.a0(733328855);
                        q1.n0_2 boxPolicy = w.r_2.c(x0.a_2.a, false, composerImpl);
                        composerImpl.a0(-1323940314);
                        int keyHash = composerImpl.P;
                        n1_2 localMap = composerImpl.p();
                        s1.l_2.F0.getClass();
                        s1.j_2 nodeFactory = s1.k_2.b;
                        t0.b_2 content = androidx.compose.ui.layout.a_2.i(boxModifier);
                        if (!(composerImpl.a instanceof l0.e_2)) {
                            w7.a_2.z0();
                            throw null;
                        }
                        composerImpl.d0();
                        if (composerImpl.O) {
                            composerImpl.o(nodeFactory);
                        } else {
                            composerImpl.o0();
                        }
                        jf.j_2.N(composerImpl, boxPolicy, s1.k_2.f);
                        jf.j_2.N(composerImpl, localMap, s1.k_2.e);
                        s1.i_2 setKeyHash = s1.k_2.i;
                        if (composerImpl.O || !ad.a_2.d(composerImpl.P(), keyHash)) {
                            LayoutUtils.startReplaceGroup(keyHash, composerImpl, keyHash, setKeyHash);
                        }
                        LayoutUtils.invokeWithInteger(composerImpl, content, composerImpl, zero, 2058660585);
                        androidx.compose.foundation.layout.b_2 boxScope = androidx.compose.foundation.layout.b_2.a;
                        int loading = MiscRes.loading;
                        // The composition result is read twice: once to build the progress state,
                        // and once as the composition to draw. Both reads happen in the same call.
                        x5.o_2 compositionResult = qf.c0_2.A0(new x5.p_2(loading), composerImpl);
                        x5.b_2 progressState = w7.a_2.H((t5.a_2) compositionResult.getValue(), false, 0.0F, 50, composerImpl, 950);
                        t5.a_2 composition = (t5.a_2) compositionResult.getValue();
                        composerImpl.a0(693133026);
                        boolean progressChanged = composerImpl.g(progressState);
                        Object progressHolder = composerImpl.P();
                        // The supplier is rebuilt when the progress state changes. Tag 3 here and
                        // tag 4 in the error branch keep the two suppliers distinct.
                        if (progressChanged || progressHolder == empty) {
                            progressHolder = new FloatStateSupplier(progressState, 3);
                            composerImpl.l0(progressHolder);
                        }
                        if_.a_2 progress = (if_.a_2) progressHolder;
                        composerImpl.t(false);
                        float animationSize = 140;
                        qf.c0_2.g(composition, progress,
                                boxScope.a(androidx.compose.foundation.layout.d_2.m(androidx.compose.foundation.layout.d_2.f(modifierCompanion,
                                animationSize), animationSize), center), false, false, false, null, false, null, null, false,
                                null, composerImpl, 8, 0, 8184);
                        LayoutUtils.setBooleanFlags(composerImpl, false, true, false, false);
                        composerImpl.t(false);
                    } else if (state instanceof AsyncImagePainter.State.Error) {
                        // Error: animation with messages, then a retry effect keyed on the state
                        l0.r_2 composerImpl = (l0.r_2) composer;
                        composerImpl.a0(681293672);
                        // The error column sits on a primary-coloured background and is centred in
                        // the image scope through `imageScope.a`.
                        x0.p_2 background = androidx.compose.foundation.a_2.d(modifierCompanion, AppColors.primary, d1.i0_2.a);
                        x0.p_2 aligned = imageScope.a.a(background, center);
                        composerImpl.a0(-483455358);
                        q1.n0_2 columnPolicy = w.w_2.a(w.m_2.c, x0.a_2.k, composerImpl);
                        composerImpl.a0(-1323940314);
                        int keyHash = composerImpl.P;
                        n1_2 localMap = composerImpl.p();
                        s1.l_2.F0.getClass();
                        s1.j_2 nodeFactory = s1.k_2.b;
                        t0.b_2 content = androidx.compose.ui.layout.a_2.i(aligned);
                        if (!(composerImpl.a instanceof l0.e_2)) {
                            w7.a_2.z0();
                            throw null;
                        }
                        composerImpl.d0();
                        if (composerImpl.O) {
                            composerImpl.o(nodeFactory);
                        } else {
                            composerImpl.o0();
                        }
                        jf.j_2.N(composerImpl, columnPolicy, s1.k_2.f);
                        jf.j_2.N(composerImpl, localMap, s1.k_2.e);
                        s1.i_2 setKeyHash = s1.k_2.i;
                        if (composerImpl.O || !ad.a_2.d(composerImpl.P(), keyHash)) {
                            LayoutUtils.startReplaceGroup(keyHash, composerImpl, keyHash, setKeyHash);
                        }
                        LayoutUtils.invokeWithInteger(composerImpl, content, composerImpl, zero, 2058660585);
                        int imageProcessing = MiscRes.image_processing;
                        // Uses the `MiscRes.image_processing` animation instead of
                        // `MiscRes.loading`, with the same progress arguments.
                        x5.o_2 compositionResult = qf.c0_2.A0(new x5.p_2(imageProcessing), composerImpl);
                        x5.b_2 progressState = w7.a_2.H((t5.a_2) compositionResult.getValue(), false, 0.0F, 50, composerImpl, 950);
                        t5.a_2 composition = (t5.a_2) compositionResult.getValue();
                        composerImpl.a0(693135439);
                        boolean progressChanged = composerImpl.g(progressState);
                        Object progressHolder = composerImpl.P();
                        if (progressChanged || progressHolder == empty) {
                            progressHolder = new FloatStateSupplier(progressState, 4);
                            composerImpl.l0(progressHolder);
                        }
                        if_.a_2 progress = (if_.a_2) progressHolder;
                        composerImpl.t(false);
                        qf.c0_2.g(composition, progress,
                                androidx.compose.foundation.layout.d_2.j(androidx.compose.foundation.layout.d_2.d(modifierCompanion,
                                1.0F), 80), false, false, false, null, false, null, null, false, null, composerImpl, 392, 0,
                                8184);
                        // Text styles here come from the composition local `k8_2.b`, not from
                        // `AppTypography.typography` as in the other branches.
                        i3_2 localTypography = k8_2.b;
                        z1.h0 errorBase = ((j8_2) composerImpl.m(localTypography)).d;
                        // The `d` style with 12 passed through `t1.s0_2.b0` as an override. Mask
                        // 16777213 differs from the 16777214 used for colour overrides.
                        z1.h0 errorStyle = z1.h0.a(0, 16777213, 0L, t1.s0_2.b0(12), 0L, 0L, null, errorBase, null, null,
                                null, null);
                        // Both fixed texts are centred horizontally by their own
                        // `HorizontalAlignElement`, with flags 6 and mask 65532.
                        i8_2.b("\u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a",
                                new HorizontalAlignElement(centerHorizontally), 0L, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, errorStyle, composerImpl, 6, 0, 65532);
                        z1.h0 retryBase = ((j8_2) composerImpl.m(localTypography)).d;
                        z1.h0 retryStyle = z1.h0.a(0, 16777213, 0L, t1.s0_2.b0(12), 0L, 0L, null, retryBase, null, null,
                                null, null);
                        i8_2.b("\u062f\u0631 \u062d\u0627\u0644 \u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f \u0647\u0633\u062a\u06cc\u0645 ",
                                new HorizontalAlignElement(centerHorizontally), 0L, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, retryStyle, composerImpl, 6, 0, 65532);
                        // Closes the error column before the effect is set up.
                        LayoutUtils.setBooleanFlags(composerImpl, false, true, false, false);
                        composerImpl.a0(681297598);
                        // The effect object is built only when the slot is empty, with no change
                        // check. It stays the same object for as long as this slot does.
                        l0.e1_2 counter = (l0.e1_2) captured;
                        Object effectHolder = composerImpl.P();
                        if (effectHolder == empty) {
                            effectHolder = new CounterIncrementer(counter, null);
                            composerImpl.l0(effectHolder);
                        }
                        if_.n_2 effect = (if_.n_2) effectHolder;
                        composerImpl.t(false);
                        // The painter state goes in as the first argument together with the cached
                        // effect, so a new state object is passed on each state change.
                        l0.t_2.c(state, effect, composerImpl);
                        composerImpl.t(false);
                    } else {
                        // A loaded image, or any state that is neither Loading nor Error, takes
                        // this path.
                        l0.r_2 composerImpl = (l0.r_2) composer;
                        composerImpl.a0(681297959);
                        // Only bits 0xe of `changed` are forwarded. For example, `changed` = 0x1f
                        // forwards 14.
                        e5.n_2.e(imageScope, null, null, null, null, null, 0.0F, null, composerImpl, changed & 0xe, 127);
                        composerImpl.t(false);
                    }
                    return unit;
                }
            case 9:
                {
                    VisibilityScope scope = (VisibilityScope) first;
                    l0.n_2 composer = (l0.n_2) second;
                    ((Number) third).intValue();
                    animatedContent(scope, composer);
                    return unit;
                }
            case 10:
                {
                    x.b_2 itemScope = (x.b_2) first;
                    l0.n_2 composer = (l0.n_2) second;
                    // List-item body. The bit test below matches the dropdown row's 0x51 check.
                    int changed = ((Number) third).intValue();
                    ad.a_2.y(itemScope, "$this$item");
                    if ((changed & 0x51) == 16) {
                        l0.r_2 composerImpl = (l0.r_2) composer;
                        if (composerImpl.G()) {
                            composerImpl.U();
                            return unit;
                        }
                    }
                    // A box with 8 passed to `a_2.l`, full width through `d_2.d`, and 100 through
                    // `d_2.f`, centred with `center`.
                    x0.p_2 boxModifier = androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.a_2.l(modifierCompanion,
                            8), 1.0F), 100);
                    // Captured PlpViewModel. Its filter manager decides which message appears.
                    PlpViewModel model = (PlpViewModel) captured;
                    l0.r_2 composerImpl = (l0.r_2) composer;
                    composerImpl.a0(733328855);
                    q1.n0_2 boxPolicy = w.r_2.c(center, false, composerImpl);
                    composerImpl.a0(-1323940314);
                    int keyHash = composerImpl.P;
                    n1_2 localMap = composerImpl.p();
                    s1.l_2.F0.getClass();
                    s1.j_2 nodeFactory = s1.k_2.b;
                    t0.b_2 content = androidx.compose.ui.layout.a_2.i(boxModifier);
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
                    s1.i_2 setPolicy = s1.k_2.f;
                    jf.j_2.N(composerImpl, boxPolicy, setPolicy);
                    s1.i_2 setLocals = s1.k_2.e;
                    jf.j_2.N(composerImpl, localMap, setLocals);
                    s1.i_2 setKeyHash = s1.k_2.i;
                    if (composerImpl.O || !ad.a_2.d(composerImpl.P(), keyHash)) {
                        LayoutUtils.startReplaceGroup(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    LayoutUtils.invokeWithInteger(composerImpl, content, composerImpl, zero, 2058660585);
                    ContentBodyFilters filters = model.getFilterManager().filters;
                    model.getFilterManager().getClass();
                    // With the default filter there are simply no ads; otherwise offer to clear the filters
                    if (ad.a_2.d(filters, SearchFilterState.createDefaultFilter())) {
                        // The two branches open different keys, 40453252 and 40453760. Each is
                        // closed by its own `t(false)`.
                        composerImpl.a0(40453252);
                        z1.h0 textStyle = AppTypography.typography.c;
                        // A single centred text carrying `k2.i_2(3)`, with mask 65022 because that
                        // argument is set.
                        i8_2.b("\u0634\u0645\u0627 \u0647\u06cc\u0686 \u0622\u06af\u0647\u06cc \u0646\u062f\u0627\u0631\u06cc\u062f \n \u0627\u0632 \u0637\u0631\u06cc\u0642 \u062f\u06a9\u0645\u0647 \u0632\u06cc\u0631 \u0622\u06af\u0647\u06cc \u062b\u0628\u062a \u06a9\u0646\u06cc\u062f",
                                null, 0L, 0L, null, null, null, 0L, null, new k2.i_2(3), 0L, 0, false, 0, 0, null,
                                textStyle, composerImpl, 6, 0, 65022);
                        composerImpl.t(false);
                    } else {
                        composerImpl.a0(40453760);
                        // A full-width column with arrangement `w.m_2.e`, centred horizontally,
                        // holding a notice and a clickable text.
                        x0.p_2 columnModifier = androidx.compose.foundation.layout.d_2.d(modifierCompanion, 1.0F);
                        w.e_2 columnArrangement = w.m_2.e;
                        composerImpl.a0(-483455358);
                        q1.n0_2 columnPolicy = w.w_2.a(columnArrangement, centerHorizontally, composerImpl);
                        composerImpl.a0(-1323940314);
                        int columnKeyHash = composerImpl.P;
                        n1_2 columnLocalMap = composerImpl.p();
                        t0.b_2 columnContent = androidx.compose.ui.layout.a_2.i(columnModifier);
                        // Reuses the applier check from the enclosing box.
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
                        jf.j_2.N(composerImpl, columnPolicy, setPolicy);
                        jf.j_2.N(composerImpl, columnLocalMap, setLocals);
                        if (composerImpl.O || !ad.a_2.d(composerImpl.P(), columnKeyHash)) {
                            LayoutUtils.startReplaceGroup(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
                        }
                        LayoutUtils.invokeWithInteger(composerImpl, columnContent, composerImpl, zero, 2058660585);
                        j8_2 typography = AppTypography.typography;
                        i8_2.b("\u0628\u0631\u0627\u06cc \u0627\u06cc\u0646 \u062f\u0633\u062a\u0647 \u0628\u0646\u062f\u06cc \u0622\u06af\u0647\u06cc \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f",
                                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.c,
                                composerImpl, 6, 0, 65534);
                        z1.h0 baseStyle = typography.c;
                        z1.h0 linkStyle = z1.h0.a(0, 16777214, d1.r_2.h, 0L, 0L, 0L, null, baseStyle, null, null, null,
                                null);
                        // Clicking runs `PlpViewActions(model, 2)`. The colour override `d1.r_2.h`
                        // sets it apart from the notice above.
                        i8_2.b("\u062d\u0630\u0641 \u0647\u0645\u0647 \u0641\u06cc\u0644\u062a\u0631 \u0647\u0627",
                                androidx.compose.foundation.a_2.k(modifierCompanion, new PlpViewActions(model, 2)), 0L, 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, linkStyle, composerImpl, 6, 0,
                                65532);
                        // Closes the column. The following `t(false)` ends the else key, and the
                        // call after the branch closes the box for both paths.
                        LayoutUtils.setBooleanFlags(composerImpl, false, true, false, false);
                        composerImpl.t(false);
                    }
                    LayoutUtils.setBooleanFlags(composerImpl, false, true, false, false);
                    return unit;
                }
            case 11:
                {
                    VisibilityScope scope = (VisibilityScope) first;
                    l0.n_2 composer = (l0.n_2) second;
                    ((Number) third).intValue();
                    animatedContent(scope, composer);
                    return unit;
                }
            case 12:
                // `itemContent` switches on `kind` again. Kind 12 renders the button label, and
                // every kind reaching the default below renders the dropdown row.
                itemContent((l1_2) first, (l0.n_2) second, ((Number) third).intValue());
                return unit;
            default:
                itemContent((l1_2) first, (l0.n_2) second, ((Number) third).intValue());
                return unit;
        }
    }
}

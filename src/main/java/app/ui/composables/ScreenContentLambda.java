/*
 * Builds composable content chosen by kind. Kind 0 returns a modifier, kind 2 fills a coloured
 * column with a list, and kind 1 and any other kind draw a column item through itemContent. The
 * typed constructor stores a Configuration in adapter, a view model in keySelector and a string in
 * dataSource, which is what itemContent reads. The general constructor takes the three objects
 * untyped, so callers must pass the types the chosen kind casts to. Each column branch runs the
 * same setup sequence before its children and ends with a j7.b_2.K call.
 */
package app.ui.composables;

import android.content.res.Configuration;

import app.bookmark.ui.EventTriggerLambda;
import app.savedsearch.TriggerDeleteLambda;

import com.brarorix.portal.presentation.ui.app.BaseViewModel;
import com.brarorix.portal.presentation.ui.screens.bookmarkadvertisement.BookmarkAdvertisementViewModel;
import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel;
import com.brarorix.portal.presentation.ui.screens.savedsearch.SavedSearchViewModel;

import app.runtime.i8_2;
import app.runtime.j8_2;

import java.util.List;

import theme.AppColors;
import theme.AppTypography;

public final class ScreenContentLambda extends jf.l_2 implements if_.o_2 {
    /**
     * Selects the branch in invoke and in itemContent; it is fixed at construction.
     */
    public final int kind;
    /**
     * When true, text and background use the alternate colours contentAlt and backgroundAlt. In
     * kind 0 it is passed straight to a_2.i.
     */
    public final boolean flag;
    /**
     * Holds the string given to the retry handler in itemContent, the string argument to a_2.i in
     * kind 0, and the x.j0_2 list state in kind 2.
     */
    public final Object dataSource;
    /**
     * Holds the Configuration read for screen height in itemContent, the x1.g_2 passed to a_2.i in
     * kind 0, and the List in kind 2.
     */
    public final Object adapter;
    /**
     * Holds the view model in itemContent and in kind 2, and the if_.a_2 passed to a_2.i in kind
     * 0.
     */
    public final Object keySelector;

    /**
     * Arguments are stored without checks; a mismatch with kind shows up only when invoke casts
     * them.
     */
    public ScreenContentLambda(int kind, Object dataSource, Object adapter, Object keySelector, boolean flag) {
        super(3);
        this.kind = kind;
        this.flag = flag;
        this.dataSource = dataSource;
        this.adapter = adapter;
        this.keySelector = keySelector;
    }

    // Network error item with a retry button, shown inside a lazy list.
    public final void itemContent(x.b_2 scope, l0.n_2 composer, int changed) {
        Integer zero = 0;
        x0.m_2 modifier = x0.m_2.b;
        x0.e_2 alignment = x0.a_2.l;
        int kind = this.kind;
        boolean flag = this.flag;
        Object dataSource = this.dataSource;
        Object keySelector = this.keySelector;
        Object adapter = this.adapter;
        // Only kind 1 takes the bookmark branch; every other value takes the saved-search branch.
        // Invoke calls this method only for kind 1 and for kinds other than 0 and 2.
        switch (kind) {
            case 1:
                {
                    ad.a_2.y(scope, "$this$item");
                    // Drawing is skipped only when (changed & 0x51) equals 16 and G() is true;
                    // then U() is called instead. For changed = 16 the mask gives 16, while
                    // changed = 17 gives 17 and always draws.
                    if ((changed & 0x51) == 16) {
                        l0.r_2 skipComposer = (l0.r_2) composer;
                        if (skipComposer.G()) {
                            skipComposer.U();
                            return;
                        }
                    }
                    w.e_2 arrangement = w.m_2.e;
                    // screenHeightDp is divided by 3 as a float, so a 900 dp screen gives 300.0
                    // and a 1000 dp screen 333.33, with no integer rounding.
                    float third = (float) ((Configuration) adapter).screenHeightDp / 3;
                    float two = 2;
                    // d_2.f receives that third times two: 600.0 for the 900 dp example, two
                    // thirds of the screen height.
                    x0.p_2 columnModifier = androidx.compose.foundation.layout.d_2.f(modifier, third * two);
                    BookmarkAdvertisementViewModel model = (BookmarkAdvertisementViewModel) keySelector;
                    String s = (String) dataSource;
                    l0.r_2 composerImpl = (l0.r_2) composer;
                    // The two a0 keys opened in this sequence are paired with the closing j7.b_2.K
                    // call, so both must stay when the body is changed.
                    composerImpl.a0(-483455358);
                    q1.n0_2 measurePolicy = w.w_2.a(arrangement, alignment, composerImpl);
                    composerImpl.a0(-1323940314);
                    // compositeKey is read before the setup and compared with P() after it, to
                    // decide whether j7.b_2.F must be called.
                    int compositeKey = composerImpl.P;
                    l0.n1_2 localMap = composerImpl.p();
                    s1.l_2.F0.getClass();
                    s1.j_2 factory = s1.k_2.b;
                    t0.b_2 content = androidx.compose.ui.layout.a_2.i(columnModifier);
                    // When composerImpl.a is not an l0.e_2, w7.a_2.z0() is called and then throw
                    // null raises a NullPointerException, so nothing after this point runs.
                    if (!(composerImpl.a instanceof l0.e_2)) {
                        w7.a_2.z0();
                        throw null;
                    }
                    composerImpl.d0();
                    // When O is set, o(factory) is called; otherwise o0() is. The measure policy
                    // and the local map are written after this in both cases.
                    if (composerImpl.O) {
                        composerImpl.o(factory);
                    } else {
                        composerImpl.o0();
                    }
                    jf.j_2.N(composerImpl, measurePolicy, s1.k_2.f);
                    jf.j_2.N(composerImpl, localMap, s1.k_2.e);
                    s1.i_2 setCompositeKey = s1.k_2.i;
                    // j7.b_2.F runs when O is set or when ad.a_2.d finds that P() and compositeKey
                    // differ; otherwise the stored key is left as it is.
                    if (composerImpl.O || !ad.a_2.d(composerImpl.P(), compositeKey)) {
                        j7.b_2.F(compositeKey, composerImpl, compositeKey, setCompositeKey);
                    }
                    // The column's own content runs only after the measure policy, the local map
                    // and the key are in place.
                    j7.b_2.J(composerImpl, content, composerImpl, zero, 2058660585);
                    j8_2 typography = AppTypography.typography;
                    z1.h0 titleBase = typography.d;
                    // The first text style copies typography.d with 18 passed through t1.s0_2.b0
                    // as its size; the other fields are left at their defaults.
                    z1.h0 titleStyle = z1.h0.a(0, 16777213, 0L, t1.s0_2.b0(18), 0L, 0L, null, titleBase, null, null, null, null);
                    // Both text lines pick their colour from flag in the same way, so the two
                    // lines always match.
                    i8_2.b("\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0634\u0628\u06a9\u0647",
                            null, flag ? AppColors.contentAlt : AppColors.content, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, titleStyle, composerImpl, 6, 0, 65530);
                    z1.h0 bodyBase = typography.c;
                    // The second text uses typography.c with 14 passed through t1.s0_2.b0, smaller
                    // than the 18 used for the first.
                    z1.h0 bodyStyle = z1.h0.a(0, 16777213, 0L, t1.s0_2.b0(14), 0L, 0L, null, bodyBase, null, null, null, null);
                    i8_2.b("\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f ",
                            null, flag ? AppColors.contentAlt : AppColors.content, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, bodyStyle, composerImpl, 6, 0, 65530);
                    // a_2.b takes the modifier passed through d_2.f with 16, placing it between
                    // the texts and the button.
                    androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.f(modifier, 16), composerImpl);
                    // The button modifier passes through d_2.f with 40 and then through a_2.n with
                    // 32, 0.0F and 2.
                    x0.p_2 buttonModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.d_2.f(modifier,
                            40), 32, 0.0F, 2);
                    // The border reuses two as its width and AppColors.border as its colour; the
                    // shape is built with 8.
                    w_2 border = androidx.compose.foundation.a_2.a(two, AppColors.border);
                    b0.e_2 shape = b0.f_2.a(8);
                    d1.n_2 brush = border.b;
                    // The click handler is built from the bookmark view model and the string held
                    // in dataSource.
                    i8.s1_2.p("\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f",
                            androidx.compose.foundation.a_2.g(buttonModifier, border.a, brush, shape), new EventTriggerLambda(model, 0, s), false, true,
                            false, null, 0L, composerImpl, 24582, 232);
                    // Closes what the setup opened; it must stay the last composer call in the
                    // branch.
                    j7.b_2.K(composerImpl, false, true, false, false);
                    return;
                }
            default:
                {
                    // Same layout as the bookmark branch; only the view model type and the click
                    // handler differ.
                    ad.a_2.y(scope, "$this$item");
                    if ((changed & 0x51) == 16) {
                        l0.r_2 skipComposer = (l0.r_2) composer;
                        if (skipComposer.G()) {
                            skipComposer.U();
                            return;
                        }
                    }
                    w.e_2 arrangement = w.m_2.e;
                    float third = (float) ((Configuration) adapter).screenHeightDp / 3;
                    float two = 2;
                    x0.p_2 columnModifier = androidx.compose.foundation.layout.d_2.f(modifier, third * two);
                    // Throws ClassCastException when keySelector holds something other than a
                    // SavedSearchViewModel, such as the bookmark model meant for kind 1.
                    SavedSearchViewModel model = (SavedSearchViewModel) keySelector;
                    String s = (String) dataSource;
                    l0.r_2 composerImpl = (l0.r_2) composer;
                    composerImpl.a0(-483455358);
                    q1.n0_2 measurePolicy = w.w_2.a(arrangement, alignment, composerImpl);
                    composerImpl.a0(-1323940314);
                    int compositeKey = composerImpl.P;
                    l0.n1_2 localMap = composerImpl.p();
                    s1.l_2.F0.getClass();
                    s1.j_2 factory = s1.k_2.b;
                    t0.b_2 content = androidx.compose.ui.layout.a_2.i(columnModifier);
                    if (!(composerImpl.a instanceof l0.e_2)) {
                        w7.a_2.z0();
                        throw null;
                    }
                    composerImpl.d0();
                    if (composerImpl.O) {
                        composerImpl.o(factory);
                    } else {
                        composerImpl.o0();
                    }
                    jf.j_2.N(composerImpl, measurePolicy, s1.k_2.f);
                    jf.j_2.N(composerImpl, localMap, s1.k_2.e);
                    s1.i_2 setCompositeKey = s1.k_2.i;
                    // Same key check as in the bookmark branch; it has to follow the o or o0 call
                    // above.
                    if (composerImpl.O || !ad.a_2.d(composerImpl.P(), compositeKey)) {
                        j7.b_2.F(compositeKey, composerImpl, compositeKey, setCompositeKey);
                    }
                    j7.b_2.J(composerImpl, content, composerImpl, zero, 2058660585);
                    j8_2 typography = AppTypography.typography;
                    z1.h0 titleBase = typography.d;
                    z1.h0 titleStyle = z1.h0.a(0, 16777213, 0L, t1.s0_2.b0(18), 0L, 0L, null, titleBase, null, null, null, null);
                    i8_2.b("\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0634\u0628\u06a9\u0647",
                            null, flag ? AppColors.contentAlt : AppColors.content, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, titleStyle, composerImpl, 6, 0, 65530);
                    z1.h0 bodyBase = typography.c;
                    z1.h0 bodyStyle = z1.h0.a(0, 16777213, 0L, t1.s0_2.b0(14), 0L, 0L, null, bodyBase, null, null, null, null);
                    i8_2.b("\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f ",
                            null, flag ? AppColors.contentAlt : AppColors.content, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, bodyStyle, composerImpl, 6, 0, 65530);
                    androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.f(modifier, 16), composerImpl);
                    x0.p_2 buttonModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.d_2.f(modifier,
                            40), 32, 0.0F, 2);
                    w_2 border = androidx.compose.foundation.a_2.a(two, AppColors.border);
                    b0.e_2 shape = b0.f_2.a(8);
                    d1.n_2 brush = border.b;
                    // Here the click handler is a TriggerDeleteLambda built from the saved-search
                    // model and the same string.
                    i8.s1_2.p("\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f",
                            androidx.compose.foundation.a_2.g(buttonModifier, border.a, brush, shape), new TriggerDeleteLambda(model, 0, s), false, true,
                            false, null, 0L, composerImpl, 24582, 232);
                    // Ends the saved-search branch in the same way as the bookmark branch.
                    j7.b_2.K(composerImpl, false, true, false, false);
                    return;
                }
        }
    }

    /**
     * Dispatches on kind. In every branch the arguments are the receiver, the composer and the
     * changed bits; kind 0 returns the built modifier and all other kinds return ve.p_2.a.
     */
    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        x0.m_2 modifier = x0.m_2.b;
        ve.p_2 unit = ve.p_2.a;
        int kind = this.kind;
        Object keySelector = this.keySelector;
        Object adapter = this.adapter;
        Object dataSource = this.dataSource;
        switch (kind) {
            case 0:
                {
                    x0.p_2 composedModifier = (x0.p_2) o;
                    l0.n_2 composer = (l0.n_2) o1;
                    ((Number) o2).intValue();
                    l0.r_2 composerImpl = (l0.r_2) composer;
                    // The two a0 calls here are matched by the two t(false) calls below, inner one
                    // first.
                    composerImpl.a0(-756081143);
                    k1_2 indication = (k1_2) composerImpl.m(n1_2.a);
                    composerImpl.a0(-492369756);
                    // P() is read once per call. A new v.n_2 is made and passed to l0 only when
                    // P() returns l0.m_2.a; otherwise the object from P() is used as it is.
                    Object remembered = composerImpl.P();
                    if (remembered == l0.m_2.a) {
                        remembered = new v.n_2();
                        composerImpl.l0(remembered);
                    }
                    composerImpl.t(false);
                    // a_2.i builds the result on x0.m_2.b from the remembered v.n_2, the
                    // indication read above, flag, the string, the x1.g_2 and the if_.a_2.
                    x0.p_2 result = androidx.compose.foundation.a_2.i(modifier, (v.n_2) remembered, indication, this.flag, (String) dataSource, (x1.g_2) adapter,
                            (if_.a_2) keySelector);
                    composerImpl.t(false);
                    return result;
                }
            case 1:
                // Kind 1 draws through itemContent, which takes the bookmark branch for this kind.
                itemContent((x.b_2) o, (l0.n_2) o1, ((Number) o2).intValue());
                return unit;
            case 2:
                {
                    r.f0_2 visibilityScope = (r.f0_2) o;
                    l0.n_2 composer = (l0.n_2) o1;
                    ((Number) o2).intValue();
                    ad.a_2.y(visibilityScope, "$this$AnimatedVisibility");
                    // The column background is backgroundAlt when flag is true and background
                    // otherwise, drawn with d1.i0_2.a.
                    x0.p_2 columnModifier = androidx.compose.foundation.a_2.d(modifier, this.flag ? AppColors.backgroundAlt : AppColors.background, d1.i0_2.a);
                    // Kind 2 expects the x.j0_2 in dataSource, the List in adapter and the
                    // PlpViewModel in keySelector, so it must be built with the general
                    // constructor.
                    x.j0_2 listState = (x.j0_2) dataSource;
                    List list = (List) adapter;
                    PlpViewModel model = (PlpViewModel) keySelector;
                    l0.r_2 composerImpl = (l0.r_2) composer;
                    composerImpl.a0(-483455358);
                    // Uses w.m_2.c and x0.a_2.k for the column, where itemContent uses w.m_2.e and
                    // x0.a_2.l.
                    q1.n0_2 measurePolicy = w.w_2.a(w.m_2.c, x0.a_2.k, composerImpl);
                    composerImpl.a0(-1323940314);
                    int compositeKey = composerImpl.P;
                    l0.n1_2 localMap = composerImpl.p();
                    s1.l_2.F0.getClass();
                    s1.j_2 factory = s1.k_2.b;
                    t0.b_2 content = androidx.compose.ui.layout.a_2.i(columnModifier);
                    if (!(composerImpl.a instanceof l0.e_2)) {
                        w7.a_2.z0();
                        throw null;
                    }
                    composerImpl.d0();
                    if (composerImpl.O) {
                        composerImpl.o(factory);
                    } else {
                        composerImpl.o0();
                    }
                    jf.j_2.N(composerImpl, measurePolicy, s1.k_2.f);
                    jf.j_2.N(composerImpl, localMap, s1.k_2.e);
                    s1.i_2 setCompositeKey = s1.k_2.i;
                    if (composerImpl.O || !ad.a_2.d(composerImpl.P(), compositeKey)) {
                        j7.b_2.F(compositeKey, composerImpl, compositeKey, setCompositeKey);
                    }
                    // Unlike itemContent, the content here is run through j7.b_2.G with an l0.i2_2
                    // wrapping the composer.
                    j7.b_2.G(0, content, new l0.i2_2(composerImpl), composerImpl, 2058660585);
                    x0.f_2 horizontalAlignment = x0.a_2.i;
                    // The list modifier passes through d_2.d with 1.0F and then through a_2.n with
                    // 0.0F, 6 and 1. The list gets listState and the alignment x0.a_2.i, and
                    // n4.r_2 builds its items from the list and the view model.
                    zh.e0_2.f(androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.d_2.d(modifier, 1.0F),
                            0.0F, 6, 1), listState, null, false, null, horizontalAlignment, null, false, new n4.r_2(list, 9, model), composerImpl,
                            196614, 220);
                    // f0.t1_2.d is called with default arguments after the list, inside the same
                    // column.
                    f0.t1_2.d(null, 0L, 0.0F, 0.0F, composerImpl, 0, 15);
                    j7.b_2.K(composerImpl, false, true, false, false);
                    return unit;
                }
            default:
                // Any other kind also draws through itemContent, which takes its saved-search
                // branch because kind is not 1.
                itemContent((x.b_2) o, (l0.n_2) o1, ((Number) o2).intValue());
                return unit;
        }
    }

    /**
     * Typed constructor for the itemContent kinds. The model must match kind: a
     * BookmarkAdvertisementViewModel for kind 1 and a SavedSearchViewModel for other kinds.
     */
    public ScreenContentLambda(Configuration configuration, boolean flag, BaseViewModel model, String s, int kind) {
        super(3);
        this.kind = kind;
        this.adapter = configuration;
        this.flag = flag;
        this.keySelector = model;
        this.dataSource = s;
    }
}

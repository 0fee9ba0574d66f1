/*
 * Runs one of five different composable bodies from a single three-argument lambda, chosen by
 * caseIndex. The four captured fields are cast to different types in each branch. Each branch
 * reads its arguments as a scope or modifier, a composer and change flags. It may skip when those
 * flags and the composer allow it, and otherwise emits its content through the composer passed as
 * p2. Values are cached in composer slots by reading P(), comparing the result with the sentinel
 * l0.m_2.a, and storing a fresh value with l0 on a miss or when keyed inputs report a change. Case
 * 2 returns a modifier; every other branch returns Unit.
 */
package r

import android.content.Context
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutWeightElement
import text.k2_2
import text.r1_2
import text.s1_2
import coil.compose.AsyncImagePainter
import com.brarorix.portal.presentation.ui.app.MainViewModel
import com.brarorix.portal.presentation.ui.app.UpdateActivity
import app.runtime.f6_2
import app.runtime.i6_2
import app.runtime.i8_2
import app.runtime.j6_2
import app.runtime.j8_2
import app.runtime.k3_2
import app.runtime.k6_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import l0.h3_2
import l0.n1_2
import q1.l1_2
import s.z1_2

/**
 * Holds four untyped captures and a branch selector. The types the captures must have depend
 * entirely on caseIndex, so a caller has to pair them with the matching index or the casts in
 * invoke throw ClassCastException.
 */
class i_2(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    // Selects which of the merged composable bodies runs.
    @JvmField val caseIndex: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Indexes 0 to 4 each have their own branch, and any other value, including a negative one,
     * runs the final branch. Every branch casts p3 to Number, even the branches that then ignore
     * it.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Starting modifier for the chains built in case 3 and the final branch. Only case 2
        // reassigns it, and when no cursor is drawn that branch returns this unchanged starting
        // value.
        var baseModifier: x0.p_2 = x0.m_2.b
        val unit = Unit
        // Sentinel that slot reads are compared against by identity (===) to detect that nothing
        // has been stored yet.
        val empty = l0.m_2.a
        val zero: Int = 0
        val index = caseIndex
        val captured4 = fourth
        val captured3 = third
        val captured2 = second
        val captured1 = first
        when (index) {
            0 -> {
                val scope = p1 as f0_2
                val composer = p2 as l0.n_2
                val changed = (p3 as Number).toInt()
                // The low argument bits are filled in only when the caller left them at 0:
                // g(scope) true adds 4, false adds 2. Example: changed 0 with g false gives 2, and
                // 2 and 0x5b is 2, so the branch composes. Changed 18 stays 18, because 18 and 0xe
                // is 2 (not 0), and the branch may skip.
                if (((if ((changed and 0xe) == 0) changed or (if (!(composer as l0.r_2).g(scope)) 2 else 4) else changed) and 0x5b) == 18) {
                    val skipComposer = composer as l0.r_2
                    // When G() allows it, U() is called and the branch returns early, so neither
                    // the content lambda nor the state map below is touched.
                    if (skipComposer.G()) {
                        skipComposer.U()
                        return unit
                    }
                }
                val contentScope: u_2
                // contentScope is assigned inside also, so captured1 must be a u_2. It is used
                // right after to record this scope's value under the key captured2.
                l0.t_2.a(scope, b.c_2(captured3 as v0.u_2, captured2, (captured1 as u_2).also { contentScope = it }, 1), composer)
                val states = contentScope.d
                // put overwrites any earlier entry for the same key, so the map holds the latest
                // value per key. scope must be an AnimatedVisibilityScopeImpl or the cast throws.
                states.put(captured2, (scope as AnimatedVisibilityScopeImpl).a)
                val composerImpl = composer as l0.r_2
                composerImpl.a0(-492369756)
                // The o_2 instance is created on the first pass and reused afterwards, because
                // nothing keys this slot.
                var remembered = composerImpl.P()
                if (remembered === empty) {
                    remembered = o_2()
                    composerImpl.l0(remembered)
                }
                // After the slot group closes, captured4 receives the cached o_2, the key
                // captured2, this composer and 0 as its flags.
                composerImpl.t(false)
                (captured4 as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(remembered as o_2, captured2, composerImpl, zero)
                return unit
            }
            1 -> {
                val saveableStateHolder = p1 as u0.e_2
                val composer = p2 as l0.n_2
                (p3 as Number).toInt()
                // In this branch captured4 is the item provider state, captured1 an optional
                // prefetch state, and captured2 and captured3 the modifier and the measure
                // function.
                val itemProviderState = captured4 as h3_2
                val composerImpl = composer as l0.r_2
                composerImpl.a0(-492369756)
                // The factory is remembered without keys, so later changes to saveableStateHolder
                // or itemProviderState are not checked here and do not rebuild it.
                var rememberedFactory = composerImpl.P()
                if (rememberedFactory === empty) {
                    rememberedFactory = y.u_2(saveableStateHolder, x.r_2(itemProviderState, 1))
                    composerImpl.l0(rememberedFactory)
                }
                composerImpl.t(false)
                val itemContentFactory = rememberedFactory as y.u_2
                composerImpl.a0(-492369756)
                // The l1_2 state is derived once from the factory; since the factory slot is also
                // unkeyed, the two stay paired across passes.
                var rememberedState = composerImpl.P()
                if (rememberedState === empty) {
                    rememberedState = l1_2(y.w_2(itemContentFactory))
                    composerImpl.l0(rememberedState)
                }
                composerImpl.t(false)
                val subcomposeState = rememberedState as l1_2
                val prefetchState = captured1 as y.g0?
                composerImpl.a0(-1523807258)
                // Prefetch setup runs only when a prefetch state was captured. A null one skips
                // the call, but the a0/t pair around it still runs, so the group sequence is the
                // same either way.
                if (prefetchState != null) {
                    androidx.compose.foundation.lazy.layout.b_2.c(prefetchState, itemContentFactory, subcomposeState, composerImpl, 576)
                }
                composerImpl.t(false)
                val modifier = captured2 as x0.p_2
                val measurePolicy = captured3 as Function2<Any?, Any?, Any?>
                composerImpl.a0(511388516)
                // The non-short-circuit or makes both g calls run on every pass. The policy is
                // rebuilt on the first pass or when either input reports a change.
                val inputsChanged = composerImpl.g(itemContentFactory) or composerImpl.g(measurePolicy)
                var rememberedPolicy = composerImpl.P()
                if (inputsChanged || rememberedPolicy === empty) {
                    rememberedPolicy = u.o0_2(itemContentFactory, 5, measurePolicy)
                    composerImpl.l0(rememberedPolicy)
                }
                composerImpl.t(false)
                // q1.i1_2.a receives the remembered policy rather than measurePolicy itself,
                // together with the subcompose state and the modifier.
                q1.i1_2.a(subcomposeState, modifier, rememberedPolicy as Function2<Any?, Any?, Any?>, composerImpl, 8, 0)
                return unit
            }
            2 -> {
                // Used as a flag: 1 means a cursor may be drawn, 0 means drawing is suppressed.
                var drawCursor = 1
                val modifier = p1 as x0.p_2
                val composer = p2 as l0.n_2
                (p3 as Number).toInt()
                val composerImpl = composer as l0.r_2
                // The alpha value starts at 1.0, is created only once, and is handed to r1_2 and
                // s1_2 below.
                var rememberedAlpha = j7.b_2.q(composerImpl, 1634330012, -492369756)
                if (rememberedAlpha === empty) {
                    rememberedAlpha = s.e_2.a(1.0f)
                    composerImpl.l0(rememberedAlpha)
                }
                composerImpl.t(false)
                val cursorAlpha = rememberedAlpha as s.d_2
                val brush = captured1 as d1.n_2
                // Suppression happens only for a d1.o0_2 brush whose a equals d1.r_2.j. Any other
                // brush keeps the flag at 1.
                if (brush is d1.o0_2 && brush.a == d1.r_2.j) {
                    drawCursor = 0
                }
                val fieldState = captured2 as k2_2
                // The draw modifier is added only when fieldState.b() is true,
                // z1.g0.b(textValue.b) is true and the flag is still 1. If any test fails,
                // baseModifier is returned unchanged.
                if (fieldState.b()) {
                    val textValue = captured3 as f2.b0_2
                    if (z1.g0.b(textValue.b) && drawCursor != 0) {
                        val selection = z1.g0(textValue.b)
                        val blinkEffect = r1_2(cursorAlpha, null)
                        // The selection is rebuilt from textValue.b on each pass and passed to
                        // l0.t_2.d with textValue.a and the cursor effect.
                        l0.t_2.d(textValue.a, selection, blinkEffect, composerImpl)
                        baseModifier = androidx.compose.ui.draw.a_2.f(modifier, s1_2(cursorAlpha, captured4 as f2.t_2, textValue, fieldState, brush, 0))
                    }
                }
                composerImpl.t(false)
                return baseModifier
            }
            3 -> {
                val hiddenAlpha = 0.0f
                val content = p1 as Function2<Any?, Any?, Any?>
                val composer = p2 as l0.n_2
                val changed = (p3 as Number).toInt()
                // Uses the same flag fill-in as the first branch, but tests the argument with
                // i(content) instead of g. dirty is reused at the end, where only its content bits
                // are forwarded.
                val dirty = if ((changed and 0xe) == 0) changed or (if ((composer as l0.r_2).i(content)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18) {
                    val skipComposer = composer as l0.r_2
                    if (skipComposer.G()) {
                        skipComposer.U()
                        return unit
                    }
                }
                val key = captured1 as k6_2?
                val visible = key == (captured2 as k6_2?)
                val duration: Int
                // Timing depends only on visible: the duration is 150 when visible and 75
                // otherwise. The same duration and delay feed both the alpha and the scale specs.
                if (visible) {
                    duration = 150
                } else {
                    duration = 75
                }
                val delay: Int
                if (visible) {
                    // Copies the non-null entries of captured3 into a new list. Exactly one entry
                    // gives delay 0; any other count gives 75. Example: [a, null] has one, so the
                    // delay is 0; [a, b] or an empty list gives 75.
                    val items = captured3 as List<*>
                    val nonNullItems = ArrayList<Any?>(items.size)
                    val size = items.size
                    for (position in 0 until size) {
                        val item = items[position]
                        if (item != null) {
                            nonNullItems.add(item)
                        }
                    }
                    if (nonNullItems.size != 1) {
                        delay = 75
                    } else {
                        delay = 0
                    }
                } else {
                    delay = 0
                }
                val alphaEasing = s.c0_2.c
                val alphaSpec = z1_2(duration, delay, alphaEasing)
                // Built from key and captured4. Only the alpha effect receives this value; the
                // scale effect gets null in the matching position.
                val onAnimationFinished = f0.c0_2(key, 4, captured4 as k3_2)
                val composerImpl = composer as l0.r_2
                var rememberedAlpha = j7.b_2.q(composerImpl, 1016418159, -492369756)
                if (rememberedAlpha === empty) {
                    // The initial alpha is 1.0 when not visible and 0.0 when visible, and it is
                    // set only on the first pass. Afterwards it changes only through the effect
                    // keyed on visible.
                    rememberedAlpha = s.e_2.a(if (!visible) 1.0f else hiddenAlpha)
                    composerImpl.l0(rememberedAlpha)
                }
                composerImpl.t(false)
                val alpha = rememberedAlpha as s.d_2
                l0.t_2.c(visible, i6_2(alpha, visible, alphaSpec, onAnimationFinished, null), composerImpl)
                val alphaState = alpha.c
                composerImpl.t(false)
                val scaleEasing = s.c0_2.a
                val scaleSpec = z1_2(duration, delay, scaleEasing)
                composerImpl.a0(2003504988)
                composerImpl.a0(-492369756)
                var rememberedScale = composerImpl.P()
                if (rememberedScale === empty) {
                    // Scale starts at 1.0 when not visible or 0.8 when visible, and it is updated
                    // by the same visible-keyed effect pattern as alpha.
                    rememberedScale = s.e_2.a(if (!visible) 1.0f else 0.8f)
                    composerImpl.l0(rememberedScale)
                }
                composerImpl.t(false)
                val scale = rememberedScale as s.d_2
                l0.t_2.c(visible, j6_2(scale, visible, scaleSpec, null), composerImpl)
                val scaleState = scale.c
                composerImpl.t(false)
                // The current scale value is applied to both axes and the current alpha value to
                // opacity. All three are read from the animated states while this branch composes.
                val layerModifier = x1.l_2.a(
                    androidx.compose.ui.graphics.a_2.l(
                        baseModifier, (scaleState.b.value as Number).toFloat(),
                        (scaleState.b.value as Number).toFloat(), (alphaState.b.value as Number).toFloat(), 0.0f,
                        null, false, 131064,
                    ),
                    false, f6_2(key, 0),
                )
                composerImpl.a0(733328855)
                // A box measure policy with alignment x0.a_2.a wraps the content.
                val boxPolicy = w.r_2.c(x0.a_2.a, false, composerImpl)
                composerImpl.a0(-1323940314)
                val compositeKey = composerImpl.P
                val localMap: n1_2 = composerImpl.p()
                val nodeConstructor = s1.k_2.b
                val skippableContent = androidx.compose.ui.layout.a_2.i(layerModifier)
                // Emitting a node requires the composer's a to be an l0.e_2. Otherwise w7.a_2.z0()
                // is called and a NullPointerException is thrown.
                if (composerImpl.a !is l0.e_2) {
                    w7.a_2.z0()
                    throw NullPointerException()
                }
                composerImpl.d0()
                // When O is set, a node is created with nodeConstructor; otherwise o0() is called
                // instead.
                if (composerImpl.O) {
                    composerImpl.o(nodeConstructor)
                } else {
                    composerImpl.o0()
                }
                jf.j_2.N(composerImpl, boxPolicy, s1.k_2.f)
                jf.j_2.N(composerImpl, localMap, s1.k_2.e)
                val setCompositeHash = s1.k_2.i
                // The composite hash is written only when O is set or the stored value differs
                // from compositeKey, so an unchanged key causes no write.
                if (composerImpl.O || composerImpl.P() != compositeKey) {
                    j7.b_2.F(compositeKey, composerImpl, compositeKey, setCompositeHash)
                }
                j7.b_2.J(composerImpl, skippableContent, composerImpl, zero, 2058660585)
                // Only the content's own bits (dirty and 0xe) are forwarded when content is
                // invoked.
                j7.b_2.E(dirty and 0xe, content, composerImpl, false, true)
                composerImpl.t(false)
                composerImpl.t(false)
                return unit
            }
            4 -> {
                val rowScope = p1 as w.l1_2
                val composer = p2 as l0.n_2
                var changed = (p3 as Number).toInt()
                // Unlike the first branch, the fill-in is written back into changed, which is
                // later passed on to each item masked with 0xe.
                if ((changed and 0xe) == 0) {
                    changed = changed or (if ((composer as l0.r_2).g(rowScope)) 4 else 2)
                }
                if ((changed and 0x5b) == 18) {
                    val skipComposer = composer as l0.r_2
                    if (skipComposer.G()) {
                        skipComposer.U()
                        return unit
                    }
                }
                val navController = captured1 as androidx.navigation.c0_2
                val composerImpl = composer as l0.r_2
                composerImpl.a0(-120375203)
                // The back-stack entry is read as state from navController.D. A null entry leaves
                // currentDestination null, so no item is selected.
                val backStackEntryState: h3_2 = jf.j_2.u(navController.D, null, null, composerImpl, 2)
                composerImpl.t(false)
                val backStackEntry = backStackEntryState.value as androidx.navigation.k_2?
                val currentDestination: androidx.navigation.x_2?
                if (backStackEntry != null) {
                    currentDestination = backStackEntry.b
                } else {
                    currentDestination = null
                }
                val bottomNavigationScreens = (captured2 as MainViewModel)
                    .bottomNavigationScreens as Iterable<lc.e_2>
                val themeState = captured3 as zc.d_2
                val navigationState = captured4 as h3_2
                for (screen in bottomNavigationScreens) {
                    // Selected when any destination in the current hierarchy has this screen's route.
                    var selected = false
                    if (currentDestination != null) {
                        // The scan stops at the first destination whose h equals screen.a. With no
                        // current destination the scan is skipped entirely.
                        val hierarchy = c2.i_2.k(currentDestination).iterator()
                        while (hierarchy.hasNext()) {
                            if ((hierarchy.next() as androidx.navigation.x_2).h == screen.a) {
                                selected = true
                                break
                            }
                        }
                    }
                    // Both colours are chosen from themeState.d: true gives ic.a_2.r and false
                    // gives ic.a_2.s.
                    val selectedColor = if ((themeState.d.value as Boolean)) ic.a_2.r else ic.a_2.s
                    val unselectedColor = if ((themeState.d.value as Boolean)) ic.a_2.r else ic.a_2.s
                    // Each screen gets its own item. Its click handler x.s_2 captures screen,
                    // navController and navigationState, and its two content lambdas are created
                    // through jf.j_2.w with fixed keys.
                    f0.p0_2.c(
                        rowScope, selected, x.s_2(screen, navController, navigationState),
                        jf.j_2.w(composer, -541098494, jc.u_2(selected, screen)), null,
                        false, jf.j_2.w(composer, 395220127, u.o0_2(screen, 18, themeState)), false, null,
                        selectedColor, unselectedColor, composer,
                        changed and 0xe or 0x180c00, 0, 216,
                    )
                }
                return unit
            }
            else -> {
                val paddingValues = p1 as w.d1_2
                val composer = p2 as l0.n_2
                val changed = (p3 as Number).toInt()
                // This branch tests against 0x51 and never fills in argument bits, so skipping
                // depends only on the incoming flags and G(). Example: changed 16 gives 16 and may
                // skip; changed 0 gives 0 and always composes.
                if ((changed and 0x51) == 16) {
                    val skipComposer = composer as l0.r_2
                    if (skipComposer.G()) {
                        skipComposer.U()
                        return unit
                    }
                }
                val fillMaxSize: FillElement = androidx.compose.foundation.layout.d_2.c
                val outerAlignment = x0.a_2.k
                val topArrangement = w.m_2.c
                // The captures here are the activity, a holder of the changelog list, a Context,
                // and a holder passed only to the handler of the non-mandatory button.
                val activity = captured1 as UpdateActivity
                val changelog = captured2 as Ref.ObjectRef<*>
                val context = captured3 as Context
                val dialogState = captured4 as Ref.ObjectRef<*>
                val composerImpl = composer as l0.r_2
                composerImpl.a0(-483455358)
                // The outer column fills the available size and uses alignment x0.a_2.k with
                // arrangement w.m_2.c.
                val columnPolicy = w.w_2.a(topArrangement, outerAlignment, composerImpl)
                composerImpl.a0(-1323940314)
                val compositeKey = composerImpl.P
                val localMap: n1_2 = composerImpl.p()
                val nodeConstructor = s1.k_2.b
                val skippableContent = androidx.compose.ui.layout.a_2.i(fillMaxSize)
                // hasApplier is computed once and reused for the inner column, because both nodes
                // are emitted through the same composer.
                val hasApplier = composerImpl.a is l0.e_2
                if (!hasApplier) {
                    w7.a_2.z0()
                    throw NullPointerException()
                }
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.o(nodeConstructor)
                } else {
                    composerImpl.o0()
                }
                val setMeasurePolicy = s1.k_2.f
                jf.j_2.N(composerImpl, columnPolicy, setMeasurePolicy)
                val setLocalMap = s1.k_2.e
                jf.j_2.N(composerImpl, localMap, setLocalMap)
                val setCompositeHash = s1.k_2.i
                if (composerImpl.O || composerImpl.P() != compositeKey) {
                    j7.b_2.F(compositeKey, composerImpl, compositeKey, setCompositeHash)
                }
                j7.b_2.J(composerImpl, skippableContent, composerImpl, zero, 2058660585)
                val largeSpace = 46f
                androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.f(baseModifier, largeSpace), composerImpl)
                val animationRes = sb.d_2.google_play
                // The composition is loaded from the resource sb.d_2.google_play. Both the
                // progress call and the image call read the same result value.
                val compositionResult = qf.c0_2.A0(x5.p_2(animationRes), composerImpl)
                val progress = w7.a_2.H(compositionResult.value as t5.a_2, true, 0.8f, 50, composerImpl, 918)
                val composition = compositionResult.value as t5.a_2
                composerImpl.a0(-441702567)
                // The progress provider is rebuilt only on the first pass or when g(progress)
                // reports a change; otherwise the stored xb.b_2 is reused.
                val progressChanged = composerImpl.g(progress)
                var rememberedProgress = composerImpl.P()
                if (progressChanged || rememberedProgress === empty) {
                    rememberedProgress = xb.b_2(progress, 1)
                    composerImpl.l0(rememberedProgress)
                }
                val progressProvider = rememberedProgress as Function0<Any?>
                composerImpl.t(false)
                val animationModifier = androidx.compose.foundation.layout.d_2.j(baseModifier, 200f)
                val innerAlignment = x0.a_2.l
                qf.c0_2.g(
                    composition, progressProvider, animationModifier.c(HorizontalAlignElement(innerAlignment)), false, false, false, null, false, null,
                    null, false, null, composerImpl, 8, 0, 8184,
                )
                androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.f(baseModifier, 16f), composerImpl)
                val horizontalPadding = 32f
                // Inner column: padding 32 is passed to a_2.n with 0.0f and 2, then d_2.d is
                // applied with 1.0f. Its children are aligned with x0.a_2.l.
                val innerModifier = androidx.compose.foundation.layout.d_2.d(
                    androidx.compose.foundation.layout.a_2.n(baseModifier, horizontalPadding, 0.0f, 2), 1.0f,
                )
                composerImpl.a0(-483455358)
                val innerPolicy = w.w_2.a(topArrangement, innerAlignment, composerImpl)
                composerImpl.a0(-1323940314)
                val innerCompositeKey = composerImpl.P
                val innerLocalMap: n1_2 = composerImpl.p()
                val innerSkippableContent = androidx.compose.ui.layout.a_2.i(innerModifier)
                if (!hasApplier) {
                    w7.a_2.z0()
                    throw NullPointerException()
                }
                composerImpl.d0()
                if (composerImpl.O) {
                    composerImpl.o(nodeConstructor)
                } else {
                    composerImpl.o0()
                }
                jf.j_2.N(composerImpl, innerPolicy, setMeasurePolicy)
                jf.j_2.N(composerImpl, innerLocalMap, setLocalMap)
                if (composerImpl.O || composerImpl.P() != innerCompositeKey) {
                    j7.b_2.F(innerCompositeKey, composerImpl, innerCompositeKey, setCompositeHash)
                }
                j7.b_2.J(composerImpl, innerSkippableContent, composerImpl, zero, 2058660585)
                val typography: j8_2 = ic.e_2.a
                i8_2.b(
                    "\u0646\u0633\u062e\u0647 \u062c\u062f\u06cc\u062f \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u062f\u0631 \u062f\u0633\u062a\u0631\u0633 \u0627\u0633\u062a",
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.e, composerImpl, 6, 0,
                    65534,
                )
                androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.f(baseModifier, 4f), composerImpl)
                composerImpl.a0(-651601002)
                // The extra line appears only for a mandatory update, but the a0/t pair around it
                // runs in both cases.
                if (activity.isUpdateMandatory) {
                    val mandatoryStyle = typography.c
                    i8_2.b(
                        "\u0646\u0635\u0628 \u0627\u06cc\u0646 \u0646\u0633\u062e\u0647 \u0627\u062c\u0628\u0627\u0631\u06cc \u0627\u0633\u062a",
                        HorizontalAlignElement(innerAlignment), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, mandatoryStyle, composerImpl, 6, 0, 65532,
                    )
                }
                composerImpl.t(false)
                androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.f(baseModifier, largeSpace), composerImpl)
                val titleStyle = typography.c
                i8_2.b(
                    "\u062a\u063a\u06cc\u06cc\u0631\u0627\u062a \u0627\u06cc\u0646 \u0646\u0633\u062e\u0647 :",
                    HorizontalAlignElement(outerAlignment), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, titleStyle, composerImpl, 6, 0, 65532,
                )
                // changelog.element is cast to a list and shown by i8.s1_2.k. An element that is
                // not a List would throw here.
                i8.s1_2.k(changelog.element as List<Nothing>, composerImpl, 8)
                if (!(1.0f > 0.0)) {
                    throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                }
                // A LayoutWeightElement with weight 1.0 and fill true takes the column's leftover
                // height, pushing the description and the buttons below it toward the bottom.
                androidx.compose.foundation.layout.a_2.b(LayoutWeightElement(zh.e0_2.A(1.0f, Float.MAX_VALUE), true), composerImpl)
                val descriptionStyle = typography.b
                val descriptionColor = d1.r_2.c
                i8_2.b(
                    "\u062f\u0631 \u0627\u06cc\u0646 \u0622\u067e\u062f\u06cc\u062a \u0639\u0644\u0627\u0648\u0647 \u0628\u0631 \u0648\u06cc\u0698\u06af\u06cc \u0647\u0627\u06cc \u062c\u062f\u06cc\u062f \u060c \u0645\u0634\u06a9\u0644\u0627\u062a \u0648 \u062e\u0637\u0627 \u0647\u0627\u06cc \u0646\u0633\u062e\u0647 \u0642\u0628\u0644\u06cc \u0628\u0631\u0637\u0631\u0641 \u0634\u062f\u0647 \u0648 \u062a\u062c\u0631\u0628\u0647 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0628\u0647\u062a\u0631\u06cc \u0631\u0627 \u0628\u0647 \u0634\u0645\u0627 \u0627\u0631\u0627\u0650\u0626\u0647 \u0645\u06cc\u06a9\u0646\u062f ",
                    HorizontalAlignElement(outerAlignment), descriptionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, descriptionStyle, composerImpl, 390, 0, 65528,
                )
                androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.f(baseModifier, 12f), composerImpl)
                // The painter is loaded from sb.b_2.google_play and shown on the first button
                // below.
                val painter: AsyncImagePainter = e5.n_2.g(sb.b_2.google_play, composerImpl, 0)
                // This button's handler is built from the context with n4.p_2(context, 4).
                i8.s1_2.p(
                    "\u0622\u067e\u062f\u06cc\u062a \u0627\u0632 \u0637\u0631\u06cc\u0642  \u067e\u0644\u06cc \u0627\u0633\u062a\u0648\u0631",
                    null, n4.p_2(context, 4), false, false, false, painter, 0L, composerImpl, 24582, 170,
                )
                androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.f(baseModifier, 8f), composerImpl)
                // A mandatory update gets a button handled by t1.z0_2(15, activity); otherwise the
                // button's handler t.t0_2 also receives dialogState. Each variant opens its own a0
                // key.
                if (activity.isUpdateMandatory) {
                    composerImpl.a0(-651598364)
                    i8.s1_2.p(
                        "\u062e\u0631\u0648\u062c \u0627\u0632 \u0628\u0631\u0646\u0627\u0645\u0647", null,
                        t1.z0_2(15, activity), false, true, false, null, 0L, composerImpl, 24582, 234,
                    )
                    composerImpl.t(false)
                } else {
                    composerImpl.a0(-651597902)
                    i8.s1_2.p(
                        "\u0628\u0639\u062f\u0627 ", null, t.t0_2(dialogState, 19, activity), false, true, false,
                        null, 0L, composerImpl, 24582, 234,
                    )
                    composerImpl.t(false)
                }
                // The bottom spacer reuses the value 32 of horizontalPadding as its height, so
                // changing that constant changes both the padding and this spacer.
                androidx.compose.foundation.layout.a_2.b(androidx.compose.foundation.layout.d_2.f(baseModifier, horizontalPadding), composerImpl)
                // These closing calls run in a fixed sequence after the last spacer; new content
                // for the inner column belongs above them.
                composerImpl.t(false)
                composerImpl.t(true)
                j7.b_2.K(composerImpl, false, false, false, true)
                composerImpl.t(false)
                composerImpl.t(false)
                return unit
            }
        }
    }
}

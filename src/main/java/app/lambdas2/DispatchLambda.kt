/*
 * Runs one of many unrelated actions behind a single zero-argument function, chosen by the integer
 * label and fed by three untyped slots that each case casts to the types it needs. invoke handles
 * labels 0, 1, 10 and 11 itself. It passes labels 2 to 9 to run, which returns nothing, and sends
 * 12, 13 and any other label to resolveValue, which returns a list. The label must match what the
 * slots hold: the casts only happen when the function is invoked, so a wrong combination fails
 * then with a ClassCastException rather than at construction.
 */
package app.lambdas2

import android.content.Context
import android.view.View
import bottomnav.BottomNavItem
import captcha.CaptchaLoginJob
import com.brarorix.portal.presentation.model.location.CityUiModel
import com.brarorix.portal.presentation.ui.screens.login.LoginCaptchaViewModel
import com.brarorix.portal.presentation.ui.screens.plp.PlpViewModel
import app.runtime.w4_2
import filter.FilterSelection
import filter.FilterType
import homenav.NavOptionsPresets
import homenav.RouteOptions
import io.sentry.android.core.SentryLogcatAdapter
import java.io.ByteArrayInputStream
import java.lang.reflect.Type
import java.net.Proxy
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda
import l0.f1_2
import l0.h3_2
import plpsheet.BottomSheetType
import s1.o0_2
import s1.v0_2
import s1.w0_2
import sheet.SheetStateJob
import app.dispatch.z2_2
import tf.d2_2
import y.s0_2

/**
 * Dispatch lambda used by multiple entry points.
 *
 * Runtime behavior is selected by [label] case.
 */
class DispatchLambda : Lambda<Any?>, Function0<Any?> {
    /**
     * Selects the branch in invoke, run and resolveValue; the same number picks the matching
     * branch in each of them.
     */
    val label: Int
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(first: Any?, second: Any?, third: Any?, label: Int) : super(0) {
        this.label = label
        this.first = first
        this.second = second
        this.third = third
    }

    /** Bottom navigation click handler. */
    constructor(item: BottomNavItem, navController: androidx.navigation.c0_2, token: h3_2<*>) : super(0) {
        // Fixes the label to the navigation case of run, which reads the login token holder from
        // first and the controller from third, so the slots must be filled in exactly this way.
        label = 4
        second = item
        third = navController
        first = token
    }

    /** Cases returning a list: certificate chains and proxy selection. */
    fun resolveValue(): List<*> {
        return when (label) {
            12 -> {
                // Case 12: when the cleaner b is null, the peer certificates are used unchanged;
                // every element is then cast, so a certificate that is not X509 throws.
                val cleaner = (first as hi.g_2).b
                val peerCertificates = second as List<Certificate>
                val chain = cleaner?.h(third as String, peerCertificates) ?: peerCertificates
                chain.map { it as X509Certificate }
            }

            13 -> {
                // Case 13 requires b to be non-null and throws NullPointerException otherwise,
                // unlike case 12.
                val cleaner = (first as hi.g_2).b!!
                val chain = (second as hi.v_2).a()
                cleaner.h(
                    (third as hi.a_2).a_5.e,
                    chain,
                )
            }

            else -> {
                // Fallback case: a proxy passed in explicitly wins. Otherwise a URI with no host
                // gets NO_PROXY, and a host is looked up through the selector. For example, a
                // selector returning an empty list also ends in NO_PROXY.
                val proxy = second as Proxy?
                if (proxy != null) {
                    ad.a_2.V0(proxy)
                } else {
                    val uri = (third as hi.z_2).h()
                    if (uri.host == null) {
                        ii.c_2.k(Proxy.NO_PROXY)
                    } else {
                        val proxies = (first as li.o_2).e.k.select(uri)
                        if (proxies != null && !proxies.isEmpty()) {
                            ii.c_2.v(proxies)
                        } else {
                            ii.c_2.k(Proxy.NO_PROXY)
                        }
                    }
                }
            }
        }
    }

    override fun invoke(): Any? {
        return when (label) {
            0 -> {
                // Case 0 builds a key map from the state's current value and the content read from
                // the holder, then hands all of them to x.p_2.
                val content = (first as h3_2<*>).value as x.i_2
                val state = second as x.j0_2
                val keyIndexMap = s0_2(state.c.e.value as pf.d_2, content)
                x.p_2(state, content, third as x.c_2, keyIndexMap)
            }

            1 -> {
                val modifierNode = first as z.m_2
                val rect = z.m_2.w0(modifierNode, second as q1.v_2, third as Function0<*>)
                val result: c1.d_2?
                if (rect != null) {
                    val coordinates = modifierNode.p as u.t_2
                    // Throws IllegalStateException with the message shown when l2.k_2.a reports
                    // that the coordinates' w equals 0L.
                    check(!l2.k_2.a(coordinates.w, 0L)) {
                        "Expected BringIntoViewRequester to not be used before parents are placed."
                    }
                    val offset = coordinates.z0(coordinates.w, rect)
                    result = rect.f(zh.e0_2.g(-c1.c_2.d(offset), -c1.c_2.e(offset)))
                } else {
                    result = null
                }
                result
            }

            2 -> {
                // Labels 2 to 9 each return Unit after run, so invoke still yields a value for
                // them.
                run()
                Unit
            }

            3 -> {
                run()
                Unit
            }

            4 -> {
                run()
                Unit
            }

            5 -> {
                run()
                Unit
            }

            6 -> {
                run()
                Unit
            }

            7 -> {
                run()
                Unit
            }

            8 -> {
                run()
                Unit
            }

            9 -> {
                run()
                Unit
            }

            10 -> {
                // Case 10 finds the Java Type that matches a supertype's classifier and throws
                // hf.a_2 when the classifier is not a class or has no Java counterpart.
                val classifier = (first as oh.b0_2).I0().o()
                if (classifier !is zf.g_2) {
                    throw hf.a_2("Supertype not a class: $classifier", 1)
                }
                val superClass = d2_2.k(classifier)
                if (superClass == null) {
                    throw hf.a_2("Unsupported superclass of ${second as tf.x_2}: $classifier", 1)
                }
                val owner = third as tf.b0_2
                val isDirectSuperclass = owner.b.superclass == superClass
                val jClass = owner.b
                val genericSuperclass: Type
                if (isDirectSuperclass) {
                    genericSuperclass = jClass.genericSuperclass!!
                } else {
                    val interfaces = jClass.interfaces
                    // When the supertype is not the direct superclass, it is looked up among the
                    // interfaces. For example, an index of 1 selects genericInterfaces[1], since
                    // both arrays share their order, and a negative index means it is not
                    // implemented.
                    val index = we.r_2.K0(interfaces, superClass)
                    if (index < 0) {
                        throw hf.a_2("No superclass of ${second as tf.x_2} in Java reflection for $classifier", 1)
                    }
                    genericSuperclass = jClass.genericInterfaces[index]!!
                }
                genericSuperclass
            }

            11 -> {
                val loader = first as yg.c0_2
                val stream = second as ByteArrayInputStream
                // Case 11 reads the byte stream through the loader, using the registry taken from
                // the third slot's nested objects.
                val registry = ((third as mh.p_2).b.a as kh.o_2).p
                (loader as yg.d_2).a(stream, registry)
            }

            // Labels 12, 13 and every unlisted label all go through resolveValue, which picks its
            // own branch by label.
            12 -> resolveValue()

            13 -> resolveValue()

            else -> resolveValue()
        }
    }

    /** Cases with no result. */
    fun run() {
        when (label) {
            2 -> {
                val delegate = first as o0_2
                val layoutDelegate = delegate.x
                // Case 2, first pass: each child's h moves into g and is reset to Int.MAX_VALUE as
                // a marker, and InLayoutBlock usage is lowered to NotUsed before the children are
                // processed again.
                layoutDelegate.j = 0
                val nodes = layoutDelegate.a.J()
                val count = nodes.c
                // Needed because a do-while body runs at least once, so an empty vector would
                // otherwise index element 0.
                if (count > 0) {
                    val nodeArray = nodes.a
                    var index = 0
                    do {
                        val child: o0_2 = (nodeArray[index] as androidx.compose.ui.node.a_2).s().p!!
                        child.g = child.h
                        child.h = Int.MAX_VALUE
                        if (child.i == s1.i0_2.InLayoutBlock) {
                            child.i = s1.i0_2.NotUsed
                        }
                    } while (++index < count)
                }

                delegate.q(s1.f_2.d)
                val lookahead: v0_2? = delegate.i().H
                if (lookahead != null) {
                    // While the lookahead delegate exists, its g flag is copied to each child's
                    // lookahead delegate for the duration of the g0().e() call that follows.
                    val placingFlag = lookahead.g
                    val children = (third as s1.s0_2).a.o()
                    val size = children.size
                    for (i in 0 until size) {
                        val childLookahead: v0_2? = (children[i] as androidx.compose.ui.node.a_2).y.c.y0()
                        if (childLookahead != null) {
                            childLookahead.g = placingFlag
                        }
                    }
                }

                (second as w0_2).g0().e()

                // Clears the flag copied above again, so the children only carry it around that
                // single call.
                if (delegate.i().H != null) {
                    val children = (third as s1.s0_2).a.o()
                    val size = children.size
                    for (i in 0 until size) {
                        val childLookahead: v0_2? = (children[i] as androidx.compose.ui.node.a_2).y.c.y0()
                        if (childLookahead != null) {
                            childLookahead.g = false
                        }
                    }
                }

                val nodes2 = delegate.x.a.J()
                val count2 = nodes2.c
                if (count2 > 0) {
                    val nodeArray = nodes2.a
                    var index = 0
                    do {
                        val child: o0_2 = (nodeArray[index] as androidx.compose.ui.node.a_2).s().p!!
                        val previous = child.g
                        val current = child.h
                        // Child was placed before but not in this pass
                        if (previous != current && current == Int.MAX_VALUE) {
                            child.e0()
                        }
                    } while (++index < count2)
                }

                // The q calls with d and e bracket the whole pass; the order of the steps between
                // them is what the marker comparison relies on.
                delegate.q(s1.f_2.e)
            }

            3 -> {
                // Case 3 undoes a registration: it removes the attach listener from the view and
                // the z2_2 entry from the collection held for that view.
                val view: View = first as t1.a_2
                view.removeOnAttachStateChangeListener(second as k.f_2)
                val listener = third as z2_2
                t3.a_2.a(view).a.remove(listener)
            }

            4 -> {
                // Case 4: plp needs no login. bookmarked, savedSearch and editprofile need a
                // non-empty token and otherwise go to captchaLogin with options 0, 1 or 3. Any
                // other route does nothing.
                val route = (second as BottomNavItem).route
                if (route == "plp") {
                    SentryLogcatAdapter.e("CustomError", "HomeApp in onClick for btmN : plp")
                    val navController: androidx.navigation.q_2 = third as androidx.navigation.c0_2
                    // Navigates only when o returns false for this route; otherwise the click has
                    // no effect.
                    if (!androidx.navigation.q_2.o(navController, "plp")) {
                        navController.l("plp", NavOptionsPresets.PLP)
                    }
                } else if (route == "bookmarked") {
                    val token = (first as h3_2<*>).value as String?
                    if (!token.isNullOrEmpty()) {
                        val navController: androidx.navigation.q_2 = third as androidx.navigation.c0_2
                        if (!androidx.navigation.q_2.o(navController, "bookmarked")) {
                            navController.l("bookmarked", NavOptionsPresets.BOOKMARKED)
                        }
                    } else {
                        val navController = third as androidx.navigation.c0_2
                        navController.l("captchaLogin", RouteOptions(navController, 0))
                    }
                } else if (route == "savedSearch") {
                    val token = (first as h3_2<*>).value as String?
                    if (!token.isNullOrEmpty()) {
                        val navController = third as androidx.navigation.c0_2
                        navController.l("savedSearch", RouteOptions(navController, 2))
                    } else {
                        val navController = third as androidx.navigation.c0_2
                        navController.l("captchaLogin", RouteOptions(navController, 1))
                    }
                } else if (route == "editprofile") {
                    val token = (first as h3_2<*>).value as String?
                    if (!token.isNullOrEmpty()) {
                        val navController = third as androidx.navigation.c0_2
                        navController.l("editprofile", RouteOptions(navController, 4))
                    } else {
                        val navController = third as androidx.navigation.c0_2
                        navController.l("captchaLogin", RouteOptions(navController, 3))
                    }
                }
            }

            5 -> {
                // Case 5 starts a SheetStateJob through pi.l_2.o0, passing 3 as the last argument.
                pi.l_2.o0(first as zh.b0_2, null, null, SheetStateJob(second as w4_2, third as Context, null), 3)
            }

            6 -> {
                (second as f1_2<Any?>).value = true
                pi.l_2.o0(first as zh.b0_2, null, null, CaptchaLoginJob(third as LoginCaptchaViewModel, null), 3)
            }

            7 -> {
                val model = first as PlpViewModel
                // Case 7 clears the region filter before toggling the city and only then calls the
                // callback, so the callback sees both changes.
                model.removeFilter(FilterType.LOCATION_REGION, null)
                model.toggleCitySelection(second as CityUiModel)
                (third as Function0<*>).invoke()
            }

            8 -> {
                val selectionState = third as f1_2<Any?>
                val selection = first as FilterSelection
                // Case 8 stores the selection before passing it to the callback, so the state and
                // the callback agree.
                selectionState.value = selection
                (second as Function1<FilterSelection, *>).invoke(selection)
            }

            else -> {
                // Remaining label, reached as 9 through invoke: a null city skips every model
                // update, but the flag in third is still set to false.
                val city = first as CityUiModel?
                if (city != null) {
                    val model = second as PlpViewModel
                    model.removeFilter(FilterType.LOCATION_REGION, null)
                    model.filterManager.selectCity(city)
                    model.setFullScreenActiveBottomSheet(BottomSheetType.LOCATION_CITY_SEARCH)
                }
                (third as f1_2<Any?>).value = false
            }
        }
    }
}

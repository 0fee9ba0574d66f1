/*
 * Routes many small one-argument lambdas through a single Function1 class: the caseId fixed at
 * construction picks a branch in invoke, and captured holds the one object that branch needs, cast
 * to the type that branch expects. invoke(Any?) covers ids 0 through 28 and sends every other id
 * to a reflection-based fallback. Ids 0 and 11 forward to the overload invoke(Throwable?), which
 * has its own branch for 0 and one shared by every other id. If caseId and the captured type do
 * not match, the first cast throws ClassCastException.
 */
package app.lambdas

import android.content.Context
import android.os.Bundle
import androidx.navigation.NavBackStackEntryState
import cg.a1_2
import cg.b1_2
import com.brarorix.portal.presentation.ui.screens.login.LoginOtpViewModel
import com.brarorix.portal.presentation.ui.screens.pdp.PdpViewModel
import com.mapbox.mapboxsdk.maps.MapView
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.LinkedHashMap
import app.lambdas.o0_2
import oh.r1_2
import q1.j1_2
import s1.i1_2
import app.ui.composables.t0_2
import app.dispatch.v1_2
import app.dispatch.z1_2

/**
 * Each instance is bound to one branch for its whole life, and nothing here checks that caseId and
 * captured agree, so whoever creates an instance must pair them correctly.
 */
class `LambdaDispatcher`(val caseId: Int, val `captured`: Any?) : Function1<Any?, Any?> {
   override fun invoke(it: Any?): Any? {
      return when (this.caseId) {
         0 -> {
            // The overload still reads this.caseId, so id 0 reaches its branch 0 and id 11 reaches
            // its else branch.
            invoke(it as Throwable?)
            Unit
         }
         1 -> {
            val entry = it as Map.Entry<*, *>
            val key = entry.key
            val value = entry.value as j1_2
            val owner = captured as q1.j0_2
            val index = owner.m.i(key)
            // The entry is kept (false) only when the index from i is within [0, e); for example,
            // index -1 or index equal to e disposes the value and returns true.
            if (index >= 0 && index < owner.e) {
               false
            } else {
               value.dispose()
               true
            }
         }
         2 -> {
            val node = it as s1.b_2
            // Nothing happens unless n() holds, and m() must run before d().i is read whenever
            // d().b is set.
            if (node.n()) {
               if (node.d().b) {
                  node.m()
               }
               val lines = node.d().i
               val alignments = captured as s1.a_2
               // Each map value is converted to Int before it is recorded against the node's own
               // coordinator.
               for (entry in lines.entries) {
                  s1.a_2.a(alignments, entry.key as q1.a_2, (entry.value as Number).toInt(), node.i())
               }
               // Walk up the wrapping coordinators until the owner's own coordinator is reached
               var coordinator: i1_2 = node.i().k!!
               // The !! throws NullPointerException if a k link is null before alignments.a.i() is
               // reached, so the chain must lead to that coordinator.
               while (coordinator != alignments.a.i()) {
                  for (line in alignments.c(coordinator).keys) {
                     s1.a_2.a(alignments, line, alignments.d(coordinator, line), coordinator)
                  }
                  coordinator = coordinator.k!!
               }
            }
            Unit
         }
         3 -> {
            (captured as n0.h_2).b(it as x0.n_2)
            true
         }
         4 -> {
            val canvas = it as d1.p_2
            val coordinator = captured as i1_2
            // When T() holds, the t0_2 callback (id 12, holding the canvas) runs through the
            // snapshot observer under key s1.f_2.j and z ends false; otherwise nothing runs and z
            // is set to true.
            if (coordinator.i.T()) {
               val snapshotObserver = s1.g_2.z(coordinator.i).snapshotObserver
               snapshotObserver.a(coordinator, s1.f_2.j, t0_2(coordinator, 12, canvas))
               coordinator.z = false
            } else {
               coordinator.z = true
            }
            Unit
         }
         5 -> {
            // The result of constructing b.b_2 with 6 and the captured value is returned as this
            // lambda's value.
            b.b_2(6, captured as v1_2)
         }
         6 -> {
            // Because compareAndSet flips the shared flag only once, h(Unit) runs at most once
            // across all instances and threads that share z1_2.b.
            if (z1_2.b.compareAndSet(false, true)) {
               (captured as bi.g_2).h(Unit)
            }
            Unit
         }
         7 -> {
            x1.t_2.f(it as x1.v_2, (captured as x1.g_2).a)
            Unit
         }
         8 -> {
            val request = it as e2.l0_2
            val resolver = captured as e2.t_2
            // Copies the request with its first field replaced by null and the other four kept,
            // resolves the copy, and returns the result's value.
            resolver.a(e2.l0_2(null, request.b, request.c, request.d, request.e)).value
         }
         9 -> {
            a.b_2.t(it)
            // This case calls t and then throws, so it never returns normally.
            throw NullPointerException()
         }
         10 -> {
            (captured as androidx.compose.ui.node.a_2).u0(it as l2.b_2)
            Unit
         }
         11 -> {
            invoke(it as Throwable?)
            Unit
         }
         12 -> {
            // Restores a saved navigation state into a freshly created controller
            val bundle = it as Bundle?
            val navController = qf.c0_2.l(captured as Context)
            // With a null bundle, nothing is restored and the newly created controller is returned
            // as it is.
            if (bundle != null) {
               // The class loader must be set before any parcelable is read, so that saved entries
               // are unmarshalled with the controller's loader.
               bundle.classLoader = navController.a_5.classLoader
               navController.d = bundle.getBundle("android-support-nav:controller:navigatorState")
               navController.e = bundle.getParcelableArray("android-support-nav:controller:backStack")
               val backStackStates = navController.n
               // Existing saved states are cleared so that the restore replaces them instead of
               // merging with them.
               backStackStates.clear()
               val destIds = bundle.getIntArray("android-support-nav:controller:backStackDestIds")
               val ids = bundle.getStringArrayList("android-support-nav:controller:backStackIds")
               // Both lists are paired by position; for example, destIds [5, 9] with ids ["x",
               // "y"] puts 5→"x" and 9→"y", and an ids list shorter than destIds throws
               // IndexOutOfBoundsException.
               if (destIds != null && ids != null) {
                  var index = 0
                  for (destId in destIds) {
                     navController.m.put(destId, ids[index])
                     index++
                  }
               }
               // Each id points to its own array stored under the key suffix ":" plus that id; ids
               // whose array is missing are skipped.
               val stateIds = bundle.getStringArrayList("android-support-nav:controller:backStackStates")
               if (stateIds != null) {
                  for (id in stateIds) {
                     val states = bundle.getParcelableArray("android-support-nav:controller:backStackStates:" + id)
                     if (states != null) {
                        val deque = ArrayDeque<NavBackStackEntryState>(states.size)
                        for (parcelable in states) {
                           // Every element must be a NavBackStackEntryState, or this cast throws.
                           deque.addLast(parcelable as NavBackStackEntryState)
                        }
                        backStackStates.put(id, deque)
                     }
                  }
               }
               navController.f = bundle.getBoolean("android-support-nav:controller:deepLinkHandled")
            }
            // The controller is returned whether or not a bundle was applied.
            navController
         }
         13 -> {
            (captured as g5.i_2).k = true
            Unit
         }
         14 -> {
            val mapView = it as MapView
            pi.l_2.o0(captured as zh.b0_2, null, null, zb.e_2(mapView, null), 3)
            Unit
         }
         15 -> {
            (captured as LoginOtpViewModel).setOtpNumber(it as String)
            Unit
         }
         16 -> {
            (captured as PdpViewModel).setSelectedImageIndex((it as Number).toInt())
            Unit
         }
         17 -> {
            // Returns the placeholder when an element is the collection itself, so a
            // self-containing collection does not recurse forever; a null element becomes "null".
            if (it === captured as AbstractCollection<*>) "(this Collection)" else it.toString()
         }
         18 -> {
            val entry = it as Map.Entry<*, *>
            val map = captured as AbstractMap<*, *>
            val builder = StringBuilder()
            val key = entry.key
            // The same self-reference guard applies to both key and value; for example, key 1
            // whose value is the map itself renders as "1=(this Map)".
            val keyPart = builder.append(if (key === map) "(this Map)" else key.toString()).append('=')
            val value = entry.value
            keyPart.append(if (value !== map) value.toString() else "(this Map)").toString()
         }
         19 -> {
            val module = it as zf.d0_2
            module.m().g((captured as wf.l_2).u(), r1_2.INVARIANT)
         }
         20 -> {
            val method = it as Method
            if (!method.isSynthetic) {
               // Synthetic methods are always rejected; for an enum, the parameterless values()
               // and valueOf(String) are also rejected, and everything else is accepted.
               if ((captured as fg.r_2).a.isEnum) {
                  val name = method.name
                  if (name == "values") {
                     // A method named values is accepted only if it takes parameters.
                     method.parameterTypes.isNotEmpty()
                  } else if (name == "valueOf" && Arrays.equals(method.parameterTypes, arrayOf<Class<*>>(String::class.java))) {
                     false
                  } else {
                     true
                  }
               } else {
                  true
               }
            } else {
               false
            }
         }
         21 -> {
            // True exactly when the key that q computes from captured is present in hg.q0_2.j.
            hg.q0_2.j.containsKey(pi.l_2.q(captured as cg.s0_2))
         }
         22 -> {
            // Picks the value registered for the matching package with the shortest relative name
            val fqName = it as xg.c_2
            val values = (captured as hg.g0).b
            val matching = LinkedHashMap<Any?, Any?>()
            for (entry in values.entries) {
               val key = entry.key as xg.c_2
               // A key matches when it equals fqName itself, or, unless d() holds, when it equals
               // fqName.e().
               if (fqName == key || (if (fqName.d()) null else fqName.e()) == key) {
                  matching.put(entry.key, entry.value)
               }
            }
            // No match gives null; among several matches, the one whose B0(key, fqName).b() string
            // is shortest wins, and ties go to the earliest in insertion order.
            matching.takeIf { map -> !map.isEmpty() }
               ?.entries
               ?.minByOrNull { entry -> zh.e0_2.B0(entry.key as xg.c_2, fqName).b().length }
               ?.value
         }
         23 -> {
            val annotation = it as og.a_2
            val context = captured as kg.d_2
            ig.c_2.b(context.a, annotation, context.c)
         }
         24 -> {
            val typeParameter = it as fg.f0_2
            val resolver = captured as kg.f_2
            // Only type parameters present in d give a result, at position c plus the stored index
            // (for example, c 2 and index 1 give 3); all others give null.
            val index = resolver.d.get(typeParameter) as Int?
            if (index != null) {
               val context = resolver.a
               val childContext = androidx.fragment.app.g_2(context.a as kg.a_2, resolver, context.c as ve.e_2)
               val owner = resolver.b
               lg.k0_2(pi.l_2.u(childContext, owner.l()), typeParameter, resolver.c + index, owner)
            } else {
               null
            }
         }
         25 -> {
            val member = it as fg.a0_2
            // A member rejected by the captured predicate is dropped before any other check.
            if (!((captured as lg.a_2).b.invoke(member) as Boolean)) {
               return false
            }
            val declaringClass = (member.b() as Method).declaringClass
            if (declaringClass.isInterface) {
               // Object methods redeclared on interfaces are skipped
               val isObjectMethod = when (member.c().b()) {
                  "toString" -> (member.f() as ArrayList<*>).isEmpty()
                  "equals" -> {
                     // equals counts as an Object method only when the type taken from its
                     // parameter list resolves to a class named java.lang.Object.
                     val type = (we.v_2.A2(member.f()) as fg.g0?)?.a
                     val classifier = (type as? og.i_2)?.let { classType -> (classType as fg.t_2).b }
                     classifier is og.g_2 && (classifier as fg.r_2).c().b() == "java.lang.Object"
                  }
                  "hashCode" -> (member.f() as ArrayList<*>).isEmpty()
                  else -> false
               }
               // On interfaces, parameterless toString and hashCode and equals(Object) are
               // rejected; everything else that passed the predicate is accepted.
               if (isObjectMethod) {
                  return false
               }
            }
            true
         }
         26 -> {
            val scope = captured as lg.i_2
            // Builds a new o_2 from the scope's fields and passes whether j is set as a boolean.
            lg.o_2(scope.k, scope, scope.i, scope.j != null, scope.r)
         }
         27 -> {
            val builder = it as pg.o_2
            // The type name is given in slash-separated form, with the same pg.i_2.b value for
            // both trailing arguments.
            builder.c("java/util/" + "Spliterator", pg.i_2.b, pg.i_2.b)
            Unit
         }
         28 -> {
            val descriptor = it as zf.d_2
            val index = (captured as a1_2).f
            (descriptor.B0().get(index) as b1_2).type
         }
         else -> {
            // Any other id walks the class's declared methods, constructors and fields, builds a
            // descriptor string for each, reports their annotations to visitors, and wraps the
            // collected maps in i_2.
            val kotlinClass = it as qg.e0_2
            val loader = captured as qg.f_2
            val memberAnnotations = HashMap<Any?, Any?>()
            val propertyConstants = HashMap<Any?, Any?>()
            val annotationParametersDefaultValues = HashMap<Any?, Any?>()
            val visitor = qg.d_2(loader, memberAnnotations, propertyConstants)
            val klass = (kotlinClass as eg.c_2).a

            for (method in klass.declaredMethods) {
               val name = xg.g_2.e(method.name)
               val desc = StringBuilder("(")
               for (parameterType in method.parameterTypes) {
                  desc.append(fg.e_2.b(parameterType))
               }
               // The signature is each parameter's e_2.b form inside parentheses, followed by the
               // return type's form.
               val signature = desc.append(")").append(fg.e_2.b(method.returnType)).toString()
               val methodVisitor = visitor.a(name, signature)
               for (annotation in method.declaredAnnotations) {
                  val annotationClass = p9.b_2.E(p9.b_2.z(annotation))
                  // Method-level annotations go through methodVisitor.c.a.q with methodVisitor.b;
                  // a null visitor means that annotation is not walked.
                  val annotationVisitor = methodVisitor.c.a.q(fg.e_2.a(annotationClass), eg.a_2(annotation), methodVisitor.b)
                  if (annotationVisitor != null) {
                     p9.b_2.h0(annotationVisitor, annotation, annotationClass)
                  }
               }
               val parameterAnnotations = method.parameterAnnotations
               // Parameter annotations are reported by their position in the parameter list.
               for (index in parameterAnnotations.indices) {
                  for (annotation in parameterAnnotations[index]) {
                     val annotationClass = p9.b_2.E(p9.b_2.z(annotation))
                     val annotationVisitor = methodVisitor.c(index, fg.e_2.a(annotationClass), eg.a_2(annotation))
                     if (annotationVisitor != null) {
                        p9.b_2.h0(annotationVisitor, annotation, annotationClass)
                     }
                  }
               }
               // a() is called once per method, after all of that method's annotations have been
               // reported.
               methodVisitor.a()
            }

            for (declaredConstructor in klass.declaredConstructors) {
               val name = xg.i_2.e
               val desc = StringBuilder("(")
               for (parameterType in declaredConstructor.parameterTypes) {
                  desc.append(fg.e_2.b(parameterType))
               }
               // Constructors always end with V and use the fixed name xg.i_2.e instead of their
               // reflected name.
               val signature = desc.append(")V").toString()
               val methodVisitor = visitor.a(name, signature)
               for (annotation in declaredConstructor.declaredAnnotations) {
                  val annotationClass = p9.b_2.E(p9.b_2.z(annotation))
                  val annotationVisitor = methodVisitor.c.a.q(fg.e_2.a(annotationClass), eg.a_2(annotation), methodVisitor.b)
                  if (annotationVisitor != null) {
                     p9.b_2.h0(annotationVisitor, annotation, annotationClass)
                  }
               }
               val parameterAnnotations = declaredConstructor.parameterAnnotations
               if (parameterAnnotations.isNotEmpty()) {
                  // Synthetic leading parameters carry no annotations, so indices are shifted
                  val shift = declaredConstructor.parameterTypes.size - parameterAnnotations.size
                  for (index in parameterAnnotations.indices) {
                     for (annotation in parameterAnnotations[index]) {
                        val annotationClass = p9.b_2.E(p9.b_2.z(annotation))
                        // For example, 3 parameter types and 2 annotation arrays give a shift of
                        // 1, so annotation array 0 is reported for parameter 1.
                        val annotationVisitor = methodVisitor.c(index + shift, fg.e_2.a(annotationClass), eg.a_2(annotation))
                        if (annotationVisitor != null) {
                           p9.b_2.h0(annotationVisitor, annotation, annotationClass)
                        }
                     }
                  }
               }
               methodVisitor.a()
            }

            for (field in klass.declaredFields) {
               val name = xg.g_2.e(field.name)
               val desc = fg.e_2.b(field.type)
               val signature = i8.s_2.e(name.b(), desc)
               // Field annotations collect into this list, and only a non-empty list is stored in
               // visitor.b under the field's signature.
               val arguments = ArrayList<Any?>()
               for (annotation in field.declaredAnnotations) {
                  val annotationClass = p9.b_2.E(p9.b_2.z(annotation))
                  val annotationVisitor = visitor.a.q(fg.e_2.a(annotationClass), eg.a_2(annotation), arguments)
                  if (annotationVisitor != null) {
                     p9.b_2.h0(annotationVisitor, annotation, annotationClass)
                  }
               }
               if (!arguments.isEmpty()) {
                  visitor.b.put(signature, arguments)
               }
            }

            // annotationParametersDefaultValues is passed to i_2 without being filled in this
            // branch.
            qg.i_2(memberAnnotations, propertyConstants, annotationParametersDefaultValues)
         }
      }
   }

   /**
    * Id 0 passes e to the stored continuation c, if one is set, and then clears c so that a later
    * call finds null and does nothing.
    */
   fun invoke(e: Throwable?) {
      when (this.caseId) {
         0 -> {
            val clock = captured as o0_2
            val continuation = clock.c
            continuation?.m(e)
            clock.c = null
         }
         else -> {
            // A non-null error is wrapped in j_2 and sent to g before the cleanup below runs.
            if (e != null) {
               (captured as v3.j0_2).g.k(v3.j_2(e))
            }
            // Removal from the shared map j happens under the shared lock k, keyed by d()'s
            // absolute path, and it runs even when e is null.
            val lock = v3.j0_2.k
            val store = captured as v3.j0_2
            synchronized(lock) {
               v3.j0_2.j.remove(store.d().absolutePath)
            }
         }
      }
   }
}

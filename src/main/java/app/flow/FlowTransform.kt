/*
 * Acts as one FlowCollector whose emit does one of three things, and first, second and third are
 * cast to different types in each case. The secondary constructor builds case 2: it stores the
 * context, a0_2.b(context), and a b0_2 wrapping the downstream collector, and emit passes all
 * three to d_2.o0.
 */
package app.flow

import ci.c_2
import di.b0_2
import di.t_2
import ei.a0_2
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import l0.h3_2
import l0.p1_2
import pi.d_2
import s.v1_2

// caseIndex selects the behaviour: 0 updates a boolean state, 1 drops repeated keys, 2 emits in another context.
class FlowTransform(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val caseIndex: Int
) : FlowCollector<Any?> {

    constructor(
        innerCollector: FlowCollector<Any?>,
        context: CoroutineContext
    ) : this(
        first = context,
        second = a0_2.b(context),
        third = b0_2(innerCollector, null),
        caseIndex = 2
    )

    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                // The state becomes true only if the flag is true and the function in third
                // returns true; a false flag skips that call.
                val isPlayingTheFirst = value as Boolean
                (first as p1_2).value = isPlayingTheFirst &&
                        ((third as h3_2).value as (Any?, Any?) -> Any?).invoke(
                            (second as v1_2).b(),
                            (second as v1_2).c.value
                        ) as Boolean
            }
            1 -> {
                val mapped = (first as c_2).b.invoke(value)
                val mappedHolder = second as Ref.ObjectRef<Any?>
                val currentMapValue = mappedHolder.element
                // A value passes when nothing is stored yet (t_2.a) or first.c reports the old and
                // new mapped keys as not equivalent. In that case the new key is stored and the
                // original value is emitted.
                val isValueSame = currentMapValue === t_2.a ||
                        !(first.c.invoke(currentMapValue, mapped) as Boolean)
                if (isValueSame) {
                    mappedHolder.element = mapped
                    (third as FlowCollector<Any?>).emit(value)
                }
            }
            else -> {
                d_2.o0(
                    first as CoroutineContext,
                    value,
                    second,
                    third as (Any?, Any?) -> Any?
                )
            }
        }
    }
}

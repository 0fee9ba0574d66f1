/*
 * One function object with two code paths, chosen by kind from its constructor. Kind 0 walks an
 * array of placeables and passes each one, with its measurable and shared width, height and policy
 * values, to r_2.b. Any other kind draws a square: one filled shape when the fill and border
 * colours match, otherwise an inset fill plus a stroked outline. It then traces a three-point path
 * held in a reused cache and draws only the leading fraction of it. The six untyped fields must
 * hold the types that the chosen branch casts them to, or invoke throws ClassCastException.
 */
package drawing

import android.graphics.Path
import kotlin.jvm.internal.Lambda
import kotlin.math.floor
import kotlin.math.max
import l0.h3_2
import drawing.r_2
import drawing.t_2

/**
 * Two callbacks share this class; [kind] selects which one runs:
 * 0 places child placeables, any other value draws the box and its check mark.
 */
class IndicatorDrawLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                // index advances in step with the loop, so measurables must hold at least as many
                // entries as placeables. Any null placeable fails the non-null cast below.
                var index = 0
                val scope = arg as q1.b1_2
                @Suppress("UNCHECKED_CAST")
                val placeables = first as Array<q1.c1_2?>
                val measurables = second as List<*>
                val measureScope: q1.r_2 = third as q1.p0_2
                val widthRef = fourth as jf.v_2
                val heightRef = fifth as jf.v_2
                val policy = sixth as t_2
                for (placeable in placeables) {
                    r_2.b(
                        scope,
                        placeable as q1.c1_2,
                        measurables[index] as q1.m0_2,
                        measureScope.layoutDirection,
                        widthRef.a,
                        heightRef.a,
                        policy.a
                    )
                    index++
                }
                return Unit
            }
            else -> {
                val drawScope = arg as f1.i_2
                // The stroke width is rounded down to whole pixels, so a value of 2.75 becomes
                // 2.0.
                val strokeWidth = floor(drawScope.t(f0.y0_2.d))
                val boxColor = ((second as h3_2<*>).value as d1.r_2).a
                val borderColor = ((third as h3_2<*>).value as d1.r_2).a
                val radius = drawScope.t(f0.y0_2.e)
                val halfStroke = strokeWidth / 2.0f
                val borderStroke = f1.m_2(strokeWidth, 0.0f, 0, 0, 30)
                // width at the check-path step below is computed the same way, so the box and the
                // check path share one size.
                val boxSize = c1.f_2.d(drawScope.c())
                val sameColor = d1.r_2.c(boxColor, borderColor)
                val fill = f1.l_2.a
                if (sameColor) {
                    f1.g_2.j(drawScope, boxColor, 0L, jf.j_2.b(boxSize, boxSize), cd.b_2.e(radius, radius), fill, 226)
                } else {
                    // Worked example with boxSize 40 and strokeWidth 2: the fill is 36 wide and
                    // gets its offset from (2, 2), and its corner radius is reduced by 2 but never
                    // below 0.
                    val innerOffset = zh.e0_2.g(strokeWidth, strokeWidth)
                    val innerSize = boxSize - strokeWidth * 2
                    val innerSizePacked = jf.j_2.b(innerSize, innerSize)
                    val innerRadius = max(0.0f, radius - strokeWidth)
                    f1.g_2.j(drawScope, boxColor, innerOffset, innerSizePacked, cd.b_2.e(innerRadius, innerRadius), fill, 224)
                    // The outline sits half a stroke in, so with a stroke of 2 its size is 38 and
                    // its radius shrinks by 1. The stroke's outer edge then lines up with the box
                    // edge.
                    val borderOffset = zh.e0_2.g(halfStroke, halfStroke)
                    val borderSize = boxSize - strokeWidth
                    val borderSizePacked = jf.j_2.b(borderSize, borderSize)
                    val borderRadius = radius - halfStroke
                    f1.g_2.j(drawScope, borderColor, borderOffset, borderSizePacked, cd.b_2.e(borderRadius, borderRadius), borderStroke, 224)
                }
                val checkColor = ((fourth as h3_2<*>).value as d1.r_2).a
                val drawProgress = ((fifth as h3_2<*>).value as Number).toFloat()
                val collapseFraction = ((sixth as h3_2<*>).value as Number).toFloat()
                val cache = first as f0.t0_2
                val checkStroke = f1.m_2(strokeWidth, 0.0f, 2, 0, 26)
                val width = c1.f_2.d(drawScope.c())
                // These four values depend only on collapseFraction, so only that value moves the
                // middle and end points. The x values at the start and end stay at 0.2 and 0.8 of
                // the width.
                val middleX = t1.s0_2.m0(0.4f, 0.5f, collapseFraction)
                val middleY = t1.s0_2.m0(0.7f, 0.5f, collapseFraction)
                val startY = t1.s0_2.m0(0.5f, 0.5f, collapseFraction)
                val endY = t1.s0_2.m0(0.3f, 0.5f, collapseFraction)
                (cache.a as d1.h_2).c()
                val checkPath = cache.a
                val checkAndroidPath = checkPath as d1.h_2
                // With width 40, the path starts at x 8 and ends at x 32. The path object comes
                // from the cache captured at construction, so each draw rebuilds the same
                // instance.
                checkAndroidPath.a.moveTo(0.2f * width, startY * width)
                val path = checkAndroidPath.a
                path.lineTo(middleX * width, middleY * width)
                path.lineTo(0.8f * width, width * endY)
                val measure = cache.b
                val measuredPath: Path?
                if (checkPath != null) {
                    if (checkPath !is d1.h_2) {
                        throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
                    }
                    measuredPath = checkPath.a
                } else {
                    measuredPath = null
                }
                measure.a.setPath(measuredPath, false)
                val pathSegment = cache.c
                (pathSegment as d1.h_2).c()
                // keeps only the part of the check mark given by the progress
                measure.a(0.0f, measure.a.length * drawProgress, pathSegment)
                // This draws the segment held in cache.c, not the full path in cache.a.
                drawScope.O(cache.c, checkColor, 1.0f, checkStroke, null, f1.h_2.b)
                return Unit
            }
        }
    }
}

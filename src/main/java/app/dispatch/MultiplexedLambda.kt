/*
 * Runs one of many small bodies chosen by the integer tag, casting the captured payload to the
 * type that body expects. The invoke method handles most tags inline. It sends tags 0, 9 and 15 to
 * 19 to invokeAction and returns Unit for them, and sends tags 13 and 28 to invokeInteger. The
 * longest body, tag 11, decodes a bitmap: it reads the bounds first, then EXIF orientation, picks
 * a config and scale, decodes, and rotates or flips the result. A tag of the wrong payload type
 * fails with a ClassCastException at its cast.
 */
package app.dispatch

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import coil.compose.AsyncImagePainter
import com.google.accompanist.drawablepainter.DrawablePainter
import com.brarorix.portal.presentation.ui.app.UpdateActivity
import com.brarorix.portal.presentation.ui.screens.login.LoginCaptchaViewModel
import com.brarorix.portal.presentation.ui.screens.pdp.PdpViewModel
import com.brarorix.portal.presentation.ui.screens.savedsearch.SavedSearchViewModel
import app.runtime.a6_2
import app.runtime.k6_2
import app.runtime.w6_2
import java.io.File
import kotlin.jvm.internal.Lambda
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.system.exitProcess
import loginevent.LoginCaptchaTrigger

/** Lambda shared by several call sites: [tag] selects the body, [payload] is the captured value. */
class MultiplexedLambda(@JvmField val tag: Int, @JvmField val payload: Any?) : Lambda<Any?>(0), () -> Any? {

    /**
     * Any tag not matched by a branch here, meaning anything outside 0 to 28, takes the final
     * else. That else casts the payload to zf.d0_2, so it must be one.
     */
    override fun invoke(): Any? {
        return when (tag) {
            0 -> {
                invokeAction()
                Unit
            }
            1 -> {
                val paragraph = payload as z1.b_2
                val textLocale = paragraph.a.g.textLocale
                val text = paragraph.d.d.text
                b2.a_2(textLocale, text)
            }
            2 -> {
                val layout = (payload as a2.z_2).d
                a2.g_2(layout)
            }
            // Looks up the input method service through the payload's context; the string key is
            // the platform's INPUT_METHOD_SERVICE name.
            3 -> (payload as f2.r_2).a.context.getSystemService("input_method") as InputMethodManager
            4 -> {
                val view = (payload as f2.g0).a
                // Passing false tells BaseInputConnection that the view is not a full editor.
                BaseInputConnection(view, false)
            }
            5 -> {
                val brushSpan = payload as j2.b_2
                // When the held value matches either check, the span yields null. Otherwise it
                // returns the brush's c field.
                if ((brushSpan.c.value as c1.f_2).a == c1.f_2.c || c1.f_2.e((brushSpan.c.value as c1.f_2).a)) {
                    null
                } else {
                    val shaderBrush = brushSpan.a
                    @Suppress("UNUSED_VARIABLE")
                    val size = (brushSpan.c.value as c1.f_2).a
                    shaderBrush.c
                }
            }
            6 -> {
                val popup = payload as o2.t_2
                // True only when the h lookup is non-null and a popup content size has already
                // been set.
                o2.t_2.h(popup) != null && popup.popupContentSize != null
            }
            7 -> {
                val file = (payload as v3.j0_2).a.invoke() as File
                val absolutePath = file.absolutePath
                // The lock guards the shared set of active paths, so two callers cannot both pass
                // the check for the same file.
                synchronized(v3.j0_2.k) {
                    val activeFiles = v3.j0_2.j
                    // A path that is already registered throws IllegalStateException before it is
                    // added again, so only the first registration of a file succeeds.
                    check(!activeFiles.contains(absolutePath)) {
                        "There are multiple DataStores active for the same file: " + file +
                            ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                    }
                    activeFiles.add(absolutePath)
                }
                file
            }
            // Tags 8, 10, 12 and 23 to 27 each forward the cast payload to a single call or
            // constructor and return its result unchanged.
            8 -> androidx.lifecycle.u0_2.E(payload as androidx.lifecycle.g1_2)
            9 -> {
                invokeAction()
                Unit
            }
            10 -> (payload as AsyncImagePainter).r.value as o5.j_2
            11 -> {
                val decoder = payload as f5.e_2
                val options = BitmapFactory.Options()
                val imageSource = decoder.a
                // safeSource wraps the source; its a field is checked after each read pass, and
                // any throwable found there is rethrown.
                val safeSource = f5.b_2(imageSource.b())
                val bufferedSource = pi.d_2.f(safeSource)

                // Read only the image bounds first.
                options.inJustDecodeBounds = true
                // With inJustDecodeBounds set, BitmapFactory only fills outWidth, outHeight,
                // outMimeType and outConfig and returns no pixels. The read goes through a fresh
                // wrapper, and the last decode below reads bufferedSource itself.
                BitmapFactory.decodeStream(pi.d_2.f(ui.z_2(bufferedSource)).O(), null, options)
                safeSource.a?.let { throw it }
                options.inJustDecodeBounds = false

                val outMimeType = options.outMimeType
                // The decoder's EXIF policy chooses whether to read orientation.
                // RESPECT_PERFORMANCE reads it only for MIME types listed in f5.o_2.a, IGNORE
                // never does, and RESPECT_ALL always does.
                val readExif = when (decoder.d.name) {
                    "RESPECT_PERFORMANCE" -> outMimeType != null && f5.o_2.a.contains(outMimeType)
                    "IGNORE" -> false
                    "RESPECT_ALL" -> true
                    else -> throw NoWhenBranchMatchedException()
                }
                val exifData = if (readExif) {
                    val exif = d4.h_2(f5.k_2(pi.d_2.f(ui.z_2(bufferedSource)).O()))
                    val flipAttribute = exif.d("Orientation")
                    // A missing Orientation tag, or one that fails to parse as a number, counts as
                    // 1, which means neither flipped nor rotated.
                    val flipOrientation = if (flipAttribute != null) {
                        try {
                            flipAttribute.h(exif.g)
                        } catch (e: NumberFormatException) {
                            1
                        }
                    } else {
                        1
                    }
                    // EXIF orientations 2, 4, 5 and 7 are the mirrored ones. Combined with the
                    // rotation below: 4 gives flip plus 180, 5 gives flip plus 270, and 7 gives
                    // flip plus 90.
                    val isFlipped = flipOrientation == 2 || flipOrientation == 7 || flipOrientation == 4 || flipOrientation == 5
                    val rotationAttribute = exif.d("Orientation")
                    val rotationOrientation = if (rotationAttribute != null) {
                        try {
                            rotationAttribute.h(exif.g)
                        } catch (e: NumberFormatException) {
                            1
                        }
                    } else {
                        1
                    }
                    val rotationDegrees = when (rotationOrientation) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    f5.j_2(isFlipped, rotationDegrees)
                } else {
                    // Without EXIF reading, the fixed f5.j_2.c value is used for the flip and
                    // rotation fields.
                    f5.j_2.c
                }
                safeSource.a?.let { throw it }

                options.inMutable = false
                val sdkInt = Build.VERSION.SDK_INT
                val decodeOptions = decoder.b
                if (sdkInt >= 26) {
                    val colorSpace = decodeOptions.c
                    if (colorSpace != null) {
                        d1.u_2.v(options, colorSpace)
                    }
                }
                options.inPremultiplied = decodeOptions.h
                var config = decodeOptions.b
                val rotation = exifData.b
                val flipped = exifData.a
                // When the image must be transformed, a missing config, or one for which
                // qf.c0_2.e0 is true, is replaced by ARGB_8888 so the redraw below has a software
                // config to draw into.
                if ((flipped || rotation > 0) && (config == null || qf.c0_2.e0(config))) {
                    config = Bitmap.Config.ARGB_8888
                }
                // JPEG has no alpha channel, so when decodeOptions.g allows it, ARGB_8888 drops to
                // RGB_565 at half the bytes per pixel.
                if (decodeOptions.g && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    config = Bitmap.Config.RGB_565
                }
                // On API 26 and up, a source that reports RGBA_F16 keeps that config unless
                // HARDWARE was requested.
                options.inPreferredConfig =
                    if (sdkInt >= 26 && options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                        Bitmap.Config.RGBA_F16
                    } else {
                        config
                    }

                val metadata = imageSource.a()
                val context = decodeOptions.a
                val size = decodeOptions.d
                // For this metadata type at size p5.h_2.c, sampling is skipped and BitmapFactory
                // scales from the metadata density i to the screen density.
                if (metadata is f5.r_2 && size == p5.h_2.c) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = metadata.i
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else {
                    val outWidth = options.outWidth
                    // A zero or negative bound from the first pass means the size is unknown, so
                    // the image is decoded at sample 1 without scaling.
                    if (outWidth > 0) {
                        val outHeight = options.outHeight
                        if (outHeight > 0) {
                            val sourceRotation = exifData.b
                            // For 90 and 270 degree rotations, width and height swap, so the
                            // target is matched against the image as it will look after rotation.
                            val srcWidth = if (sourceRotation != 90 && sourceRotation != 270) outWidth else outHeight
                            val srcHeight = if (sourceRotation != 90 && sourceRotation != 270) outHeight else outWidth
                            val originalSize = p5.h_2.c
                            val scale = decodeOptions.e
                            val dstWidth = if (size == originalSize) srcWidth else s5.g_2.e(size.a, scale)
                            val dstHeight = if (size == originalSize) srcHeight else s5.g_2.e(size.b, scale)
                            // The sample size is a power of two no larger than the source/target
                            // ratio. For example, a 4000x3000 source with a 1000x1000 target gives
                            // widthRatio highestOneBit(4)=4 and heightRatio highestOneBit(3)=2.
                            // Mapping 1 takes min, which is 2.
                            val widthRatio = Integer.highestOneBit(srcWidth / dstWidth)
                            val heightRatio = Integer.highestOneBit(srcHeight / dstHeight)
                            val scaleMapping = f5.h_2.`$SwitchMap$p5$g_2`
                            var sampleSize = when (scaleMapping[scale.ordinal]) {
                                1 -> min(widthRatio, heightRatio)
                                2 -> max(widthRatio, heightRatio)
                                else -> throw NoWhenBranchMatchedException()
                            }
                            if (sampleSize < 1) {
                                sampleSize = 1
                            }
                            options.inSampleSize = sampleSize
                            val sampled = sampleSize.toDouble()
                            // Continuing that example, after sampling by 2 the image is 2000x1500.
                            // That gives widthScale 0.5 and heightScale about 0.667, and mapping 1
                            // takes max, about 0.667, so a final scale step is still needed.
                            val widthScale = dstWidth / (srcWidth / sampled)
                            val heightScale = dstHeight / (srcHeight / sampled)
                            var scaleFactor = when (scaleMapping[scale.ordinal]) {
                                1 -> max(widthScale, heightScale)
                                2 -> min(widthScale, heightScale)
                                else -> throw NoWhenBranchMatchedException()
                            }
                            // When decodeOptions.f is set, the decode never upscales.
                            if (decodeOptions.f && scaleFactor > 1.0) {
                                scaleFactor = 1.0
                            }
                            options.inScaled = scaleFactor != 1.0
                            if (options.inScaled) {
                                if (scaleFactor > 1.0) {
                                    // BitmapFactory scales by inTargetDensity/inDensity. Putting
                                    // Int.MAX_VALUE on one side gives the finest ratio an int pair
                                    // can hold, so 0.667 becomes MAX_VALUE and MAX_VALUE*0.667.
                                    options.inDensity = (Int.MAX_VALUE / scaleFactor).roundToInt()
                                    options.inTargetDensity = Int.MAX_VALUE
                                } else {
                                    options.inDensity = Int.MAX_VALUE
                                    options.inTargetDensity = (Int.MAX_VALUE * scaleFactor).roundToInt()
                                }
                            }
                        } else {
                            options.inSampleSize = 1
                            options.inScaled = false
                        }
                    } else {
                        options.inSampleSize = 1
                        options.inScaled = false
                    }
                }

                // use closes bufferedSource after this last pass, so no read of it can follow.
                val decoded = bufferedSource.use { BitmapFactory.decodeStream(it.O(), null, options) }
                safeSource.a?.let { throw it }
                var bitmap: Bitmap = checkNotNull(decoded) {
                    "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format."
                }
                // The bitmap's density is set to the screen density, so BitmapDrawable does not
                // rescale it again.
                bitmap.density = context.resources.displayMetrics.densityDpi

                // Apply the EXIF flip and rotation to a new bitmap.
                if (flipped || rotation > 0) {
                    // Flip first, then rotate, both about the center. mapRect then gives the
                    // bounds of the result so the image can be shifted back to the origin. For
                    // example, 400x300 rotated 90 degrees maps to left 50, top -50, so it is
                    // translated by (-50, 50) into a 300x400 output.
                    val matrix = Matrix()
                    val centerX = bitmap.width / 2.0f
                    val centerY = bitmap.height / 2.0f
                    if (flipped) {
                        matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                    }
                    if (rotation > 0) {
                        matrix.postRotate(rotation.toFloat(), centerX, centerY)
                    }
                    val bounds = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                    matrix.mapRect(bounds)
                    val left = bounds.left
                    if (left != 0.0f || bounds.top != 0.0f) {
                        matrix.postTranslate(-left, -bounds.top)
                    }
                    val outputRotation = exifData.b
                    val outputBitmap = if (outputRotation != 90 && outputRotation != 270) {
                        Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    }
                    Canvas(outputBitmap).drawBitmap(bitmap, matrix, f5.m_2.a)
                    // The source bitmap is recycled once it has been drawn, so only outputBitmap
                    // may be used after this point.
                    bitmap.recycle()
                    bitmap = outputBitmap
                }
                val drawable = BitmapDrawable(context.resources, bitmap)
                // The flag is true when the decoded result was sampled or density-scaled, meaning
                // it is not at the source's full resolution.
                f5.g_2(drawable, options.inSampleSize > 1 || options.inScaled)
            }
            12 -> h.f_2(2, payload as DrawablePainter)
            13 -> invokeInteger()
            14 -> {
                // Without a current value, the result is null. With one, its continuation resumes
                // with Dismissed only when a() returns true, and Unit is returned.
                val snackbarData = (payload as a6_2).b.b.value as k6_2?
                if (snackbarData != null) {
                    val continuation = snackbarData.d
                    if (continuation.a()) {
                        continuation.resumeWith(Result.success(w6_2.Dismissed))
                    }
                    Unit
                } else {
                    null
                }
            }
            15, 16, 17, 18, 19 -> {
                invokeAction()
                Unit
            }
            20 -> {
                val layoutInfo = payload as re.b_2
                // Walks the mapped items and keeps the last one whose m is at or below the
                // threshold given by layoutInfo.b. If none qualifies, it returns null.
                val items = xh.m_2.n1(we.v_2.Y1((layoutInfo.a.j() as x.z_2).g as Iterable<*>), re.a_2.j)
                var lastItem: Any? = null
                val iterator = items.a.iterator()
                while (iterator.hasNext()) {
                    val item = items.b.invoke(iterator.next())
                    val itemInfo = item as re.c_2
                    if ((itemInfo.a_5 as x.a0_2).m <= (layoutInfo.b.invoke(layoutInfo, itemInfo) as Number).toInt()) {
                        lastItem = item
                    }
                }
                lastItem as re.c_2?
            }
            // Tag 21 wraps an array payload through pi.d_2.R. Tag 22 never meets its tag == 21
            // test, so it always returns the iterable payload's own iterator.
            21 -> if (tag == 21) pi.d_2.R(payload as Array<*>) else (payload as Iterable<*>).iterator()
            22 -> if (tag == 21) pi.d_2.R(payload as Array<*>) else (payload as Iterable<*>).iterator()
            23 -> tf.w1_2.a((payload as tf.h0).d())
            24 -> tf.k0_2(payload as tf.l0_2)
            25 -> tf.m0_2(payload as tf.n0_2)
            26 -> tf.o0_2(payload as tf.p0_2)
            27 -> (payload as tf.u1_2).a.upperBounds.map { tf.s1_2(it, null) }
            28 -> invokeInteger()
            else -> ((payload as zf.d0_2).J(wf.s_2.i) as cg.a0_2).g
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun invokeInteger(): Int? {
        val target = payload
        return when (tag) {
            13 -> {
                val scrollableState = target as u.a1_2
                val snapper = scrollableState as? re.i_2
                if (snapper != null) snapper.f.value as Int? else null
            }
            else -> {
                // Hash of the map's entries, using content hashes for array values.
                var hash = 0
                // Entry hashes are added together, so the result does not depend on iteration
                // order. For example, a map of "k" to intArrayOf(1) gives content hash 32 and key
                // hash 107*127=13589, so the sum is 32 xor 13589 = 13621. An empty map gives 0.
                for ((key, value) in target as Map<String, Any>) {
                    val valueHash = when (value) {
                        is BooleanArray -> value.contentHashCode()
                        is CharArray -> value.contentHashCode()
                        is ByteArray -> value.contentHashCode()
                        is ShortArray -> value.contentHashCode()
                        is IntArray -> value.contentHashCode()
                        is FloatArray -> value.contentHashCode()
                        is LongArray -> value.contentHashCode()
                        is DoubleArray -> value.contentHashCode()
                        is Array<*> -> value.contentHashCode()
                        else -> value.hashCode()
                    }
                    hash += valueHash xor (key.hashCode() * 127)
                }
                hash
            }
        }
    }

    fun invokeAction() {
        val target = payload
        when (tag) {
            0 -> (target as t1.a1_2).b = null
            9 -> (target as androidx.navigation.c0_2).n()
            15 -> {
                (target as UpdateActivity).finishAffinity()
                // exitProcess ends the process right after finishAffinity closes the task's
                // activities, so nothing after this call runs.
                exitProcess(0)
            }
            16 -> (target as LoginCaptchaViewModel).onTriggerEvent(LoginCaptchaTrigger)
            // The last argument, 6, is passed as given with the "captchaLogin" route and a null
            // value.
            17 -> androidx.navigation.q_2.m(target as androidx.navigation.q_2, "captchaLogin", null, 6)
            // Setting the index to -1 records that no image is selected.
            18 -> (target as PdpViewModel).selectedImageIndex = -1
            else -> (target as SavedSearchViewModel).filterManager.reset()
        }
    }
}

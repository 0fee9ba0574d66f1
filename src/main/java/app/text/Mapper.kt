/*
 * A function whose behaviour is chosen by kind. Most kinds only cast the argument, read a field
 * and return Unit. Kind 2 decodes a two-element list into an EditState. The companion holds shared
 * instances for kinds 0, 1, 3, 4, 5 and 6, but none for kind 2.
 */
package app.text

class Mapper(private val kind: Int) : Function1<Any?, Any?> {

    companion object {
        @JvmField
        val FLOATS_CONVERTER = Mapper(0)
        @JvmField
        val FLOATS_CONVERTER_ALT = Mapper(1)
        @JvmField
        val LIST_PRESENCE = Mapper(3)
        @JvmField
        val INDEX_READER = Mapper(4)
        @JvmField
        val LIST_PRESENCE_ALT = Mapper(5)
        @JvmField
        val INDEX_READER_ALT = Mapper(6)
    }

    /**
     * A failed cast throws ClassCastException, and any kind above 5 takes the else branch.
     */
    override fun invoke(r: Any?): Any? = when (kind) {
        0 -> {
            (r as d1.d0_2).a
            Unit
        }
        1 -> {
            (r as d1.d0_2).a
            Unit
        }
        2 -> {
            val list = r as List<Any>
            val first: Any? = list[0]
            val textSaver = z1.a0_2.a
            // false counts as "nothing saved" unless the saver accepts it as a value
            val text = (if (first == false && (textSaver as Any) !is z1.z_2 || first == null) {
                // A null element, or a false one whose saver is not a z1.z_2, yields null, so the
                // following !! throws.
                null
            } else {
                textSaver.b.invoke(first) as z1.f_2
            })!!
            val second: Any? = list[1]
            val rangeSaver = z1.a0_2.m
            val range = (if (second == false && (rangeSaver as Any) !is z1.z_2 || second == null) {
                null
            } else {
                rangeSaver.b.invoke(second) as z1.g0
            })!!
            // The third argument is always null.
            EditState(text, range.a_5, null)
        }
        3 -> {
            r as List<*>
            Unit
        }
        4 -> {
            (r as InputMode).value
            Unit
        }
        5 -> {
            r as List<*>
            Unit
        }
        else -> {
            (r as InputMode).value
            Unit
        }
    }
}

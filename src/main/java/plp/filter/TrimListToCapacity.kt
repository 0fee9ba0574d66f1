package plp.filter

import l0.e1_2
import l0.r2_2
import app.lambdas2.j0_2

class TrimListToCapacity(
    private val items: List<Any?>,
    private val pager: j0_2,
    private val slots: e1_2
) {
    // Scrolls to the last item when the list has grown, then remembers the new size.
    suspend fun trim() {
        // Scrolls only on growth; for example, going from 5 to 8 items scrolls to index 7 with
        // offset 0.
        if (items.size > (slots as r2_2).f()) {
            pager.f(items.size - 1, 0)
        }
        (slots as r2_2).j(items.size)
    }
}

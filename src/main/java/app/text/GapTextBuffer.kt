package app.text

/**
 * Gap-buffer optimized text buffer.
 * Keeps a gap buffer over a region of the text so that edits inside that region avoid copying the whole string.
 */
class GapTextBuffer {
    lateinit var text: String
    private var gap: Gap? = null    // simple holder for the gap if active
    private var gapStart: Int = 0   // start of the buffered region in text
    private var gapEnd: Int = 0     // end of the buffered region in text (exclusive)

    // Returns logical length of the text
    fun length(): Int = gap?.let { text.length - (gapEnd - gapStart) + (it.capacity - it.gapLength()) } ?: text.length

    // Replace text in [start, end) with s
    fun replace(start: Int, end: Int, s: String) {
        // end is not checked against the length, so an end past the text fails inside the array
        // copy.
        require(start <= end) { "start index must be less than or equal to end index: $start > $end" }
        require(start >= 0) { "start must be non-negative, but was $start" }

        if (gap == null) {
            // Move to gap mode if not already
            val newCapacity = maxOf(255, s.length + 128)
            val newArray = CharArray(newCapacity)
            // Up to 64 characters on each side of the edit are pulled into the buffer so nearby
            // edits stay inside it.
            val prefixLength = minOf(start, 64)
            val suffixLength = minOf(text.length - end, 64)
            text.toCharArray(newArray, 0, start - prefixLength, start)
            text.toCharArray(newArray, newCapacity - suffixLength, end, end + suffixLength)
            s.toCharArray(newArray, prefixLength, 0, s.length)

            // The prefix and inserted text sit before the gap and the suffix at the far end of the
            // array.
            gap = Gap(newArray, prefixLength + s.length, newCapacity - suffixLength)
            gapStart = start - prefixLength
            gapEnd = end + suffixLength
            return
        }

        // Offsets relative to the buffered region
        val relStart = start - gapStart
        val relEnd = end - gapStart

        // The range lies within the buffered region
        if (relStart >= 0 && relEnd <= gap!!.capacity - gap!!.gapLength()) {
            val newLength = s.length - (relEnd - relStart)
            if (newLength > gap!!.gapLength()) {
                // Need to expand the gap
                val increaseAmount = newLength - gap!!.gapLength()
                var newCapacity = gap!!.capacity
                // Capacity doubles until the added space covers the shortfall; 255 growing by 300
                // becomes 1020.
                do {
                    newCapacity *= 2
                } while (newCapacity - gap!!.capacity < increaseAmount)
                val newBuffer = CharArray(newCapacity)
                (gap!!.buffer as CharArray).copyInto(newBuffer, 0, 0, gap!!.gapStart)
                (gap!!.buffer as CharArray).copyInto(
                    newBuffer,
                    newCapacity - (gap!!.capacity - gap!!.gapEnd),
                    gap!!.gapEnd,
                    gap!!.capacity
                )
                gap!!.buffer = newBuffer
                // Reads the old capacity, so it must run before capacity is reassigned.
                gap!!.gapEnd = newCapacity - (gap!!.capacity - gap!!.gapEnd)
                gap!!.capacity = newCapacity
            }

            // Move gap to the start of the replacement
            if (relStart < gap!!.gapStart && relEnd <= gap!!.gapStart) {
                // Move gap left (toward visually left)
                val distance = gap!!.gapStart - relEnd
                (gap!!.buffer as CharArray).copyInto(gap!!.buffer as CharArray, gap!!.gapEnd - distance, relEnd, gap!!.gapStart)
                gap!!.gapStart = relStart
                gap!!.gapEnd -= distance
            } else if (relStart < gap!!.gapStart && relEnd >= gap!!.gapStart) {
                // Overlaps gap start; just set
                gap!!.gapEnd = relEnd + gap!!.gapLength()
                gap!!.gapStart = relStart
            } else {
                // Move gap right (toward visually right)
                val from = gap!!.gapStart
                val to = gap!!.gapEnd
                val newGapStart = relStart + gap!!.gapLength()
                val newGapEnd = relEnd + gap!!.gapLength()
                val bufferRef = gap!!.buffer
                (bufferRef as CharArray).copyInto(bufferRef, from, to, newGapStart)
                gap!!.gapStart = newGapStart - (to - from)
                gap!!.gapEnd = newGapEnd
            }

            // Now insert s into the gap
            s.toCharArray(gap!!.buffer as CharArray, gap!!.gapStart, 0, s.length)
            gap!!.gapStart += s.length
            return
        }

        // Fallback: merge gap buffer into the string buffer, then do the replace in the string buffer
        text = toString()
        gap = null
        gapStart = -1
        gapEnd = -1
        replace(start, end, s)
    }

    override fun toString(): String {
        if (gap == null) return text
        return buildString {
            append(text, 0, gapStart)
            // Content before the gap, then after it; the gap slots themselves are never appended.
            append((gap as Gap).buffer as CharArray, 0, (gap as Gap).gapStart)
            append((gap as Gap).buffer as CharArray, (gap as Gap).gapEnd, (gap as Gap).capacity - (gap as Gap).gapEnd)
            append(text, gapEnd, text.length)
        }
    }
}

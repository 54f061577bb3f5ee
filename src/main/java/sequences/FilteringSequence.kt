package sequences

/**
 * Yields items only while the predicate holds. The source iterator is read lazily, one item per
 * hasNext or next.
 */
class FilteringSequence<T> (private val sequence: Sequence<T>, private val predicate: (T) -> Boolean,
) : Sequence<T> {

  override fun iterator(): Iterator<T> = FilteringIterator()

  private inner class FilteringIterator : Iterator<T> {
    private val iterator = sequence.iterator()
    private var state = -1 // -1 for unknown, 0 for done, 1 for continue
    private var nextItem: T? = null

    // Stops at the first item that fails the predicate
    private fun calcNext() {
      if (iterator.hasNext()) {
        val item = iterator.next()
        if (predicate(item)) {
          nextItem = item
          state = 1
          return
        }
      }
      state = 0
    }

    override fun hasNext(): Boolean {
      if (state == -1) calcNext()
      return state == 1
    }

    override fun next(): T {
      if (state == -1) calcNext()
      if (state == 0) throw NoSuchElementException()
      // The cast is unchecked, so null elements pass through when T is nullable.
      val result = nextItem as T

      // Clear the stored item before returning it
      nextItem = null
      // Resetting to unknown makes the next hasNext or next pull a fresh item. A done state is
      // never reset.
      state = -1
      return result
    }
  }
}

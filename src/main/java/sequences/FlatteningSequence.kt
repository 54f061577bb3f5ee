/*
 * Lazily flattens a sequence. Each source item is transformed and turned into an inner iterator
 * only once the current inner iterator is used up. For example, sources whose inner iterators give
 * [1, 2], [] and [3] yield 1, 2, 3.
 */
package sequences

/**
 * Maps each source item with transformer and yields the items of the iterator that iterator makes
 * from the result, one source item after another; sources that give no items are skipped.
 */
class FlatteningSequence<T, R, E>(
    private val sequence: Sequence<T>,
    private val transformer: (T) -> R,
    private val iterator: (R) -> Iterator<E>
) : Sequence<E> {

  override fun iterator(): Iterator<E> = FlatteningIterator()

  private inner class FlatteningIterator : Iterator<E> {
    private val source = sequence.iterator()
    private var itemIterator: Iterator<E>? = null

    // Moves on to the next source item whose iterator has something, or to the end.
    private fun ensureItemIterator(): Boolean {
      // This loop also runs when no inner iterator exists yet, and repeated hasNext calls never
      // advance past a pending item.
      while (itemIterator?.hasNext() != true) {
        if (!source.hasNext()) return false
        itemIterator = iterator(transformer(source.next()))
      }
      return true
    }

    override fun hasNext(): Boolean = ensureItemIterator()

    override fun next(): E {
      if (!ensureItemIterator()) throw NoSuchElementException()
      return itemIterator!!.next()
    }
  }
}

/*
 * Lazily maps each element of the wrapped sequence through transformer, together with its
 * zero-based position. Each new iterator starts its own counter at 0.
 */
package sequences

class TransformingIndexedSequence<T, R> (private val sequence:Sequence<T>,private val transformer: (Int,T) -> R) : Sequence<R> {

  override fun iterator(): Iterator<R> = IndexingIterator()

  private inner class IndexingIterator : Iterator<R>{
    private val iterator = sequence.iterator()
    private var index:Int= 0

    override fun hasNext(): Boolean {
      return iterator.hasNext()
    }

    override fun next(): R {
      // Post-increment hands over the current index, so the first element gets 0 and the second
      // gets 1.
      return transformer((index++).checkIndexOverflow(),iterator.next())
    }

  }

}

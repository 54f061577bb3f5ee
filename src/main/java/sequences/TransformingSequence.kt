/*
 * Lazily maps each element of the wrapped sequence through transformer. A value is computed only
 * when next is called, and hasNext defers to the source iterator.
 */
package sequences

class TransformingSequence<T,R> (private val sequence:Sequence<T>,private val transformer: (T) -> R) : Sequence<R> {

  override fun iterator(): Iterator<R> = TransformingIterator()

  private inner class TransformingIterator : Iterator<R>{
    private val iterator = sequence.iterator()

    override fun hasNext(): Boolean {
      return iterator.hasNext()
    }

    override fun next(): R {
      return transformer(iterator.next())
    }

  }

  /**
   * Builds the flattening sequence from the original source and transformer rather than from this
   * sequence, so the mapping and flattening run in one FlatteningSequence.
   */
  fun <E> flatMap(iterator: (R) -> Iterator<E>): Sequence<E> {
    return FlatteningSequence<T,R,E>(sequence,transformer,iterator)
  }


}

/*
 * Every iterator it returns is empty, so iteration ends at once.
 */
package sequences

/**
 * A sequence with no items: its iterator is at its end from the start.
 */
open class SequenceBase : Sequence<Nothing> {

  override fun iterator(): Iterator<Nothing> = emptyList<Nothing>().iterator()
}

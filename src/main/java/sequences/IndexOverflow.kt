/*
 * Returns a non-negative index unchanged. Int.MAX_VALUE + 1 wraps to Int.MIN_VALUE and throws
 * ArithmeticException.
 */
package sequences

/**
 * An index counted past Int.MAX_VALUE wraps to a negative number; that is reported here instead
 * of being handed on.
 */
internal fun Int.checkIndexOverflow(): Int {
  if (this < 0) throw ArithmeticException("Index overflow has happened.")
  return this
}

/*
 * Declares EmptySequence as a SequenceBase subclass that adds no members.
 */
package sequences

class EmptySequence : SequenceBase() {

}

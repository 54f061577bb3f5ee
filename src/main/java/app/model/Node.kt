/*
 * Abstract tree node whose children list may be null.
 */
package app.model

abstract class Node {
    abstract val children: List<Node>?
}

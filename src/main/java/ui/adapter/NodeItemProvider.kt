/*
 * Narrows ItemProvider to BaseNode items; getAdapter returns BaseNodeAdapter, or null otherwise.
 */
package ui.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode

abstract class NodeItemProvider : ItemProvider<BaseNode>() {
    override fun getAdapter(): BaseNodeAdapter? {
        return super.getAdapter() as? BaseNodeAdapter
    }
}

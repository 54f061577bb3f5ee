package ui.adapter

import com.chad.library.adapter.base.BaseNodeAdapter
import app.model.Node

abstract class NodeItemProvider : ItemProvider<Node>() {
    /**
     * Null when no adapter is set, it was collected, or it is not a BaseNodeAdapter.
     */
    override fun getAdapter(): BaseNodeAdapter? {
        return super.getAdapter() as? BaseNodeAdapter
    }
}

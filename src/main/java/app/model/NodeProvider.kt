package app.model

/**
 * 多维列表的子数据提供者接口
 */
interface NodeProvider {
    /**
     * 子数据
     */
    fun getNode(): Node?
}

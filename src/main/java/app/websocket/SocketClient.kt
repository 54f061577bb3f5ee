/*
 * WebSocket client whose open, message, close and error callbacks do nothing, for subclasses to
 * override. It also restricts default SSL parameter setup to newer Android versions.
 */
package app.websocket

import android.os.Build
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake
import java.net.URI
import javax.net.ssl.SSLParameters

open class SocketClient(serverUri: URI) : WebSocketClient(serverUri) {
    override fun onMessage(message: String) {
        // 收到远程服务器消息
    }
    override fun onClose(code: Int, reason: String, remote: Boolean) {
        // 当 WebSocket 连接关闭时回调
    }
    override fun onError(ex: Exception) {
        // 当 WebSocket 连接发生错误时回调
    }
    override fun onOpen(handshakedata: ServerHandshake) {
        // 当 WebSocket 连接已打开时回调
    }
    /**
     * The library's default SSL parameter setup runs only on API 24 and above; below that the
     * parameters stay unchanged. Any exception is printed rather than thrown.
     */
    override fun onSetSSLParameters(parameters: SSLParameters?) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                super.onSetSSLParameters(parameters)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}

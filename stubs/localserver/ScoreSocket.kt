// Stand-in for the app maker's live-score socket (wss://.../broad), which can't be had: takes the
// app's text commands and pushes LocalServer's score changes to the subscribed connections.
package localserver

import org.java_websocket.WebSocket
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

internal class ScoreSocket(port: Int) : WebSocketServer(InetSocketAddress("127.0.0.1", port)) {

    val messages: MutableList<String> = CopyOnWriteArrayList()
    /** Topics per connection, e.g. "soccerfull" or "LiveCenter_1001". */
    private val topics = ConcurrentHashMap<WebSocket, MutableSet<String>>()
    private val started = CountDownLatch(1)

    init {
        isReuseAddr = true
    }

    fun startAndWait() {
        start()
        started.await(10, TimeUnit.SECONDS)
    }

    /** Sends the message once to every connection subscribed to one of the topics. */
    fun push(message: String, vararg to: String) {
        topics.forEach { (conn, subscribed) ->
            if (conn.isOpen && to.any { it in subscribed }) conn.send(message)
        }
    }

    override fun onStart() {
        started.countDown()
    }

    override fun onOpen(conn: WebSocket, handshake: ClientHandshake) {
        topics[conn] = ConcurrentHashMap.newKeySet()
    }

    override fun onClose(conn: WebSocket, code: Int, reason: String?, remote: Boolean) {
        topics.remove(conn)
    }

    /** "dynamicsub:TOPIC:CLIENT:DEVICE", "unsub:TOPIC:...", "heartbeat:heartbeat:CLIENT:DEVICE". */
    override fun onMessage(conn: WebSocket, message: String) {
        messages.add(message)
        val parts = message.split(':')
        val topic = parts.getOrNull(1) ?: return
        when (parts[0]) {
            "dynamicsub" -> topics[conn]?.add(topic)
            "unsub" -> topics[conn]?.remove(topic)
        }
    }

    override fun onError(conn: WebSocket?, ex: Exception) {
        LocalServer.log("socket error: $ex")
        started.countDown()
    }
}

/*
 * Keeps a websocket connection inside a Service: it builds a LiveSocketClient when created,
 * subscribes on a background thread with a message tagged with the device id, and closes
 * everything when destroyed. A Handler runnable fires every 30 seconds to send a heartbeat. If the
 * client is closed, the runnable reconnects and resends subscriptions first; if the client is
 * null, it builds a new one. Strings posted on "tag_sub_matchlive" are forwarded to the socket,
 * and the latest one containing "dynamicsub" is kept for resubscription. Bound components reach
 * the service through ServiceBinder and register a MessageCallback, which LiveSocketClient calls.
 */
package com.zendevo.commain.socket

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import androidx.lifecycle.Observer
import app.util.KvStore
import app.websocket.SocketClient
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.architecture.entity.LivePushInfo
import com.zendevo.architecture.entity.ScorePushData
import java.net.URI

class WebSocketService : Service() {


    /**
     * The setter is private, so outside code can only replace the callback through setCallback,
     * which takes a non-null value.
     */
    var callback: MessageCallback? = null
        private set
    /**
     * Holds the latest bus message containing "dynamicsub"; any other message clears it, so a
     * later reconnect resends nothing extra.
     */
    var dynamicSub: String? = null //订阅指令
    private val binder = ServiceBinder()
    var socketClient: SocketClient? = null
    /**
     * Every message is sent, whether or not it is a subscription, and send drops it when the
     * socket is not open.
     */
    val liveObserver: Observer<String> = Observer {
        if (it.contains("dynamicsub")) {
            dynamicSub = it
        } else {
            dynamicSub = null
        }
        send(it)

    }


    override fun onBind(intent: Intent): IBinder? {
        return binder
    }

    inner class ServiceBinder : Binder() {
        val service: WebSocketService
            get() = this@WebSocketService
    }

    interface MessageCallback {
        fun onLivePush(livePushInfo: LivePushInfo)
        fun onScorePush(scorePushInfo: ScorePushData)
    }

    fun setCallback(callBack: MessageCallback) {
        callback = callBack
    }

    override fun onCreate() {
        connect()
        // The first heartbeat fires 30000 ms after creation, and each run schedules the next one
        // at its end.
        handler.postDelayed(heartbeatRunnable, HEARTBEAT_INTERVAL_MS)
        LiveEventBus.get<String>("tag_sub_matchlive").observeForever(liveObserver)
        super.onCreate()
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // START_STICKY asks the system to recreate the service after it has been killed.
        return START_STICKY
    }

    override fun onDestroy() {
        // Without this, a later tick would find socketClient null and open a new connection after
        // the service is gone.
        handler.removeCallbacks(heartbeatRunnable)
        disconnect()
        LiveEventBus.get<String>("tag_sub_matchlive").removeObserver(liveObserver)
        super.onDestroy()
    }

    private val handler: Handler = Handler()
    private val heartbeatRunnable: Runnable = object : Runnable {
        override fun run() {
            socketClient?.run {
                // resubscribeOnForeground removes pending ticks, but this run reposts itself at
                // the end, so the heartbeat schedule continues.
                if (isClosed) {
                    resubscribeOnForeground()
                }
                // The reconnect runs on another thread, so if it has not finished yet, send skips
                // this heartbeat.
                this@WebSocketService.send("heartbeat:heartbeat:scoreapp_android:" + KvStore.getStore().decodeString("getdeviceid"))
            } ?: run {
                socketClient = null
                connect()
            }

            handler.postDelayed(this, HEARTBEAT_INTERVAL_MS)
        }
    }

    /**
     * 连接websocket
     */
    private fun connect() {
        // 系统属性 socket.url 设置时连它（如本机的服务端替身），否则连代码里的地址
        val uri: URI = URI.create(System.getProperty("socket.url") ?: SOCKET_URL)
        // Building the client does not connect it; sendSubscribe connects off the main thread
        // because connectBlocking waits.
        socketClient = LiveSocketClient(uri, this)
        sendSubscribe() //订阅
    }


    /**
     * 关闭websocket连接
     */
    private fun disconnect() {
        socketClient?.close()
        socketClient = null
    }

    private fun sendSubscribe() {
        object : Thread() {
            override fun run() {
                try {
                    // connectBlocking waits until the socket opens or fails; if it failed, send
                    // drops the subscription.
                    socketClient?.connectBlocking()
                    val buffer = StringBuffer()
                    buffer.append("dynamicsub:soccerfull:scoreapp_android:" + KvStore.getStore().decodeString("getdeviceid"))
                    send(buffer.toString())
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
        }.start()
    }

    /**
     * 重连并重新订阅：
     */
    private fun resubscribeOnForeground() {
        handler.removeCallbacks(heartbeatRunnable)
        object : Thread() {
            override fun run() {
                try {
                    // Subscriptions are resent only when reconnectBlocking returns true. "tag_foreground"
                    // listeners are notified first, and the full-match subscription goes before
                    // the remembered one.
                    if (socketClient?.reconnectBlocking() == true) {
                        LiveEventBus.get<String>("tag_foreground").post("")
                        val buffer = StringBuffer()
                        buffer.append("dynamicsub:soccerfull:scoreapp_android:" + KvStore.getStore().decodeString("getdeviceid"))
                        send(buffer.toString())

                        dynamicSub?.run {
                            if (this.contains("dynamicsub")) {
                                LiveEventBus.get<String>("tag_foreground_item").post("")
                                send(this)
                            }
                        }
                    }

                } catch (e: Exception) {
                    // After a failure the client stays closed, so the next heartbeat tick tries
                    // again.
                    e.printStackTrace()
                }
            }
        }.start()
    }

    fun send(message: String?) {
        // Messages sent while the socket is connecting or closed are dropped rather than queued,
        // and any exception from send is ignored.
        if (socketClient != null && socketClient!!.isOpen()) {
            try {
                socketClient?.send(message)
            } catch (e: Exception) {
            }
        }
    }


    companion object {
        private const val SOCKET_URL = "wss://ws.scores.example/broad"
        private const val HEARTBEAT_INTERVAL_MS = 30000L
    }
}

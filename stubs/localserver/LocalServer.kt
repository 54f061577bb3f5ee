// Stand-in for the app maker's API server and live-score socket, which can't be had: one small
// server on this machine that answers the app's ApiService from a JSON data file (see
// ApiRoutes.kt) and pushes score changes over a WebSocket (ScoreSocket.kt). Plain JVM only.
package localserver

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDate
import java.util.Random
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** One request as the server received it; header names as the JDK server normalised them. */
class RecordedRequest(
    val method: String,
    val path: String,
    val query: Map<String, List<String>>,
    val form: Map<String, List<String>>,
    val headers: Map<String, List<String>>,
    val body: String,
    val bytes: ByteArray = body.toByteArray()
) {
    /** A query parameter, else a form field. */
    fun param(name: String): String? = query[name]?.firstOrNull() ?: form[name]?.firstOrNull()

    fun header(name: String): String? = headers.entries.firstOrNull { it.key.equals(name, true) }?.value?.firstOrNull()

    override fun toString() = "$method /$path $query $form"
}

/** What the app changes for one user (keyed by the phone value the app sends). */
class UserState(val profile: JsonObject) {
    val matches = linkedSetOf<String>()
    val teams = linkedSetOf<String>()
    val experts = linkedSetOf<String>()
    val columns = HashMap<String, List<String>>()
    val bookmakers = HashMap<String, List<String>>()
    val questions = JsonArray()
}

class Order(val id: String, val user: UserState, val entityId: String?, val entityType: String?) {
    var paid = false
}

class ApiError(val code: Int, message: String) : Exception(message)

class LocalServer(dataFile: File? = null) {

    internal val gson = Gson()
    private var original = dataFile?.let { readData(it) } ?: JsonObject()
    /** The data being served; pushes change it. */
    var data: JsonObject = original.deepCopy()
        private set

    internal val users = HashMap<String, UserState>()
    internal val tokens = HashMap<String, Pair<String, Long>>()
    internal val captchas = HashMap<String, String>()
    internal val smsCodes = HashMap<String, String>()
    internal val subscriptions = HashMap<String, HashMap<String, String>>()
    internal val orders = LinkedHashMap<String, Order>()
    private val random = Random()

    /** Every API request received, oldest first. */
    val requests: MutableList<RecordedRequest> = CopyOnWriteArrayList()
    /** The last captcha text and SMS code handed out (also printed to the log). */
    var lastCaptcha: String? = null
        private set
    var lastSmsCode: String? = null
        private set

    private var http: HttpServer? = null
    private var pool: ExecutorService? = null
    private var socket: ScoreSocket? = null

    val apiPort: Int get() = http!!.address.port
    val socketPort: Int get() = socket!!.port
    /** For -Dapi.base.url. */
    val apiUrl: String get() = "http://127.0.0.1:$apiPort/"
    /** For -Dsocket.url. */
    val socketUrl: String get() = "ws://127.0.0.1:$socketPort/broad"

    /** Port 0 picks a free port. */
    fun start(apiPort: Int = 0, socketPort: Int = 0): LocalServer {
        pool = Executors.newCachedThreadPool { r -> Thread(r, "localserver-http").apply { isDaemon = true } }
        http = HttpServer.create(InetSocketAddress("127.0.0.1", apiPort), 0).apply {
            createContext("/") { handle(it) }
            executor = pool
            start()
        }
        socket = ScoreSocket(socketPort).also { it.startAndWait() }
        log("API on $apiUrl, score socket on $socketUrl")
        return this
    }

    fun stop() {
        socket?.stop(1000)
        http?.stop(0)
        pool?.shutdownNow()
        socket = null
        http = null
    }

    /** Replaces the data and resets all state. */
    fun load(data: JsonObject) = synchronized(this) {
        original = data
        reset()
    }

    fun load(file: File) = load(readData(file))

    /** Back to the loaded data: forgets users' changes, tokens, codes, orders and recorded requests. */
    fun reset() = synchronized(this) {
        data = original.deepCopy()
        listOf(users, tokens, captchas, smsCodes, subscriptions, orders).forEach { it.clear() }
        requests.clear()
        socket?.messages?.clear()
        lastCaptcha = null
        lastSmsCode = null
    }

    /** The billing stand-in's only way to a paid order: a test's own call. A K-diamond order adds its entityId (the amount) to the balance. */
    fun markOrderPaid(goodsOrderId: String): Boolean = synchronized(this) {
        val order = orders[goodsOrderId] ?: return false
        if (!order.paid && order.entityType in listOf(null, "kMoney")) {
            val balance = order.user.profile.at("kMoney")?.asString?.toBigDecimalOrNull() ?: 0.toBigDecimal()
            order.user.profile.addProperty("kMoney", (balance + (order.entityId?.toBigDecimalOrNull() ?: 0.toBigDecimal())).toPlainString())
        }
        order.paid = true
        log("order $goodsOrderId marked paid by the test")
        true
    }

    // ---- score socket: each push also changes the served data ----

    /** Commands the app sent over the socket (dynamicsub/unsub/heartbeat), oldest first. */
    val socketMessages: List<String> get() = socket?.messages ?: emptyList()

    /** New score (and optionally status) of a match: updates its info and header, pushes updateFullLiveScore (a goal pop, or a red card for team 1/2). */
    fun pushScore(matchId: String, home: Int, away: Int, status: Int? = null, redCardTeam: Int = 0) {
        val message = synchronized(this) {
            val info = data.at("matches", matchId, "info") as? JsonObject
            val header = data.at("matches", matchId, "header") as? JsonObject
            val oldHome = info?.at("homeCtGoal")?.asString?.toIntOrNull() ?: 0
            val oldAway = info?.at("awayCtGoal")?.asString?.toIntOrNull() ?: 0
            val newStatus = status ?: info?.at("status")?.asInt ?: header?.at("status")?.asInt
            info?.apply {
                addProperty("homeGoal", "$home"); addProperty("awayGoal", "$away"); addProperty("score", "$home-$away")
                addProperty("homeCtGoal", "$home"); addProperty("awayCtGoal", "$away"); addProperty("ctScore", "$home-$away")
                newStatus?.let { addProperty("status", it) }
            }
            header?.apply {
                addProperty("homeGoals", home); addProperty("awayGoals", away)
                addProperty("homeCtGoals", home); addProperty("awayCtGoals", away)
                newStatus?.let { addProperty("status", it) }
            }
            val pops = JsonArray()
            val team = if (redCardTeam != 0) redCardTeam else if (home > oldHome) 1 else if (away > oldAway) 2 else 0
            if (team != 0) pops.add(obj("match_id" to matchId, "eventId" to if (redCardTeam != 0) 50 else 30, "time" to info?.at("minute")?.asString, "team" to team,
                "h_name" to info?.at("homeName")?.asString, "a_name" to info?.at("awayName")?.asString, "homeGoal" to "$home", "awayGoal" to "$away"))
            val pair = JsonArray().apply { add(home); add(away) }
            obj("raw" to "updateFullLiveScore", "data" to obj("match_id" to matchId.toIntOrNull(), "status" to newStatus,
                "updated" to System.currentTimeMillis() / 1000, "result" to obj("ft" to pair, "all" to pair), "popEvents" to pops))
        }
        socket?.push(message.toString(), "soccerfull", "LiveCenter_$matchId")
    }

    /** New status of a match: updates its info and header, pushes updateStatus. */
    fun pushStatus(matchId: String, status: Int) {
        synchronized(this) { listOf("info", "header").forEach { (data.at("matches", matchId, it) as? JsonObject)?.addProperty("status", status) } }
        val message = obj("raw" to "updateStatus", "data" to obj("match_id" to matchId.toIntOrNull(), "status" to status))
        socket?.push(message.toString(), "soccerfull", "LiveCenter_$matchId")
    }

    /** A text-live line: appended to the match's live text, pushed as LiveCenter. */
    fun pushLiveText(matchId: String, text: String, time: String, phraseType: String? = null) {
        synchronized(this) {
            val textEvent = (data.at("matches", matchId) as? JsonObject)?.child("live")?.child("textEvent")
            val lines = textEvent?.getAsJsonArray("textLive") ?: JsonArray().also { textEvent?.add("textLive", it) }
            lines.add(obj("type" to phraseType, "text" to text, "time" to time))
        }
        val message = obj("raw" to "LiveCenter", "data" to obj("match_id" to matchId.toIntOrNull(), "phrase_type" to phraseType, "text" to text, "time" to time))
        socket?.push(message.toString(), "LiveCenter_$matchId")
    }

    /** Team statistics (LiveInfo.StatisticInfo field names): merged into the match's live data, pushed as updateStatistics. */
    fun pushStatistics(matchId: String, home: Map<String, String>, away: Map<String, String>) {
        synchronized(this) {
            val statistic = (data.at("matches", matchId) as? JsonObject)?.child("live")?.child("statistic")
            home.forEach { (k, v) -> statistic?.child("home")?.addProperty(k, v) }
            away.forEach { (k, v) -> statistic?.child("away")?.addProperty(k, v) }
        }
        val message = obj("raw" to "updateStatistics", "data" to obj("match_id" to matchId.toIntOrNull(), "home" to home, "away" to away))
        socket?.push(message.toString(), "LiveCenter_$matchId")
    }

    /** Player statistics (PlayerDataInfo field names): replace the match's live player data, pushed as updatePlayerStatistics. */
    fun pushPlayerStatistics(matchId: String, home: List<Map<String, Any?>>, away: List<Map<String, Any?>>) {
        val payload = obj("matchId" to matchId.toIntOrNull(), "home" to home, "away" to away)
        synchronized(this) { (data.at("matches", matchId) as? JsonObject)?.child("live")?.add("playerStatistic", payload.deepCopy()) }
        socket?.push(obj("raw" to "updatePlayerStatistics", "data" to payload).toString(), "LiveCenter_$matchId")
    }

    /** Closes every socket connection (the app's heartbeat then reconnects and resubscribes). */
    fun closeSocketConnections() {
        socket?.connections?.toList()?.forEach { it.close() }
    }

    // ---- state used by the routes ----

    internal fun today(): LocalDate = data.at("today")?.asString?.let { LocalDate.parse(it) } ?: LocalDate.now()

    internal fun userOf(req: RecordedRequest): UserState? {
        val (key, expires) = tokens[req.header("accessToken") ?: return null] ?: return null
        return if (expires >= System.currentTimeMillis() / 1000) users[key] else null
    }

    internal fun userByPhone(phone: String): UserState = users.getOrPut(phone) {
        val profile = data.at("users", phone)?.deepCopy() as? JsonObject
            ?: obj("userName" to "用户${users.size + 1}", "avatar" to "", "kMoney" to "0", "phone" to "")
        UserState(profile).also { u -> profile.remove("questions")?.asJsonArray?.let { u.questions.addAll(it) } }
    }

    internal fun newToken(phone: String): JsonObject {
        val token = UUID.randomUUID().toString().replace("-", "")
        val expires = System.currentTimeMillis() / 1000 + (data.at("tokenSeconds")?.asLong ?: 7 * 24 * 3600L)
        tokens[token] = phone to expires
        return obj("accessToken" to token, "expires" to "$expires")
    }

    internal fun newCaptcha(sessions: List<String>): String {
        val text = (1..4).joinToString("") { "${random.nextInt(10)}" }
        sessions.forEach { captchas[it] = text }
        lastCaptcha = text
        log("captcha for session ${sessions.first()}: $text")
        return text
    }

    /**
     * Here the code is only stored for the phone, kept as lastSmsCode and printed to the log; no
     * text message is sent, unlike a real SMS service, which delivers the code to the phone.
     */
    internal fun newSmsCode(phone: String) {
        val code = (1..6).joinToString("") { "${random.nextInt(10)}" }
        smsCodes[phone] = code
        lastSmsCode = code
        log("SMS code for phone $phone: $code")
    }

    internal fun newOrder(user: UserState, entityId: String?, entityType: String?): Order {
        val order = Order("${System.currentTimeMillis()}${orders.size + 1}", user, entityId, entityType)
        orders[order.id] = order
        log("order ${order.id} created, unpaid")
        return order
    }

    // ---- HTTP ----

    private fun handle(exchange: HttpExchange) {
        try {
            val raw = exchange.requestBody.readBytes()
            val body = raw.toString(Charsets.UTF_8)
            val isForm = exchange.requestHeaders.getFirst("Content-Type")?.contains("form-urlencoded") == true
            val req = RecordedRequest(
                exchange.requestMethod, exchange.requestURI.path.trim('/'), decodePairs(exchange.requestURI.rawQuery),
                if (isForm) decodePairs(body) else emptyMap(), exchange.requestHeaders.toMap(), body, raw
            )
            requests.add(req)
            // A file the data serves as it is (an update package, say): "files": {"PATH": "CONTENT"}.
            data.at("files", req.path)?.let { file ->
                val bytes = file.asString.toByteArray()
                exchange.responseHeaders.add("Content-Type", "application/octet-stream")
                if (req.method == "HEAD") {
                    exchange.responseHeaders.add("Content-Length", "${bytes.size}")
                    exchange.sendResponseHeaders(200, -1)
                } else {
                    exchange.sendResponseHeaders(200, bytes.size.toLong())
                    exchange.responseBody.use { it.write(bytes) }
                }
                return
            }
            val route = routes[req.path] ?: req.path.split('/').takeIf { it.size == 3 && it[0] == "odds" }?.let { routes["odds/*/${it[2]}"] }
            var status = 200
            var setCookie: String? = null
            val reply: Any = synchronized(this) {
                // "refuse": {"PATH": "message"} answers that path as a refusing server does
                val refusal = data.at("refuse", req.path)?.asString
                if (refusal != null) envelope(500, refusal, null) else if (route == null) {
                    status = 404
                    envelope(404, "unknown path: /${req.path}", null)
                } else try {
                    val call = Call(this, req)
                    when (val result = route(call)) {
                        is Page -> result
                        else -> envelope(200, "success", result)
                    }.also { setCookie = call.setCookie }
                } catch (e: ApiError) {
                    envelope(e.code, e.message, null)
                }
            }
            setCookie?.let { exchange.responseHeaders.add("Set-Cookie", it) }
            val bytes = if (reply is Page) reply.html.toByteArray() else reply.toString().toByteArray()
            exchange.responseHeaders.add("Content-Type", if (reply is Page) "text/html; charset=utf-8" else "application/json; charset=utf-8")
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        } catch (e: Exception) {
            log("error answering ${exchange.requestURI}: $e")
            exchange.sendResponseHeaders(500, -1)
        } finally {
            exchange.close()
        }
    }

    private fun envelope(code: Int, message: String?, data: Any?) =
        JsonObject().apply { addProperty("code", code); addProperty("message", message); add("data", gson.toJsonTree(data)) }

    internal fun obj(vararg pairs: Pair<String, Any?>) = JsonObject().apply { pairs.forEach { (k, v) -> add(k, gson.toJsonTree(v)) } }

    private fun JsonObject.child(name: String): JsonObject =
        getAsJsonObject(name) ?: JsonObject().also { add(name, it) }

    companion object {
        fun readData(file: File): JsonObject = JsonParser.parseString(file.readText()).asJsonObject

        internal fun log(line: String) = println("[localserver] $line")

        private fun decodePairs(raw: String?): Map<String, List<String>> =
            raw.orEmpty().split('&').filter { it.isNotEmpty() }.groupBy(
                { URLDecoder.decode(it.substringBefore('='), "UTF-8") },
                { URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") })
    }
}

/** A plain HTML answer instead of the JSON envelope. */
class Page(val html: String)

/**
 * Starts the server from the command line.
 * args: DATA_FILE [API_PORT [SOCKET_PORT]] (ports default to 8080 and 8081).
 */
fun main(args: Array<String>) {
    require(args.isNotEmpty()) { "usage: LocalServer DATA_FILE [API_PORT [SOCKET_PORT]]" }
    LocalServer(File(args[0])).start(args.getOrNull(1)?.toInt() ?: 8080, args.getOrNull(2)?.toInt() ?: 8081)
}

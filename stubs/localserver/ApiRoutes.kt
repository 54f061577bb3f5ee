// Stand-in for the app maker's API server: one small handler per ApiService endpoint, each looking
// up and filtering LocalServer's data (entity shapes as the app reads them) or its per-user state.
package localserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.TreeMap
import java.util.UUID
import javax.imageio.ImageIO

/** One request being answered. */
internal class Call(val server: LocalServer, val req: RecordedRequest) {
    val data: JsonObject get() = server.data
    var setCookie: String? = null
    /** The {type} of odds/{type}/... paths. */
    val pathType: String? get() = req.path.split('/').getOrNull(1)

    fun p(name: String): String? = req.param(name)?.takeIf { it.isNotEmpty() }
    fun int(name: String): Int? = p(name)?.toIntOrNull()
    fun need(name: String): String = p(name) ?: throw ApiError(400, "缺少参数 $name")
    fun userOrNull(): UserState? = server.userOf(req)
    fun user(): UserState = userOrNull() ?: throw ApiError(401, "请先登录")
    /** Push settings belong to the user, else to the device. */
    fun owner(): String = req.header("accessToken")?.let { server.tokens[it]?.first } ?: "device:${req.header("deviceId")}"
    /** Captcha keys: the "sid" cookie, then the device. */
    fun sessions(): List<String> = listOfNotNull(
        req.header("Cookie")?.split(';')?.map { it.trim() }?.firstOrNull { it.startsWith("sid=") }?.substringAfter('='),
        "device:${req.header("deviceId")}")
    fun obj(vararg pairs: Pair<String, Any?>) = server.obj(*pairs)

    fun match(vararg keys: String?) = data.at("matches", p("matchId"), *keys)
    fun league(vararg keys: String?) = data.at("leagues", p("leagueId"), *keys)
    fun team(vararg keys: String?) = data.at("teams", p("teamId"), *keys)
    fun player(vararg keys: String?) = data.at("players", p("playerId"), *keys)
    /** The asked season, else the league's first. */
    fun season(): String? = p("seasonId") ?: (league("seasons") as? JsonArray)?.firstOrNull()?.at("seasonId")?.asString

    fun matchInfo(id: String) = data.at("matches", id, "info").withFields("isFollow" to yn(id in userOrNull()?.matches.orEmpty()))
    fun teamData(id: String) = data.at("teams", id, "data").withFields("isFollow" to yn(id in userOrNull()?.teams.orEmpty()))

    /** follow/unfollow paths: adds or removes the id; answers an empty list. */
    fun follow(ids: MutableSet<String>, id: String): JsonArray {
        if (req.path.endsWith("unfollow")) ids.remove(id) else ids.add(id)
        return JsonArray()
    }

    fun channels(type: String?): List<JsonElement> =
        (data.at("columns", type, "groups") as? JsonObject)?.entrySet()?.flatMap { it.value.asJsonArray } ?: emptyList()
    fun myColumns(type: String?): List<String> =
        userOrNull()?.columns?.get(type) ?: (data.at("columns", type, "default") as? JsonArray)?.map { it.asString } ?: emptyList()
    fun chosenChannels(type: String?, ids: List<String>) = ids.mapNotNull { id -> channels(type).firstOrNull { it.at("id")?.asString == id } }

    fun subscribeInfo(types: List<String>): JsonObject {
        val mine = server.subscriptions.getOrPut(owner()) { HashMap() }
        return obj(*types.map { it to (mine[it] ?: data.at("subscribeDefaults", it)?.asString ?: "N") }.toTypedArray())
    }
}

/**
 * Follows keys down nested objects; a missing or null key takes the "*" entry, so the data file
 * can give one answer for any value.
 */
internal fun JsonElement?.at(vararg keys: String?): JsonElement? {
    var el = this
    for (key in keys) {
        val o = el as? JsonObject ?: return null
        el = key?.let { o.get(it) } ?: o.get("*")
    }
    return el?.takeUnless { it.isJsonNull }
}

/** A copy with the given fields set. */
private fun JsonElement?.withFields(vararg pairs: Pair<String, Any>): JsonElement? = this?.deepCopy()?.also { copy ->
    (copy as? JsonObject)?.let { o -> pairs.forEach { (k, v) -> if (v is Number) o.addProperty(k, v) else o.addProperty(k, "$v") } }
}

/** Pages are counted from 1; no limit means all. */
private fun JsonElement?.paged(page: Int?, limit: Int?): JsonArray {
    val all = this as? JsonArray ?: JsonArray()
    val size = limit ?: all.size()
    return all.drop(((page ?: 1) - 1).coerceAtLeast(0) * size).take(size).map { it.deepCopy() }.toArray()
}

private fun Iterable<JsonElement?>.toArray() = JsonArray().also { a -> forEach { a.add(it) } }
private fun yn(b: Boolean) = if (b) "Y" else "N"
private fun ids(s: String?) = s.orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
private fun now() = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
/** Odds types and the bettingTypeId the app sends for each. */
private val bettingTypes = mapOf("ou" to "1", "ah" to "2", "overunder" to "3", "hodds" to "8")

/** A small PNG of the digits, drawn as seven-segment figures. */
private fun captchaPng(text: String): ByteArray {
    val segments = listOf(intArrayOf(1, 0, 8, 2), intArrayOf(8, 1, 2, 9), intArrayOf(8, 10, 2, 9), intArrayOf(1, 18, 8, 2),
        intArrayOf(0, 10, 2, 9), intArrayOf(0, 1, 2, 9), intArrayOf(1, 9, 8, 2))
    val digits = listOf("abcdef", "bc", "abdeg", "abcdg", "bcfg", "acdfg", "acdefg", "abc", "abcdefg", "abcdfg")
    val image = BufferedImage(16 * text.length + 8, 28, BufferedImage.TYPE_INT_RGB)
    val g = image.createGraphics()
    g.color = Color.WHITE
    g.fillRect(0, 0, image.width, image.height)
    g.color = Color.DARK_GRAY
    text.forEachIndexed { i, ch -> digits[ch - '0'].forEach { s -> segments[s - 'a'].let { r -> g.fillRect(6 + 16 * i + r[0], 4 + r[1], r[2], r[3]) } } }
    g.dispose()
    return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
}

private fun MutableMap<String, Call.() -> Any?>.on(vararg paths: String, handler: Call.() -> Any?) = paths.forEach { put(it, handler) }

/** Path (no slash at either end) to handler; an odds path takes the key with "*" in place of its type. */
internal val routes: Map<String, Call.() -> Any?> = HashMap<String, Call.() -> Any?>().apply {
    // login and account
    on("user/oauth/getverify") {
        val sid = sessions().first().takeUnless { it.startsWith("device:") }
            ?: UUID.randomUUID().toString().replace("-", "").also { setCookie = "sid=$it" }
        val text = server.newCaptcha(listOf(sid) + sessions())
        obj("img" to "data:image/png;base64," + Base64.getEncoder().encodeToString(captchaPng(text)))
    }
    on("user/oauth/checkverify") { obj("status" to yn(sessions().any { server.captchas[it] == p("verify") })) }
    on("user/oauth/sendsms") {
        if (sessions().none { server.captchas[it] == p("verify") }) throw ApiError(400, "图文验证码错误")
        server.newSmsCode(need("phone"))
        null
    }
    on("user/oauth/smslogin") {
        val phone = need("phone")
        if (p("verify") == null || server.smsCodes[phone] != p("verify")) throw ApiError(400, "动态密码错误")
        server.smsCodes.remove(phone)
        server.userByPhone(phone)
        server.newToken(phone)
    }
    // the carrier's one-key sign-in can't be checked here
    on("user/oauth/trustlogin") { throw ApiError(400, "一键登录不可用，请使用短信登录") }
    on("user/oauth/checktoken") {
        val (phone, _) = server.tokens.remove(req.header("accessToken") ?: "") ?: throw ApiError(401, "登录已失效，请重新登录")
        server.newToken(phone)
    }
    on("user/oauth/logout") { server.tokens.remove(req.header("accessToken") ?: ""); null }
    on("user/user/getbaseinfo", "user/account/info") { user().profile }

    // home and content
    on("app/system/getver") { data.at("appVersion") }
    on("sns/home/index") {
        data.at("home")?.deepCopy()?.also { home ->
            (home.at("module") as? JsonArray)?.forEach { module ->
                (module as JsonObject).remove("matchIds")?.let { ids -> module.add("list", ids.asJsonArray.map { matchInfo(it.asString) }.filterNotNull().toArray()) }
            }
        }
    }
    on("sns/home/getswiperphoto") { data.at("banners") }
    on("user/activity/isshowhomepop") { data.at("homePop") }
    on("sns/home/gethotnotelist") { data.at("hotNotes").paged(int("page"), int("limit")) }
    on("sns/home/getarticlelist") { data.at("articles").paged(int("page"), int("limit")) }
    on("sns/home/getarticledetail") {
        (data.at("articles") as? JsonArray)?.firstOrNull { it.at("id")?.asString == p("id") && (p("type") == null || it.at("type")?.asString == p("type")) }
    }

    // channels: "groups" hold every channel, "myColums" the user's (saved, or the data's default)
    on("soccer/live/getcolumns") { chosenChannels(p("type"), myColumns(p("type"))).toArray() }
    on("soccer/live/geteditcolumns") {
        val mine = p("localLeagueIds")?.let { ids(it) } ?: myColumns(p("type"))
        JsonObject().apply {
            (data.at("columns", p("type"), "groups") as? JsonObject)?.entrySet()?.forEach { (group, list) ->
                add(group, list.asJsonArray.filter { it.at("id")?.asString !in mine }.toArray())
            }
            add("myColums", chosenChannels(p("type"), mine).toArray())
        }
    }
    on("soccer/live/editcolumns") { user().columns[need("type")] = ids(p("leagueIds")); JsonArray() }

    // match list: days [today + dateSkip, + dateLimit) by type atten (followed), hot, league (leagueId) or all
    on("soccer/live/getlist") {
        val from = server.today().plusDays((int("dateSkip") ?: 0).toLong())
        val until = from.plusDays((int("dateLimit") ?: 1).toLong())
        val followed = userOrNull()?.matches.orEmpty()
        val days = TreeMap<String, JsonArray>()
        (data.at("matches") as? JsonObject)?.entrySet()?.forEach { (id, m) ->
            val date = m.at("info", "matchDate")?.asString?.take(10) ?: return@forEach
            val inType = when (p("type")) {
                "atten" -> id in followed
                "hot" -> m.at("hot")?.asBoolean == true
                "league" -> m.at("leagueId")?.asString == p("leagueId")
                else -> true
            }
            if (inType && (p("matchIds") == null || p("matchIds") == id) && LocalDate.parse(date) >= from && LocalDate.parse(date) < until)
                days.getOrPut(date) { JsonArray() }.add(matchInfo(id))
        }
        days
    }
    on("soccer/match/getmatchinfobyids") { JsonObject().apply { ids(p("matchIds")).forEach { id -> matchInfo(id)?.let { add(id, it) } } } }
    on("soccer/match/follow", "soccer/match/unfollow") { follow(user().matches, need("matchId")) }

    // match details
    on("soccer/match/getheadinfo") { match("header").withFields("isFollow" to yn(p("matchId") in userOrNull()?.matches.orEmpty())) }
    on("soccer/match/getoverview") { match("overview") }
    on("soccer/match/getlive") { match("live") }
    on("soccer/match/getformation") { match("formation") }
    on("soccer/match/gethistory") { match("history") }
    // filterHistory[type] cut down by same league, same home/away side and count
    on("soccer/match/getfilterhistory") {
        val type = p("type")
        val history = match("filterHistory", type)?.deepCopy() as? JsonObject ?: return@on null
        val league = match("info", "leagueName")?.asString ?: match("header", "leagueName")?.asString
        val side = if (type == "away" || type == "vsAway") "awayName" else "homeName"
        val list = (history.at("list") as? JsonArray ?: JsonArray()).filter {
            (int("leagueFilter") != 1 || it.at("leagueName")?.asString == league) &&
                (int("homeAwayFilter") != 1 || it.at(side)?.asString == match("header", side)?.asString)
        }
        history.add("list", list.take(int("count") ?: list.size).toArray())
        history
    }
    on("soccer/exchange/getmatch") { match("exchange") }

    // odds: company filter from the request, else the user's bookmaker choice, else all
    on("odds/*/getproviderlist") {
        val chosen = userOrNull()?.bookmakers?.get(bettingTypes[pathType])
        (data.at("providers", pathType) as? JsonArray)?.map { if (chosen == null) it else it.withFields("check" to if (it.at("id")?.asString in chosen) 1 else 0) }?.toArray()
    }
    on("user/odds/bookmakerprovider") {
        val user = user()
        val json = if (req.form.isEmpty() && req.body.trim().startsWith("{")) JsonParser.parseString(req.body) else null
        val type = json?.at("bettingTypeId")?.asString ?: need("bettingTypeId")
        user.bookmakers[type] = (json?.at("company") as? JsonArray)?.map { it.asString } ?: ids(p("company"))
        null
    }
    on("odds/*/getlist") {
        val chosen = ids(p("company")).ifEmpty { userOrNull()?.bookmakers?.get(bettingTypes[pathType]).orEmpty() }
        (match("odds", pathType) as? JsonArray)?.filter { chosen.isEmpty() || it.at("companyId")?.asString in chosen }?.toArray()
    }
    on("odds/*/getchangelist") {
        val all = match("changes", pathType, p("companyId"), p("boundary")) as? JsonArray ?: JsonArray()
        val page = int("page") ?: 1
        obj("nextPage" to yn(all.size() > page * 20), "change" to all.paged(page, 20))
    }
    on("odds/*/gettrend") { match("trend", pathType, p("companyId")) }
    on("odds/match/getstat") { match("stat", p("bettingTypeId"), p("companyId")) }
    on("odds/match/gethistory") { match("oddsHistory", p("bettingTypeId"), p("companyId"), p("type"), p("range"), p("homeAway")) }

    // leagues (seasonId defaults to the league's first season)
    on("soccer/data/getseasons") { league("seasons") }
    on("soccer/data/getlist") { league("schedule", season()) }
    on("soccer/data/getranklist") { league("rankList", season()) }
    on("soccer/data/getrank") { league("rank", season()) }
    on("soccer/data/gettransferlist") { league("transfers", season()) }
    on("soccer/data/gettransferplayerlist") { league("transferPlayers", season(), p("type"), p("teamId")).paged(int("page"), int("limit")) }
    on("soccer/data/getteamlist") { league("teamList", season(), p("type")).paged(int("page"), int("limit")) }
    on("soccer/data/getplayerlist") { league("playerList", season(), p("type")).paged(int("page"), int("limit")) }

    // teams
    on("soccer/team/recommendleague") {
        val mine = userOrNull()?.teams.orEmpty()
        (data.at("recommendLeagues") as? JsonArray)?.map { l ->
            l.withFields("followTeams" to ((data.at("leagues", l.at("id")?.asString, "recommendTeams") as? JsonArray)?.count { it.asString in mine } ?: 0).toString())
        }?.toArray()
    }
    on("soccer/team/recommendteam") { (league("recommendTeams") as? JsonArray)?.map { teamData(it.asString) }?.filterNotNull()?.toArray() }
    on("soccer/team/follow", "soccer/team/unfollow") { follow(user().teams, need("teamId")) }
    on("soccer/team/myfollow") { user().teams.map { teamData(it) }.filterNotNull().toArray() }
    on("soccer/team/getheadinfo") { team("header").withFields("isFollow" to yn(p("teamId") in userOrNull()?.teams.orEmpty())) }
    on("soccer/team/getteaminfo") { team("info") }
    on("soccer/team/getlist") { team("schedule", p("leagueSeasonId")) }
    on("soccer/team/getstatic") { team("static") }
    on("soccer/team/getformation") { team("formation") }
    on("soccer/team/gettopstatic") { team("topStatic", p("year")) }
    on("soccer/team/getleaguestatic") { team("leagueStatic", p("leagueId"), p("seasonId")) }
    on("soccer/team/getcupstatic") { team("cupStatic", p("leagueId"), p("seasonId")) }

    // players
    on("soccer/player/getheadinfo") { player("header") }
    on("soccer/player/getclubdata") { player("club", p("leagueSeasonId")) }
    on("soccer/player/gettransferdata") { player("transfer") }
    on("soccer/player/getcountrydata") { player("country") }
    // position A is every position; sort rating, price or price_week, highest first
    on("soccer/player/getranklist") {
        val field = when (p("sort")) { "price" -> "price"; "price_week" -> "weekPrice"; else -> "rating" }
        (data.at("playerRanks") as? JsonArray)?.filter { p("position") in listOf(null, "A") || it.at("position")?.asString == p("position") }
            ?.sortedByDescending { it.at(field)?.asString?.toDoubleOrNull() ?: 0.0 }?.toArray()
    }

    // experts
    on("user/relation/myfollowlist") { user().experts.map { data.at("experts", it, "author").withFields("relation" to 1) }.filterNotNull().toArray().paged(int("page"), int("limit")) }
    on("user/relation/follow", "user/relation/unfollow") { follow(user().experts, need("userId")) }
    on("user/member/getinfo") { data.at("experts", need("ownerId"), "home").withFields("relation" to if (p("ownerId") in userOrNull()?.experts.orEmpty()) 1 else 0) }

    // push subscriptions: "Y"/"N" per event type (defaults from subscribeDefaults)
    on("user/user/issubscribe") { subscribeInfo(ids(p("eventType"))) }
    on("user/user/subscribe", "user/user/unsubscribe") {
        val types = ids(need("eventType"))
        types.forEach { server.subscriptions.getOrPut(owner()) { HashMap() }[it] = yn(!req.path.endsWith("unsubscribe")) }
        subscribeInfo(types)
    }

    // questions, newest first; parentId other than 0 adds a follow-up to that question
    on("user/service/questionlist") { user().questions.reversed().toArray().paged(int("page"), int("limit")) }
    on("user/service/question") {
        val user = user()
        val entry = obj("content" to need("content"), "createTime" to now(), "imgList" to req.form["imgList"].orEmpty())
        val parent = p("parentId")?.takeIf { it != "0" }
        if (parent == null) {
            user.questions.add(entry.apply { addProperty("id", "${user.questions.size() + 1}"); addProperty("status", "not"); add("replyList", JsonArray()) })
        } else {
            val question = user.questions.firstOrNull { it.at("id")?.asString == parent } as? JsonObject ?: throw ApiError(400, "问题不存在")
            (question.at("replyList") as? JsonArray ?: JsonArray().also { question.add("replyList", it) }).add(entry.apply { addProperty("type", "question") })
        }
        null
    }

    // an uploaded picture comes back as a data URL that holds it
    on("user/service/uploadimg") {
        user()
        val boundary = "--" + (req.header("Content-Type")?.substringAfter("boundary=", "") ?: "")
        val multipart = req.bytes.toString(Charsets.ISO_8859_1)
        val part = multipart.split(boundary).firstOrNull { "filename=" in it } ?: throw ApiError(400, "缺少图片")
        val type = part.substringAfter("Content-Type:", "image/png").substringBefore("\r\n").trim()
        val content = part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
        obj("url" to "data:$type;base64," + Base64.getEncoder().encodeToString(content))
    }

    // pay: orders stay unpaid; only LocalServer.markOrderPaid (a test's call) pays one
    on("trade/order/cashier") { obj("account" to user().profile, "storeList" to data.at("goods", "storeList"), "paymentList" to data.at("goods", "paymentList")) }
    on("trade/order/create") {
        val order = server.newOrder(user(), p("entityId"), p("entityType"))
        // a payment the cashier doesn't offer gets no pay page; a WeChat page leads on to the WeChat app
        val offered = (data.at("goods", "paymentList") as? JsonArray)?.any { it.at("id")?.asString == p("paymentId") } == true
        obj("goodsOrderId" to order.id, "redirectUrl" to "http://${req.header("Host")}/trade/order/pay?goodsOrderId=${order.id}".takeIf { offered },
            "urlScheme" to "weixin://wap/pay".takeIf { offered && p("paymentType") == "wechat" })
    }
    on("trade/order/pay") { Page("<html><body>订单 ${p("goodsOrderId")} 待支付</body></html>") }
    on("trade/order/checkgoodsorderstatus") {
        val order = server.orders[need("goodsOrderId")] ?: throw ApiError(400, "订单不存在")
        obj("status" to if (order.paid) "SUCCESS" else "UNPAID")
    }
}

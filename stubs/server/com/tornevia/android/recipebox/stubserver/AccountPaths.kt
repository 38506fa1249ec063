// Stand-in server's account paths (see StubServer.kt): login, me, app; sendcode, register, resetpwd (a verification
// code the server keeps per account and purpose, used once); user/edit; account/delete; and the VIP paths vip_compare,
// alipay/order and coupon/discount. An order is only kept: nothing pays it here, so a user is VIP only when a test
// sets it on the user (as the payment platform's notice would). What these paths keep is in AccountData below.
package com.tornevia.android.recipebox.stubserver

import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.random.Random

/** What the account paths keep beside the users: the codes sent, the coupons and the orders. */
class AccountData {
    /** A coupon the server accepts once: its code and the price it gives the plan. */
    class Coupon(val code: String, val price: String, var used: Boolean = false)
    class Order(val tradeNo: String, val userId: Long, val level: Int, val price: String)

    /** The last code sent to a passport, by the code's type (1 register, 2 reset password). */
    val codes = mutableMapOf<Pair<String, Int>, String>()
    val coupons = CopyOnWriteArrayList<Coupon>()
    val orders = CopyOnWriteArrayList<Order>()

    /** The plans vip_compare answers: level code, title and price. */
    val levels = listOf(Triple(1, "月度会员", "¥6"), Triple(2, "年度会员", "¥30"), Triple(3, "终身会员", "¥68"))
    val comparison = listOf(
        Triple("菜谱数量", "100", "无限"),
        Triple("膳食计划", "7天", "无限"),
        Triple("主题", "默认", "全部"),
    )

    /** The code last sent to [passport] for [type], as the mail or text the user reads it from. */
    fun codeOf(passport: String, type: Int): String? = codes[passport to type]
}

fun StubServer.installAccountPaths() {
    val account = store.accountData

    /** Uses up the code sent to the passport for the type, or refuses the request. */
    fun checkCode(passport: String, type: Int, code: String) {
        if (account.codes[passport to type] != code) throw ApiError(400, "验证码错误")
        account.codes.remove(passport to type)
    }

    fun checkPassword(password: String) {
        if (password.length < 6) throw ApiError(400, "密码最少6位")
    }

    // POST login {passport, password}: the user with a new token, once the password matches.
    route("POST", "login") { call ->
        val user = call.store.userOfPassport(call.string("passport"))
            ?: throw ApiError(400, "账号不存在")
        if (user.password != call.string("password")) throw ApiError(400, "密码错误")
        call.store.me(user, call.store.newToken(user))
    }
    // GET me: the signed-in user as stored now (name, VIP state...).
    route("GET", "me") { call -> call.store.me(call.user, call.token!!) }
    // GET app: the newest release.
    route("GET", "app") { call ->
        val release = call.store.appRelease
        mapOf(
            "version" to release.version,
            "content" to release.content,
            "download" to release.download,
            "created" to release.created.toString(),
        )
    }
    // POST sendcode {passport, type}: keeps a new 6-digit code for the passport; a register code only for a passport
    // no account has, a reset code only for one that has an account.
    route("POST", "sendcode") { call ->
        val passport = call.string("passport").trim()
        val type = call.long("type").toInt()
        val exists = call.store.userOfPassport(passport) != null
        when (type) {
            1 -> if (exists) throw ApiError(400, "账号已存在")
            2 -> if (!exists) throw ApiError(400, "账号不存在")
            else -> throw ApiError(400, "验证码类型错误")
        }
        account.codes[passport to type] = "%06d".format(Random.nextInt(1_000_000))
        null
    }
    // POST register {passport, password, code}: stores the new user and signs it in.
    route("POST", "register") { call ->
        val passport = call.string("passport").trim()
        val password = call.string("password")
        if (call.store.userOfPassport(passport) != null) throw ApiError(400, "账号已存在")
        checkPassword(password)
        checkCode(passport, 1, call.string("code"))
        val user = call.store.addUser(passport, password)
        call.store.me(user, call.store.newToken(user))
    }
    // POST resetpwd {passport, password, code}: sets the new password and signs the user in.
    route("POST", "resetpwd") { call ->
        val passport = call.string("passport").trim()
        val user = call.store.userOfPassport(passport) ?: throw ApiError(400, "账号不存在")
        val password = call.string("password")
        checkPassword(password)
        checkCode(passport, 2, call.string("code"))
        user.password = password
        call.store.me(user, call.store.newToken(user))
    }
    // POST user/edit {name, avatar}: stores both on the signed-in user.
    route("POST", "user/edit") { call ->
        val user = call.user
        val name = call.string("name").trim()
        if (name.length !in 2..10) throw ApiError(400, "昵称需为2~10个字符")
        user.name = name
        user.avatar = call.string("avatar")
        call.store.me(user, call.token!!)
    }
    // POST account/delete: removes the signed-in user (its tokens then sign no one in).
    route("POST", "account/delete") { call ->
        call.store.users.remove(call.user)
        null
    }
    // GET vip_compare: the plans and the comparison of what a basic and a VIP user get.
    route("GET", "vip_compare") { _ ->
        mapOf(
            "level" to account.levels.map { (type, title, price) -> mapOf("type" to type, "title" to title, "price" to price) },
            "comparison" to account.comparison.map { (title, base, vip) -> mapOf("title" to title, "base" to base, "vip" to vip) },
        )
    }

    /** Keeps a new order of the plan and answers its order string (the Alipay SDK's order info, unsigned here). */
    fun order(user: StubStore.User, level: Int, price: String): String {
        val plan = account.levels.firstOrNull { it.first == level } ?: throw ApiError(400, "会员类型错误")
        if (user.vipLifetime) throw ApiError(400, "您已是终身会员")
        val tradeNo = UUID.randomUUID().toString().replace("-", "")
        account.orders += AccountData.Order(tradeNo, user.id, level, price)
        return "out_trade_no=$tradeNo&subject=${plan.second}&total_amount=${price.removePrefix("¥")}"
    }
    // POST alipay/order {level}: an order of the plan at its price.
    route("POST", "alipay/order") { call ->
        val level = call.long("level").toInt()
        order(call.user, level, account.levels.firstOrNull { it.first == level }?.third ?: "")
    }
    // POST coupon/discount {code, level}: an order of the plan at the coupon's price; a coupon is good once.
    route("POST", "coupon/discount") { call ->
        val coupon = account.coupons.firstOrNull { it.code == call.string("code").trim() }
            ?: throw ApiError(400, "优惠码无效")
        if (coupon.used) throw ApiError(400, "优惠码已使用")
        order(call.user, call.long("level").toInt(), coupon.price).also { coupon.used = true }
    }
}

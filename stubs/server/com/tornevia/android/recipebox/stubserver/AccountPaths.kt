// Stand-in server's account paths the start calls (see StubServer.kt): login, me, app.
package com.tornevia.android.recipebox.stubserver

fun StubServer.installAccountPaths() {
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
}

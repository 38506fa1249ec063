// Stand-in server's data (see StubServer.kt): kept in memory for the life of one server. Parts add the kinds of
// data their paths keep as further members here.
package com.tornevia.android.recipebox.stubserver

import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

class StubStore {
    class User(
        val id: Long,
        val passport: String,
        var password: String,
        var name: String = "",
        var avatar: String = "",
        var vipExpiry: Instant? = null,
        var vipLifetime: Boolean = false,
        var tdee: Int = 2500,
        var shoppinglistId: Long = 0,
        val created: Instant = Instant.now(),
    )

    /** What GET app answers: the newest release of the app. */
    class AppRelease(val version: String, val content: String, val download: String, val created: Instant = Instant.now())

    // The server changes its lists under this store's lock, and tests read them from their own thread while a request
    // runs: the lists here and in each part's data are copy-on-write, so a reader walks a whole version of them.
    val users = CopyOnWriteArrayList<User>()
    private class Token(val userId: Long, val expiry: Instant)
    private val tokens = mutableMapOf<String, Token>()
    private var nextId = 1L

    var appRelease = AppRelease(version = "2.2.2", content = "", download = "")

    /** What the recipe paths keep (RecipePaths.kt). */
    val recipeData = RecipeData()

    /** What the custom food and store editor paths keep beside it (EditorPaths.kt). */
    val editorData = EditorData()
    /** What the add-to dialogs' paths keep (AddToPaths.kt). */
    val addToData = AddToData()
    /** What the account paths keep: codes sent, coupons, orders (AccountPaths.kt). */
    val accountData = AccountData()
    /** What the meal plan, food search and TDEE paths keep beside the recipe paths' meal plan items (MealPlanPaths.kt). */
    val mealPlanData = MealPlanData()
    /** The pantry items (PantryPaths.kt). */
    val pantryData = PantryData()

    fun newId(): Long = nextId++

    fun addUser(passport: String, password: String, name: String = ""): User =
        User(newId(), passport, password, name).also { users += it }

    fun userOfPassport(passport: String): User? = users.firstOrNull { it.passport == passport }

    /** The user of a token that has not expired. */
    fun userOfToken(token: String): User? =
        tokens[token]?.takeIf { Instant.now().isBefore(it.expiry) }?.let { t -> users.firstOrNull { it.id == t.userId } }

    /** A new token of the user, valid for 30 days. */
    fun newToken(user: User): String =
        UUID.randomUUID().toString().also { tokens[it] = Token(user.id, Instant.now().plus(30, ChronoUnit.DAYS)) }

    /** The API's user object (ApiMe) with the token the request came with (the app stores both again). */
    fun me(user: User, token: String): Map<String, Any?> = mapOf(
        "id" to user.id,
        "name" to user.name,
        "avatar" to user.avatar,
        "vip_expiry" to user.vipExpiry?.toString(),
        "vip_lifetime" to user.vipLifetime,
        "token" to token,
        "token_expiry" to tokens[token]?.expiry?.toString(),
        "shoppinglist_id" to user.shoppinglistId,
        "daily_target_energy" to user.tdee,
        "created" to user.created.toString(),
    )
}

/*
 * Holds app-wide settings: guide and policy links, paging sizes, a daily energy figure, a price
 * label, quantity fraction symbols, the deep-link host and an environment switch.
 */
package com.tornevia.android.recipebox

object Constants {
    const val UPGRADE_URL = "https://docs.example"
    const val USER_GUIDE_URL = "https://docs.example/guide/recipe"
    const val RECIPE_GUIDE_URL = "https://docs.example/guide/recipe"
    const val PANTRY_GUIDE_URL = "https://docs.example/guide/pantry"
    const val SHOPPING_LIST_GUIDE_URL = "https://docs.example/guide/grocery"
    const val PRIVACY_POLICE_URL = "https://docs.example/privacy"
    const val COLLECTION_GUIDE_URL = "https://docs.example/guide/collection"
    const val REGULAR_PLAN_GUIDE_URL = "https://docs.example/guide/menu"
    const val PAGE_SIZE = 20
    /**
     * Prefetch reaches two pages ahead: with PAGE_SIZE 20 this is 40 items.
     */
    const val PREFETCH_DISTANCE = 2 * PAGE_SIZE
    const val DAILY_RECOMMEND_ENERGY = 2_000
    const val SUBSCRIBE_MONEY = "¥30"

    private const val env = "production"

    /**
     * Compares the private env against "develop", so with env set to "production" this reads
     * false.
     */
    val isDev: Boolean
        get() = env == "develop"

    /**
     * Fraction characters offered for quantities.
     */
    val QUANTITY: List<String> = listOf("⅛","¼","⅓","½","⅔","¾","⅙","⅗","⅖","⅕")

    const val DEEP_LINK_HOST = "recipebox://recipebox.com"
}

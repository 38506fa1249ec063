/*
 * Holds app-wide fixed values: site and contact addresses, limits, a joining separator, the file
 * provider authority and item category labels.
 */
package com.tornevia.android.recipebox.common

object Constants {
    const val BOOKBOX_URL = "https://bookbox.example"
    const val OFFICIAL_SITE_URL = "https://recipebox.example"
    const val SUPPORT_SITE_URL = "https://recipebox.example/supportsite"
    const val PRIVACY_POLICE_URL = "https://recipebox.example/privacy"
    const val USER_AGREEMENT_URL = "https://recipebox.example/agreement"
    const val QQ_CHANNEL =  "QQ_CHANNEL_ID"
    const val DEVELOPER_EMAIL = "developer@recipebox.example"

    const val COMMON_SEPARATOR = "###"
    const val VERIFY_CODE_INTERVAL = 60
    const val AUTHORITY_FILE = "com.tornevia.android.recipebox.fileprovider"
    const val MAX_MARK_TAG_COUNT = 10
    /**
     * Declared val rather than const, because const allows only primitives and strings; the ten
     * labels keep this order.
     */
    val ITEM_CATEGORY = listOf("肉类", "水果", "蔬菜", "海鲜", "米面", "豆乳蛋", "速食", "烘焙", "调料", "其他")
}

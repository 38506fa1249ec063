package com.tornevia.android.recipebox

/**
 * The DSL marker keeps a nested builder lambda from silently calling members of an outer receiver.
 * An outer member must then be reached with an explicit labelled this.
 */
@com.google.protobuf.kotlin.ProtoDslMarker
object UserPreferencesKt {
  /**
   * Each Dsl wraps exactly one builder, and only _create makes instances. Every change made inside
   * a block therefore lands in that builder, and _build reads it back.
   */
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.tornevia.android.recipebox.UserPreferences.Builder
  ) {
    companion object {
      /**
       * These members are PublishedApi internal because the public inline functions
       * userPreferences and copy inline their bodies into caller code. Such code may only
       * reference public or published members, and JvmSynthetic keeps them out of Java's view.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.tornevia.android.recipebox.UserPreferences.Builder): Dsl = Dsl(builder)
    }

    /**
     * build cannot fail here because proto3 has no required fields. An untouched builder yields a
     * message with every field at its default.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.tornevia.android.recipebox.UserPreferences = _builder.build()

    /**
     * <pre>
     * onboarding
     * </pre>
     *
     * <code>uint64 uid = 21;</code>
     */
    var uid: kotlin.Long
      /**
       * An unset field reads as its default: 0 for numbers, "" for strings, false for booleans.
       * Long carries the uint64 bits, so values above 9223372036854775807 read back negative; for
       * example, 2^63 reads as -9223372036854775808.
       */
      @JvmName("getUid")
      get() = _builder.getUid()
      @JvmName("setUid")
      set(value) {
        _builder.setUid(value)
      }
    /**
     * <pre>
     * onboarding
     * </pre>
     *
     * <code>uint64 uid = 21;</code>
     */
    fun clearUid() {
      // Clearing resets uid to 0, the same value an unset field reads as. A cleared uid therefore
      // looks identical to one set to 0.
      _builder.clearUid()
    }

    /**
     * <pre>
     * onboarding
     * </pre>
     *
     * <code>string name = 22;</code>
     */
    var name: kotlin.String
      @JvmName("getName")
      get() = _builder.getName()
      @JvmName("setName")
      set(value) {
        // The non-null String type keeps null out. Setting "" stores the default, which cannot be
        // told apart from never setting the field.
        _builder.setName(value)
      }
    /**
     * <pre>
     * onboarding
     * </pre>
     *
     * <code>string name = 22;</code>
     */
    fun clearName() {
      _builder.clearName()
    }

    /**
     * <pre>
     * onboarding
     * </pre>
     *
     * <code>string avatar = 23;</code>
     */
    var avatar: kotlin.String
      @JvmName("getAvatar")
      get() = _builder.getAvatar()
      @JvmName("setAvatar")
      set(value) {
        _builder.setAvatar(value)
      }
    /**
     * <pre>
     * onboarding
     * </pre>
     *
     * <code>string avatar = 23;</code>
     */
    fun clearAvatar() {
      _builder.clearAvatar()
    }

    /**
     * <code>string token = 24;</code>
     */
    var token: kotlin.String
      @JvmName("getToken")
      get() = _builder.getToken()
      @JvmName("setToken")
      set(value) {
        _builder.setToken(value)
      }
    /**
     * <code>string token = 24;</code>
     */
    fun clearToken() {
      _builder.clearToken()
    }

    /**
     * <code>string token_expiry = 25;</code>
     */
    var tokenExpiry: kotlin.String
      @JvmName("getTokenExpiry")
      get() = _builder.getTokenExpiry()
      @JvmName("setTokenExpiry")
      set(value) {
        // The value is stored as given, and no date format is checked here.
        _builder.setTokenExpiry(value)
      }
    /**
     * <code>string token_expiry = 25;</code>
     */
    fun clearTokenExpiry() {
      _builder.clearTokenExpiry()
    }

    /**
     * <code>string vip_expiry = 26;</code>
     */
    var vipExpiry: kotlin.String
      @JvmName("getVipExpiry")
      get() = _builder.getVipExpiry()
      @JvmName("setVipExpiry")
      set(value) {
        _builder.setVipExpiry(value)
      }
    /**
     * <code>string vip_expiry = 26;</code>
     */
    fun clearVipExpiry() {
      _builder.clearVipExpiry()
    }

    /**
     * <code>bool vip_lifetime = 27;</code>
     */
    var vipLifetime: kotlin.Boolean
      @JvmName("getVipLifetime")
      get() = _builder.getVipLifetime()
      @JvmName("setVipLifetime")
      set(value) {
        _builder.setVipLifetime(value)
      }
    /**
     * <code>bool vip_lifetime = 27;</code>
     */
    fun clearVipLifetime() {
      _builder.clearVipLifetime()
    }

    /**
     * <code>string created = 28;</code>
     */
    var created: kotlin.String
      @JvmName("getCreated")
      get() = _builder.getCreated()
      @JvmName("setCreated")
      set(value) {
        _builder.setCreated(value)
      }
    /**
     * <code>string created = 28;</code>
     */
    fun clearCreated() {
      _builder.clearCreated()
    }

    /**
     * <pre>
     * agree user privacy policy
     * </pre>
     *
     * <code>bool agree_privacy = 29;</code>
     */
    var agreePrivacy: kotlin.Boolean
      @JvmName("getAgreePrivacy")
      get() = _builder.getAgreePrivacy()
      @JvmName("setAgreePrivacy")
      set(value) {
        _builder.setAgreePrivacy(value)
      }
    /**
     * <pre>
     * agree user privacy policy
     * </pre>
     *
     * <code>bool agree_privacy = 29;</code>
     */
    fun clearAgreePrivacy() {
      _builder.clearAgreePrivacy()
    }

    /**
     * <pre>
     * check if a new version released on the cloud
     * </pre>
     *
     * <code>bool has_new_version = 30;</code>
     */
    var hasNewVersion: kotlin.Boolean
      @JvmName("getHasNewVersion")
      get() = _builder.getHasNewVersion()
      @JvmName("setHasNewVersion")
      set(value) {
        _builder.setHasNewVersion(value)
      }
    /**
     * <pre>
     * check if a new version released on the cloud
     * </pre>
     *
     * <code>bool has_new_version = 30;</code>
     */
    fun clearHasNewVersion() {
      _builder.clearHasNewVersion()
    }

    /**
     * <code>map&lt;string, bool&gt; item_category = 31;</code>
     */
     val itemCategory: com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Boolean, ItemCategoryProxy>
      /**
       * This is a read view of the builder's map. Change entries only through the put, set,
       * remove, putAll and clear extensions below.
       */
      @kotlin.jvm.JvmSynthetic
      @JvmName("getItemCategoryMap")
      get() = com.google.protobuf.kotlin.DslMap(
        _builder.getItemCategoryMap()
      )
    /**
     * <code>map&lt;string, bool&gt; item_category = 31;</code>
     */
    @JvmName("putItemCategory")
    fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Boolean, ItemCategoryProxy>
      .put(key: kotlin.String, value: kotlin.Boolean) {
         // An existing key is overwritten, so each key holds one value. Each map extension needs
         // its own JvmName: the itemCategory and recentShoppinglistItems versions erase to the
         // same JVM signature (DslMap, String, Boolean) and would otherwise clash.
         _builder.putItemCategory(key, value)
       }
    /**
     * <code>map&lt;string, bool&gt; item_category = 31;</code>
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("setItemCategory")
    inline operator fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Boolean, ItemCategoryProxy>
      .set(key: kotlin.String, value: kotlin.Boolean) {
         // This forwards to put, so itemCategory["k"] = true behaves exactly like put("k", true).
         put(key, value)
       }
    /**
     * <code>map&lt;string, bool&gt; item_category = 31;</code>
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("removeItemCategory")
    fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Boolean, ItemCategoryProxy>
      .remove(key: kotlin.String) {
         // Removing a key that is not present leaves the map unchanged and raises no error.
         _builder.removeItemCategory(key)
       }
    /**
     * <code>map&lt;string, bool&gt; item_category = 31;</code>
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("putAllItemCategory")
    fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Boolean, ItemCategoryProxy>
      .putAll(map: kotlin.collections.Map<kotlin.String, kotlin.Boolean>) {
         // Keys already present take the value from map, and an empty map changes nothing.
         _builder.putAllItemCategory(map)
       }
    /**
     * <code>map&lt;string, bool&gt; item_category = 31;</code>
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("clearItemCategory")
    fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Boolean, ItemCategoryProxy>
      .clear() {
         // This empties only this map field; all other fields keep their values.
         _builder.clearItemCategory()
       }

    /**
     * <pre>
     * settings
     * </pre>
     */
    var brandTheme: kotlin.Int
      @JvmName("getBrandTheme")
      get() = _builder.getBrandTheme()
      @JvmName("setBrandTheme")
      set(value) {
        // Any Int is accepted, with no range check here.
        _builder.setBrandTheme(value)
      }
    /**
     * <pre>
     * settings
     * </pre>
     */
    fun clearBrandTheme() {
      _builder.clearBrandTheme()
    }

    /**
     * <pre>
     * values are restricted to the ones defined in [com.tornevia.android.recipebox.settings.model.DarkThemeConfig]
     * </pre>
     *
     * <code>.com.tornevia.android.recipebox.DarkThemeConfigProto dark_theme_config = 42;</code>
     */
    var darkThemeConfig: com.tornevia.android.recipebox.DarkThemeConfigProto
      /**
       * An enum number this build does not define reads as UNRECOGNIZED, while
       * darkThemeConfigValue still returns the raw number.
       */
      @JvmName("getDarkThemeConfig")
      get() = _builder.getDarkThemeConfig()
      @JvmName("setDarkThemeConfig")
      set(value) {
        // Passing UNRECOGNIZED throws IllegalArgumentException because it has no wire number. Use
        // darkThemeConfigValue to write a raw number.
        _builder.setDarkThemeConfig(value)
      }
    /**
     * <pre>
     * values are restricted to the ones defined in [com.tornevia.android.recipebox.settings.model.DarkThemeConfig]
     * </pre>
     *
     * <code>.com.tornevia.android.recipebox.DarkThemeConfigProto dark_theme_config = 42;</code>
     */
    var darkThemeConfigValue: kotlin.Int
      @JvmName("getDarkThemeConfigValue")
      get() = _builder.getDarkThemeConfigValue()
      @JvmName("setDarkThemeConfigValue")
      set(value) {
        // Any Int is accepted, including numbers outside DarkThemeConfigProto, and those then read
        // through darkThemeConfig as UNRECOGNIZED.
        _builder.setDarkThemeConfigValue(value)
      }
    /**
     * <pre>
     * values are restricted to the ones defined in [com.tornevia.android.recipebox.settings.model.DarkThemeConfig]
     * </pre>
     *
     * <code>.com.tornevia.android.recipebox.DarkThemeConfigProto dark_theme_config = 42;</code>
     */
    fun clearDarkThemeConfig() {
      // This resets the field to enum number 0.
      _builder.clearDarkThemeConfig()
    }

    /**
     * <pre>
     * shopping list
     * </pre>
     *
     * <code>uint64 default_shoppinglist = 51;</code>
     */
    var defaultShoppinglist: kotlin.Long
      @JvmName("getDefaultShoppinglist")
      get() = _builder.getDefaultShoppinglist()
      @JvmName("setDefaultShoppinglist")
      set(value) {
        // The uint64 sign rule from uid applies here as well.
        _builder.setDefaultShoppinglist(value)
      }
    /**
     * <pre>
     * shopping list
     * </pre>
     *
     * <code>uint64 default_shoppinglist = 51;</code>
     */
    fun clearDefaultShoppinglist() {
      _builder.clearDefaultShoppinglist()
    }

    /**
     * <code>uint64 current_shoppinglist = 52;</code>
     */
    var currentShoppinglist: kotlin.Long
      @JvmName("getCurrentShoppinglist")
      get() = _builder.getCurrentShoppinglist()
      @JvmName("setCurrentShoppinglist")
      set(value) {
        _builder.setCurrentShoppinglist(value)
      }
    /**
     * <code>uint64 current_shoppinglist = 52;</code>
     */
    fun clearCurrentShoppinglist() {
      _builder.clearCurrentShoppinglist()
    }

    /**
     * <pre>
     * value 1: 待同步 2:已同步 3:已删除
     * </pre>
     *
     * <code>map&lt;uint64, uint32&gt; shoppinglist_sync_items = 53;</code>
     */
     val shoppinglistSyncItems: com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.Int, ShoppinglistSyncItemsProxy>
      /**
       * Keys are uint64 and values uint32, both held in signed types, so the uint32 value
       * 4294967295 reads as -1. Nothing here restricts values to the states listed in the field
       * comment.
       */
      @kotlin.jvm.JvmSynthetic
      @JvmName("getShoppinglistSyncItemsMap")
      get() = com.google.protobuf.kotlin.DslMap(
        _builder.getShoppinglistSyncItemsMap()
      )
    /**
     * <pre>
     * value 1: 待同步 2:已同步 3:已删除
     * </pre>
     *
     * <code>map&lt;uint64, uint32&gt; shoppinglist_sync_items = 53;</code>
     */
    @JvmName("putShoppinglistSyncItems")
    fun com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.Int, ShoppinglistSyncItemsProxy>
      .put(key: kotlin.Long, value: kotlin.Int) {
         // An existing item key is overwritten with the new state.
         _builder.putShoppinglistSyncItems(key, value)
       }
    /**
     * <pre>
     * value 1: 待同步 2:已同步 3:已删除
     * </pre>
     *
     * <code>map&lt;uint64, uint32&gt; shoppinglist_sync_items = 53;</code>
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("setShoppinglistSyncItems")
    inline operator fun com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.Int, ShoppinglistSyncItemsProxy>
      .set(key: kotlin.Long, value: kotlin.Int) {
         put(key, value)
       }
    /**
     * <pre>
     * value 1: 待同步 2:已同步 3:已删除
     * </pre>
     *
     * <code>map&lt;uint64, uint32&gt; shoppinglist_sync_items = 53;</code>
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("removeShoppinglistSyncItems")
    fun com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.Int, ShoppinglistSyncItemsProxy>
      .remove(key: kotlin.Long) {
         // Removing a key that is not present is a no-op.
         _builder.removeShoppinglistSyncItems(key)
       }
    /**
     * <pre>
     * value 1: 待同步 2:已同步 3:已删除
     * </pre>
     *
     * <code>map&lt;uint64, uint32&gt; shoppinglist_sync_items = 53;</code>
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("putAllShoppinglistSyncItems")
    fun com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.Int, ShoppinglistSyncItemsProxy>
      .putAll(map: kotlin.collections.Map<kotlin.Long, kotlin.Int>) {
         _builder.putAllShoppinglistSyncItems(map)
       }
    /**
     * <pre>
     * value 1: 待同步 2:已同步 3:已删除
     * </pre>
     *
     * <code>map&lt;uint64, uint32&gt; shoppinglist_sync_items = 53;</code>
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("clearShoppinglistSyncItems")
    fun com.google.protobuf.kotlin.DslMap<kotlin.Long, kotlin.Int, ShoppinglistSyncItemsProxy>
      .clear() {
         _builder.clearShoppinglistSyncItems()
       }

    /**
     * <code>map&lt;string, bool&gt; recent_shoppinglist_items = 54;</code>
     */
     val recentShoppinglistItems: com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Boolean, RecentShoppinglistItemsProxy>
      /**
       * This map has the same String to Boolean types as itemCategory, and only its proxy type
       * keeps the two maps' extensions apart.
       */
      @kotlin.jvm.JvmSynthetic
      @JvmName("getRecentShoppinglistItemsMap")
      get() = com.google.protobuf.kotlin.DslMap(
        _builder.getRecentShoppinglistItemsMap()
      )
    /**
     * <code>map&lt;string, bool&gt; recent_shoppinglist_items = 54;</code>
     */
    @JvmName("putRecentShoppinglistItems")
    fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Boolean, RecentShoppinglistItemsProxy>
      .put(key: kotlin.String, value: kotlin.Boolean) {
         _builder.putRecentShoppinglistItems(key, value)
       }
    /**
     * <code>map&lt;string, bool&gt; recent_shoppinglist_items = 54;</code>
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("setRecentShoppinglistItems")
    inline operator fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Boolean, RecentShoppinglistItemsProxy>
      .set(key: kotlin.String, value: kotlin.Boolean) {
         put(key, value)
       }
    /**
     * <code>map&lt;string, bool&gt; recent_shoppinglist_items = 54;</code>
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("removeRecentShoppinglistItems")
    fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Boolean, RecentShoppinglistItemsProxy>
      .remove(key: kotlin.String) {
         _builder.removeRecentShoppinglistItems(key)
       }
    /**
     * <code>map&lt;string, bool&gt; recent_shoppinglist_items = 54;</code>
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("putAllRecentShoppinglistItems")
    fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Boolean, RecentShoppinglistItemsProxy>
      .putAll(map: kotlin.collections.Map<kotlin.String, kotlin.Boolean>) {
         _builder.putAllRecentShoppinglistItems(map)
       }
    /**
     * <code>map&lt;string, bool&gt; recent_shoppinglist_items = 54;</code>
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("clearRecentShoppinglistItems")
    fun com.google.protobuf.kotlin.DslMap<kotlin.String, kotlin.Boolean, RecentShoppinglistItemsProxy>
      .clear() {
         _builder.clearRecentShoppinglistItems()
       }

    /**
     * <pre>
     * metabolism
     * </pre>
     *
     * <code>int32 tdee = 61;</code>
     */
    var tdee: kotlin.Int
      /**
       * This field reads 0 when never set, and any Int is stored unchecked.
       */
      @JvmName("getTdee")
      get() = _builder.getTdee()
      @JvmName("setTdee")
      set(value) {
        _builder.setTdee(value)
      }
    /**
     * <pre>
     * metabolism
     * </pre>
     *
     * <code>int32 tdee = 61;</code>
     */
    fun clearTdee() {
      _builder.clearTdee()
    }

    /**
     * <pre>
     * meal plan
     * </pre>
     *
     * <code>int32 meal_plan_calendar_mode = 71;</code>
     */
    var mealPlanCalendarMode: kotlin.Int
      @JvmName("getMealPlanCalendarMode")
      get() = _builder.getMealPlanCalendarMode()
      @JvmName("setMealPlanCalendarMode")
      set(value) {
        // Any Int is accepted, with no range check here.
        _builder.setMealPlanCalendarMode(value)
      }
    /**
     * <pre>
     * meal plan
     * </pre>
     *
     * <code>int32 meal_plan_calendar_mode = 71;</code>
     */
    fun clearMealPlanCalendarMode() {
      _builder.clearMealPlanCalendarMode()
    }

    /**
     * These proxies are never instantiated because their constructors are private. They serve only
     * as type tags on DslMap, so itemCategory["k"] = v and recentShoppinglistItems["k"] = v
     * resolve to different builder calls despite identical key and value types.
     */
    class ItemCategoryProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    class RecentShoppinglistItemsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    class ShoppinglistSyncItemsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}

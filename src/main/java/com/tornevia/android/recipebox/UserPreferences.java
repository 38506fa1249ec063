package com.tornevia.android.recipebox;

/**
 * Protobuf type {@code com.tornevia.android.recipebox.UserPreferences}
 */
public final class UserPreferences extends
    com.google.protobuf.GeneratedMessageLite<
        UserPreferences, UserPreferences.Builder> implements
    UserPreferencesOrBuilder {
  private UserPreferences() {
    name_ = "";
    avatar_ = "";
    token_ = "";
    tokenExpiry_ = "";
    vipExpiry_ = "";
    created_ = "";
    itemCategory_ = com.google.protobuf.MapFieldLite.emptyMapField();
    shoppinglistSyncItems_ = com.google.protobuf.MapFieldLite.emptyMapField();
    recentShoppinglistItems_ = com.google.protobuf.MapFieldLite.emptyMapField();
  }
  public static final int UID_FIELD_NUMBER = 1;
  private long uid_;
  /**
   * <code>int64 uid = 1;</code>
   * @return The uid.
   */
  @java.lang.Override
  public long getUid() {
    return uid_;
  }
  /**
   * <code>int64 uid = 1;</code>
   * @param value The uid to set.
   */
  private void setUid(long value) {
    
    uid_ = value;
  }
  /**
   * <code>int64 uid = 1;</code>
   */
  private void clearUid() {
    
    uid_ = 0L;
  }

  public static final int NAME_FIELD_NUMBER = 2;
  private java.lang.String name_;
  /**
   * <code>string name = 2;</code>
   * @return The name.
   */
  @java.lang.Override
  public java.lang.String getName() {
    return name_;
  }
  /**
   * <code>string name = 2;</code>
   * @return The bytes for name.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getNameBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(name_);
  }
  /**
   * <code>string name = 2;</code>
   * @param value The name to set.
   */
  private void setName(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  
    name_ = value;
  }
  /**
   * <code>string name = 2;</code>
   */
  private void clearName() {
    
    name_ = getDefaultInstance().getName();
  }
  /**
   * <code>string name = 2;</code>
   * @param value The bytes for name to set.
   */
  private void setNameBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    name_ = value.toStringUtf8();
    
  }

  public static final int AVATAR_FIELD_NUMBER = 3;
  private java.lang.String avatar_;
  /**
   * <code>string avatar = 3;</code>
   * @return The avatar.
   */
  @java.lang.Override
  public java.lang.String getAvatar() {
    return avatar_;
  }
  /**
   * <code>string avatar = 3;</code>
   * @return The bytes for avatar.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getAvatarBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(avatar_);
  }
  /**
   * <code>string avatar = 3;</code>
   * @param value The avatar to set.
   */
  private void setAvatar(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  
    avatar_ = value;
  }
  /**
   * <code>string avatar = 3;</code>
   */
  private void clearAvatar() {
    
    avatar_ = getDefaultInstance().getAvatar();
  }
  /**
   * <code>string avatar = 3;</code>
   * @param value The bytes for avatar to set.
   */
  private void setAvatarBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    avatar_ = value.toStringUtf8();
    
  }

  public static final int TOKEN_FIELD_NUMBER = 4;
  private java.lang.String token_;
  /**
   * <code>string token = 4;</code>
   * @return The token.
   */
  @java.lang.Override
  public java.lang.String getToken() {
    return token_;
  }
  /**
   * <code>string token = 4;</code>
   * @return The bytes for token.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getTokenBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(token_);
  }
  /**
   * <code>string token = 4;</code>
   * @param value The token to set.
   */
  private void setToken(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  
    token_ = value;
  }
  /**
   * <code>string token = 4;</code>
   */
  private void clearToken() {
    
    token_ = getDefaultInstance().getToken();
  }
  /**
   * <code>string token = 4;</code>
   * @param value The bytes for token to set.
   */
  private void setTokenBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    token_ = value.toStringUtf8();
    
  }

  public static final int TOKENEXPIRY_FIELD_NUMBER = 5;
  private java.lang.String tokenExpiry_;
  /**
   * <code>string tokenExpiry = 5;</code>
   * @return The tokenExpiry.
   */
  @java.lang.Override
  public java.lang.String getTokenExpiry() {
    return tokenExpiry_;
  }
  /**
   * <code>string tokenExpiry = 5;</code>
   * @return The bytes for tokenExpiry.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getTokenExpiryBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(tokenExpiry_);
  }
  /**
   * <code>string tokenExpiry = 5;</code>
   * @param value The tokenExpiry to set.
   */
  private void setTokenExpiry(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  
    tokenExpiry_ = value;
  }
  /**
   * <code>string tokenExpiry = 5;</code>
   */
  private void clearTokenExpiry() {
    
    tokenExpiry_ = getDefaultInstance().getTokenExpiry();
  }
  /**
   * <code>string tokenExpiry = 5;</code>
   * @param value The bytes for tokenExpiry to set.
   */
  private void setTokenExpiryBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    tokenExpiry_ = value.toStringUtf8();
    
  }

  public static final int VIPEXPIRY_FIELD_NUMBER = 6;
  private java.lang.String vipExpiry_;
  /**
   * <code>string vipExpiry = 6;</code>
   * @return The vipExpiry.
   */
  @java.lang.Override
  public java.lang.String getVipExpiry() {
    return vipExpiry_;
  }
  /**
   * <code>string vipExpiry = 6;</code>
   * @return The bytes for vipExpiry.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getVipExpiryBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(vipExpiry_);
  }
  /**
   * <code>string vipExpiry = 6;</code>
   * @param value The vipExpiry to set.
   */
  private void setVipExpiry(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  
    vipExpiry_ = value;
  }
  /**
   * <code>string vipExpiry = 6;</code>
   */
  private void clearVipExpiry() {
    
    vipExpiry_ = getDefaultInstance().getVipExpiry();
  }
  /**
   * <code>string vipExpiry = 6;</code>
   * @param value The bytes for vipExpiry to set.
   */
  private void setVipExpiryBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    vipExpiry_ = value.toStringUtf8();
    
  }

  public static final int VIPLIFETIME_FIELD_NUMBER = 7;
  private boolean vipLifetime_;
  /**
   * <code>bool vipLifetime = 7;</code>
   * @return The vipLifetime.
   */
  @java.lang.Override
  public boolean getVipLifetime() {
    return vipLifetime_;
  }
  /**
   * <code>bool vipLifetime = 7;</code>
   * @param value The vipLifetime to set.
   */
  private void setVipLifetime(boolean value) {
    
    vipLifetime_ = value;
  }
  /**
   * <code>bool vipLifetime = 7;</code>
   */
  private void clearVipLifetime() {
    
    vipLifetime_ = false;
  }

  public static final int CREATED_FIELD_NUMBER = 8;
  private java.lang.String created_;
  /**
   * <code>string created = 8;</code>
   * @return The created.
   */
  @java.lang.Override
  public java.lang.String getCreated() {
    return created_;
  }
  /**
   * <code>string created = 8;</code>
   * @return The bytes for created.
   */
  @java.lang.Override
  public com.google.protobuf.ByteString
      getCreatedBytes() {
    return com.google.protobuf.ByteString.copyFromUtf8(created_);
  }
  /**
   * <code>string created = 8;</code>
   * @param value The created to set.
   */
  private void setCreated(
      java.lang.String value) {
    java.lang.Class<?> valueClass = value.getClass();
  
    created_ = value;
  }
  /**
   * <code>string created = 8;</code>
   */
  private void clearCreated() {
    
    created_ = getDefaultInstance().getCreated();
  }
  /**
   * <code>string created = 8;</code>
   * @param value The bytes for created to set.
   */
  private void setCreatedBytes(
      com.google.protobuf.ByteString value) {
    checkByteStringIsUtf8(value);
    created_ = value.toStringUtf8();
    
  }

  public static final int AGREEPRIVACY_FIELD_NUMBER = 9;
  private boolean agreePrivacy_;
  /**
   * <code>bool agreePrivacy = 9;</code>
   * @return The agreePrivacy.
   */
  @java.lang.Override
  public boolean getAgreePrivacy() {
    return agreePrivacy_;
  }
  /**
   * <code>bool agreePrivacy = 9;</code>
   * @param value The agreePrivacy to set.
   */
  private void setAgreePrivacy(boolean value) {
    
    agreePrivacy_ = value;
  }
  /**
   * <code>bool agreePrivacy = 9;</code>
   */
  private void clearAgreePrivacy() {
    
    agreePrivacy_ = false;
  }

  public static final int HASNEWVERSION_FIELD_NUMBER = 10;
  private boolean hasNewVersion_;
  /**
   * <code>bool hasNewVersion = 10;</code>
   * @return The hasNewVersion.
   */
  @java.lang.Override
  public boolean getHasNewVersion() {
    return hasNewVersion_;
  }
  /**
   * <code>bool hasNewVersion = 10;</code>
   * @param value The hasNewVersion to set.
   */
  private void setHasNewVersion(boolean value) {
    
    hasNewVersion_ = value;
  }
  /**
   * <code>bool hasNewVersion = 10;</code>
   */
  private void clearHasNewVersion() {
    
    hasNewVersion_ = false;
  }

  public static final int ITEM_CATEGORY_FIELD_NUMBER = 11;
  private static final class ItemCategoryDefaultEntryHolder {
    static final com.google.protobuf.MapEntryLite<
        java.lang.String, java.lang.Boolean> defaultEntry =
            com.google.protobuf.MapEntryLite
            .<java.lang.String, java.lang.Boolean>newDefaultInstance(
                com.google.protobuf.WireFormat.FieldType.STRING,
                "",
                com.google.protobuf.WireFormat.FieldType.BOOL,
                false);
  }
  private com.google.protobuf.MapFieldLite<
      java.lang.String, java.lang.Boolean> itemCategory_;
  private com.google.protobuf.MapFieldLite<String, Boolean>
  internalGetItemCategory() {
    return itemCategory_;
  }
  private com.google.protobuf.MapFieldLite<String, Boolean>
  internalGetMutableItemCategory() {
    if (!itemCategory_.isMutable()) {
      itemCategory_ = itemCategory_.mutableCopy();
    }
    return itemCategory_;
  }

  /**
   * <code>map&lt;string, bool&gt; item_category = 11;</code>
   */
  @java.lang.Override

  public int getItemCategoryCount() {
    return internalGetItemCategory().size();
  }
  /**
   * <code>map&lt;string, bool&gt; item_category = 11;</code>
   */
  @java.lang.Override

  public boolean containsItemCategory(
      java.lang.String key) {
    java.lang.Class<?> keyClass = key.getClass();
    return internalGetItemCategory().containsKey(key);
  }
  /**
   * Use {@link #getItemCategoryMap()} instead.
   */
  @java.lang.Override
  @java.lang.Deprecated
  public java.util.Map<java.lang.String, java.lang.Boolean> getItemCategory() {
    return getItemCategoryMap();
  }
  /**
   * <code>map&lt;string, bool&gt; item_category = 11;</code>
   */
  @java.lang.Override

  public java.util.Map<java.lang.String, java.lang.Boolean> getItemCategoryMap() {
    return java.util.Collections.unmodifiableMap(
        internalGetItemCategory());
  }
  /**
   * <code>map&lt;string, bool&gt; item_category = 11;</code>
   */
  @java.lang.Override

  public boolean getItemCategoryOrDefault(
      java.lang.String key,
      boolean defaultValue) {
    java.lang.Class<?> keyClass = key.getClass();
    java.util.Map<java.lang.String, java.lang.Boolean> map =
        internalGetItemCategory();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <code>map&lt;string, bool&gt; item_category = 11;</code>
   */
  @java.lang.Override

  public boolean getItemCategoryOrThrow(
      java.lang.String key) {
    java.lang.Class<?> keyClass = key.getClass();
    java.util.Map<java.lang.String, java.lang.Boolean> map =
        internalGetItemCategory();
    if (!map.containsKey(key)) {
      throw new java.lang.IllegalArgumentException();
    }
    return map.get(key);
  }
  private java.util.Map<java.lang.String, java.lang.Boolean>
  getMutableItemCategoryMap() {
    return internalGetMutableItemCategory();
  }

  public static final int BRAND_THEME_FIELD_NUMBER = 12;
  private int brandTheme_;
  /**
   * <code>int32 brand_theme = 12;</code>
   * @return The brandTheme.
   */
  @java.lang.Override
  public int getBrandTheme() {
    return brandTheme_;
  }
  /**
   * <code>int32 brand_theme = 12;</code>
   * @param value The brandTheme to set.
   */
  private void setBrandTheme(int value) {
    
    brandTheme_ = value;
  }
  /**
   * <code>int32 brand_theme = 12;</code>
   */
  private void clearBrandTheme() {
    
    brandTheme_ = 0;
  }

  public static final int DARK_THEME_CONFIG_FIELD_NUMBER = 13;
  private int darkThemeConfig_;
  /**
   * <code>DarkThemeConfigProto dark_theme_config = 13;</code>
   * @return The enum numeric value on the wire for darkThemeConfig.
   */
  @java.lang.Override
  public int getDarkThemeConfigValue() {
    return darkThemeConfig_;
  }
  /**
   * <code>DarkThemeConfigProto dark_theme_config = 13;</code>
   * @return The darkThemeConfig.
   */
  @java.lang.Override
  public DarkThemeConfigProto getDarkThemeConfig() {
    DarkThemeConfigProto result = DarkThemeConfigProto.forNumber(darkThemeConfig_);
    return result == null ? DarkThemeConfigProto.UNRECOGNIZED : result;
  }
  /**
   * <code>DarkThemeConfigProto dark_theme_config = 13;</code>
   * @param value The enum numeric value on the wire for darkThemeConfig to set.
   */
  private void setDarkThemeConfigValue(int value) {
    darkThemeConfig_ = value;
  }
  /**
   * <code>DarkThemeConfigProto dark_theme_config = 13;</code>
   * @param value The darkThemeConfig to set.
   */
  private void setDarkThemeConfig(DarkThemeConfigProto value) {
    darkThemeConfig_ = value.getNumber();
    
  }
  /**
   * <code>DarkThemeConfigProto dark_theme_config = 13;</code>
   */
  private void clearDarkThemeConfig() {
    
    darkThemeConfig_ = 0;
  }

  public static final int DEFAULT_SHOPPINGLIST_FIELD_NUMBER = 14;
  private long defaultShoppinglist_;
  /**
   * <code>int64 default_shoppinglist = 14;</code>
   * @return The defaultShoppinglist.
   */
  @java.lang.Override
  public long getDefaultShoppinglist() {
    return defaultShoppinglist_;
  }
  /**
   * <code>int64 default_shoppinglist = 14;</code>
   * @param value The defaultShoppinglist to set.
   */
  private void setDefaultShoppinglist(long value) {
    
    defaultShoppinglist_ = value;
  }
  /**
   * <code>int64 default_shoppinglist = 14;</code>
   */
  private void clearDefaultShoppinglist() {
    
    defaultShoppinglist_ = 0L;
  }

  public static final int CURRENT_SHOPPINGLIST_FIELD_NUMBER = 15;
  private long currentShoppinglist_;
  /**
   * <code>int64 current_shoppinglist = 15;</code>
   * @return The currentShoppinglist.
   */
  @java.lang.Override
  public long getCurrentShoppinglist() {
    return currentShoppinglist_;
  }
  /**
   * <code>int64 current_shoppinglist = 15;</code>
   * @param value The currentShoppinglist to set.
   */
  private void setCurrentShoppinglist(long value) {
    
    currentShoppinglist_ = value;
  }
  /**
   * <code>int64 current_shoppinglist = 15;</code>
   */
  private void clearCurrentShoppinglist() {
    
    currentShoppinglist_ = 0L;
  }

  public static final int SHOPPINGLIST_SYNC_ITEMS_FIELD_NUMBER = 16;
  private static final class ShoppinglistSyncItemsDefaultEntryHolder {
    static final com.google.protobuf.MapEntryLite<
        java.lang.Long, java.lang.Integer> defaultEntry =
            com.google.protobuf.MapEntryLite
            .<java.lang.Long, java.lang.Integer>newDefaultInstance(
                com.google.protobuf.WireFormat.FieldType.INT64,
                0L,
                com.google.protobuf.WireFormat.FieldType.INT32,
                0);
  }
  private com.google.protobuf.MapFieldLite<
      java.lang.Long, java.lang.Integer> shoppinglistSyncItems_;
  private com.google.protobuf.MapFieldLite<Long, Integer>
  internalGetShoppinglistSyncItems() {
    return shoppinglistSyncItems_;
  }
  private com.google.protobuf.MapFieldLite<Long, Integer>
  internalGetMutableShoppinglistSyncItems() {
    if (!shoppinglistSyncItems_.isMutable()) {
      shoppinglistSyncItems_ = shoppinglistSyncItems_.mutableCopy();
    }
    return shoppinglistSyncItems_;
  }

  /**
   * <code>map&lt;int64, int32&gt; shoppinglist_sync_items = 16;</code>
   */
  @java.lang.Override

  public int getShoppinglistSyncItemsCount() {
    return internalGetShoppinglistSyncItems().size();
  }
  /**
   * <code>map&lt;int64, int32&gt; shoppinglist_sync_items = 16;</code>
   */
  @java.lang.Override

  public boolean containsShoppinglistSyncItems(
      long key) {
    
    return internalGetShoppinglistSyncItems().containsKey(key);
  }
  /**
   * Use {@link #getShoppinglistSyncItemsMap()} instead.
   */
  @java.lang.Override
  @java.lang.Deprecated
  public java.util.Map<java.lang.Long, java.lang.Integer> getShoppinglistSyncItems() {
    return getShoppinglistSyncItemsMap();
  }
  /**
   * <code>map&lt;int64, int32&gt; shoppinglist_sync_items = 16;</code>
   */
  @java.lang.Override

  public java.util.Map<java.lang.Long, java.lang.Integer> getShoppinglistSyncItemsMap() {
    return java.util.Collections.unmodifiableMap(
        internalGetShoppinglistSyncItems());
  }
  /**
   * <code>map&lt;int64, int32&gt; shoppinglist_sync_items = 16;</code>
   */
  @java.lang.Override

  public int getShoppinglistSyncItemsOrDefault(
      long key,
      int defaultValue) {
    
    java.util.Map<java.lang.Long, java.lang.Integer> map =
        internalGetShoppinglistSyncItems();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <code>map&lt;int64, int32&gt; shoppinglist_sync_items = 16;</code>
   */
  @java.lang.Override

  public int getShoppinglistSyncItemsOrThrow(
      long key) {
    
    java.util.Map<java.lang.Long, java.lang.Integer> map =
        internalGetShoppinglistSyncItems();
    if (!map.containsKey(key)) {
      throw new java.lang.IllegalArgumentException();
    }
    return map.get(key);
  }
  private java.util.Map<java.lang.Long, java.lang.Integer>
  getMutableShoppinglistSyncItemsMap() {
    return internalGetMutableShoppinglistSyncItems();
  }

  public static final int RECENT_SHOPPINGLIST_ITEMS_FIELD_NUMBER = 17;
  private static final class RecentShoppinglistItemsDefaultEntryHolder {
    static final com.google.protobuf.MapEntryLite<
        java.lang.String, java.lang.Boolean> defaultEntry =
            com.google.protobuf.MapEntryLite
            .<java.lang.String, java.lang.Boolean>newDefaultInstance(
                com.google.protobuf.WireFormat.FieldType.STRING,
                "",
                com.google.protobuf.WireFormat.FieldType.BOOL,
                false);
  }
  private com.google.protobuf.MapFieldLite<
      java.lang.String, java.lang.Boolean> recentShoppinglistItems_;
  private com.google.protobuf.MapFieldLite<String, Boolean>
  internalGetRecentShoppinglistItems() {
    return recentShoppinglistItems_;
  }
  private com.google.protobuf.MapFieldLite<String, Boolean>
  internalGetMutableRecentShoppinglistItems() {
    if (!recentShoppinglistItems_.isMutable()) {
      recentShoppinglistItems_ = recentShoppinglistItems_.mutableCopy();
    }
    return recentShoppinglistItems_;
  }

  /**
   * <code>map&lt;string, bool&gt; recent_shoppinglist_items = 17;</code>
   */
  @java.lang.Override

  public int getRecentShoppinglistItemsCount() {
    return internalGetRecentShoppinglistItems().size();
  }
  /**
   * <code>map&lt;string, bool&gt; recent_shoppinglist_items = 17;</code>
   */
  @java.lang.Override

  public boolean containsRecentShoppinglistItems(
      java.lang.String key) {
    java.lang.Class<?> keyClass = key.getClass();
    return internalGetRecentShoppinglistItems().containsKey(key);
  }
  /**
   * Use {@link #getRecentShoppinglistItemsMap()} instead.
   */
  @java.lang.Override
  @java.lang.Deprecated
  public java.util.Map<java.lang.String, java.lang.Boolean> getRecentShoppinglistItems() {
    return getRecentShoppinglistItemsMap();
  }
  /**
   * <code>map&lt;string, bool&gt; recent_shoppinglist_items = 17;</code>
   */
  @java.lang.Override

  public java.util.Map<java.lang.String, java.lang.Boolean> getRecentShoppinglistItemsMap() {
    return java.util.Collections.unmodifiableMap(
        internalGetRecentShoppinglistItems());
  }
  /**
   * <code>map&lt;string, bool&gt; recent_shoppinglist_items = 17;</code>
   */
  @java.lang.Override

  public boolean getRecentShoppinglistItemsOrDefault(
      java.lang.String key,
      boolean defaultValue) {
    java.lang.Class<?> keyClass = key.getClass();
    java.util.Map<java.lang.String, java.lang.Boolean> map =
        internalGetRecentShoppinglistItems();
    return map.containsKey(key) ? map.get(key) : defaultValue;
  }
  /**
   * <code>map&lt;string, bool&gt; recent_shoppinglist_items = 17;</code>
   */
  @java.lang.Override

  public boolean getRecentShoppinglistItemsOrThrow(
      java.lang.String key) {
    java.lang.Class<?> keyClass = key.getClass();
    java.util.Map<java.lang.String, java.lang.Boolean> map =
        internalGetRecentShoppinglistItems();
    if (!map.containsKey(key)) {
      throw new java.lang.IllegalArgumentException();
    }
    return map.get(key);
  }
  private java.util.Map<java.lang.String, java.lang.Boolean>
  getMutableRecentShoppinglistItemsMap() {
    return internalGetMutableRecentShoppinglistItems();
  }

  public static final int TDEE_FIELD_NUMBER = 18;
  private int tdee_;
  /**
   * <code>int32 tdee = 18;</code>
   * @return The tdee.
   */
  @java.lang.Override
  public int getTdee() {
    return tdee_;
  }
  /**
   * <code>int32 tdee = 18;</code>
   * @param value The tdee to set.
   */
  private void setTdee(int value) {
    
    tdee_ = value;
  }
  /**
   * <code>int32 tdee = 18;</code>
   */
  private void clearTdee() {
    
    tdee_ = 0;
  }

  public static final int MEALPLANCALENDARMODE_FIELD_NUMBER = 19;
  private int mealPlanCalendarMode_;
  /**
   * <code>int32 mealPlanCalendarMode = 19;</code>
   * @return The mealPlanCalendarMode.
   */
  @java.lang.Override
  public int getMealPlanCalendarMode() {
    return mealPlanCalendarMode_;
  }
  /**
   * <code>int32 mealPlanCalendarMode = 19;</code>
   * @param value The mealPlanCalendarMode to set.
   */
  private void setMealPlanCalendarMode(int value) {
    
    mealPlanCalendarMode_ = value;
  }
  /**
   * <code>int32 mealPlanCalendarMode = 19;</code>
   */
  private void clearMealPlanCalendarMode() {
    
    mealPlanCalendarMode_ = 0;
  }

  public static com.tornevia.android.recipebox.UserPreferences parseFrom(
      java.nio.ByteBuffer data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.tornevia.android.recipebox.UserPreferences parseFrom(
      java.nio.ByteBuffer data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.tornevia.android.recipebox.UserPreferences parseFrom(
      com.google.protobuf.ByteString data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.tornevia.android.recipebox.UserPreferences parseFrom(
      com.google.protobuf.ByteString data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.tornevia.android.recipebox.UserPreferences parseFrom(byte[] data)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data);
  }
  public static com.tornevia.android.recipebox.UserPreferences parseFrom(
      byte[] data,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws com.google.protobuf.InvalidProtocolBufferException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, data, extensionRegistry);
  }
  public static com.tornevia.android.recipebox.UserPreferences parseFrom(java.io.InputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.tornevia.android.recipebox.UserPreferences parseFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.tornevia.android.recipebox.UserPreferences parseDelimitedFrom(java.io.InputStream input)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input);
  }
  public static com.tornevia.android.recipebox.UserPreferences parseDelimitedFrom(
      java.io.InputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
  }
  public static com.tornevia.android.recipebox.UserPreferences parseFrom(
      com.google.protobuf.CodedInputStream input)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input);
  }
  public static com.tornevia.android.recipebox.UserPreferences parseFrom(
      com.google.protobuf.CodedInputStream input,
      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
      throws java.io.IOException {
    return com.google.protobuf.GeneratedMessageLite.parseFrom(
        DEFAULT_INSTANCE, input, extensionRegistry);
  }

  public static Builder newBuilder() {
    return (Builder) DEFAULT_INSTANCE.createBuilder();
  }
  public static Builder newBuilder(com.tornevia.android.recipebox.UserPreferences prototype) {
    return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
  }

  /**
   * Protobuf type {@code com.tornevia.android.recipebox.UserPreferences}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageLite.Builder<
        com.tornevia.android.recipebox.UserPreferences, Builder> implements
      com.tornevia.android.recipebox.UserPreferencesOrBuilder {
    // Construct using com.tornevia.android.recipebox.UserPreferences.newBuilder()
    private Builder() {
      super(DEFAULT_INSTANCE);
    }


    /**
     * <code>int64 uid = 1;</code>
     * @return The uid.
     */
    @java.lang.Override
    public long getUid() {
      return instance.getUid();
    }
    /**
     * <code>int64 uid = 1;</code>
     * @param value The uid to set.
     * @return This builder for chaining.
     */
    public Builder setUid(long value) {
      copyOnWrite();
      instance.setUid(value);
      return this;
    }
    /**
     * <code>int64 uid = 1;</code>
     * @return This builder for chaining.
     */
    public Builder clearUid() {
      copyOnWrite();
      instance.clearUid();
      return this;
    }

    /**
     * <code>string name = 2;</code>
     * @return The name.
     */
    @java.lang.Override
    public java.lang.String getName() {
      return instance.getName();
    }
    /**
     * <code>string name = 2;</code>
     * @return The bytes for name.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getNameBytes() {
      return instance.getNameBytes();
    }
    /**
     * <code>string name = 2;</code>
     * @param value The name to set.
     * @return This builder for chaining.
     */
    public Builder setName(
        java.lang.String value) {
      copyOnWrite();
      instance.setName(value);
      return this;
    }
    /**
     * <code>string name = 2;</code>
     * @return This builder for chaining.
     */
    public Builder clearName() {
      copyOnWrite();
      instance.clearName();
      return this;
    }
    /**
     * <code>string name = 2;</code>
     * @param value The bytes for name to set.
     * @return This builder for chaining.
     */
    public Builder setNameBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setNameBytes(value);
      return this;
    }

    /**
     * <code>string avatar = 3;</code>
     * @return The avatar.
     */
    @java.lang.Override
    public java.lang.String getAvatar() {
      return instance.getAvatar();
    }
    /**
     * <code>string avatar = 3;</code>
     * @return The bytes for avatar.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getAvatarBytes() {
      return instance.getAvatarBytes();
    }
    /**
     * <code>string avatar = 3;</code>
     * @param value The avatar to set.
     * @return This builder for chaining.
     */
    public Builder setAvatar(
        java.lang.String value) {
      copyOnWrite();
      instance.setAvatar(value);
      return this;
    }
    /**
     * <code>string avatar = 3;</code>
     * @return This builder for chaining.
     */
    public Builder clearAvatar() {
      copyOnWrite();
      instance.clearAvatar();
      return this;
    }
    /**
     * <code>string avatar = 3;</code>
     * @param value The bytes for avatar to set.
     * @return This builder for chaining.
     */
    public Builder setAvatarBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setAvatarBytes(value);
      return this;
    }

    /**
     * <code>string token = 4;</code>
     * @return The token.
     */
    @java.lang.Override
    public java.lang.String getToken() {
      return instance.getToken();
    }
    /**
     * <code>string token = 4;</code>
     * @return The bytes for token.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTokenBytes() {
      return instance.getTokenBytes();
    }
    /**
     * <code>string token = 4;</code>
     * @param value The token to set.
     * @return This builder for chaining.
     */
    public Builder setToken(
        java.lang.String value) {
      copyOnWrite();
      instance.setToken(value);
      return this;
    }
    /**
     * <code>string token = 4;</code>
     * @return This builder for chaining.
     */
    public Builder clearToken() {
      copyOnWrite();
      instance.clearToken();
      return this;
    }
    /**
     * <code>string token = 4;</code>
     * @param value The bytes for token to set.
     * @return This builder for chaining.
     */
    public Builder setTokenBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setTokenBytes(value);
      return this;
    }

    /**
     * <code>string tokenExpiry = 5;</code>
     * @return The tokenExpiry.
     */
    @java.lang.Override
    public java.lang.String getTokenExpiry() {
      return instance.getTokenExpiry();
    }
    /**
     * <code>string tokenExpiry = 5;</code>
     * @return The bytes for tokenExpiry.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getTokenExpiryBytes() {
      return instance.getTokenExpiryBytes();
    }
    /**
     * <code>string tokenExpiry = 5;</code>
     * @param value The tokenExpiry to set.
     * @return This builder for chaining.
     */
    public Builder setTokenExpiry(
        java.lang.String value) {
      copyOnWrite();
      instance.setTokenExpiry(value);
      return this;
    }
    /**
     * <code>string tokenExpiry = 5;</code>
     * @return This builder for chaining.
     */
    public Builder clearTokenExpiry() {
      copyOnWrite();
      instance.clearTokenExpiry();
      return this;
    }
    /**
     * <code>string tokenExpiry = 5;</code>
     * @param value The bytes for tokenExpiry to set.
     * @return This builder for chaining.
     */
    public Builder setTokenExpiryBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setTokenExpiryBytes(value);
      return this;
    }

    /**
     * <code>string vipExpiry = 6;</code>
     * @return The vipExpiry.
     */
    @java.lang.Override
    public java.lang.String getVipExpiry() {
      return instance.getVipExpiry();
    }
    /**
     * <code>string vipExpiry = 6;</code>
     * @return The bytes for vipExpiry.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getVipExpiryBytes() {
      return instance.getVipExpiryBytes();
    }
    /**
     * <code>string vipExpiry = 6;</code>
     * @param value The vipExpiry to set.
     * @return This builder for chaining.
     */
    public Builder setVipExpiry(
        java.lang.String value) {
      copyOnWrite();
      instance.setVipExpiry(value);
      return this;
    }
    /**
     * <code>string vipExpiry = 6;</code>
     * @return This builder for chaining.
     */
    public Builder clearVipExpiry() {
      copyOnWrite();
      instance.clearVipExpiry();
      return this;
    }
    /**
     * <code>string vipExpiry = 6;</code>
     * @param value The bytes for vipExpiry to set.
     * @return This builder for chaining.
     */
    public Builder setVipExpiryBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setVipExpiryBytes(value);
      return this;
    }

    /**
     * <code>bool vipLifetime = 7;</code>
     * @return The vipLifetime.
     */
    @java.lang.Override
    public boolean getVipLifetime() {
      return instance.getVipLifetime();
    }
    /**
     * <code>bool vipLifetime = 7;</code>
     * @param value The vipLifetime to set.
     * @return This builder for chaining.
     */
    public Builder setVipLifetime(boolean value) {
      copyOnWrite();
      instance.setVipLifetime(value);
      return this;
    }
    /**
     * <code>bool vipLifetime = 7;</code>
     * @return This builder for chaining.
     */
    public Builder clearVipLifetime() {
      copyOnWrite();
      instance.clearVipLifetime();
      return this;
    }

    /**
     * <code>string created = 8;</code>
     * @return The created.
     */
    @java.lang.Override
    public java.lang.String getCreated() {
      return instance.getCreated();
    }
    /**
     * <code>string created = 8;</code>
     * @return The bytes for created.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getCreatedBytes() {
      return instance.getCreatedBytes();
    }
    /**
     * <code>string created = 8;</code>
     * @param value The created to set.
     * @return This builder for chaining.
     */
    public Builder setCreated(
        java.lang.String value) {
      copyOnWrite();
      instance.setCreated(value);
      return this;
    }
    /**
     * <code>string created = 8;</code>
     * @return This builder for chaining.
     */
    public Builder clearCreated() {
      copyOnWrite();
      instance.clearCreated();
      return this;
    }
    /**
     * <code>string created = 8;</code>
     * @param value The bytes for created to set.
     * @return This builder for chaining.
     */
    public Builder setCreatedBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setCreatedBytes(value);
      return this;
    }

    /**
     * <code>bool agreePrivacy = 9;</code>
     * @return The agreePrivacy.
     */
    @java.lang.Override
    public boolean getAgreePrivacy() {
      return instance.getAgreePrivacy();
    }
    /**
     * <code>bool agreePrivacy = 9;</code>
     * @param value The agreePrivacy to set.
     * @return This builder for chaining.
     */
    public Builder setAgreePrivacy(boolean value) {
      copyOnWrite();
      instance.setAgreePrivacy(value);
      return this;
    }
    /**
     * <code>bool agreePrivacy = 9;</code>
     * @return This builder for chaining.
     */
    public Builder clearAgreePrivacy() {
      copyOnWrite();
      instance.clearAgreePrivacy();
      return this;
    }

    /**
     * <code>bool hasNewVersion = 10;</code>
     * @return The hasNewVersion.
     */
    @java.lang.Override
    public boolean getHasNewVersion() {
      return instance.getHasNewVersion();
    }
    /**
     * <code>bool hasNewVersion = 10;</code>
     * @param value The hasNewVersion to set.
     * @return This builder for chaining.
     */
    public Builder setHasNewVersion(boolean value) {
      copyOnWrite();
      instance.setHasNewVersion(value);
      return this;
    }
    /**
     * <code>bool hasNewVersion = 10;</code>
     * @return This builder for chaining.
     */
    public Builder clearHasNewVersion() {
      copyOnWrite();
      instance.clearHasNewVersion();
      return this;
    }


    @java.lang.Override

    public int getItemCategoryCount() {
      return instance.getItemCategoryMap().size();
    }
    /**
     * <code>map&lt;string, bool&gt; item_category = 11;</code>
     */
    @java.lang.Override
    public boolean containsItemCategory(
        java.lang.String key) {
      java.lang.Class<?> keyClass = key.getClass();
      return instance.getItemCategoryMap().containsKey(key);
    }

    public Builder clearItemCategory() {
      copyOnWrite();
      instance.getMutableItemCategoryMap().clear();
      return this;
    }
    /**
     * <code>map&lt;string, bool&gt; item_category = 11;</code>
     */

    public Builder removeItemCategory(
        java.lang.String key) {
      java.lang.Class<?> keyClass = key.getClass();
      copyOnWrite();
      instance.getMutableItemCategoryMap().remove(key);
      return this;
    }
    /**
     * Use {@link #getItemCategoryMap()} instead.
     */
    @java.lang.Override
    @java.lang.Deprecated
    public java.util.Map<java.lang.String, java.lang.Boolean> getItemCategory() {
      return getItemCategoryMap();
    }
    /**
     * <code>map&lt;string, bool&gt; item_category = 11;</code>
     */
    @java.lang.Override
    public java.util.Map<java.lang.String, java.lang.Boolean> getItemCategoryMap() {
      return java.util.Collections.unmodifiableMap(
          instance.getItemCategoryMap());
    }
    /**
     * <code>map&lt;string, bool&gt; item_category = 11;</code>
     */
    @java.lang.Override

    public boolean getItemCategoryOrDefault(
        java.lang.String key,
        boolean defaultValue) {
      java.lang.Class<?> keyClass = key.getClass();
      java.util.Map<java.lang.String, java.lang.Boolean> map =
          instance.getItemCategoryMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, bool&gt; item_category = 11;</code>
     */
    @java.lang.Override

    public boolean getItemCategoryOrThrow(
        java.lang.String key) {
      java.lang.Class<?> keyClass = key.getClass();
      java.util.Map<java.lang.String, java.lang.Boolean> map =
          instance.getItemCategoryMap();
      if (!map.containsKey(key)) {
        throw new java.lang.IllegalArgumentException();
      }
      return map.get(key);
    }

    public Builder putItemCategory(
        java.lang.String key,
        boolean value) {
      java.lang.Class<?> keyClass = key.getClass();
      copyOnWrite();
      instance.getMutableItemCategoryMap().put(key, value);
      return this;
    }
    /**
     * <code>map&lt;string, bool&gt; item_category = 11;</code>
     */

    public Builder putAllItemCategory(
        java.util.Map<java.lang.String, java.lang.Boolean> values) {
      copyOnWrite();
      instance.getMutableItemCategoryMap().putAll(values);
      return this;
    }

    /**
     * <code>int32 brand_theme = 12;</code>
     * @return The brandTheme.
     */
    @java.lang.Override
    public int getBrandTheme() {
      return instance.getBrandTheme();
    }
    /**
     * <code>int32 brand_theme = 12;</code>
     * @param value The brandTheme to set.
     * @return This builder for chaining.
     */
    public Builder setBrandTheme(int value) {
      copyOnWrite();
      instance.setBrandTheme(value);
      return this;
    }
    /**
     * <code>int32 brand_theme = 12;</code>
     * @return This builder for chaining.
     */
    public Builder clearBrandTheme() {
      copyOnWrite();
      instance.clearBrandTheme();
      return this;
    }

    /**
     * <code>DarkThemeConfigProto dark_theme_config = 13;</code>
     * @return The enum numeric value on the wire for darkThemeConfig.
     */
    @java.lang.Override
    public int getDarkThemeConfigValue() {
      return instance.getDarkThemeConfigValue();
    }
    /**
     * <code>DarkThemeConfigProto dark_theme_config = 13;</code>
     * @param value The enum numeric value on the wire for darkThemeConfig to set.
     * @return This builder for chaining.
     */
    public Builder setDarkThemeConfigValue(int value) {
      copyOnWrite();
      instance.setDarkThemeConfigValue(value);
      return this;
    }
    /**
     * <code>DarkThemeConfigProto dark_theme_config = 13;</code>
     * @return The darkThemeConfig.
     */
    @java.lang.Override
    public DarkThemeConfigProto getDarkThemeConfig() {
      return instance.getDarkThemeConfig();
    }
    /**
     * <code>DarkThemeConfigProto dark_theme_config = 13;</code>
     * @param value The darkThemeConfig to set.
     * @return This builder for chaining.
     */
    public Builder setDarkThemeConfig(DarkThemeConfigProto value) {
      copyOnWrite();
      instance.setDarkThemeConfig(value);
      return this;
    }
    /**
     * <code>DarkThemeConfigProto dark_theme_config = 13;</code>
     * @return This builder for chaining.
     */
    public Builder clearDarkThemeConfig() {
      copyOnWrite();
      instance.clearDarkThemeConfig();
      return this;
    }

    /**
     * <code>int64 default_shoppinglist = 14;</code>
     * @return The defaultShoppinglist.
     */
    @java.lang.Override
    public long getDefaultShoppinglist() {
      return instance.getDefaultShoppinglist();
    }
    /**
     * <code>int64 default_shoppinglist = 14;</code>
     * @param value The defaultShoppinglist to set.
     * @return This builder for chaining.
     */
    public Builder setDefaultShoppinglist(long value) {
      copyOnWrite();
      instance.setDefaultShoppinglist(value);
      return this;
    }
    /**
     * <code>int64 default_shoppinglist = 14;</code>
     * @return This builder for chaining.
     */
    public Builder clearDefaultShoppinglist() {
      copyOnWrite();
      instance.clearDefaultShoppinglist();
      return this;
    }

    /**
     * <code>int64 current_shoppinglist = 15;</code>
     * @return The currentShoppinglist.
     */
    @java.lang.Override
    public long getCurrentShoppinglist() {
      return instance.getCurrentShoppinglist();
    }
    /**
     * <code>int64 current_shoppinglist = 15;</code>
     * @param value The currentShoppinglist to set.
     * @return This builder for chaining.
     */
    public Builder setCurrentShoppinglist(long value) {
      copyOnWrite();
      instance.setCurrentShoppinglist(value);
      return this;
    }
    /**
     * <code>int64 current_shoppinglist = 15;</code>
     * @return This builder for chaining.
     */
    public Builder clearCurrentShoppinglist() {
      copyOnWrite();
      instance.clearCurrentShoppinglist();
      return this;
    }


    @java.lang.Override

    public int getShoppinglistSyncItemsCount() {
      return instance.getShoppinglistSyncItemsMap().size();
    }
    /**
     * <code>map&lt;int64, int32&gt; shoppinglist_sync_items = 16;</code>
     */
    @java.lang.Override
    public boolean containsShoppinglistSyncItems(
        long key) {
      
      return instance.getShoppinglistSyncItemsMap().containsKey(key);
    }

    public Builder clearShoppinglistSyncItems() {
      copyOnWrite();
      instance.getMutableShoppinglistSyncItemsMap().clear();
      return this;
    }
    /**
     * <code>map&lt;int64, int32&gt; shoppinglist_sync_items = 16;</code>
     */

    public Builder removeShoppinglistSyncItems(
        long key) {
      
      copyOnWrite();
      instance.getMutableShoppinglistSyncItemsMap().remove(key);
      return this;
    }
    /**
     * Use {@link #getShoppinglistSyncItemsMap()} instead.
     */
    @java.lang.Override
    @java.lang.Deprecated
    public java.util.Map<java.lang.Long, java.lang.Integer> getShoppinglistSyncItems() {
      return getShoppinglistSyncItemsMap();
    }
    /**
     * <code>map&lt;int64, int32&gt; shoppinglist_sync_items = 16;</code>
     */
    @java.lang.Override
    public java.util.Map<java.lang.Long, java.lang.Integer> getShoppinglistSyncItemsMap() {
      return java.util.Collections.unmodifiableMap(
          instance.getShoppinglistSyncItemsMap());
    }
    /**
     * <code>map&lt;int64, int32&gt; shoppinglist_sync_items = 16;</code>
     */
    @java.lang.Override

    public int getShoppinglistSyncItemsOrDefault(
        long key,
        int defaultValue) {
      
      java.util.Map<java.lang.Long, java.lang.Integer> map =
          instance.getShoppinglistSyncItemsMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;int64, int32&gt; shoppinglist_sync_items = 16;</code>
     */
    @java.lang.Override

    public int getShoppinglistSyncItemsOrThrow(
        long key) {
      
      java.util.Map<java.lang.Long, java.lang.Integer> map =
          instance.getShoppinglistSyncItemsMap();
      if (!map.containsKey(key)) {
        throw new java.lang.IllegalArgumentException();
      }
      return map.get(key);
    }

    public Builder putShoppinglistSyncItems(
        long key,
        int value) {
      
      copyOnWrite();
      instance.getMutableShoppinglistSyncItemsMap().put(key, value);
      return this;
    }
    /**
     * <code>map&lt;int64, int32&gt; shoppinglist_sync_items = 16;</code>
     */

    public Builder putAllShoppinglistSyncItems(
        java.util.Map<java.lang.Long, java.lang.Integer> values) {
      copyOnWrite();
      instance.getMutableShoppinglistSyncItemsMap().putAll(values);
      return this;
    }


    @java.lang.Override

    public int getRecentShoppinglistItemsCount() {
      return instance.getRecentShoppinglistItemsMap().size();
    }
    /**
     * <code>map&lt;string, bool&gt; recent_shoppinglist_items = 17;</code>
     */
    @java.lang.Override
    public boolean containsRecentShoppinglistItems(
        java.lang.String key) {
      java.lang.Class<?> keyClass = key.getClass();
      return instance.getRecentShoppinglistItemsMap().containsKey(key);
    }

    public Builder clearRecentShoppinglistItems() {
      copyOnWrite();
      instance.getMutableRecentShoppinglistItemsMap().clear();
      return this;
    }
    /**
     * <code>map&lt;string, bool&gt; recent_shoppinglist_items = 17;</code>
     */

    public Builder removeRecentShoppinglistItems(
        java.lang.String key) {
      java.lang.Class<?> keyClass = key.getClass();
      copyOnWrite();
      instance.getMutableRecentShoppinglistItemsMap().remove(key);
      return this;
    }
    /**
     * Use {@link #getRecentShoppinglistItemsMap()} instead.
     */
    @java.lang.Override
    @java.lang.Deprecated
    public java.util.Map<java.lang.String, java.lang.Boolean> getRecentShoppinglistItems() {
      return getRecentShoppinglistItemsMap();
    }
    /**
     * <code>map&lt;string, bool&gt; recent_shoppinglist_items = 17;</code>
     */
    @java.lang.Override
    public java.util.Map<java.lang.String, java.lang.Boolean> getRecentShoppinglistItemsMap() {
      return java.util.Collections.unmodifiableMap(
          instance.getRecentShoppinglistItemsMap());
    }
    /**
     * <code>map&lt;string, bool&gt; recent_shoppinglist_items = 17;</code>
     */
    @java.lang.Override

    public boolean getRecentShoppinglistItemsOrDefault(
        java.lang.String key,
        boolean defaultValue) {
      java.lang.Class<?> keyClass = key.getClass();
      java.util.Map<java.lang.String, java.lang.Boolean> map =
          instance.getRecentShoppinglistItemsMap();
      return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, bool&gt; recent_shoppinglist_items = 17;</code>
     */
    @java.lang.Override

    public boolean getRecentShoppinglistItemsOrThrow(
        java.lang.String key) {
      java.lang.Class<?> keyClass = key.getClass();
      java.util.Map<java.lang.String, java.lang.Boolean> map =
          instance.getRecentShoppinglistItemsMap();
      if (!map.containsKey(key)) {
        throw new java.lang.IllegalArgumentException();
      }
      return map.get(key);
    }

    public Builder putRecentShoppinglistItems(
        java.lang.String key,
        boolean value) {
      java.lang.Class<?> keyClass = key.getClass();
      copyOnWrite();
      instance.getMutableRecentShoppinglistItemsMap().put(key, value);
      return this;
    }
    /**
     * <code>map&lt;string, bool&gt; recent_shoppinglist_items = 17;</code>
     */

    public Builder putAllRecentShoppinglistItems(
        java.util.Map<java.lang.String, java.lang.Boolean> values) {
      copyOnWrite();
      instance.getMutableRecentShoppinglistItemsMap().putAll(values);
      return this;
    }

    /**
     * <code>int32 tdee = 18;</code>
     * @return The tdee.
     */
    @java.lang.Override
    public int getTdee() {
      return instance.getTdee();
    }
    /**
     * <code>int32 tdee = 18;</code>
     * @param value The tdee to set.
     * @return This builder for chaining.
     */
    public Builder setTdee(int value) {
      copyOnWrite();
      instance.setTdee(value);
      return this;
    }
    /**
     * <code>int32 tdee = 18;</code>
     * @return This builder for chaining.
     */
    public Builder clearTdee() {
      copyOnWrite();
      instance.clearTdee();
      return this;
    }

    /**
     * <code>int32 mealPlanCalendarMode = 19;</code>
     * @return The mealPlanCalendarMode.
     */
    @java.lang.Override
    public int getMealPlanCalendarMode() {
      return instance.getMealPlanCalendarMode();
    }
    /**
     * <code>int32 mealPlanCalendarMode = 19;</code>
     * @param value The mealPlanCalendarMode to set.
     * @return This builder for chaining.
     */
    public Builder setMealPlanCalendarMode(int value) {
      copyOnWrite();
      instance.setMealPlanCalendarMode(value);
      return this;
    }
    /**
     * <code>int32 mealPlanCalendarMode = 19;</code>
     * @return This builder for chaining.
     */
    public Builder clearMealPlanCalendarMode() {
      copyOnWrite();
      instance.clearMealPlanCalendarMode();
      return this;
    }

  }
  @java.lang.Override
  @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
  protected final java.lang.Object dynamicMethod(
      com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
      java.lang.Object arg0, java.lang.Object arg1) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new com.tornevia.android.recipebox.UserPreferences();
      }
      case NEW_BUILDER: {
        return new Builder();
      }
      case BUILD_MESSAGE_INFO: {
          // Field names and map entry defaults, in the order the encoded schema below refers to them
          Object[] objects = new Object[] {
            "uid_",
            "name_",
            "avatar_",
            "token_",
            "tokenExpiry_",
            "vipExpiry_",
            "vipLifetime_",
            "created_",
            "agreePrivacy_",
            "hasNewVersion_",
            "itemCategory_",
            ItemCategoryDefaultEntryHolder.defaultEntry,
            "brandTheme_",
            "darkThemeConfig_",
            "defaultShoppinglist_",
            "currentShoppinglist_",
            "shoppinglistSyncItems_",
            ShoppinglistSyncItemsDefaultEntryHolder.defaultEntry,
            "recentShoppinglistItems_",
            RecentShoppinglistItemsDefaultEntryHolder.defaultEntry,
            "tdee_",
            "mealPlanCalendarMode_",
          };
          java.lang.String info =
              "\u0000\u0013\u0000\u0000\u0001\u0013\u0013\u0003\u0000\u0000\u0001\u0002\u0002\u0208" +
              "\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0007\b\u0208\t\u0007\n\u0007\u000b" +
              "2\f\u0004\r\f\u000e\u0002\u000f\u0002\u00102\u00112\u0012\u0004\u0013\u0004";
          return newMessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        com.google.protobuf.Parser<com.tornevia.android.recipebox.UserPreferences> parser = PARSER;
        if (parser == null) {
          synchronized (com.tornevia.android.recipebox.UserPreferences.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new DefaultInstanceBasedParser<com.tornevia.android.recipebox.UserPreferences>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case GET_MEMOIZED_IS_INITIALIZED: {
      return (byte) 1;
    }
    case SET_MEMOIZED_IS_INITIALIZED: {
      return null;
    }
    }
    throw new UnsupportedOperationException();
  }


  private static final com.tornevia.android.recipebox.UserPreferences DEFAULT_INSTANCE;
  static {
    UserPreferences defaultInstance = new UserPreferences();
    DEFAULT_INSTANCE = defaultInstance;
    com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
      UserPreferences.class, defaultInstance);
  }

  public static com.tornevia.android.recipebox.UserPreferences getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile com.google.protobuf.Parser<UserPreferences> PARSER;

  public static com.google.protobuf.Parser<UserPreferences> parser() {
    return DEFAULT_INSTANCE.getParserForType();
  }
}

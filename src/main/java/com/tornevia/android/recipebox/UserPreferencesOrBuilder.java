/*
 * Read-only accessors for a user-preferences message. They cover the account token and its expiry,
 * profile fields, theme settings, VIP status, shopping-list ids and three keyed maps. Each string
 * field also has a ByteString getter for its raw bytes. Each map has a count, a contains check, a
 * map getter, and OrDefault and OrThrow lookups.
 */
package com.tornevia.android.recipebox;

import com.google.protobuf.MessageLiteOrBuilder;

public interface UserPreferencesOrBuilder extends
    MessageLiteOrBuilder {

  long getUid();

  java.lang.String getToken();
  com.google.protobuf.ByteString
      getTokenBytes();

  java.lang.String getTokenExpiry();
  com.google.protobuf.ByteString
      getTokenExpiryBytes();

  java.lang.String getAvatar();
  com.google.protobuf.ByteString
      getAvatarBytes();

  java.lang.String getName();
  com.google.protobuf.ByteString
      getNameBytes();

  java.lang.String getCreated();
  com.google.protobuf.ByteString
      getCreatedBytes();

  int getBrandTheme();

  /**
   * The dark-theme setting is offered in two forms, the raw int value and its DarkThemeConfigProto
   * form.
   */
  int getDarkThemeConfigValue();
  com.tornevia.android.recipebox.DarkThemeConfigProto getDarkThemeConfig();

  boolean getAgreePrivacy();

  boolean getHasNewVersion();

  int getTdee();

  java.lang.String getVipExpiry();
  com.google.protobuf.ByteString
      getVipExpiryBytes();

  boolean getVipLifetime();

  long getCurrentShoppinglist();

  long getDefaultShoppinglist();

  /**
   * This map uses long keys and int values. OrThrow is meant for keys already known to be present;
   * use contains or OrDefault otherwise.
   */
  int getShoppinglistSyncItemsCount();
  boolean containsShoppinglistSyncItems(
      long key);
  /**
   * Use {@link #getShoppinglistSyncItemsMap()} instead.
   */
  @Deprecated
  java.util.Map<java.lang.Long, java.lang.Integer>
  getShoppinglistSyncItems();
  java.util.Map<java.lang.Long, java.lang.Integer>
  getShoppinglistSyncItemsMap();
  /**
   * Returns defaultValue when the key is absent. For example, the call (5L, 0) returns 0 if 5 is
   * not a key.
   */
  int getShoppinglistSyncItemsOrDefault(
      long key,
      int defaultValue);
  int getShoppinglistSyncItemsOrThrow(
      long key);

  /**
   * Uses String keys with boolean values and the same set of accessors as the map above.
   */
  int getRecentShoppinglistItemsCount();
  boolean containsRecentShoppinglistItems(
      java.lang.String key);
  /**
   * Use {@link #getRecentShoppinglistItemsMap()} instead.
   */
  @Deprecated
  java.util.Map<java.lang.String, java.lang.Boolean>
  getRecentShoppinglistItems();
  java.util.Map<java.lang.String, java.lang.Boolean>
  getRecentShoppinglistItemsMap();
  boolean getRecentShoppinglistItemsOrDefault(
      java.lang.String key,
      boolean defaultValue);
  boolean getRecentShoppinglistItemsOrThrow(
      java.lang.String key);

  int getItemCategoryCount();
  boolean containsItemCategory(
      java.lang.String key);
  /**
   * Use {@link #getItemCategoryMap()} instead.
   */
  @Deprecated
  java.util.Map<java.lang.String, java.lang.Boolean>
  getItemCategory();
  java.util.Map<java.lang.String, java.lang.Boolean>
  getItemCategoryMap();
  boolean getItemCategoryOrDefault(
      java.lang.String key,
      boolean defaultValue);
  boolean getItemCategoryOrThrow(
      java.lang.String key);

  int getMealPlanCalendarMode();
}

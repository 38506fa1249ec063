package com.tornevia.android.recipebox;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by AccountUser and its Builder, so code can take either. String getters
 * never return null, since fields start empty and setters reject null. getVipState maps wire
 * numbers outside 0 to 3 to UNRECOGNIZED; getVipStateValue keeps the raw number.
 */
public interface AccountUserOrBuilder extends
        MessageLiteOrBuilder {

  /**
   * <pre>
   * 用户uid
   * </pre>
   *
   * @return The uid.
   */
  long getUid();

  /**
   * <pre>
   * 昵称
   * </pre>
   *
   * @return The name.
   */
  String getName();
  /**
   * <pre>
   * 昵称
   * </pre>
   *
   * @return The bytes for name.
   */
  ByteString
      getNameBytes();

  /**
   * <pre>
   * 头像
   * </pre>
   *
   * @return The avatar.
   */
  String getAvatar();
  /**
   * <pre>
   * 头像
   * </pre>
   *
   * @return The bytes for avatar.
   */
  ByteString
      getAvatarBytes();

  /**
   * <pre>
   * 激活状态
   * </pre>
   *
   * @return The active.
   */
  boolean getActive();

  /**
   * <pre>
   * 令牌
   * </pre>
   *
   * @return The token.
   */
  String getToken();
  /**
   * <pre>
   * 令牌
   * </pre>
   *
   * @return The bytes for token.
   */
  ByteString
      getTokenBytes();

  /**
   * <pre>
   * 会员有效期
   * </pre>
   *
   * @return The vipExpired.
   */
  long getVipExpired();

  /**
   * <pre>
   * 会员类型
   * </pre>
   *
   * @return The enum numeric value on the wire for vipState.
   */
  int getVipStateValue();
  /**
   * <pre>
   * 会员类型
   * </pre>
   *
   * @return The vipState.
   */
  AccountUser.VipState getVipState();

  /**
   * <pre>
   * 基础代谢
   * </pre>
   *
   * @return The bmr.
   */
  int getBmr();

  /**
   * <pre>
   * 一日总热量消耗
   * </pre>
   *
   * @return The tdee.
   */
  int getTdee();
}

package com.tornevia.android.recipebox;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class AccountUser extends
        GeneratedMessageLite<
                AccountUser, AccountUser.Builder> implements
        AccountUserOrBuilder {
    private AccountUser() {
        name_ = "";
        avatar_ = "";
        token_ = "";
    }
    public static final int UID_FIELD_NUMBER = 1;
    private long uid_;
    /**
     * <pre>
     * 用户uid
     * </pre>
     *
     * @return The uid.
     */
    @Override
    public long getUid() {
        return uid_;
    }
    /**
     * <pre>
     * 用户uid
     * </pre>
     *
     * @param value The uid to set.
     */
    private void setUid(long value) {

        uid_ = value;
    }
    /**
     * <pre>
     * 用户uid
     * </pre>
     */
    private void clearUid() {

        uid_ = 0L;
    }

    public static final int NAME_FIELD_NUMBER = 2;
    private String name_;
    /**
     * <pre>
     * 昵称
     * </pre>
     *
     * @return The name.
     */
    @Override
    public String getName() {
        return name_;
    }
    /**
     * <pre>
     * 昵称
     * </pre>
     *
     * @return The bytes for name.
     */
    @Override
    public ByteString
    getNameBytes() {
        return ByteString.copyFromUtf8(name_);
    }
    /**
     * <pre>
     * 昵称
     * </pre>
     *
     * @param value The name to set.
     */
    private void setName(
            String value) {
        Objects.requireNonNull(value);

        name_ = value;
    }
    /**
     * <pre>
     * 昵称
     * </pre>
     */
    private void clearName() {

        name_ = getDefaultInstance().getName();
    }
    /**
     * <pre>
     * 昵称
     * </pre>
     *
     * @param value The bytes for name to set.
     */
    private void setNameBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);
        name_ = value.toStringUtf8();

    }

    public static final int AVATAR_FIELD_NUMBER = 3;
    private String avatar_;
    /**
     * <pre>
     * 头像
     * </pre>
     *
     * @return The avatar.
     */
    @Override
    public String getAvatar() {
        return avatar_;
    }
    /**
     * <pre>
     * 头像
     * </pre>
     *
     * @return The bytes for avatar.
     */
    @Override
    public ByteString
    getAvatarBytes() {
        return ByteString.copyFromUtf8(avatar_);
    }
    /**
     * <pre>
     * 头像
     * </pre>
     *
     * @param value The avatar to set.
     */
    private void setAvatar(
            String value) {
        Objects.requireNonNull(value);

        avatar_ = value;
    }
    /**
     * <pre>
     * 头像
     * </pre>
     */
    private void clearAvatar() {

        avatar_ = getDefaultInstance().getAvatar();
    }
    /**
     * <pre>
     * 头像
     * </pre>
     *
     * @param value The bytes for avatar to set.
     */
    private void setAvatarBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);
        avatar_ = value.toStringUtf8();

    }

    public static final int ACTIVE_FIELD_NUMBER = 4;
    private boolean active_;
    /**
     * <pre>
     * 激活状态
     * </pre>
     *
     * @return The active.
     */
    @Override
    public boolean getActive() {
        return active_;
    }
    /**
     * <pre>
     * 激活状态
     * </pre>
     *
     * @param value The active to set.
     */
    private void setActive(boolean value) {

        active_ = value;
    }
    /**
     * <pre>
     * 激活状态
     * </pre>
     */
    private void clearActive() {

        active_ = false;
    }

    public static final int TOKEN_FIELD_NUMBER = 5;
    private String token_;
    /**
     * <pre>
     * 令牌
     * </pre>
     *
     * @return The token.
     */
    @Override
    public String getToken() {
        return token_;
    }
    /**
     * <pre>
     * 令牌
     * </pre>
     *
     * @return The bytes for token.
     */
    @Override
    public ByteString
    getTokenBytes() {
        return ByteString.copyFromUtf8(token_);
    }
    /**
     * <pre>
     * 令牌
     * </pre>
     *
     * @param value The token to set.
     */
    private void setToken(
            String value) {
        Objects.requireNonNull(value);

        token_ = value;
    }
    /**
     * <pre>
     * 令牌
     * </pre>
     */
    private void clearToken() {

        token_ = getDefaultInstance().getToken();
    }
    /**
     * <pre>
     * 令牌
     * </pre>
     *
     * @param value The bytes for token to set.
     */
    private void setTokenBytes(
            ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);
        token_ = value.toStringUtf8();

    }

    public static final int VIP_EXPIRED_FIELD_NUMBER = 6;
    private long vipExpired_;
    /**
     * <pre>
     * 会员有效期
     * </pre>
     *
     * @return The vipExpired.
     */
    @Override
    public long getVipExpired() {
        return vipExpired_;
    }
    /**
     * <pre>
     * 会员有效期
     * </pre>
     *
     * @param value The vipExpired to set.
     */
    private void setVipExpired(long value) {

        vipExpired_ = value;
    }
    /**
     * <pre>
     * 会员有效期
     * </pre>
     */
    private void clearVipExpired() {

        vipExpired_ = 0L;
    }

    public static final int VIP_STATE_FIELD_NUMBER = 7;
    private int vipState_;
    /**
     * <pre>
     * 会员类型
     * </pre>
     *
     * @return The enum numeric value on the wire for vipState.
     */
    @Override
    public int getVipStateValue() {
        return vipState_;
    }
    /**
     * <pre>
     * 会员类型
     * </pre>
     *
     * @return The vipState.
     */
    @Override
    public VipState getVipState() {
        VipState result = VipState.forNumber(vipState_);
        return result == null ? VipState.UNRECOGNIZED : result;
    }
    /**
     * <pre>
     * 会员类型
     * </pre>
     *
     * @param value The enum numeric value on the wire for vipState to set.
     */
    private void setVipStateValue(int value) {
        vipState_ = value;
    }
    /**
     * <pre>
     * 会员类型
     * </pre>
     *
     * @param value The vipState to set.
     */
    private void setVipState(VipState value) {
        Objects.requireNonNull(value);

        vipState_ = value.getNumber();
    }
    /**
     * <pre>
     * 会员类型
     * </pre>
     */
    private void clearVipState() {

        vipState_ = 0;
    }

    public static final int BMR_FIELD_NUMBER = 8;
    private int bmr_;
    /**
     * <pre>
     * 基础代谢
     * </pre>
     *
     * @return The bmr.
     */
    @Override
    public int getBmr() {
        return bmr_;
    }
    /**
     * <pre>
     * 基础代谢
     * </pre>
     *
     * @param value The bmr to set.
     */
    private void setBmr(int value) {

        bmr_ = value;
    }
    /**
     * <pre>
     * 基础代谢
     * </pre>
     */
    private void clearBmr() {

        bmr_ = 0;
    }

    public static final int TDEE_FIELD_NUMBER = 9;
    private int tdee_;
    /**
     * <pre>
     * 一日总热量消耗
     * </pre>
     *
     * @return The tdee.
     */
    @Override
    public int getTdee() {
        return tdee_;
    }
    /**
     * <pre>
     * 一日总热量消耗
     * </pre>
     *
     * @param value The tdee to set.
     */
    private void setTdee(int value) {

        tdee_ = value;
    }
    /**
     * <pre>
     * 一日总热量消耗
     * </pre>
     */
    private void clearTdee() {

        tdee_ = 0;
    }

    public static AccountUser parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static AccountUser parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AccountUser parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static AccountUser parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AccountUser parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static AccountUser parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AccountUser parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static AccountUser parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AccountUser parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AccountUser parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AccountUser parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static AccountUser parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(AccountUser prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    AccountUser, Builder> implements
            AccountUserOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         * 用户uid
         * </pre>
         *
         * @return The uid.
         */
        @Override
        public long getUid() {
            return instance.getUid();
        }
        /**
         * <pre>
         * 用户uid
         * </pre>
         *
         * @param value The uid to set.
         * @return This builder for chaining.
         */
        public Builder setUid(long value) {
            copyOnWrite();
            instance.setUid(value);
            return this;
        }
        /**
         * <pre>
         * 用户uid
         * </pre>
         *
         * @return This builder for chaining.
         */
        public Builder clearUid() {
            copyOnWrite();
            instance.clearUid();
            return this;
        }

        /**
         * <pre>
         * 昵称
         * </pre>
         *
         * @return The name.
         */
        @Override
        public String getName() {
            return instance.getName();
        }
        /**
         * <pre>
         * 昵称
         * </pre>
         *
         * @return The bytes for name.
         */
        @Override
        public ByteString
        getNameBytes() {
            return instance.getNameBytes();
        }
        /**
         * <pre>
         * 昵称
         * </pre>
         *
         * @param value The name to set.
         * @return This builder for chaining.
         */
        public Builder setName(
                String value) {
            copyOnWrite();
            instance.setName(value);
            return this;
        }
        /**
         * <pre>
         * 昵称
         * </pre>
         *
         * @return This builder for chaining.
         */
        public Builder clearName() {
            copyOnWrite();
            instance.clearName();
            return this;
        }
        /**
         * <pre>
         * 昵称
         * </pre>
         *
         * @param value The bytes for name to set.
         * @return This builder for chaining.
         */
        public Builder setNameBytes(
                ByteString value) {
            copyOnWrite();
            instance.setNameBytes(value);
            return this;
        }

        /**
         * <pre>
         * 头像
         * </pre>
         *
         * @return The avatar.
         */
        @Override
        public String getAvatar() {
            return instance.getAvatar();
        }
        /**
         * <pre>
         * 头像
         * </pre>
         *
         * @return The bytes for avatar.
         */
        @Override
        public ByteString
        getAvatarBytes() {
            return instance.getAvatarBytes();
        }
        /**
         * <pre>
         * 头像
         * </pre>
         *
         * @param value The avatar to set.
         * @return This builder for chaining.
         */
        public Builder setAvatar(
                String value) {
            copyOnWrite();
            instance.setAvatar(value);
            return this;
        }
        /**
         * <pre>
         * 头像
         * </pre>
         *
         * @return This builder for chaining.
         */
        public Builder clearAvatar() {
            copyOnWrite();
            instance.clearAvatar();
            return this;
        }
        /**
         * <pre>
         * 头像
         * </pre>
         *
         * @param value The bytes for avatar to set.
         * @return This builder for chaining.
         */
        public Builder setAvatarBytes(
                ByteString value) {
            copyOnWrite();
            instance.setAvatarBytes(value);
            return this;
        }

        /**
         * <pre>
         * 激活状态
         * </pre>
         *
         * @return The active.
         */
        @Override
        public boolean getActive() {
            return instance.getActive();
        }
        /**
         * <pre>
         * 激活状态
         * </pre>
         *
         * @param value The active to set.
         * @return This builder for chaining.
         */
        public Builder setActive(boolean value) {
            copyOnWrite();
            instance.setActive(value);
            return this;
        }
        /**
         * <pre>
         * 激活状态
         * </pre>
         *
         * @return This builder for chaining.
         */
        public Builder clearActive() {
            copyOnWrite();
            instance.clearActive();
            return this;
        }

        /**
         * <pre>
         * 令牌
         * </pre>
         *
         * @return The token.
         */
        @Override
        public String getToken() {
            return instance.getToken();
        }
        /**
         * <pre>
         * 令牌
         * </pre>
         *
         * @return The bytes for token.
         */
        @Override
        public ByteString
        getTokenBytes() {
            return instance.getTokenBytes();
        }
        /**
         * <pre>
         * 令牌
         * </pre>
         *
         * @param value The token to set.
         * @return This builder for chaining.
         */
        public Builder setToken(
                String value) {
            copyOnWrite();
            instance.setToken(value);
            return this;
        }
        /**
         * <pre>
         * 令牌
         * </pre>
         *
         * @return This builder for chaining.
         */
        public Builder clearToken() {
            copyOnWrite();
            instance.clearToken();
            return this;
        }
        /**
         * <pre>
         * 令牌
         * </pre>
         *
         * @param value The bytes for token to set.
         * @return This builder for chaining.
         */
        public Builder setTokenBytes(
                ByteString value) {
            copyOnWrite();
            instance.setTokenBytes(value);
            return this;
        }

        /**
         * <pre>
         * 会员有效期
         * </pre>
         *
         * @return The vipExpired.
         */
        @Override
        public long getVipExpired() {
            return instance.getVipExpired();
        }
        /**
         * <pre>
         * 会员有效期
         * </pre>
         *
         * @param value The vipExpired to set.
         * @return This builder for chaining.
         */
        public Builder setVipExpired(long value) {
            copyOnWrite();
            instance.setVipExpired(value);
            return this;
        }
        /**
         * <pre>
         * 会员有效期
         * </pre>
         *
         * @return This builder for chaining.
         */
        public Builder clearVipExpired() {
            copyOnWrite();
            instance.clearVipExpired();
            return this;
        }

        /**
         * <pre>
         * 会员类型
         * </pre>
         *
         * @return The enum numeric value on the wire for vipState.
         */
        @Override
        public int getVipStateValue() {
            return instance.getVipStateValue();
        }
        /**
         * <pre>
         * 会员类型
         * </pre>
         *
         * @param value The enum numeric value on the wire for vipState to set.
         * @return This builder for chaining.
         */
        public Builder setVipStateValue(int value) {
            copyOnWrite();
            instance.setVipStateValue(value);
            return this;
        }
        /**
         * <pre>
         * 会员类型
         * </pre>
         *
         * @return The vipState.
         */
        @Override
        public VipState getVipState() {
            return instance.getVipState();
        }
        /**
         * <pre>
         * 会员类型
         * </pre>
         *
         * @param value The vipState to set.
         * @return This builder for chaining.
         */
        public Builder setVipState(VipState value) {
            copyOnWrite();
            instance.setVipState(value);
            return this;
        }
        /**
         * <pre>
         * 会员类型
         * </pre>
         *
         * @return This builder for chaining.
         */
        public Builder clearVipState() {
            copyOnWrite();
            instance.clearVipState();
            return this;
        }

        /**
         * <pre>
         * 基础代谢
         * </pre>
         *
         * @return The bmr.
         */
        @Override
        public int getBmr() {
            return instance.getBmr();
        }
        /**
         * <pre>
         * 基础代谢
         * </pre>
         *
         * @param value The bmr to set.
         * @return This builder for chaining.
         */
        public Builder setBmr(int value) {
            copyOnWrite();
            instance.setBmr(value);
            return this;
        }
        /**
         * <pre>
         * 基础代谢
         * </pre>
         *
         * @return This builder for chaining.
         */
        public Builder clearBmr() {
            copyOnWrite();
            instance.clearBmr();
            return this;
        }

        /**
         * <pre>
         * 一日总热量消耗
         * </pre>
         *
         * @return The tdee.
         */
        @Override
        public int getTdee() {
            return instance.getTdee();
        }
        /**
         * <pre>
         * 一日总热量消耗
         * </pre>
         *
         * @param value The tdee to set.
         * @return This builder for chaining.
         */
        public Builder setTdee(int value) {
            copyOnWrite();
            instance.setTdee(value);
            return this;
        }
        /**
         * <pre>
         * 一日总热量消耗
         * </pre>
         *
         * @return This builder for chaining.
         */
        public Builder clearTdee() {
            copyOnWrite();
            instance.clearTdee();
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AccountUser();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "uid_",
                        "name_",
                        "avatar_",
                        "active_",
                        "token_",
                        "vipExpired_",
                        "vipState_",
                        "bmr_",
                        "tdee_",
                };
                String info =
                        "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0000\u0000\u0001\u0002\u0002\u0208\u0003" +
                                "\u0208\u0004\u0007\u0005\u0208\u0006\u0002\u0007\f\b\u0004\t\u0004";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<AccountUser> parser = PARSER;
                if (parser == null) {
                    synchronized (AccountUser.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<AccountUser>(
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


    private static final AccountUser DEFAULT_INSTANCE;
    static {
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = new AccountUser();
        GeneratedMessageLite.registerDefaultInstance(
                AccountUser.class, DEFAULT_INSTANCE);
    }

    public static AccountUser getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<AccountUser> PARSER;

    public static Parser<AccountUser> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public enum VipState
            implements Internal.EnumLite {
        /**
         * <code>Unknown = 0;</code>
         */
        Unknown(0),
        /**
         * <code>Expired = 1;</code>
         */
        Expired(1),
        /**
         * <code>Trial = 2;</code>
         */
        Trial(2),
        /**
         * <code>Lifetime = 3;</code>
         */
        Lifetime(3),
        UNRECOGNIZED(-1),
        ;

        /**
         * <code>Unknown = 0;</code>
         */
        public static final int Unknown_VALUE = 0;
        /**
         * <code>Expired = 1;</code>
         */
        public static final int Expired_VALUE = 1;
        /**
         * <code>Trial = 2;</code>
         */
        public static final int Trial_VALUE = 2;
        /**
         * <code>Lifetime = 3;</code>
         */
        public static final int Lifetime_VALUE = 3;


        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static VipState valueOf(int value) {
            return forNumber(value);
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static VipState forNumber(int value) {
            switch (value) {
                case 0: return Unknown;
                case 1: return Expired;
                case 2: return Trial;
                case 3: return Lifetime;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<VipState>
        internalGetValueMap() {
            return internalValueMap;
        }
        private static final Internal.EnumLiteMap<
                VipState> internalValueMap =
                new Internal.EnumLiteMap<VipState>() {
                    @Override
                    public VipState findValueByNumber(int number) {
                        return VipState.forNumber(number);
                    }
                };

        public static Internal.EnumVerifier
        internalGetVerifier() {
            return VipStateVerifier.INSTANCE;
        }

        private static final class VipStateVerifier implements
                Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new VipStateVerifier();
            @Override
            public boolean isInRange(int number) {
                return VipState.forNumber(number) != null;
            }
        };

        private final int value;

        private VipState(int value) {
            this.value = value;
        }
    }

}

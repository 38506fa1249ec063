/*
 * Maps the four dark-theme settings to their wire numbers 0 to 3 and back. UNRECOGNIZED covers any
 * other number. forNumber is the single lookup, and valueOf, the value map and the verifier all
 * delegate to it. A new constant therefore has to be added to forNumber's switch as well as to the
 * constant list, or it will never be found by number.
 */
package com.tornevia.android.recipebox;

import com.google.protobuf.Internal;

/** Protobuf enum {@code DarkThemeConfigProto} */
public enum DarkThemeConfigProto implements Internal.EnumLite {
  /** <code>DARK_THEME_CONFIG_UNSPECIFIED = 0;</code> */
  DARK_THEME_CONFIG_UNSPECIFIED(0),
  /** <code>DARK_THEME_CONFIG_FOLLOW_SYSTEM = 1;</code> */
  DARK_THEME_CONFIG_FOLLOW_SYSTEM(1),
  /** <code>DARK_THEME_CONFIG_LIGHT = 2;</code> */
  DARK_THEME_CONFIG_LIGHT(2),
  /** <code>DARK_THEME_CONFIG_DARK = 3;</code> */
  DARK_THEME_CONFIG_DARK(3),
  /**
   * -1 is only a placeholder, because getNumber refuses to return it and forNumber(-1) gives null
   * instead of this constant.
   */
  UNRECOGNIZED(-1),
  ;

  /** <code>DARK_THEME_CONFIG_UNSPECIFIED = 0;</code> */
  public static final int DARK_THEME_CONFIG_UNSPECIFIED_VALUE = 0;
  /** <code>DARK_THEME_CONFIG_FOLLOW_SYSTEM = 1;</code> */
  public static final int DARK_THEME_CONFIG_FOLLOW_SYSTEM_VALUE = 1;
  /** <code>DARK_THEME_CONFIG_LIGHT = 2;</code> */
  public static final int DARK_THEME_CONFIG_LIGHT_VALUE = 2;
  /** <code>DARK_THEME_CONFIG_DARK = 3;</code> */
  public static final int DARK_THEME_CONFIG_DARK_VALUE = 3;


  @java.lang.Override
  public final int getNumber() {
    // UNRECOGNIZED has no real number that can be written out, so the call fails with an exception
    // instead of returning -1.
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static DarkThemeConfigProto valueOf(int value) {
    return forNumber(value);
  }

  public static DarkThemeConfigProto forNumber(int value) {
    switch (value) {
      case 0: return DARK_THEME_CONFIG_UNSPECIFIED;
      case 1: return DARK_THEME_CONFIG_FOLLOW_SYSTEM;
      case 2: return DARK_THEME_CONFIG_LIGHT;
      case 3: return DARK_THEME_CONFIG_DARK;
      // Any other input, such as 4 or -1, returns null rather than UNRECOGNIZED, so callers must
      // handle null.
      default: return null;
    }
  }

  public static Internal.EnumLiteMap<DarkThemeConfigProto>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final Internal.EnumLiteMap<
      DarkThemeConfigProto> internalValueMap =
        new Internal.EnumLiteMap<DarkThemeConfigProto>() {
          @java.lang.Override
          public DarkThemeConfigProto findValueByNumber(int number) {
            return DarkThemeConfigProto.forNumber(number);
          }
        };

  public static Internal.EnumVerifier
      internalGetVerifier() {
    return DarkThemeConfigProtoVerifier.INSTANCE;
  }

  private static final class DarkThemeConfigProtoVerifier implements
       Internal.EnumVerifier {
    static final Internal.EnumVerifier INSTANCE = new DarkThemeConfigProtoVerifier();
    @Override
    public boolean isInRange(int number) {
      // Returns true exactly for 0 through 3. For example, isInRange(2) is true and isInRange(7)
      // is false.
      return DarkThemeConfigProto.forNumber(number) != null;
    }
  };

  private final int value;

  private DarkThemeConfigProto(int value) {
    this.value = value;
  }
}

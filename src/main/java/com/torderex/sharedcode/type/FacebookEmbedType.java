package com.torderex.sharedcode.type;

/**
 * Facebook Embed Types
 */
public enum FacebookEmbedType {
  /**
   * Facebook Post Type
   */
  POST("post"), 
  /**
   * Facebook Video Type
   */
  VIDEO("video"), 
  /**
   * Facebook Comment Type
   */
  COMMENT("comment"), 
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  FacebookEmbedType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * This scans the constants in order with a case-sensitive match. Null or unmatched input returns
   * $UNKNOWN, never null.
   */
  public static FacebookEmbedType safeValueOf(String rawValue) {
    for (FacebookEmbedType enumValue : values()) {
      if(enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}

/*
 * Enumerates popular content kinds, each paired with its raw string.
 */
package com.torderex.sharedcode.type;

/**
 * Popular content types
 */
public enum PopularTypes {
  ARTICLES("articles"), 
  VIDEOS("videos"), 
  SHOWS("shows"), 
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  PopularTypes(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * Scans all constants in order; any unmatched string, null included, yields $UNKNOWN instead of
   * throwing.
   */
  public static PopularTypes safeValueOf(String rawValue) {
    for (PopularTypes enumValue : values()) {
      if(enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}

package com.torderex.sharedcode.type;

/**
 * The list of all components roles.
 */
public enum ComponentRoles {
  /**
   * An article component
   */
  ARTICLE("article"), 
  /**
   * An h1 heading
   */
  HEADING1("heading1"), 
  /**
   * An h2 heading
   */
  HEADING2("heading2"), 
  /**
   * An h3 heading
   */
  HEADING3("heading3"), 
  /**
   * An h4 heading
   */
  HEADING4("heading4"), 
  /**
   * An h5 heading
   */
  HEADING5("heading5"), 
  /**
   * An h6 heading
   */
  HEADING6("heading6"), 
  /**
   * BODY and the undocumented roles below are matched only by their raw strings, so changing a
   * rawValue breaks parsing of that role.
   */
  BODY("body"), 
  /**
   * An intra-document rule
   */
  DIVIDER("divider"), 
  FACEBOOK("facebook"), 
  IMAGE("image"), 
  INSTAGRAM("instagram"), 
  OEMBED("oembed"), 
  OEMBED_IMAGE("oembed_image"), 
  /**
   * Quote style separator from a larger block of text.
   */
  PULLQUOTE("pullquote"), 
  /**
   * Quote style separator from a larger block of text.
   */
  BLOCKQUOTE("blockquote"), 
  TWEET("tweet"), 
  YOUTUBE("youtube"), 
  VIDEO("video"), 
  INVALID_COMPONENT("invalid_component"), 
  INVALID_IMAGE("invalid_image"), 
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ComponentRoles(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return this.rawValue;
  }

  /**
   * This is an exact, case-sensitive match on rawValue. Null or any unlisted string yields
   * $UNKNOWN instead of throwing, unlike valueOf.
   */
  public static ComponentRoles safeValueOf(String rawValue) {
    for (ComponentRoles enumValue : values()) {
      if(enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}

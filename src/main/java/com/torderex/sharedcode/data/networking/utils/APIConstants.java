/*
 * Lowercase string constants, six in all, each naming a contributor role such as author or host.
 */
package com.torderex.sharedcode.data.networking.utils;

public class APIConstants {
  public static final String AUTHOR_ROLE = "author";
  public static final String EDITOR_ROLE = "editor";
  public static final String TRANSLATOR_ROLE = "translator";
  public static final String DIRECTOR_ROLE = "director";
  public static final String PRODUCER_ROLE = "producer";
  public static final String HOST_ROLE = "host";
}

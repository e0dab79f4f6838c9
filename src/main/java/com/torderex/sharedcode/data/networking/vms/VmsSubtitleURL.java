/*
 * Describes one subtitle file with its URL, path, id and timestamps, plus the languages it covers,
 * each with its own name and language code.
 */
package com.torderex.sharedcode.data.networking.vms;

import java.util.ArrayList;

public class VmsSubtitleURL {

  public ArrayList<SubtitleLanguages> languages;

  public String _id;
  public String updated;
  public String url;
  public String created;
  public String path;

  public class SubtitleLanguages {
    public String _id;
    public String updated;
    public String created;
    public String name;
    public String language_code;
  }

}

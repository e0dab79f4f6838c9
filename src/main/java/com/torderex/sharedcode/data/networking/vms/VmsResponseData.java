/*
 * Result of the preplay lookup: play and IMA URLs plus a list of subtitle entries.
 */
package com.torderex.sharedcode.data.networking.vms;

import java.util.ArrayList;

public class VmsResponseData {
  public ArrayList<VmsSubtitleURL> subtitleURLs;
  public String imaURL;
  public String playURL;

}

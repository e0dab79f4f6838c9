/*
 * Describes a screen with its slug and platform scope, plus module items, each naming where that
 * module's content is fetched.
 */
package com.torderex.sharedcode.data.networking.domain;

import java.util.ArrayList;

public class ScreensResponse {
  public String name;
  String id;
  public String slug;
  public String platform_scope;

  public ArrayList<ModuleItem> items;

  public class ModuleItem {
    public String module_id;
    public String api_items_url;
    public String module_type;
    public String title;
    public String position;
    public String api_items_path;
  }
}

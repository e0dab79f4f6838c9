/*
 * Carries app configuration fields and builds a query string from its query_parameters map.
 */
package com.torderex.sharedcode.data.networking.domain;

import java.util.Map;

import timber.log.Timber;

public class AppConfiguration {

  public long db_id;

  public String tv_requestor_id;

  public boolean tv_section_visible;

  public boolean featured_section_visible;

  public Map<String, String> query_parameters;

  /**
   * Joins the query parameters into a "key=value&key=value" string.
   */
  public String getQueryParametersAsJsonString() {
    String queryParametersJsonString = "";
    // Follows the map's own iteration order with no URL encoding; query_parameters must be
    // non-null, an empty map returns "", and {a=1, b=2} gives "a=1&b=2".
    for (Map.Entry<String, String> entry : query_parameters.entrySet()) {
      if (!queryParametersJsonString.isEmpty()) {
        queryParametersJsonString += "&";
      }
      queryParametersJsonString += entry.getKey() + "=" + entry.getValue();
    }
    Timber.d("queryParametersJsonString: " + queryParametersJsonString);
    return queryParametersJsonString;
  }
}

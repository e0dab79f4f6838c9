/*
 * Lets a results widget ask its host to fetch one page of a section's results.
 */
package com.torderex.sharedcode.ui.search;

public interface SearchResultsCallback {
    void getSearchResultsByPage(String section, int page, boolean getLoadAll);
}

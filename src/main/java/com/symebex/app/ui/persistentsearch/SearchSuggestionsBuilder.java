/*
 * Supplies suggestion items for a search view: one list for an empty query and one for a typed
 * query.
 */
package com.symebex.app.ui.persistentsearch;

import java.util.List;

public interface SearchSuggestionsBuilder {

    List<SearchItem> buildEmptySearchSuggestion(int maxCount);

    List<SearchItem> buildSearchSuggestion(int maxCount, String query);

}

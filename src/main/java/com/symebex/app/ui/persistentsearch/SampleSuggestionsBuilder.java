/*
 * Turns a list of Location records into search suggestions, optionally with an "anywhere" entry
 * first. Each constructor and setList rebuild the cached items. buildSearchSuggestion returns that
 * cached list whatever the query or count. The empty-query case gives a new empty list. Narrowing
 * by the typed term happens before this point, when a caller passes a freshly fetched location
 * list to setList.
 */
package com.symebex.app.ui.persistentsearch;

import com.annimon.stream.Stream;
import com.symebex.app.HitchhikerApp;
import com.symebex.app.R;
import com.symebex.app.data.model.db.Location;

import java.util.ArrayList;
import java.util.List;

public class SampleSuggestionsBuilder implements SearchSuggestionsBuilder {
    private List<SearchItem> historySuggestions;
    private List<SearchItem> searchItems;
    private List<Location> list;
    /**
     * Read by createSuggestions and set only by the three-argument constructor, so setList keeps
     * the choice made at construction.
     */
    private boolean addAnyWhere;

    public SampleSuggestionsBuilder() {
        historySuggestions = new ArrayList<SearchItem>();
        searchItems = new ArrayList<SearchItem>();
        list = new ArrayList<>();

        //Create history
        createHistory();

        //Create search items
        createSuggestions();
    }

    public SampleSuggestionsBuilder(List<Location> list) {
        historySuggestions = new ArrayList<SearchItem>();
        searchItems = new ArrayList<SearchItem>();
        this.list = list;

        //Create history
        createHistory();

        //Create search items
        createSuggestions();
    }

    /**
     * Sets addAnyWhere before createSuggestions runs, because that step reads it.
     */
    public SampleSuggestionsBuilder(List<Location> list,boolean addAnyWhere) {
        this.addAnyWhere = addAnyWhere;
        historySuggestions = new ArrayList<SearchItem>();
        searchItems = new ArrayList<SearchItem>();
        this.list = list;

        //Create history
        createHistory();

        //Create search items
        createSuggestions();

    }

    private void createHistory() {
    }

    private void createSuggestions() {
        // type 2: location suggestion, type 4: "anywhere" entry
        searchItems = Stream.of(list).map(location -> new SearchItem(location.getDisplayName(),location.getTags(),location,2)).toList();
        // With 3 locations and addAnyWhere set, the result has 4 items, and the anywhere entry
        // with no location and empty tags comes first.
        if (addAnyWhere)
        searchItems.add(0,new SearchItem(HitchhikerApp.context.getString(R.string.anywhere),"",null,4));
    }

    @Override
    public List<SearchItem> buildEmptySearchSuggestion(int maxCount) {
        return new ArrayList<>();
    }

    @Override
    public List<SearchItem> buildSearchSuggestion(int maxCount, String query) {
        // Returns the cached list itself and ignores both maxCount and query.
        return searchItems;
    }

    /**
     * Replaces the list and rebuilds the items, then returns this so the caller can pass it
     * straight to setSuggestionBuilder.
     */
    public SampleSuggestionsBuilder setList(List<Location> list) {
        this.list = list;
        createHistory();
        createSuggestions();
        return this;
    }
}

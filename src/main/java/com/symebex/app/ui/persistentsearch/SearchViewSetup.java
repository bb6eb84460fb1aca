/*
 * Collects options through chained setters, then wires one or two search views, each with a
 * suggestion builder and a listener that writes into the same SearchInfo. Options must be set
 * before setup is called, because setup reads them only once, when it creates those objects.
 */
package com.symebex.app.ui.persistentsearch;

import com.symebex.app.shared.ui.view.BaseView;
import com.symebex.app.ui.search.SearchInfo;

import java.util.ArrayList;

public class SearchViewSetup {
    private SearchInfo info;
    private BaseView view;
    private boolean addFromAnyWhere;
    private boolean addToAnyWhere;
    private boolean cityOnly;

    public SearchViewSetup(SearchInfo info,BaseView view) {
        this.info = info;
        this.view = view;
    }

    /**
     * Affects only the from side, or the single view in the one-view setup.
     */
    public SearchViewSetup addFromAnyWhere(boolean addAnyWhere) {
        this.addFromAnyWhere = addAnyWhere;
        return this;
    }

    public SearchViewSetup addAnyWhere(boolean addAnyWhere) {
        this.addFromAnyWhere = addAnyWhere;
        this.addToAnyWhere = addAnyWhere;
        return this;
    }

    public SearchViewSetup cityOnly(boolean cityOnly) {
        this.cityOnly = cityOnly;
        return this;
    }

    /**
     * Each view gets a builder here and another one inside its listener, and the listener's
     * builder replaces this one on the first term change.
     */
    public void setup(PersistentSearchView from,PersistentSearchView to) {
        from.setSuggestionBuilder(new SampleSuggestionsBuilder(new ArrayList<>(),addFromAnyWhere));
        to.setSuggestionBuilder(new SampleSuggestionsBuilder(new ArrayList<>(),addToAnyWhere));

        from.setSearchListener(new SearchListenerImpl(from, SearchListenerImpl.Type.FROM, info,cityOnly,addFromAnyWhere,view));
        to.setSearchListener(new SearchListenerImpl(to, SearchListenerImpl.Type.TO,info,cityOnly,addToAnyWhere,view));
    }

    /**
     * The single view uses the from side's anywhere flag.
     */
    public void setup(PersistentSearchView searchView) {

        searchView.setSuggestionBuilder(new SampleSuggestionsBuilder(new ArrayList<>(),addFromAnyWhere));
        searchView.setSearchListener(new SearchListenerImpl(searchView, SearchListenerImpl.Type.SINGLE, info,cityOnly,addFromAnyWhere,view));
    }
}

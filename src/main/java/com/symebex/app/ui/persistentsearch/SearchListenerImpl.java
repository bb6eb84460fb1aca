/*
 * Connects a search view to the location lookup and writes the chosen item into a shared
 * SearchInfo. Each term change asks the view model for matching locations. In the callback it
 * reloads its one builder and hands it back to the search view. On exit, the Type decides whether
 * the from, to or single fields of SearchInfo receive the location, city name and country code.
 */
package com.symebex.app.ui.persistentsearch;

import android.text.TextUtils;

import com.symebex.app.shared.ui.view.BaseView;
import com.symebex.app.ui.search.SearchInfo;

import java.util.ArrayList;

public class SearchListenerImpl implements PersistentSearchView.SearchListener{
    private Type type;
    private SearchInfo info;
    private PersistentSearchView searchView;
    private SampleSuggestionsBuilder builder;
    private BaseView view;
    private boolean cityOnly;
    public enum Type{FROM,TO,SINGLE}
    public SearchListenerImpl(PersistentSearchView searchView
            , Type type
            , SearchInfo info
            ,boolean cityOnly
            ,boolean addAnyWhere
            ,BaseView view
    ) {
        // Starts with no locations. The anywhere flag is fixed here for the life of the listener,
        // since setList keeps it.
        this.builder = new SampleSuggestionsBuilder(new ArrayList<>(), addAnyWhere);
        this.searchView = searchView;
        this.info = info;
        this.type = type;
        this.view = view;
        this.cityOnly = cityOnly;
    }

    @Override
    public void onSearchTermChanged(String term) {
        // The callback receives the fetched locations. Every call reuses the same builder, so each
        // result replaces the previous suggestions.
        view.baseViewModel().locations(term
                , cityOnly
                , locations -> {
            searchView.setSuggestionBuilder(builder.setList(locations));
        });
    }

    @Override
    public void onSearchExit(SearchItem searchItem) {
        if (searchItem == null) return;
        // With no location, as for the anywhere entry, name and code are null. The name then
        // becomes an empty string, but the code stays null.
        String name = searchItem.getLocation() == null ? null : searchItem.getLocation().getCityName();
        String code = searchItem.getLocation() == null ? null : searchItem.getLocation().getCountryCode();
        switch (type) {
            case FROM:
                info.locationFrom = searchItem.getLocation();
                // type 4 is the "anywhere" entry
                if (searchItem.getType() == 4){
                    // For this entry locationFrom has just been set to null, and the country
                    // becomes an empty string rather than null.
                    info.fromCity = "";
                    info.fromCountry = "";
                    return;
                }
                info.fromCity = TextUtils.isEmpty(name)?"":name;
                info.fromCountry = code;
                break;
            case TO:
                // The to side has no anywhere branch, so an anywhere item here gives an empty city
                // and a null country.
                info.locationTo = searchItem.getLocation();
                info.toCity = TextUtils.isEmpty(name)?"":name;
                info.toCountry = code;
                break;
            case SINGLE:
                // The single side follows the to rules, with no special case for the anywhere
                // entry.
                info.location = searchItem.getLocation();
                info.city = TextUtils.isEmpty(name)?"":name;
                info.country = code;

        }
    }



}

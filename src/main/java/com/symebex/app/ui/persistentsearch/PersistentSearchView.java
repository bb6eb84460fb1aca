package com.symebex.app.ui.persistentsearch;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;
import com.symebex.app.shared.util.KeyboardUtil;

import java.util.List;

/**
 * Search field with its suggestions listed below it. Typing passes the term to the SearchListener
 * and lists what the SearchSuggestionsBuilder gives for it; a builder set while the user is typing
 * (e.g. when locations for the term arrive) refreshes the list. Picking a suggestion puts its
 * title in the field, closes the list and reports the item to the listener, then to the exit and
 * select listeners.
 */
public class PersistentSearchView extends LinearLayout {
    private static final int MAX_SUGGESTIONS = 5;

    private EditText etSearch;
    private LinearLayout wSuggestions;
    private SearchSuggestionsBuilder suggestionBuilder;
    private SearchListener searchListener;
    private Consumer<SearchItem> onExitListener;
    private Consumer<SearchItem> onSelectItemListener;
    /**
     * True from the user's typing until a suggestion is picked, the text is set from code or the
     * field loses focus; suggestions show only meanwhile.
     */
    private boolean searching;
    /**
     * Set while setSearchString changes the text, so the change starts no search.
     */
    private boolean avoidTextWatcher;

    public PersistentSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        setOrientation(VERTICAL);

        etSearch = new EditText(getContext());
        etSearch.setSingleLine(true);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (avoidTextWatcher) return;
                searching = true;
                if (searchListener != null) searchListener.onSearchTermChanged(s.toString());
                showSuggestions();
            }
        });
        etSearch.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) closeSuggestions();
        });
        addView(etSearch, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        wSuggestions = new LinearLayout(getContext());
        wSuggestions.setOrientation(VERTICAL);
        wSuggestions.setVisibility(GONE);
        addView(wSuggestions, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * An empty field asks the builder for its empty-search suggestions.
     */
    private void showSuggestions() {
        wSuggestions.removeAllViews();
        if (searching && suggestionBuilder != null) {
            String term = getSearchText();
            List<SearchItem> items = term.isEmpty()
                    ? suggestionBuilder.buildEmptySearchSuggestion(MAX_SUGGESTIONS)
                    : suggestionBuilder.buildSearchSuggestion(MAX_SUGGESTIONS, term);
            Stream.of(items).limit(MAX_SUGGESTIONS).forEach(this::addSuggestion);
        }
        wSuggestions.setVisibility(wSuggestions.getChildCount() > 0 ? VISIBLE : GONE);
    }

    private void addSuggestion(SearchItem item) {
        TextView row = (TextView) LayoutInflater.from(getContext())
                .inflate(android.R.layout.simple_list_item_1, wSuggestions, false);
        row.setText(item.getTitle());
        row.setOnClickListener(v -> onSuggestionPicked(item));
        wSuggestions.addView(row);
    }

    private void closeSuggestions() {
        searching = false;
        showSuggestions();
    }

    private void onSuggestionPicked(SearchItem item) {
        setSearchString(item.getTitle(), true);
        KeyboardUtil.toggle(false, etSearch);
        // The listener fills the search info first; the other two may read it.
        if (searchListener != null) searchListener.onSearchExit(item);
        if (onExitListener != null) onExitListener.accept(item);
        if (onSelectItemListener != null) onSelectItemListener.accept(item);
    }

    public void setSearchListener(SearchListener searchListener) {
        this.searchListener = searchListener;
    }

    public void setSuggestionBuilder(SearchSuggestionsBuilder suggestionBuilder) {
        this.suggestionBuilder = suggestionBuilder;
        showSuggestions();
    }

    public void setOnExitListener(Consumer<SearchItem> onExitListener) {
        this.onExitListener = onExitListener;
    }

    public void onSelectItemListener(Consumer<SearchItem> onSelectItemListener) {
        this.onSelectItemListener = onSelectItemListener;
    }

    /**
     * Replaces the text and closes the suggestions. With avoidTriggerTextWatcher false the new
     * text is searched as if typed.
     */
    public void setSearchString(String text, boolean avoidTriggerTextWatcher) {
        closeSuggestions();
        avoidTextWatcher = avoidTriggerTextWatcher;
        etSearch.setText(text);
        etSearch.setSelection(etSearch.length());
        avoidTextWatcher = false;
    }

    public void setText(String text) {
        setSearchString(text, true);
    }

    public void setTextHint(String hint) {
        etSearch.setHint(hint);
    }

    public void setError(@StringRes int error) {
        etSearch.setError(getContext().getString(error));
    }

    public String getSearchText() {
        return etSearch.getText().toString();
    }

    public interface SearchListener {
        void onSearchTermChanged(String term);

        void onSearchExit(SearchItem searchItem);
    }
}

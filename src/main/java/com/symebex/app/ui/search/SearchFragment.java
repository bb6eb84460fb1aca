/*
 * Search screen that finds trips or shipments between two places, optionally before a date and
 * under a weight, and lists matches in one RecyclerView. The criteria live in a SearchInfo kept in
 * a field, so they outlive the view and fillCachedData writes the cities back into the fields. The
 * radio group sets the view model's filter type, which decides both which search runs and which of
 * the two adapters is attached. Every search clears the view model's results, then observes the
 * LiveData for the current filter and attaches the matching adapter when a list arrives.
 */
package com.symebex.app.ui.search;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.function.Consumer;
import com.google.android.material.appbar.AppBarLayout;
import com.symebex.app.R;
import com.symebex.app.data.local.prefs.PrefsImpl;
import com.symebex.app.databinding.FragmentSearchBinding;
import com.symebex.app.shared.util.FormEditTextUtil;
import com.symebex.app.ui.base.BaseFragment;
import com.symebex.app.ui.base.BottomNavigationComponent;
import com.symebex.app.ui.persistentsearch.PersistentSearchView;
import com.symebex.app.ui.persistentsearch.SearchItem;
import com.symebex.app.ui.persistentsearch.SearchViewSetup;
import com.symebex.app.ui.search.choose_shipment.ChooseShipmentDialog;
import com.symebex.app.ui.search.choose_trip.ChooseTripDialog;
import com.symebex.app.ui.shipment.matching.MatchingTripsAdapter;
import com.symebex.app.ui.trip.matching.MatchingShipmentsAdapter;
import com.symebex.app.utils.CommonUtils;
import com.symebex.app.utils.TypeTransformer;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class SearchFragment extends
        BaseFragment<FragmentSearchBinding, SearchViewModel> implements BottomNavigationComponent {

    public static final String TAG = "SearchFragment";
    private MatchingTripsAdapter matchingTripsAdapter;
    private MatchingShipmentsAdapter matchingShipmentsAdapter;
    private PersistentSearchView searchFrom;
    private PersistentSearchView searchTo;
    /**
     * Passed to SearchViewSetup and replaced by a new instance on clear, which is why the clear
     * handler builds a new SearchViewSetup with it.
     */
    private SearchInfo searchInfo = new SearchInfo();
    private final Handler toolbarHandler = new Handler();
    /**
     * Fires from the date dialog, possibly after the fragment is detached, when getResources would
     * throw, hence the isAdded check. The day is stored in the API date format for the search, and
     * the field shows the before label plus weekday, day and month abbreviations in the US locale.
     */
    private DatePickerDialog.OnDateSetListener dateSetListener = (view1, year, monthOfYear, dayOfMonth) -> {
        if (!isAdded()) {
            return;
        }
        Calendar cal = Calendar.getInstance();
        cal.set(year, monthOfYear, dayOfMonth);
        searchInfo.date = TypeTransformer.dateToApiDateString(cal.getTime());
        SimpleDateFormat sdf = new SimpleDateFormat("EEE, d MMM", Locale.US);
        String dateForTextView = sdf.format(cal.getTime());
        dateForTextView = getResources().getString(R.string.before) + " " + dateForTextView;
        bind.etDate.setText(dateForTextView);
    };

    @Override
    protected Class<SearchViewModel> viewModelClass() {
        return SearchViewModel.class;
    }

    public static SearchFragment newInstance() {
        Bundle args = new Bundle();
        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void doOnCreate() {
        super.doOnCreate();
        setupTripsAdapter();
        setupShipmentsAdapter();
    }

    @Override
    protected void doOnViewCreated() {
        super.doOnViewCreated();
        // Order matters: the search fields must exist before fillCachedData writes into searchFrom
        // and searchTo, and the list layout must be set before an adapter is attached and the
        // first search runs.
        ensureSearchInfoOk();
        setupSearchFields();
        setUpLists();
        bind.toolbar.setOnClickListener(v -> bind.appBarLayout.setExpanded(true));
        fillCachedData();
        setAdapter();
        listenForAppBarLayoutCollapse();
        search();
    }

    private void setupTripsAdapter() {
        if (matchingTripsAdapter != null) {
            return;
        }
        matchingTripsAdapter = new MatchingTripsAdapter(this, (trip, position, option) -> {
            // Only SEND_REQUEST is handled: a trip opens the shipment chooser, and when that
            // finishes the trip-search follow-up may be shown; other options do nothing.
            switch (option) {
                case SEND_REQUEST:
                    ChooseShipmentDialog.newInstance(trip, () -> showFollowUpMessage(R.string.follow_up_message_search_trips,
                            PrefsImpl.Key.FOLLOW_UP_AFTER_SEND_REQUEST_SEARCH_TRIPS)).show(getFragmentManager());
                    break;
            }
        });
    }

    private void setupShipmentsAdapter() {
        if (matchingShipmentsAdapter != null) {
            return;
        }
        matchingShipmentsAdapter = new MatchingShipmentsAdapter(this, (shipment, position, option) -> {
            switch (option) {
                case SEND_REQUEST:
                    ChooseTripDialog.newInstance(shipment, () -> showFollowUpMessage(R.string.follow_up_message_search_shipments,
                            PrefsImpl.Key.FOLLOW_UP_AFTER_SEND_REQUEST_SEARCH_SHIPMENTS)).show(getFragmentManager());
                    break;
            }
        });
    }

    private void showFollowUpMessage(int msg, PrefsImpl.Key code) {
        // The choice made in the dialog is stored through showDialogAgain under the same key that
        // shouldShowDialogAgain checks here.
        if (!vm.getPref().shouldShowDialogAgain(code)) {
            return;
        }
        showMessageDialog(msg, show -> vm.getPref().showDialogAgain(show, code));
    }

    private void fillCachedData() {
        // Empty or null cities leave the search fields as they are.
        if (!TextUtils.isEmpty(searchInfo.fromCity)) {
            searchFrom.setText(searchInfo.fromCity);
        }
        if (!TextUtils.isEmpty(searchInfo.toCity)) {
            searchTo.setText(searchInfo.toCity);
        }
    }

    private void setupSearchFields() {
        searchFrom = bind.searchFrom;
        new SearchViewSetup(searchInfo, this)
                .addAnyWhere(true)
                .setup(bind.searchFrom, bind.searchTo);
        searchTo = bind.searchTo;
        searchFrom.onSelectItemListener(onSearchItemSelected(bind.tvFrom));
        searchTo.onSelectItemListener(onSearchItemSelected(bind.tvTo));
        bind.bSearch.setOnClickListener(v -> search());
        bind.etDate.setOnClickListener(v -> onDateClicked());
        // Clear resets every input to its hint or anywhere text, empties the results, detaches the
        // adapter and collapses nothing, then starts over with a new SearchInfo and searches with
        // no weight.
        bind.bClear.setOnClickListener(v -> {
            bind.searchFrom.setSearchString("", true);
            bind.searchFrom.setTextHint(getString(R.string.from));
            bind.searchTo.setSearchString("", true);
            bind.searchTo.setTextHint(getString(R.string.to));
            bind.etDate.setText("");
            bind.etWeight.setText("");
            vm.clearResults();
            bind.rv.setAdapter(null);
            bind.appBarLayout.setExpanded(true);
            searchInfo = new SearchInfo();
            // Rebuilt so the search views are tied to the new SearchInfo rather than the discarded
            // one; the selection listeners are then attached again, as after the first setup.
            new SearchViewSetup(searchInfo, this)
                    .addAnyWhere(true)
                    .setup(bind.searchFrom, bind.searchTo);
            searchFrom.onSelectItemListener(onSearchItemSelected(bind.tvFrom));
            searchTo.onSelectItemListener(onSearchItemSelected(bind.tvTo));
            bind.tvFrom.setText(R.string.anywhere);
            bind.tvTo.setText(R.string.anywhere);
            search();
        });

        bind.wTransportationType.setOnCheckedChangeListener((group, id) -> {
            switch (id) {
                case R.id.rb_trip:
                    vm.setFilterType(SearchViewModel.Filter.TRIP);
                    break;
                case R.id.rb_shipment:
                    vm.setFilterType(SearchViewModel.Filter.SHIPMENT);
                    break;
            }
            // A filter change calls vm.empty(false) and runs a new search for the chosen type.
            vm.empty(false);
            search();
        });
    }

    private void listenForAppBarLayoutCollapse() {
        bind.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // Fully collapsed means the absolute offset equals the scroll range, e.g. range 300
            // and offset -300, giving 0: the toolbar shows and pending hides are cancelled. Any
            // other offset, e.g. -120, hides a visible toolbar after 500 ms; each such event posts
            // another hide, and removeCallbacksAndMessages drops them all once the bar collapses.
            if (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0) {
                toolbarHandler.removeCallbacksAndMessages(null);
                bind.toolbar.setVisibility(View.VISIBLE);
            } else if (bind.toolbar.getVisibility() == View.VISIBLE) {
                toolbarHandler.postDelayed(() -> bind.toolbar.setVisibility(View.GONE), 500);
            }
        });
    }

    private void setUpLists() {
        LinearLayoutManager l = new LinearLayoutManager(context());
        l.setOrientation(RecyclerView.VERTICAL);
        bind.rv.setLayoutManager(l);
        bind.rv.setItemAnimator(new DefaultItemAnimator());
    }

    private Consumer<SearchItem> onSearchItemSelected(TextView tv) {
        return item -> {
            // Items of type 4 show the anywhere text instead of their title.
            if (item.getType() == 4) {
                tv.setText(R.string.anywhere);
                return;
            }
            tv.setText(item.getTitle());
        };
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void search(SearchInfo searchInfo) {
        // The fragment is the LiveData owner, and the adapter is set on every emission, so the
        // list shows the adapter matching this result even if the other one was attached.
        switch (vm.getFilterType()) {
            case TRIP:
                vm.searchTrips(searchInfo).observe(this, trips -> {
                    bind.rv.setAdapter(matchingTripsAdapter);
                    matchingTripsAdapter.submitList(trips);
                });
                break;
            case SHIPMENT:
                vm.searchShipments(searchInfo).observe(this, shipments -> {
                    bind.rv.setAdapter(matchingShipmentsAdapter);
                    matchingShipmentsAdapter.submitList(shipments);
                });
                break;
        }
    }

    private void setAdapter() {
        // Reattaches the adapter for the current filter without searching; a still-null adapter
        // leaves the list without one.
        switch (vm.getFilterType()) {
            case TRIP:
                if (matchingTripsAdapter != null) {
                    bind.rv.setAdapter(matchingTripsAdapter);
                }
                break;
            case SHIPMENT:
                if (matchingShipmentsAdapter != null) {
                    bind.rv.setAdapter(matchingShipmentsAdapter);
                }
                break;
        }
    }

    private boolean checkAllInputsAreValid() {
        return FormEditTextUtil.isValid(bind.etWeight);
    }

    private void onDateClicked() {
        showDateTimePicker();
    }

    private void showDateTimePicker() {
        Calendar c = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), dateSetListener,
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // Days before today cannot be picked; the dialog opens on the current date.
        dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        dialog.show();
    }

    @Override
    public void onReSelectedFromBottomNavigation() {
        vm.onRefresh();
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_search;
    }

    private void search() {
        ensureSearchInfoOk();

        vm.clearResults();

        final String raw = bind.etWeight.getTextString();
        // A lone "." is not a usable weight
        final boolean invalidDecimal = raw.startsWith(".") && bind.etWeight.length() == 1;
        // Traced: empty text or a lone dot gives null; text such as 2.5 that isDecimalNumber
        // accepts goes through arabicToDecimal and parses to 2.5; anything else gives null. A null
        // weight searches at once, while a number searches only if the weight field passes
        // FormEditTextUtil, so a failing weight leaves the results cleared and no search started.
        final Double weight;
        if (bind.etWeight.getTextString().isEmpty() || invalidDecimal) {
            weight = null;
        } else if (CommonUtils.isDecimalNumber(bind.etWeight.getTextString())) {
            weight = Double.parseDouble(CommonUtils.arabicToDecimal(bind.etWeight.getTextString()));
        } else {
            weight = null;
        }

        searchInfo.setWeight(weight);

        if (weight != null) {
            if (checkAllInputsAreValid()) {
                search(searchInfo);
            }
        } else {
            search(searchInfo);
        }

        hideKeyboard();
    }

    private void ensureSearchInfoOk() {
        if (searchInfo == null) {
            searchInfo = new SearchInfo();
        }
    }
}

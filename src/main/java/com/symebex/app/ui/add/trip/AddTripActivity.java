/*
 * Screen for creating or editing a trip: departure and destination cities, departure time, weight,
 * note, and categories the traveller is less likely to carry. A trip_id extra switches to edit
 * mode; the trip is then loaded through the view model, the form is filled, and submission calls
 * updateTrip instead of addTrip. The sell-bag section appears only for new trips whose two
 * countries both occur in the route list fetched at start-up. When that section is shown and the
 * sell-your-bag type is chosen, weight is skipped and addSellBag is sent with a quantity.
 * searchInfo gathers the chosen places and is shared with the search views.
 */
package com.symebex.app.ui.add.trip;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;

import com.andreabaccega.widget.FormEditText;
import com.annimon.stream.Stream;
import com.symebex.app.R;
import com.symebex.app.data.model.api.Category;
import com.symebex.app.data.model.api.SellBagRoute;
import com.symebex.app.data.model.api.TripRequest;
import com.symebex.app.data.model.db.Trip;
import com.symebex.app.databinding.ActivityAddTripBinding;
import com.symebex.app.shared.ui.adapter.SelectableAdapter;
import com.symebex.app.shared.ui.adapter.SelectableItem;
import com.symebex.app.shared.ui.dialog.recyclerviewdialog.selectabledialog.SelectableRecyclerDialog;
import com.symebex.app.shared.ui.time.datetimepicker.RxDateTimePickerDialog;
import com.symebex.app.shared.util.DateUtilLegacy;
import com.symebex.app.shared.util.FormEditTextUtil;
import com.symebex.app.shared.util.ListUtil;
import com.symebex.app.shared.util.ParcelerUtil;
import com.symebex.app.ui.base.BaseActivity;
import com.symebex.app.ui.persistentsearch.SearchItem;
import com.symebex.app.ui.persistentsearch.SearchViewSetup;
import com.symebex.app.ui.search.SearchInfo;
import com.symebex.app.utils.TypeTransformer;
import com.symebex.app.utils.CommonUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AddTripActivity extends BaseActivity<ActivityAddTripBinding, AddTripViewModel> {

    /**
     * Shared with SearchViewSetup, which fills in the city and country fields as places are
     * picked. postTrip and the route checks read them from here.
     */
    private SearchInfo searchInfo = new SearchInfo();
    /**
     * -1 means a new trip. Any other value comes from the trip_id extra and marks edit mode.
     */
    long tripId = -1;
    /**
     * Ids of categories to show as less likely. The dialog or the loaded trip replaces the whole
     * list.
     */
    private List<Long> lessLikelyCategories = new ArrayList<>();
    /**
     * Departure time, either chosen in the picker or loaded from the trip, and sent with the
     * request.
     */
    private Calendar newDate = Calendar.getInstance();
    /**
     * Captured when the screen is created and used as the picker's minimum, so earlier times
     * cannot be chosen.
     */
    private Calendar currentDate = Calendar.getInstance();
    private List<SellBagRoute> sellBagRoutes = new ArrayList<>();
    /**
     * True only while the sell-bag section is visible.
     */
    private boolean hasSellBagOption;
    boolean editMode;

    @Override protected Class<AddTripViewModel> viewModelClass() {return AddTripViewModel.class;}

    @Override protected void doOnCreate() {
        super.doOnCreate();
        bind.swipeContainer.setEnabled(false);
        setSupportActionBar(bind.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Bundle b = getIntent().getExtras();

        if (b != null) {
            tripId = getIntent().getLongExtra("trip_id", -1);

            if (tripId != -1) {
                editMode = true;
                // Runs after the trip loads. categories() is called from inside this callback, so
                // showLessLikelyCategories sees the trip's ids rather than the empty default.
                vm.fetchTripInfo(tripId, trip -> {
                    bind.setTrip(trip);
                    searchInfo.fromCity = trip.getFromCity();
                    searchInfo.toCity = trip.getToCity();
                    searchInfo.fromCountry = trip.getFromCountry();
                    searchInfo.toCountry = trip.getToCountry();
                    newDate.setTime(trip.getDepartureTimeDateTypeZone());
                    lessLikelyCategories = trip.getLessLikelyCategories();
                    bind.etNote.setText(trip.getNotes());
                    categories();
                    locations(trip);
                });

                // The labels switch at once, before the load finishes.
                editMode = true;
                bind.bDone.setText(R.string.update_your_trip);
                bind.toolbar.setTitle(R.string.update_your_trip);

            } else {
                categories();
            }
        } else {
            categories();
        }

        // Both search views re-run the sell-bag check when the user leaves them.
        bind.searchFrom.setOnExitListener(this::handleSellBag);
        bind.searchTo.setOnExitListener(this::handleSellBag);
        new SearchViewSetup(searchInfo, this).cityOnly(true).setup(bind.searchFrom, bind.searchTo);


        // Until this list arrives, handleSellBag returns early and leaves the section unchanged.
        getSellBagRoutes();
    }

    private void getSellBagRoutes() {
        vm.sellBagRoutes(sellBagRoutes -> this.sellBagRoutes = sellBagRoutes);
    }

    /**
     * Resolves each stored city and country to a location and shows its display name in the
     * matching search view. The two lookups are independent and may finish in either order.
     */
    private void locations(Trip trip) {
        vm.getFromLocation(trip.getFromCity(), trip.getFromCountry(), locationFrom -> {
            this.searchInfo.locationFrom = locationFrom;
            bind.searchFrom.setSearchString(locationFrom.displayName, true);
            bind.searchFrom.setTextHint(locationFrom.displayName);

        });
        vm.getToLocation(trip.getToCity(), trip.getToCountry(), locationTo -> {
            this.searchInfo.locationTo = locationTo;
            bind.searchTo.setSearchString(locationTo.displayName, true);
            bind.searchTo.setTextHint(locationTo.displayName);

        });
    }

    private void categories() {
        // Once categories load, the text is refreshed and the exclude-category row gets a click
        // handler that opens a multi-select dialog. The dialog's selection replaces
        // lessLikelyCategories with the chosen ids.
        vm.loadCategories(categories -> {
            showLessLikelyCategories(categories);
            ArrayAdapter<Category> dataAdapter =
                    new ArrayAdapter<Category>(this, android.R.layout.simple_spinner_item, categories);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
            List<SelectableItem<Category>> selectable = SelectableItem.from(categories);
            bind.wExcludeCategory.setOnClickListener(view -> SelectableRecyclerDialog.<Category>newInstance(new SelectableAdapter<>(selectable, this),
                    (selecteds) -> {
                lessLikelyCategories = Stream.of(selecteds).map(Category::getId).toList();
                showLessLikelyCategories(categories);
            }).show(context()));
        });
    }


    /**
     * Hides the text when no ids are chosen. Otherwise each id is matched against the loaded
     * categories in id-list order, and ids with no match drop out; for example, ids [3, 7] with
     * only 3 loaded show just that category. If none match, the view stays visible with its
     * previous text.
     */
    private void showLessLikelyCategories(List<Category> categories) {
        if (emptyOrNull(lessLikelyCategories)) {
            bind.tvLessLikelyCategories.setText("");
            bind.tvLessLikelyCategories.setVisibility(View.GONE);
            return;
        }
        bind.tvLessLikelyCategories.setVisibility(View.VISIBLE);

        final List<Category> _lessLikelyCategories = Stream.of(lessLikelyCategories).flatMap(l -> Stream.of(categories).filter(category -> category.getId() == l)).toList();
        if (_lessLikelyCategories.isEmpty()) { return; }
        bind.tvLessLikelyCategories.setText(ListUtil.lineSeparated(_lessLikelyCategories));
    }

    /**
     * Checks run in order. A null item or an empty route list changes nothing. Edit mode or a
     * missing country hides the section. Otherwise the origin country must appear on some route's
     * from side and the destination country on some route's to side.
     */
    private void handleSellBag(SearchItem item) {

        if (item == null || sellBagRoutes.isEmpty()) return;

        if (tripId != -1 || searchInfo.fromCountry == null || searchInfo.toCountry == null) {
            toggleSellBAg(false);
        } else if (isRouteNotAvailable(true)) {
            toggleSellBAg(false);
        } else if (isRouteNotAvailable(false)) {
            toggleSellBAg(false);
        } else {
            toggleSellBAg(true);
        }

    }


    /**
     * True when no route matches: the from side compares route.from with fromCountry, and the
     * other side compares route.to with toCountry.
     */
    private boolean isRouteNotAvailable(boolean from) {
        return !Stream.of(sellBagRoutes)
                .filter(route -> (from ? route.from : route.to).equals(from ? searchInfo.fromCountry : searchInfo.toCountry))
                .findFirst().isPresent();
    }

    private void toggleSellBAg(boolean show) {
        hasSellBagOption = show;
        visibility(bind.vgSellBag, show);
    }



    /**
     * Sell-bag mode needs both the visible section and the sell-your-bag type in the view model.
     */
    private boolean isSellBag() {
        return hasSellBagOption && vm.getTripType().equals(TripType.SELL_YOUR_BAG);
    }

    public void onDoneClicked(View view) {
        hideKeyboard();
        // Validation must pass before any request is built.
        if (!checkAllInputsAreValid()) { return; }
        postTrip();
    }


    private void postTrip() {
        // In sell-bag mode the weight is 0 and the field is not read. Otherwise its text is
        // converted from Arabic digits and parsed, which relies on validation having accepted it.
        final double weight = isSellBag() ? 0 : Double.parseDouble(CommonUtils.arabicToDecimal(bind.etWeight.getTextString()));

        // The trip type is always LEISURE, and the commute type comes from the view model.
        TripRequest request = new TripRequest(
                TripRequest.Type.LEISURE.toString(),
                searchInfo.fromCity,
                searchInfo.fromCountry,
                searchInfo.toCity,
                searchInfo.toCountry,
                vm.getCommuteType().name(),
                TypeTransformer.dateToApiDateTimeString(newDate.getTime()),
                weight,
                bind.etNote.getTextString()
        ).setLessLikelyCategories(lessLikelyCategories);
        // Edit mode always updates, even when sell-bag is chosen. A sell-bag request adds the
        // quantity and shows a message before finishing, while the trip paths return the trip to
        // the caller.
        if (editMode) {
            vm.updateTrip(tripId, request, this::addedSuccessfully);
        } else {
            if (isSellBag()) {
                vm.addSellBag(request.setBagsQuantity(bind.tvQuantity.getQuantity()), result -> showMessageDialog(R.string.added_sell_bag, this::finish));
            } else
                vm.addTrip(request, this::addedSuccessfully);
        }
    }

    private void addedSuccessfully(Trip trip) {
        // Hands the trip back to the calling screen, wrapped under the key Trip.
        setResult(RESULT_OK, ParcelerUtil.wrap("Trip", trip));
        finish();
    }

    /**
     * Every check runs instead of stopping at the first failure, so all invalid fields show errors
     * together. Weight is checked unless the bag itself is sold.
     */
    private boolean checkAllInputsAreValid() {
        List<FormEditText> formEditTextList = new ArrayList<>();
        formEditTextList.add(bind.etDeparture);
        if (!isSellBag()) {
            formEditTextList.add(bind.etWeight);
        }
        boolean valid = FormEditTextUtil.isValid(formEditTextList);

        // The cities live in searchInfo rather than in a form field, so they are checked by hand
        // and the error is shown on the search view.
        if (TextUtils.isEmpty(searchInfo.fromCity)) {
            valid = false;
            bind.searchFrom.setError(R.string.required);
        }
        if (TextUtils.isEmpty(searchInfo.toCity)) {
            valid = false;
            bind.searchTo.setError(R.string.required);
        }


        return valid;


    }

    public void onDepartureDateClicked(View view) {

        // Each pick sets the date, hour and minute, while seconds keep their earlier value. The
        // month goes straight into Calendar, which counts from zero. For example, 5 March at 14:30
        // shows the day name, "5 Mar", two spaces and then "02:30 PM" in an English locale.
        Disposable dateDisposable =
                RxDateTimePickerDialog.newInstance()
                        .show(this)
                        .minDate(currentDate.getTimeInMillis())
                        .asObservable()
                        .subscribe(info -> {

                            newDate.set(info.dateInfo.year, info.dateInfo.monthZeroIndexed, info.dateInfo.day);
                            newDate.set(Calendar.HOUR_OF_DAY, info.timeInfo.hourOfDay);
                            newDate.set(Calendar.MINUTE, info.timeInfo.minute);

                            String date = DateUtilLegacy.format(newDate.getTime(), "EEE, d MMM") + "  " + DateUtilLegacy.format(newDate.getTime(), "hh:mm aaa");
                            bind.etDeparture.setText(date);

                        });

        vm.dispose(dateDisposable);

    }

    /**
     * The up arrow behaves like the back button.
     */
    @Override public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override public int layoutId() {return R.layout.activity_add_trip;}


}

/*
 * Activity that creates or edits a trip. It reads an optional "trip_id" extra and, when editing,
 * fills the form from the fetched trip; it also wires the city search fields, the category
 * exclusion picker, the airline booking inputs and the departure picker. Shared state lives in
 * fields: searchInfo holds the chosen cities and countries, newDate the departure,
 * lessLikelyCategories the excluded category ids and airLineFields the booking inputs. Whether the
 * sell-bag option shows is re-checked when either search field exits, against routes that load
 * asynchronously. Submitting validates with checkAllInputsAreValid, then postTrip sends an update,
 * a sell-bag add or a plain add.
 */
package com.symebex.app.ui.add.trip.booking;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.andreabaccega.widget.FormEditText;
import com.annimon.stream.Stream;
import com.symebex.app.R;
import com.symebex.app.data.model.api.BookingInfo;
import com.symebex.app.data.model.api.Category;
import com.symebex.app.data.model.api.SellBagRoute;
import com.symebex.app.data.model.api.TripRequest;
import com.symebex.app.data.model.db.Trip;
import com.symebex.app.databinding.ActivityAddTripBookingBinding;
import com.symebex.app.shared.ui.adapter.SelectableAdapter;
import com.symebex.app.shared.ui.adapter.SelectableItem;
import com.symebex.app.shared.ui.dialog.recyclerviewdialog.selectabledialog.SelectableRecyclerDialog;
import com.symebex.app.shared.ui.field.type.TextField;
import com.symebex.app.shared.ui.time.datetimepicker.RxDateTimePickerDialog;
import com.symebex.app.shared.util.DateUtilLegacy;
import com.symebex.app.shared.util.FormEditTextUtil;
import com.symebex.app.shared.util.ListUtil;
import com.symebex.app.shared.util.ParcelerUtil;
import com.symebex.app.ui.add.trip.TripType;
import com.symebex.app.ui.add.trip.booking.model.Airline;
import com.symebex.app.ui.add.trip.booking.model.AirlineField;
import com.symebex.app.ui.base.BaseActivity;
import com.symebex.app.ui.persistentsearch.SearchItem;
import com.symebex.app.ui.persistentsearch.SearchViewSetup;
import com.symebex.app.ui.search.SearchInfo;
import com.symebex.app.utils.TypeTransformer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class AddTripBookingActivityBackup extends BaseActivity<ActivityAddTripBookingBinding, AddTripBookingViewModel> {

    boolean editMode;
    /**
     * -1 means no trip is being edited; any other value also makes handleSellBag hide the sell-bag
     * option.
     */
    long tripId = -1;
    /**
     * Ids of categories marked less likely. The list is replaced as a whole, by the fetched trip
     * or by a dialog selection, and is sent with the request.
     */
    private List<Long> lessLikelyCategories = new ArrayList<>();
    /**
     * Departure sent in postTrip. It starts as the current time and is overwritten by the picker
     * or by the edited trip.
     */
    private Calendar newDate = Calendar.getInstance();
    /**
     * Captured when the screen is built and used as the picker's minimum date, so earlier
     * departures cannot be chosen.
     */
    private Calendar currentDate = Calendar.getInstance();
    private Airline airLine;
    /**
     * Inputs built by addAirlineFields, in field order; staticBookingInfo reads positions 0, 1 and
     * 2 as reference, first name and last name.
     */
    private List<TextField<AirlineField>> airLineFields = new ArrayList<>();
    /** false = static airline fields */
    private boolean isAirLineFieldsDynamic;
    private SearchInfo searchInfo = new SearchInfo();
    private List<SellBagRoute> sellBagRoutes = new ArrayList<>();
    /**
     * Set only by toggleSellBAg; isSellBag also requires the view model's trip type to be
     * SELL_YOUR_BAG.
     */
    private boolean hasSellBagOption;

    @Override
    public int layoutId() {
        return R.layout.activity_add_trip_booking;
    }

    @Override
    protected Class<AddTripBookingViewModel> viewModelClass() {
        return AddTripBookingViewModel.class;
    }


    @Override
    protected void doOnCreate() {
        super.doOnCreate();

        bind.swipeContainer.setEnabled(false);

        setSupportActionBar(bind.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        if (getIntent().getExtras() != null) {
            tripId = getIntent().getLongExtra("trip_id", -1);
            if (tripId != -1) {
                editMode = true;
                // The callback copies the trip's cities and countries into searchInfo so
                // validation and posting see them, then loads categories so the loaded exclusion
                // ids are shown against names.
                vm.fetchTripInfo(tripId, tripToUpdate -> {

                    bind.setTrip(tripToUpdate);
                    searchInfo.fromCity = tripToUpdate.getFromCity();
                    searchInfo.toCity = tripToUpdate.getToCity();
                    searchInfo.fromCountry = tripToUpdate.getFromCountry();
                    searchInfo.toCountry = tripToUpdate.getToCountry();

                    newDate.setTime(tripToUpdate.getDepartureTimeDateTypeZone());
                    lessLikelyCategories = tripToUpdate.getLessLikelyCategories();
                    bind.etNote.setText(tripToUpdate.getNotes());
                    categories();
                    locations(tripToUpdate);
                });

                editMode = true;
                bind.bDone.setText(getString(R.string.update_your_trip));
                bind.toolbar.setTitle(getString(R.string.update_your_trip));
            }
        } else {
            // new trip
            categories();
        }

        // Both search fields re-run the sell-bag check when the user leaves them.
        bind.searchFrom.setOnExitListener(this::handleSellBag);
        bind.searchTo.setOnExitListener(this::handleSellBag);

        new SearchViewSetup(searchInfo, this)
                .cityOnly(true)
                .setup(bind.searchFrom, bind.searchTo);


        setupAirLines();


        // The booking section is visible only for flights, matching isBookingInfoValid and
        // bookingInfo, which ignore booking data for train and car.
        vm.setOnCommuteChange(newCommute -> {
            switch (newCommute) {
                case flight:
                    bind.wBookingInfo.setVisibility(View.VISIBLE);
                    break;
                case train:
                case car:
                    bind.wBookingInfo.setVisibility(View.GONE);
                    break;
            }
        });


        // Routes load after the exit listeners are attached; an exit before they arrive leaves the
        // sell-bag section unchanged because handleSellBag returns on an empty list.
        getSellBagRoutes();
    }

    private void getSellBagRoutes() {
        // The loaded list replaces the current one as a whole.
        vm.sellBagRoutes(availableSellBagRoutes -> this.sellBagRoutes = availableSellBagRoutes);
    }

    /**
     * Each endpoint is looked up separately and its result is stored in searchInfo and shown as
     * both text and hint; the two lookups may finish in either order.
     */
    private void locations(Trip trip) {
        vm.getFromLocation(trip.getFromCity(), trip.getFromCountry(), result -> {
            searchInfo.locationFrom = result;

            bind.searchFrom.setSearchString(result.displayName, true);
            bind.searchFrom.setTextHint(result.displayName);
        });

        vm.getToLocation(trip.getToCity(), trip.getToCountry(), result -> {
            searchInfo.locationTo = result;

            bind.searchTo.setSearchString(result.displayName, true);
            bind.searchTo.setTextHint(result.displayName);
        });
    }

    private void categories() {
        // After loading, current exclusions are shown and the picker is given a selectable list
        // that is built once from these categories.
        vm.loadCategories(categories -> {

            showLessLikelyCategories(categories);

            ArrayAdapter<Category> lessLikeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, categories);
            lessLikeAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
            List<SelectableItem<Category>> items = SelectableItem.from(categories);
            bind.wExcludeCategory.setOnClickListener(view ->
                    SelectableRecyclerDialog.<Category>newInstance(new SelectableAdapter<>(items, this), selectedItems -> {
                        // The selection replaces the ids; for example, picking categories with ids
                        // 3 and 7 yields [3, 7], and the label then lists those two names one per
                        // line.
                        lessLikelyCategories= Stream.of(selectedItems).map(it -> it.getId()).toList();
                        showLessLikelyCategories(categories);
                    })
                    .show(context()));
        });

    }

    /**
     * Ids are matched to loaded categories, and the output follows id order: ids [7, 3] against
     * categories 3, 5, 7 give category 7, then category 3.
     */
    private void showLessLikelyCategories(List<Category> categories) {
        if (emptyOrNull(lessLikelyCategories)) {
            bind.tvLessLikelyCategories.setText("");
            bind.tvLessLikelyCategories.setVisibility(View.GONE);
            return;
        } else {
            bind.tvLessLikelyCategories.setVisibility(View.VISIBLE);
        }

        List<Category> lessLikelyCategoriesObjects =
                Stream.of(lessLikelyCategories)
                        .flatMap(categoryId -> Stream.of(categories)
                                .filter(cat -> cat.getId() == categoryId.longValue()))
                        .toList();
        // If no id matches, the label stays visible with whatever text it already had.
        if (lessLikelyCategoriesObjects.isEmpty())
            return;

        bind.tvLessLikelyCategories.setText(ListUtil.lineSeparated( lessLikelyCategoriesObjects));
    }

    /**
     * Shows the option only for a new trip with both countries set, where each country appears on
     * the matching side of some route; one route may supply the origin and another the
     * destination.
     */
    private void handleSellBag(SearchItem item) {

        if (item == null)
            return;

        // With no routes loaded, visibility is left unchanged.
        if (sellBagRoutes.isEmpty())
            return;

        if (tripId != -1 || searchInfo.fromCountry == null || searchInfo.toCountry == null) {
            toggleSellBAg(false);
            return;
        }

        if (isRouteNotAvailable(true) || isRouteNotAvailable(false)) {
            toggleSellBAg(false);
            return;
        }
        toggleSellBAg(true);
    }

    private boolean isRouteNotAvailable(boolean isFrom) {
        // True when no route has this side's country; with routes A to B and C to D, origin A and
        // destination D both count as available.
        return !Stream.of(sellBagRoutes)
                .filter(route -> (isFrom ? route.from : route.to)
                        .equals(isFrom ? searchInfo.fromCountry : searchInfo.toCountry))
                .findFirst().isPresent();
    }

    /**
     * Keeps the flag and the visible section in step.
     */
    private void toggleSellBAg(boolean enable) {
        hasSellBagOption = enable;
        visibility(bind.vgSellBag, enable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Both conditions must hold: the route check enabled the option, and the view model trip type
     * is SELL_YOUR_BAG.
     */
    private boolean isSellBag() {
        return hasSellBagOption && vm.getTripType().equals(TripType.SELL_YOUR_BAG);
    }

    public void onDoneClicked(View view) {
        hideKeyboard();
        // Nothing is read for posting until every check passes.
        if (!checkAllInputsAreValid())
            return;

        postTrip();
    }

    private void postTrip() {
        // Sell-bag trips send weight 0; otherwise text that Double.parseDouble cannot read throws
        // NumberFormatException here.
        double weight = isSellBag() ? 0 : Double.parseDouble(bind.etWeight.getText().toString());
        TripRequest trip = new TripRequest(TripRequest.Type.LEISURE.toString(), searchInfo.fromCity, searchInfo.fromCountry, searchInfo.toCity, searchInfo.toCountry,
                vm.getCommuteType().name(), TypeTransformer.dateToApiDateTimeString(newDate.getTime()), weight, bind.etNote.getText().toString())
                .setLessLikelyCategories(lessLikelyCategories);
        trip.bookingInfo = bookingInfo();

        // Edits always go through updateTrip; the sell-bag path cannot apply because handleSellBag
        // disables it when tripId is set.
        if (editMode) {
            vm.updateTrip(tripId, trip, this::addedSuccessfully);
            return;
        }

        if (isSellBag()) {
            // The bag quantity is attached only here; on success a message dialog finishes the
            // screen without setting a result.
            vm.addSellBag(trip.setBagsQuantity(bind.tvQuantity.getQuantity()), result -> showMessageDialog(R.string.added_sell_bag, this::finish));
            return;
        }

        vm.addTrip(trip, this::addedSuccessfully);
    }

    private void addedSuccessfully(Trip trip) {
        // Callers get RESULT_OK with the trip wrapped under the key "Trip".
        setResult(RESULT_OK, ParcelerUtil.wrap("Trip", trip));
        finish();
    }

    /**
     * Weight is required unless the trip is a sell-bag trip.
     */
    private boolean checkAllInputsAreValid() {
        // Departure is always validated; weight is added only when not selling bags.
        List<FormEditText> editTexts = new ArrayList<>();
        editTexts.add(bind.etDeparture);

        if (!isSellBag()) {
            editTexts.add(bind.etWeight);
        }

        // The city checks below still run when this fails, so every error is shown at once.
        boolean isValid = FormEditTextUtil.isValid(editTexts);

        if (TextUtils.isEmpty(searchInfo.fromCity)) {
            bind.searchFrom.setError(R.string.required);
            isValid = false;
        }

        if (TextUtils.isEmpty(searchInfo.toCity)) {
            bind.searchTo.setError(R.string.required);
            isValid = false;
        }

        // isBookingInfoValid is evaluated first, so its errors are shown even when other fields
        // already failed.
        return isBookingInfoValid() && isValid;
    }

    public void onDepartureDateClicked(View view) {

        // The picker sets the date, hour and minute on newDate, keeping its earlier seconds and
        // milliseconds. The field then shows weekday, day and month, two spaces, and a 12-hour
        // time with its marker.
        Disposable disposable = RxDateTimePickerDialog.newInstance()
                .show(this)
                .minDate(currentDate.getTimeInMillis())
                .asObservable()
                .subscribe(dateTimeInfo -> {

                    newDate.set(dateTimeInfo.dateInfo.year, dateTimeInfo.dateInfo.monthZeroIndexed, dateTimeInfo.dateInfo.day);
                    newDate.set(Calendar.HOUR_OF_DAY, dateTimeInfo.timeInfo.hourOfDay);
                    newDate.set(Calendar.MINUTE, dateTimeInfo.timeInfo.minute);

                    String date = DateUtilLegacy.format(newDate.getTime(), "EEE, d MMM") + "  " +
                            DateUtilLegacy.format(newDate.getTime(), "hh:mm aaa");
                    bind.etDeparture.setText(date);
                });
        // The subscription is handed to the view model to be disposed.
        vm.dispose(disposable);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * With no airlines the setup stops, so airLineFields stays empty and, for flights, only the
     * airline selection can fail validation.
     */
    private void setupAirLines() {
        List<Airline> airlines = vm.airLines();
        if (emptyOrNull(airlines))
            return;

        bind.spinnerAirLines.setList(airlines);
        bind.spinnerAirLines.setOnSingleSelectListener(item -> {
            airLine = (Airline) item;
            // Dynamic mode rebuilds inputs from each selected airline's fields; static mode builds
            // the three fixed inputs once, below.
            if (isAirLineFieldsDynamic)
                addAirlineFields(airLine.fields);
        });

        if (!isAirLineFieldsDynamic)
            addAirlineFields(staticAirLineFields());
    }

    private List<AirlineField> staticAirLineFields() {
        return Arrays.asList(
                new AirlineField().setKey("pnr").setLabel(getString(R.string.bookign_ref)),
                new AirlineField().setKey("first_name").setLabel(getString(R.string.booking_first_name)),
                new AirlineField().setKey("last_name").setLabel(getString(R.string.booking_last_name))
        );
    }

    private void addAirlineFields(List<AirlineField> airlineFields) {
        // Old views are removed first so that choosing another airline does not stack inputs.
        bind.wBookingFields.removeAllViews();

        // The list is replaced so it matches the added views one to one.
        airLineFields = Stream.of(airlineFields)
                .map(field -> new TextField<AirlineField>(field, context()).setHint(field.label))
                .toList();

        Stream.of(airLineFields).forEach(field -> bind.wBookingFields.addView(field.view,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)));
    }

    private boolean hasSelectedAirLine() {
        if (!bind.spinnerAirLines.hasSelectedItem()) {
            bind.spinnerAirLines.setError(R.string.required);
            return false;
        }
        bind.spinnerAirLines.setError(null);
        return true;
    }

    private boolean isBookingInfoValid() {
        if (vm.getCommuteType() != AddTripBookingViewModel.Commute.flight)
            return true;

        // Every field is validated even after one fails, since field.isValid() runs before the &&
        // check, so each shows its own error.
        boolean isValid = hasSelectedAirLine();
        for (TextField<AirlineField> field : airLineFields) {
            isValid = field.isValid() && isValid;
        }
        return isValid;
    }

    private BookingInfo bookingInfo() {
        // Non-flight commutes send no booking info.
        return vm.getCommuteType() != AddTripBookingViewModel.Commute.flight ? null :
                isAirLineFieldsDynamic ? dynamicBookingInfo() : staticBookingInfo();
    }

    private BookingInfo staticBookingInfo() {
        return new BookingInfo()
                .setAirline(airLine)
                .setPnr(airLineFields.get(0).value())
                .setFirstName(airLineFields.get(1).value())
                .setLastName(airLineFields.get(2).value());
    }

    private BookingInfo dynamicBookingInfo() {
        BookingInfo bookingInfo = new BookingInfo();

        // Copies each input's key and entered value into new plain AirlineField objects.
        List<AirlineField> fields = Stream.of(airLineFields)
                .map(related -> new AirlineField()
                        .setKey(related.object.key)
                        .setValue(related.value())).toList();

        return bookingInfo
                .setAirline(airLine)
                .setFields(fields);
    }


}

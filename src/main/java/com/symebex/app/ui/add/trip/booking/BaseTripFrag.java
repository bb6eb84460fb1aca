/*
 * Base for the trip booking screens: it wires the from and to city searches, the departure
 * date-time picker, the commute-type radio buttons and the done button onto the layout binding.
 * The entered values live in searchInfo, newDate and lessLikelyCategories for subclasses to read.
 * Pressing done hides the keyboard and validates the departure and both cities before handing off
 * to the subclass's onDoneClicked. A subclass calls addedSuccessfully once its save completes.
 * That closes the screen and passes the trip to the view model's callback, which the static
 * setters store along with the trip type.
 */
package com.symebex.app.ui.add.trip.booking;

import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.andreabaccega.widget.FormEditText;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;
import com.symebex.app.R;
import com.symebex.app.data.model.api.Category;
import com.symebex.app.data.model.db.Trip;
import com.symebex.app.databinding.ActivityAddTripBookingBinding;
import com.symebex.app.shared.ui.adapter.SelectableAdapter;
import com.symebex.app.shared.ui.adapter.SelectableItem;
import com.symebex.app.shared.ui.dialog.recyclerviewdialog.selectabledialog.SelectableRecyclerDialog;
import com.symebex.app.shared.ui.frag.tripticket.BookTicketSheet;
import com.symebex.app.shared.ui.time.datetimepicker.RxDateTimePickerDialog;
import com.symebex.app.shared.ui.viewmodel.ViewModelProvidersUtil;
import com.symebex.app.shared.ui.webview.WebViewHelper;
import com.symebex.app.shared.util.DateUtilLegacy;
import com.symebex.app.shared.util.FormEditTextUtil;
import com.symebex.app.shared.util.ListUtil;
import com.symebex.app.ui.base.BaseFragment;
import com.symebex.app.ui.persistentsearch.SearchViewSetup;
import com.symebex.app.ui.search.SearchInfo;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public abstract class BaseTripFrag extends BaseFragment<ActivityAddTripBookingBinding, AddTripBookingViewModel> {

    /**
     * Holds the city and location choices made in the search views; checkAllInputsAreValid
     * requires fromCity and toCity to be non-empty.
     */
    protected SearchInfo searchInfo = new SearchInfo();
    /**
     * Ids of the categories marked as less likely; the exclude-category dialog replaces the whole
     * list, and showLessLikelyCategories renders it.
     */
    protected List<Long> lessLikelyCategories = new ArrayList<>();
    /**
     * Selected departure; it starts at the current time, the picker overwrites its fields, and it
     * is the picker's preselected value on the next opening.
     */
    Calendar newDate = Calendar.getInstance();
    /**
     * Captured when the fragment is created and used as the picker's minimum date, so earlier
     * dates cannot be picked.
     */
    private Calendar currentDate = Calendar.getInstance();

    @Override
    protected Class<AddTripBookingViewModel> viewModelClass() {
        return AddTripBookingViewModel.class;
    }

    @Override
    protected void doOnViewCreated() {

        super.doOnViewCreated();

        bind.swipeContainer.setEnabled(false);
        setupToolBar();

        new SearchViewSetup(searchInfo, this).cityOnly(true).setup(bind.searchFrom, bind.searchTo);
        bind.bDone.setOnClickListener(v -> doneClicked());
        bind.etDeparture.setOnClickListener(v -> onDepartureDateClicked());

        // Each listener acts only when its button becomes checked, so the view model keeps the
        // commute type of the last checked button; uncheck events are ignored.
        bind.rbCar.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                vm.setCommuteType(AddTripBookingViewModel.Commute.car);
            }
        });

        bind.rbTrain.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                vm.setCommuteType(AddTripBookingViewModel.Commute.train);
            }
        });

        bind.rbPlane.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                vm.setCommuteType(AddTripBookingViewModel.Commute.flight);
            }
        });


        bind.btnTravelStart.setOnClickListener(v -> {
            BookTicketSheet.newInstance(b -> WebViewHelper.travelStart(context()))
                    .show(context());
        });
    }

    protected void categories() {
        vm.loadCategories(categories -> {

            // The categories arrive in a callback, so it stops here when context() is null instead
            // of touching the views.
            if (context() == null) return;

            showLessLikelyCategories(categories);

            new ArrayAdapter<>(
                    context(), android.R.layout.simple_spinner_item, categories
            ).setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);

            List<SelectableItem<Category>> selectableCategories = SelectableItem.from(categories);

            // The dialog's result replaces lessLikelyCategories with the ids of the selected items
            // and then refreshes the label.
            bind.wExcludeCategory.setOnClickListener(v ->

                    SelectableRecyclerDialog.<Category>newInstance(
                            new SelectableAdapter<>(selectableCategories, this),
                            selected -> {
                                lessLikelyCategories = Stream.of(selected).map(Category::getId).toList();
                                showLessLikelyCategories(categories);
                            }
                    ).show(context())

            );
        });
    }

    /**
     * Lists, one per line, the categories whose id is in lessLikelyCategories, ordered as the ids
     * are; ids with no loaded category are dropped. For example, ids [5, 9] with only category 9
     * loaded show just category 9. If no id matches, the label is made visible but keeps its
     * previous text.
     */
    private void showLessLikelyCategories(List<Category> categories) {
        // A null or empty list clears and hides the label.
        if (emptyOrNull(lessLikelyCategories)) {
            bind.tvLessLikelyCategories.setText("");
            bind.tvLessLikelyCategories.setVisibility(View.GONE);
        } else {
            bind.tvLessLikelyCategories.setVisibility(View.VISIBLE);


            List<Category> selectedCats = Stream.of(lessLikelyCategories)
                    .flatMap((selectedCatId)
                            -> Stream.of(categories)
                            .filter((category) -> category.getId() == selectedCatId))
                    .toList();

            if (selectedCats.isEmpty()) return;

            bind.tvLessLikelyCategories.setText(ListUtil.lineSeparated(selectedCats));

        }
    }

    /**
     * The subclass's onDoneClicked runs only after validation passes; otherwise the invalid fields
     * show their errors and nothing is sent.
     */
    private void doneClicked() {
        hideKeyboard();
        if (!checkAllInputsAreValid()) {
            return;
        }
        onDoneClicked();
    }

    /**
     * The screen is closed first and then the saved trip goes to the callback; with no callback
     * registered, the trip is not passed anywhere.
     */
    protected void addedSuccessfully(Trip trip) {
        activity().onBackPressed();
        if (vm.getCallback() != null) {
            vm.getCallback().accept(trip);
        }
    }

    /**
     * Every check runs instead of stopping at the first failure, so all invalid fields show their
     * errors at once: the departure field through its validators, then each empty city.
     */
    protected boolean checkAllInputsAreValid() {
        List<FormEditText> inputs = new ArrayList<>();
        inputs.add(bind.etDeparture);
        boolean isValid = FormEditTextUtil.isValid(inputs);

        if (TextUtils.isEmpty(searchInfo.fromCity)) {
            bind.searchFrom.setError(R.string.required);
            isValid = false;
        }

        if (TextUtils.isEmpty(searchInfo.toCity)) {
            bind.searchTo.setError(R.string.required);
            isValid = false;
        }

        return isValid;
    }

    abstract void onDoneClicked();

    /**
     * Opens the picker preselected at newDate and limited to dates from currentDate on. Each
     * result is written into newDate and shown as weekday, day and short month, two spaces, then
     * 12-hour time with an am/pm marker. The subscription is handed to the view model.
     */
    private void onDepartureDateClicked() {

        Disposable dateTime = RxDateTimePickerDialog
                .newInstance()
                .setSelectedCalendar(newDate)
                .minDate(currentDate.getTimeInMillis())
                .show(context())
                .asObservable()
                .subscribe(info -> {

                    // Only year, month, day, hour and minute are replaced; seconds and
                    // milliseconds keep whatever newDate already held.
                    newDate.set(info.dateInfo.year,
                            info.dateInfo.monthZeroIndexed,
                            info.dateInfo.day);
                    newDate.set(Calendar.HOUR_OF_DAY, info.timeInfo.hourOfDay);
                    newDate.set(Calendar.MINUTE, info.timeInfo.minute);

                    String date =
                            DateUtilLegacy.format(newDate.getTime(), "EEE, d MMM") + "  " +
                            DateUtilLegacy.format(newDate.getTime(), "hh:mm aaa");

                    bind.etDeparture.setText(date);
                });

        vm.dispose(dateTime);
    }


    private void setupToolBar() {
    }

    @Override
    protected boolean hasBackNavigation() {
        return true;
    }

    /**
     * Resolves the trip's stored cities into locations for the two search views; each side is
     * skipped when its country is null or empty.
     */
    protected void locations(Trip trip) {
        fromLocation(trip);
        toLocation(trip);
    }

    private void fromLocation(Trip trip) {
        if (trip.getFromCountry() != null && !trip.getFromCountry().isEmpty()) {
            vm.getFromLocation(trip.getFromCity(),
                    trip.getFromCountry(), locationFrom -> {
                        // The resolved location goes into searchInfo, and its display name fills
                        // both the search text and the hint.
                        searchInfo.locationFrom = locationFrom;
                        bind.searchFrom.setSearchString(locationFrom.displayName, true);
                        bind.searchFrom.setTextHint(locationFrom.displayName);
                    });
        }
    }

    private void toLocation(Trip trip) {
        if (trip.getToCountry() != null && !trip.getToCountry().isEmpty()) {
            vm.getToLocation(trip.getToCity(),
                    trip.getToCountry(), locationTo -> {
                        searchInfo.locationTo = locationTo;
                        bind.searchTo.setSearchString(locationTo.displayName, true);
                        bind.searchTo.setTextHint(locationTo.displayName);
                    });
        }
    }

    @Override
    public int layoutId() {
        return R.layout.activity_add_trip_booking;
    }

    /**
     * Static, so a caller can store the callback before any fragment instance exists; it goes on
     * the AddTripBookingViewModel fetched for the given activity.
     */
    static public void setCallback(Consumer<Trip> callback,
                                   @NonNull FragmentActivity activity) {
        ViewModelProvidersUtil
                .get(AddTripBookingViewModel.class, activity)
                .setCallback(callback);
    }

    static public void setTripType(AddTripType tripType,
                                   @NonNull FragmentActivity activity) {
        ViewModelProvidersUtil
                .get(AddTripBookingViewModel.class, activity)
                .setAddTripType(tripType);
    }
}

/*
 * Fragment that adds a trip, delegating booking inputs to BookingInfoHelper and sell-bag routes to
 * SellBagHelper, both built in doOnViewCreated before anything uses them. It offers to restore a
 * form copy saved in preferences when that copy is recent enough. onStop writes the current form
 * back unless a post has succeeded. Posting builds a TripRequest, marks it as draft or published
 * from the view model's add type, and sends it as a sell-bag or an ordinary trip. Either success
 * clears the saved copy.
 */
package com.symebex.app.ui.add.trip.booking;

import android.view.Gravity;
import android.view.View;

import com.symebex.app.R;
import com.symebex.app.data.model.api.TripRequest;
import com.symebex.app.data.model.db.Trip;
import com.symebex.app.databinding.ActivityAddTripBookingBinding;
import com.symebex.app.shared.ui.dialog.confirmdialog.ConfirmDialog;
import com.symebex.app.shared.util.CrashlyticsUtil;
import com.symebex.app.shared.util.DateUtil;
import com.symebex.app.ui.add.trip.booking.helper.BookingInfoHelper;
import com.symebex.app.ui.add.trip.booking.helper.SellBagHelper;
import com.symebex.app.ui.base.KeepScreenshoot;
import com.symebex.app.utils.TypeTransformer;
import com.symebex.app.utils.CommonUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class AddTripFrag extends BaseTripFrag implements KeepScreenshoot {
    private BookingInfoHelper bookinginfoHelper;
    private SellBagHelper sellBagHelper;


    public static AddTripFrag newInstance() {
        return new AddTripFrag();
    }

    /**
     * Set once a post succeeds so onStop does not save the posted form back as a local copy.
     */
    private boolean fromPostNewShipment = false;
    @Override
    protected void doOnViewCreated() {
        super.doOnViewCreated();

        // set time to noon
        newDate.set(Calendar.MILLISECOND, 0);
        newDate.set(Calendar.SECOND, 0);
        newDate.set(Calendar.MINUTE, 0);
        newDate.set(Calendar.HOUR_OF_DAY, 12);

        // The helpers must exist before the listeners and setup calls below reference them.
        bookinginfoHelper = new BookingInfoHelper(vm, bind, this);
        sellBagHelper = new SellBagHelper(vm, bind, this, searchInfo);

        categories();
        bind.searchFrom.setOnExitListener(sellBagHelper::handleSellBag);
        bind.searchTo.setOnExitListener(sellBagHelper::handleSellBag);

        bookinginfoHelper.setupAirLines();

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

        sellBagHelper.getSellBagRoutes();

        // Runs last so restored values overwrite the defaults set above.
        checkLocalTrip();
    }

    private void checkLocalTrip() {
        Trip localTrip = vm.getPref().getTripLocalData();
        if (localTrip == null || localTrip.dataIsEmpty()) {
            return;
        }
        // The current time is formatted in UTC with the same pattern used by onStop, then parsed
        // back so both dates come from one format.
        Date currentDate = DateUtil.getDateFromString(DateUtil.getCurrentDate("yyyy-MM-dd'T'HH:mm:ss.SSSZ", TimeZone.getTimeZone("UTC")), "yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        Date tripUpdatedDate = DateUtil.getDateFromString(localTrip.localUpdatedDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZ");

        // 24*60*2 is 2880 minutes, two days; a larger difference skips the offer.
        if (DateUtil.getDatesDiffInMinutes(currentDate, tripUpdatedDate) > (24*60*2))
            return;

        ConfirmDialog.newInstance(R.string.realy_load_latest_trip_data, new ConfirmDialog.Options()
                .setTitle(R.string.continue_where_you_left_off)
                .setNegativeButtonText(R.string.cancel)
                .setPositiveButtonText(R.string.continue_)
                .setGravity(Gravity.CENTER), confirmed -> {
            if (!confirmed)
                return;
            // The saved data is applied only when the user confirms.
            showTripData(localTrip);
        }).show(context());
    }

    private void showTripData(Trip trip) {
        bind.setTrip(trip);
        searchInfo.fromCity = trip.getFromCity();
        searchInfo.toCity = trip.getToCity();
        searchInfo.fromCountry = trip.getFromCountry();
        searchInfo.toCountry = trip.getToCountry();

        // Departure, categories and notes are overwritten only when the saved values are
        // non-empty, so empty ones keep defaults such as the noon departure.
        if (trip.departureTime != null && !trip.departureTime.isEmpty())
            newDate.setTime(trip.getDepartureTimeDateTypeZone());
        if (trip.lessLikelyCategories != null && !trip.lessLikelyCategories.isEmpty())
            lessLikelyCategories = trip.getLessLikelyCategories();
        if (trip.notes != null && !trip.notes.isEmpty())
            bind.etNote.setText(trip.getNotes());
        // The transport mode is restored before categories and locations reload.
        vm.getTransportId().set(trip.getTransportMode());
        categories();
        locations(trip);
    }


    @Override
    void onDoneClicked() {
        // A weight that does not parse is marked on its field. Any other exception from postTrip
        // is logged instead of crashing.
        try {
            postTrip();

        } catch (NumberFormatException e) {
            bind.etWeight.setError(getString(R.string.invalid_weight));
        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsUtil.log(e);
        }
    }


    private void postTrip() {
        // A weight that does not parse throws NumberFormatException, which onDoneClicked shows on
        // the weight field.
        double weight = sellBagHelper.isSellBag() ? 0 : Double.parseDouble(CommonUtils.arabicToDecimal(bind.etWeight.getTextString()));
        TripRequest trip = new TripRequest(TripRequest.Type.LEISURE.toString(), searchInfo.fromCity, searchInfo.fromCountry, searchInfo.toCity, searchInfo.toCountry,
                vm.getCommuteType().name(), TypeTransformer.dateToApiDateTimeString(newDate.getTime()), weight, bind.etNote.getText().toString())
                .setLessLikelyCategories(lessLikelyCategories);
        trip.bookingInfo = bookinginfoHelper.bookingInfo();
        // Only DRAFT and PUBLISH set isDraft explicitly.
        switch (vm.getAddTripType()){
            case DRAFT:
                trip.isDraft = true;
                break;
            case PUBLISH:
                trip.isDraft = false;
                break;
        }
        if (sellBagHelper.isSellBag()) {
            // This success path also sets the flag and clears the saved copy, like
            // addedSuccessfully.
            vm.addSellBag(trip.setBagsQuantity(bind.tvQuantity.getQuantity()), result -> {
                fromPostNewShipment = true;
                vm.getPref().clearLocalTrip();
                showMessageDialog(R.string.added_sell_bag, ()-> activity().onBackPressed());
            });
            return;
        }

        vm.addTrip(trip, this::addedSuccessfully);
    }

    @Override
    protected void addedSuccessfully(Trip trip) {
        fromPostNewShipment = true;
        vm.getPref().clearLocalTrip();
        super.addedSuccessfully(trip);
    }

    @Override
    protected boolean checkAllInputsAreValid() {
        boolean isValid = super.checkAllInputsAreValid();

        // The booking check runs first, so its errors show even when base validation fails.
        return bookinginfoHelper.isBookingInfoValid() && isValid;
    }

    @Override
    public void onStop() {
        super.onStop();
        // After a successful post, nothing is saved.
        if (fromPostNewShipment) {
            return;
        }
        Trip trip = new Trip();
        trip.fromCity = searchInfo.fromCity;
        trip.fromCountry = searchInfo.fromCountry;
        trip.toCity = searchInfo.toCity;
        trip.toCountry = searchInfo.toCountry;

        // An empty departure field saves an empty time rather than the default noon date.
        trip.departureTime = bind.etDeparture.getTextString().isEmpty() ? "" : TypeTransformer.dateToApiDateTimeStringWithZ(newDate.getTime());
        // Weight is 0 for sell-bag trips, an empty field or a value that does not parse.
        try {
            trip.availableWeight = !sellBagHelper.isSellBag() && !bind.etWeight.getTextString().isEmpty() ? Double.parseDouble(CommonUtils.arabicToDecimal(bind.etWeight.getTextString())) : 0;
        } catch (NumberFormatException e) {
            trip.availableWeight = 0;
        }
        trip.notes = bind.etNote.getTextString();
        trip.lessLikelyCategories = lessLikelyCategories;
        trip.transportMode = vm.getCommuteType().name();
        // If the form holds no data, nothing is written and any earlier saved copy stays.
        if (trip.dataIsEmpty()) {
            return;
        }
        // The timestamp uses the pattern that checkLocalTrip parses.
        trip.localUpdatedDate = DateUtil.getCurrentDate("yyyy-MM-dd'T'HH:mm:ss.SSSZ", TimeZone.getTimeZone("UTC"));
        vm.getPref().setTripLocalDara(trip);
    }



}

/*
 * Edit screen for an existing trip. It hides the booking section and loads the trip by id through
 * the view model, then fills the shared fields from it. On done it sends an update request built
 * from the edited values and closes the screen once the update succeeds.
 */
package com.symebex.app.ui.add.trip.booking;

import android.view.View;

import com.symebex.app.R;
import com.symebex.app.data.model.api.TripRequest;
import com.symebex.app.databinding.ActivityAddTripBookingBinding;
import com.symebex.app.ui.base.KeepScreenshoot;
import com.symebex.app.ui.persistentsearch.SearchViewSetup;
import com.symebex.app.utils.TypeTransformer;
import com.symebex.app.utils.CommonUtils;

public class  EditTripFrag extends BaseTripFrag implements KeepScreenshoot {

  private long    tripId;

  static public EditTripFrag newInstance(long tripId) {
    EditTripFrag frag = new EditTripFrag();
    frag.tripId = tripId;
    return frag;
  }

  @Override
  protected void doOnViewCreated() {
    super.doOnViewCreated();
    bind.wBookingInfo.setVisibility(View.GONE);
    getTripArgs();

    new SearchViewSetup(searchInfo, this).cityOnly(true)
            .setup(bind.searchFrom, bind.searchTo);

    bind.toolbar.setNavigationIcon(R.drawable.ic_back_white);
    appCompatActivity().setSupportActionBar(bind.toolbar);
  }

  @Override
  void onDoneClicked() {
    postTrip();
  }

  @Override
  protected boolean hasBackNavigation() {
    return false;
  }

  private void getTripArgs() {
    // searchInfo, newDate, the less-likely ids and the note are filled before categories() and
    // locations() run, so the category label and search views start from the trip's stored values.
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

    // These labels are set right away, without waiting for the fetch to finish.
    bind.bDone.setText(getString(R.string.update_your_trip));
    bind.toolbar.setTitle(getString(R.string.update_your_trip));
  }


  /**
   * Builds a leisure-type request from the edited fields. The weight text goes through
   * CommonUtils.arabicToDecimal and is then parsed, so text that still isn't a number throws
   * NumberFormatException here.
   */
  private void postTrip() {
    TripRequest tripRequest = new TripRequest(
            TripRequest.Type.LEISURE.toString(),
            searchInfo.fromCity, searchInfo.fromCountry,
            searchInfo.toCity, searchInfo.toCountry,
            vm.getCommuteType().name(), TypeTransformer.dateToApiDateTimeString(newDate.getTime()),
            Double.parseDouble(CommonUtils.arabicToDecimal(bind.etWeight.getText().toString())), bind.etNote.getText().toString()
    ).setLessLikelyCategories(lessLikelyCategories);

    // On success, addedSuccessfully from the base class closes the screen and hands the updated
    // trip to any registered callback.
    vm.updateTrip(tripId, tripRequest, this::addedSuccessfully);
  }
}

/*
 * Builds the booking-reference inputs of the add-trip booking screen for flight trips, checks them
 * and turns them into a BookingInfo. setupAirLines must run first: it fills the airline spinner
 * and then adds fields in one of two ways. With isAirLineFieldsDynamic unset, it adds three fixed
 * text fields (pnr, first name, last name). With it set, it rebuilds the fields from each airline
 * the user selects. isBookingInfoValid and bookingInfo read the shared airLine and airLineFields.
 * For any commute type other than flight, validation passes and no BookingInfo is produced.
 */
package com.symebex.app.ui.add.trip.booking.helper;

import android.view.ViewGroup;

import com.annimon.stream.Stream;
import com.symebex.app.R;
import com.symebex.app.data.model.api.BookingInfo;
import com.symebex.app.databinding.ActivityAddTripBookingBinding;
import com.symebex.app.shared.ui.field.type.TextField;
import com.symebex.app.shared.ui.view.BaseView;
import com.symebex.app.shared.util.ListUtil;
import com.symebex.app.ui.add.trip.booking.AddTripBookingViewModel;
import com.symebex.app.ui.add.trip.booking.model.Airline;
import com.symebex.app.ui.add.trip.booking.model.AirlineField;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BookingInfoHelper {

    private AddTripBookingViewModel vm;
    private ActivityAddTripBookingBinding bind;
    private BaseView view;
    private boolean isAirLineFieldsDynamic;
    private Airline airLine;
    /**
     * Replaced rather than appended to on each addAirlineFields call, so it matches the views
     * currently in wBookingFields.
     */
    private List<TextField<AirlineField>> airLineFields = new ArrayList<>();

    public BookingInfoHelper(AddTripBookingViewModel vm, ActivityAddTripBookingBinding bind, BaseView view) {
        this.vm = vm;
        this.bind = bind;
        this.view = view;
    }

    public void setupAirLines() {
        List<Airline> airLines = vm.airLines();
        // With no airlines nothing is set up: no listener is attached and no fields are added, so
        // airLineFields stays empty.
        if (ListUtil.emptyOrNull(airLines)) return;
        bind.spinnerAirLines.setList(airLines);
        bind.spinnerAirLines.setOnSingleSelectListener(o -> {
            Airline airline = (Airline) o;
            // The selection is stored even in static mode, since both BookingInfo builders send
            // it.
            airLine = airline;
            if (!isAirLineFieldsDynamic) return;
            addAirlineFields(airline.fields);
        });
        if (!isAirLineFieldsDynamic) addAirlineFields(staticAirLineFields());
    }

    private List<AirlineField> staticAirLineFields() {
        return Arrays.asList(
                new AirlineField().setKey("pnr").setLabel(view.context().getString(R.string.bookign_ref)),
                new AirlineField().setKey("first_name").setLabel(view.context().getString(R.string.booking_first_name)),
                new AirlineField().setKey("last_name").setLabel(view.context().getString(R.string.booking_last_name))
        );
    }

    private void addAirlineFields(List<AirlineField> fields) {
        // Clearing first makes a new airline's fields replace the old ones instead of stacking
        // under them.
        bind.wBookingFields.removeAllViews();
        airLineFields = Stream.of(fields).map(f -> new TextField<AirlineField>(f, view.context()).setHint(f.label)).toList();
        Stream.of(airLineFields).forEach(field -> bind.wBookingFields.addView(field.view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)));
    }

    private boolean hasSelectedAirLine() {
        if (!bind.spinnerAirLines.hasSelectedItem()) {
            bind.spinnerAirLines.setError(R.string.required);
            return false;
        }
        bind.spinnerAirLines.setError(null);
        return true;
    }

    public boolean isBookingInfoValid() {
        if (vm.getCommuteType() != AddTripBookingViewModel.Commute.flight) return true;
        boolean isValid = hasSelectedAirLine();
        for (TextField<AirlineField> field : airLineFields) {
            // field.isValid() is called before the && so each field still shows its own error
            // after an earlier failure; a blank value then ends the loop at that field.
            isValid = field.isValid() && isValid;
            if (field.value().trim().isEmpty()) {
                field.setError(view.context().getResources().getString(R.string.error_field_must_not_be_empty));
                return false;
            }
        }
        return isValid;
    }

    public BookingInfo bookingInfo() {
        if (vm.getCommuteType() != AddTripBookingViewModel.Commute.flight) return null;
        return isAirLineFieldsDynamic ? dynamicBookingInfo() : staticBookingInfo();

    }

    /**
     * Reads positions 0, 1 and 2 in the order staticAirLineFields creates them (pnr, first name,
     * last name), so that order must be kept; with fewer than three fields, get throws
     * IndexOutOfBoundsException.
     */
    private BookingInfo staticBookingInfo() {
        return new BookingInfo()
                .setAirline(airLine)
                .setPnr(airLineFields.get(0).value().trim())
                .setFirstName(airLineFields.get(1).value().trim())
                .setLastName(airLineFields.get(2).value().trim())
                ;
    }

    private BookingInfo dynamicBookingInfo() {
        BookingInfo bookingInfo = new BookingInfo();
        // Sends each field's key with its value as typed, untrimmed, unlike the static builder.
        List<AirlineField> fields = Stream.of(airLineFields).map(f -> new AirlineField()
                .setKey(f.object.key).setValue(f.value())
        ).toList();
        return bookingInfo.setAirline(airLine).setFields(fields);
    }
}

/*
 * First page of the trip questions: it collects a from date and a to date through date pickers and
 * hands them on when Done is pressed on page 0. newInstance registers actionObserver on the shared
 * LiveData with this fragment as owner. The observer therefore fires only while the fragment is
 * started and is removed when the fragment is destroyed. When the trip already has a from date,
 * both fields are prefilled.
 */
package com.symebex.app.ui.predefined_questions;

import android.app.DatePickerDialog;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.andreabaccega.widget.FormEditText;
import com.annimon.stream.function.Consumer;
import com.symebex.app.R;
import com.symebex.app.data.model.TripQuestionP1;
import com.symebex.app.data.model.db.Trip;
import com.symebex.app.databinding.FragmentTripQuestionsP1Binding;
import com.symebex.app.shared.util.FormEditTextUtil;
import com.symebex.app.ui.base.BaseFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class TripQuestionsP1Fragment extends BaseFragment<FragmentTripQuestionsP1Binding, TripQuestionsViewModel> {
    private Consumer<TripQuestionP1> callback;
    private Trip trip;

    private Observer<Integer> actionObserver = deliveryPointer -> {
        // Ignores Done presses made on the other page. If either date field fails validation, it
        // stops without emitting anything.
        if (deliveryPointer != 0) return;
        if (!checkAllInputsAreValid()) return;
        callback.accept(new TripQuestionP1(bind.etFromDate.getTextString(), bind.etToDate.getTextString()));
    };

    public static TripQuestionsP1Fragment newInstance(Trip trip, Consumer<TripQuestionP1> callback, LiveData<Integer> ldAction) {
        TripQuestionsP1Fragment fragment = new TripQuestionsP1Fragment();
        fragment.callback = callback;
        fragment.trip = trip;
        ldAction.observe(fragment, fragment.actionObserver);
        return fragment;
    }

    @Override
    protected Class<TripQuestionsViewModel> viewModelClass() {
        return TripQuestionsViewModel.class;
    }

    @Override
    protected void doOnCreate() {
        super.doOnCreate();
    }

    @Override
    protected void doOnViewCreated() {
        super.doOnViewCreated();
        setUpData();
        setUpUI();
        checkIfComingFromUpdate();
    }


    private void checkIfComingFromUpdate() {
        if (trip.questions == null) return;
        // Prefills only when a from date exists. The to date is copied as it is, without its own
        // check.
        if (trip.questions.getFrom_date() == null) return;
        bind.etFromDate.setText(trip.questions.getFrom_date());
        bind.etToDate.setText(trip.questions.getTo_date());
    }

    private void setUpData() {
        bind.setTrip(trip);
    }

    private void setUpUI() {
        bind.etFromDate.setOnClickListener(i -> showDatePicker(bind.etFromDate));
        bind.etToDate.setOnClickListener(i -> showDatePicker(bind.etToDate));
    }

    private void showDatePicker(FormEditText etDate) {
        final Calendar c = Calendar.getInstance();
        // The dialog opens on today's date.
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), (view, year, month, dayOfMonth) -> {
            Calendar calendar = Calendar.getInstance();
            // The picker's zero-based month is what Calendar.set expects, so the values pass
            // straight through. The field gets a year-month-day string formatted with Locale.US,
            // which keeps the digits ASCII.
            calendar.set(year, month, dayOfMonth);
            etDate.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime()));
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // Days before today cannot be picked, while today stays selectable.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        datePickerDialog.show();
    }

    private boolean checkAllInputsAreValid() {
        return FormEditTextUtil.isValid(
                bind.etFromDate,
                bind.etToDate);
    }


    @Override
    public int layoutId() {
        return R.layout.fragment_trip_questions_p1;
    }
}

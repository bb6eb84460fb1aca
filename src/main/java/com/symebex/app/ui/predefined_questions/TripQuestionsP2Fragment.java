/*
 * Second page of the trip questions: it lists the trip's areas in an editable AreasAdapter. When
 * Done is pressed on page 1, it passes the non-empty areas to the callback. As on the first page,
 * its observer is registered in newInstance with the fragment as lifecycle owner.
 */
package com.symebex.app.ui.predefined_questions;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.annimon.stream.function.Consumer;
import com.symebex.app.R;
import com.symebex.app.data.model.db.Trip;
import com.symebex.app.databinding.FragmentTripQuestionsP2Binding;
import com.symebex.app.ui.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class TripQuestionsP2Fragment extends BaseFragment<FragmentTripQuestionsP2Binding, TripQuestionsViewModel> {
    private Consumer<List<String>> callback;
    private Trip trip;
    private AreasAdapter areasAdapter;

    private Observer<Integer> actionObserver = deliveryPointer -> {
        // Acts only on presses from the second page. A list that is empty, or whose entries are
        // all blank, shows an error and sends nothing.
        if (deliveryPointer != 1) return;
        if (areasAdapter.getItems().size() == 0 || areasAdapter.isListIsEmpty()) {
            showErrorInFlashBar(R.string.please_add_at_least_one_area);
            return;
        }
        callback.accept(areasAdapter.getNotNullList());
    };

    public static TripQuestionsP2Fragment newInstance(Trip trip, Consumer<List<String>> callback, LiveData<Integer> ldAction) {
        TripQuestionsP2Fragment fragment = new TripQuestionsP2Fragment();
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
    }

    private void setUpData() {
        bind.setTrip(trip);
    }

    private void setUpUI() {
        setAdapter();
    }

    private void setAdapter() {
        // Starts from the trip's saved areas when they exist, otherwise from a new empty list.
        areasAdapter = new AreasAdapter(trip.questions == null ? new ArrayList<>() :
                trip.questions.getAreas() != null ? trip.questions.getAreas() : new ArrayList<>(), this, bind.recyclerView);
        bind.recyclerView.setAdapter(areasAdapter);
        // Appends one blank entry after any saved areas, so the page opens with a row ready for
        // typing.
        areasAdapter.addItem();
    }


    @Override
    public int layoutId() {
        return R.layout.fragment_trip_questions_p2;
    }
}

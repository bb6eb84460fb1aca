/*
 * Runs a two-step pop-up that asks for a trip's date range and then its areas, and saves both
 * together. The two pages sit in a ViewPager with swiping turned off. The Done button posts the
 * current page index to a shared LiveData that both page fragments observe, and each one acts only
 * on its own index. The first page's callback keeps the dates and moves to the second page. The
 * second page's callback sends the areas plus those dates through the view model, then reports the
 * updated trip and closes.
 */
package com.symebex.app.ui.predefined_questions;

import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.annimon.stream.function.BooleanConsumer;
import com.annimon.stream.function.Consumer;
import com.symebex.app.R;
import com.symebex.app.data.model.TripQuestionP1;
import com.symebex.app.data.model.api.TripQuestions;
import com.symebex.app.data.model.db.Trip;
import com.symebex.app.databinding.FragmentTripQusetionsBinding;
import com.symebex.app.ui.base.BaseFragment;
import com.symebex.app.ui.base.KeepScreenshoot;
import com.symebex.app.ui.trip.ViewPagerAdapter;

import java.util.List;

public class TripQuestionsFragment extends BaseFragment<FragmentTripQusetionsBinding, TripQuestionsViewModel> implements KeepScreenshoot {
    private ViewPagerAdapter pagerAdapter;
    private Consumer<Trip> callback;
    private Consumer<Boolean> closeCallback;
    private Trip trip;
    /**
     * Filled by the first page before the second page can be reached, because moving forward only
     * happens inside q1Callback.
     */
    private TripQuestionP1 questionP1;
    private boolean isAnswered = false;
    /**
     * Carries the page index at the moment Done was pressed to both page fragments.
     */
    private MutableLiveData<Integer> ldOnDoneClick;

    public static TripQuestionsFragment newInstance(Trip trip, Consumer<Trip> cb, Consumer<Boolean> closeCallback) {
        TripQuestionsFragment fragment = new TripQuestionsFragment();
        fragment.trip = trip;
        fragment.callback = cb;
        fragment.closeCallback = closeCallback;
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
        // Must run before setUpUI, because this LiveData is handed to both page fragments while
        // the pager is built.
        setUpData();
        setUpUI();
    }

    private void setUpData() {
        ldOnDoneClick = new MutableLiveData<>();
    }

    private void setUpUI() {
        setPopUpAnim(bind.cardView);
        setUpViewPager();
        bind.ivClose.setOnClickListener(v -> {
            isAnswered = true;
            closeCallback.accept(true);
        });
        // postValue delivers on the main thread later, with the page index captured at the moment
        // of the click.
        bind.btnDone.setOnClickListener(v -> ldOnDoneClick.postValue(bind.viewPager.getCurrentItem()));
    }


    private void setUpViewPager() {
        Consumer<TripQuestionP1> q1Callback = questionP -> {
            this.questionP1 = questionP;
            // Swiping is disabled, so this call is the only way onto the second page.
            bind.viewPager.setCurrentItem(1, true);
        };
        // questionP1 is read only when this runs, which is after the first page has called
        // q1Callback.
        Consumer<List<String>> q2Callback = areas -> vm.updateTripQuestions(trip.id,
                new TripQuestions(areas, questionP1.getFrom_date(), questionP1.getTo_date()),
                result -> {
                    isAnswered = true;
                    callback.accept(result);
                    closeFragment();
                });
        pagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        pagerAdapter.addFragment(TripQuestionsP1Fragment.newInstance(trip, q1Callback, ldOnDoneClick), R.string.request_trip);
        pagerAdapter.addFragment(TripQuestionsP2Fragment.newInstance(trip, q2Callback, ldOnDoneClick), R.string.request_trip);
        bind.viewPager.setPagingEnabled(false);
        bind.viewPager.setAdapter(pagerAdapter);
        bind.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the page being scrolled from. The button says next on the first
                // page. On the second page it says done for a trip without saved answers, or
                // update for one that has them.
                bind.btnDone.setText(position == 0
                        ? getResources().getString(R.string.next)
                        : trip.questions == null
                        ? getResources().getString(R.string.done)
                        : getResources().getString(R.string.update));
                bind.ivIndicator0.setBackgroundResource(position == 0 ? R.drawable.indicator_selected_yellow : R.drawable.indicator_unselected_gray);
                bind.ivIndicator1.setBackgroundResource(position == 1 ? R.drawable.indicator_selected_yellow : R.drawable.indicator_unselected_gray);
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void closeFragment() {
        // The result callback has already run in q2Callback, so this only animates out and goes
        // back.
        setPopOutAnim(bind.cardView, () -> {
            if (getActivity() != null) activity().onBackPressed();
        });
    }

    @Override
    public void onBackPressed(BooleanConsumer callSuper) {
        // Until the questions are answered or closed, back is reported through closeCallback once;
        // after that it falls through to the default handling.
        if (!isAnswered) {
            isAnswered = true;
            closeCallback.accept(true);
        } else
            super.onBackPressed(callSuper);
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_trip_qusetions;
    }
}

/*
 * Hosts the wish list. It asks the view model for scraped entries, builds a fresh WishListAdapter
 * for each result, and hands the checked entries either to the add-shipment screen or to a
 * caller-supplied callback. The add button acts on the adapter's current selection, and
 * updateViews sets its visibility from that selection and from whether the list is empty. When the
 * list is empty, the add button is rebound to open a web page instead. Returning from the websites
 * screen reloads the list and restores the add handler.
 */
package com.symebex.app.ui.wishlist;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.annimon.stream.function.Consumer;
import com.symebex.app.R;
import com.symebex.app.databinding.FragmentWishListBinding;
import com.symebex.app.shared.analytics.AnalyticsEvent;
import com.symebex.app.shared.analytics.AnalyticsTag;
import com.symebex.app.shared.scrapper.info.ScrapeInfo;
import com.symebex.app.shared.ui.viewmodel.ViewModelProvidersUtil;
import com.symebex.app.shared.util.BrowserUtil;
import com.symebex.app.ui.add.shipment.normal.AddShipInfoHolder;
import com.symebex.app.ui.add.shipment.normal.AddShipmentFrag;
import com.symebex.app.ui.base.BaseFragment;
import com.symebex.app.ui.onborading.websites.WebsitesFrag;

import java.util.List;

public class WishListFragment extends BaseFragment<FragmentWishListBinding, WishListViewModel> implements WishListAdapter.WishListInterface {

    private WishListAdapter adapter;

    private Consumer<List<ScrapeInfo>> shipmentCallback;
    /**
     * Set by the boolean factory. It makes the view open the websites screen straight after the
     * first load request.
     */
    private boolean fromOnBoarding = false;

    @Override
    protected Class<WishListViewModel> viewModelClass() {
        return WishListViewModel.class;
    }


    public static WishListFragment newInstance() {
        return new WishListFragment();
    }

    public static WishListFragment newInstance(Consumer<List<ScrapeInfo>> callback) {
        WishListFragment fragment = new WishListFragment();
        fragment.shipmentCallback = callback;
        return fragment;
    }

    public static WishListFragment newInstance(boolean fromOnBoarding) {
        WishListFragment fragment = new WishListFragment();
        fragment.fromOnBoarding = fromOnBoarding;
        return fragment;
    }

    public static void setArgs(WishListViewModel.Args args, FragmentActivity activity) {
        // Sets the arguments on the WishListViewModel that ViewModelProvidersUtil returns for the
        // given activity; no fragment instance is needed.
        ViewModelProvidersUtil.get(WishListViewModel.class, activity).setArgs(args);
    }

    @Override
    protected void doOnViewCreated() {
        super.doOnViewCreated();


        bind.btnAddShipment.setOnClickListener(v -> handleSelection(true));



        setUpList();

        bind.fabAdd.setOnClickListener(v -> {
            openWebSitesFragment();
        });



        vm.scrapeInfo(this::setAdapter);

        if(fromOnBoarding) {
            openWebSitesFragment();
        }
    }

    private void openWebSitesFragment(){
        WebsitesFrag frag = WebsitesFrag.newInstance(object -> {
            // Reloads the list once the websites screen reports back. It then re-attaches the add
            // handler, which navigateToWebToShareShipment may have replaced with the browser
            // action.
            vm.scrapeInfo(this::setAdapter);

            bind.btnAddShipment.setOnClickListener(v -> handleSelection(true));
        });

        addFragment(activity(),frag, R.id.w_fullContainer,true);

    }


    private void handleSelection(boolean add) {
        // Nothing happens without an adapter or with an empty selection.
        if (adapter == null || emptyOrNull(adapter.selected())) return;
        List<ScrapeInfo> scrapeInfos = adapter.selected();

        if (emptyOrNull(scrapeInfos)) return;
        if (add) {
            addShipment(scrapeInfos);
        } else {
            remove(scrapeInfos);
        }
    }

    private void addShipment(List<ScrapeInfo> list) {

        sendAnalytics();
        // Without a callback, the fragment starts the add-shipment screen itself with flow NONE.
        // With a callback, the caller receives the selected entries instead.
        if(shipmentCallback == null) {
            AddShipmentFrag.setFlow(AddShipInfoHolder.Flow.NONE, activity());
            navigateToFragment(AddShipmentFrag.newInstance(list), R.id.w_fullContainer, true);
        }else {

            shipmentCallback.accept(list);
        }


    }

    private void sendAnalytics() {
        postAnalyticsEvent(new AnalyticsEvent(AnalyticsTag.UI_SHIPMENT_ADD)
                .addProperty(AnalyticsTag.TYPE, AnalyticsTag.SHOPPING)
                .addProperty(AnalyticsTag.SOURCE_ACTION, AnalyticsTag.WISH_LIST));
    }


    private void remove(List<ScrapeInfo> scrapeInfoList) {
        vm.delete(scrapeInfoList, param -> {

            // Runs after the view model reports the delete. removeSelected drops every selected
            // entry and clears the selection.
            adapter.removeSelected();
            boolean listEmpty = emptyOrNull(adapter.getList());
            updateViews(listEmpty);
            if (listEmpty) {
                navigateToWebToShareShipment();
            }

        });
    }

    private void navigateToWebToShareShipment() {
        // Replaces the add handler, so a tap opens the web page in the browser until another
        // listener is set.
        bind.btnAddShipment.setOnClickListener(v -> BrowserUtil.open("https://www.google.com",context()));
    }

    private void setUpList() {
        LinearLayoutManager llm = new LinearLayoutManager(context());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        bind.rv.setLayoutManager(llm);
        bind.rv.setItemAnimator(new DefaultItemAnimator());
    }

    private void setAdapter(List<ScrapeInfo> list) {


        // The fragment is passed both as the WishListInterface and as the adapter's BaseView.
        adapter = new WishListAdapter(list, this, this);
        bind.rv.setAdapter(adapter);

        // A selection listener is attached only for a non-empty list. An empty list instead
        // switches the add button to the browser action.
        if (emptyOrNull(list)) {
            navigateToWebToShareShipment();
        } else {
            adapter.setSelectionChangeListener(this::whenSelectionChangeInList);
        }


    }

    private void whenSelectionChangeInList(List<ScrapeInfo> selected) {
        // An empty selection passes true, which hides the add button; one or more checked entries
        // show it.
        boolean showDelete = emptyOrNull(selected);
        updateViews(showDelete);

    }

    @Override
    protected boolean hasBackNavigation() {
        return true;
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_wish_list;
    }

    @Override
    public void updateViews(boolean showActions) {
        // true gives GONE and false gives VISIBLE. For example, after the last entry is deleted
        // listEmpty is true and the button disappears.
        bind.btnAddShipment.setVisibility(showActions ? View.GONE : View.VISIBLE);
    }
}

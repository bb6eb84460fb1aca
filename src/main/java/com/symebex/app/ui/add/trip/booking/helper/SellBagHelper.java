/*
 * Decides whether the sell-your-bag section of the booking screen is shown, using sell-bag routes
 * loaded through the view model and the countries in the shared SearchInfo. getSellBagRoutes must
 * run before handleSellBag has any effect. handleSellBag then sets both the section's visibility
 * and the hasSellBagOption flag that isSellBag reads.
 */
package com.symebex.app.ui.add.trip.booking.helper;

import com.annimon.stream.Stream;
import com.symebex.app.data.model.api.SellBagRoute;
import com.symebex.app.databinding.ActivityAddTripBookingBinding;
import com.symebex.app.shared.ui.view.BaseView;
import com.symebex.app.ui.add.trip.TripType;
import com.symebex.app.ui.add.trip.booking.AddTripBookingViewModel;
import com.symebex.app.ui.persistentsearch.SearchItem;
import com.symebex.app.ui.search.SearchInfo;

import java.util.ArrayList;
import java.util.List;

public class SellBagHelper {

    private AddTripBookingViewModel vm;
    private ActivityAddTripBookingBinding bind;
    private BaseView view;
    private List<SellBagRoute> sellBagRoutes = new ArrayList<>();
    private SearchInfo searchInfo;
    private boolean hasSellBagOption;

    public SellBagHelper(AddTripBookingViewModel vm, ActivityAddTripBookingBinding bind, BaseView view, SearchInfo searchInfo) {
        this.vm = vm;
        this.bind = bind;
        this.view = view;
        this.searchInfo = searchInfo;
    }

    public void getSellBagRoutes() {
        // The list is replaced when the view model calls back; until then it is empty and
        // handleSellBag does nothing.
        vm.sellBagRoutes(sellBagRoutes -> this.sellBagRoutes = sellBagRoutes);
    }

    public void handleSellBag(SearchItem searchItem) {
        // Returns without touching visibility, so the section keeps its previous state.
        if (searchItem == null || sellBagRoutes.isEmpty()) return;
        if (searchInfo.fromCountry == null || searchInfo.toCountry == null) {
            toggleSellBAg(false);
            return;
        }
        // Origin and destination are matched against separate routes: with routes A to B and C to
        // D, a search from A to D still shows the section.
        if (isRouteNotAvailable(true)) {
            toggleSellBAg(false);
            return;
        }
        if (isRouteNotAvailable(false)) {
            toggleSellBAg(false);
            return;
        }
        toggleSellBAg(true);
    }

    private boolean isRouteNotAvailable(boolean from) {
        return !Stream.of(sellBagRoutes).filter(route -> {
            String country = from ? route.from : route.to;
            return country.equals(from ? searchInfo.fromCountry : searchInfo.toCountry);
        }).findFirst().isPresent();
    }

    private void toggleSellBAg(boolean show) {
        hasSellBagOption = show;
        view.visibility(bind.vgSellBag, show);
    }

    /**
     * Needs both the shown option and the SELL_YOUR_BAG trip type.
     */
    public boolean isSellBag() {
        return hasSellBagOption && vm.getTripType().equals(TripType.SELL_YOUR_BAG);
    }

}

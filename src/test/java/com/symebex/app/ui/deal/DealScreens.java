package com.symebex.app.ui.deal;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.symebex.app.AppRule;
import com.symebex.app.R;
import com.symebex.app.ui.deal.list.DealsFragment;
import com.symebex.app.ui.home.HomeActivity;
import com.symebex.app.ui.shipment.ShipmentFrag;
import com.symebex.app.ui.trip.TripFrag;

import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** Reaching the deal screens from Home, as the trips and shipments lists open them. */
final class DealScreens {

    private DealScreens() {
    }

    /** Home with the traveller's trip open on the given tab (0 deals, 1 matching shipments). */
    static TripFrag openTrip(HomeActivity home, DealRule app, int tab) {
        TripFrag trip = TripFrag.newInstance(app.trip());
        home.navigateToFragment(trip, true, home);
        AppRule.settle();
        ((ViewPager) trip.getView().findViewById(R.id.viewpager)).setCurrentItem(tab);
        AppRule.settle();
        return trip;
    }

    /** The traveller's first deal, from the trip's deals. */
    static void openDealAsTraveller(HomeActivity home, DealRule app) {
        row(find(openTrip(home, app, 0).getChildFragmentManager().getFragments(), DealsFragment.class), R.id.rv_deals, 0)
                .performClick();
        AppRule.settle();
    }

    /** The shopper's first deal, from the shipment's deals. */
    static void openDealAsShopper(HomeActivity home, DealRule app) {
        ShipmentFrag shipment = ShipmentFrag.newInstance(app.shipment());
        home.navigateToFragment(shipment, true, home);
        AppRule.settle();
        row(find(shipment.getChildFragmentManager().getFragments(), DealsFragment.class), R.id.rv_deals, 0).performClick();
        AppRule.settle();
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    static void until(java.util.function.BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        if (!condition.getAsBoolean()) throw new AssertionError("timed out");
    }

    static View row(Fragment fragment, int list, int position) {
        RecyclerView rv = fragment.getView().findViewById(list);
        until(() -> {
            rv.scrollToPosition(position);
            return rv.findViewHolderForAdapterPosition(position) != null;
        });
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The fragment of the type shown in the activity, at any depth, waited for up to ten seconds. */
    static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        try {
            until(() -> find(activity.getSupportFragmentManager().getFragments(), type) != null);
        } catch (AssertionError e) {
            throw new AssertionError("no " + type.getSimpleName() + " shown");
        }
        return find(activity.getSupportFragmentManager().getFragments(), type);
    }

    static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) return type.cast(f);
            T child = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), type) : null;
            if (child != null) return child;
        }
        return null;
    }
}

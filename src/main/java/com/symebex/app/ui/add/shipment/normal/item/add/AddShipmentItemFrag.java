/*
 * Fragment for entering a new shipment item, built on the shared item-form base class. When the
 * form finishes, done hands the item to a callback and navigates back. The callback comes from
 * newInstance. If one was stored through the static setCallback, the view model obtained for the
 * hosting activity supplies it instead, replacing the newInstance callback once the view is
 * created.
 */
package com.symebex.app.ui.add.shipment.normal.item.add;

import androidx.fragment.app.FragmentActivity;

import com.annimon.stream.function.Consumer;
import com.symebex.app.R;
import com.symebex.app.data.model.db.ShipmentItem;
import com.symebex.app.di.rx.FragLifeCycleOwner;
import com.symebex.app.shared.ui.viewmodel.ViewModelProvidersUtil;
import com.symebex.app.ui.add.shipment.normal.AddShipInfoHolder;
import com.symebex.app.ui.add.shipment.normal.item.base.BaseShipmentItemFrag;

public class AddShipmentItemFrag extends BaseShipmentItemFrag<AddShipmentItemViewModel> implements FragLifeCycleOwner {
    private Consumer<ShipmentItem> callback;

    @Override
    protected Class<AddShipmentItemViewModel> viewModelClass() {
        return AddShipmentItemViewModel.class;
    }

    public static AddShipmentItemFrag newInstance(AddShipInfoHolder info, Consumer<ShipmentItem> callback) {
        AddShipmentItemFrag frag = new AddShipmentItemFrag();
        frag.callback = callback;
        frag.info = info;
        return frag;
    }

    @Override
    protected void doOnViewCreated() {
        super.doOnViewCreated();
        setupArguments();
        // The submit button is relabelled to read done on this screen.
        bind.bDone.setText(R.string.done);
    }

    private void setupArguments() {
        if (vm.getCallback() != null) {
            callback = vm.getCallback();
        }
    }

    @Override
    protected void done(ShipmentItem item) {
        allDone(item);
    }

    private void allDone(ShipmentItem item) {
        // Does nothing once the fragment has no activity.
        if (activity() == null) return;
        // The inherited fromDone flag is set before the item is delivered and the back press pops
        // this screen.
        fromDone = true;
        callback.accept(item);
        activity().onBackPressed();
    }

    public static void setCallback(Consumer<ShipmentItem> callback, FragmentActivity activity) {
        ViewModelProvidersUtil.get(AddShipmentItemViewModel.class, activity).setCallback(callback);
    }

    public static void setInfo(AddShipInfoHolder info, FragmentActivity activity) {
        ViewModelProvidersUtil.get(AddShipmentItemViewModel.class, activity).setInfo(info);
    }
}

/*
 * Edits one shipment item and hands the result back through a callback together with the item's
 * position in the list. Its inputs arrive in one of two ways: newInstance sets them directly, or
 * setArguments stores them on an activity-scoped view model before navigation. doOnViewCreated
 * copies the view-model arguments over the fields, when they exist, before the base class builds
 * the form, then fills in the data and relabels the screen for updating. When the base class loads
 * categories, the spinner is moved to the item's category, and finishing sends the item to the
 * callback and goes back.
 */
package com.symebex.app.ui.add.shipment.normal.item.edit;

import androidx.fragment.app.FragmentActivity;

import com.annimon.stream.function.BiConsumer;
import com.symebex.app.R;
import com.symebex.app.data.model.api.Category;
import com.symebex.app.data.model.db.ShipmentItem;
import com.symebex.app.di.rx.FragLifeCycleOwner;
import com.symebex.app.shared.ui.viewmodel.ViewModelProvidersUtil;
import com.symebex.app.ui.add.shipment.normal.AddShipInfoHolder;
import com.symebex.app.ui.add.shipment.normal.item.base.BaseShipmentItemFrag;

import java.util.List;

public class EditShipmentItemFrag extends BaseShipmentItemFrag<EditShipmentItemViewModel> implements FragLifeCycleOwner {
    private int itemIndex;
    protected BiConsumer<ShipmentItem, Integer> callback;

    @Override
    protected Class<EditShipmentItemViewModel> viewModelClass() {
        return EditShipmentItemViewModel.class;
    }


    public static EditShipmentItemFrag newInstance(ShipmentItem shipmentItem
            , int itemIndex
            , AddShipInfoHolder info
            , BiConsumer<ShipmentItem, Integer> callback) {
        EditShipmentItemFrag frag = new EditShipmentItemFrag();
        frag.shipmentItem = shipmentItem;
        frag.itemIndex = itemIndex;
        frag.callback = callback;
        frag.info = info;
        return frag;
    }

    @Override
    protected void doOnViewCreated() {
        // This has to run before super.doOnViewCreated, so the base class works with the item and
        // holder taken from the view model rather than unset fields.
        setupArguments();
        super.doOnViewCreated();
        setData();
        setTitleAsUpdate();
    }

    private void setTitleAsUpdate() {
        bind.bDone.setText(R.string.save);
        bind.toolbar.setTitle(getString(R.string.update_shopping_item));
    }


    private void setupArguments() {
        if (vm.getArguments() == null) {
            return;
        }
        EditShipmentItemViewModel.Arguments arguments = vm.getArguments();
        shipmentItem = arguments.getShipmentItem();
        itemIndex = arguments.getItemIndex();
        callback = arguments.getCallback();
        info = arguments.getInfo();
    }

    @Override
    protected void loadedCategories(List<Category> categories) {
        super.loadedCategories(categories);
        // Falls back to position 0 when no category id matches. For example, ids 5, 7, 9 with an
        // item category of 7 select position 1.
        int selectedIndex = 0;
        for (int i = 0; i < categories.size(); i++) {
            if (categories.get(i).getId() == shipmentItem.getCategory()) {
                selectedIndex = i;
                break;
            }
        }
        bind.spinnerCategory.setSelection(selectedIndex);
    }

    @Override
    protected void done(ShipmentItem item) {
        allDone(item);
    }


    private void allDone(ShipmentItem item) {
        // Without an attached activity this returns before the callback runs, so the edited item
        // is not passed back.
        if (activity() == null) return;
        callback.accept(item, itemIndex);
        fromDone = true;
        activity().onBackPressed();
    }


    /**
     * Stores the arguments on a view model scoped to the activity, so a fragment created by
     * navigation instead of newInstance can read them in setupArguments.
     */
    public static void setArguments(EditShipmentItemViewModel.Arguments arguments, FragmentActivity activity) {
        EditShipmentItemViewModel vm = ViewModelProvidersUtil.get(EditShipmentItemViewModel.class, activity);
        vm.setArguments(arguments);
    }

}

/*
 * First stepper step for creating or editing a shipment: it shows the title, route, expiry date
 * and item list from a shared AddShipInfoHolder and writes the user's changes back into it. Item
 * add, edit and delete actions open item screens, through navigation with activity-scoped
 * arguments for DRAFT or as an added fragment for PUBLISH. Their callbacks update info.items and,
 * in the EDIT flow, record operations in info.editedItemsList. On Next the inputs are validated
 * and collected into the holder, then the boolean callback is told. In the ADD flow an unfinished
 * shipment is saved to preferences on stop and offered back on a later visit if it is recent
 * enough.
 */
package com.symebex.app.ui.add.shipment.normal.step1;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.andreabaccega.widget.FormEditText;
import com.annimon.stream.Stream;
import com.annimon.stream.function.BiConsumer;
import com.annimon.stream.function.BooleanConsumer;
import com.annimon.stream.function.Consumer;
import com.symebex.app.R;
import com.symebex.app.data.model.db.Shipment;
import com.symebex.app.data.model.db.ShipmentItem;
import com.symebex.app.databinding.FragmentShoppingStep1Binding;
import com.symebex.app.shared.navigation.NavHelper;
import com.symebex.app.shared.scrapper.info.ScrapeInfo;
import com.symebex.app.shared.ui.dialog.confirmdialog.ConfirmDialog;
import com.symebex.app.shared.util.DateUtil;
import com.symebex.app.shared.util.FormEditTextUtil;
import com.symebex.app.shared.util.ListUtil;
import com.symebex.app.ui.add.shipment.normal.AddShipInfoHolder;
import com.symebex.app.ui.add.shipment.normal.AddShipmentFrag;
import com.symebex.app.ui.add.shipment.normal.adapters.ShipmentItemsAdapter;
import com.symebex.app.ui.add.shipment.normal.item.ItemOperation;
import com.symebex.app.ui.add.shipment.normal.item.ShipmentItemOperation;
import com.symebex.app.ui.add.shipment.normal.item.add.AddShipmentItemFrag;
import com.symebex.app.ui.add.shipment.normal.item.edit.EditShipmentItemFrag;
import com.symebex.app.ui.add.shipment.normal.item.edit.EditShipmentItemViewModel;
import com.symebex.app.ui.base.BaseFragment;
import com.symebex.app.ui.persistentsearch.SearchViewSetup;
import com.symebex.app.ui.search.SearchInfo;
import com.symebex.app.ui.wishlist.WishListFragment;
import com.symebex.app.utils.TypeTransformer;
import com.stepstone.stepper.BlockingStep;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class AddShipStep1 extends BaseFragment<FragmentShoppingStep1Binding, ShoppingStep1ViewModel> implements BlockingStep {

    private BooleanConsumer callback;
    private AddShipInfoHolder info;
    /**
     * The flow as it was at creation. info.flow can later change to SCRAPE after picking from the
     * wishlist, so the ADD and EDIT decisions read this copy instead.
     */
    private AddShipInfoHolder.Flow tempFlow;
    /**
     * The date the picker opens on. It is null until showShipmentInfo or showDateTimePicker sets
     * it.
     */
    private Calendar newDate;
    private SearchInfo searchInfo = new SearchInfo();
    private static final int MAX_NAME_LENGTH = 30;
    private static final int MIN_NAME_LENGTH = 2;
    private ShipmentItemsAdapter itemsAdapter;


    private DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            // monthOfYear is zero-based, the same as Calendar, so it is passed through unchanged.
            // The holder gets the shipment-format string and the field shows the readable form.
            newDate.set(year, monthOfYear, dayOfMonth);
            info.expiryDate = TypeTransformer.dateToShipmentDateString(newDate.getTime());
            bind.setDate(getString(R.string.before) + " " + TypeTransformer.dateToReadableText(newDate.getTime()));
        }
    };

    @Override
    public int layoutId() {
        return R.layout.fragment_shopping_step1;
    }

    @Override
    protected Class<ShoppingStep1ViewModel> viewModelClass() {
        return ShoppingStep1ViewModel.class;
    }

    /**
     * The holder, its flow and the callback are kept in fields, and the Bundle is left empty.
     */
    public static AddShipStep1 newInstance(AddShipInfoHolder info, BooleanConsumer callback) {
        Bundle args = new Bundle();
        AddShipStep1 fragment = new AddShipStep1();
        fragment.setArguments(args);
        fragment.info = info;
        fragment.tempFlow = info.flow;
        fragment.callback = callback;
        return fragment;
    }

    @Override
    protected void doOnViewCreated() {
        super.doOnViewCreated();
        fillInfo();
        vm.getPref().clearLocalTrip();
        bind.etExpiryDate.setOnClickListener(view -> {
            showDateTimePicker();
        });


        new SearchViewSetup(searchInfo, this)
                .addFromAnyWhere(true)
                .setup(bind.searchFrom, bind.searchTo);

        // Runs after fillInfo, so accepting the saved draft replaces the items and fields that
        // fillInfo just showed.
        checkLocalShipment();
    }

    /*
     If the user started adding a shipment, and not be able to finish it
     then he/she come back again to add the same item, we should move him
     to the point she/he start
     */
    private void checkLocalShipment() {
        // A draft is offered only in the ADD flow, never for a clone, and only when non-empty data
        // is stored.
        if (vm.getPref().getShipmentLocalData() == null) return;
        if (tempFlow != AddShipInfoHolder.Flow.ADD || info.isClone) return;
        Shipment localShipment = vm.getPref().getShipmentLocalData();
        if (localShipment == null || info.isShipmentDataEmpty(localShipment)) return;

        // The current time is formatted in UTC and parsed back with the same pattern that onStop
        // uses for localUpdatedDate, so the two dates are compared on equal terms.
        String currentDateStr = DateUtil.getCurrentDate("yyyy-MM-dd'T'HH:mm:ss.SSSZ", TimeZone.getTimeZone("UTC"));
        Date currentDate = DateUtil.getDateFromString(currentDateStr, "yyyy-MM-dd'T'HH:mm:ss.SSSZ");

        Date localShipmentDate = DateUtil.getDateFromString(localShipment.localUpdatedDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZ");

        long diffInMinutes = DateUtil.getDatesDiffInMinutes(currentDate, localShipmentDate);

        // 48 * 60 = 2880 minutes, which is two days.
        if (diffInMinutes > 48 * 60) {
            // ignore old local shipment
            return;
        }

        ConfirmDialog.newInstance(R.string.realy_load_latest_shipment_data
                , new ConfirmDialog.Options()
                        .setTitle(R.string.continue_where_you_left_off)
                        .setNegativeButtonText(R.string.cancel)
                        .setPositiveButtonText(R.string.continue_)
                        .setGravity(Gravity.CENTER)
                , b -> {
                    if (!b) return;
                    // The items are swapped in before the adapter is rebuilt, because
                    // setupItemsAdapter binds whatever list info.items holds at that moment.
                    info.items = localShipment.items;
                    setupItemsAdapter();
                    info.shipment = localShipment;
                    showShipmentInfo();
                }).show(context());
    }


    private void fillInfo() {
        setupItemsAdapter();
        // SCRAPE skips showShipmentInfo and goes straight to editing the first pending wishlist
        // item.
        switch (info.flow) {
            case EDIT:
            case FAKE:
            case ADD:
                showShipmentInfo();
                break;

            case SCRAPE:
                forceEditingWishListItems();
                break;
        }
    }


    private void showShipmentInfo() {
        bind.setShipment(info.shipment);
        searchInfo.fromCity = info.shipment.getFromCity();
        searchInfo.toCity = info.shipment.getToCity();
        searchInfo.fromCountry = info.shipment.getFromCountry();
        searchInfo.toCountry = info.shipment.getToCountry();
        fromAndToLocations();
        // Non-ADD flows always show the expiry. The block below also shows it when there is a
        // stored date and the holder is not a clone.
        if (info.flow != AddShipInfoHolder.Flow.ADD) {
            bind.setDate(getString(R.string.before) + " " + info.shipment.getExpiryReadableDate());
        }
        // The picker defaults to today. A stored yyyy-MM-dd expiry replaces that, except for
        // clones, whose picker starts from today.
        newDate = Calendar.getInstance();
        if (info.shipment.expiryDate != null
                && !info.shipment.expiryDate.isEmpty()
                && !info.isClone) {
            bind.setDate(getString(R.string.before) + " " + info.shipment.getExpiryReadableDate());
            newDate.setTime(DateUtil.getDateFromString(info.shipment.expiryDate, "yyyy-MM-dd"));
        }

    }

    /**
     * Hands the first pending wishlist item to the adapter for editing and removes it from the
     * queue. The edit callback calls this again after each saved edit to take the next one, and an
     * empty or null queue does nothing.
     */
    private void forceEditingWishListItems() {
        if (!ListUtil.emptyOrNull(info.wishListItems) && itemsAdapter != null) {
            itemsAdapter.editItem(info.wishListItems.get(0));
            info.wishListItems.remove(0);
        }
    }

    private void setupItemsAdapter() {
        if (info == null) return;
        // The adapter is rebuilt from info.items after every change made here, instead of being
        // notified of the change.
        itemsAdapter = new ShipmentItemsAdapter(info.items, this);
        itemsAdapter.setListener(new ShipmentItemsAdapter.ShoppingAdapterListener() {
            @Override
            public void onDeleteItemClicked(ShipmentItem item) {
                deleteItem(item);
            }

            @Override
            public void onEditItemClicked(ShipmentItem shipmentItem, int itemPosition) {
                navigateToEditItemFrag(shipmentItem, itemPosition);
            }

            @Override
            public void onAddClicked() {
                navigateToAddItemFrag();
            }

            @Override
            public void pickFromWishlist() {
                Consumer<List<ScrapeInfo>> consumer = (list) -> {
                    // Switches the holder to SCRAPE and presses back before changing the lists.
                    // Picked items are appended to info.items and also queued in wishListItems, so
                    // each one is opened for editing.
                    info.flow = AddShipInfoHolder.Flow.SCRAPE;
                    activity().onBackPressed();
                    List<ShipmentItem> items = Stream.of(list)
                            .map(ScrapeInfo::toShipmentItem)
                            .toList();
                    info.items.addAll(items);
                    info.wishListItems.addAll(items);
                    forceEditingWishListItems();
                };
                addFragment(WishListFragment.newInstance(consumer), R.id.w_fullContainer, true);
            }
        });
        bind.rvShoppingItems.setAdapter(itemsAdapter);
    }

    private void navigateToEditItemFrag(ShipmentItem shipmentItem, int itemPosition) {
        // shipmentItem is the original and item is the edited copy. In EDIT, a non-zero original
        // id means a stored item, so the copy keeps that id and is recorded as an edit. Otherwise
        // the holder updates the pending entry for an item added this session. Either way the copy
        // replaces the entry at its position.
        BiConsumer<ShipmentItem, Integer> consumer = (item, integer) -> {
            if (tempFlow == AddShipInfoHolder.Flow.EDIT) {
                // we create edit operation only for old items in database
                // i.e shipmentItem.id != 0
                // we know that if this run then it should be edit operation
                if (shipmentItem.id != 0) {
                    item.id = shipmentItem.id;
                    info.processEditItemFromEditedList(item);
                } else {
                    info.processAddOrEditinEditedList(item, shipmentItem);
                }
            }
            info.items.set(integer, item);
            setupItemsAdapter();
            forceEditingWishListItems();
        };

        // DRAFT passes everything through activity-scoped view models and the navigation graph,
        // while PUBLISH builds the fragment with newInstance. Any other type opens nothing.
        switch (info.addShipmentType) {
            case DRAFT:
                EditShipmentItemViewModel.Arguments arguments = new EditShipmentItemViewModel.Arguments();
                arguments.setInfo(info);
                arguments.setItemIndex(itemPosition);
                arguments.setShipmentItem(shipmentItem);
                arguments.setCallback(consumer);
                EditShipmentItemFrag.setArguments(arguments, getActivity());
                AddShipmentItemFrag.setInfo(info, getActivity());
                new NavHelper(activity()).navigate(R.id.action_addShoppingFrag_to_editShoppingItemFrag);
                break;
            case PUBLISH:
                addFragment(EditShipmentItemFrag
                        .newInstance(shipmentItem, itemPosition, info, consumer), R.id.w_fullContainer, true);
                break;
        }
    }

    private void navigateToAddItemFrag() {
        // In EDIT, each new item is recorded as an ADD operation, because it has no stored row
        // yet.
        Consumer<ShipmentItem> consumer = item -> {
            if (tempFlow == AddShipInfoHolder.Flow.EDIT) {
                info.editedItemsList.add(new ShipmentItemOperation(
                        ItemOperation.ADD, item));
            }
            info.items.add(item);
            setupItemsAdapter();
        };
        switch (info.addShipmentType) {
            case DRAFT:
                AddShipmentItemFrag.setCallback(consumer, getActivity());
                AddShipmentItemFrag.setInfo(info, getActivity());
                new NavHelper(activity())
                        .navigate(R.id.action_addShoppingFrag_to_addShoppingItemFrag);
                break;
            case PUBLISH:
                addFragment(AddShipmentItemFrag
                        .newInstance(info, consumer), R.id.w_fullContainer, true);
                break;
        }
    }

    private void deleteItem(ShipmentItem item) {
        // we create delete operation only for old items in database
        // i.e item.id != 0
        if (tempFlow == AddShipInfoHolder.Flow.EDIT) {
            // The holder first adjusts pending operations for this item. A DELETE operation is
            // queued only for stored items, and the item is removed from info.items in every flow.
            info.processDeletedItemFromEditedList(item);
            if (item.id != 0) {
                info.editedItemsList.add(new ShipmentItemOperation(
                        ItemOperation.DELETE, item));
            }
        }
        info.items.remove(item);
    }


    private void fromAndToLocations() {
        toLocation();
        fromLocation();
    }

    private void toLocation() {
        // A lookup runs only when a destination country exists. The resolved display name becomes
        // both the search text and the hint.
        if (info.shipment.toCountry != null && !info.shipment.toCountry.isEmpty()) {
            vm.getToLocation(
                    info.shipment.getToCity(),
                    info.shipment.getToCountry(),
                    location -> {
                        bind.searchTo.setSearchString(location.displayName, true);
                        bind.searchTo.setTextHint(location.displayName);
                    });
        }
    }

    private void fromLocation() {
        if (info.shipment.fromCountry != null && !info.shipment.fromCountry.isEmpty()) {
            // An "anywhere" origin shows that label directly, with no location lookup.
            if (info.shipment.isFromAnywhere()) {
                bind.searchFrom.setSearchString(getString(R.string.anywhere), true);
                bind.searchFrom.setTextHint(getString(R.string.anywhere));
                return;
            }
            vm.getFromLocation(
                    info.shipment.getFromCity(),
                    info.shipment.getFromCountry(),
                    location -> {
                        bind.searchFrom.setSearchString(location.displayName, true);
                        bind.searchFrom.setTextHint(location.displayName);
                    });
        }
    }


    @Nullable
    @Override
    public VerificationError verifyStep() {
        // Returning null means the stepper itself never blocks. Validation happens in
        // onNextClicked.
        return null;
    }

    /**
     * Every rule is checked without stopping at the first failure, so all errors show at once. A
     * name must be 2 to 30 characters: "A" fails the minimum and a 31-character name fails the
     * maximum.
     */
    private boolean checkAllInputsAreValid() {
        boolean allValid = FormEditTextUtil.isValid(new FormEditText[]{bind.etExpiryDate, bind.etName});
        if (bind.etName.getTextString().length() < MIN_NAME_LENGTH) {
            bind.etName.setError(getString(R.string.can_not_be_less_than) + " " + MIN_NAME_LENGTH);
            allValid = false;
        }
        if (bind.etName.getTextString().length() > MAX_NAME_LENGTH) {
            bind.etName.setError(getString(R.string.can_not_be_more_than) + " " + MAX_NAME_LENGTH);
            allValid = false;
        }
        if (TextUtils.isEmpty(searchInfo.fromCountry)) {
            bind.searchFrom.setError(R.string.required);
            allValid = false;
        }
        if (TextUtils.isEmpty(searchInfo.toCountry)) {
            bind.searchTo.setError(R.string.required);
            allValid = false;
        }
        if (info.items.isEmpty()) {
            bind.tvPhotosError.setText(getString(R.string.add_one_item_at_least));
            bind.tvPhotosError.setVisibility(View.VISIBLE);
            allValid = false;
        } else {
            bind.tvPhotosError.setText(null);
            bind.tvPhotosError.setVisibility(View.GONE);
        }
        return allValid;
    }

    @Override
    public void onNextClicked(final StepperLayout.OnNextClickedCallback callback) {
        hideKeyboard();
        // Invalid input stops here with its errors shown. The stepper's own callback is never
        // called, and the move forward is left to the boolean callback.
        if (!checkAllInputsAreValid()) return;
        done();
    }

    private void done() {
        collectData();
        callback.accept(true);
    }


    private void collectData() {
        String shipmentTitle = bind.etName.getTextString();
        String shipmentNote = bind.etNote.getTextString();
        // Each item adds weight times quantity, with a null weight counted as 0. For example, 1.5
        // × 2 plus null × 3 gives 3.0, and an empty list gives 0.0.
        double totalWeight = Stream.of(info.items)
                .map(i -> (i.weight != null ? i.weight : 0) * i.quantity)
                .reduce((a1, a2) -> a1 + a2)
                .orElse(0.0);

        Long totalQuantity = Stream.of(info.items)
                .map(ShipmentItem::getQuantity)
                .reduce((a1, a2) -> a1 + a2)
                .orElse(0L);

        // When the picker was not used, the shipment's existing expiry is kept.
        if ((info.expiryDate == null || TextUtils.isEmpty(info.expiryDate))
                && info.shipment.expiryDate != null) {
            info.expiryDate = info.shipment.expiryDate;
        }

        // This also runs from onStop, so a draft being saved carries the current form values.
        info.setTitle(shipmentTitle)
                .setFromCity(searchInfo.fromCity)
                .setFromCountry(searchInfo.fromCountry)
                .setToCity(searchInfo.toCity)
                .setToCountry(searchInfo.toCountry)
                .setShipmentNote(shipmentNote)
                .setQuantity(totalQuantity)
                .setTotalWeight(totalWeight);
    }


    @Override
    public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback) {
    }

    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {
        getActivity().onBackPressed();
    }

    @Override
    public void onSelected() {
    }

    @Override
    public void onError(@NonNull VerificationError error) {
    }


    private void showDateTimePicker() {
        if (newDate == null) {
            newDate = Calendar.getInstance();
        }
        DatePickerDialog dp = new DatePickerDialog(getActivity(), dateSetListener, newDate
                .get(Calendar.YEAR), newDate.get(Calendar.MONTH),
                newDate.get(Calendar.DAY_OF_MONTH));
        // The minimum is one second before now, so today stays selectable but earlier days do not.
        dp.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        dp.show();

    }

    @Override
    public void onStop() {
        super.onStop();
        // Saving is skipped for clones, once right after a successful add (the flag is reset), in
        // non-ADD flows, and when the collected data is empty.
        if (info.isClone) return;
        if (AddShipmentFrag.fromAddedNewShip) {
            // a new shipment was just added successfully, so it is not cached locally
            AddShipmentFrag.fromAddedNewShip = false;
            return;
        }
        if (tempFlow != AddShipInfoHolder.Flow.ADD) return;
        collectData();
        Shipment localShipment = info.toShipment();
        if (info.isShipmentDataEmpty(localShipment)) return;
        // A UTC timestamp in the pattern that checkLocalShipment parses to judge the draft's age.
        localShipment.localUpdatedDate = DateUtil.getCurrentDate("yyyy-MM-dd'T'HH:mm:ss.SSSZ", TimeZone.getTimeZone("UTC"));
        vm.getPref().setShipmentLocalData(localShipment);
    }

}

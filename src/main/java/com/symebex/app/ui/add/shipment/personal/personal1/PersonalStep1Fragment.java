/*
 * First step of a shipment-entry stepper, collecting the package name, origin and destination, an
 * expiry date, a note and locally picked photos. In update mode it fills these fields from the
 * shipment in its arguments, including the first item's remote photos and the resolved place
 * names. The host activity is cast to the listener in onAttach and released in onDetach. On Next,
 * valid input is pushed to the host through that listener. When remote photos are marked for
 * deletion, the host receives them instead of the stepper advancing.
 */
package com.symebex.app.ui.add.shipment.personal.personal1;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.symebex.app.R;
import com.symebex.app.data.model.db.ItemImage;
import com.symebex.app.data.model.db.Shipment;
import com.symebex.app.databinding.FragmentPersonalStep1Binding;
import com.symebex.app.shared.util.AnimationUtil;
import com.symebex.app.shared.util.CrashlyticsUtil;
import com.symebex.app.shared.util.FormEditTextUtil;
import com.symebex.app.ui.add.shipment.personal.adapters.PhotosAdapter;
import com.symebex.app.ui.add.shipment.personal.adapters.PhotosGridAdapter;
import com.symebex.app.ui.base.BaseFragment;
import com.symebex.app.ui.persistentsearch.PersistentSearchView;
import com.symebex.app.ui.persistentsearch.SearchViewSetup;
import com.symebex.app.ui.search.SearchInfo;
import com.symebex.app.utils.TypeTransformer;
import com.symebex.app.shared.util.ImagePickerUtil;
import com.stepstone.stepper.BlockingStep;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PersonalStep1Fragment extends BaseFragment<FragmentPersonalStep1Binding, PersonalStep1ViewModel> implements BlockingStep {

    /**
     * Host activity cast in onAttach and nulled in onDetach, so it is null while the fragment is
     * detached.
     */
    private personalStep1DataPassListener mCallback;
    private Shipment shipment;
    private boolean isUpdate;
    private PersistentSearchView searchFrom;
    private PersistentSearchView searchTo;
    /**
     * Expiry date in the shipment string format, set either from the existing shipment or from the
     * date picker, and passed to the host on Next.
     */
    private String shipmentDate;
    private PhotosGridAdapter localPhotosAdapter;

    private PhotosAdapter remotePhotosAdapter;

    /**
     * Recreated on each picker opening; the date listener writes into it, so the listener relies
     * on showDateTimePicker having run first.
     */
    private Calendar newDate;

    /**
     * Shared with SearchViewSetup. Its city and country fields are what onNextClicked sends to the
     * host, and the resolved locations are stored here too.
     */
    private SearchInfo searchInfo = new SearchInfo();

    // interface
    public interface personalStep1DataPassListener {
        /**
         * Receives the text fields of this step; fromCity and the other location values come from
         * searchInfo, not from the search views' text.
         */
        void passStep1Data(String packageName, String fromCity, String fromCountry, String toCity, String toCountry, String date, String note);

        void passStep1Images(List<ItemImage> photos);

        /**
         * Receives the ids of already uploaded photos that the user marked for removal.
         */
        void passStep1ImagesToDelete(List<Long> photoToDelete);
    }

    @Override
    protected Class<PersonalStep1ViewModel> viewModelClass() {
        return PersonalStep1ViewModel.class;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reacts only to a successful image-picker result that carries data.
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == ImagePickerUtil.RC_PICK) {
            String[] stringArray = data.getExtras().getStringArray("images");

            // An empty selection keeps the current local photos.
            if (stringArray.length <= 0)
                return;

            // Builds a new adapter from the picked paths, so a later pick replaces the earlier
            // local photos rather than adding to them.
            setupLocalPhotosAdapter(ItemImage.fromImagePickerImages(stringArray));
        }
    }

    /**
     * The shipment and the update flag are kept in fields and in the arguments, which a recreated
     * fragment reads them back from.
     */
    public static PersonalStep1Fragment newInstance(Shipment shipment, boolean isUpdate) {
        PersonalStep1Fragment fragmentFirst = new PersonalStep1Fragment();
        Bundle args = new Bundle();
        fragmentFirst.shipment = shipment;
        fragmentFirst.isUpdate = isUpdate;
        args.putParcelable("shipment", shipment);
        args.putBoolean("is_update", isUpdate);
        fragmentFirst.setArguments(args);

        return fragmentFirst;
    }

    @Override
    protected void doOnViewCreated() {
        super.doOnViewCreated();
        // Reads the values back from the arguments, which also covers a recreated fragment whose
        // fields were never set by newInstance.
        shipment = getArguments().getParcelable("shipment");
        isUpdate = getArguments().getBoolean("is_update");

        // A local adapter is created even when there are no photos, because onNextClicked reads
        // its list.
        setupLocalPhotosAdapter(new ArrayList<>());

        if (isUpdate) {
            bind.setShipment(shipment);
            searchInfo.fromCity = shipment.getFromCity();
            searchInfo.toCity = shipment.getToCity();
            searchInfo.fromCountry = shipment.getFromCountry();
            searchInfo.toCountry = shipment.getToCountry();

            // Resolves display names for both ends asynchronously; the bound shipment alone holds
            // only the city and country codes.
            fromAndToLocations();

            shipmentDate = shipment.getExpiryDate();

            // Only the first item's images are shown as remote photos.
            if (notEmptyOrNull(shipment.getItems()))
                setupRemotePhotosAdapter(shipment.getItems().get(0).getImages());

            bind.setDate(getString(R.string.before) + " " + shipment.getExpiryReadableDate());
        }

        // verifyStep and onError read these fields, so they are only usable after this method has
        // run.
        searchFrom = bind.searchFrom;
        searchTo = bind.searchTo;


        bind.etExpiryDate.setOnClickListener(v -> showDateTimePicker());

        new SearchViewSetup(searchInfo, this)
                .addFromAnyWhere(true)
                .setup(bind.searchFrom, bind.searchTo);
    }

    /**
     * Starts the origin lookup, or sets the "anywhere" label, then starts the destination lookup.
     * Each callback fills its search view and the matching searchInfo location.
     */
    private void fromAndToLocations() {
        fromLocation();

        vm.getToLocation(shipment.getToCity(), shipment.getToCountry(), locationTo -> {
            searchInfo.locationTo = locationTo;
            bind.searchTo.setSearchString(locationTo.displayName, true);
            bind.searchTo.setTextHint(locationTo.displayName);
        });
    }

    private void fromLocation() {
        // A shipment from anywhere gets the "anywhere" label with no lookup, so
        // searchInfo.locationFrom stays unset.
        if (shipment.isFromAnywhere()) {
            bind.searchFrom.setSearchString(getString(R.string.anywhere), true);
            bind.searchFrom.setTextHint(getString(R.string.anywhere));
            return;
        }

        vm.getFromLocation(shipment.getFromCity(), shipment.getFromCountry(), locationFrom -> {
            searchInfo.locationFrom = locationFrom;
            bind.searchFrom.setSearchString(locationFrom.displayName, true);
            bind.searchFrom.setTextHint(locationFrom.displayName);
        });
    }

    private void setupRemotePhotosAdapter(List<ItemImage> photos) {
        // The three-column grid is set only once, while the adapter is replaced on every call.
        if (bind.rvRemotePhotos.getLayoutManager() == null)
            bind.rvRemotePhotos.setLayoutManager(new GridLayoutManager(getActivity(), 3));

        remotePhotosAdapter = new PhotosAdapter(photos, this);
        bind.rvRemotePhotos.setAdapter(remotePhotosAdapter);
    }

    private void setupLocalPhotosAdapter(List<ItemImage> photos) {
        if (bind.rvPhotos.getLayoutManager() == null)
            bind.rvPhotos.setLayoutManager(new GridLayoutManager(getActivity(), 3));

        // Item clicks on local photos do nothing.
        localPhotosAdapter = new PhotosGridAdapter(photos, this, position -> {

        });

        bind.rvPhotos.setAdapter(localPhotosAdapter);
    }

    /**
     * Checks only the expiry date and name fields; locations are checked in verifyStep and the
     * note is optional.
     */
    private boolean checkAllInputsAreValid() {
        return FormEditTextUtil.isValid(bind.etExpiryDate, bind.etName);
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_personal_step1;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host activity must implement the listener, otherwise attaching fails with a
            // ClassCastException.
            mCallback = (personalStep1DataPassListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnImageClickListener");
        }
    }

    @Override
    public VerificationError verifyStep() {

        // Either empty search field produces the same destination error message.
        if (searchFrom.getSearchText().isEmpty())
            return new VerificationError(getString(R.string.invalid_destination));

        if (searchTo.getSearchText().isEmpty())
            return new VerificationError(getString(R.string.invalid_destination));

        return null;
    }

    @Override
    public void onSelected() {
    }

    /**
     * The origin field is shaken when it is empty or the message mentions "location"; otherwise
     * the destination field is shaken only when the message mentions "destination".
     */
    @Override
    public void onError(@NonNull VerificationError verificationError) {
        //handle error inside of the fragment, e.g. show error on EditText
        if (searchFrom.getSearchText().isEmpty() || verificationError.getErrorMessage().contains("location"))
            AnimationUtil.error(bind.searchFrom);
        else if (verificationError.getErrorMessage().contains("destination"))
            AnimationUtil.error(bind.searchTo);
    }

    @Override
    public void onNextClicked(final StepperLayout.OnNextClickedCallback callback) {
        //handle Next button click
        try {

            String name = bind.etName.getTextString();
            String note = bind.etNote.getTextString();

            // With invalid fields nothing is sent and the stepper stays on this step.
            if (checkAllInputsAreValid()) {
                if (mCallback != null) {
                    mCallback.passStep1Data(name, searchInfo.fromCity, searchInfo.fromCountry, searchInfo.toCity, searchInfo.toCountry,
                            shipmentDate, note);

                    mCallback.passStep1Images(localPhotosAdapter.getList());
                }

                // When remote photos are marked for deletion, they are sent and goToNextStep is
                // not called, so moving on is left to the host.
                if (remotePhotosAdapter != null && notEmptyOrNull(remotePhotosAdapter.getPhotosToDelete()))
                    mCallback.passStep1ImagesToDelete(remotePhotosAdapter.getPhotosToDelete());
                else
                    callback.goToNextStep();

                hideKeyboard();
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsUtil.log(e);
        }
    }

    /**
     * As the first step, Back leaves through the activity's back handling instead of a previous
     * stepper step.
     */
    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {
        //handle Back button click
        getActivity().onBackPressed();
    }

    @Override
    public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback) {

    }

    /**
     * DatePicker months are zero-based like Calendar's, so monthOfYear passes straight into set.
     * The time of day already in newDate is kept.
     */
    DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            newDate.set(year, monthOfYear, dayOfMonth);

            shipmentDate = TypeTransformer.dateToShipmentDateString(newDate.getTime());
            bind.setDate(getString(R.string.before) + " " + TypeTransformer.dateToReadableText(newDate.getTime()));
        }
    };

    public void showDateTimePicker() {
        // newDate starts at the current moment; the listener then overwrites only year, month and
        // day.
        newDate = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();

        DatePickerDialog datePicker = new DatePickerDialog(getActivity(), dateSetListener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        // The minimum is one second before now, so today stays selectable while earlier days are
        // blocked.
        datePicker.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);

        datePicker.show();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the host reference stops later calls into a detached activity; passStep1Data is
        // guarded by this null check.
        mCallback = null;
    }
}

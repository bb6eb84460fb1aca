/*
 * Hosts the two-step add-shipment stepper and chooses its starting data by flow: ADD with an
 * optional clone, EDIT of a stored shipment, FAKE, or SCRAPE from wish-list data. The static
 * factories fill the AddShipInfoHolder, and then setupArguments may override the flow and add
 * scrape data from values the static setters stored in the view model. Once the view is created,
 * the stepper adapter is built from that same holder, which both steps share. Success in step 1
 * triggers a fare calculation that moves the stepper to step 2, and success in step 2 posts or
 * updates the shipment depending on the flow.
 */
package com.symebex.app.ui.add.shipment.normal;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.annimon.stream.function.Consumer;
import com.symebex.app.R;
import com.symebex.app.data.model.db.Shipment;
import com.symebex.app.databinding.FragmentAddShipmentBinding;
import com.symebex.app.shared.scrapper.info.ScrapeInfo;
import com.symebex.app.shared.ui.viewmodel.ViewModelProvidersUtil;
import com.symebex.app.shared.util.PermissionUtil;
import com.symebex.app.ui.add.shipment.normal.adapters.AddShipmentStepperAdapter;
import com.symebex.app.ui.add.shipment.normal.step1.AddShipStep1;
import com.symebex.app.ui.add.shipment.normal.step2.ShoppingStep2;
import com.symebex.app.ui.base.BaseFragment;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.List;

public class AddShipmentFrag extends BaseFragment<FragmentAddShipmentBinding, AddShipmentViewModel>
    implements StepperLayout.StepperListener {

  /**
   * Set only by the EDIT factory that takes a consumer, and forwarded to updateShipment.
   */
  private Consumer<Shipment> shipmentConsumer;
  /**
   * Copy of the flow chosen at creation or taken from the view model; step 2 uses it to choose
   * between posting and updating.
   */
  private AddShipInfoHolder.Flow tempFlow;

  private Shipment clonedShipment;
  public static boolean fromAddedNewShip = false;
  /**
   * Set once showShipmentInfo has run, so getShipmentInfo reattaches the adapter instead of
   * fetching the shipment again.
   */
  private boolean loadedShipment;
  private AddShipInfoHolder info = new AddShipInfoHolder();
  private AddShipmentStepperAdapter stepperAdapter;

  @Override
  protected Class<AddShipmentViewModel> viewModelClass() {
    return AddShipmentViewModel.class;
  }

  public static AddShipmentFrag newInstance() {
    return newInstance(AddShipInfoHolder.Flow.ADD);
  }

  /**
   * A clone uses the ADD flow but carries a shipment, which checkCloneShipment reloads from the
   * server when the shipment has an id.
   */
  public static AddShipmentFrag newInstanceClone(Shipment shipment) {
    return newInstance(AddShipInfoHolder.Flow.ADD, shipment);
  }

  public static AddShipmentFrag newInstance(Shipment shipment) {
    AddShipmentFrag frag = newInstance(AddShipInfoHolder.Flow.EDIT);
    frag.info.shipment = shipment;
    frag.info.shipmentType = AddShipInfoHolder.ItemType.REMOTE;

    return frag;
  }

  public static AddShipmentFrag newInstance(Shipment shipment, Consumer<Shipment> shipmentConsumer) {
    AddShipmentFrag frag = newInstance(AddShipInfoHolder.Flow.EDIT);
    frag.info.shipment = shipment;
    frag.info.shipmentType = AddShipInfoHolder.ItemType.REMOTE;
    frag.shipmentConsumer = shipmentConsumer;

    return frag;
  }

  public static AddShipmentFrag newInstanceFake(Shipment shipment) {
    AddShipmentFrag frag = newInstance(AddShipInfoHolder.Flow.FAKE);
    frag.info.shipment = shipment;

    frag.info.expiryDate = shipment.expiryDate;
    frag.info.shipmentType = AddShipInfoHolder.ItemType.FAKE;

    return frag;
  }

  public static AddShipmentFrag newInstance(List<ScrapeInfo> scrapeInfoList) {
    AddShipmentFrag frag = newInstance(AddShipInfoHolder.Flow.SCRAPE);
    frag.info.setWishListData(scrapeInfoList);

    return frag;
  }

  public static AddShipmentFrag newInstance(AddShipInfoHolder.Flow flow) {
    AddShipmentFrag frag = new AddShipmentFrag();
    frag.info.flow = flow;
    frag.tempFlow = flow;
    return frag;
  }

  public static AddShipmentFrag newInstance(AddShipInfoHolder.Flow flow, Shipment shipment) {
    AddShipmentFrag frag = new AddShipmentFrag();
    frag.info.flow = flow;
    frag.tempFlow = flow;

    // Questions are cleared on the passed object itself, which the caller also holds.
    shipment.questions = null;
    frag.info.shipment = shipment;
    frag.clonedShipment = shipment;
    frag.info.isClone = true;

    return frag;
  }

  @Override
  protected void doOnCreate() {
    super.doOnCreate();
    setupArguments();
  }

  @Override
  protected void doOnViewCreated() {
    super.doOnViewCreated();

    initEachFlow();

    vm.getLdStepLayoutProgress().observe(this, loading -> {
      if (!loading) {
        bind.stepperLayout.hideProgress();
      }
    });
  }

  private void setupArguments() {
    // NONE from the view model means no override, so the factory's flow is kept; any other value
    // replaces it, so setFlow(EDIT) on the activity turns a plain newInstance() into an edit.
    info.flow = vm.getFlow().equals(AddShipInfoHolder.Flow.NONE) ?
        info.flow : vm.getFlow();
    tempFlow = info.flow;

    info.addShipmentType = vm.getAddShipmentType();

    // Scrape data in the view model replaces the holder's shipment and items.
    if (notEmptyOrNull(vm.getScrapeInfo())) {
      info.setWishListData(vm.getScrapeInfo());
    }
  }

  private void initEachFlow() {
    setupStepperAdapter();
    // The adapter is built first, so the steps show at once; the loading cases call
    // setupStepperAdapter again when their data arrives, and it reattaches the same adapter.
    // SCRAPE and NONE have no case.
    switch (info.flow) {
      case ADD:
        checkCloneShipment();
        break;

      case EDIT:
        getShipmentInfo();
        break;

      case FAKE:
        showShipmentInfo(info.shipment);
        break;
    }
  }

  private void checkCloneShipment() {
    if (clonedShipment == null) {
      return;
    }

    // An id of 0 skips the reload and keeps the passed shipment.
    if (clonedShipment.id == 0) {
      return;
    }

    bind.stepperLayout.showProgress(getString(R.string.loading_shipment_info));
    vm.shipmentInfo(clonedShipment.getId(), shipment -> {
      shipment.questions = null;

      this.clonedShipment = shipment;
      info.shipment = shipment;

      showShipmentInfo(shipment);
    });
  }

  private void getShipmentInfo() {
    if (loadedShipment) {
      bind.stepperLayout.setAdapter(stepperAdapter);
      return;
    }

    bind.stepperLayout.showProgress(getString(R.string.loading_shipment_info));
    vm.shipmentInfo(info.shipment.getId(), this::showShipmentInfo);
  }

  private void showShipmentInfo(Shipment shipment) {
    loadedShipment = true;

    bind.stepperLayout.hideProgress();

    info.shipment = shipment;
    // items is taken from the loaded shipment, so the steps work on that shipment's own list.
    info.items = shipment.items;

    setupStepperAdapter();
  }

  private void setupStepperAdapter() {
    // Returns without building anything when the fragment has no context.
    if (context() == null) {
      return;
    }

    // The adapter is built only once; later calls reattach it, so the steps keep the same holder
    // and fragments.
    if (stepperAdapter != null) {
      bind.stepperLayout.setAdapter(stepperAdapter);
      return;
    }

    List<Step> stepList = Arrays.asList(
        step1(),
        step2());

    stepperAdapter = new AddShipmentStepperAdapter(getChildFragmentManager(), context(), stepList, info.flow);
    bind.stepperLayout.setAdapter(stepperAdapter);
  }


  private Step step1() {
    // On success the holder is converted to a shipment and priced before the stepper moves on.
    return AddShipStep1.newInstance(info, success -> {
      if (!success) {
        return;
      }

      calculatePrice();
    });
  }

  private void calculatePrice() {
    showLoading(getString(R.string.calculating_shipment_cost));

    info.shipment = info.toShipment();
    // The fare is stored in the holder for step 2; hideProgress also clears the message from
    // showLoading, because both use the stepper's progress.
    vm.calcPrice(info.shipment, fare -> {
      info.fare = fare;

      bind.stepperLayout.hideProgress();
      bind.stepperLayout.setCurrentStepPosition(1);
    });
  }

  private Step step2() {
    return ShoppingStep2.newInstance(info, success -> {
      if (!success) {
        return;
      }
      Disposable disposable = PermissionUtil.externalStorage(activity()).subscribe(isGranted -> {

        // ADD and SCRAPE set isDraft from the view model's shipment type before posting, and NONE
        // leaves isDraft unchanged; EDIT sends the logged item operations, and FAKE posts the
        // shipment as it is.
        switch (tempFlow) {

          case ADD:
          case SCRAPE:
            switch (vm.getAddShipmentType()) {
              case PUBLISH:
                info.shipment.isDraft = false;
                break;

              case DRAFT:
                info.shipment.isDraft = true;
                break;
            }

            showLoading(getString(R.string.posting_your_shipment));
            vm.addShipment(info.shipment, info.flow);
            break;

          case EDIT:
            showLoading(getString(R.string.updating_your_shipment));
            vm.updateShipment(info.shipment, shipmentConsumer, info.editedItemsList);
            break;

          case FAKE:
            showLoading(getString(R.string.posting_your_shipment));
            vm.addShipment(info.shipment, info.flow);
            break;
        }
      });
      vm.dispose(disposable);

    });
  }

  private void showLoading(String msg) {
    bind.stepperLayout.showProgress(msg);
  }

  @Override
  public void onCompleted(View completeButton) {
  }

  @Override
  public void onError(VerificationError verificationError) {
  }

  @Override
  public void onStepSelected(int newStepPosition) {
  }

  @Override
  public void onReturn() {
  }

  /**
   * Each static setter writes to the AddShipmentViewModel obtained for the given activity;
   * setupArguments reads flow, shipment type and scrape info from vm in doOnCreate.
   */
  public static void setCallback(Consumer<Shipment> shipmentConsumer, FragmentActivity activity) {
    ViewModelProvidersUtil.get(AddShipmentViewModel.class, activity).setCallback(shipmentConsumer);
  }

  public static void setFlow(AddShipInfoHolder.Flow flow, FragmentActivity activity) {
    ViewModelProvidersUtil.get(AddShipmentViewModel.class, activity).setFlow(flow);
  }

  public static void setShipmentType(AddShipmentType addShipmentType, FragmentActivity activity) {
    ViewModelProvidersUtil.get(AddShipmentViewModel.class, activity).setAddShipmentType(addShipmentType);
  }

  public static void setScrapeInfo(List<ScrapeInfo> scrapeInfoList, FragmentActivity activity) {
    ViewModelProvidersUtil.get(AddShipmentViewModel.class, activity).setScrapeInfo(scrapeInfoList);
  }

  @Override
  public int layoutId() {
    return R.layout.fragment_add_shipment;
  }
}

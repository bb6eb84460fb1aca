/*
 * An abstract form fragment for entering or editing one shipment item: name, link, price, weight
 * with a unit, quantity, category and one to five photos. A pasted link is scraped, and the result
 * fills the form. Every edit to quantity, price or weight refreshes the two total labels. When
 * Done is tapped, every check runs. The weight is normalised to kilograms, the fields are copied
 * into a ShipmentItem, and it is handed to the subclass's done. Removed remote photos are only
 * marked TO_DELETE, so leaving by back can restore them.
 */
package com.symebex.app.ui.add.shipment.normal.item.base;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.recyclerview.widget.GridLayoutManager;

import com.annimon.stream.function.BooleanConsumer;
import com.symebex.app.R;
import com.symebex.app.data.model.api.Category;
import com.symebex.app.data.model.db.ImageOperation;
import com.symebex.app.data.model.db.ItemImage;
import com.symebex.app.data.model.db.ShipmentItem;
import com.symebex.app.databinding.FragmentAddShoppingItemBinding;
import com.symebex.app.di.rx.FragLifeCycleOwner;
import com.symebex.app.shared.scrapper.ScrapperProcessor;
import com.symebex.app.shared.scrapper.info.ScrapeInfo;
import com.symebex.app.shared.util.ClipBoardUtil;
import com.symebex.app.shared.util.CrashlyticsUtil;
import com.symebex.app.shared.util.FormEditTextUtil;
import com.symebex.app.ui.add.shipment.normal.AddShipInfoHolder;
import com.symebex.app.ui.add.shipment.personal.adapters.PhotosGridAdapter;
import com.symebex.app.ui.base.BaseFragment;
import com.symebex.app.utils.CommonUtils;
import com.symebex.app.shared.util.ImagePickerUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Shared base for shipment-item screens. Subclasses supply done, and may override loadedCategories
 * and filledData to react after categories load or data is bound.
 */
public abstract class BaseShipmentItemFrag<T extends ShipmentItemViewModel>
    extends BaseFragment<FragmentAddShoppingItemBinding, T> implements FragLifeCycleOwner {
  /**
   * Inclusive bounds for the name length: "A" fails, and 2 to 150 characters pass.
   */
  private static final int MIN_NAME_LENGTH = 2, MAX_NAME_LENGTH = 150;
  protected AddShipInfoHolder info;
  protected AddShipInfoHolder.ItemType type = AddShipInfoHolder.ItemType.LOCAL;
  /**
   * The item being edited. When it is null, collectItemData creates a new ShipmentItem;
   * showScrapeInfo replaces it with the scraped item.
   */
  protected ShipmentItem shipmentItem;

  private PhotosGridAdapter localPhotosAdapter;
  /**
   * Spinner position of the unit the weight text is currently written in. It starts at 0 to match
   * setSelection(0) in initUi, and convertWeightValue uses it as the source unit.
   */
  private int lastWeightUnitPosition = 0;
  /**
   * While false, onBackPressed turns held images back to REMOTE; nothing in this class sets it to
   * true.
   */
  protected boolean fromDone = false;
  /**
   * Remote images marked TO_DELETE during this edit, kept so onBackPressed can undo the mark.
   */
  private List<ItemImage> holdImages = new ArrayList<>();

  /**
   * Photo delete callback. Outside the ADD flow, a REMOTE image stays in the list but is marked
   * TO_DELETE and remembered. Any other image is removed outright. The grid is then rebuilt from
   * the new list.
   */
  private PhotosGridAdapter.DeleteItemImage deleteItemImage =
      new PhotosGridAdapter.DeleteItemImage() {
        @Override
        public void itemImageDeleted(int position) {

          if (position == -1) {
            return;
          }
          // The list is a copy, but its ItemImage objects are shared, so the operation change also
          // reaches the objects held elsewhere.
          List<ItemImage> mItems = new ArrayList<>(localPhotosAdapter.getList());

          if (mItems.get(position).operation == ImageOperation.REMOTE
              && info.flow != AddShipInfoHolder.Flow.ADD) {
            mItems.get(position).operation = ImageOperation.TO_DELETE;
            holdImages.add(mItems.get(position));
          } else {
            mItems.remove(position);
          }
          setupLocalPhotosAdapter(mItems);
        }
      };

  @Override
  protected void doOnViewCreated() {
    super.doOnViewCreated();
    setupArguments();
    initUi();
  }

  /**
   * Keeps info at its previous value when the view model has none, so info may stay null.
   */
  private void setupArguments() {
    if (vm.getInfo() != null) {
      info = vm.getInfo();
    }
  }

  private void initUi() {
    bind.tvQuantity.setQuantity(1);
    // Existing images when editing, otherwise an empty grid that the user fills from the picker.
    setupLocalPhotosAdapter(
        shipmentItem != null && shipmentItem.getImages() != null
            ? shipmentItem.getImages()
            : new ArrayList<>());
    // Categories arrive through a callback. The context check skips binding when the fragment no
    // longer has a context, and loadedCategories runs only after the spinner has its adapter.
    vm.loadCategories(
        list -> {
          if (context() != null) {
            android.widget.ArrayAdapter<Category> adapter =
                new android.widget.ArrayAdapter<Category>(
                    context(), android.R.layout.simple_list_item_1, list);
            bind.spinnerCategory.setAdapter(adapter);
            loadedCategories(list);
          }
        });

    // The order of the weight_units array must match the positions convertWeightValue and
    // collectItemData assume (0 kg, 1 g, 2 lb, 3 oz).
    ArrayAdapter<String> adapter =
        new android.widget.ArrayAdapter<>(
            context(),
            android.R.layout.simple_list_item_1,
            new java.util.ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.weight_units))));
    bind.spinnerLbs.setAdapter(adapter);
    bind.spinnerLbs.setSelection(0, true);

    bind.bDone.setOnClickListener(this::onDoneClicked);
    // Pasting into the link field starts a scrape, the same as the paste button.
    bind.etLink.setPasteListener(this::handleLinkPaste);
    bind.bPaste.setOnClickListener(this::onPasteClick);
    // Changing the unit rewrites the typed weight in the new unit. For example, 2 in kg switched
    // to lb becomes 2 × 2.20462 = 4.40924 before rounding. Picking the same unit again does
    // nothing.
    bind.spinnerLbs.setOnItemClickListener((parent, view, position, id) -> {

      if (lastWeightUnitPosition == position) return;
      // Empty text and a lone "." would make parseDouble throw, so both count as 0.
      double val = !bind.etWeight.getTextString().isEmpty() && !(bind.etWeight.getTextString().length() == 1 && bind.etWeight.getTextString().equals(".")) ? Double.parseDouble(CommonUtils.arabicToDecimal(
          bind.etWeight.getTextString())) : 0;
      if(!bind.etWeight.getTextString().isEmpty())
        convertWeightValue(val,lastWeightUnitPosition,position);
      // The unit is updated even when the field is empty, so the next conversion starts from the
      // unit now shown.
      lastWeightUnitPosition = position;
    });
      // The quantity affects both totals, so both labels are refreshed.
      bind.tvQuantity.addOnChangeListener(new android.text.TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {

          }

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {

          }

          @Override
          public void afterTextChanged(android.text.Editable s) {
            setTotalPrice(bind.tvQuantity.getQuantity(),bind.etPrice.getTextString());
            setTotalWeight(bind.tvQuantity.getQuantity(),bind.etWeight.getTextString());

          }
      });
      bind.etPrice.addTextChangedListener(new android.text.TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {

          }

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {

          }

          @Override
          public void afterTextChanged(android.text.Editable s) {
            setTotalPrice(bind.tvQuantity.getQuantity(),bind.etPrice.getTextString());

          }
      });
      bind.etWeight.addTextChangedListener(new android.text.TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {

          }

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {

          }

          @Override
          public void afterTextChanged(android.text.Editable s) {
            setTotalWeight(bind.tvQuantity.getQuantity(),bind.etWeight.getTextString());

          }
      });
      // Fills both total labels once at start, before any edit fires a watcher.
      setTotalPrice( bind.tvQuantity.getQuantity(),bind.etPrice.getTextString());
      setTotalWeight( bind.tvQuantity.getQuantity(),bind.etWeight.getTextString());

  }

    // Unit positions: 0 kg, 1 g, 2 lb, 3 oz.
    private void convertWeightValue(double val, int lastWeightUnitPosition, int position) {
        // One branch per ordered pair of different units, with kg↔lb and g↔oz via the usual
        // factors. For example, 500 g to kg gives 500 / 1000 = 0.5, and 2 lb to oz gives 32. Equal
        // positions never arrive because the listener returns early.
        if (lastWeightUnitPosition == 0 && position == 1)
            bind.etWeight.setText(CommonUtils.roundToThreePoints(val * 1000));
        else if (lastWeightUnitPosition == 0 && position == 2)
            bind.etWeight.setText(CommonUtils.roundToThreePoints(val * 2.20462));
        else if (lastWeightUnitPosition == 0 && position == 3)
            bind.etWeight.setText(CommonUtils.roundToThreePoints(val * 35.274));
        else if (lastWeightUnitPosition == 1 && position == 0)
            bind.etWeight.setText(CommonUtils.roundToThreePoints(val / 1000));
        else if (lastWeightUnitPosition == 1 && position == 2)
            bind.etWeight.setText(CommonUtils.roundToThreePoints(val / 453.592));
        else if (lastWeightUnitPosition == 1 && position == 3)
            bind.etWeight.setText(CommonUtils.roundToThreePoints(val / 28.3495));
        else if (lastWeightUnitPosition == 2 && position == 0)
            bind.etWeight.setText(CommonUtils.roundToThreePoints(val / 2.20462));
        else if (lastWeightUnitPosition == 2 && position == 1)
            bind.etWeight.setText(CommonUtils.roundToThreePoints(val * 453.592));
        else if (lastWeightUnitPosition == 2 && position == 3)
            bind.etWeight.setText(CommonUtils.roundToThreePoints(val * 16));
        else if (lastWeightUnitPosition == 3 && position == 0)
            bind.etWeight.setText(CommonUtils.roundToThreePoints(val / 35.274));
        else if (lastWeightUnitPosition == 3 && position == 1)
            bind.etWeight.setText(CommonUtils.roundToThreePoints(val * 28.3495));
        else if (lastWeightUnitPosition == 3 && position == 2)
            bind.etWeight.setText(CommonUtils.roundToThreePoints(val / 16));
    }

    /**
     * Shows quantity × weight next to the "total" string. For example, weight "1.5" with quantity
     * 3 shows the total text followed by "(4.5)", given the rounding in CommonUtils.
     */
    private void setTotalWeight(int quantity, String value) {
        if (value == null) return;
        // Minus signs are dropped, so "-2" is read as 2 and a total is never negative.
        value = value.replaceAll("-", "");
         if (!value.isEmpty()) value = CommonUtils.arabicToDecimal(value);
         double val = !value.isEmpty() && !(value.length() == 1 && value.equals(".")) ? Double.parseDouble(value) : 0;
        bind.tvTotalWeight.setText(getResources().getString(R.string.total).concat("(").concat(String.valueOf(CommonUtils.roundToThreePoints(val * quantity))).concat(")"));
    }

    private void setTotalPrice(int quantity, String value) {
        if (value == null) return;
         value = value.replaceAll("-", "");
         if (!value.isEmpty()) value = CommonUtils.arabicToDecimal(value);
         double val = !value.isEmpty() && !(value.length() == 1 && value.equals(".")) ? Double.parseDouble(value) : 0;
        bind.tvTotalPrice.setText(getResources().getString(R.string.total).concat("(").concat(String.valueOf(CommonUtils.roundToThreePoints(val * quantity))).concat(")"));
    }

    protected void loadedCategories(List<Category> categories) {
      
    }

    /**
     * Exceptions, such as parse failures from text the validators let through, are logged and
     * swallowed, so the form stays open with its input.
     */
    private void onDoneClicked(View view) {
    try {
      if (!checkAllInputsAreValid()) return;
      // The keyboard is hidden only after validation passes, so it stays up while the errors are
      // shown.
      hideKeyboard();
      collectItemData();
    } catch (Exception e) {
      e.printStackTrace();
      CrashlyticsUtil.log(e);
    }
  }

  /**
   * Clipboard text is written into the link field through the view model, then scraped like a
   * manual paste.
   */
  private void onPasteClick(View view) {
    ClipBoardUtil.paste(
        link -> {
          vm.getLink().set(link);
          handleLinkPaste(link);
        });
  }

  private void handleLinkPaste(String link) {
    // The loading state is cleared at the start of showScrapeInfo, even when the scrape returns
    // nothing.
    vm.loading(true);
    new ScrapperProcessor()
        .process(link, this, false, false, this::showScrapeInfo);
  }

  private void showScrapeInfo(ScrapeInfo scrapeInfo) {
    vm.loading(false);
    if (scrapeInfo == null) return;
    if (isDetached()) return;
    // Photos already on screen win over the item's stored photos. They are prepended at the next
    // steps so the scrape does not drop them.
    List<ItemImage> images =
        localPhotosAdapter != null
            ? new ArrayList<>(localPhotosAdapter.getList())
            : shipmentItem != null && shipmentItem.images != null
                ? shipmentItem.images
                : new ArrayList<>();
    // The scraped item replaces the edited one, so fields of the previous shipmentItem are not
    // kept. addAll relies on toShipmentItem giving a non-null images list.
    shipmentItem = scrapeInfo.toShipmentItem();
    shipmentItem.images.addAll(0, images);
    setData();
  }

  /**
   * Pushes shipmentItem into the binding, the link field and the photo grid, then lets subclasses
   * fill the rest. It is skipped when the fragment has no activity.
   */
  protected void setData() {

    if (activity() == null) return;
    bind.setShipmentItem(shipmentItem);
    vm.getLink().set(shipmentItem.getUrl());
    setupLocalPhotosAdapter(shipmentItem.getImages());
    filledData();
  }

  protected void filledData() {

  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // -1 is Activity.RESULT_OK; cancelled picks and missing data are ignored.
    if (resultCode == -1 && data != null) {
      if (requestCode == ImagePickerUtil.RC_PICK) {
        String array[] = data.getExtras().getStringArray("images");
        if (array.length > 0) {
          List<ItemImage> images = ItemImage.fromImagePickerImages(array);
          // The adapter merges the picked paths with its current images, and the grid is rebuilt
          // from its result.
          images = localPhotosAdapter.resetLocalImage(images);
          setupLocalPhotosAdapter(images);
        }
      }
    }
  }

  public static Intent getStartIntent(Context context) {
    return new Intent(context, BaseShipmentItemFrag.class);
  }

  @Override
  public int layoutId() {
    return R.layout.fragment_add_shopping_item;
  }

  /**
   * The three-column layout manager is set only once. The adapter is recreated on every call,
   * always wired to deleteItemImage.
   */
  private void setupLocalPhotosAdapter(List<ItemImage> images) {
    if (bind.rvPhotos.getLayoutManager() == null) {
      GridLayoutManager layoutManager = new GridLayoutManager(context(), 3);
      bind.rvPhotos.setLayoutManager(layoutManager);
    }
    localPhotosAdapter = new PhotosGridAdapter(images, this, deleteItemImage);
    bind.rvPhotos.setAdapter(localPhotosAdapter);
  }

  protected abstract void done(ShipmentItem shipmentItem);

  /**
   * Weight is stored in kilograms. Position 0 is kept as typed, while grams, pounds and ounces are
   * divided down. For example, 1000 g becomes 1.0 and 11.0231 lb becomes about 5.
   */
  private void collectItemData() {

    String name = bind.etName.getTextString();
    String link = bind.etLink.getTextString().trim();
    double weight =
        !bind.etWeight.getTextString().isEmpty() && !(bind.etWeight.getTextString().length() == 1 && bind.etWeight.getTextString().equals(".")) ? Double.parseDouble(CommonUtils.arabicToDecimal(bind.etWeight.getTextString())) : 0;
    double divisor = 0;
    if (bind.spinnerLbs.getSelectedItemPosition() == 1) {
      divisor = 1000.0;
      weight = weight / divisor;
    } else if (bind.spinnerLbs.getSelectedItemPosition() == 2) {
      divisor = 2.20462;
      weight = weight / divisor;
    }else if (bind.spinnerLbs.getSelectedItemPosition() == 3) {
        divisor = 35.274;
        weight = weight / divisor;
    }
    // There is no empty-text guard here, because checkWeightAndPrice has already parsed the price
    // and required it to be above 0.
    double price = Double.parseDouble(CommonUtils.arabicToDecimal(bind.etPrice.getTextString()));
    // The spinner holds Category objects from loadCategories, and hasSelectedCategory ensured one
    // is selected.
    long category_id  =((Category) bind.spinnerCategory.getSelectedItem()).getId();
    long quantity = bind.tvQuantity.getQuantity();

    // Reusing the edited item keeps any fields this form does not set.
    ShipmentItem item = shipmentItem != null ? shipmentItem : new ShipmentItem();
    item.setName(name)
        .setUrl(link)
        .setPrice(price)
        .setWeight(weight)
        .setCategory(category_id)
        .setQuantity(quantity);
    // The list includes images marked TO_DELETE, so the receiver sees the pending deletions.
    if (localPhotosAdapter != null) item.setImages(localPhotosAdapter.getList());
    done(item);
  }

  private boolean checkAllInputsAreValid() {

    // Each check is called before its result is combined with &&, and the last line uses a
    // non-short-circuit &. So all checks run and every invalid field shows its error at once.
    boolean valid = FormEditTextUtil.isValid(bind.etLink, bind.etName, bind.etPrice,bind.etWeight);
    valid &= checkWeightAndPrice() && valid;
    valid &= imagesSizeValid() && valid;
    valid &= hasSelectedCategory() && valid;
    return valid & isNameValid() && valid;
  }

    private boolean checkWeightAndPrice() {
        // A lone "." is rejected before parsing, since parseDouble cannot read it.
        if(bind.etWeight.getTextString().startsWith(".") && bind.etWeight.getTextString().length()==1) {
            bind.etWeight.setError(getResources().getString(R.string.invalid_weight));
            return false;
        }
        if(bind.etPrice.getTextString().startsWith(".") && bind.etPrice.getTextString().length()==1) {
            bind.etPrice.setError(getResources().getString(R.string.invalid_price));
            return false;
        }
        // Weight is checked before price, so only the first failing field gets its error in one
        // pass. A zero in any unit fails.
        if (!(Double.parseDouble(CommonUtils.arabicToDecimal(bind.etWeight.getTextString())) > 0)) {
        bind.etWeight.setError(getResources().getString(R.string.invalid_weight));
            return false;
        } else if (!(Double.parseDouble(CommonUtils.arabicToDecimal(bind.etPrice.getTextString())) > 0)) {
            bind.etPrice.setError(getResources().getString(R.string.invalid_price));
            return false;
        }
    return true;
  }

  /**
   * Clears the error on success, so a corrected name loses its old message.
   */
  private boolean isNameValid() {
    if (bind.etName.getTextString().length() < MIN_NAME_LENGTH) {
      bind.etName.setError(getString(R.string.can_not_be_less_than) + " " + MIN_NAME_LENGTH);
      return false;
    } else if (bind.etName.getTextString().length() > MAX_NAME_LENGTH) {
      bind.etName.setError(getString(R.string.can_not_be_more_than) + " " + MAX_NAME_LENGTH);
      return false;
    }
    bind.etName.setError(null);
    return true;
  }

  private boolean hasSelectedCategory() {
    if (!bind.spinnerCategory.hasSelectedItem()) {
      bind.spinnerCategory.setError(R.string.required);
      return false;
    }
    bind.spinnerCategory.setError(null);
    return true;
  }

  /**
   * At least one photo and at most five. The empty case is reported first, so a grid with no
   * photos never shows the "more than 5" message.
   */
  private boolean imagesSizeValid() {
    boolean withinPhotoLimit = localPhotosAdapter.realSize() <= 5;
    boolean atLeastOnePhoto = localPhotosAdapter.realSize() > 0;
    if (!atLeastOnePhoto) {
      bind.tvLabelShipmentPhotos.setError(getString(R.string.select_1_image_at_least));
      return false;
    }
    if (!withinPhotoLimit) {
      bind.tvLabelShipmentPhotos.setError(getString(R.string.can_not_be_more_than) + " 5");
      return false;
    }
    bind.tvLabelShipmentPhotos.setError(null);
    return true;
  }

  @Override
  public void onBackPressed(BooleanConsumer callSuper) {
    // Restore images marked for deletion when leaving without finishing
    if (shipmentItem != null && !fromDone) {
      // Matches by equals, and every equal entry in shipmentItem.images is set back to REMOTE.
      // holdImages itself is not cleared.
      for (int hold = 0; hold < holdImages.size(); hold++) {
        for (int i = 0; i < shipmentItem.images.size(); i++) {
          if (shipmentItem.images.get(i).equals(holdImages.get(hold))) {
            shipmentItem.images.get(i).operation = ImageOperation.REMOTE;
          }
        }
      }
    }
    super.onBackPressed(callSuper);
  }
}

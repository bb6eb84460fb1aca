/*
 * Keeps a shipment item card in step with an ItemShipmentViewModel by turning the model's
 * observable images, title, itemUrl, size and weight fields into text and visibility on the card's
 * views. Each change sets a bit in mDirtyFlags. The bit comes from setViewModel, from
 * invalidateAll, or from an observable field reporting through onFieldChange. requestRebind then
 * leads to executeBindings, which takes and clears those bits and recomputes only the values whose
 * masks match. Reading a field also registers a listener on it in a numbered slot, so later
 * changes to that object come back to onFieldChange with the same slot number. Taps on bVisit go
 * through a numbered callback to the model's onVisitClicked.
 */
package com.symebex.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.symebex.app.R;

/**
 * Implements the callback listener so the OnClickListener built in the constructor with id 1 can
 * call back into _internalCallbackOnClick.
 */
public class ItemShipmentItemBindingImpl extends ItemShipmentItemBinding implements com.symebex.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that carry an id but no binding expression map to slots 15 to 23 of the bindings
        // array. The bound views, whose tags are cleared in the constructor, fill slots 0 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 15);
        sViewsWithIds.put(R.id.indicator, 16);
        sViewsWithIds.put(R.id.iv_bag_icon, 17);
        sViewsWithIds.put(R.id.tv_label_free_weight, 18);
        sViewsWithIds.put(R.id.tv_label_free_weight2, 19);
        sViewsWithIds.put(R.id.tv_label_free_weight3, 20);
        sViewsWithIds.put(R.id.iv_transport_icon, 21);
        sViewsWithIds.put(R.id.tv_category, 22);
        sViewsWithIds.put(R.id.tv_quantity, 23);
    }

    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.view.View mboundView14;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * A single listener object is made in the constructor and reused. It is attached to bVisit
     * only on a pass where the 0x200 bit is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mVisitClickListener;

    // It will be used to invalidate the bindings if any of its dependencies change
    private long mDirtyFlags = -1L;

    public ItemShipmentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 24-slot array, using the layout's
        // binding tags for bound views and sViewsWithIds for the rest. The private constructor
        // then picks each view out by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ItemShipmentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots. It matches cases 0 to 7 in onFieldChange and the
        // slot numbers passed to updateRegistration in executeBindings.
        super(bindingComponent, root, 8
                , (android.widget.Button) bindings[6]
                , (androidx.viewpager.widget.ViewPager) bindings[15]
                , (me.relex.circleindicator.CircleIndicator) bindings[16]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[21]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
                , (android.widget.Space) bindings[7]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[13]
                , (android.widget.LinearLayout) bindings[8]
        );
        // Clears the binding tags that mapBindings used to find these views. setRootTag then
        // attaches this binding to the root view.
        this.bVisit.setTag(null);
        this.mainContent.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.space.setTag(null);
        this.tvLabelTransport.setTag(null);
        this.tvNote.setTag(null);
        this.tvTitle.setTag(null);
        this.tvWeight.setTag(null);
        this.wDimens.setTag(null);
        setRootTag(root);
        // listeners
        mVisitClickListener = new com.symebex.app.generated.callback.OnClickListener(this, 1);
        // Replaces the initial -1 with 0x200 alone, so the first executeBindings reads every field
        // and also attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is part of every mask tested in executeBindings and is the only bit that
            // attaches the click listener, so this forces a complete rebind.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one set by a change that arrived after the
            // last executeBindings took its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 16 is the only variable this binding knows. Any other id leaves the binding unchanged
        // and returns false, so the caller can tell the value was not applied.
        boolean variableSet = true;
        // 16: viewModel
        if (16 == variableId) {
            setViewModel((com.symebex.app.ui.shipment.info.ItemShipmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.symebex.app.ui.shipment.info.ItemShipmentViewModel ViewModel) {
        // The model is stored before bit 0x100 is set. 0x100 is in every field mask, so the next
        // pass re-reads all eight observables from the new model and moves each registration onto
        // its fields. notifyPropertyChanged(16) tells observers of this binding that viewModel
        // changed.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so each case's cast matches
        // the object registered in that slot. An unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelImages((androidx.databinding.ObservableArrayList<com.symebex.app.data.model.db.ItemImage>) object, fieldId);
            case 1:
                return onChangeViewModelWidth((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelItemUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelLength((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelShowSize((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6:
                return onChangeViewModelHeight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7:
                return onChangeViewModelWeight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelImages(androidx.databinding.ObservableArrayList<com.symebex.app.data.model.db.ItemImage> ViewModelImages, int fieldId) {
        // Only fieldId 0 marks a bit. Returning true asks for a rebind, while any other id returns
        // false and changes nothing. The handlers below follow the same pattern for bits 0x2 to
        // 0x80. Bit 0x1 drives the visibility of mainContent and mboundView2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelWidth(androidx.databinding.ObservableField<java.lang.String> ViewModelWidth, int fieldId) {
        // Bit 0x2 drives the width text in mboundView10.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Bit 0x4 drives tvTitle and, together with the url, the visibility of mboundView14.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItemUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelItemUrl, int fieldId) {
        // Bit 0x8 drives mboundView4, tvNote and the shared mboundView14 check.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLength(androidx.databinding.ObservableField<java.lang.String> ViewModelLength, int fieldId) {
        // Bit 0x10 drives the length text in mboundView9.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelShowSize(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowSize, int fieldId) {
        // Bit 0x20 drives the visibility of space, tvLabelTransport and wDimens.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHeight(androidx.databinding.ObservableField<java.lang.String> ViewModelHeight, int fieldId) {
        // Bit 0x40 drives the height text in mboundView11.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelWeight(androidx.databinding.ObservableField<java.lang.String> ViewModelWeight, int fieldId) {
        // Bit 0x80 drives the weight text in tvWeight.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A field that changes while the views
        // are being written then sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once per pass. With a null model every local keeps its default: null
        // strings, false and 0.
        com.symebex.app.ui.shipment.info.ItemShipmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableArrayList<com.symebex.app.data.model.db.ItemImage> viewModelImages = null;
        int viewModelImagesSize = 0;
        boolean viewModelImagesSizeInt0 = false;
        int viewModelImagesSizeInt0ViewVISIBLEViewGONE = 0;
        int viewModelImagesSizeInt0ViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelWidth = null;
        java.lang.String viewModelWidthGetJavaLangStringCM = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;
        boolean viewModelTitleGetIsEmpty = false;
        int viewModelTitleGetIsEmptyViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelItemUrl = null;
        java.lang.String viewModelItemUrlGet = null;
        boolean viewModelItemUrlGetIsEmpty = false;
        int viewModelItemUrlGetIsEmptyViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelLength = null;
        java.lang.String viewModelLengthGetJavaLangStringCM = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowSize = null;
        boolean viewModelShowSizeGet = false;
        int viewModelShowSizeViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeight = null;
        java.lang.String viewModelHeightGetJavaLangStringCM = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWeight = null;
        java.lang.String viewModelWeightGetJavaLangStringKg = null;
        boolean viewModelTitleGetIsEmptyViewModelItemUrlGetIsEmpty = false;
        int viewModelTitleGetIsEmptyViewModelItemUrlGetIsEmptyViewGONEViewVISIBLE = 0;

        // Bits 0x1 to 0x80 are the eight observable slots in order (images, width, title, itemUrl,
        // length, showSize, height, weight). 0x100 is the viewModel variable and 0x200 a full
        // invalidate, so 0x3ff means something changed. Bits from 0x400 upward are set only in
        // this local copy, to record which way a condition went.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                if (viewModel != null) {
                    // read viewModel.images
                    viewModelImages = viewModel.getImages();
                }
                // Runs even when the list is null, which drops any listener left on a previous
                // list. A replaced list is watched from now on.
                updateRegistration(0, viewModelImages);


                if (viewModelImages != null) {
                    // read viewModel.images.size()
                    viewModelImagesSize = viewModelImages.size();
                }


                // read viewModel.images.size() > 0
                viewModelImagesSizeInt0 = (viewModelImagesSize) > (0);
                if ((dirtyFlags & 0x301L) != 0) {
                    if (viewModelImagesSizeInt0) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                    }
                }


                // read viewModel.images.size() > 0 ? View.VISIBLE : View.GONE
                viewModelImagesSizeInt0ViewVISIBLEViewGONE = (viewModelImagesSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read viewModel.images.size() > 0 ? View.GONE : View.VISIBLE
                viewModelImagesSizeInt0ViewGONEViewVISIBLE = (viewModelImagesSizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // Java string concatenation turns a null model, field or value into the text null. A
            // width of "40" gives "40 CM", and a missing one gives "null CM". The length and
            // height blocks below build their text the same way.
            if ((dirtyFlags & 0x302L) != 0) {

                if (viewModel != null) {
                    // read viewModel.width
                    viewModelWidth = viewModel.width;
                }
                updateRegistration(1, viewModelWidth);

                // read viewModel.width.get() + " CM"
                viewModelWidthGetJavaLangStringCM = (viewModelWidth != null ? viewModelWidth.get() : null) + (" CM");


            }
            // This block also runs for an itemUrl change (0x8), because the title-and-url check
            // further down needs a fresh title result. A null title keeps the empty result false,
            // so it counts as not empty.
            if ((dirtyFlags & 0x30cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(2, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }

                if (viewModelTitleGet != null) {
                    // read viewModel.title.get().isEmpty()
                    viewModelTitleGetIsEmpty = viewModelTitleGet.isEmpty();
                }
                // An empty title sets 0x20000. That bit forces the itemUrl read in the block after
                // these field blocks.
                if ((dirtyFlags & 0x30cL) != 0) {
                    if (viewModelTitleGetIsEmpty) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x304L) != 0) {
                    if (viewModelTitleGetIsEmpty) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }


                // read viewModel.title.get().isEmpty() ? View.GONE : View.VISIBLE
                viewModelTitleGetIsEmptyViewGONEViewVISIBLE = (viewModelTitleGetIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // An empty url sets 0x800000 and a non-empty one 0x400000. A null url counts as not
            // empty, like the title.
            if ((dirtyFlags & 0x308L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemUrl
                    viewModelItemUrl = viewModel.itemUrl;
                }
                updateRegistration(3, viewModelItemUrl);

                if (viewModelItemUrl != null) {
                    // read viewModel.itemUrl.get()
                    viewModelItemUrlGet = viewModelItemUrl.get();
                }

                if (viewModelItemUrlGet != null) {
                    // read viewModel.itemUrl.get().isEmpty()
                    viewModelItemUrlGetIsEmpty = viewModelItemUrlGet.isEmpty();
                }
                if ((dirtyFlags & 0x308L) != 0) {
                    if (viewModelItemUrlGetIsEmpty) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }


                // read viewModel.itemUrl.get().isEmpty() ? View.GONE : View.VISIBLE
                viewModelItemUrlGetIsEmptyViewGONEViewVISIBLE = (viewModelItemUrlGetIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            if ((dirtyFlags & 0x310L) != 0) {

                if (viewModel != null) {
                    // read viewModel.length
                    viewModelLength = viewModel.length;
                }
                updateRegistration(4, viewModelLength);

                // read viewModel.length.get() + " CM"
                viewModelLengthGetJavaLangStringCM = (viewModelLength != null ? viewModelLength.get() : null) + (" CM");


            }
            // safeUnbox turns a null Boolean into false. A missing model, field or value therefore
            // hides all three size views.
            if ((dirtyFlags & 0x320L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showSize
                    viewModelShowSize = viewModel.showSize;
                }
                updateRegistration(5, viewModelShowSize);

                // read viewModel.showSize.get()
                viewModelShowSizeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowSize != null ? viewModelShowSize.get() : null);
                if ((dirtyFlags & 0x320L) != 0) {
                    if (viewModelShowSizeGet) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }


                // read viewModel.showSize.get() ? View.VISIBLE : View.GONE
                viewModelShowSizeViewVISIBLEViewGONE = (viewModelShowSizeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            if ((dirtyFlags & 0x340L) != 0) {

                if (viewModel != null) {
                    // read viewModel.height
                    viewModelHeight = viewModel.height;
                }
                updateRegistration(6, viewModelHeight);

                // read viewModel.height.get() + " CM"
                viewModelHeightGetJavaLangStringCM = (viewModelHeight != null ? viewModelHeight.get() : null) + (" CM");


            }
            // Builds the weight text as the value, a space, then the R.string.kg text read through
            // tvWeight's resources on each pass. A value of "2.5" becomes "2.5 " followed by that
            // text.
            if ((dirtyFlags & 0x380L) != 0) {

                if (viewModel != null) {
                    // read viewModel.weight
                    viewModelWeight = viewModel.weight;
                }
                updateRegistration(7, viewModelWeight);

                // read viewModel.weight.get() + " "
                viewModelWeightGetJavaLangStringKg = (viewModelWeight != null ? viewModelWeight.get() : null) + (" ");


                // read (viewModel.weight.get() + " ") + (tvWeight.getResources().getString(R.string.kg))
                viewModelWeightGetJavaLangStringKg = (viewModelWeightGetJavaLangStringKg) + (tvWeight.getResources().getString(R.string.kg));
            }
        }
        // This can run when only the title changed and bit 0x8 was clear. The url is then read and
        // registered here, because without it the combined check below would fall back to the
        // default false.
        if ((dirtyFlags & 0x20000L) != 0) {

            // the title is empty, so the item url is needed as well
            if (viewModel != null) {
                // read viewModel.itemUrl
                viewModelItemUrl = viewModel.itemUrl;
            }
            updateRegistration(3, viewModelItemUrl);

            if (viewModelItemUrl != null) {
                // read viewModel.itemUrl.get()
                viewModelItemUrlGet = viewModelItemUrl.get();
            }
            if (viewModelItemUrlGet != null) {
                // read viewModel.itemUrl.get().isEmpty()
                viewModelItemUrlGetIsEmpty = viewModelItemUrlGet.isEmpty();
            }
            if ((dirtyFlags & 0x308L) != 0) {
                if (viewModelItemUrlGetIsEmpty) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
        }
        // The check short-circuits like &&. With title "" and itemUrl "", both are empty, so
        // mboundView14 gets GONE. With title "Box", the result is false and the url is not
        // consulted. A null title or url keeps the view visible.
        if ((dirtyFlags & 0x30cL) != 0) {

            // read viewModel.title.get().isEmpty() && viewModel.itemUrl.get().isEmpty()
            viewModelTitleGetIsEmptyViewModelItemUrlGetIsEmpty = (viewModelTitleGetIsEmpty) ? (viewModelItemUrlGetIsEmpty) : (false);
            if ((dirtyFlags & 0x30cL) != 0) {
                if (viewModelTitleGetIsEmptyViewModelItemUrlGetIsEmpty) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }

            // read (viewModel.title.get().isEmpty() && viewModel.itemUrl.get().isEmpty()) ? View.GONE : View.VISIBLE
            viewModelTitleGetIsEmptyViewModelItemUrlGetIsEmptyViewGONEViewVISIBLE = (viewModelTitleGetIsEmptyViewModelItemUrlGetIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // The listener object never changes, so it is attached only on a full invalidate and not
        // on every field change.
        if ((dirtyFlags & 0x200L) != 0) {

            this.bVisit.setOnClickListener(mVisitClickListener);
        }
        // The two views swap visibility. With 3 images, size 3 > 0 shows mainContent and hides
        // mboundView2. An empty or null list does the reverse.
        if ((dirtyFlags & 0x301L) != 0) {

            this.mainContent.setVisibility(viewModelImagesSizeInt0ViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(viewModelImagesSizeInt0ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelWidthGetJavaLangStringCM);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelHeightGetJavaLangStringCM);
        }
        if ((dirtyFlags & 0x30cL) != 0) {

            this.mboundView14.setVisibility(viewModelTitleGetIsEmptyViewModelItemUrlGetIsEmptyViewGONEViewVISIBLE);
        }
        // An empty url hides mboundView4 and sets tvNote to "". A null url keeps mboundView4
        // visible and passes null as the text.
        if ((dirtyFlags & 0x308L) != 0) {

            this.mboundView4.setVisibility(viewModelItemUrlGetIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNote, viewModelItemUrlGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelLengthGetJavaLangStringCM);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.space.setVisibility(viewModelShowSizeViewVISIBLEViewGONE);
            this.tvLabelTransport.setVisibility(viewModelShowSizeViewVISIBLEViewGONE);
            this.wDimens.setVisibility(viewModelShowSizeViewVISIBLEViewGONE);
        }
        // tvTitle gets the raw title, and it is hidden only when the title is an empty string.
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitleGet);
            this.tvTitle.setVisibility(viewModelTitleGetIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeight, viewModelWeightGetJavaLangStringKg);
        }
    }

    /**
     * sourceId is not checked because 1 is the only callback id in use. The model is read at tap
     * time, so a tap reaches whichever model was set last, and with a null model the tap does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.symebex.app.ui.shipment.info.ItemShipmentViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onVisitClicked();
        }
    }
}

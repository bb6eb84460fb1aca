/*
 * Shows shipment photos in a grid with an add-photo footer. Each ItemImage carries an operation:
 * TO_DELETE entries stay in the list but render an empty layout and drop out of realSize, and
 * LOCAL entries can be swapped out by resetLocalImage. The footer appears only while fewer than
 * six entries exist; tapping it opens the image picker from the host fragment or activity. Delete
 * taps report the adapter position to the DeleteItemImage listener, which decides what happens to
 * the entry.
 */
package com.symebex.app.ui.add.shipment.personal.adapters;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.symebex.app.R;
import com.symebex.app.data.model.db.ImageOperation;
import com.symebex.app.data.model.db.ItemImage;
import com.symebex.app.shared.ui.view.BaseView;
import com.symebex.app.shared.util.Base64Util;
import com.symebex.app.shared.util.CrashlyticsUtil;
import com.symebex.app.shared.util.ImagePickerUtil;
import com.symebex.app.shared.util.io.BitmapUtil;
import com.symebex.app.shared.util.picasso.PicassoUtil;
import com.symebex.app.ui.base.BaseRecyclerAdapter;
import com.symebex.app.ui.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PhotosGridAdapter extends BaseRecyclerAdapter<ItemImage, BaseViewHolder<ItemImage>> {
    private static final int FOOTER_VIEW = 1;
    private static final int TO_DELETE_VIEW = 2;
    DeleteItemImage deleteItemImage;

    public PhotosGridAdapter(List<ItemImage> list, BaseView view, DeleteItemImage deleteItemImage) {
        super(list, view);
        this.deleteItemImage = deleteItemImage;
    }

    /**
     * A fragment host is preferred when there is one; failures from the picker are printed and
     * logged to Crashlytics rather than thrown.
     */
    private void addPhoto() {
        try {
            if (view.fragment() != null) {
                ImagePickerUtil.pick(view.fragment(), 5, view);
            } else {
                ImagePickerUtil.pick(view.activity(), 5, view);
            }
        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsUtil.log(e);
        }
    }

    /**
     * Counts entries not marked TO_DELETE: four images with one marked gives 3.
     */
    public int realSize() {
        int realSize = list.size();
        for (int i = 0; i < list.size(); i ++) {
            if (list.get(i).operation == ImageOperation.TO_DELETE)
                realSize--;
        }
        return realSize;
    }

    /**
     * Builds a new list and leaves the adapter's own list untouched: current [A, B marked LOCAL,
     * C] with [D] passed in gives [A, C, D].
     */
    public List<ItemImage> resetLocalImage(List<ItemImage> itemImageList) {
        List<ItemImage> tobeImageList = new ArrayList<>();
        for (int i = 0; i < list.size(); i ++) {
            if (list.get(i).operation != ImageOperation.LOCAL){
                tobeImageList.add(list.get(i));
            }
        }
        tobeImageList.addAll(itemImageList);
        return tobeImageList;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == FOOTER_VIEW) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo_grid_footer, parent, false);
            return new FooterViewHolder(view);
        } else if (viewType == TO_DELETE_VIEW) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_empty, parent, false);
            return new NoViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shipment_photo, parent, false);
            return new NormalViewHolder(view);
        }
    }

    @Override
    public int getItemCount() {
        // An empty or null list still yields one row, the footer. Below six entries one extra row
        // holds the footer, so 3 images give 4 rows; at six or more the count is the list size and
        // no footer shows.
        if (emptyOrNull(list)) return 1;
        if (list.size() >= 6) {
            return list.size();
        }
        return list.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The slot just past the last entry is the footer; with six or more entries that position
        // is never reached.
        if (emptyOrNull(list) || position == list.size())
            return FOOTER_VIEW;
        else if (list.get(position).operation == ImageOperation.TO_DELETE)
            return TO_DELETE_VIEW;
        else
            return super.getItemViewType(position);
    }

    /**
     * Used for entries marked TO_DELETE: it binds nothing, so they keep their list position but
     * show the empty item layout.
     */
    class NoViewHolder extends BaseViewHolder {
        public NoViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(Object item, int position) {
        }
    }

    class FooterViewHolder extends BaseViewHolder {

        private ImageView bAddPhoto;

        FooterViewHolder(View itemView) {
            super(itemView);

            bAddPhoto = itemView.findViewById(R.id.b_add_photo);
            // The whole footer item, not only the button, opens the picker.
            itemView.setOnClickListener(view -> addPhoto());
        }

        @Override
        public void onBind(Object item, int position) {
            bAddPhoto.setVisibility(View.VISIBLE);
        }
    }

    public interface DeleteItemImage {
        void itemImageDeleted(int position);
    }

    public class NormalViewHolder extends BaseViewHolder<ItemImage> implements View.OnClickListener {

        ImageButton bDelete;
        ImageView ivPhoto;
        CardView container;

        public NormalViewHolder(View view) {
            super(view);
            ivPhoto = itemView.findViewById(R.id.iv_shipment);
            bDelete = view.findViewById(R.id.b_delete);
            container = view.findViewById(R.id.w_photo);
            // With no listener the delete button does nothing; otherwise the current adapter
            // position is reported, not the position from binding.
            bDelete.setOnClickListener(view1 -> {
                if (deleteItemImage != null)
                    deleteItemImage.itemImageDeleted(getAdapterPosition());
            });
        }

        @Override
        public void onBind(ItemImage item, int position) {
            if (item.operation == ImageOperation.TO_DELETE){
                container.setVisibility(View.GONE);
                return;
            }

            // A non-empty URL is loaded through PicassoUtil; otherwise the image is decoded from
            // its local path and scaled first. If decoding gives null, an error dialog is shown
            // and the view keeps whatever it held.
            if (!TextUtils.isEmpty(item.getUrl())) {
                PicassoUtil.load(item.getUrl(), ivPhoto);
            } else {
                Bitmap bitmap = BitmapUtil.from(item.getPath());
                if (bitmap == null) {
                    PhotosGridAdapter.this.view.showErrorDialog(R.string.oops_something_went_wrong);
                    return;
                }
                Bitmap scaledBitmap = Base64Util.scaleBitmap(bitmap);
                ivPhoto.setImageBitmap(scaledBitmap);
            }
        }

        @Override
        public void onClick(View v) {
            v.getId();
        }
    }
}

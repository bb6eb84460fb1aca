package com.symebex.app.ui.add.shipment.personal.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.symebex.app.data.model.db.ItemImage;
import com.symebex.app.databinding.ItemPhotoBinding;
import com.symebex.app.shared.ui.view.BaseView;
import com.symebex.app.ui.base.BaseRecyclerAdapter;
import com.symebex.app.ui.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Remote photos of an existing shipment, each with a delete button. A deleted photo leaves the
 * grid and its id is kept for getPhotosToDelete; nothing is deleted on the server here.
 */
public class PhotosAdapter extends BaseRecyclerAdapter<ItemImage, PhotosAdapter.PhotoViewHolder> {
    private List<Long> photosToDelete = new ArrayList<>();

    /**
     * Works on a copy, so the given list (e.g. the shipment's own images) is left unchanged. Null
     * gives an empty grid.
     */
    public PhotosAdapter(List<ItemImage> photos, BaseView view) {
        super(photos == null ? new ArrayList<>() : new ArrayList<>(photos), view);
    }

    public List<Long> getPhotosToDelete() {
        return photosToDelete;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemPhotoBinding binding = ItemPhotoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new PhotoViewHolder(binding);
    }

    public class PhotoViewHolder extends BaseViewHolder<ItemImage> implements ItemPhotoViewModel.ItemPhotoViewModelListener {
        private ItemPhotoBinding bind;

        PhotoViewHolder(ItemPhotoBinding binding) {
            super(binding.getRoot());
            bind = binding;
        }

        @Override
        public void onBind(ItemImage item, int position) {
            bind.setViewModel(new ItemPhotoViewModel(item, this));
            bind.executePendingBindings();
        }

        @Override
        public void onPhotoDeleteClicked(ItemImage itemImage) {
            // Looked up by the image, as the row may have moved since it was bound.
            int index = list.indexOf(itemImage);
            if (index < 0) return;
            photosToDelete.add(itemImage.getId());
            list.remove(index);
            notifyItemRemoved(index);
        }
    }
}

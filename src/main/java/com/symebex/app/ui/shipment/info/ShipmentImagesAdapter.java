/*
 * ViewPager adapter that shows one page per ItemImage, each inflated from a data-binding layout.
 * Tapping any page opens a viewer over the URLs of every image in the list. The root view of each
 * page is both added to the pager and returned as its key, which is why isViewFromObject compares
 * by identity.
 */
package com.symebex.app.ui.shipment.info;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.annimon.stream.Stream;
import com.symebex.app.R;
import com.symebex.app.data.model.db.ItemImage;
import com.symebex.app.databinding.ShipmentItemImageBinding;
import com.symebex.app.shared.ui.adapter.BindableAdapter;
import com.symebex.app.shared.util.ImageViewerUtil;
import com.symebex.app.shared.util.SystemServiceUtil;
import com.symebex.app.utils.StatusItem;

import java.util.List;

public class ShipmentImagesAdapter extends PagerAdapter implements BindableAdapter<ItemImage> {

    /**
     * This is the caller's list, and addItems and clearItems change it in place.
     */
    private List<ItemImage> imageList;

    ShipmentImagesAdapter(List<ItemImage> imagesList) {
        this.imageList = imagesList;
    }

    @Override
    public int getCount() {
        return imageList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        // The item is inflated with attachToRoot false, because PagerAdapter expects the page to
        // be added to the container explicitly below.
        ShipmentItemImageBinding binding = DataBindingUtil.inflate(SystemServiceUtil.layoutInflater(), R.layout.shipment_item_image, collection, false);
        binding.setViewModel(imageList.get(position));
        binding.ivItem.setOnClickListener(view -> {
            if(emptyOrNull(imageList)) return;
            // URLs are collected from the whole list when the tap happens, so the viewer gets
            // every image, not just the tapped one; the position is not passed.
            ImageViewerUtil.show(Stream.of(imageList).map(ItemImage::getUrl).toList(), collection.getContext());
        });
        // Under the PagerAdapter contract the page must be in the container before its key is
        // returned.
        collection.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        // The object here is the root view returned by instantiateItem, so it can be cast and
        // removed directly.
        collection.removeView((View) view);
    }



    @Override
    public void addItems(List<ItemImage> images) {
        // A null list leaves the call with no effect and no notification.
        if(imageList==null)return;
        imageList.addAll(images);
        notifyDataSetChanged();
    }

    @Override
    public void clearItems() {
        if(imageList==null)return;
        imageList.clear();
    }

    @Override
    public void setError(StatusItem statusItem) {

    }
}

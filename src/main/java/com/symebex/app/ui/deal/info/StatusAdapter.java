/*
 * Feeds a list of DealStatus entries into a vertical timeline, one row per step. Each bound row
 * gets a fresh ItemDealStatusViewModel. The marker lines above and below a row are colored so that
 * the segment between two steps matches the earlier step. addItems and clearItems change the list
 * held by the base adapter, which onBind also reads to find the previous entry.
 */
package com.symebex.app.ui.deal.info;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.github.vipulasri.timelineview.TimelineView;
import com.symebex.app.R;
import com.symebex.app.databinding.ItemDealTimelineBinding;
import com.symebex.app.shared.ui.adapter.BindableAdapter;
import com.symebex.app.shared.ui.view.BaseView;
import com.symebex.app.ui.base.BaseRecyclerAdapter;
import com.symebex.app.ui.base.BaseViewHolder;
import com.symebex.app.utils.StatusItem;

import java.util.List;

public class StatusAdapter extends BaseRecyclerAdapter<DealStatus, StatusAdapter.StatusesViewHolder>
    implements BindableAdapter<DealStatus> {

  public StatusAdapter(List<DealStatus> data, BaseView view) {
    super(data, view);
  }

  @Override
  public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new StatusesViewHolder(ItemDealTimelineBinding.inflate(LayoutInflater.from(parent.getContext()), parent,false));
  }

  @Override
  public int getItemViewType(int position) {
      // The type depends on where the position falls within the current item count, and initLine
      // in onBind uses it to shape the marker's lines.
      return TimelineView.getTimeLineViewType(position, getItemCount());
  }

  @Override
  public int getItemCount() {
    return list.size();
  }

  @Override
  public void addItems(List<DealStatus> items) {
    if (list == null) {
      return;
    }
    // Every row is redrawn, because view types that depend on the item count can change for rows
    // that already exist.
    list.addAll(items);
    notifyDataSetChanged();
  }

  @Override
  public void setError(StatusItem item) {
  }

  @Override
  public void clearItems() {
    if (list == null) {
      return;
    }
    list.clear();
  }

  public class StatusesViewHolder extends BaseViewHolder<DealStatus> {

    private ItemDealTimelineBinding mBinding;

    private ItemDealStatusViewModel itemDealStatusViewModel;

    StatusesViewHolder(ItemDealTimelineBinding binding) {
      super(binding.getRoot());
      mBinding = binding;
    }


    @Override
    public void onBind(DealStatus status, int position) {

      // A new view model is made on each bind, so recycled rows never keep the icon or color flags
      // of an earlier entry.
      itemDealStatusViewModel = new ItemDealStatusViewModel(status);

      mBinding.setViewModel(itemDealStatusViewModel);

      mBinding.timeMarker.initLine(getItemViewType());

      // color holds a resource id, so it is resolved to an actual color value before it is handed
      // to the marker.
      mBinding.timeMarker.setEndLineColor(view.context().getResources().getColor(itemDealStatusViewModel.color.get()), getItemViewType());
      // the line above an item takes the color of the previous step
      mBinding.timeMarker.setStartLineColor(position == 0 ?
              view.context().getResources().getColor(itemDealStatusViewModel.color.get()) :
              getLastPrevPositionColor(list.get(position - 1).getAction(), list.get(position - 1).isCompleted()), getItemViewType());


      // Only failure rows recolor the status text; all other rows keep the layout's color.
      if (itemDealStatusViewModel.color.get() == R.color.expiry)
        mBinding.tvStatus.setTextColor(view.context().getResources().getColor(itemDealStatusViewModel.color.get()));

      mBinding.executePendingBindings();

    }

    /**
     * Recomputes the earlier row's color from its action and completion with the same rules as
     * ItemDealStatusViewModel, but returns a resolved color rather than a resource id; for
     * example, a completed pay step gives yellow and a completed expire step gives the expiry
     * color.
     */
    private int getLastPrevPositionColor(String actionStatus, boolean completed) {
      switch (actionStatus) {
        case "refund":
        case "cancel":
        case "reject":
        case "expire":
          return view.context().getResources().getColor(R.color.expiry);
      }

      return !completed ? view.context().getResources().getColor(R.color.gray)
          : view.context().getResources().getColor(R.color.hitchhiker_yellow);
    }

  }

}

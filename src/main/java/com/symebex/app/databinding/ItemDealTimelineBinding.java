/*
 * Holds typed handles to the three views of one status row in a deal timeline, plus a slot for its
 * ItemDealStatusViewModel. The static inflate and bind factories hand the item_deal_timeline
 * layout id to ViewDataBinding, which creates the concrete subclass. That subclass supplies the
 * views through the protected constructor and implements setViewModel; getViewModel reads back
 * whatever it stored.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.vipulasri.timelineview.TimelineView;
import com.symebex.app.R;
import com.symebex.app.ui.deal.info.ItemDealStatusViewModel;

/**
 * Abstract: the factories return the subclass built for item_deal_timeline, and setViewModel's
 * behaviour is defined there.
 */
public abstract class ItemDealTimelineBinding extends ViewDataBinding {
  @NonNull
  public final TimelineView timeMarker;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusDate;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel returns it unchanged.
   */
  @Bindable
  protected ItemDealStatusViewModel mViewModel;

  /**
   * Only a subclass can call this. timeMarker is a TimelineView from the timelineview library; the
   * two text views must come from the same inflated row.
   */
  protected ItemDealTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TimelineView timeMarker, TextView tvStatus, TextView tvStatusDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.timeMarker = timeMarker;
    this.tvStatus = tvStatus;
    this.tvStatusDate = tvStatusDate;
  }

  public abstract void setViewModel(@Nullable ItemDealStatusViewModel viewModel);

  @Nullable
  public ItemDealStatusViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  @Deprecated
  public static ItemDealTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemDealTimelineBinding>inflateInternal(inflater, R.layout.item_deal_timeline, root, attachToRoot, component);
  }

  /**
   * Rows in a list normally pass their parent here with attachToRoot false, so the list can attach
   * the view itself.
   */
  @NonNull
  public static ItemDealTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDealTimelineBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // A null parent and false return the row unattached, so the caller places it.
    return ViewDataBinding.<ItemDealTimelineBinding>inflateInternal(inflater, R.layout.item_deal_timeline, null, false, component);
  }

  @NonNull
  public static ItemDealTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDealTimelineBinding bind(@NonNull View view, Object component) {
    // The cast holds only for a view inflated from item_deal_timeline.
    return (ItemDealTimelineBinding) ViewDataBinding.bind(component, view, R.layout.item_deal_timeline);
  }

  @NonNull
  public static ItemDealTimelineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}

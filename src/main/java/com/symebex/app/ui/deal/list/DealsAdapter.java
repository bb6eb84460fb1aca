/*
 * Feeds deals into a RecyclerView, showing one placeholder row when the list is null or empty and
 * one bound deal row per item otherwise. getItemCount and getItemViewType share the notEmptyOrNull
 * test, so the two always agree on which mode is active. The placeholder takes the last StatusItem
 * given to setError and a retry callback into the listener. Each DealsViewHolder builds a fresh
 * DealItemViewModel on bind, sets the expiry label, and on tap opens the negotiation or deal info
 * fragment, or the profile screen for an avatar.
 */
package com.symebex.app.ui.deal.list;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.symebex.app.R;
import com.symebex.app.data.model.db.Deal;
import com.symebex.app.databinding.ItemDealBinding;
import com.symebex.app.shared.ui.adapter.BindableAdapter;
import com.symebex.app.shared.ui.adapter.EmptyViewHolder;
import com.symebex.app.shared.ui.view.BaseView;
import com.symebex.app.shared.util.DealExpiryUtil;
import com.symebex.app.ui.base.BaseRecyclerAdapter;
import com.symebex.app.ui.base.BaseViewHolder;
import com.symebex.app.ui.deal.DealFrag;
import com.symebex.app.ui.deal.info.DealInfoFragment;
import com.symebex.app.ui.profile.ProfileActivity;
import com.symebex.app.utils.StatusItem;

import java.util.List;

public class DealsAdapter  extends BaseRecyclerAdapter<Deal, DealsAdapter.DealsViewHolder> implements BindableAdapter<Deal> {

    private static final int VIEW_TYPE_EMPTY = 0;
    private static final int VIEW_TYPE_NORMAL = 1;
    /**
     * Passed to every row model so the rating matches the list's shipment or trip side.
     */
    private DealInfo dealInfo;

    public interface DealAdapterListener {
        void onRetryClick();
    }

    private StatusItem statusItem;
    private DealAdapterListener mListener;

    public DealsAdapter(List<Deal> dealsList, DealInfo dealInfo, BaseView view) {
        super(dealsList, view);
        this.dealInfo = dealInfo;
    }

    /**
     * Returns this for chaining; it must run before the placeholder's retry is tapped, because the
     * lambda dereferences mListener.
     */
    public DealsAdapter setListener(DealAdapterListener mListener) {
        this.mListener = mListener;
        return this;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_NORMAL:
                ItemDealBinding binding = ItemDealBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new DealsViewHolder(binding);

            case VIEW_TYPE_EMPTY:
            default:
                // The lambda reads mListener at tap time, so a listener set after the holder was
                // created is still used.
                return EmptyViewHolder.newInstance(parent, statusItem, () -> mListener.onRetryClick());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type ignores position: either every row is a deal row or the only row is the
        // placeholder.
        if (notEmptyOrNull(list)) {
            return VIEW_TYPE_NORMAL;
        } else {
            return VIEW_TYPE_EMPTY;
        }
    }

    @Override
    public int getItemCount() {
        // For example, zero deals give a count of 1 (the placeholder) and three deals give 3.
        if (notEmptyOrNull(list))
            return list.size();
        else
            return 1;
    }

    @Override
    public void addItems(List<Deal> l) {
        // A null backing list makes this a silent no-op, with no notification.
        if (list == null)
            return;
        list.addAll(l);
        notifyDataSetChanged();
    }

    @Override
    public void clearItems() {
        if (list == null)
            return;
        // No notify call follows, so the screen keeps old rows until the next change notification.
        list.clear();
    }

    @Override
    public void setError(StatusItem error) {
        // Read only when a placeholder holder is created, so it affects rows made after this call.
        this.statusItem = error;
    }

    public class DealsViewHolder extends BaseViewHolder<Deal> implements DealItemViewModel.DealItemViewModelListener {

        private ItemDealBinding bind;
        private DealItemViewModel dealItemViewModel;

        public DealsViewHolder(ItemDealBinding binding) {
            super(binding.getRoot());
            this.bind = binding;
        }

        @Override
        public void onBind(Deal item, int pos) {
            // Holders are recycled, so a new model is built per bind instead of reusing the
            // previous deal's model.
            dealItemViewModel = new DealItemViewModel(item, this, dealInfo);
            bind.setViewModel(dealItemViewModel);

            // Expiry is checked first, so an expired deal always shows the red expired label even
            // if showExpiryTxt is false.
            if (DealExpiryUtil.isExpired(item)) {
                bind.tvExpiry.setVisibility(View.VISIBLE);
                bind.tvExpiry.setText(getString(R.string.expired));
                bind.tvExpiry.setTextColor(DealsAdapter.this.view.context().getResources().getColor(R.color.expiry));
            }else if (!item.showExpiryTxt()) {
                bind.tvExpiry.setVisibility(View.GONE);
            } else {
                DealExpiryUtil.show(item, true, bind.tvExpiry);
            }

            // Applies the bindings now so a recycled row does not briefly show the previous deal's
            // values.
            bind.executePendingBindings();
        }

        @Override
        public void onItemClick(Deal deal) {
            // Deals still in negotiation open DealFrag; others open DealInfoFragment. Each
            // target's static back-navigation flag is cleared before the fragment is added.
            if (deal.isNegotiation()) {
                DealFrag.navigateToTripOrShipmentOnBack = false;
                addFragment(DealFrag.newInstance(deal), R.id.w_fullContainer, true);
            } else {
                DealInfoFragment.navigateToTripOrShipmentOnBack = false;
                addFragment(DealInfoFragment.newInstance(deal, false), R.id.w_fullContainer, true);
            }
        }

        @Override
        public void onAvatarClicked(long id) {
            Intent i = new Intent(itemView.getContext(), ProfileActivity.class);
            // The other party's id travels under the "user_id" extra.
            i.putExtra("user_id", id);
            itemView.getContext().startActivity(i);
        }
    }
}

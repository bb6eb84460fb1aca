/*
 * Paged RecyclerView adapter for reviews. Each row gets a fresh ItemReviewViewModel bound into an
 * ItemReviewBinding, and tapping a row's avatar opens ProfileActivity for that reviewer. When the
 * list has no items, the status holder built by EmptyViewHolder is used instead, and its retry
 * action goes to the registered ReviewAdapterListener.
 */
package com.symebex.app.ui.profile;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.symebex.app.data.model.db.Review;
import com.symebex.app.databinding.ItemReviewBinding;
import com.symebex.app.shared.ui.adapter.EmptyViewHolder;
import com.symebex.app.shared.ui.view.BaseView;
import com.symebex.app.ui.base.BasePagedListAdapter;
import com.symebex.app.ui.base.BaseViewHolder;
import com.symebex.app.utils.StatusItem;

public class ReviewsAdapter extends BasePagedListAdapter<Review> {

    private ReviewAdapterListener mListener;
    private static final int VIEW_TYPE_NORMAL = 1;
    private static final int VIEW_TYPE_EMPTY = 0;
    private StatusItem statusItem;

    public ReviewsAdapter(BaseView baseView) {
        // DiffUtil treats two reviews as the same row when their ids match, and as unchanged when
        // equals holds.
        super(baseView, new DiffUtil.ItemCallback<Review>() {
            @Override
            public boolean areItemsTheSame(@NonNull Review oldItem, @NonNull Review newItem) {
                return oldItem.getId() == newItem.getId();
            }

            @Override
            public boolean areContentsTheSame(@NonNull Review oldItem, @NonNull Review newItem) {
                return oldItem.equals(newItem);
            }
        });
    }

    public void setListener(ReviewAdapterListener listener) {
        this.mListener = listener;
    }

    public interface ReviewAdapterListener {
        void onRetryClick();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than normal builds the status holder; the retry lambda reads mListener at
        // click time, so setListener must be called before retry is tapped.
        if (viewType != VIEW_TYPE_NORMAL) {
            return EmptyViewHolder.newInstance(parent, statusItem, () -> mListener.onRetryClick());
        }
        ItemReviewBinding mBinding = ItemReviewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ReviewsAdapter.ReviewsViewHolder(mBinding);
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on the total count, not on position: with one or more items every
        // row is normal, and only a count of 0 gives the empty type.
        return getItemCount() > 0 ? VIEW_TYPE_NORMAL : VIEW_TYPE_EMPTY;
    }

    public class ReviewsViewHolder extends BaseViewHolder<Review> implements ItemReviewViewModel.ReviewItemViewModelListener {

        private ItemReviewBinding mBinding;
        private ItemReviewViewModel itemReviewViewModel;

        ReviewsViewHolder(ItemReviewBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        @Override
        public void onBind(Review data, int adapterPosition) {
            // A new view model is built on each bind, so the fields show this row's review and
            // this holder receives its avatar clicks.
            ItemReviewViewModel viewModel = new ItemReviewViewModel(data, this);
            itemReviewViewModel = viewModel;
            mBinding.setViewModel(viewModel);

            mBinding.executePendingBindings();
        }

        @Override
        public void onAvatarClicked(long id) {
            Intent intent = new Intent(itemView.getContext(), ProfileActivity.class);
            intent.putExtra("user_id", id);
            itemView.getContext().startActivity(intent);
        }
    }
}

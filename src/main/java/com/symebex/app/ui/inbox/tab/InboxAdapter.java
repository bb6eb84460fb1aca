/*
 * Shows notifications in a paged list. The DiffUtil callback matches rows by id and redraws a row
 * when its notification no longer equals the new one. Each view holder binds an InboxItemViewModel
 * to its row, or clears it for a placeholder, and keeps the bound notification in item so a tap
 * can act on it. Tapping a row that has a deep link opens the link. If the notification is unread,
 * the tap also asks the base view model to mark it read and redraws that row in the callback.
 */
package com.symebex.app.ui.inbox.tab;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.symebex.app.data.model.db.Notification;
import com.symebex.app.databinding.ItemInboxBinding;
import com.symebex.app.shared.deeplink.DeepLinkHandler;
import com.symebex.app.shared.ui.view.BaseView;
import com.symebex.app.ui.base.BasePagedListAdapter;
import com.symebex.app.ui.base.BaseViewHolder;

/**
 * Paged list of notifications. Tapping a row opens its deep link, the screen it is about, and
 * marks an unread one as read.
 */
public class InboxAdapter extends BasePagedListAdapter<Notification> {

    public InboxAdapter(BaseView view) {
        super(view, new DiffUtil.ItemCallback<Notification>() {
            @Override
            public boolean areItemsTheSame(@NonNull Notification oldItem, @NonNull Notification newItem) {
                return oldItem.id == newItem.id;
            }

            @Override
            public boolean areContentsTheSame(@NonNull Notification oldItem, @NonNull Notification newItem) {
                return oldItem.equals(newItem);
            }
        });
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemInboxBinding binding = ItemInboxBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new InboxViewHolder(binding);
    }

    public class InboxViewHolder extends BaseViewHolder<Notification> {
        private ItemInboxBinding bind;

        InboxViewHolder(ItemInboxBinding binding) {
            super(binding.getRoot());
            bind = binding;
        }

        @Override
        public void onBind(Notification notification, int position) {
            // Not loaded yet: the row is blank until the page arrives.
            if (notification == null) {
                item = null;
                bind.setViewModel(null);
                // Applies the cleared binding now rather than on the next frame, so a recycled row
                // does not briefly show the previous notification.
                bind.executePendingBindings();
                return;
            }
            item = notification;
            bind.setViewModel(new InboxItemViewModel(notification));
            bind.executePendingBindings();
        }

        @Override
        protected void onRootViewClicked(View v) {
            super.onRootViewClicked(v);
            // Rows without a deep link ignore taps and are never marked read.
            if (item == null || TextUtils.isEmpty(item.deeplink)) return;
            // Kept in a local so the callback updates this notification even if the holder is
            // rebound to another item before the request returns.
            Notification notification = item;
            if (!notification.isRead) {
                // Taken before the request, since the callback runs later.
                int position = getAdapterPosition();
                // The server marks it by its link; the row drops its unread mark once that is done.
                view.baseViewModel().markAsRead(notification.deeplink, () -> {
                    // Changes the object held by the paged list, so the redraw builds a view model
                    // with count 0.
                    notification.isRead = true;
                    notifyItemChanged(position);
                });
            }
            // Runs at once, without waiting for the mark-as-read request to finish.
            DeepLinkHandler.resolve(notification.deeplink, itemView.getContext());
        }
    }
}

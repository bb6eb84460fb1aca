/*
 * Shows scraped wish-list entries in a RecyclerView, and falls back to one placeholder row when
 * the list is empty or null. It also tracks which entries the user has checked. Row holders bind
 * title, link, image and checkbox, toggle a swipe panel, and offer a delete button. That button
 * asks the BaseView's view model to delete the entry before removing it locally. Each checkbox
 * toggle updates the selected list and the entry's isSelected flag, then pushes the list to the
 * selection listener.
 */
package com.symebex.app.ui.wishlist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;
import com.daimajia.swipe.SwipeLayout;
import com.symebex.app.R;
import com.symebex.app.databinding.ItemWishListBinding;
import com.symebex.app.shared.scrapper.info.ScrapeInfo;
import com.symebex.app.shared.ui.adapter.BindableAdapter;
import com.symebex.app.shared.ui.dialog.recyclerviewdialog.Selectable;
import com.symebex.app.shared.ui.view.BaseView;
import com.symebex.app.shared.util.picasso.PicassoUtil;
import com.symebex.app.ui.base.BaseRecyclerAdapter;
import com.symebex.app.ui.base.BaseViewHolder;
import com.symebex.app.utils.StatusItem;

import java.util.ArrayList;
import java.util.List;

public class WishListAdapter extends BaseRecyclerAdapter<ScrapeInfo, WishListAdapter.Vh> implements BindableAdapter<ScrapeInfo>, Selectable<ScrapeInfo> {

    private static final int VIEW_TYPE_EMPTY = 0;
    private static final int VIEW_TYPE_NORMAL = 1;
    private StatusItem statusItem;
    /**
     * Holds the selection state. selectItem and the delete callback keep it in step with each
     * entry's isSelected flag, and selected() returns it by reference.
     */
    private List<ScrapeInfo> selected = new ArrayList<>();
    private Consumer<List<ScrapeInfo>> selectionChangeListener;
    private WishListInterface wishListInterface;
    private Consumer<List<ScrapeInfo>> dataChangeListener;

    public WishListAdapter(List<ScrapeInfo> list, WishListInterface inter, BaseView view) {
        super(list, view);
        wishListInterface = inter;
    }


    public WishListAdapter setSelectionChangeListener(Consumer<List<ScrapeInfo>> selectionChangeListener) {
        this.selectionChangeListener = selectionChangeListener;
        return this;
    }

    public WishListAdapter setDataChangeListener(Consumer<List<ScrapeInfo>> dataChangeListener) {
        this.dataChangeListener = dataChangeListener;
        return this;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than normal, that is VIEW_TYPE_EMPTY, gets the placeholder holder.
        if (viewType != VIEW_TYPE_NORMAL) {
            return EmptyWishListViewHolder.newInstance(parent);
        } else {
            ItemWishListBinding binding = ItemWishListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new Vh(binding);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (notEmptyOrNull(list)) {
            return VIEW_TYPE_NORMAL;
        } else {
            return VIEW_TYPE_EMPTY;
        }
    }

    @Override
    public int getItemCount() {
        if (notEmptyOrNull(list)) {
            return list.size();
        } else {
            // One slot is kept for the placeholder row. For example, 0 entries give count 1 with
            // type VIEW_TYPE_EMPTY, while 3 entries give count 3, all VIEW_TYPE_NORMAL.
            return 1;
        }
    }


    @Override
    public void addItems(List<ScrapeInfo> moreItems) {
        if (list == null) return;
        list.addAll(moreItems);
        notifyDataSetChanged();
    }

    @Override
    public void clearItems() {
        if (list == null) return;
        list.clear();
    }

    @Override
    public void setError(StatusItem error) {
        statusItem = error;
    }


    public void removeSelected() {
        // Removes each entry by equality from the backing list; List.remove ignores entries that
        // are not found.
        Stream.of(selected).forEach(scrapeInfo -> {
            list.remove(scrapeInfo);
        });
        selected.clear();
        notifyDataSetChanged();
    }

    @Override
    public List<ScrapeInfo> selected() {
        // Returns the live list, so callers see later changes and can alter it.
        return selected;
    }

    /*---------------------------------------------------------------------------

    ViewHolders---------------------------------------------------------------------------*/

    public interface WishListInterface {
        void updateViews(boolean emptyListVisible);

    }

    public class Vh extends BaseViewHolder<ScrapeInfo> {
        private ItemWishListBinding bind;
        private SwipeLayout.SwipeListener swipeListener;

        Vh(ItemWishListBinding bind) {
            super(bind.getRoot());
            this.bind = bind;

            // Attached once per holder. selectItem reads the holder's current item, so this single
            // listener serves every rebinding.
            bind.checkBox.setOnClickListener(view -> selectItem());
        }

        @Override
        public void onBind(final ScrapeInfo item, int position) {

            // Restores the checkbox from the entry's flag, since a recycled holder keeps the
            // previous row's state.
            bind.checkBox.setChecked(item.isSelected);


            if (item.hasImages()) {
                PicassoUtil.load(item.firstImage(), bind.ivImage);
            } else {
                bind.ivImage.setImageDrawable(null);
            }

            bind.tvTitle.setText(item.title == null || item.title.isEmpty() ? view.context().getResources().getString(R.string.has_no_title) : item.title);
            // item.url is read without a null check, so it must be non-null. An empty url shows
            // the has_no_link text.
            bind.tvUrl.setText(item.url.isEmpty() ? view.context().getResources().getString(R.string.has_no_link) : item.url);

            bind.frameCheck.setOnClickListener(v -> {
                bind.checkBox.requestFocus();
                // A tap on the surrounding frame is forwarded as a checkbox click, so it runs the
                // same selectItem path.
                bind.checkBox.performClick();
            });

            bind.deleteFrame.setOnClickListener(v -> {
                List<ScrapeInfo> infos = new ArrayList<>();
                infos.add(item);
                // Deletion goes through the view model; the local list and the selection change
                // only in the callback.
                view.baseViewModel().delete(infos, param -> {
                    if (item.isSelected) {
                        // Drops the entry from the selection so that selected() never holds a
                        // deleted entry.
                        selected.remove(item);
                    }


                    // Removes by the item, not by the adapter position read when the callback
                    // runs.
                    list.remove(item);
                    notifyDataSetChanged();
                    boolean listEmpty = emptyOrNull(getList());
                    // Reports emptiness after the removal. For example, deleting the only
                    // remaining entry passes true.
                    wishListInterface.updateViews(listEmpty);
                });
            });


            bind.linearContent.setOnClickListener(v -> {
                // Tapping the content toggles the swipe panel, using isSwiped rather than the
                // layout as the current state.
                if (item.isSwiped) {
                    bind.swipeLayout.close(true);
                    item.isSwiped = false;
                } else {
                    bind.swipeLayout.open(true);
                    item.isSwiped = true;
                }
            });

            // The holder is rebound for different entries as it is recycled. Removing the previous
            // listener stops an old entry's isSwiped from being changed by this row's swipes.
            if (swipeListener != null) bind.swipeLayout.removeSwipeListener(swipeListener);
            bind.swipeLayout.addSwipeListener(swipeListener = new SwipeLayout.SwipeListener() {
                @Override
                public void onStartOpen(SwipeLayout layout) {

                }

                @Override
                public void onOpen(SwipeLayout layout) {
                    item.isSwiped = true;
                }

                @Override
                public void onStartClose(SwipeLayout layout) {

                }

                @Override
                public void onClose(SwipeLayout layout) {
                    item.isSwiped = false;

                }

                @Override
                public void onUpdate(SwipeLayout layout, int leftOffset, int topOffset) {

                }

                @Override
                public void onHandRelease(SwipeLayout layout, float xvel, float yvel) {

                }
            });

        }


        private void selectItem() {
            if (item.isSelected) {
                selected.remove(item);
            } else {
                selected.add(item);
            }
            item.isSelected = !item.isSelected;

            // selectionChangeListener must be set before any checkbox is tapped, since it is
            // dereferenced without a check.
            selectionChangeListener.accept(selected);

        }

    }
}

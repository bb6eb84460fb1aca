/*
 * Builds a fixed list of More entries for the options screen and shows each entry as a data-bound
 * row. When the list is null or empty, a single status row is shown instead. The list is assembled
 * once in the constructor from the stored profile and the build type. A tap on a row reaches
 * MoresViewHolder.onItemClick, which switches on the entry's Type to open a fragment, start an
 * activity, open a web page or pass the event to the MoreAdapterListener. setListener must
 * therefore be called before the user can tap retry, feedback or refer.
 */
package com.symebex.app.ui.more;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.symebex.app.HitchhikerApp;
import com.symebex.app.R;
import com.symebex.app.databinding.ItemMoreBinding;
import com.symebex.app.shared.ui.DefaultMethods;
import com.symebex.app.shared.ui.adapter.EmptyViewHolder;
import com.symebex.app.shared.ui.view.BaseView;
import com.symebex.app.shared.ui.webview.WebViewHelper;
import com.symebex.app.shared.util.BuildUtil;
import com.symebex.app.shared.util.VerificationHelper;
import com.symebex.app.ui.about.AboutFrag;
import com.symebex.app.ui.base.BaseRecyclerAdapter;
import com.symebex.app.ui.base.BaseViewHolder;
import com.symebex.app.ui.onborading.NavHostActivity;
import com.symebex.app.ui.paymentinfo.PaymentInfoFrag;
import com.symebex.app.ui.payout.transferewise.PayoutDetailActivity;
import com.symebex.app.ui.promo.PromoFrag;
import com.symebex.app.ui.settings.SettingsFrag;
import com.symebex.app.ui.wishlist.WishListFragment;
import com.symebex.app.utils.StatusItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MoreAdapter extends BaseRecyclerAdapter<More, MoreAdapter.MoresViewHolder>
        implements DefaultMethods {

    /**
     * These are the two row kinds returned by getItemViewType. onCreateViewHolder builds the empty
     * status row for any type other than VIEW_TYPE_NORMAL.
     */
    private static final int VIEW_TYPE_EMPTY = 0;
    private static final int VIEW_TYPE_NORMAL = 1;

    private MoreAdapterListener mListener;
    /**
     * The empty row reads this status only when onCreateViewHolder creates it, so setError has to
     * run before that row is built.
     */
    private StatusItem statusItem;

    MoreAdapter(BaseView view) {
        super(createList(view), view);
    }

    /**
     * The order of entries is fixed here. Payment info, when present, is inserted at index 1 so it
     * sits right after Settings. The two debug-only entries are appended at the end. Titles come
     * from string resources through the application context, except the onboarding title, which is
     * a literal.
     */
    private static List<More> createList(BaseView view) {
        List<More> list = new ArrayList<>(Arrays.asList(
                new More().setType(More.Type.SETTINGS).setIcon(R.drawable.ic_settings).setTitle(HitchhikerApp.context.getString(R.string.settings)),

                new More().setType(More.Type.PAYOUT_DETAILS).setIcon(R.drawable.ic_pay_out).setTitle(HitchhikerApp.context.getString(R.string.payout_details)),
                new More().setType(More.Type.PROMO).setIcon(R.drawable.ic_promo_code_icon).setTitle(HitchhikerApp.context.getString(R.string.promo_code)),
                new More().setType(More.Type.WISH_LIST).setIcon(R.drawable.ic_star).setTitle(HitchhikerApp.context.getString(R.string.wish_list)),
                new More().setType(More.Type.FAQ).setIcon(R.drawable.ic_faq).setTitle(HitchhikerApp.context.getString(R.string.faq)),
                new More().setType(More.Type.TERMS).setIcon(R.drawable.ic_terms_conditions).setTitle(HitchhikerApp.context.getString(R.string.terms_of_use_and_privacy)),
                new More().setType(More.Type.FEEDBACK).setIcon(R.drawable.ic_feedback).setTitle(HitchhikerApp.context.getString(R.string.contact_support)),
                new More().setType(More.Type.REFER).setIcon(R.drawable.ic_share).setTitle(HitchhikerApp.context.getString(R.string.refer_your_friends)),
                new More().setType(More.Type.ABOUT).setIcon(R.drawable.ic_info_circle_yellow).setTitle(HitchhikerApp.context.getString(R.string.about))
        ));

        // Only a stored profile with a credit card adds the payment entry. For example, the nine
        // base entries become ten, with PAYMENT_INFO second and PAYOUT_DETAILS moved to third.
        if (view.baseViewModel().getPref().getProfile().hasCreditCard) {
            list.add(1, new More().setType(More.Type.PAYMENT_INFO).setIcon(R.drawable.ic_credit_card).setTitle(HitchhikerApp.context.getString(R.string.payment)));
        }

        // Debug builds add entries for trying passport verification and for reopening onboarding.
        if(BuildUtil.isDebug()) {
            list.add(new More().setType(More.Type.VERIFY_PASSPORT).setIcon(R.drawable.ic_credit_card).setTitle(
                    HitchhikerApp.context.getString(R.string.verify_passport)));
        }

        if(BuildUtil.isDebug()) {
            list.add(new More().setType(More.Type.SHOW_ONBOARDING).setIcon(R.drawable.ic_info_circle_yellow).setTitle(
                    "Show On-boarding"));
        }

        return list;
    }

    public void setListener(MoreAdapterListener listener) {
        this.mListener = listener;
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != VIEW_TYPE_NORMAL) {
            // The retry action of the empty row is forwarded to the listener.
            return EmptyViewHolder.newInstance(parent, statusItem, () -> mListener.onRetryClick());
        }
        ItemMoreBinding itemMoreBinding = ItemMoreBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent, false);
        return new MoresViewHolder(itemMoreBinding);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type: normal rows when the list has items, otherwise the
        // single placeholder counted by getItemCount.
        return notEmptyOrNull(list) ? VIEW_TYPE_NORMAL : VIEW_TYPE_EMPTY;
    }

    @Override
    public int getItemCount() {
        // This returns 1 for a null or empty list so that the placeholder row is still laid out.
        return notEmptyOrNull(list) ? list.size() : 1;
    }

    public void addItems(List<More> mList) {
        // When the list is null, the new items are dropped and no refresh is posted.
        if (list == null) return;
        list.addAll(mList);
        notifyDataSetChanged();
    }

    public void clearItems() {
        // This method does not notify the RecyclerView, so the caller has to trigger a refresh
        // after clearing.
        list.clear();
    }

    public void setError(StatusItem error) {
        this.statusItem = error;
    }

    /**
     * These are the actions the adapter leaves to its host: retry from the empty row, plus the
     * feedback and refer entries.
     */
    public interface MoreAdapterListener {
        void onRetryClick();

        void onGiveUsFeedbackClicked();

        void onReferFriendClicked();
    }

    public class MoresViewHolder extends BaseViewHolder<More> implements MoreItemViewModel.MoreItemViewModelListener {
        private ItemMoreBinding mBinding;
        private MoreItemViewModel mItemViewModel;

        MoresViewHolder(ItemMoreBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        @Override
        public void onBind(More item, int position) {
            // A new view model is made on every bind because holders are reused across positions.
            // The holder is passed in as its listener so that clicks come back to onItemClick.
            final MoreItemViewModel itemViewModel = new MoreItemViewModel(item, this);
            this.mItemViewModel = itemViewModel;
            mBinding.setViewModel(itemViewModel);
            // Immediate Binding
            mBinding.executePendingBindings();
        }

        @Override
        public void onItemClick() {
            // Each of the twelve Type values has a case. Settings, payment info, promo and about
            // are added through addFragment without a container id, while the wish list goes into
            // w_fullContainer. Payout details and onboarding start activities, FAQ and terms open
            // web pages, and feedback and refer are handed to the listener.
            switch (item.type) {
                case SETTINGS:
                    addFragment(SettingsFrag.newInstance(), true);
                    break;
                case PAYOUT_DETAILS:
                    Intent intent = new Intent(itemView.getContext(), PayoutDetailActivity.class);
                    itemView.getContext().startActivity(intent);
                    break;
                case PAYMENT_INFO:
                    addFragment(PaymentInfoFrag.newInstance(), true);
                    break;
                case PROMO:
                    addFragment(PromoFrag.newInstance(), true);
                    break;
                case FAQ:
                    WebViewHelper.faq(itemView.getContext());
                    break;
                case TERMS:
                    WebViewHelper.termsPrivacy(itemView.getContext());
                    break;
                case FEEDBACK:
                    // Both listener calls here depend on setListener having been called.
                    mListener.onGiveUsFeedbackClicked();
                    break;
                case REFER:
                    mListener.onReferFriendClicked();
                    break;
                case ABOUT:
                    addFragment(AboutFrag.newInstance(), true);
                    break;
                case WISH_LIST:
                    addFragment(WishListFragment.newInstance(), R.id.w_fullContainer, true);
                    break;
                case VERIFY_PASSPORT:
                    // Runs passport verification against the adapter's BaseView with a completion
                    // callback that does nothing.
                    new VerificationHelper(MoreAdapter.this.view).verify(VerificationHelper.Type.PASSPORT, () -> {
                    });
                    break;
                case SHOW_ONBOARDING:
                    // The activity is started from the BaseView's context, while the intent itself
                    // is built with the row's context.
                    MoreAdapter.this.view.context().startActivity(new Intent(itemView.getContext(), NavHostActivity.class));
                    break;
            }
        }
    }
}

/*
 * Hosts the options list. It creates the MoreAdapter once, registers itself as the adapter's
 * listener, attaches the adapter to a vertical RecyclerView with dividers, and asks the view model
 * for user info each time the view is created. It carries out the actions the adapter delegates:
 * opening the general report screen, building a referral link to share, and retrying the fetch. A
 * successful image-pick result is treated as a passport photo, and its first path is uploaded only
 * after the user confirms it in a dialog.
 */
package com.symebex.app.ui.more;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.symebex.app.R;
import com.symebex.app.data.ReportType;
import com.symebex.app.databinding.FragmentMoreBinding;
import com.symebex.app.shared.deeplink.branch.BranchUtil;
import com.symebex.app.shared.util.ShareUtil;
import com.symebex.app.ui.base.BaseFragment;
import com.symebex.app.ui.base.BottomNavigationComponent;
import com.symebex.app.ui.deal.chat.imagedialog.ConfirmPickedPhotoDialog;
import com.symebex.app.ui.report.ReportFrag;
import com.symebex.app.shared.util.ImagePickerUtil;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;

public class MoreFragment extends BaseFragment<FragmentMoreBinding, MoreViewModel>
        implements MoreAdapter.MoreAdapterListener, BottomNavigationComponent {

    public static final String TAG = "ScrapeOptionSheet";
    private MoreAdapter moreAdapter;

    public static MoreFragment newInstance() {
        Bundle args = new Bundle();

        MoreFragment fragment = new MoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Class<MoreViewModel> viewModelClass() {
        return MoreViewModel.class;
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_more;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that are not RESULT_OK are ignored before the intent data is read.
        if (resultCode != Activity.RESULT_OK) return;

        switch (requestCode) {
            // Passport photo picked
            case ImagePickerUtil.RC_PICK:
                // The picker returns paths in the "images" string-array extra. An empty array ends
                // handling here; otherwise only the first path is used. For example, three picked
                // images leave only images[0] for confirmation.
                Bundle extras = data.getExtras();
                String[] images = extras.getStringArray("images");
                if (images.length <= 0) return;
                String path = images[0];
                confirmPickedPassport(path);
                break;
        }
    }

    @Override
    protected void doOnCreate() {
        super.doOnCreate();
        // The adapter is built only when missing, so it is kept across view recreation, while the
        // listener is reattached every time.
        if (moreAdapter == null)
            moreAdapter = new MoreAdapter(this);
        moreAdapter.setListener(this);
    }

    @Override
    protected void doOnViewCreated() {
        super.doOnViewCreated();
        setUp();
        // User info is fetched on every view creation, not only the first one.
        vm.fetchUserInfo();
    }

    private void setUp() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        bind.rvOptions.setLayoutManager(linearLayoutManager);
        bind.rvOptions.setAdapter(moreAdapter);

        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(
                bind.rvOptions.getContext(),
                linearLayoutManager.getOrientation()
        );
        bind.rvOptions.addItemDecoration(mDividerItemDecoration);
        // Nested scrolling is turned off so the list moves with its scrolling parent rather than
        // on its own.
        ViewCompat.setNestedScrollingEnabled(bind.rvOptions, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onRetryClick() {
        vm.fetchUserInfo();
    }

    @Override
    public void onGiveUsFeedbackClicked() {
        addFragment(ReportFrag.newInstance(ReportType.GENERAL), R.id.w_fullContainer, true);
    }

    @Override
    public void onReferFriendClicked() {// Prepare branch
        // Builds a referral deep link for the current user id and opens the share flow once the
        // link arrives. The subscription is passed to the view model's dispose method.
        Disposable disposable = BranchUtil.createReferDeepLink(context(), vm.getPref().userInfo().getId())
                .subscribe(
                        s -> ShareUtil.shareReferLink(s, this)
                );
        vm.dispose(disposable);
    }

    @Override
    public void onReSelectedFromBottomNavigation() {
        // Reselecting this tab in the bottom navigation asks the view model to refresh.
        vm.onRefresh();
    }

    private void confirmPickedPassport(String path) {
        // The upload starts only after the user confirms, and declining drops the path. The
        // completion lambda returns Unit.INSTANCE because it fills a Kotlin function type.
        ConfirmPickedPhotoDialog.newInstance(path, confirmed -> {
            if (!confirmed) return;
            vm.uploadPassport(path, () -> Unit.INSTANCE);
        }).show(context());
    }
}

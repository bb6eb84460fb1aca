/*
 * Shows the chat for one deal: a reverse-ordered message list, a text box with send and attach
 * buttons, and, outside negotiation mode, a toolbar naming the other party. The deal comes from
 * newInstance or, when absent, is fetched by id, after which setUpData wires the list, the
 * listeners and the socket streams. setupDealInfo locks input until the socket reports a
 * connection, and it runs again on each view model refresh. New socket messages go into the view
 * model's shared list at index 0. Text and image sends go through the view model, and
 * onMessageResponse unlocks input afterwards.
 */
package com.symebex.app.ui.deal.chat;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.annimon.stream.Stream;
import com.annimon.stream.function.BiConsumer;
import com.annimon.stream.function.BooleanConsumer;
import com.symebex.app.R;
import com.symebex.app.data.model.db.Deal;
import com.symebex.app.data.model.db.User;
import com.symebex.app.data.remote.ChatRequest;
import com.symebex.app.databinding.FragmentChatBinding;
import com.symebex.app.shared.ui.edittext.AfterTextChangeWatcher;
import com.symebex.app.shared.util.Base64Util;
import com.symebex.app.shared.util.CrashlyticsUtil;
import com.symebex.app.shared.util.ImagePickerUtil;
import com.symebex.app.shared.util.Procedure;
import com.symebex.app.shared.util.io.BitmapUtil;
import com.symebex.app.ui.base.BaseFragment;
import com.symebex.app.ui.deal.chat.imagedialog.ConfirmPickedPhotoDialog;
import com.symebex.app.utils.VerticalScrollListener;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import kotlin.Unit;

public class ChatFragment extends BaseFragment<FragmentChatBinding, ChatViewModel> {

    public static final String TAG = "ChatFragment";

    /**
     * Optional listener asked to reload the deal each time the socket refresh stream emits; may be
     * null.
     */
    private OnRefreshRequiredListener mCallback;
    private ChatAdapter chatAdapter;
    private Deal deal;
    /**
     * Makes vm.setChatToken run only on the first setupDealInfo call, not on later refreshes.
     */
    private boolean firstScreenLoad = true;
    private boolean isNegotiation;
    /**
     * Static, so it is shared by every instance; set while a chat is being set up and cleared to 0
     * in onBackPressed.
     */
    public static long openedChatDealId;
    private Procedure onBack;
    /**
     * Created in setUpList and read by scrollToTheEnd to check whether the newest message is in
     * view.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Mirrors the last value applied by enableWritingMessages; while false, the watcher in
     * setUpList clears anything typed.
     */
    private boolean isChatBoxEnabled;
    /**
     * Used to fetch the deal in doOnViewCreated when newInstance received none.
     */
    private long dealId;

    /**
     * Stores the deal, mode and callbacks straight on the new instance; isNegotiation hides the
     * toolbar and lets an unpaid deal keep its input bar.
     */
    public static ChatFragment newInstance(Deal deal, boolean isNegotiation, OnRefreshRequiredListener mCallback, Procedure onBack) {
        ChatFragment fragment = new ChatFragment();
        fragment.deal = deal;
        fragment.mCallback = mCallback;
        fragment.isNegotiation = isNegotiation;
        fragment.onBack = onBack;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shares the deal with the view model before the view exists; it may still be null here
        // and is then filled in from the fetch in doOnViewCreated.
        vm.deal = deal;
    }

    @Override
    protected void doOnViewCreated() {
        super.doOnViewCreated();

        // Registers dealInfo as the view model's refresh handler; setupDealInfo triggers
        // vm.onRefresh once the socket connects.
        vm.setOnRefresh(this::dealInfo);

        if (isNegotiation) {
            bind.toolbar.setVisibility(View.GONE);
        }

        // Without a deal, the chat is marked open under dealId until the fetch returns, then
        // setUpData runs from the callback with the loaded deal.
        if (deal == null) {
            openedChatDealId = dealId;
            vm.dealById(dealId, deal -> {
                this.deal = deal;
                vm.deal = deal;
                openedChatDealId = deal.id;
                setUpData();
            });
        } else {
            setUpData();
        }

    }

    private void setUpData() {
        setupDealInfo(deal);
        openedChatDealId = deal.id;

        // A supplier, so the adapter reads the avatar from whatever deal is current when asked,
        // and gets an empty string while deal is null.
        chatAdapter.setOtherPartyAvatar(() -> {
            if (deal == null) {
                return "";
            }
            return deal.otherPartyAvatar();
        });

        bind.bSend.setOnClickListener(v -> sendTextMessage());
        setUpList();
        listenToRefreshEvent();
        adjustChatFieldHeightWhileWriting();
        // When the list's bottom edge moves up, as when the keyboard shrinks the window in resize
        // mode, jump to position 0 (the newest message in this reversed list) after 100 ms, unless
        // the list is empty.
        bind.rvChat.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (bottom < oldBottom) {
                bind.rvChat.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (chatAdapter != null && chatAdapter.getList().size() != 0)
                            bind.rvChat.scrollToPosition(0);
                    }
                }, 100);
            }
        });
        hideSendButtonIfNoTextsExists();
    }

    /**
     * Shows the send button only when the trimmed text is non-empty, so a box holding only spaces
     * keeps it hidden; this watcher is added alongside the ones from setUpList and
     * adjustChatFieldHeightWhileWriting.
     */
    private void hideSendButtonIfNoTextsExists() {
        bind.etChat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String text = bind.etChat.getTextString().trim();
                bind.bSend.setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected void doOnResume() {
        super.doOnResume();
        // Resize mode shrinks the window above the keyboard, which fires the layout listener from
        // setUpData; onStop switches back to pan mode.
        activity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * After each edit, re-measures the field, centres the action row for a single line and pins it
     * to the top once the text wraps onto two or more lines.
     */
    private void adjustChatFieldHeightWhileWriting() {
        bind.etChat.addTextChangedListener(new AfterTextChangeWatcher(e -> {
            bind.etChat.requestLayout();
            bind.etChat.invalidate();
            bind.wActions.setGravity(bind.etChat.getLineCount() == 1 ?
                    Gravity.CENTER : Gravity.TOP);
        }));
    }

    @Override
    protected Class<ChatViewModel> viewModelClass() {
        return ChatViewModel.class;
    }

    @Override
    protected void doOnCreate() {
        super.doOnCreate();
        // The adapter starts with an empty list and gets scrollToTheLastItem as a callback that
        // receives a pixel height and a position.
        chatAdapter = new ChatAdapter(new ArrayList<>(), this, this::scrollToTheLastItem);
        chatAdapter.setMyUserId(vm.getPref().getCurrentUserId());
    }

    private void listenToRefreshEvent() {
        // Each refresh event asks the callback to reload the deal, refreshes the chat token for a
        // known deal and subscribes to new messages again; because every refresh adds another such
        // subscription, the id check in listenToNewMessages stops a message from being inserted
        // twice. Errors are logged.
        Disposable disposable = vm.getSocketIO().getRefreshStream()
                .subscribeOn(vm.getSchedulerProvider().io())
                .observeOn(vm.getSchedulerProvider().ui())
                .subscribe(refresh -> {
                    if (mCallback != null) {
                        mCallback.refreshDealInfo();
                    }
                    if (deal != null) {
                        vm.updateChatToken(deal.id);
                    }
                    listenToNewMessages();
                }, CrashlyticsUtil::log);
        vm.dispose(disposable);
    }

    private void dealInfo() {
        if (deal == null) return;
        setupDealInfo(deal);
    }

    private void setupDealInfo(Deal deal) {
        // Runs on first setup and on every refresh; it returns early while there is no activity or
        // deal.
        if (activity() == null || deal == null) return;

        this.deal = deal;
        vm.deal = this.deal;

        if (!isNegotiation)
            setupToolbar();

        if (firstScreenLoad) {
            firstScreenLoad = false;
            vm.setChatToken(deal);
        }

        // Status text shows only in a direct chat on a deal that is neither paid nor terminal. For
        // example, with an unpaid, non-terminal deal and isNegotiation false, the status shows and
        // the bar is hidden; with isNegotiation true and a chat token present, the status hides
        // and the bar stays.
        bind.tvChatStatus.setVisibility(isNegotiation || deal.isPaid() || deal.isTerminalAction() ? View.GONE : View.VISIBLE);
        if (((!deal.isPaid() && !isNegotiation)) || deal.chat_token == null || deal.isTerminalAction()) {
            // This file only ever hides the bar, so once hidden it stays gone for this view.
            hideBottomBar();
        }

        // Input stays locked and loading shown until the connection callback unlocks input, clears
        // loading and triggers vm.onRefresh; the callback returns Unit because it is a Kotlin
        // function type.
        vm.loading(true);
        enableWritingMessages(false);
        vm.getSocketIO().listenToConnection(() -> {
            this.enableWritingMessages(true);
            vm.loading(false);
            vm.onRefresh();
            return Unit.INSTANCE;
        });
        listenToNewMessages();
        activity().invalidateOptionsMenu();
    }

    private void setupToolbar() {
        if (appCompatActivity() == null) return;
        appCompatActivity().setSupportActionBar(bind.toolbar);
        appCompatActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        appCompatActivity().getSupportActionBar().setDisplayShowTitleEnabled(true);
        bind.toolbar.setNavigationOnClickListener(v -> activity().onBackPressed());
        showOtherPartName();
    }

    private void showOtherPartName() {
        // Titles the toolbar with whichever party is not the current user: the shipment's user
        // unless that is me, otherwise the trip's user.
        if (deal == null || deal.shipment == null || deal.trip == null) return;

        User user = !isMine(deal.shipment.getUser().getId()) ?
                deal.shipment.getUser() : deal.trip.getUser();
        if (user == null) return;
        bind.toolbar.setTitle(user.getFullName());
    }

    private void hideBottomBar() {
        bind.wWriteMessage.setVisibility(View.GONE);
    }

    private void listenToNewMessages() {
        vm.dispose(vm.getSocketIO().listenToNewMessages()
                .subscribeOn(vm.getSchedulerProvider().io())
                .observeOn(vm.getSchedulerProvider().ui())
                .doAfterNext(message -> enableWritingMessages(true))
                .subscribe(message -> {
                    // Skips a message whose id is already listed; index 0 is the newest item and
                    // appears at the bottom under the reversed layout.
                    if (Stream.of(vm.getChatItemList()).anyMatch(message2 -> message2.getId().equals(message.getId())))
                        return;
                    vm.getChatItemList().add(0, message);
                    // Scrolls only if the user was already viewing the newest message.
                    scrollToTheEnd();
                }, CrashlyticsUtil::log));
    }

    private void setUpList() {
        bind.swipeContainer.setEnabled(false);
        // reverseLayout true puts position 0 at the bottom, so inserting at index 0 adds a message
        // below the others.
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, true);
        bind.rvChat.setLayoutManager(layoutManager);
        bind.rvChat.setItemAnimator(new DefaultItemAnimator());
        bind.rvChat.setAdapter(chatAdapter);
        // Every load trigger calls vm.fetchChatHistory. Paging stops when vm.getEndpoint() equals
        // the empty string, which makes both isLastPage and isFirstPage true, and isLoading is
        // read from the view model.
        bind.rvChat.addOnScrollListener(new VerticalScrollListener() {
            protected void loadMoreItems() {
                vm.fetchChatHistory();
            }

            public boolean isLastPage() {
                return vm.getEndpoint().equals("");
            }

            @Override
            public boolean isLoading() {
                return vm.isLoading().get();
            }

            @Override
            public boolean isFirstPage() {
                return vm.getEndpoint().equals("");
            }

            public void onLoadMore() {
                vm.fetchChatHistory();
            }

            @Override
            public void onScrolledToTop() {
                vm.fetchChatHistory();
            }

            @Override
            public void onScrolledToBottom() {
                vm.fetchChatHistory();
            }

            @Override
            public int getMessagesCount() {
                return vm.getChatItemList().size();
            }
        });
        enableWritingMessages(true);
        ViewCompat.setNestedScrollingEnabled(bind.rvChat, false);
        scrollToTheEnd();

        // While input is locked, any typed text is cleared at once, so nothing typed in that
        // period survives.
        bind.etChat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!isChatBoxEnabled) {
                    bind.etChat.getText().clear();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!isChatBoxEnabled) {
                    bind.etChat.getText().clear();
                }
            }
        });

        // Attachments need a loaded, paid deal: with no deal nothing happens, an unpaid deal shows
        // a message, and picker failures are logged rather than thrown.
        bind.btnAttach.setOnClickListener(v -> {
            if (deal == null) {
                return;
            }
            if (!deal.isPaid()) {
                showMessageDialog(R.string.attachments_allowed_after_payment);
                return;
            }
            try {
                ImagePickerUtil.pickSingle(ChatFragment.this, this);
            } catch (Exception e) {
                e.printStackTrace();
                CrashlyticsUtil.log(e);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles only a successful pick carrying data for ImagePickerUtil.RC_PICK; a missing
        // extras bundle or images array throws inside handleAttachmentResult and is logged here.
        if (requestCode == ImagePickerUtil.RC_PICK && resultCode == Activity.RESULT_OK && data != null) {
            try {
                handleAttachmentResult(data);
            } catch (Exception e) {
                e.printStackTrace();
                CrashlyticsUtil.log(e);
            }
        }
    }

    private void handleAttachmentResult(Intent data) {
        // Only the first path is used; an empty array, a null or empty first path, or an
        // unreadable bitmap shows the generic error.
        String[] images = data.getExtras().getStringArray("images");
        if (images.length == 0 || images[0] == null || images[0].isEmpty()) {
            showErrorDialog(R.string.oops_something_went_wrong);
            return;
        }

        Bitmap bitmap = BitmapUtil.from(images[0]);

        if (bitmap == null) {
            showErrorDialog(R.string.oops_something_went_wrong);
            return;
        }

        // The image is scaled and sent only after the user confirms the dialog; declining drops
        // it.
        ConfirmPickedPhotoDialog.newInstance(bitmap, confirmed -> {
            if (!confirmed) {
                return;
            }
            sendAttachment(Base64Util.scaleBitmap(bitmap));
        }).show(context());
    }

    private void sendAttachment(Bitmap bitmap) {
        // Encoding runs on an io thread with loading shown from subscription. The size check and
        // its error dialog run on the main thread, and an oversized image is filtered out.
        // doFinally clears loading whether the image is sent, dropped or fails.
        Disposable disposable = Flowable.just(bitmap)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(subscription -> vm.loading(true))
                .map(Base64Util::fromBitmap)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(image -> {
                    if (!Base64Util.isSizeValid(image)) {
                        showErrorDialog(R.string.chat_image_size_limit_message);
                        return false;
                    }
                    return true;
                })
                .doFinally(() -> vm.loading(false))
                .subscribe(image -> vm.imageMessage(image, onMessageResponse()));
        vm.dispose(disposable);
    }

    private BiConsumer<Boolean, ChatRequest> onMessageResponse() {
        // Shared by text and image sends: input is unlocked either way, and on failure the request
        // body goes back into the text box on the UI thread so the text is not lost.
        return (success, request) -> {
            enableWritingMessages(true);
            if (success) return;
            if (activity() == null) return;
            activity().runOnUiThread(() -> bind.etChat.setText(request.getBody()));

        };
    }

    private void sendTextMessage() {
        // Blank or whitespace-only input is ignored; the box is cleared before sending and
        // refilled only if the send fails.
        String text = bind.etChat.getTextString().trim();
        if (TextUtils.isEmpty(text)) return;
        bind.etChat.getText().clear();
        vm.textMessage(text, onMessageResponse());

    }

    private void scrollToTheEnd() {
        // Moves to the newest message only when position 0 is already the first visible item, so a
        // user reading older history stays where they are.
        if (layoutManager.findFirstVisibleItemPosition() == 0 && chatAdapter.getItemCount() > 0)
            bind.rvChat.scrollToPosition(0);
    }

    // Keeps recent messages in view once an image near the bottom of the list has loaded.
    private void scrollToTheLastItem(int bitmapHeightInPixels, int position) {
        try {
            if (chatAdapter == null) return;
            if (chatAdapter.getList().size() == 0) return;
            // Only items at positions 0 to 6 trigger the scroll; a 300-pixel image at position 2
            // scrolls the list by 300 pixels, while one at position 9 leaves it alone.
            if (position < 7)
                bind.rvChat.scrollBy(0, bitmapHeightInPixels);
        } catch (Exception e) {
            CrashlyticsUtil.log(e);
        }
    }

    private void enableWritingMessages(boolean enable) {
        // Posts to the UI thread, so socket and Rx callbacks can call it; it does nothing once the
        // fragment has no activity. The cursor stays visible in both states, and only the text
        // colour marks a locked box.
        try {
            if (getActivity() == null) return;
            getActivity().runOnUiThread(() -> {
                isChatBoxEnabled = enable;
                bind.bSend.setEnabled(enable);
                bind.etChat.setCursorVisible(true);
                bind.btnAttach.setEnabled(enable);
                bind.etChat.setTextColor(getResources().getColor(enable ? R.color.chat_et_text : R.color.chat_et_sending));
            });
        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsUtil.log(e);
        }
    }

    @Override
    protected boolean hasBackNavigation() {
        return false;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Restores pan mode, undoing the resize mode set in doOnResume.
        activity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_chat;
    }

    @Override
    public void onBackPressed(BooleanConsumer callSuper) {
        // onBack is run unconditionally, so newInstance must receive a non-null one; clearing
        // openedChatDealId marks that no chat is open.
        onBack.run();
        openedChatDealId = 0;
        super.onBackPressed(callSuper);
    }

    /**
     * Implemented by the host to reload the deal when the socket signals a refresh.
     */
    public interface OnRefreshRequiredListener {
        void refreshDealInfo();
    }
}

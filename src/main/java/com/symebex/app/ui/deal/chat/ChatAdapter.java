/*
 * Recycler adapter for a chat thread that maps each message to one of nine view types by sender
 * (current user, other party, support admin, bot) and by whether it is text or image. Text
 * messages are bound through data-binding layouts with a fresh ChatItemViewModel. Image messages
 * share one holder that loads the bitmap with Glide, shows a progress bar until it arrives, and
 * reports the first load's height through ImageLoadedCallback. A null or empty list still yields
 * one row, drawn by the empty-state holder with the status item passed to setError. The current
 * user's id is read from preferences once in the constructor and used to classify every sender.
 */
package com.symebex.app.ui.deal.chat;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.function.Supplier;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.symebex.app.HitchhikerApp;
import com.symebex.app.R;
import com.symebex.app.data.ChatMessage;
import com.symebex.app.databinding.ItemMessageBotBinding;
import com.symebex.app.databinding.ItemMessageMeBinding;
import com.symebex.app.databinding.ItemMessageOtherBinding;
import com.symebex.app.databinding.ItemMessageSupportBinding;
import com.symebex.app.shared.ui.adapter.BindableAdapter;
import com.symebex.app.shared.ui.adapter.EmptyViewHolder;
import com.symebex.app.shared.ui.view.BaseView;
import com.symebex.app.shared.util.CrashlyticsUtil;
import com.symebex.app.shared.util.DateUtil;
import com.symebex.app.shared.util.ImageViewerUtil;
import com.symebex.app.shared.util.picasso.PicassoUtil;
import com.symebex.app.ui.base.BaseRecyclerAdapter;
import com.symebex.app.ui.base.BaseViewHolder;
import com.symebex.app.utils.StatusItem;

import java.util.List;

@SuppressWarnings("ConstantConditions")
public class ChatAdapter extends BaseRecyclerAdapter<ChatMessage, ChatAdapter.BotMessagesViewHolder>
        implements BindableAdapter<ChatMessage>
{
    /**
     * Type ids; 0 also serves as the fallback for unrecognised senders or message types, so those
     * rows get the empty-state holder.
     */
    private static final int VIEW_TYPE_EMPTY = 0;
    private static final int VIEW_TYPE_ME_TEXT = 1;
    private static final int VIEW_TYPE_ME_IMAGE = 2;
    private static final int VIEW_TYPE_OTHER_PARTY_TEXT = 3;
    private static final int VIEW_TYPE_OTHER_PARTY_IMAGE = 4;
    private static final int VIEW_TYPE_BOT = 5;
    private static final int VIEW_TYPE_BOT_IMAGE = 6;
    private static final int VIEW_TYPE_SUPPORT_TEXT = 7;
    private static final int VIEW_TYPE_SUPPORT_IMAGE = 8;
    /**
     * Supplies the other party's avatar URL at bind time rather than as a fixed string, so a
     * rebind picks up the latest value. Other-party text rows and all image rows call get() on it,
     * so it needs to be set before they bind.
     */
    private Supplier<String> otherPartyAvatarUrl;
    /**
     * Status shown by the empty-state holder; null until setError is called.
     */
    private StatusItem statusItem;
    /**
     * Id compared against each message's sender in getItemViewType.
     */
    private long userId;
    private ImageLoadedCallback scrollCallback;
    private long myUserId;


    /**
     * addItems and clearItems change the base adapter's list field in place.
     */
    public ChatAdapter(List<ChatMessage> list, BaseView context, ImageLoadedCallback scrollCallback) {
        super(list, context);
        userId = context.baseViewModel().getPref().getCurrentUserId();
        this.scrollCallback = scrollCallback;
    }

    /**
     * Each non-empty type gets its own holder, and the four image types share ImageVh with a
     * sender-specific layout. Any other type, including 0, produces the empty-state holder with a
     * no-op action.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        switch (viewType)
        {
            case VIEW_TYPE_ME_TEXT:
                return new MyMessagesViewHolder(
                        ItemMessageMeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

            case VIEW_TYPE_ME_IMAGE:
                return new ImageVh(parent,
                        R.layout.item_message_me_image);

            case VIEW_TYPE_OTHER_PARTY_TEXT:
                return new OtherPartyMessagesViewHolder(
                        ItemMessageOtherBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

            case VIEW_TYPE_OTHER_PARTY_IMAGE:
                return new ImageVh(parent,
                        R.layout.item_message_other_image);

            case VIEW_TYPE_BOT:
                return new BotMessagesViewHolder(
                        ItemMessageBotBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

            case VIEW_TYPE_BOT_IMAGE:
                return new ImageVh(parent,
                        R.layout.item_message_bot_image);

            case VIEW_TYPE_SUPPORT_TEXT:
                return new CustomerSupportMessagesViewHolder(
                        ItemMessageSupportBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));

            case VIEW_TYPE_SUPPORT_IMAGE:
                return new ImageVh(parent,
                        R.layout.item_message_support_image);


            default:
                return EmptyViewHolder.newInstance(parent, statusItem, () -> {});
        }
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public int getItemViewType(int position)
    {
        // Matches getItemCount returning 1 for an empty list, so position 0 becomes the
        // empty-state row.
        if (list == null || list.isEmpty()) return VIEW_TYPE_EMPTY;

        ChatMessage msg = list.get(position);

        ChatMessage.Type type = msg.getType();

        // The sender is resolved against the current user's id, then the message type picks the
        // text or image variant; for example, an IMAGE message from BOT gives 6.
        switch (msg.from(userId)) {
            case ME:
                return me(type);

            case OTHER:
                return other(type);

            case ADMIN:
                return admin(type);

            case BOT:
                return bot(type);
        }

        // Reached only when the sender switch returns nothing; the row is logged and then falls
        // back to the empty state.
        CrashlyticsUtil.logThrowable("can't get chat message from user, type = " + msg.type);
        return VIEW_TYPE_EMPTY;
    }


    /**
     * In this helper and the three below, any type other than TEXT or IMAGE returns 0, the
     * empty-state type.
     */
    private int me(ChatMessage.Type type) {
        switch (type) {

            case TEXT :
                return VIEW_TYPE_ME_TEXT;

            case IMAGE :
                return VIEW_TYPE_ME_IMAGE;

            default:
                return 0;
        }
    }
    private int other(ChatMessage.Type type) {
        switch (type) {

            case TEXT :
                return VIEW_TYPE_OTHER_PARTY_TEXT;

            case IMAGE :
                return VIEW_TYPE_OTHER_PARTY_IMAGE;

            default:
                return 0;
        }
    }

    private int admin(ChatMessage.Type type) {
        switch (type) {

            case TEXT :
                return VIEW_TYPE_SUPPORT_TEXT;

            case IMAGE :
                return VIEW_TYPE_SUPPORT_IMAGE;

            default:
                return 0;
        }
    }

    private int bot(ChatMessage.Type type) {

        switch (type) {
            case TEXT :
                return VIEW_TYPE_BOT;

            case IMAGE: return VIEW_TYPE_BOT_IMAGE;

            default:
                return 0;
        }
    }


    @Override
    public int getItemCount() {
        if (list == null || list.size() <= 0) {
            return 1; //1 for the empty-state view holder
        }
        return list.size();
    }

    /**
     * Appends and redraws every row; does nothing if the adapter was built with a null list.
     */
    @Override
    public void addItems(List<ChatMessage> newItems) {
        if (list == null) return;

        list.addAll(newItems);
        notifyDataSetChanged();
    }

    /**
     * Clears without calling notifyDataSetChanged, so the change shows only after a later
     * notification, such as the one in addItems.
     */
    @Override
    public void clearItems() {
        if (list == null) return;

        list.clear();
    }

    @Override
    public void setError(StatusItem statusItem) {
        this.statusItem = statusItem;
    }

    public void setMyUserId(long myUserId)
    {
        this.myUserId = myUserId;
    }

    public void setOtherPartyAvatar(Supplier<String> otherPartyAvatarUrl) {
        this.otherPartyAvatarUrl = otherPartyAvatarUrl;
    }

    public class MyMessagesViewHolder extends BaseViewHolder<ChatMessage>
    {
        private ItemMessageMeBinding mBinding;
        private ChatItemViewModel chatItemViewModel;

        MyMessagesViewHolder(ItemMessageMeBinding binding)
        {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        /**
         * Builds a new item view model on every bind and runs pending bindings at once, so a
         * recycled row shows the new message immediately.
         */
        @Override
        public void onBind(ChatMessage object, int position)
        {
            ChatMessage message = list.get(position);
            chatItemViewModel = new ChatItemViewModel(message);
            mBinding.setViewModel(chatItemViewModel);
            mBinding.executePendingBindings();
        }
    }
    public class OtherPartyMessagesViewHolder extends BaseViewHolder<ChatMessage>
    {
        private ItemMessageOtherBinding mBinding;
        private ChatItemViewModel chatItemViewModel;

        OtherPartyMessagesViewHolder(ItemMessageOtherBinding binding)
        {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        @Override
        public void onBind(ChatMessage object, int position)
        {
            // Other-party rows also carry the avatar URL current at bind time.
            chatItemViewModel = new ChatItemViewModel(object, otherPartyAvatarUrl.get());
            mBinding.setViewModel(chatItemViewModel);
            mBinding.executePendingBindings();
        }
    }
    public class CustomerSupportMessagesViewHolder extends BaseViewHolder<ChatMessage>
    {
        private ItemMessageSupportBinding mBinding;
        private ChatItemViewModel chatItemViewModel;

        CustomerSupportMessagesViewHolder(ItemMessageSupportBinding binding)
        {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        @Override
        public void onBind(ChatMessage object, int position)
        {
            chatItemViewModel = new ChatItemViewModel(object);
            mBinding.setViewModel(chatItemViewModel);
            mBinding.executePendingBindings();
        }
    }
    public class BotMessagesViewHolder extends BaseViewHolder<ChatMessage>
    {
        private ItemMessageBotBinding mBinding;
        private ChatItemViewModel chatItemViewModel;

        BotMessagesViewHolder(ItemMessageBotBinding binding)
        {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        @Override
        public void onBind(ChatMessage object, int position)
        {
            chatItemViewModel = new ChatItemViewModel(object);
            mBinding.setViewModel(chatItemViewModel);
            mBinding.executePendingBindings();
        }
    }

    /**
     * Receives the loaded bitmap's pixel height and the adapter position of the image row.
     */
    public interface ImageLoadedCallback
    {
        void onImageLoaded(int imageHeight, int position);
    }

    public class ImageVh extends BaseViewHolder<ChatMessage>
    {
        /**
         * Views are looked up by id in the inflated layout; iv_avatar is null-checked in onBind,
         * so a layout without it still binds.
         */
        private View vg_container = itemView.findViewById(R.id.vg_container);
        private View progressBar = itemView.findViewById(R.id.progressBar);
        private ImageView iv_image = itemView.findViewById(R.id.iv_image);
        private ImageView iv_avatar = itemView.findViewById(R.id.iv_avatar);
        private TextView tv_date = itemView.findViewById(R.id.tv_date);
        private CustomTarget<Bitmap> imageTarget;

        ImageVh(ViewGroup viewGroup, int layoutRes)
        {
            super(LayoutInflater.from(viewGroup.getContext()).inflate(layoutRes, viewGroup, false));
        }

        @Override
        public void onBind(ChatMessage object, int position)
        {
            // The avatar is drawn rounded only when the layout has one and the supplier returns a
            // non-empty URL.
            if (iv_avatar != null && !TextUtils.isEmpty(otherPartyAvatarUrl.get())) {
                PicassoUtil.round(iv_avatar, otherPartyAvatarUrl.get());
            }

            tv_date.setText(DateUtil.getNotificationIntervalTime(HitchhikerApp.context, object.getSentAt()));

            loadImage(object, position);

            // Tapping opens the viewer on the same body string that was loaded as the image.
            itemView.setOnClickListener(v -> ImageViewerUtil.show(object.getBody(), itemView.getContext()));
        }

        private void loadImage(ChatMessage message, int position)
        {
            // Shows progress and hides the content until the bitmap arrives. A recycled holder
            // first clears its previous Glide request, so a late result cannot land in a row that
            // now shows another message.
            progressBar.setVisibility(View.VISIBLE);
            vg_container.setVisibility(View.GONE);
            if (imageTarget != null) {
                Glide.with(HitchhikerApp.context).clear(imageTarget);
            }
            imageTarget = Glide.with(HitchhikerApp.context)
                    .asBitmap()
                    .load(message.getBody())
                    .into(new CustomTarget<Bitmap>()
                    {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition)
                        {
                            iv_image.setImageBitmap(resource);
                            vg_container.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);

                            // The loaded flag on the message lets the callback fire only for the
                            // first successful load of that message; later rebinds just redisplay
                            // the image.
                            if (scrollCallback != null && !message.loaded)
                            {
                                scrollCallback.onImageLoaded(resource.getHeight(), position);
                            }

                            message.loaded = true;
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            // Called when Glide clears the target, including by the clear in
                            // loadImage, so the view drops the old bitmap.
                            iv_image.setImageDrawable(placeholder);
                        }
                    });
        }
    }
}

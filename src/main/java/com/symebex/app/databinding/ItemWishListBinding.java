/*
 * Ties the item_wish_list layout to eleven typed view fields for one list row. The row has a
 * SwipeLayout with a delete area holding an icon, a CardView with an image frame, title and URL
 * text, and a framed CheckBox. Inflate overloads build the row from R.layout.item_wish_list, and
 * bind overloads wrap an existing row. Callers such as a list adapter can then reach each part
 * directly without finding views by id.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;
import com.symebex.app.R;

public abstract class ItemWishListBinding extends ViewDataBinding {
    @NonNull
    public final CardView card;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final LinearLayout deleteFrame;
    @NonNull
    public final FrameLayout frameCheck;
    @NonNull
    public final ImageView ivDeleteIc;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final LinearLayout linearContent;
    @NonNull
    public final SwipeLayout swipeLayout;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUrl;
    @NonNull
    public final FrameLayout wImage;

    /**
     * Parameters follow the field names in alphabetical order, not the order of the views in the
     * layout. Several share a type: two LinearLayouts, two FrameLayouts, two ImageViews and two
     * TextViews. A subclass that swaps two arguments of the same type still compiles but wires,
     * for example, tvTitle to the URL text.
     */
    protected ItemWishListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView card, CheckBox checkBox, LinearLayout deleteFrame, FrameLayout frameCheck,
            ImageView ivDeleteIc, ImageView ivImage, LinearLayout linearContent,
            SwipeLayout swipeLayout, TextView tvTitle, TextView tvUrl, FrameLayout wImage) {
        // The base class stores the root and component before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.checkBox = checkBox;
        this.deleteFrame = deleteFrame;
        this.frameCheck = frameCheck;
        this.ivDeleteIc = ivDeleteIc;
        this.ivImage = ivImage;
        this.linearContent = linearContent;
        this.swipeLayout = swipeLayout;
        this.tvTitle = tvTitle;
        this.tvUrl = tvUrl;
        this.wImage = wImage;
    }
    @NonNull
    public static ItemWishListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWishListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, which suits a row that a
        // recycling container attaches later.
        return (ItemWishListBinding)inflateInternal(inflater, R.layout.item_wish_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemWishListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWishListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflated without a parent, so the row has no container layout parameters until it is
        // added.
        return (ItemWishListBinding)inflateInternal(inflater, R.layout.item_wish_list, null, false, component);
    }
    public static ItemWishListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemWishListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view being the root of an item_wish_list layout.
        return (ItemWishListBinding)bind(component, view, R.layout.item_wish_list);
    }
}

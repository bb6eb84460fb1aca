/*
 * Ties the item_website layout to one typed field, the tvName TextView. Each static inflate
 * overload inflates that layout through inflateInternal, and each bind overload wraps an existing
 * view through the base bind using the same layout id. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the versions marked @Deprecated, so both paths share
 * one code path.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.symebex.app.R;

public abstract class ItemWebsiteBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvName;

    protected ItemWebsiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvName) {
        // The base class records the root view and component, then tvName is fixed for the life of
        // the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
    }
    @NonNull
    public static ItemWebsiteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWebsiteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; false only borrows root's layout
        // parameters.
        return (ItemWebsiteBinding)inflateInternal(inflater, R.layout.item_website, root, attachToRoot, component);
    }
    @NonNull
    public static ItemWebsiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemWebsiteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attachment, so the caller must add the returned root to a container
        // itself.
        return (ItemWebsiteBinding)inflateInternal(inflater, R.layout.item_website, null, false, component);
    }
    public static ItemWebsiteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemWebsiteBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view being the root of an item_website layout, whose binding is
        // of this type.
        return (ItemWebsiteBinding)bind(component, view, R.layout.item_website);
    }
}

/*
 * Ties the item_trip_questions_area layout to two typed view fields: an editable FormEditText and
 * a close ImageView. Every inflate overload ends in inflateInternal with that layout id, and every
 * bind overload wraps an already inflated view through the base bind with the same id. Callers
 * therefore get both views as fields instead of looking them up by id, and the overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andreabaccega.widget.FormEditText;
import com.symebex.app.R;

public abstract class ItemTripQuestionsAreaBinding extends ViewDataBinding {
    @NonNull
    public final FormEditText etArea;
    @NonNull
    public final ImageView ivClose;

    protected ItemTripQuestionsAreaBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FormEditText etArea, ImageView ivClose) {
        // The base class takes ownership of the root view; the two final fields are then set once
        // from the views the concrete subclass found in the inflated tree.
        super(_bindingComponent, _root, _localFieldCount);
        this.etArea = etArea;
        this.ivClose = ivClose;
    }
    @NonNull
    public static ItemTripQuestionsAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new row is added to root; with false, root only supplies
        // layout parameters and the caller adds the row itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTripQuestionsAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemTripQuestionsAreaBinding)inflateInternal(inflater, R.layout.item_trip_questions_area, root, attachToRoot, component);
    }
    @NonNull
    public static ItemTripQuestionsAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemTripQuestionsAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the returned root carries no layout parameters from a
        // container until a caller attaches it.
        return (ItemTripQuestionsAreaBinding)inflateInternal(inflater, R.layout.item_trip_questions_area, null, false, component);
    }
    public static ItemTripQuestionsAreaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTripQuestionsAreaBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the view being the root of an item_trip_questions_area layout, whose
        // binding is of this type.
        return (ItemTripQuestionsAreaBinding)bind(component, view, R.layout.item_trip_questions_area);
    }
}

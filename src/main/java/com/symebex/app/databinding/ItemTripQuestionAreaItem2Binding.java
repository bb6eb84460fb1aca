/*
 * Binding for a trip question row holding a FormEditText, etArea, and a LinearLayout,
 * linearAddItem. It has no model variable, so callers work with both views directly. All inflate
 * and bind overloads route to ViewDataBinding.inflateInternal or bind with
 * R.layout.item_trip_question_area_item2. They use DataBindingUtil.getDefaultComponent() when no
 * component is passed.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andreabaccega.widget.FormEditText;
import com.symebex.app.R;

public abstract class ItemTripQuestionAreaItem2Binding extends ViewDataBinding {
  public final FormEditText etArea;

  public final LinearLayout linearAddItem;

  /**
   * The local field count is passed up unchanged; this class only adds the two view references.
   */
  protected ItemTripQuestionAreaItem2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, FormEditText etArea, LinearLayout linearAddItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etArea = etArea;
    this.linearAddItem = linearAddItem;
  }

  /**
   * attachToRoot decides whether the row is added to root at once; otherwise root only supplies
   * layout parameters.
   */
  public static ItemTripQuestionAreaItem2Binding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTripQuestionAreaItem2Binding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemTripQuestionAreaItem2Binding>inflateInternal(inflater, R.layout.item_trip_question_area_item2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no layout params from a container apply.
   */
  public static ItemTripQuestionAreaItem2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTripQuestionAreaItem2Binding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemTripQuestionAreaItem2Binding>inflateInternal(inflater, R.layout.item_trip_question_area_item2, null, false, component);
  }

  /**
   * Wraps an existing view from item_trip_question_area_item2 rather than inflating a new one.
   */
  public static ItemTripQuestionAreaItem2Binding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTripQuestionAreaItem2Binding bind(View view, Object component) {
    return (ItemTripQuestionAreaItem2Binding)bind(component, view, R.layout.item_trip_question_area_item2);
  }
}

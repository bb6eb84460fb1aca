/*
 * Gives typed access to nine views of the fragment_chat layout, among them a FormEditText for the
 * message, a RecyclerView and a SwipeRefreshLayout. It also carries one layout variable of type
 * ChatViewModel. Unlike the plain view holders, it has mutable state: mViewModel, which
 * getViewModel reads. Because the setter is abstract, only a subclass's setViewModel can write it.
 * Instances come from the inflate and bind factories, which pass R.layout.fragment_chat to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.symebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.andreabaccega.widget.FormEditText;
import com.symebex.app.R;
import com.symebex.app.ui.deal.chat.ChatViewModel;

public abstract class FragmentChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton bSend;

  @NonNull
  public final ImageButton btnAttach;

  @NonNull
  public final FormEditText etChat;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvChatStatus;

  @NonNull
  public final LinearLayout wActions;

  @NonNull
  public final LinearLayout wWriteMessage;

  @Bindable
  protected ChatViewModel mViewModel;

  protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton bSend, ImageButton btnAttach, FormEditText etChat, RecyclerView rvChat,
      SwipeRefreshLayout swipeContainer, Toolbar toolbar, TextView tvChatStatus,
      LinearLayout wActions, LinearLayout wWriteMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bSend = bSend;
    this.btnAttach = btnAttach;
    this.etChat = etChat;
    this.rvChat = rvChat;
    this.swipeContainer = swipeContainer;
    this.toolbar = toolbar;
    this.tvChatStatus = tvChatStatus;
    this.wActions = wActions;
    this.wWriteMessage = wWriteMessage;
  }

  /**
   * Abstract here: the concrete binding that the factories return supplies the body, and
   * mViewModel is the field it can write.
   */
  public abstract void setViewModel(@Nullable ChatViewModel viewModel);

  @Nullable
  public ChatViewModel getViewModel() {
    // Returns null until a model has been set, and afterwards the same reference that was last
    // stored.
    return mViewModel;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * it behaves same as {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated chat layout to root; false uses root only for
    // layout parameters.
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * it behaves same as {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the chat root comes back detached and without container layout parameters,
    // ready to be returned from a fragment's view creation or added by hand.
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, null, false, component);
  }

  public static FragmentChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, otherwise
   * it behaves same as {@link #bind(View)}.
   */
  @Deprecated
  public static FragmentChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the chat binding class in the data binding mapper, and the result is
    // cast to this type.
    return (FragmentChatBinding)bind(component, view, R.layout.fragment_chat);
  }
}

/*
 * ViewHolder base that sends a click on the item's root view to onRootViewClicked, and resolves
 * strings and fragment navigation through the item view's context.
 */
package com.symebex.app.ui.base;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.symebex.app.shared.ui.DefaultMethods;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder implements DefaultMethods {
   /**
    * Set by BaseRecyclerAdapter before it calls onBind; BasePagedListAdapter does not set it.
    */
   public T item;

    public BaseViewHolder(View itemView) {
        super(itemView);
        // Registered once per holder, so every click on the root goes to onRootViewClicked
        // whatever item it currently shows; a listener a subclass later sets on itemView replaces
        // this one.
        itemView.setOnClickListener(this::onRootViewClicked);
    }

    protected void onRootViewClicked(View view) {
    }

    public abstract void onBind(T item, int position);

    protected String getString(int textId) {
        return itemView.getContext().getString(textId);
    }

    public void navigateToFragment(Fragment fragment, boolean addToBackStack) {
        navigateToFragment(fragment, addToBackStack, itemView.getContext());
    }

    public void addFragment(Fragment fragment, boolean addToBackStack){
        addFragment(itemView.getContext(),fragment,addToBackStack);
    }

    public void addFragment(Fragment fragment, int frameId, boolean addToBackStack){
        addFragment(itemView.getContext(),fragment,frameId,addToBackStack);
    }
}

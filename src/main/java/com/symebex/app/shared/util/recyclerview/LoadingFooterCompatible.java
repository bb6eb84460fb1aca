/*
 * Lets an adapter supply a loading-row item and build view holders for normal rows.
 */
package com.symebex.app.shared.util.recyclerview;

import android.view.ViewGroup;

import com.symebex.app.ui.base.BaseViewHolder;

public interface LoadingFooterCompatible<M> {

    M getLoadingItem();

    BaseViewHolder<M> normalViewHolder(ViewGroup parent);
}

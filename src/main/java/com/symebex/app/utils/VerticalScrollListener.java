package com.symebex.app.utils;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports when a RecyclerView has been scrolled up to its top while nothing is loading.
 */
public abstract class VerticalScrollListener extends RecyclerView.OnScrollListener {


  /**
   * A negative dy is an upward scroll. Firing only at the top and while not loading stops repeated
   * top callbacks while a load runs.
   */
  @Override public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    if (dy < 0 && !recyclerView.canScrollVertically(-1) && !isLoading()) { // up
      onScrolledToTop();
    } else if (!recyclerView.canScrollVertically(1)) {
      isLoading();
    }
  }

  public abstract int getMessagesCount();

  public abstract boolean isLoading();

  public abstract boolean isFirstPage();

  public abstract void onScrolledToTop();

  public abstract void onScrolledToBottom();
}

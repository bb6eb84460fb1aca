/*
 * Single callback a screen implements to react to a swipe-to-refresh gesture.
 */
package com.symebex.app.shared.ui.swiperefresh;

public interface HasSwipeRefresh
{
    void onSwipeRefresh();
}

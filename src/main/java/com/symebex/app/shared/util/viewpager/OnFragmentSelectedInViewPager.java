/*
 * Single callback for notifying an implementer that its page was selected.
 */
package com.symebex.app.shared.util.viewpager;

public interface OnFragmentSelectedInViewPager {
    void onSelectedInViewPager();
}

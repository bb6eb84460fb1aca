// Stand-in for the andrutil library (com.sha.kamel.andrutil), which the registry does not serve:
// only the members this app calls.
package com.sha.kamel.andrutil;

import androidx.fragment.app.FragmentManager;

public final class BackStackUtil {
    private BackStackUtil() {
    }

    /**
     * Pops every entry of the fragment back stack.
     */
    public static void clearBackStackOfFragments(FragmentManager fragmentManager) {
        if (fragmentManager == null || fragmentManager.getBackStackEntryCount() == 0) return;
        fragmentManager.popBackStack(fragmentManager.getBackStackEntryAt(0).getId(),
                FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }
}

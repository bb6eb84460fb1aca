/*
 * Wraps common FragmentManager back stack operations and counts. The count checks look at back
 * stack entries, not at fragments added without addToBackStack.
 */
package com.symebex.app.shared.util;

import androidx.fragment.app.FragmentManager;

public class BackStackUtil {
    public static void pop(FragmentManager fragmentManager) {
        fragmentManager.popBackStack();
    }

    public static void clearFragmentBackStack(FragmentManager fragmentManager) {
        try {
            // A null name with POP_BACK_STACK_INCLUSIVE pops every entry. Errors, such as popping
            // after state is saved, are logged and swallowed.
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsUtil.log(e);
        }
    }

    public static void clearFragmentBackStack(FragmentManager fragmentManager, String entity) {
        try {
            // Pops entries down to and including the most recent one with this name.
            fragmentManager.popBackStack(entity, FragmentManager.POP_BACK_STACK_INCLUSIVE);

        } catch (Exception e) {
            e.printStackTrace();
            CrashlyticsUtil.log(e);
        }
    }

    public static boolean hasFragments(FragmentManager fragmentManager) {
        return fragmentManager.getBackStackEntryCount() != 0;
    }

    public static boolean hasSingleFragment(FragmentManager fm) {
        return fm.getBackStackEntryCount() == 1;
    }

    public static boolean hasTwoFragments(FragmentManager fm) {
        return fm.getBackStackEntryCount() == 2;
    }
}

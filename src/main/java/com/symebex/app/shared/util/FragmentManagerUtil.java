/*
 * Inspects and changes the fragment back stack. The current fragment is the one whose tag equals
 * the name of the top back-stack entry. Both isCurrent checks compare against that fragment.
 * remove pops the navigation back stack when the activity implements HasNavigationComponent, and
 * otherwise removes the fragment with a transaction.
 */
package com.symebex.app.shared.util;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.annimon.stream.Stream;
import com.symebex.app.shared.navigation.HasNavigationComponent;
import com.symebex.app.shared.navigation.NavHelper;

public final class FragmentManagerUtil {

    public static boolean isCurrent(Fragment fragment, FragmentManager fragmentManager) {
        Fragment current = currentFragment(fragmentManager);

        if (current == null) {
            return false;
        }

        // Also true when current is a subclass of the given fragment's class.
        return fragment.getClass()
                .isAssignableFrom(current.getClass());
    }

    public static boolean isCurrent(Class fragmentClass, FragmentManager fragmentManager) {
        Fragment current = currentFragment(fragmentManager);

        if (current == null) {
            return false;
        }

        // Only simple names are compared, so same-named classes in different packages match, while
        // a subclass does not.
        return fragmentClass.getSimpleName()
                .equals(current.getClass()
                        .getSimpleName());
    }

    public static Fragment currentFragment(FragmentManager fragmentManager) {
        if (fragmentManager.getBackStackEntryCount() == 0) {
            return null;
        }

        // The fragment is found only if its back-stack entry was named with the fragment's tag.
        String tag = fragmentManager
                .getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1)
                .getName();

        return fragmentManager.findFragmentByTag(tag);
    }

    public static void printBackStack(FragmentManager fragmentManager) {
        // Logs every fragment the manager holds, not the back-stack entries, at error level.
        Stream.of(fragmentManager.getFragments())
                .forEach(fragment -> Log.e("BackStack Fragment", fragment.getClass().getSimpleName()));
    }

    public static void remove(Fragment fragment) {
        try {
            FragmentActivity activity = fragment.getActivity();

            if (activity == null) {
                return;
            }

            // Here the given fragment is not passed on; NavHelper pops the back stack instead.
            if (activity instanceof HasNavigationComponent) {
                new NavHelper(activity)
                        .popBackStack();

                return;
            }

            activity.getSupportFragmentManager()
                    .beginTransaction()
                    .remove(fragment)
                    .commit();

        } catch (Exception e) {
            // Exceptions are printed and not rethrown.
            e.printStackTrace();
        }
    }
}

package com.symebex.app.shared.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.symebex.app.R;
import com.symebex.app.shared.util.ListUtil;

import java.util.List;

/**
 * Helpers mixed into screens, view models, adapters and view holders. Fragments go into
 * R.id.w_container (above the home screen's bottom navigation) unless a container id is given;
 * navigateToFragment replaces what the container shows, addFragment puts the fragment on top of
 * it. Each fragment is tagged, and its back stack entry named, with its class's simple name (see
 * FragmentManagerUtil.currentFragment).
 * A Context must be, or wrap, a FragmentActivity.
 */
public interface DefaultMethods {

    default <T> boolean emptyOrNull(List<T> list) {
        return ListUtil.emptyOrNull(list);
    }

    default <T> boolean notEmptyOrNull(List<T> list) {
        return ListUtil.notEmptyOrNull(list);
    }

    /**
     * A null list has size 0.
     */
    default int size(List<?> list) {
        return list == null ? 0 : list.size();
    }

    /**
     * VISIBLE or GONE.
     */
    default void visibility(View view, boolean isVisible) {
        view.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * VISIBLE or INVISIBLE, so the view keeps its space.
     */
    default void invisibility(View view, boolean isVisible) {
        view.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
    }

    default void navigateToFragment(Fragment fragment, boolean addToBackStack, FragmentManager fragmentManager) {
        transact(fragmentManager, fragment, R.id.w_container, false, addToBackStack);
    }

    default void navigateToFragment(Fragment fragment, boolean addToBackStack, Context context) {
        navigateToFragment(fragment, R.id.w_container, addToBackStack, context);
    }

    default void navigateToFragment(Fragment fragment, int containerId, boolean addToBackStack, Context context) {
        transact(fragmentManager(context), fragment, containerId, false, addToBackStack);
    }

    default void addFragment(Context context, Fragment fragment, boolean addToBackStack) {
        addFragment(context, fragment, R.id.w_container, addToBackStack);
    }

    default void addFragment(Context context, Fragment fragment, int containerId, boolean addToBackStack) {
        transact(fragmentManager(context), fragment, containerId, true, addToBackStack);
    }

    /**
     * A context that is not an activity starts the activity in a new task.
     */
    default void navigateToActivity(Context context, Class<?> activityClass) {
        Intent intent = new Intent(context, activityClass);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static FragmentManager fragmentManager(Context context) {
        while (!(context instanceof FragmentActivity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return ((FragmentActivity) context).getSupportFragmentManager();
    }

    /**
     * Committed allowing state loss, as navigation often follows an answer that can arrive after
     * the activity saved its state.
     */
    private static void transact(FragmentManager fragmentManager, Fragment fragment, int containerId,
                                 boolean add, boolean addToBackStack) {
        String tag = fragment.getClass().getSimpleName();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (add) {
            transaction.add(containerId, fragment, tag);
        } else {
            transaction.replace(containerId, fragment, tag);
        }
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commitAllowingStateLoss();
    }
}

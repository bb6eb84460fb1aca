/*
 * Reaches into a BottomNavigationView's first child, its menu view, to turn off shift mode or
 * fetch one item view. Shift mode is cleared through reflection on a private field. If the field
 * is missing or inaccessible, the error is logged and the view stays as it was.
 */
package com.symebex.app.shared.util;

import android.util.Log;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.reflect.Field;

public final class BottomNavigationViewUtil {
    public static void disableShiftMode(BottomNavigationView navigationView) {
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) navigationView.getChildAt(0);

        try {
            // Looks up the field by its exact name on the menu view's runtime class, so it must be
            // declared there and not only in a superclass.
            Field shiftingMode = menuView.getClass().getDeclaredField("mShiftingMode");
            shiftingMode.setAccessible(true);
            shiftingMode.setBoolean(menuView, false);
            shiftingMode.setAccessible(false);

            for (int i = 0; i < menuView.getChildCount(); i++) {
                BottomNavigationItemView item = (BottomNavigationItemView) menuView.getChildAt(i);
            }
        } catch (NoSuchFieldException e) {
            Log.e("BNVHelper", "Unable to get shift mode field", e);
        } catch (IllegalAccessException e) {
            Log.e("BNVHelper", "Unable to change value add shift mode", e);
        }
    }

    public static BottomNavigationItemView itemAtIndex(BottomNavigationView navigationView, int tabIndex) {
         return (BottomNavigationItemView) ((BottomNavigationMenuView) navigationView.getChildAt(0))
                 .getChildAt(tabIndex);
    }
}

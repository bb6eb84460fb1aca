/*
 * Declares a single callback method, with no arguments and no return value.
 */
package com.symebex.app.ui.base;

public interface BottomNavigationComponent {
    void onReSelectedFromBottomNavigation();
}

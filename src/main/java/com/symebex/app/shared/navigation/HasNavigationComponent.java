package com.symebex.app.shared.navigation;

/**
 * Implement this interface if your activity uses navigation component
 * This interface can be used to decide which navigation is used by activity.
 */
public interface HasNavigationComponent {

}

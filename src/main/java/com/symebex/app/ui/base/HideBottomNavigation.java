/*
 * Empty marker interface that classes implement so other code can detect them with instanceof.
 */
package com.symebex.app.ui.base;

public interface HideBottomNavigation {
}

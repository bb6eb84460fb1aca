/*
 * Declares no methods; implementing it only tags a type.
 */
package com.symebex.app.shared.util.viewpager;

public interface ViewPagerComponent {

}

/*
 * A callback that takes no arguments and returns nothing, through a single run method.
 */
package com.symebex.app.shared.util;

public interface Procedure{
    void run();
}

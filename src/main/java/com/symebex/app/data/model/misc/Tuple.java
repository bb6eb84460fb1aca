/*
 * Holds two values of independent types in public, mutable fields, both set by the constructor.
 */
package com.symebex.app.data.model.misc;

public class Tuple<FIRST, SECOND> {
    public FIRST first;
    public SECOND second;

    public Tuple(FIRST first, SECOND second) {
        this.first = first;
        this.second = second;
    }
}

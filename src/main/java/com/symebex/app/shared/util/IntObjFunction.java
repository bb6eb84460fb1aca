package com.symebex.app.shared.util;

/**
 * A function of an index and an object.
 */
public interface IntObjFunction<T, R> {
    R apply(int index, T t);
}

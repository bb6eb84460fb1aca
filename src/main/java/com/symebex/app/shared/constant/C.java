package com.symebex.app.shared.constant;

/**
 * Shared constants interface, implemented by classes that use app-wide constants.
 */
public interface C {
}

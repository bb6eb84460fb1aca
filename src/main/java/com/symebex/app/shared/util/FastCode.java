/*
 * Declares an empty final class with no members or behaviour.
 */
package com.symebex.app.shared.util;

public final class FastCode {
}

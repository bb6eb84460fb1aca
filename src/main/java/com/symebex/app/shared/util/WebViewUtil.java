/*
 * Declares an empty utility class with no fields or methods.
 */
package com.symebex.app.shared.util;

public class WebViewUtil {
}

/*
 * Declares an empty public class with no fields or methods.
 */
package com.symebex.app.shared.util;

public class Tmp{
}

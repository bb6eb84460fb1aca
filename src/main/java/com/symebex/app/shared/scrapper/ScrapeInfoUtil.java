/*
 * Declares an empty class with no members or behavior.
 */
package com.symebex.app.shared.scrapper;

public class ScrapeInfoUtil {
}

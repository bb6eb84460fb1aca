/*
 * Wraps a StringBuilder in a chainable builder and adds static helpers for labeled text. Instance
 * methods append a value or a fixed separator and return this, and toString gives the text. The
 * withTitle family passes the title, wrapped in <b> tags, through HtmlUtil.textFromHtml, then adds
 * a delimiter and the value, resolving resource ids through HitchhikerApp.context. The other
 * statics join two values or extract text between two delimiter characters.
 */
package com.symebex.app.shared.util;

import com.symebex.app.HitchhikerApp;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringBuilderUtil {
    /**
     * Every append on this instance goes into this single buffer.
     */
    StringBuilder sb;

    public StringBuilderUtil() {
        sb = new StringBuilder();
    }

    public static String withTitle(int titleRes, Object value) {
        return withTitle(HitchhikerApp.context.getString(titleRes), value);
    }

    public static String withEmptyTitle(int titleRes) {
        // The value is empty, so the result is the processed title followed by ": ".
        return withTitle(HitchhikerApp.context.getString(titleRes), "");
    }

    public static String withTitleDashed(String title, Object value) {
        return withTitle(title, value, "- ");
    }

    public static String withTitle(String title, Object value) {
        return withTitle(title, value, ": ");
    }

    /**
     * The result of textFromHtml is appended through append(Object), so its toString is what
     * appears. A null value becomes an empty string rather than "null".
     */
    public static String withTitle(String title, Object value, String titleDeli) {
        return new StringBuilderUtil()
                .append(HtmlUtil.textFromHtml("<b>" + title + "</b>"))
                .append(titleDeli)
                .append(value == null ? "" : value.toString())
                .toString();
    }

    public static String withTitleLn(int titleRes, Object value) {
        return withTitleLn(HitchhikerApp.context.getString(titleRes), value);
    }

    /**
     * The layout is title, ": ", newline, then value. The value must be non-null, because toString
     * is called on it directly.
     */
    public static String withTitleLn(String title, Object value) {
        return new StringBuilderUtil()
                .append(HtmlUtil.textFromHtml("<b>" + title + "</b>"))
                .colonSpaced()
                .ln()
                .append(value.toString())
                .toString();
    }

    /**
     * Uses the same ": " layout as withTitle. A null value is appended by StringBuilder as the
     * text "null".
     */
    public static String withTitleAndUnit(String title, String value) {
        return new StringBuilderUtil()
                .append(HtmlUtil.textFromHtml("<b>" + title + "</b>"))
                .colonSpaced()
                .append(value)
                .toString();
    }

    /**
     * Example: ("a", "b", "c") gives "a - b - c". A single value comes back unchanged, and no
     * values give "".
     */
    public static String withDash(String... values) {
        StringBuilderUtil s = new StringBuilderUtil();
        for (int i = 0; i < values.length; i++) {
            s.append(values[i]);
            if (i != values.length - 1) {
                s.dashSpaced();
            }
        }
        return s.toString();
    }

    /**
     * Behaves the same as append; a null argument is written as "null".
     */
    public StringBuilderUtil appendString(Object string) {
        sb.append(string);
        return this;
    }

    public StringBuilderUtil appendString(int string) {
        sb.append(string);
        return this;
    }

    /**
     * The Object, String and int overloads all pass straight to StringBuilder, so a null is
     * written as "null".
     */
    public StringBuilderUtil append(Object string) {
        sb.append(string);
        return this;
    }

    public StringBuilderUtil append(String string) {
        sb.append(string);
        return this;
    }

    public StringBuilderUtil append(int string) {
        sb.append(string);
        return this;
    }

    public StringBuilderUtil appendRes(int stringRes) {
        // Resolves the resource through the application context at the time of the call.
        sb.append(HitchhikerApp.context.getString(stringRes));
        return this;
    }

    public StringBuilderUtil appendResUpperCase(int stringRes) {
        // toUpperCase uses the device's default locale.
        sb.append(HitchhikerApp.context.getString(stringRes).toUpperCase());
        return this;
    }

    public StringBuilderUtil ln() {
        sb.append("\n");
        return this;
    }

    public StringBuilderUtil comma() {
        sb.append(", ");
        return this;
    }

    public StringBuilderUtil space() {
        sb.append(" ");
        return this;
    }

    public StringBuilderUtil colonSpaced() {
        sb.append(": ");
        return this;
    }

    public StringBuilderUtil colon() {
        sb.append(":");
        return this;
    }

    public StringBuilderUtil dashSpaced() {
        sb.append(" - ");
        return this;
    }

    public StringBuilderUtil dash() {
        sb.append("-");
        return this;
    }

    public StringBuilderUtil openBracket() {
        sb.append("(");
        return this;
    }

    public StringBuilderUtil openBracketAr() {
        // Appends ")", the reverse of openBracket; closeBracketAr is its partner and appends "(".
        sb.append(")");
        return this;
    }

    public StringBuilderUtil closeBracket() {
        sb.append(")");
        return this;
    }

    public StringBuilderUtil closeBracketAr() {
        sb.append("(");
        return this;
    }

    public StringBuilderUtil underbar() {
        sb.append("_");
        return this;
    }

    public StringBuilderUtil fronSlash() {
        sb.append("/");
        return this;
    }

    @Override
    public String toString() {
        return sb.toString();
    }

    public static String joinWithSpace(Object str, Object str2) {
        // Concatenation renders null as "null", so joinWithSpace("a", null) gives "a null".
        return str + " " + str2;
    }

    public static String joinWithComma(Object str, Object str2) {
        return str + ", " + str2;
    }

    public static String extractTextBetweenTwoChars(String text, char char1, char char2) {
        // Each delimiter is prefixed with a backslash so that characters like '(' match literally.
        // The greedy leading .* picks the last char1 that has a char2 after it, and spaces before
        // the captured text are dropped while spaces after it stay: "a ( b ) c" with '(' and ')'
        // yields "b ".
        Pattern pattern = Pattern.compile(".*\\" + char1 + " *(.*) *\\" + char2 + ".*");
        Matcher matcher = pattern.matcher(text);
        // The text must contain char1 followed later by char2; otherwise group(1) throws
        // IllegalStateException.
        matcher.find();
        return matcher.group(1);
    }
}

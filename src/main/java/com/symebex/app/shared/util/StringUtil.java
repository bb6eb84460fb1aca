/*
 * Formats strings for display: it swaps Western and Arabic-Indic digits, appends the localized
 * R.string.egp label to prices, prefixes order ids with "#", and joins lists. indexedLines numbers
 * items from 1 and builds its output with lined; joinedWithComma delegates to joined.
 */
package com.symebex.app.shared.util;

import com.annimon.stream.Stream;
import com.symebex.app.HitchhikerApp;
import com.symebex.app.R;

import java.util.List;

public final class StringUtil{
    public static String toArDigit(Object str){
        // String.valueOf turns null into "null", which has no digits and passes through unchanged.
        return toArDigit(String.valueOf(str));
    }

    public static String toArDigit(String str){
        // Only the digits 0–9 are replaced; for example, "Order 12" becomes "Order ١٢". No
        // replacement produces a character that a later one would change, so the order does not
        // matter.
        return str.replaceAll("1", "١")
            .replaceAll("2", "٢")
            .replaceAll("3", "٣")
            .replaceAll("4", "٤")
            .replaceAll("5", "٥")
            .replaceAll("6", "٦")
            .replaceAll("7", "٧")
            .replaceAll("8", "٨")
            .replaceAll("9", "٩")
            .replaceAll("0", "٠");
    }

    public static String toEnDigit(String str){
        // Reverses toArDigit, for example "١٢" becomes "12", and leaves other characters as they
        // are.
        return str.replaceAll("١", "1")
            .replaceAll("٢", "2")
            .replaceAll("٣", "3")
            .replaceAll("٤", "4")
            .replaceAll("٥", "5")
            .replaceAll("٦", "6")
            .replaceAll("٧", "7")
            .replaceAll("٨", "8")
            .replaceAll("٩", "9")
            .replaceAll("٠", "0");
    }

    public static String currencyFormatAr(Object price){
        // Float and Double are rounded to the nearest whole number first, so 12.5 prints as "13 "
        // plus the label. Other types, such as Integer or String, print as they are.
        if(price instanceof Float){
            price = Math.round((Float) price);
        }else if(price instanceof Double){
            price = Math.round((Double) price);
        }

        return price + " " + HitchhikerApp.context.getString(R.string.egp);
    }

    public static String currencyFormat(Object price){
        // There is no rounding here, so 12.5 prints as "12.5 " plus the label.
        return price + " " + HitchhikerApp.context.getString(R.string.egp);
    }

    public static String hashedNo(int orderId){
        return "#" + orderId;
    }

    /**
     * func gets the zero-based index, but the printed number is index + 1. For example, ["a", "b"]
     * gives "1- " + func(0, "a") + "\n2- " + func(1, "b").
     */
    public static <T> String indexedLines(List<T> list, IntObjFunction<T, String> func){

        if(list == null)
            return "";

        return lined(Stream.of(list)
            .mapIndexed((i, t) -> (i + 1) + "- " + func.apply(i, t))
            .toList()
        );
    }

    public static String lined(List<String> list){
        // There is no trailing newline, and an empty list gives "". The list must be non-null.
        int lastIndex = list.size() - 1;
        StringBuilderUtil sb = new StringBuilderUtil();

        for(int i = 0; i < list.size(); i++){
            sb.append(list.get(i));

            if(i != lastIndex){
                sb.ln();
            }
        }

        return sb.toString();
    }

    public static String joinedWithComma(List<String> list){
        return joined(list, ", ");
    }

    public static String joined(List<String> list, String comma){
        // A null list gives "". The separator goes only between items, so ["x", "y", "z"] with ",
        // " gives "x, y, z".
        if(list == null)
            return "";

        int lastIndex = list.size() - 1;
        StringBuilderUtil sb = new StringBuilderUtil();

        for(int i = 0; i < list.size(); i++){
            sb.append(list.get(i));

            if(i != lastIndex){
                sb.append(comma);
            }
        }

        return sb.toString();
    }
}

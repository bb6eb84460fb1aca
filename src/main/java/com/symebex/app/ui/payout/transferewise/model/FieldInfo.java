/*
 * Describes one input field's rules and checks a text value against them. The check returns an
 * empty string when the value passes, or a localized message for the first rule it breaks.
 */
package com.symebex.app.ui.payout.transferewise.model;

import android.text.TextUtils;

import com.annimon.stream.Stream;
import com.symebex.app.HitchhikerApp;
import com.symebex.app.R;
import com.symebex.app.shared.util.RegexUtil;

import java.util.List;

public class FieldInfo {
    public String type;
    public String key;
    public Integer minLength;
    public Integer maxLength;
    public boolean required;
    public String validationRegexp;
    public List<ValuesAllowed> valuesAllowed;
    public String example;
    public boolean refreshRequirementsOnChange;
    public String displayFormat;
    public ValidationAsync validationAsync;



    /**
     * Checks run in a fixed order, and the first failure wins: emptiness, then minimum length,
     * then maximum length, then the pattern.
     */
    public String validate(String value) {
        // An empty optional value passes before any length or pattern check runs, so minLength
        // never rejects a blank optional field.
        if (!required && TextUtils.isEmpty(value))
            return "";
        if (required && TextUtils.isEmpty(value))
            return HitchhikerApp.context.getString(R.string.required);
        // Lengths count chars. For example, minLength 5 and the value "abc" give the
        // can-not-be-less-than text followed by " 5".
        if (minLength != null && value.length() < minLength)
            return HitchhikerApp.context.getString(R.string.can_not_be_less_than) + " " + minLength;
        if (maxLength != null && value.length() > maxLength)
            return HitchhikerApp.context.getString(R.string.can_not_be_more_than) + " " + maxLength;
        // An empty or null pattern skips the match, so only the length limits apply.
        if (!TextUtils.isEmpty(validationRegexp) && !RegexUtil.match(value, validationRegexp))
            return HitchhikerApp.context.getString(R.string.invalid);

        return "";
    }

    public List<String> allowedValuesNames() {
        // Maps each allowed value to its display name and keeps the list order.
        return Stream.of(valuesAllowed).map(valuesAllowed -> valuesAllowed.name).toList();
    }

}

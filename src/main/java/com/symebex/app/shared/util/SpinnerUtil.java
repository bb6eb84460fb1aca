/*
 * Marks a spinner's currently shown item as invalid by setting an error, red text and the message.
 */
package com.symebex.app.shared.util;

import android.graphics.Color;
import android.widget.Spinner;
import android.widget.TextView;

public class SpinnerUtil{

    public static void setError(Spinner spinner, int messageRes){

        // The cast requires the selected item's view to be a TextView.
        TextView errorText = (TextView) spinner.getSelectedView();

        // Setting a non-null error shows the error indicator; the message goes into the text
        // below.
        errorText.setError("");
        errorText.setTextColor(Color.RED);
        errorText.setText(messageRes);

    }

}

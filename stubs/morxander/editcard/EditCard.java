// Stand-in for the editcard library (morxander.editcard), which the registry does not serve: only
// the members this app calls.
package morxander.editcard;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A card number field: digits only, shown in groups of four ("4111 1111 1111 1111"), at most 19
 * digits.
 */
public class EditCard extends AppCompatEditText {
    private static final int MAX_DIGITS = 19;

    public EditCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setKeyListener(DigitsKeyListener.getInstance("0123456789 "));
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_DIGITS + MAX_DIGITS / 4)});
        addTextChangedListener(new Grouping());
    }

    /**
     * The number without its spaces.
     */
    public String getCardNumber() {
        return getText() == null ? "" : getText().toString().replace(" ", "");
    }

    private static class Grouping implements TextWatcher {
        private boolean editing;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (editing) return;
            String digits = s.toString().replace(" ", "");
            if (digits.length() > MAX_DIGITS) digits = digits.substring(0, MAX_DIGITS);
            StringBuilder grouped = new StringBuilder();
            for (int i = 0; i < digits.length(); i++) {
                if (i > 0 && i % 4 == 0) grouped.append(' ');
                grouped.append(digits.charAt(i));
            }
            if (grouped.toString().equals(s.toString())) return;
            editing = true;
            s.replace(0, s.length(), grouped);
            editing = false;
        }
    }
}

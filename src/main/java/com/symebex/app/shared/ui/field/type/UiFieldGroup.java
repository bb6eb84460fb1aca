/*
 * Groups other fields under a name: the constructor adds each child field's view into this group's
 * layout with side margins, and isValid checks every child. The group has no object and no value
 * of its own, so value, setValue and setError throw UnsupportedOperationException and callers
 * reach the children through fields.
 */
package com.symebex.app.shared.ui.field.type;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.annimon.stream.Stream;
import com.symebex.app.R;

import java.util.List;

public class UiFieldGroup<T> extends UiField<T> {

    public List<UiField<T>> fields;
    private TextView tvName;

    public UiFieldGroup(List<UiField<T>> fields, Context context) {
        // The group itself binds no object; each child field keeps its own.
        super(null, context);

        this.fields = fields;

        tvName = view.findViewById(R.id.tv_name);

        addFields();
    }

    private void addFields() {
        Stream.of(fields)
                .forEach(field -> {
                    // A view can have only one parent, so a field already placed in another layout
                    // makes addView throw IllegalStateException.
                    view.addView(field.view);

                    // The cast relies on the group layout's root being a LinearLayout, whose
                    // addView leaves children with LinearLayout.LayoutParams.
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) field.view.getLayoutParams();
                    // These margins are in pixels, not dp, so the visual indent varies with screen
                    // density.
                    params.setMarginStart(50);
                    params.setMarginEnd(50);
                    field.view.setLayoutParams(params);
                });
    }

    @Override
    protected int layoutId() {
        return R.layout.field_group;
    }

    @Override
    public Type type() {
        return Type.GROUP;
    }

    @Override
    public boolean isValid() {
        boolean valid = true;

        // Every field is validated, so each one shows its own error
        for (UiField<T> field : fields) {
            // Keeping field.isValid() left of && stops short-circuiting once valid is false; with
            // three children where the first fails, the second and third still run, and an empty
            // list gives true.
            valid = field.isValid() && valid;
        }

        return valid;
    }

    @Override
    public String value() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setValue(String value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setError(String msg) {
        throw new UnsupportedOperationException();
    }

    public UiFieldGroup<T> setName(String name) {
        tvName.setText(name);
        return this;
    }

}

/*
 * Base for the dynamic form fields: the constructor inflates the subclass's layout into view and
 * stores the bound object and context. Subclasses report their kind through type, validate, read
 * and write their value as a string, and call onSelectionChanged when the user picks something so
 * an optional listener can react. Type links each kind to the lowercase string that fromValue
 * matches.
 */
package com.symebex.app.shared.ui.field.type;

import android.content.Context;
import android.view.ViewGroup;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;
import com.symebex.app.shared.util.LayoutInflaterUtil;

public abstract class UiField<T> {

    public Consumer<UiField<T>> onSelectionListener;
    public ViewGroup view;
    public T object;
    protected Context context;

    public UiField(T object, Context context) {
        // layoutId is called from this superclass constructor before the subclass's own fields are
        // initialized, so overrides must return a constant and not read instance state.
        this.view = (ViewGroup) LayoutInflaterUtil.inflate(layoutId(), context);
        this.object = object;
        this.context = context;
    }

    protected void onSelectionChanged() {
        // The listener is optional; with none set, selections cause no callback.
        if (onSelectionListener != null) {
            onSelectionListener.accept(this);
        }
    }

    protected abstract int layoutId();

    public abstract Type type();

    public abstract boolean isValid();

    public abstract String value();

    public abstract void setValue(String value);

    public abstract void setError(String msg);

    public enum Type {

        TEXT("text"),
        SELECT("select"),
        RADIO("radio"),
        DATE("date"),
        GROUP("group");

        public String value;

        Type(String value) {
            this.value = value;
        }

        public static Type fromValue(String value) {
            Optional<Type> optional = Stream.of(values())
                    .filter(type -> type.value.equals(value))
                    .findFirst();

            // Example: fromValue("radio") gives RADIO, while an unknown string or null gives null,
            // because type.value.equals(null) is false.
            return optional.isPresent() ? optional.get() : null;
        }

    }

}

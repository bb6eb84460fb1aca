/*
 * Builds the editable payout form from account requirements and adds each view to the payout field
 * container. It keeps every leaf input in fields, so values can later be filled in, validated and
 * collected. generate puts the account holder name field first, so fields starts with it, and
 * FieldLoader reads the holder name from index 0. fillFields and collectValues go through
 * DetailsConverter, so nested account details line up with the flat dotted keys the inputs use.
 */
package com.symebex.app.ui.payout.transferewise.helper.tf;

import android.content.Context;
import android.view.ViewGroup;

import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.function.BiFunction;
import com.annimon.stream.function.Consumer;
import com.symebex.app.R;
import com.symebex.app.data.model.db.PayoutInfo;
import com.symebex.app.databinding.ActivityPayoutDetailBinding;
import com.symebex.app.shared.ui.field.InlineValidator;
import com.symebex.app.shared.ui.field.type.DateField;
import com.symebex.app.shared.ui.field.type.RadioField;
import com.symebex.app.shared.ui.field.type.SelectField;
import com.symebex.app.shared.ui.field.type.TextField;
import com.symebex.app.shared.ui.field.type.UiField;
import com.symebex.app.shared.ui.field.type.UiFieldGroup;
import com.symebex.app.shared.util.ListUtil;
import com.symebex.app.ui.payout.transferewise.model.AccountField;
import com.symebex.app.ui.payout.transferewise.model.FieldInfo;
import com.symebex.app.ui.payout.transferewise.model.ValuesAllowed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class FieldGenerator {
	/**
	 * Holds only the leaf inputs created by generate(String, FieldInfo). A MULTI group view is
	 * placed in the layout, but only its children are tracked here.
	 */
	List<UiField<FieldInfo>> fields = new ArrayList<>();

	private Context context;
	private ActivityPayoutDetailBinding bind;

	FieldGenerator(Context context, ActivityPayoutDetailBinding bind) {
		this.context = context;
		this.bind = bind;
	}

	/**
	 * Clears any previous fields and views before building, so calling it again replaces the form.
	 * The change listener is attached only to fields whose requirement asks for a refresh on
	 * change.
	 */
	void generate(List<AccountField> info, Consumer<UiField<FieldInfo>> onSelectionListener) {
		// Copied so that inserting the holder name does not change the caller's list.
		List<AccountField> accountFields = new ArrayList<>(info);

		clearFields();
		accountFields.add(0, generateHolderNameField());

		List<UiField<FieldInfo>> views = Stream.of(accountFields)
				.map(this::generate)
				.filter(v -> v != null)
				.toList();

		Stream.of(views)
				.filter(field -> field.object != null)
				.filter(field -> field.object.refreshRequirementsOnChange)
				.forEach(v -> v.onSelectionListener = onSelectionListener);

		Stream.of(views).forEach(v -> bind.wPayoutFields.addView(v.view,
				new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)));
	}

	/**
	 * The account holder name is not part of the requirement fields,
	 * that's why the holder name field is generated manually
	 */
	private AccountField generateHolderNameField() {
		FieldInfo info = new FieldInfo();
		info.type = UiField.Type.TEXT.value;
		info.key = "accountHolderName";
		info.required = true;

		AccountField field = new AccountField();
		field.name = context.getString(R.string.holder_naem);
		field.group = Arrays.asList(info);
		return field;
	}

	/**
	 * SINGLE yields one input titled with the field name. MULTI wraps each sub-field, generated
	 * without its own title, in a named group. Any other type throws.
	 */
	private UiField<FieldInfo> generate(AccountField field) {
		switch (field.type()) {
			case SINGLE:
				return generate(field.name, field.firstGroup());

			case MULTI:
				List<UiField<FieldInfo>> views = Stream.of(field.group)
						.map(f -> generate("", f))
						.filter(v -> v != null)
						.toList();

				return new UiFieldGroup<>(views, context).setName(field.name);

			default:
				throw new IllegalStateException("Can't display field: " + field);
		}
	}

	private UiField<FieldInfo> generate(String title, FieldInfo field) {
		UiField.Type type = UiField.Type.fromValue(field.type);
		// Unknown field types return null, and the callers filter them out.
		if (type == null) {
			return null;
		}

		UiField<FieldInfo> v = null;

		switch (type) {
			case TEXT:
				v = new TextField<FieldInfo>(field, context)
						.setHint(title)
						.setValidator(new InlineValidator(field::validate));
				break;

			case DATE:
				v = new DateField<FieldInfo>(field, context)
						.setHint(title)
						.setValidator(new InlineValidator(field::validate));
				break;

			case RADIO:
				v = new RadioField<FieldInfo>(field, field.allowedValuesNames(), context)
						.setName(title)
						.setValueParser(allowedValueParser());
				break;

			case SELECT:
				v = new SelectField<FieldInfo, String>(field, field.allowedValuesNames(), context)
						.setHint(title)
						.setValueParser(allowedValueParser());
				break;
		}

		if (v != null) {
			fields.add(v);
		}
		return v;
	}

	void fillFields(PayoutInfo payoutInfo) {
		if (payoutInfo == null || !payoutInfo.hasInfo()) {
			return;
		}

		// parse dotted keys, so that they will get available to the view
		DetailsConverter dotsToDots = new DetailsConverter();
		Map<String, String> deserialisedDetails = dotsToDots.deserializeDotKeys(payoutInfo.account().details);

		Stream.of(deserialisedDetails)
				.forEach(f -> {
					Optional<UiField<FieldInfo>> field = getFieldWithKey(f.getKey());
					if (!field.isPresent()) {
						return;
					}
					field.get().setValue(f.getValue());

					switch (field.get().type()) {
						case SELECT:
						case RADIO:
							// set the name if list of values allowed, instead of keys
							// since dropdown list only displays values
							Optional<String> valueName = Stream.of(field.get().object.valuesAllowed)
									.filter(allowedValue -> allowedValue.key.equals(f.getValue()))
									.map(v -> v.name)
									.findFirst();

							// If no allowed value has the stored key, the field is set to an empty
							// string. For example, the key "CHECKING" with the allowed name
							// "Checking" shows "Checking".
							field.get().setValue(valueName.isPresent() ? valueName.get() : "");
							break;

						default:
							field.get().setValue(f.getValue());
							break;
					}

				});
	}

	/**
	 * Maps the displayed name of an allowed value back to its key
	 */
	private BiFunction<String, FieldInfo, String> allowedValueParser() {
		// Reverses the name lookup in fillFields: the selected display name is turned back into
		// its key, or into an empty string when no allowed value has that name.
		return (value, fieldInfo) -> {
			Optional<ValuesAllowed> data = Stream.of(fieldInfo.valuesAllowed)
					.filter(allowed -> allowed.name.equals(value))
					.findFirst();

			return data.isPresent() ? data.get().key : "";
		};
	}

	Map<String, Object> collectValues() {
		Map<String, Object> map = new HashMap<>();
		if (ListUtil.emptyOrNull(fields)) {
			return map;
		}

		// Keys come from each field's FieldInfo key, so a dotted key like "address.city" is then
		// nested by serializeDotKeys.
		map = Stream.of(fields).collect(Collectors.toMap(f -> f.object.key, UiField::value));

		// Group all dot keys into nested objects
		DetailsConverter dotsToDots = new DetailsConverter();
		dotsToDots.serializeDotKeys(map);

		return map;
	}

	private Optional<UiField<FieldInfo>> getFieldWithKey(String key) {
		return Stream.of(fields)
				.filter(field -> key.equals(field.object.key))
				.findFirst();
	}

	boolean isFieldsValid() {
		boolean valid = true;
		for (UiField field : fields) {
			// Every field's isValid is still called after one fails, rather than stopping at the
			// first invalid field.
			if (!field.isValid() || !valid) {
				valid = false;
			}
		}

		return valid;
	}

	void clearFields() {
		fields.clear();
		// Removes both the tracked fields and their views, keeping the two in step.
		bind.wPayoutFields.removeAllViews();
	}
}

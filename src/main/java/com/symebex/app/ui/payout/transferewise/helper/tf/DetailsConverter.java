/*
 * Converts payout account details between two shapes: flat keys such as "address.city", which the
 * form fields use, and nested maps or JSON objects keyed by the part before the dot.
 * serializeDotKeys nests a map in place before details are sent. deserializeDotKeys flattens
 * stored details back, so each key can be matched to a field.
 */
package com.symebex.app.ui.payout.transferewise.helper.tf;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.symebex.app.shared.util.CrashlyticsUtil;
import com.symebex.app.shared.util.gson.GsonUtil;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;

class DetailsConverter {
	/**
	 * Rewrites details in place. For example, {"address.city": "Berlin", "iban": "X"} becomes
	 * {"iban": "X", "address": {"city": "Berlin"}}. Values are stored with String.valueOf, and
	 * only the first two dot segments are used.
	 */
	void serializeDotKeys(Map<String, Object> details) {
		Map<String, JsonObject> trimmed = new HashMap<>();

		Stream.of(details)
				.filter(e -> e.getKey().contains("."))
				.forEach(e -> {
					try {
						String[] dotSeparated = e.getKey().split("\\.");
						String parentKey = dotSeparated[0];
						String childKey = dotSeparated[1];

						JsonObject childObj = new JsonObject();
						childObj.addProperty(childKey, String.valueOf(e.getValue()));

						if (!trimmed.containsKey(parentKey)) {
							trimmed.put(parentKey, childObj);
						} else {
							JsonObject childsObj = trimmed.get(parentKey);
							childsObj.addProperty(childKey, String.valueOf(e.getValue()));
							trimmed.put(parentKey, childsObj);
						}

					} catch (Exception ex) {
						ex.printStackTrace();
						CrashlyticsUtil.log(ex);
					}
				});

		// The keys to remove are copied into a list first, so the map is not modified while it is
		// being streamed.
		Stream.of(Stream.of(details)
				.filter(e -> e.getKey().contains("."))
				.map(Map.Entry::getKey)
				.toList())
				.forEach(details::remove);

		details.putAll(trimmed);
	}

	public Map<String, String> deserializeDotKeys(Map<String, Object> details) {
		if (details == null) {
			return null;
		}

		Optional<Map<String, String>> dotKeys = Stream.of(details)
				.filter(e -> e.getValue() instanceof AbstractMap || e.getValue() instanceof JsonElement)
				.map(e -> {
					Map<String, String> objDotKeys;

					// If it is json then map it again
					if (e.getValue() instanceof JsonObject) {
						objDotKeys = GsonUtil.mapFromJson(e.getValue().toString());
					} else {
						objDotKeys = (Map<String, String>) e.getValue();
					}

					if (objDotKeys.isEmpty()) {
						return new HashMap<String, String>();
					}

					return Stream.of(objDotKeys)
							.map(d -> {
								Map<String, String> map = new HashMap<>();
								map.put(e.getKey() + "." + d.getKey(), (String) d.getValue());
								return map;
							}).reduce(
									(a, b) -> {
										a.putAll(b);
										return a;
									}).get();
				})
				.reduce((a, b) -> {
					a.putAll(b);
					return a;
				});

		Map<String, String> regularKeys = new HashMap<>();
		for (Map.Entry<String, Object> e : details.entrySet()) {
			if (e.getValue() instanceof String) {
				regularKeys.put(e.getKey(), (String) e.getValue());
			}
		}

		if (!dotKeys.isPresent()) {
			return regularKeys;
		}

		// Flattened keys are added after the plain string ones, so they win when both use the same
		// key.
		regularKeys.putAll(dotKeys.get());
		return regularKeys;
	}
}

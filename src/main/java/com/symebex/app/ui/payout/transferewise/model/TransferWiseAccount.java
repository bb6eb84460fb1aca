/*
 * Builds an account through chained setters and turns its details map into a flat map of strings.
 * Top-level String values are copied as they are. Values that are AbstractMap instances are spread
 * into "outer.inner" keys, with their values turned into text. Top-level values of any other type,
 * such as numbers or lists, are dropped.
 */
package com.symebex.app.ui.payout.transferewise.model;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.symebex.app.shared.util.gson.GsonUtil;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;

public class TransferWiseAccount {
    public String type;
    public String accountHolderName;
    public String currency;
    public Map<String,Object> details;


    public TransferWiseAccount setAccountHolderName(String accountHolderName) {
        this.accountHolderName = accountHolderName;
        return this;
    }

    public TransferWiseAccount setCurrency(String currency) {
        this.currency = currency;
        return this;
    }

    public TransferWiseAccount setType(String type) {
        this.type = type;
        return this;
    }

    public TransferWiseAccount setDetails(Map<String,Object> details) {
        this.details = details;
        return this;
    }

    public Map<String,String> detailsFlattened() {
        // Null details give null rather than an empty map, so callers must check for it.
        if (details==null){
            return null;
        }
        // nested maps are flattened into "outerKey.innerKey" entries
        Optional<Map<String,String>> filtered = Stream.of(details).filter(entry -> entry.getValue() instanceof AbstractMap)
                .map(entry -> {
                    // Copies the inner map with its keys and non-null values turned into text. A
                    // map nested one level deeper becomes its toString text, not further keys.
                    Map<String,String> map = new HashMap<>();
                    for (Map.Entry<?,?> e : ((Map<?,?>) entry.getValue()).entrySet()) {
                        map.put(String.valueOf(e.getKey()), e.getValue() == null ? null : String.valueOf(e.getValue()));
                    }
                    // An empty inner map yields an empty map here, because reducing an empty
                    // stream would leave nothing for get() to return.
                    if (map.isEmpty())
                      return new HashMap<String, String>();
                    // For example, the key "address" with {"city": "Paris", "zip": 75001} yields
                    // "address.city" mapped to "Paris" and "address.zip" mapped to "75001".
                    Map<String,String> maps = Stream.of(map).map(m -> {
                        HashMap<String, String> res = new HashMap<>();
                        res.put(entry.getKey() + "." + m.getKey(), m.getValue());
                        return res;
                    }).reduce((m1, m2) -> {
                        m1.putAll(m2);
                        return m1;
                    }).get();
                    return maps;
                }).reduce((m1, m2) -> {
                    m1.putAll(m2);
                    return m1;
                });
        Map<String,String> res = new HashMap<>();
        for (Map.Entry<String, Object> item : details.entrySet()) {
            if (item.getValue() instanceof String) {
                res.put(item.getKey(), (String) item.getValue());
            }
        }
        if (!filtered.isPresent())
           return res;
        // Flattened entries are added last, so they win if a plain key already equals some
        // "outer.inner" name.
        res.putAll(filtered.get());
        return res;

    }
}

/*
 * Checks whether a JWT has expired. It Base64url-decodes the middle part, parses that JSON into
 * JwtModel and compares exp with the current time.
 */
package com.symebex.app.shared.util;

import android.util.Base64;

import com.google.gson.Gson;
import com.symebex.app.shared.util.jwt.JwtModel;

import java.util.Date;

public class JwtUtil {

    public boolean isTokenExpired(String token) {
        JwtModel payload = decoded(token);

        if (payload == null) {
            // A payload that cannot be decoded counts as not expired.
            return false;
        }

        // exp is in seconds, so 1700000000 becomes 1700000000000 ms. Expiring exactly now counts
        // as expired.
        Date expiryDate = new Date(Long.parseLong(payload.getExp()) * 1000);
        Date now = new Date();

        return expiryDate.before(now) || expiryDate.equals(now);
    }

    private JwtModel decoded(String token) {
        // Index 1 is the payload between the first and second dots.
        String json = getJson(token.split("\\.")[1]);

        if (json == null) {
            return null;
        }

        return new Gson().fromJson(json, JwtModel.class);
    }

    private String getJson(String payload) {
        try {
            byte[] data = Base64.decode(payload, Base64.URL_SAFE);
            return new String(data, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}

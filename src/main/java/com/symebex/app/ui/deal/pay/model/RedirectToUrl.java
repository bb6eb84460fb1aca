package com.symebex.app.ui.deal.pay.model;

/**
 * Gson model for a redirect target. Its one field maps to the JSON key "url".
 */
public class RedirectToUrl {
    public String url;
}

/*
 * One entry of the options menu: a drawable resource id, a display title and a Type that decides
 * what a tap on the entry does. Each setter returns the same object, so an entry can be built in
 * one chained expression.
 */
package com.symebex.app.ui.more;

public class More {
    public int icon;
    public String title;
    public Type type;

    public int getIcon() {
        return icon;
    }

    public More setIcon(int icon) {
        this.icon = icon;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public More setTitle(String title) {
        this.title = title;
        return this;
    }

    public More setType(Type type) {
        this.type = type;
        return this;
    }

    public enum Type {
        SETTINGS,
        PAYMENT_INFO,
        PAYOUT_DETAILS,
        PROMO,
        WISH_LIST,
        FAQ,
        TERMS,
        FEEDBACK,
        REFER,
        ABOUT,
        VERIFY_PASSPORT, SHOW_ONBOARDING
    }
}

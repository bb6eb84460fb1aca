/*
 * Holds a sell-bag report's type, subject and message. Each setter returns this, so calls can
 * chain, as in new SellBagReport().setType(t).setSubject(s). Fields stay null until set.
 */
package com.symebex.app.ui.add.trip;

public class SellBagReport {
    private String type;
    private String subject;
    private String message;

    public String getType() {
        return type;
    }

    public SellBagReport setType(String type) {
        this.type = type;
        return this;
    }

    public String getSubject() {
        return subject;
    }

    public SellBagReport setSubject(String subject) {
        this.subject = subject;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public SellBagReport setMessage(String message) {
        this.message = message;
        return this;
    }
}

/*
 * Pairs a type and title with a list of AccountField entries, and its string form is the title
 * alone.
 */
package com.symebex.app.ui.payout.transferewise.model;

import java.util.List;

public class AccountRequirement {
    public String type;
    public String title;

    public List<AccountField> fields;

    @Override
    public String toString() {
        return title;
    }
}

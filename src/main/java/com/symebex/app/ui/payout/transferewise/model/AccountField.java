/*
 * Holds a named field whose group of FieldInfo entries sets its kind: exactly one entry is SINGLE,
 * and any other count, including zero, is MULTI.
 */
package com.symebex.app.ui.payout.transferewise.model;

import java.util.List;

public class AccountField {
    public String name;

    public List<FieldInfo> group;

    public FieldInfo firstGroup() {
        return group.get(0);
    }

    public Type type() {
        return group.size()==1?Type.SINGLE:Type.MULTI;
    }

    public enum Type {SINGLE, MULTI}

}

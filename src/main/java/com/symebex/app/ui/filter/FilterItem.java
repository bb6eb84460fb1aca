/*
 * Mutable filter option holding a display name, an icon, a key constant, a group label and a
 * selection flag. Each setter returns this, so FilterItemUtil can build an item in one chained
 * expression.
 */
package com.symebex.app.ui.filter;

import com.symebex.app.HitchhikerApp;

public class FilterItem {

    /**
     * -1 means no icon, and SelectedFiltersAdapter hides the image view for that value.
     */
    public int icon = -1;
    public String name, constant, group;
    public boolean selected;

    public int roomAutoGenKey;

    public FilterItem() {
    }

    public int getIcon() {
        return icon;
    }

    public FilterItem setIcon(int icon) {
        this.icon = icon;
        return this;
    }

    public String getName() {
        return name;
    }

    /**
     * Takes a string resource id and stores the resolved text, so name holds text rather than the
     * id.
     */
    public FilterItem setName(int name) {
        this.name = HitchhikerApp.string(name);
        return this;
    }

    public boolean isSelected() {
        return selected;
    }

    public FilterItem setSelected(boolean selected) {
        this.selected = selected;
        return this;
    }

    public String getConstant() {
        return constant;
    }

    public FilterItem setConstant(String constant) {
        this.constant = constant;
        return this;
    }

    public String getGroup() {
        return group;
    }

    public FilterItem setGroup(String group) {
        this.group = group;
        return this;
    }

    /**
     * FilterSetup keeps an ANY selection only in memory; the other groups are saved and loaded per
     * group through the view model.
     */
    public enum Group {
        MY_SHIPMENTS, MY_TRIPS, ANY
    }
}

package com.symebex.app.ui.persistentsearch;

import com.symebex.app.data.model.db.Location;

/**
 * One suggestion of a PersistentSearchView. type tells what it stands for (2 a location, 4 the
 * "anywhere" entry, which has no location).
 */
public class SearchItem {
    private String title;
    private String value;
    private Location location;
    private int type;

    public SearchItem(String title, String value, Location location, int type) {
        this.title = title;
        this.value = value;
        this.location = location;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public Location getLocation() {
        return location;
    }

    public int getType() {
        return type;
    }
}

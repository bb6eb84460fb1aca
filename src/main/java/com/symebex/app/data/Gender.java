package com.symebex.app.data;

/**
 * The string sent to the API is the value, e.g. MALE gives "male".
 */
public enum Gender {
    MALE("male"),
    FEMALE("female");

    private String value;

    Gender(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }
}

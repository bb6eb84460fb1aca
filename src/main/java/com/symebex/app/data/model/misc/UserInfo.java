/*
 * Plain holder for the signed-in user's id, email, name parts and profile picture, with chained
 * setters. Only id has a getter, so the other values are read from the public fields.
 */
package com.symebex.app.data.model.misc;

/**
 * The signed-in user as stored in prefs. Setters return this for chaining; any value may be null.
 */
public class UserInfo {
    /**
     * A boxed Long, so a missing id stays null instead of becoming 0.
     */
    public Long id;
    public String email;
    public String name;
    public String firstName;
    public String lastName;
    public String profilePic;

    public Long getId() {
        return id;
    }

    public UserInfo setId(Long id) {
        this.id = id;
        return this;
    }

    public UserInfo setEmail(String email) {
        this.email = email;
        return this;
    }

    public UserInfo setName(String name) {
        this.name = name;
        return this;
    }

    public UserInfo setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public UserInfo setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public UserInfo setProfilePic(String profilePic) {
        this.profilePic = profilePic;
        return this;
    }
}

package com.symebex.app.data.model.api;

import com.google.gson.annotations.SerializedName;

/**
 * Profile fields to change; a null field is left out of the JSON and stays as it is.
 */
public class UserRequest {

    @SerializedName("first_name")
    public String firstName;

    @SerializedName("last_name")
    public String lastName;

    @SerializedName("gender")
    public String gender;

    @SerializedName("city")
    public String city;

    @SerializedName("country")
    public String country;

    @SerializedName("email")
    public String email;

    public UserRequest(String firstName, String lastName, String gender, String city, String country) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.gender = gender;
        this.city = city;
        this.country = country;
    }
}

package com.symebex.app.data.model.db;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A review left on a profile. modified is a yyyy-MM-dd date string.
 */
public class Review {

    @SerializedName("id")
    public long id;

    @SerializedName("rate")
    public Float rate;

    @SerializedName("comment")
    public String comment;

    @SerializedName("modified")
    public String modified;

    @SerializedName("reviewer")
    public Reviewer reviewer;

    /**
     * URL of the page after the one this review came on, used as the paging key.
     */
    public String next;

    public long getId() {
        return id;
    }

    public Float getRate() {
        return rate;
    }

    public String getComment() {
        return comment;
    }

    public String getModified() {
        return modified;
    }

    /**
     * reviewer must be non-null here and in getUserAvatar.
     */
    public Reviewer getReviewer() {
        return reviewer;
    }

    public String getUserAvatar() {
        return reviewer.avatar;
    }

    /**
     * next is paging state and is left out of equality.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Review review = (Review) o;
        return id == review.id &&
                Objects.equals(rate, review.rate) &&
                Objects.equals(comment, review.comment) &&
                Objects.equals(modified, review.modified) &&
                Objects.equals(reviewer, review.reviewer);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, rate, comment, modified, reviewer);
    }

    /**
     * The author of a review.
     */
    public static class Reviewer {
        @SerializedName("id")
        public long id;

        @SerializedName("name")
        public String name;

        @SerializedName("avatar")
        public String avatar;

        public long getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Reviewer reviewer = (Reviewer) o;
            return id == reviewer.id &&
                    Objects.equals(name, reviewer.name) &&
                    Objects.equals(avatar, reviewer.avatar);
        }

        @Override
        public int hashCode() {
            return Objects.hash(id, name, avatar);
        }
    }
}

// Part of the stand-in for the app's REST API server (see ApiServer): public profiles and reviews.
package standin.api;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * GET /v2/profiles/{id}: a user's public fields (no email or phone) with the average rating of
 * the reviews they got as traveller and as recipient; GET /v2/profiles/{id}/reviews: the reviews,
 * newest first, paged as ApiServer.page pages. Reviews come from addReview (the deals area, once
 * a deal ends).
 */
public class ProfilesApi {

    private static final String[] PUBLIC = {"id", "first_name", "last_name", "avatar", "gender", "city", "country",
            "is_email_verified", "is_phone_verified", "is_document_verified", "is_active",
            "number_of_shipments", "number_of_trips", "number_of_deals"};

    private final ApiServer api;
    /** Each user's reviews, oldest first, with the role ("traveler" or "recipient") reviewed. */
    private final Map<Long, List<JsonObject>> reviews = new HashMap<>();
    private long nextReviewId = 1;

    ProfilesApi(ApiServer api) {
        this.api = api;
        api.route("GET", "/v2/profiles/(\\d+)", true, call -> {
            long id = Long.parseLong(call.path.group(1));
            JsonObject user = api.user(id);
            JsonObject profile = new JsonObject();
            for (String name : PUBLIC) {
                if (user.has(name)) {
                    profile.add(name, user.get(name));
                }
            }
            profile.addProperty("traveler_average_rating", average(id, "traveler"));
            profile.addProperty("recipient_average_rating", average(id, "recipient"));
            return profile;
        });
        api.route("GET", "/v2/profiles/(\\d+)/reviews", true, call -> {
            long id = Long.parseLong(call.path.group(1));
            api.user(id);
            List<JsonObject> newestFirst = new ArrayList<>();
            for (JsonObject review : reviews.getOrDefault(id, List.of())) {
                JsonObject shown = review.deepCopy();
                shown.remove("role");
                newestFirst.add(0, shown);
            }
            return api.page(call, newestFirst);
        });
    }

    /**
     * Adds the review a reviewer wrote of a user in the role ("traveler" or "recipient") they had
     * in a deal; returns its id.
     */
    public long addReview(long userId, long reviewerId, String role, float rate, String comment) {
        // The server answers under its own lock; a review added meanwhile waits for it.
        synchronized (api) {
            JsonObject author = api.user(reviewerId);
            JsonObject reviewer = new JsonObject();
            reviewer.addProperty("id", reviewerId);
            reviewer.addProperty("name", author.get("first_name").getAsString() + " " + author.get("last_name").getAsString());
            reviewer.add("avatar", author.get("avatar"));
            JsonObject review = new JsonObject();
            review.addProperty("id", nextReviewId++);
            review.addProperty("rate", rate);
            review.addProperty("comment", comment);
            review.addProperty("modified", LocalDate.now().toString());
            review.add("reviewer", reviewer);
            review.addProperty("role", role);
            reviews.computeIfAbsent(userId, k -> new ArrayList<>()).add(review);
            return review.get("id").getAsLong();
        }
    }

    /** The average rate of the user's reviews in the role, or null with none. */
    Float average(long userId, String role) {
        double sum = 0;
        int count = 0;
        for (JsonObject review : reviews.getOrDefault(userId, List.of())) {
            if (role.equals(review.get("role").getAsString())) {
                sum += review.get("rate").getAsDouble();
                count++;
            }
        }
        return count == 0 ? null : (float) (sum / count);
    }
}

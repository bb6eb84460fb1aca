/*
 * Wraps one Review in observable fields for data binding. The values are copied once, when the
 * object is built, and avatar taps are forwarded to a listener with the reviewer's id.
 */
package com.symebex.app.ui.profile;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;

import com.symebex.app.data.model.db.Review;
import com.symebex.app.utils.TypeTransformer;

public class ItemReviewViewModel {
    private final Review review;
    public ReviewItemViewModelListener listener;

    public ObservableFloat rate;

    public ObservableField<String> comment;
    public ObservableField<String> date;
    public ObservableField<String> avatarUrl;
    public ObservableField<String> userName;

    public void onAvatarClicked() {
        // Reads the id from the stored review when the tap happens, so the review's reviewer must
        // be non-null.
        listener.onAvatarClicked(review.getReviewer().getId());
    }

    public interface ReviewItemViewModelListener {
        void onAvatarClicked(long id);
    }

    ItemReviewViewModel(Review review, ReviewItemViewModelListener listener) {
        this.review = review;
        // A missing rate shows as zero instead of failing on unboxing; for example, null becomes
        // 0.0F and a rate of 4 becomes 4.0F.
        rate = new ObservableFloat(review.getRate() == null ? 0.0F : review.getRate().floatValue());
        comment = new ObservableField<>(review.getComment());
        date = new ObservableField<>(TypeTransformer.dateToReadableText(review.getModified()));
        avatarUrl = new ObservableField<>(review.getUserAvatar());
        userName = new ObservableField<>(review.getReviewer().getName());
        this.listener = listener;
    }

}

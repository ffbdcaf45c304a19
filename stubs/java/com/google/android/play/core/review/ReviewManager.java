// Stand-in for Play Core in-app review (com.google.android.play.core), which is not served here:
// called members only, written from HomeActivity's calls.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.play.core.tasks.Task;

/**
 * There is no store here: a review request is granted at once, and the review flow completes
 * without showing anything (as Play does when it decides not to show the dialog).
 */
public class ReviewManager {

    ReviewManager() {
    }

    public Task<ReviewInfo> requestReviewFlow() {
        return new Task<>(new ReviewInfo());
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        return new Task<>(null);
    }
}

// Stand-in for Play Core in-app review (com.google.android.play.core), which is not served here:
// called members only, written from HomeActivity's calls.
package com.google.android.play.core.review;

import android.content.Context;

public class ReviewManagerFactory {

    public static ReviewManager create(Context context) {
        return new ReviewManager();
    }
}

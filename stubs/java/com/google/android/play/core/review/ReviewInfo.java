// Stand-in for Play Core in-app review (com.google.android.play.core), which is not served here:
// called members only, written from HomeActivity's calls.
package com.google.android.play.core.review;

/**
 * Permission to show one review flow.
 */
public final class ReviewInfo {
    ReviewInfo() {
    }
}

// Stand-in for Play Core in-app review (com.google.android.play.core), which is not served here:
// called members only, written from HomeActivity's calls.
package com.google.android.play.core.tasks;

public interface OnCompleteListener<ResultT> {
    void onComplete(Task<ResultT> task);
}

// Stand-in for Play Core in-app review (com.google.android.play.core), which is not served here:
// called members only, written from HomeActivity's calls.
package com.google.android.play.core.tasks;

import android.os.Handler;
import android.os.Looper;

/**
 * A task that has succeeded: listeners added to it are called on the main looper.
 */
public class Task<ResultT> {

    private final ResultT result;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Used by the review stand-in, whose work completes at once and always succeeds.
     */
    public Task(ResultT result) {
        this.result = result;
    }

    public boolean isSuccessful() {
        return true;
    }

    public ResultT getResult() {
        return result;
    }

    public Task<ResultT> addOnCompleteListener(OnCompleteListener<ResultT> listener) {
        mainHandler.post(() -> listener.onComplete(this));
        return this;
    }
}

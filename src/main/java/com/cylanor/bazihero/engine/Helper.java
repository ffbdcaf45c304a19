package com.cylanor.bazihero.engine;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.util.TypedValue;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.cylanor.bazihero.BaZiHeroApplication;

/**
 * UI helpers shared by the screens: one progress dialog, toasts, message dialogs, sp to pixels and
 * the storage permission request.
 */
public class Helper {

    static Helper sharedInstance = null;

    public static Helper sharedInstance() {
        if (sharedInstance == null) {
            sharedInstance = new Helper();
        }
        return sharedInstance;
    }

    static final int EXTERNAL_STORAGE_REQUEST = 1001;

    /**
     * The one progress dialog on screen. Any context may hide it, the application context included.
     */
    ProgressDialog progressDialog = null;

    public void showProgress(Context context) {
        showProgress(context, "Please wait...");
    }

    /**
     * A dialog needs a screen: with no activity behind context nothing is shown. A dialog already
     * showing on the same screen only takes the new message.
     */
    public void showProgress(Context context, String message) {
        Activity activity = findActivity(context);
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (progressDialog != null && progressDialog.isShowing() && progressDialog.getOwnerActivity() == activity) {
            progressDialog.setMessage(message);
            return;
        }
        hideProgress(context);
        progressDialog = new ProgressDialog(activity);
        progressDialog.setOwnerActivity(activity);
        progressDialog.setMessage(message);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    public void hideProgress(Context context) {
        if (progressDialog == null) {
            return;
        }
        Activity owner = progressDialog.getOwnerActivity();
        if (progressDialog.isShowing() && owner != null && !owner.isDestroyed()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    public void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public void showErrorToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public void showErrorMessage(Context context, String message) {
        showConfirmMessage(context, "Error", message);
    }

    /**
     * A dialog with an OK button. Without an activity behind context the text becomes a toast.
     */
    public void showConfirmMessage(Context context, String title, String message) {
        Activity activity = findActivity(context);
        if (activity == null || activity.isFinishing()) {
            showErrorToast(context, title + ": " + message);
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("OK", (dialog, which) -> dialog.dismiss())
                .show();
    }

    public int spToPx(float sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                BaZiHeroApplication.sharedInstance().getResources().getDisplayMetrics());
    }

    /**
     * Asks for storage access when it is not granted yet; the answer comes to the activity.
     */
    public void checkAndRequestExternalPermission(Activity activity) {
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, permissions, EXTERNAL_STORAGE_REQUEST);
                return;
            }
        }
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}

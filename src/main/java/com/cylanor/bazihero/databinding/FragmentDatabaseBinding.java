/*
 * Gives typed, non-null access to five LinearLayout children of the fragment_database layout and
 * to its LinearLayout root. Both inflate overloads inflate that layout and pass the root to bind.
 * bind finds each child by id and only then calls the private constructor, so a returned instance
 * never holds a missing view. If any child is absent, bind throws instead.
 */
package com.cylanor.bazihero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylanor.bazihero.R;

public final class FragmentDatabaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backupWarningView;

  @NonNull
  public final LinearLayout cancelView;

  @NonNull
  public final LinearLayout exportView;

  @NonNull
  public final LinearLayout helpView;

  @NonNull
  public final LinearLayout importView;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private FragmentDatabaseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backupWarningView, @NonNull LinearLayout cancelView,
      @NonNull LinearLayout exportView, @NonNull LinearLayout helpView,
      @NonNull LinearLayout importView) {
    this.rootView = rootView;
    this.backupWarningView = backupWarningView;
    this.cancelView = cancelView;
    this.exportView = exportView;
    this.helpView = helpView;
    this.importView = importView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDatabaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDatabaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so parent only supplies layout params here. Attaching
    // happens below through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_database, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDatabaseBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by id.
    int id;
    // Breaking out leaves id set to the child that was not found. The five lookups run in a fixed
    // order, so if both cancelView and helpView are absent, only cancelView is reported.
    missingId: {
      id = R.id.backupWarningView;
      LinearLayout backupWarningView = ViewBindings.findChildViewById(rootView, id);
      if (backupWarningView == null) {
        break missingId;
      }

      id = R.id.cancelView;
      LinearLayout cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.exportView;
      LinearLayout exportView = ViewBindings.findChildViewById(rootView, id);
      if (exportView == null) {
        break missingId;
      }

      id = R.id.helpView;
      LinearLayout helpView = ViewBindings.findChildViewById(rootView, id);
      if (helpView == null) {
        break missingId;
      }

      id = R.id.importView;
      LinearLayout importView = ViewBindings.findChildViewById(rootView, id);
      if (importView == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException even though
      // every lookup succeeded.
      return new FragmentDatabaseBinding((LinearLayout) rootView, backupWarningView, cancelView,
          exportView, helpView, importView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

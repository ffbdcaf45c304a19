/*
 * Binds the activity_help layout, whose only required child is a back button, to a typed object.
 * inflate inflates the layout and passes its root to bind, and bind throws a NullPointerException
 * naming backBtn if that id is absent.
 */
package com.cylanor.bazihero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylanor.bazihero.R;

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button backBtn;

  private ActivityHelpBinding(@NonNull LinearLayout rootView, @NonNull Button backBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its LayoutParams but not attached; addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // A missing view breaks out so its id can be reported below.
    int id;
    missingId: {
      id = R.id.backBtn;
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind throws a ClassCastException for any other root
      // type.
      return new ActivityHelpBinding((LinearLayout) rootView, backBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

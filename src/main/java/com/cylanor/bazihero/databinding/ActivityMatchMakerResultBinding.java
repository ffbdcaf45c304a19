/*
 * Binds the activity_match_maker_result layout to four views, a back button, a header
 * RelativeLayout and the buttons result1 and result2, under a RelativeLayout root. inflate creates
 * the tree and calls bind, which checks each id in turn and either returns a filled binding or
 * throws naming the first missing id.
 */
package com.cylanor.bazihero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylanor.bazihero.R;

public final class ActivityMatchMakerResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final Button result1;

  @NonNull
  public final Button result2;

  private ActivityMatchMakerResultBinding(@NonNull RelativeLayout rootView, @NonNull Button backBtn,
      @NonNull RelativeLayout header, @NonNull Button result1, @NonNull Button result2) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.header = header;
    this.result1 = result1;
    this.result2 = result2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchMakerResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchMakerResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, so the view returned here is the layout's own root.
    View root = inflater.inflate(R.layout.activity_match_maker_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchMakerResultBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the failure branch knows which one came back null.
    missingId: {
      id = R.id.backBtn;
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.result1;
      Button result1 = ViewBindings.findChildViewById(rootView, id);
      if (result1 == null) {
        break missingId;
      }

      id = R.id.result2;
      Button result2 = ViewBindings.findChildViewById(rootView, id);
      if (result2 == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast needs a RelativeLayout root.
      return new ActivityMatchMakerResultBinding((RelativeLayout) rootView, backBtn, header,
          result1, result2);
    }
    // Builds the error message from the resource name, so a layout without result2 reports a name
    // ending in id/result2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_qianalysis_detail layout: a back button, a header RelativeLayout and four
 * TextViews. inflate passes the layout root to bind, which needs all six children before calling
 * the private constructor. Otherwise it throws a NullPointerException naming the first id it
 * failed to find.
 */
package com.cylanor.bazihero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylanor.bazihero.R;

public final class ActivityQianalysisDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final TextView diagnosisTxt;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView noteTxt;

  /**
   * The TextViews are bound empty of any text set here. Filling diagnosisTxt, noteTxt,
   * suggestionTxt and titleTxt is left to the caller.
   */
  @NonNull
  public final TextView suggestionTxt;

  @NonNull
  public final TextView titleTxt;

  /**
   * Private, so every instance comes from bind with all six views present.
   */
  private ActivityQianalysisDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button backBtn, @NonNull TextView diagnosisTxt, @NonNull RelativeLayout header,
      @NonNull TextView noteTxt, @NonNull TextView suggestionTxt, @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.diagnosisTxt = diagnosisTxt;
    this.header = header;
    this.noteTxt = noteTxt;
    this.suggestionTxt = suggestionTxt;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQianalysisDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQianalysisDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root is returned for bind. parent, when given,
    // only supplies LayoutParams until addView runs below.
    View root = inflater.inflate(R.layout.activity_qianalysis_detail, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQianalysisDetailBinding bind(@NonNull View rootView) {
    // Every view is required; the first one missing breaks out and its id is reported.
    int id;
    missingId: {
      id = R.id.backBtn;
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.diagnosisTxt;
      TextView diagnosisTxt = ViewBindings.findChildViewById(rootView, id);
      if (diagnosisTxt == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.noteTxt;
      TextView noteTxt = ViewBindings.findChildViewById(rootView, id);
      if (noteTxt == null) {
        break missingId;
      }

      id = R.id.suggestionTxt;
      TextView suggestionTxt = ViewBindings.findChildViewById(rootView, id);
      if (suggestionTxt == null) {
        break missingId;
      }

      id = R.id.titleTxt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only here, so a differently rooted tree fails with
      // ClassCastException after all lookups pass.
      return new ActivityQianalysisDetailBinding((RelativeLayout) rootView, backBtn, diagnosisTxt,
          header, noteTxt, suggestionTxt, titleTxt);
    }
    // For example, if diagnosisTxt is absent the message ends in ":id/diagnosisTxt", even when
    // titleTxt is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

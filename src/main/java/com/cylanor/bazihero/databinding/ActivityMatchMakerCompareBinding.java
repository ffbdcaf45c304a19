/*
 * Binds the activity_match_maker_compare layout to twenty-six typed views beneath a RelativeLayout
 * root. Most of the views come in numbered groups of six: need_seekbar1–6 and provide_seekbar1–6
 * as SeekBars and score1–6 as TextViews. The rest are a header, a back button, four TextViews and
 * two ImageViews. inflate creates the tree from R.layout.activity_match_maker_compare and hands it
 * to bind, which resolves every id in a fixed order and throws on the first absent one. Callers
 * therefore get either a complete binding or an exception, and only the private constructor sets
 * the final fields.
 */
package com.cylanor.bazihero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylanor.bazihero.R;

public final class ActivityMatchMakerCompareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final TextView descTxt1;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView matchReviewTxt;

  @NonNull
  public final ImageView meterBkg;

  @NonNull
  public final ImageView meterPoint;

  /**
   * The six need bars and six provide bars are separate fields, not an array, so code that works
   * with them by index has to map 1–6 to these names itself.
   */
  @NonNull
  public final SeekBar needSeekbar1;

  @NonNull
  public final SeekBar needSeekbar2;

  @NonNull
  public final SeekBar needSeekbar3;

  @NonNull
  public final SeekBar needSeekbar4;

  @NonNull
  public final SeekBar needSeekbar5;

  @NonNull
  public final SeekBar needSeekbar6;

  @NonNull
  public final SeekBar provideSeekbar1;

  @NonNull
  public final SeekBar provideSeekbar2;

  @NonNull
  public final SeekBar provideSeekbar3;

  @NonNull
  public final SeekBar provideSeekbar4;

  @NonNull
  public final SeekBar provideSeekbar5;

  @NonNull
  public final SeekBar provideSeekbar6;

  /**
   * score1 through score6 share the 1–6 numbering with the seekbar fields, and that numbering is
   * the only link between them in this class.
   */
  @NonNull
  public final TextView score1;

  @NonNull
  public final TextView score2;

  @NonNull
  public final TextView score3;

  @NonNull
  public final TextView score4;

  @NonNull
  public final TextView score5;

  @NonNull
  public final TextView score6;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalPointTxt;

  /**
   * Takes the root plus all twenty-six views in field order; bind is the only caller, so its
   * argument list must follow this parameter order exactly.
   */
  private ActivityMatchMakerCompareBinding(@NonNull RelativeLayout rootView,
      @NonNull Button backBtn, @NonNull TextView descTxt1, @NonNull RelativeLayout header,
      @NonNull TextView matchReviewTxt, @NonNull ImageView meterBkg, @NonNull ImageView meterPoint,
      @NonNull SeekBar needSeekbar1, @NonNull SeekBar needSeekbar2, @NonNull SeekBar needSeekbar3,
      @NonNull SeekBar needSeekbar4, @NonNull SeekBar needSeekbar5, @NonNull SeekBar needSeekbar6,
      @NonNull SeekBar provideSeekbar1, @NonNull SeekBar provideSeekbar2,
      @NonNull SeekBar provideSeekbar3, @NonNull SeekBar provideSeekbar4,
      @NonNull SeekBar provideSeekbar5, @NonNull SeekBar provideSeekbar6,
      @NonNull TextView score1, @NonNull TextView score2, @NonNull TextView score3,
      @NonNull TextView score4, @NonNull TextView score5, @NonNull TextView score6,
      @NonNull TextView title, @NonNull TextView totalPointTxt) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.descTxt1 = descTxt1;
    this.header = header;
    this.matchReviewTxt = matchReviewTxt;
    this.meterBkg = meterBkg;
    this.meterPoint = meterPoint;
    this.needSeekbar1 = needSeekbar1;
    this.needSeekbar2 = needSeekbar2;
    this.needSeekbar3 = needSeekbar3;
    this.needSeekbar4 = needSeekbar4;
    this.needSeekbar5 = needSeekbar5;
    this.needSeekbar6 = needSeekbar6;
    this.provideSeekbar1 = provideSeekbar1;
    this.provideSeekbar2 = provideSeekbar2;
    this.provideSeekbar3 = provideSeekbar3;
    this.provideSeekbar4 = provideSeekbar4;
    this.provideSeekbar5 = provideSeekbar5;
    this.provideSeekbar6 = provideSeekbar6;
    this.score1 = score1;
    this.score2 = score2;
    this.score3 = score3;
    this.score4 = score4;
    this.score5 = score5;
    this.score6 = score6;
    this.title = title;
    this.totalPointTxt = totalPointTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchMakerCompareBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchMakerCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout's root, which bind needs; a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_match_maker_compare, parent, false);
    // addView runs only when asked for, and then parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchMakerCompareBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id left at
    // the value that failed; the order below decides which view is named when several are missing,
    // e.g. with both score3 and title absent, score3 is reported.
    missingId: {
      id = R.id.backBtn;
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.descTxt1;
      TextView descTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (descTxt1 == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.match_review_txt;
      TextView matchReviewTxt = ViewBindings.findChildViewById(rootView, id);
      if (matchReviewTxt == null) {
        break missingId;
      }

      id = R.id.meter_bkg;
      ImageView meterBkg = ViewBindings.findChildViewById(rootView, id);
      if (meterBkg == null) {
        break missingId;
      }

      id = R.id.meter_point;
      ImageView meterPoint = ViewBindings.findChildViewById(rootView, id);
      if (meterPoint == null) {
        break missingId;
      }

      // If the view found under this id is not a SeekBar, the assignment throws ClassCastException
      // instead of taking the null path; the same applies to every typed lookup here.
      id = R.id.need_seekbar1;
      SeekBar needSeekbar1 = ViewBindings.findChildViewById(rootView, id);
      if (needSeekbar1 == null) {
        break missingId;
      }

      id = R.id.need_seekbar2;
      SeekBar needSeekbar2 = ViewBindings.findChildViewById(rootView, id);
      if (needSeekbar2 == null) {
        break missingId;
      }

      id = R.id.need_seekbar3;
      SeekBar needSeekbar3 = ViewBindings.findChildViewById(rootView, id);
      if (needSeekbar3 == null) {
        break missingId;
      }

      id = R.id.need_seekbar4;
      SeekBar needSeekbar4 = ViewBindings.findChildViewById(rootView, id);
      if (needSeekbar4 == null) {
        break missingId;
      }

      id = R.id.need_seekbar5;
      SeekBar needSeekbar5 = ViewBindings.findChildViewById(rootView, id);
      if (needSeekbar5 == null) {
        break missingId;
      }

      id = R.id.need_seekbar6;
      SeekBar needSeekbar6 = ViewBindings.findChildViewById(rootView, id);
      if (needSeekbar6 == null) {
        break missingId;
      }

      id = R.id.provide_seekbar1;
      SeekBar provideSeekbar1 = ViewBindings.findChildViewById(rootView, id);
      if (provideSeekbar1 == null) {
        break missingId;
      }

      id = R.id.provide_seekbar2;
      SeekBar provideSeekbar2 = ViewBindings.findChildViewById(rootView, id);
      if (provideSeekbar2 == null) {
        break missingId;
      }

      id = R.id.provide_seekbar3;
      SeekBar provideSeekbar3 = ViewBindings.findChildViewById(rootView, id);
      if (provideSeekbar3 == null) {
        break missingId;
      }

      id = R.id.provide_seekbar4;
      SeekBar provideSeekbar4 = ViewBindings.findChildViewById(rootView, id);
      if (provideSeekbar4 == null) {
        break missingId;
      }

      id = R.id.provide_seekbar5;
      SeekBar provideSeekbar5 = ViewBindings.findChildViewById(rootView, id);
      if (provideSeekbar5 == null) {
        break missingId;
      }

      id = R.id.provide_seekbar6;
      SeekBar provideSeekbar6 = ViewBindings.findChildViewById(rootView, id);
      if (provideSeekbar6 == null) {
        break missingId;
      }

      id = R.id.score1;
      TextView score1 = ViewBindings.findChildViewById(rootView, id);
      if (score1 == null) {
        break missingId;
      }

      id = R.id.score2;
      TextView score2 = ViewBindings.findChildViewById(rootView, id);
      if (score2 == null) {
        break missingId;
      }

      id = R.id.score3;
      TextView score3 = ViewBindings.findChildViewById(rootView, id);
      if (score3 == null) {
        break missingId;
      }

      id = R.id.score4;
      TextView score4 = ViewBindings.findChildViewById(rootView, id);
      if (score4 == null) {
        break missingId;
      }

      id = R.id.score5;
      TextView score5 = ViewBindings.findChildViewById(rootView, id);
      if (score5 == null) {
        break missingId;
      }

      id = R.id.score6;
      TextView score6 = ViewBindings.findChildViewById(rootView, id);
      if (score6 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total_point_txt;
      TextView totalPointTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalPointTxt == null) {
        break missingId;
      }

      // The argument order must line up with the constructor's parameter list, and the root cast
      // requires the layout's top view to be a RelativeLayout.
      return new ActivityMatchMakerCompareBinding((RelativeLayout) rootView, backBtn, descTxt1,
          header, matchReviewTxt, meterBkg, meterPoint, needSeekbar1, needSeekbar2, needSeekbar3,
          needSeekbar4, needSeekbar5, needSeekbar6, provideSeekbar1, provideSeekbar2,
          provideSeekbar3, provideSeekbar4, provideSeekbar5, provideSeekbar6, score1, score2,
          score3, score4, score5, score6, title, totalPointTxt);
    }
    // Reached only through a break; the numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals that the inflated layout lacks one of the twenty-six required ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

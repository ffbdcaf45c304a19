/*
 * Binds the activity_qi_boost layout to typed fields in the same way. inflate builds the layout
 * and passes its root to bind, which resolves all 19 required children by id and then constructs
 * the binding. A missing child ends in a NullPointerException naming its resource, so callers
 * never see a partly filled binding. Compared with the qi analysis binding, it adds moreInfoBtn,
 * uses ...ScoreView containers instead of ...View ones, and binds no list view.
 */
package com.cylanor.bazihero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylanor.bazihero.R;

public final class ActivityQiBoostBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button backBtn;

  /**
   * dryEarth, fire, metal, water, wetEarth and wood each get a ...ScoreView LinearLayout and a
   * ...Txt TextView here. The container names differ from the qi analysis binding's ...View
   * fields, so the two bindings cannot be used interchangeably even though both hold six such
   * pairs.
   */
  @NonNull
  public final LinearLayout dryEarthScoreView;

  @NonNull
  public final TextView dryEarthTxt;

  @NonNull
  public final LinearLayout fireScoreView;

  @NonNull
  public final TextView fireTxt;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final LinearLayout metalScoreView;

  @NonNull
  public final TextView metalTxt;

  /**
   * moreInfoBtn, moreInfoCloseBtn and moreInfoView are bound separately. Opening and closing the
   * panel depends entirely on listeners the caller sets.
   */
  @NonNull
  public final Button moreInfoBtn;

  @NonNull
  public final Button moreInfoCloseBtn;

  @NonNull
  public final RelativeLayout moreInfoView;

  /**
   * Comes from R.id.note_title, not an id spelled like the field.
   */
  @NonNull
  public final TextView noteTitle;

  @NonNull
  public final LinearLayout waterScoreView;

  @NonNull
  public final TextView waterTxt;

  @NonNull
  public final LinearLayout wetEarthScoreView;

  @NonNull
  public final TextView wetEarthTxt;

  /**
   * woodGroupView is a further LinearLayout beside woodScoreView, and bind fails if either is
   * missing.
   */
  @NonNull
  public final LinearLayout woodGroupView;

  @NonNull
  public final LinearLayout woodScoreView;

  @NonNull
  public final TextView woodTxt;

  /**
   * Only bind calls this, and only once every lookup has succeeded, so none of the fields can be
   * null.
   */
  private ActivityQiBoostBinding(@NonNull RelativeLayout rootView, @NonNull Button backBtn,
      @NonNull LinearLayout dryEarthScoreView, @NonNull TextView dryEarthTxt,
      @NonNull LinearLayout fireScoreView, @NonNull TextView fireTxt,
      @NonNull RelativeLayout header, @NonNull LinearLayout metalScoreView,
      @NonNull TextView metalTxt, @NonNull Button moreInfoBtn, @NonNull Button moreInfoCloseBtn,
      @NonNull RelativeLayout moreInfoView, @NonNull TextView noteTitle,
      @NonNull LinearLayout waterScoreView, @NonNull TextView waterTxt,
      @NonNull LinearLayout wetEarthScoreView, @NonNull TextView wetEarthTxt,
      @NonNull LinearLayout woodGroupView, @NonNull LinearLayout woodScoreView,
      @NonNull TextView woodTxt) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.dryEarthScoreView = dryEarthScoreView;
    this.dryEarthTxt = dryEarthTxt;
    this.fireScoreView = fireScoreView;
    this.fireTxt = fireTxt;
    this.header = header;
    this.metalScoreView = metalScoreView;
    this.metalTxt = metalTxt;
    this.moreInfoBtn = moreInfoBtn;
    this.moreInfoCloseBtn = moreInfoCloseBtn;
    this.moreInfoView = moreInfoView;
    this.noteTitle = noteTitle;
    this.waterScoreView = waterScoreView;
    this.waterTxt = waterTxt;
    this.wetEarthScoreView = wetEarthScoreView;
    this.wetEarthTxt = wetEarthTxt;
    this.woodGroupView = woodGroupView;
    this.woodScoreView = woodScoreView;
    this.woodTxt = woodTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQiBoostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQiBoostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root, not the parent, comes back for bind. The
    // parent still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_qi_boost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, and every id below must appear beneath it.
   */
  @NonNull
  public static ActivityQiBoostBinding bind(@NonNull View rootView) {
    // Every view is required; the first one missing breaks out and its id is reported.
    int id;
    missingId: {
      id = R.id.backBtn;
      // The generic lookup casts to Button on assignment. A same-id view of another class throws
      // ClassCastException instead of being reported as missing.
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.dryEarthScoreView;
      LinearLayout dryEarthScoreView = ViewBindings.findChildViewById(rootView, id);
      if (dryEarthScoreView == null) {
        break missingId;
      }

      id = R.id.dryEarthTxt;
      TextView dryEarthTxt = ViewBindings.findChildViewById(rootView, id);
      if (dryEarthTxt == null) {
        break missingId;
      }

      id = R.id.fireScoreView;
      LinearLayout fireScoreView = ViewBindings.findChildViewById(rootView, id);
      if (fireScoreView == null) {
        break missingId;
      }

      id = R.id.fireTxt;
      TextView fireTxt = ViewBindings.findChildViewById(rootView, id);
      if (fireTxt == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.metalScoreView;
      LinearLayout metalScoreView = ViewBindings.findChildViewById(rootView, id);
      if (metalScoreView == null) {
        break missingId;
      }

      id = R.id.metalTxt;
      TextView metalTxt = ViewBindings.findChildViewById(rootView, id);
      if (metalTxt == null) {
        break missingId;
      }

      id = R.id.moreInfoBtn;
      Button moreInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoBtn == null) {
        break missingId;
      }

      id = R.id.moreInfoCloseBtn;
      Button moreInfoCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoCloseBtn == null) {
        break missingId;
      }

      id = R.id.moreInfoView;
      RelativeLayout moreInfoView = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoView == null) {
        break missingId;
      }

      id = R.id.note_title;
      TextView noteTitle = ViewBindings.findChildViewById(rootView, id);
      if (noteTitle == null) {
        break missingId;
      }

      id = R.id.waterScoreView;
      LinearLayout waterScoreView = ViewBindings.findChildViewById(rootView, id);
      if (waterScoreView == null) {
        break missingId;
      }

      id = R.id.waterTxt;
      TextView waterTxt = ViewBindings.findChildViewById(rootView, id);
      if (waterTxt == null) {
        break missingId;
      }

      id = R.id.wetEarthScoreView;
      LinearLayout wetEarthScoreView = ViewBindings.findChildViewById(rootView, id);
      if (wetEarthScoreView == null) {
        break missingId;
      }

      id = R.id.wetEarthTxt;
      TextView wetEarthTxt = ViewBindings.findChildViewById(rootView, id);
      if (wetEarthTxt == null) {
        break missingId;
      }

      id = R.id.woodGroupView;
      LinearLayout woodGroupView = ViewBindings.findChildViewById(rootView, id);
      if (woodGroupView == null) {
        break missingId;
      }

      id = R.id.woodScoreView;
      LinearLayout woodScoreView = ViewBindings.findChildViewById(rootView, id);
      if (woodScoreView == null) {
        break missingId;
      }

      id = R.id.woodTxt;
      TextView woodTxt = ViewBindings.findChildViewById(rootView, id);
      if (woodTxt == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only here, after all 19 lookups, so a wrong root type
      // surfaces late as a ClassCastException.
      return new ActivityQiBoostBinding((RelativeLayout) rootView, backBtn, dryEarthScoreView,
          dryEarthTxt, fireScoreView, fireTxt, header, metalScoreView, metalTxt, moreInfoBtn,
          moreInfoCloseBtn, moreInfoView, noteTitle, waterScoreView, waterTxt, wetEarthScoreView,
          wetEarthTxt, woodGroupView, woodScoreView, woodTxt);
    }
    // If dryEarthScoreView is the first absent child, the message reads "Missing required view
    // with ID: <package>:id/dryEarthScoreView". Later missing ids go unreported because the first
    // failed check exits the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

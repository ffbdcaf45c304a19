/*
 * Binds the activity_qi_analysis layout to typed fields so callers reach its views without lookups
 * of their own. Both inflate overloads build the layout and pass its root to bind. bind resolves
 * all 21 required children by id in a fixed order and only then calls the private constructor. If
 * any child is absent it throws a NullPointerException naming that id's resource, so no
 * half-filled binding is ever returned. Every field is final, so a binding stays tied to the one
 * view tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylanor.bazihero.R;

public final class ActivityQiAnalysisBinding implements ViewBinding {
  /**
   * Private and read through getRoot, which returns it typed as RelativeLayout so callers need no
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button backBtn;

  /**
   * coldQITxt and warmQITxt are separate TextViews, and bind requires both of them plus the
   * warmGroupView container, whichever ones a caller actually uses.
   */
  @NonNull
  public final TextView coldQITxt;

  /**
   * Six name-matched pairs follow: a ...Txt TextView and a ...View LinearLayout for dryEarth,
   * fire, metal, water, wetEarth and wood. Renaming one of these ids in the layout breaks its R.id
   * reference in bind until both are changed together.
   */
  @NonNull
  public final TextView dryEarthTxt;

  @NonNull
  public final LinearLayout dryEarthView;

  @NonNull
  public final TextView fireTxt;

  @NonNull
  public final LinearLayout fireView;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView metalTxt;

  @NonNull
  public final LinearLayout metalView;

  /**
   * moreInfoCloseBtn and moreInfoView are looked up independently. This class attaches no listener
   * and sets no visibility, so tying the button to the panel is up to the caller.
   */
  @NonNull
  public final Button moreInfoCloseBtn;

  @NonNull
  public final RelativeLayout moreInfoView;

  /**
   * Filled from R.id.note_title, whose snake_case name differs from the field's, so searching the
   * layout for the field name will not find it.
   */
  @NonNull
  public final TextView noteTitle;

  /**
   * Only the view is bound here. No adapter or layout manager is set, and a RecyclerView shows no
   * items until the caller supplies both.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout warmGroupView;

  @NonNull
  public final TextView warmQITxt;

  @NonNull
  public final TextView waterTxt;

  @NonNull
  public final LinearLayout waterView;

  @NonNull
  public final TextView wetEarthTxt;

  @NonNull
  public final LinearLayout wetEarthView;

  @NonNull
  public final TextView woodTxt;

  @NonNull
  public final LinearLayout woodView;

  private ActivityQiAnalysisBinding(@NonNull RelativeLayout rootView, @NonNull Button backBtn,
      @NonNull TextView coldQITxt, @NonNull TextView dryEarthTxt,
      @NonNull LinearLayout dryEarthView, @NonNull TextView fireTxt,
      @NonNull LinearLayout fireView, @NonNull RelativeLayout header, @NonNull TextView metalTxt,
      @NonNull LinearLayout metalView, @NonNull Button moreInfoCloseBtn,
      @NonNull RelativeLayout moreInfoView, @NonNull TextView noteTitle,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout warmGroupView,
      @NonNull TextView warmQITxt, @NonNull TextView waterTxt, @NonNull LinearLayout waterView,
      @NonNull TextView wetEarthTxt, @NonNull LinearLayout wetEarthView, @NonNull TextView woodTxt,
      @NonNull LinearLayout woodView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.coldQITxt = coldQITxt;
    this.dryEarthTxt = dryEarthTxt;
    this.dryEarthView = dryEarthView;
    this.fireTxt = fireTxt;
    this.fireView = fireView;
    this.header = header;
    this.metalTxt = metalTxt;
    this.metalView = metalView;
    this.moreInfoCloseBtn = moreInfoCloseBtn;
    this.moreInfoView = moreInfoView;
    this.noteTitle = noteTitle;
    this.recyclerView = recyclerView;
    this.warmGroupView = warmGroupView;
    this.warmQITxt = warmQITxt;
    this.waterTxt = waterTxt;
    this.waterView = waterView;
    this.wetEarthTxt = wetEarthTxt;
    this.wetEarthView = wetEarthView;
    this.woodTxt = woodTxt;
    this.woodView = woodView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the layout is inflated standalone and its root's layout_
   * attributes have no parent to be resolved against.
   */
  @NonNull
  public static ActivityQiAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, because the true branch calls
   * parent.addView on it directly.
   */
  @NonNull
  public static ActivityQiAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, and
    // that root is what bind needs. Passing parent still lets the root's LayoutParams be built
    // from it.
    View root = inflater.inflate(R.layout.activity_qi_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree, but rootView itself must be a RelativeLayout, or the cast
   * at construction throws ClassCastException after all lookups have passed.
   */
  @NonNull
  public static ActivityQiAnalysisBinding bind(@NonNull View rootView) {
    // Every view is required; the first one missing breaks out and its id is reported.
    int id;
    missingId: {
      id = R.id.backBtn;
      // findChildViewById is generic, so this assignment casts to Button. A view with this id but
      // of another class throws ClassCastException here and never reaches the missing-id report.
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.coldQITxt;
      TextView coldQITxt = ViewBindings.findChildViewById(rootView, id);
      if (coldQITxt == null) {
        break missingId;
      }

      id = R.id.dryEarthTxt;
      TextView dryEarthTxt = ViewBindings.findChildViewById(rootView, id);
      if (dryEarthTxt == null) {
        break missingId;
      }

      id = R.id.dryEarthView;
      LinearLayout dryEarthView = ViewBindings.findChildViewById(rootView, id);
      if (dryEarthView == null) {
        break missingId;
      }

      id = R.id.fireTxt;
      TextView fireTxt = ViewBindings.findChildViewById(rootView, id);
      if (fireTxt == null) {
        break missingId;
      }

      id = R.id.fireView;
      LinearLayout fireView = ViewBindings.findChildViewById(rootView, id);
      if (fireView == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.metalTxt;
      TextView metalTxt = ViewBindings.findChildViewById(rootView, id);
      if (metalTxt == null) {
        break missingId;
      }

      id = R.id.metalView;
      LinearLayout metalView = ViewBindings.findChildViewById(rootView, id);
      if (metalView == null) {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.warmGroupView;
      LinearLayout warmGroupView = ViewBindings.findChildViewById(rootView, id);
      if (warmGroupView == null) {
        break missingId;
      }

      id = R.id.warmQITxt;
      TextView warmQITxt = ViewBindings.findChildViewById(rootView, id);
      if (warmQITxt == null) {
        break missingId;
      }

      id = R.id.waterTxt;
      TextView waterTxt = ViewBindings.findChildViewById(rootView, id);
      if (waterTxt == null) {
        break missingId;
      }

      id = R.id.waterView;
      LinearLayout waterView = ViewBindings.findChildViewById(rootView, id);
      if (waterView == null) {
        break missingId;
      }

      id = R.id.wetEarthTxt;
      TextView wetEarthTxt = ViewBindings.findChildViewById(rootView, id);
      if (wetEarthTxt == null) {
        break missingId;
      }

      id = R.id.wetEarthView;
      LinearLayout wetEarthView = ViewBindings.findChildViewById(rootView, id);
      if (wetEarthView == null) {
        break missingId;
      }

      id = R.id.woodTxt;
      TextView woodTxt = ViewBindings.findChildViewById(rootView, id);
      if (woodTxt == null) {
        break missingId;
      }

      id = R.id.woodView;
      LinearLayout woodView = ViewBindings.findChildViewById(rootView, id);
      if (woodView == null) {
        break missingId;
      }

      return new ActivityQiAnalysisBinding((RelativeLayout) rootView, backBtn, coldQITxt,
          dryEarthTxt, dryEarthView, fireTxt, fireView, header, metalTxt, metalView,
          moreInfoCloseBtn, moreInfoView, noteTitle, recyclerView, warmGroupView, warmQITxt,
          waterTxt, waterView, wetEarthTxt, wetEarthView, woodTxt, woodView);
    }
    // Turns the int id back into its full resource name, giving for example "Missing required view
    // with ID: <package>:id/coldQITxt" when coldQITxt is the first absent view. Checks run in
    // field order, so if backBtn and coldQITxt were both absent only backBtn would be named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

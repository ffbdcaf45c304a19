/*
 * Gives typed access to the activity_talent_bridge layout: a RelativeLayout root plus thirteen
 * final child fields, mostly buttons, along with two TextViews, two nested RelativeLayouts and an
 * androidx ViewPager. The inflate overloads inflate the layout and pass the root to bind, which is
 * also the entry point for an already inflated tree. bind resolves the thirteen IDs in a fixed
 * order and constructs the binding only when all of them exist. On the first miss it throws a
 * NullPointerException naming that ID.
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
import androidx.viewpager.widget.ViewPager;

import com.cylanor.bazihero.R;

public final class ActivityTalentBridgeBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout, the same object bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final Button businessBtn;

  @NonNull
  public final Button creativityBtn;

  @NonNull
  public final TextView descTxt;

  @NonNull
  public final Button dominanceBtn;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final Button justiceBtn;

  /**
   * Named leaderShipBtn with that capital S, matching the resource ID R.id.leaderShipBtn looked up
   * in bind.
   */
  @NonNull
  public final Button leaderShipBtn;

  @NonNull
  public final Button moreInfoCloseBtn;

  @NonNull
  public final Button moreInfoLinkBtn;

  @NonNull
  public final RelativeLayout moreInfoView;

  /**
   * Comes from the layout ID note_title; bind converts it to the camel-case field name.
   */
  @NonNull
  public final TextView noteTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; every instance comes from bind, so no field is ever null.
   */
  private ActivityTalentBridgeBinding(@NonNull RelativeLayout rootView, @NonNull Button backBtn,
      @NonNull Button businessBtn, @NonNull Button creativityBtn, @NonNull TextView descTxt,
      @NonNull Button dominanceBtn, @NonNull RelativeLayout header, @NonNull Button justiceBtn,
      @NonNull Button leaderShipBtn, @NonNull Button moreInfoCloseBtn,
      @NonNull Button moreInfoLinkBtn, @NonNull RelativeLayout moreInfoView,
      @NonNull TextView noteTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.businessBtn = businessBtn;
    this.creativityBtn = creativityBtn;
    this.descTxt = descTxt;
    this.dominanceBtn = dominanceBtn;
    this.header = header;
    this.justiceBtn = justiceBtn;
    this.leaderShipBtn = leaderShipBtn;
    this.moreInfoCloseBtn = moreInfoCloseBtn;
    this.moreInfoLinkBtn = moreInfoLinkBtn;
    this.moreInfoView = moreInfoView;
    this.noteTitle = noteTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTalentBridgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTalentBridgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the returned view is the inflated root, which bind requires,
    // rather than the parent. When attachToParent is true, parent must be non-null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.activity_talent_bridge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTalentBridgeBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below with its ID.
    int id;
    // Each lookup writes its ID to id before searching, so after a break the code below the block
    // reports the right one. findChildViewById searches the descendants of rootView, so IDs reused
    // across layouts, such as backBtn or moreInfoView, match only this tree.
    missingId: {
      id = R.id.backBtn;
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.businessBtn;
      Button businessBtn = ViewBindings.findChildViewById(rootView, id);
      if (businessBtn == null) {
        break missingId;
      }

      id = R.id.creativityBtn;
      Button creativityBtn = ViewBindings.findChildViewById(rootView, id);
      if (creativityBtn == null) {
        break missingId;
      }

      id = R.id.descTxt;
      TextView descTxt = ViewBindings.findChildViewById(rootView, id);
      if (descTxt == null) {
        break missingId;
      }

      id = R.id.dominanceBtn;
      Button dominanceBtn = ViewBindings.findChildViewById(rootView, id);
      if (dominanceBtn == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.justiceBtn;
      Button justiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (justiceBtn == null) {
        break missingId;
      }

      id = R.id.leaderShipBtn;
      // The resource ID keeps the leaderShipBtn spelling, so renaming either the ID or the field
      // alone would break this lookup or the generated field.
      Button leaderShipBtn = ViewBindings.findChildViewById(rootView, id);
      if (leaderShipBtn == null) {
        break missingId;
      }

      id = R.id.moreInfoCloseBtn;
      Button moreInfoCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoCloseBtn == null) {
        break missingId;
      }

      id = R.id.moreInfoLinkBtn;
      Button moreInfoLinkBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoLinkBtn == null) {
        break missingId;
      }

      id = R.id.moreInfoView;
      RelativeLayout moreInfoView = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoView == null) {
        break missingId;
      }

      // Uses the snake-case ID note_title, unlike the other camel-case IDs in this list.
      id = R.id.note_title;
      TextView noteTitle = ViewBindings.findChildViewById(rootView, id);
      if (noteTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // findChildViewById is generic, so the ViewPager type is enforced only at this assignment,
      // and a mismatched XML element throws ClassCastException instead of the missing-view error.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs the root passed to bind to be a RelativeLayout. A different root type fails
      // here only after all thirteen lookups have succeeded.
      return new ActivityTalentBridgeBinding((RelativeLayout) rootView, backBtn, businessBtn,
          creativityBtn, descTxt, dominanceBtn, header, justiceBtn, leaderShipBtn, moreInfoCloseBtn,
          moreInfoLinkBtn, moreInfoView, noteTitle, viewPager);
    }
    // Converts the ID into its package:type/entry name, for example
    // com.cylanor.bazihero:id/justiceBtn when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_super_gods layout, whose root is a RelativeLayout, to eleven final fields:
 * buttons, text views, two nested RelativeLayouts and an androidx ViewPager. Both inflate
 * overloads lead to bind, which looks up each child ID in a fixed order. bind constructs the
 * binding only when every lookup succeeds, and otherwise throws a NullPointerException with the
 * resource name of the first ID that was absent. The layout ID note_title surfaces as the
 * camel-case field noteTitle.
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

public final class ActivitySuperGodsBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout here, so getRoot returns that type instead of LinearLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final TextView descTxt;

  @NonNull
  public final Button globalBtn;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final Button internalBtn;

  @NonNull
  public final Button localBtn;

  @NonNull
  public final Button moreInfoCloseBtn;

  @NonNull
  public final Button moreInfoLinkBtn;

  @NonNull
  public final RelativeLayout moreInfoView;

  /**
   * Backed by the layout ID note_title, which is the one snake-case ID in this lookup list.
   */
  @NonNull
  public final TextView noteTitle;

  /**
   * The androidx ViewPager class, so the XML element with this ID must be that class or a
   * subclass, or the lookup assignment fails with ClassCastException.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; only bind creates instances, after confirming each view is non-null.
   */
  private ActivitySuperGodsBinding(@NonNull RelativeLayout rootView, @NonNull Button backBtn,
      @NonNull TextView descTxt, @NonNull Button globalBtn, @NonNull RelativeLayout header,
      @NonNull Button internalBtn, @NonNull Button localBtn, @NonNull Button moreInfoCloseBtn,
      @NonNull Button moreInfoLinkBtn, @NonNull RelativeLayout moreInfoView,
      @NonNull TextView noteTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.descTxt = descTxt;
    this.globalBtn = globalBtn;
    this.header = header;
    this.internalBtn = internalBtn;
    this.localBtn = localBtn;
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
  public static ActivitySuperGodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no parent-generated layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuperGodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root rather than the parent. The parent,
    // when given, only shapes the layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.activity_super_gods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuperGodsBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below with its ID.
    int id;
    // id is updated before every lookup, so a break leaves it holding the failing view's ID.
    // findChildViewById searches only inside rootView, so IDs shared with other layouts, such as
    // backBtn, header or viewPager, resolve to this tree's views.
    missingId: {
      id = R.id.backBtn;
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.descTxt;
      TextView descTxt = ViewBindings.findChildViewById(rootView, id);
      if (descTxt == null) {
        break missingId;
      }

      id = R.id.globalBtn;
      Button globalBtn = ViewBindings.findChildViewById(rootView, id);
      if (globalBtn == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.internalBtn;
      Button internalBtn = ViewBindings.findChildViewById(rootView, id);
      if (internalBtn == null) {
        break missingId;
      }

      id = R.id.localBtn;
      Button localBtn = ViewBindings.findChildViewById(rootView, id);
      if (localBtn == null) {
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

      // The ID is note_title in the resources, while the local variable and field are named
      // noteTitle.
      id = R.id.note_title;
      TextView noteTitle = ViewBindings.findChildViewById(rootView, id);
      if (noteTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a RelativeLayout; a root of any other type
      // throws ClassCastException here after all eleven lookups have run.
      return new ActivitySuperGodsBinding((RelativeLayout) rootView, backBtn, descTxt, globalBtn,
          header, internalBtn, localBtn, moreInfoCloseBtn, moreInfoLinkBtn, moreInfoView, noteTitle,
          viewPager);
    }
    // getResourceName yields names such as com.cylanor.bazihero:id/viewPager, so the error
    // identifies the absent view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

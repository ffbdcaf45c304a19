/*
 * Gives typed access to the views of the activity_daymaster_detail layout. These are the header
 * and back button, the text views elementTxt, seasonTxt, strengthTxt, neededTxt and noteTitle, and
 * moreInfoView with its open and close buttons. The inflate overloads create the tree and pass it
 * to bind. bind checks ten child ids in order and either throws for the first one missing or
 * stores them all through the private constructor. The binding keeps no other state.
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

/**
 * Every field is final and set once by the constructor, so a binding stays tied to the tree bind
 * was given; a new tree needs a new binding.
 */
public final class ActivityDaymasterDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final TextView elementTxt;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final Button moreInfoBtn;

  @NonNull
  public final Button moreInfoCloseBtn;

  @NonNull
  public final RelativeLayout moreInfoView;

  @NonNull
  public final TextView neededTxt;

  /**
   * This field name is the camel-cased form of the layout id note_title, unlike the other fields,
   * whose names equal their ids. Renaming either one means keeping bind's lookup in step.
   */
  @NonNull
  public final TextView noteTitle;

  @NonNull
  public final TextView seasonTxt;

  @NonNull
  public final TextView strengthTxt;

  private ActivityDaymasterDetailBinding(@NonNull RelativeLayout rootView, @NonNull Button backBtn,
      @NonNull TextView elementTxt, @NonNull RelativeLayout header, @NonNull Button moreInfoBtn,
      @NonNull Button moreInfoCloseBtn, @NonNull RelativeLayout moreInfoView,
      @NonNull TextView neededTxt, @NonNull TextView noteTitle, @NonNull TextView seasonTxt,
      @NonNull TextView strengthTxt) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.elementTxt = elementTxt;
    this.header = header;
    this.moreInfoBtn = moreInfoBtn;
    this.moreInfoCloseBtn = moreInfoCloseBtn;
    this.moreInfoView = moreInfoView;
    this.neededTxt = neededTxt;
    this.noteTitle = noteTitle;
    this.seasonTxt = seasonTxt;
    this.strengthTxt = strengthTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDaymasterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDaymasterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root rather than the parent.
    // Attaching, when requested, is done by addView and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_daymaster_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDaymasterDetailBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, once a lookup returns null and breaks out, it still
    // holds that view's id.
    int id;
    missingId: {
      id = R.id.backBtn;
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.elementTxt;
      TextView elementTxt = ViewBindings.findChildViewById(rootView, id);
      if (elementTxt == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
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

      id = R.id.neededTxt;
      TextView neededTxt = ViewBindings.findChildViewById(rootView, id);
      if (neededTxt == null) {
        break missingId;
      }

      id = R.id.note_title;
      TextView noteTitle = ViewBindings.findChildViewById(rootView, id);
      if (noteTitle == null) {
        break missingId;
      }

      id = R.id.seasonTxt;
      TextView seasonTxt = ViewBindings.findChildViewById(rootView, id);
      if (seasonTxt == null) {
        break missingId;
      }

      id = R.id.strengthTxt;
      TextView strengthTxt = ViewBindings.findChildViewById(rootView, id);
      if (strengthTxt == null) {
        break missingId;
      }

      // Reached only when all ten lookups found their views. The root cast requires a
      // RelativeLayout at the top of the layout.
      return new ActivityDaymasterDetailBinding((RelativeLayout) rootView, backBtn, elementTxt,
          header, moreInfoBtn, moreInfoCloseBtn, moreInfoView, neededTxt, noteTitle, seasonTxt,
          strengthTxt);
    }
    // This is only reached through a break. The message names the first missing id, for example
    // "com.cylanor.bazihero:id/note_title".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor the inflate overloads declare it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

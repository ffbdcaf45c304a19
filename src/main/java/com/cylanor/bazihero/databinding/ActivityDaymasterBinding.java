/*
 * Binds the activity_daymaster layout to typed fields: a header with a back button, a content
 * area, three day-master text views with an arrow image, a detail button and an icon group. Either
 * inflate overload creates the tree and delegates to bind. bind resolves the eleven child ids in a
 * fixed order and throws naming the first absent one; otherwise it hands every view to the private
 * constructor. getRoot returns the RelativeLayout at the top.
 */
package com.cylanor.bazihero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylanor.bazihero.R;

public final class ActivityDaymasterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final ImageView dayMasterArrow;

  @NonNull
  public final TextView dayMasterStringTxt;

  @NonNull
  public final TextView dayMasterTxt;

  @NonNull
  public final TextView dayMasterValueTxt;

  @NonNull
  public final Button detailBtn;

  @NonNull
  public final RelativeLayout header;

  /**
   * iconBtn is declared as a LinearLayout, not a Button. The lookup in bind casts to this type, so
   * changing the layout element's class means changing this field too.
   */
  @NonNull
  public final LinearLayout iconBtn;

  @NonNull
  public final ImageView iconDate;

  @NonNull
  public final ImageView iconImgView;

  /**
   * Only bind calls this, after all eleven lookups succeed, which is why every field can be marked
   * NonNull.
   */
  private ActivityDaymasterBinding(@NonNull RelativeLayout rootView, @NonNull Button backBtn,
      @NonNull LinearLayout contentView, @NonNull ImageView dayMasterArrow,
      @NonNull TextView dayMasterStringTxt, @NonNull TextView dayMasterTxt,
      @NonNull TextView dayMasterValueTxt, @NonNull Button detailBtn,
      @NonNull RelativeLayout header, @NonNull LinearLayout iconBtn, @NonNull ImageView iconDate,
      @NonNull ImageView iconImgView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.contentView = contentView;
    this.dayMasterArrow = dayMasterArrow;
    this.dayMasterStringTxt = dayMasterStringTxt;
    this.dayMasterTxt = dayMasterTxt;
    this.dayMasterValueTxt = dayMasterValueTxt;
    this.detailBtn = detailBtn;
    this.header = header;
    this.iconBtn = iconBtn;
    this.iconDate = iconDate;
    this.iconImgView = iconImgView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDaymasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDaymasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated layout itself. The parent, if any,
    // only supplies layout parameters until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_daymaster, parent, false);
    // A true flag with a null parent reaches addView on null, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDaymasterBinding bind(@NonNull View rootView) {
    // The id survives the labelled block so the failure path can report which lookup came back
    // null.
    int id;
    missingId: {
      // Order matters only for the error message. With both header and iconDate absent, header is
      // checked first and is the one named.
      id = R.id.backBtn;
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.dayMasterArrow;
      ImageView dayMasterArrow = ViewBindings.findChildViewById(rootView, id);
      if (dayMasterArrow == null) {
        break missingId;
      }

      id = R.id.dayMasterStringTxt;
      TextView dayMasterStringTxt = ViewBindings.findChildViewById(rootView, id);
      if (dayMasterStringTxt == null) {
        break missingId;
      }

      id = R.id.dayMasterTxt;
      TextView dayMasterTxt = ViewBindings.findChildViewById(rootView, id);
      if (dayMasterTxt == null) {
        break missingId;
      }

      id = R.id.dayMasterValueTxt;
      TextView dayMasterValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (dayMasterValueTxt == null) {
        break missingId;
      }

      id = R.id.detailBtn;
      Button detailBtn = ViewBindings.findChildViewById(rootView, id);
      if (detailBtn == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iconBtn;
      LinearLayout iconBtn = ViewBindings.findChildViewById(rootView, id);
      if (iconBtn == null) {
        break missingId;
      }

      id = R.id.iconDate;
      ImageView iconDate = ViewBindings.findChildViewById(rootView, id);
      if (iconDate == null) {
        break missingId;
      }

      id = R.id.iconImgView;
      ImageView iconImgView = ViewBindings.findChildViewById(rootView, id);
      if (iconImgView == null) {
        break missingId;
      }

      // The cast to RelativeLayout assumes the layout's top element is one; a different root type
      // fails here with ClassCastException.
      return new ActivityDaymasterBinding((RelativeLayout) rootView, backBtn, contentView,
          dayMasterArrow, dayMasterStringTxt, dayMasterTxt, dayMasterValueTxt, detailBtn, header,
          iconBtn, iconDate, iconImgView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

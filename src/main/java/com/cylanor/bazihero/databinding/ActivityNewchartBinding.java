/*
 * Binds the views of the activity_newchart layout to typed, final fields so callers can use them
 * without repeated id lookups. A caller either inflates the layout through one of the two inflate
 * methods or passes an already inflated view to bind. Both paths end in bind, which finds 35 child
 * views by id in a fixed order and then calls the private constructor. The binding is built only
 * when every view is found. If any view is missing, no binding is made and the first missing id is
 * reported in an exception.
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

/**
 * Instances come only from bind, because the constructor is private, so every field of an existing
 * binding refers to a view that was found under the root. The fields are final and never
 * reassigned. A binding therefore stays tied to the view tree it was bound to.
 */
public final class ActivityNewchartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final TextView birthDateTxtView;

  @NonNull
  public final TextView birthTimeTxtView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final RelativeLayout dateOfbirthBtn;

  @NonNull
  public final RelativeLayout dstBtn;

  @NonNull
  public final ImageView dstIcon;

  @NonNull
  public final TextView dstLabel;

  @NonNull
  public final TextView dstTxtView;

  @NonNull
  public final RelativeLayout genderBtn;

  @NonNull
  public final TextView genderLabel;

  @NonNull
  public final TextView genderTxtView;

  @NonNull
  public final RelativeLayout gmtBtn;

  @NonNull
  public final ImageView gmtIcon;

  @NonNull
  public final TextView gmtLabel;

  @NonNull
  public final TextView gmtTxtView;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView iconDate;

  @NonNull
  public final ImageView iconGender;

  @NonNull
  public final ImageView iconTime;

  @NonNull
  public final RelativeLayout lonBtn;

  @NonNull
  public final ImageView lonIcon;

  @NonNull
  public final TextView lonLabel;

  @NonNull
  public final TextView lonTxtView;

  @NonNull
  public final Button moreInfoBtn;

  @NonNull
  public final Button moreInfoCloseBtn;

  @NonNull
  public final RelativeLayout moreInfoView;

  @NonNull
  public final Button plotBtn;

  @NonNull
  public final RelativeLayout showSolarTimeView;

  @NonNull
  public final TextView showSolarTimeViewText;

  /**
   * Unlike the other containers this one is typed LinearLayout, so the view with id solarTime_view
   * in the layout must be a LinearLayout or one of its subclasses, or bind fails with a
   * ClassCastException when it assigns the result.
   */
  @NonNull
  public final LinearLayout solarTimeView;

  @NonNull
  public final ImageView solarTimeViewArrowIcon;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final RelativeLayout timeOfBirthBtn;

  /**
   * Only stores its arguments. All checks for missing views happen in bind before this runs, so no
   * argument is null here.
   */
  private ActivityNewchartBinding(@NonNull RelativeLayout rootView, @NonNull Button backBtn,
      @NonNull TextView birthDateTxtView, @NonNull TextView birthTimeTxtView,
      @NonNull Button cancelBtn, @NonNull TextView dateLabel, @NonNull RelativeLayout dateOfbirthBtn,
      @NonNull RelativeLayout dstBtn, @NonNull ImageView dstIcon, @NonNull TextView dstLabel,
      @NonNull TextView dstTxtView, @NonNull RelativeLayout genderBtn,
      @NonNull TextView genderLabel, @NonNull TextView genderTxtView, @NonNull RelativeLayout gmtBtn,
      @NonNull ImageView gmtIcon, @NonNull TextView gmtLabel, @NonNull TextView gmtTxtView,
      @NonNull RelativeLayout header, @NonNull ImageView iconDate, @NonNull ImageView iconGender,
      @NonNull ImageView iconTime, @NonNull RelativeLayout lonBtn, @NonNull ImageView lonIcon,
      @NonNull TextView lonLabel, @NonNull TextView lonTxtView, @NonNull Button moreInfoBtn,
      @NonNull Button moreInfoCloseBtn, @NonNull RelativeLayout moreInfoView, @NonNull Button plotBtn,
      @NonNull RelativeLayout showSolarTimeView, @NonNull TextView showSolarTimeViewText,
      @NonNull LinearLayout solarTimeView, @NonNull ImageView solarTimeViewArrowIcon,
      @NonNull TextView timeLabel, @NonNull RelativeLayout timeOfBirthBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.birthDateTxtView = birthDateTxtView;
    this.birthTimeTxtView = birthTimeTxtView;
    this.cancelBtn = cancelBtn;
    this.dateLabel = dateLabel;
    this.dateOfbirthBtn = dateOfbirthBtn;
    this.dstBtn = dstBtn;
    this.dstIcon = dstIcon;
    this.dstLabel = dstLabel;
    this.dstTxtView = dstTxtView;
    this.genderBtn = genderBtn;
    this.genderLabel = genderLabel;
    this.genderTxtView = genderTxtView;
    this.gmtBtn = gmtBtn;
    this.gmtIcon = gmtIcon;
    this.gmtLabel = gmtLabel;
    this.gmtTxtView = gmtTxtView;
    this.header = header;
    this.iconDate = iconDate;
    this.iconGender = iconGender;
    this.iconTime = iconTime;
    this.lonBtn = lonBtn;
    this.lonIcon = lonIcon;
    this.lonLabel = lonLabel;
    this.lonTxtView = lonTxtView;
    this.moreInfoBtn = moreInfoBtn;
    this.moreInfoCloseBtn = moreInfoCloseBtn;
    this.moreInfoView = moreInfoView;
    this.plotBtn = plotBtn;
    this.showSolarTimeView = showSolarTimeView;
    this.showSolarTimeViewText = showSolarTimeViewText;
    this.solarTimeView = solarTimeView;
    this.solarTimeViewArrowIcon = solarTimeViewArrowIcon;
    this.timeLabel = timeLabel;
    this.timeOfBirthBtn = timeOfBirthBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root instance on every call, the one bind received. An activity would
    // typically pass it to setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityNewchartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The root then gets no layout params from a
    // parent, and the caller decides where to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewchartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated with attachToRoot false, even when attachToParent is true.
    // LayoutInflater returns the parent instead of the new view when it attaches, and bind needs
    // the inflated root itself. Passing parent still lets the inflater build layout params that
    // suit that parent.
    View root = inflater.inflate(R.layout.activity_newchart, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. The view is added before bind runs, so a missing child id throws only after the
    // root is already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every binding made by inflation goes through the same lookup and checks as one bound to an
    // existing view.
    return bind(root);
  }

  @NonNull
  public static ActivityNewchartBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one not found is reported by its resource name.
    int id;
    // The labeled block works as a single exit for failures. Each null result breaks out of it
    // with id still set to the id that failed, and the code after the block turns that id into the
    // error message. Reaching the return inside the block means all 35 lookups succeeded.
    missingId: {
      // Lookups run in field order, and the first failure stops the search. For example, if both
      // dstIcon and header are missing, only dstIcon is reported, because it is checked eight
      // lookups earlier. After fixing it, the next call to bind reports header.
      id = R.id.backBtn;
      // findChildViewById searches the views beneath rootView and returns a result typed to the
      // local variable. A view with this id but a different class fails with a ClassCastException
      // here, not with the missing-view error.
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.birthDateTxtView;
      TextView birthDateTxtView = ViewBindings.findChildViewById(rootView, id);
      if (birthDateTxtView == null) {
        break missingId;
      }

      id = R.id.birthTimeTxtView;
      TextView birthTimeTxtView = ViewBindings.findChildViewById(rootView, id);
      if (birthTimeTxtView == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.dateLabel;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.dateOfbirthBtn;
      RelativeLayout dateOfbirthBtn = ViewBindings.findChildViewById(rootView, id);
      if (dateOfbirthBtn == null) {
        break missingId;
      }

      id = R.id.dstBtn;
      RelativeLayout dstBtn = ViewBindings.findChildViewById(rootView, id);
      if (dstBtn == null) {
        break missingId;
      }

      id = R.id.dstIcon;
      ImageView dstIcon = ViewBindings.findChildViewById(rootView, id);
      if (dstIcon == null) {
        break missingId;
      }

      id = R.id.dstLabel;
      TextView dstLabel = ViewBindings.findChildViewById(rootView, id);
      if (dstLabel == null) {
        break missingId;
      }

      id = R.id.dstTxtView;
      TextView dstTxtView = ViewBindings.findChildViewById(rootView, id);
      if (dstTxtView == null) {
        break missingId;
      }

      id = R.id.genderBtn;
      RelativeLayout genderBtn = ViewBindings.findChildViewById(rootView, id);
      if (genderBtn == null) {
        break missingId;
      }

      id = R.id.genderLabel;
      TextView genderLabel = ViewBindings.findChildViewById(rootView, id);
      if (genderLabel == null) {
        break missingId;
      }

      id = R.id.genderTxtView;
      TextView genderTxtView = ViewBindings.findChildViewById(rootView, id);
      if (genderTxtView == null) {
        break missingId;
      }

      id = R.id.gmtBtn;
      RelativeLayout gmtBtn = ViewBindings.findChildViewById(rootView, id);
      if (gmtBtn == null) {
        break missingId;
      }

      id = R.id.gmtIcon;
      ImageView gmtIcon = ViewBindings.findChildViewById(rootView, id);
      if (gmtIcon == null) {
        break missingId;
      }

      id = R.id.gmtLabel;
      TextView gmtLabel = ViewBindings.findChildViewById(rootView, id);
      if (gmtLabel == null) {
        break missingId;
      }

      id = R.id.gmtTxtView;
      TextView gmtTxtView = ViewBindings.findChildViewById(rootView, id);
      if (gmtTxtView == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iconDate;
      ImageView iconDate = ViewBindings.findChildViewById(rootView, id);
      if (iconDate == null) {
        break missingId;
      }

      id = R.id.iconGender;
      ImageView iconGender = ViewBindings.findChildViewById(rootView, id);
      if (iconGender == null) {
        break missingId;
      }

      id = R.id.iconTime;
      ImageView iconTime = ViewBindings.findChildViewById(rootView, id);
      if (iconTime == null) {
        break missingId;
      }

      id = R.id.lonBtn;
      RelativeLayout lonBtn = ViewBindings.findChildViewById(rootView, id);
      if (lonBtn == null) {
        break missingId;
      }

      id = R.id.lonIcon;
      ImageView lonIcon = ViewBindings.findChildViewById(rootView, id);
      if (lonIcon == null) {
        break missingId;
      }

      id = R.id.lonLabel;
      TextView lonLabel = ViewBindings.findChildViewById(rootView, id);
      if (lonLabel == null) {
        break missingId;
      }

      id = R.id.lonTxtView;
      TextView lonTxtView = ViewBindings.findChildViewById(rootView, id);
      if (lonTxtView == null) {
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

      id = R.id.plotBtn;
      Button plotBtn = ViewBindings.findChildViewById(rootView, id);
      if (plotBtn == null) {
        break missingId;
      }

      id = R.id.showSolarTimeView;
      RelativeLayout showSolarTimeView = ViewBindings.findChildViewById(rootView, id);
      if (showSolarTimeView == null) {
        break missingId;
      }

      // Resource ids containing underscores are bound to camelCase fields, so
      // showSolarTimeView_text becomes showSolarTimeViewText. Renaming the id in the layout
      // changes this constant, not the field name.
      id = R.id.showSolarTimeView_text;
      TextView showSolarTimeViewText = ViewBindings.findChildViewById(rootView, id);
      if (showSolarTimeViewText == null) {
        break missingId;
      }

      // Another id with an underscore, bound to the camelCase field solarTimeView and typed as a
      // LinearLayout.
      id = R.id.solarTime_view;
      LinearLayout solarTimeView = ViewBindings.findChildViewById(rootView, id);
      if (solarTimeView == null) {
        break missingId;
      }

      // The id solarTimeView_arrow_icon maps to the field solarTimeViewArrowIcon in the same way
      // as the ids above.
      id = R.id.solarTimeView_arrow_icon;
      ImageView solarTimeViewArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (solarTimeViewArrowIcon == null) {
        break missingId;
      }

      id = R.id.timeLabel;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.timeOfBirthBtn;
      RelativeLayout timeOfBirthBtn = ViewBindings.findChildViewById(rootView, id);
      if (timeOfBirthBtn == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a RelativeLayout. If bind is given
      // a view of another type, it throws a ClassCastException even when every child was found.
      return new ActivityNewchartBinding((RelativeLayout) rootView, backBtn, birthDateTxtView,
          birthTimeTxtView, cancelBtn, dateLabel, dateOfbirthBtn, dstBtn, dstIcon, dstLabel,
          dstTxtView, genderBtn, genderLabel, genderTxtView, gmtBtn, gmtIcon, gmtLabel, gmtTxtView,
          header, iconDate, iconGender, iconTime, lonBtn, lonIcon, lonLabel, lonTxtView, moreInfoBtn,
          moreInfoCloseBtn, moreInfoView, plotBtn, showSolarTimeView, showSolarTimeViewText,
          solarTimeView, solarTimeViewArrowIcon, timeLabel, timeOfBirthBtn);
    }
    // getResourceName gives the full package:type/entry form, such as
    // com.cylanor.bazihero:id/backBtn, so the message names the exact id that is missing from the
    // layout. If the id has no resource name, this call throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null. A caller never receives a partially
    // filled binding and can rely on every public field being non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

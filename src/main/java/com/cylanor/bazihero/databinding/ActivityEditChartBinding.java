/*
 * Gives typed, non-null references to the views of the activity_edit_chart layout, so callers
 * reach them by field instead of by repeated id lookups. Both inflate overloads inflate that
 * layout and pass its root to bind, and bind can also be called directly on a root that was
 * inflated elsewhere. bind looks up each required id below the root in a fixed order. It stops at
 * the first id that is absent and throws; otherwise it passes all the found views to the private
 * constructor. The resulting object holds no state beyond these view references, which are
 * assigned once and never change.
 */
package com.cylanor.bazihero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
 * getRoot is narrowed to LinearLayout, so the root can be used as a LinearLayout without a cast.
 * This holds because bind casts the view it is given before building an instance.
 */
public final class ActivityEditChartBinding implements ViewBinding {
  /**
   * Not public like the other fields; it is reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final Button backImgBtn;

  @NonNull
  public final TextView birthDateTxtView;

  @NonNull
  public final RelativeLayout birthDateView;

  @NonNull
  public final TextView birthTimeTxtView;

  @NonNull
  public final RelativeLayout birthTimeView;

  @NonNull
  public final ImageView categoryIcon;

  @NonNull
  public final TextView categoryTxt;

  @NonNull
  public final TextView categoryTxtView;

  @NonNull
  public final RelativeLayout categoryView;

  /**
   * The only EditText among the bound views, so it is the one field typed for user text entry; the
   * rest are Buttons, TextViews, ImageViews and layouts.
   */
  @NonNull
  public final EditText chartNameTxt;

  @NonNull
  public final TextView chartNameTxtView;

  @NonNull
  public final RelativeLayout chartNameView;

  @NonNull
  public final TextView dateLabel;

  /**
   * Typed as a RelativeLayout despite its name, as are gmtBtn and lonBtn, so only View and
   * ViewGroup methods are available on it, not Button ones.
   */
  @NonNull
  public final RelativeLayout dstBtn;

  @NonNull
  public final ImageView dstIcon;

  @NonNull
  public final TextView dstLabel;

  @NonNull
  public final TextView dstTxtView;

  @NonNull
  public final TextView genderLabel;

  @NonNull
  public final TextView genderTxtView;

  @NonNull
  public final RelativeLayout genderView;

  @NonNull
  public final RelativeLayout gmtBtn;

  @NonNull
  public final ImageView gmtIcon;

  @NonNull
  public final TextView gmtLabel;

  @NonNull
  public final TextView gmtTxtView;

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
  public final Button saveBtn;

  @NonNull
  public final ImageView saveChartNameIcon;

  /**
   * Bound from the id solarTime_view, which is spelled differently from this field name.
   */
  @NonNull
  public final LinearLayout solarTimeView;

  @NonNull
  public final TextView timeLabel;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores them.
   */
  private ActivityEditChartBinding(@NonNull LinearLayout rootView, @NonNull Button backBtn,
      @NonNull Button backImgBtn, @NonNull TextView birthDateTxtView,
      @NonNull RelativeLayout birthDateView, @NonNull TextView birthTimeTxtView,
      @NonNull RelativeLayout birthTimeView, @NonNull ImageView categoryIcon,
      @NonNull TextView categoryTxt, @NonNull TextView categoryTxtView,
      @NonNull RelativeLayout categoryView, @NonNull EditText chartNameTxt,
      @NonNull TextView chartNameTxtView, @NonNull RelativeLayout chartNameView,
      @NonNull TextView dateLabel, @NonNull RelativeLayout dstBtn, @NonNull ImageView dstIcon,
      @NonNull TextView dstLabel, @NonNull TextView dstTxtView, @NonNull TextView genderLabel,
      @NonNull TextView genderTxtView, @NonNull RelativeLayout genderView,
      @NonNull RelativeLayout gmtBtn, @NonNull ImageView gmtIcon, @NonNull TextView gmtLabel,
      @NonNull TextView gmtTxtView, @NonNull ImageView iconDate, @NonNull ImageView iconGender,
      @NonNull ImageView iconTime, @NonNull RelativeLayout lonBtn, @NonNull ImageView lonIcon,
      @NonNull TextView lonLabel, @NonNull TextView lonTxtView, @NonNull Button saveBtn,
      @NonNull ImageView saveChartNameIcon, @NonNull LinearLayout solarTimeView,
      @NonNull TextView timeLabel) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.backImgBtn = backImgBtn;
    this.birthDateTxtView = birthDateTxtView;
    this.birthDateView = birthDateView;
    this.birthTimeTxtView = birthTimeTxtView;
    this.birthTimeView = birthTimeView;
    this.categoryIcon = categoryIcon;
    this.categoryTxt = categoryTxt;
    this.categoryTxtView = categoryTxtView;
    this.categoryView = categoryView;
    this.chartNameTxt = chartNameTxt;
    this.chartNameTxtView = chartNameTxtView;
    this.chartNameView = chartNameView;
    this.dateLabel = dateLabel;
    this.dstBtn = dstBtn;
    this.dstIcon = dstIcon;
    this.dstLabel = dstLabel;
    this.dstTxtView = dstTxtView;
    this.genderLabel = genderLabel;
    this.genderTxtView = genderTxtView;
    this.genderView = genderView;
    this.gmtBtn = gmtBtn;
    this.gmtIcon = gmtIcon;
    this.gmtLabel = gmtLabel;
    this.gmtTxtView = gmtTxtView;
    this.iconDate = iconDate;
    this.iconGender = iconGender;
    this.iconTime = iconTime;
    this.lonBtn = lonBtn;
    this.lonIcon = lonIcon;
    this.lonLabel = lonLabel;
    this.lonTxtView = lonTxtView;
    this.saveBtn = saveBtn;
    this.saveChartNameIcon = saveChartNameIcon;
    this.solarTimeView = solarTimeView;
    this.timeLabel = timeLabel;
  }

  /**
   * Returns the same root object that was passed to bind, so changes made through it affect the
   * displayed hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into LayoutParams. They are
   * dropped, and a container that later adds the view gives it default LayoutParams.
   */
  @NonNull
  public static ActivityEditChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false while still supplying the parent lets the root's layout_
   * attributes become LayoutParams of the parent's type, and the call returns the layout root
   * itself rather than the parent.
   */
  @NonNull
  public static ActivityEditChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_chart, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    // The root is added before bind runs, so if an id is missing the exception is thrown with the
    // root already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on every inflate path, so a layout lacking a required id fails right after
    // inflation.
    return bind(root);
  }

  /**
   * Also accepts a root inflated by other means, provided it is a LinearLayout holding every
   * required id. bind does not inflate anything or change the views it finds.
   */
  @NonNull
  public static ActivityEditChartBinding bind(@NonNull View rootView) {
    // Each missing view breaks out so its id can be reported below.
    int id;
    // id always holds the id being looked up, so after a break it names the missing view. For
    // example, if backBtn is found but backImgBtn is not, the block stops there with id equal to
    // R.id.backImgBtn, and the later lookups never run. When several views are missing, only the
    // first in this order is reported.
    missingId: {
      id = R.id.backBtn;
      // findChildViewById returns null rather than throwing when nothing under rootView has the
      // id. Its generic result is cast to the declared type on assignment, so a view with the
      // right id but a different class fails here with a ClassCastException, not with the message
      // below.
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.backImgBtn;
      Button backImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (backImgBtn == null) {
        break missingId;
      }

      id = R.id.birthDateTxtView;
      TextView birthDateTxtView = ViewBindings.findChildViewById(rootView, id);
      if (birthDateTxtView == null) {
        break missingId;
      }

      id = R.id.birthDateView;
      RelativeLayout birthDateView = ViewBindings.findChildViewById(rootView, id);
      if (birthDateView == null) {
        break missingId;
      }

      id = R.id.birthTimeTxtView;
      TextView birthTimeTxtView = ViewBindings.findChildViewById(rootView, id);
      if (birthTimeTxtView == null) {
        break missingId;
      }

      id = R.id.birthTimeView;
      RelativeLayout birthTimeView = ViewBindings.findChildViewById(rootView, id);
      if (birthTimeView == null) {
        break missingId;
      }

      id = R.id.categoryIcon;
      ImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = R.id.categoryTxt;
      TextView categoryTxt = ViewBindings.findChildViewById(rootView, id);
      if (categoryTxt == null) {
        break missingId;
      }

      id = R.id.categoryTxtView;
      TextView categoryTxtView = ViewBindings.findChildViewById(rootView, id);
      if (categoryTxtView == null) {
        break missingId;
      }

      id = R.id.categoryView;
      RelativeLayout categoryView = ViewBindings.findChildViewById(rootView, id);
      if (categoryView == null) {
        break missingId;
      }

      id = R.id.chartNameTxt;
      EditText chartNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (chartNameTxt == null) {
        break missingId;
      }

      id = R.id.chartNameTxtView;
      TextView chartNameTxtView = ViewBindings.findChildViewById(rootView, id);
      if (chartNameTxtView == null) {
        break missingId;
      }

      id = R.id.chartNameView;
      RelativeLayout chartNameView = ViewBindings.findChildViewById(rootView, id);
      if (chartNameView == null) {
        break missingId;
      }

      id = R.id.dateLabel;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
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

      id = R.id.genderView;
      RelativeLayout genderView = ViewBindings.findChildViewById(rootView, id);
      if (genderView == null) {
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

      id = R.id.saveBtn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.saveChartNameIcon;
      ImageView saveChartNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (saveChartNameIcon == null) {
        break missingId;
      }

      // The id is solarTime_view while the field is solarTimeView, so searching the layout for the
      // field name will not find this view.
      id = R.id.solarTime_view;
      LinearLayout solarTimeView = ViewBindings.findChildViewById(rootView, id);
      if (solarTimeView == null) {
        break missingId;
      }

      id = R.id.timeLabel;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      // Reached only when all required views were found. The cast makes bind throw a
      // ClassCastException if the given root is not a LinearLayout, before any instance is built.
      return new ActivityEditChartBinding((LinearLayout) rootView, backBtn, backImgBtn,
          birthDateTxtView, birthDateView, birthTimeTxtView, birthTimeView, categoryIcon,
          categoryTxt, categoryTxtView, categoryView, chartNameTxt, chartNameTxtView,
          chartNameView, dateLabel, dstBtn, dstIcon, dstLabel, dstTxtView, genderLabel,
          genderTxtView, genderView, gmtBtn, gmtIcon, gmtLabel, gmtTxtView, iconDate, iconGender,
          iconTime, lonBtn, lonIcon, lonLabel, lonTxtView, saveBtn, saveChartNameIcon,
          solarTimeView, timeLabel);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full resource name,
    // giving a readable message instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning a partial binding, so callers never
    // get an object with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

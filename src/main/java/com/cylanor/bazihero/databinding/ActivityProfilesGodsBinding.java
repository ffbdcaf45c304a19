/*
 * Binds the views of the activity_profiles_gods layout to typed, final fields, so callers reach
 * them without their own findViewById calls. An instance comes from inflate, which inflates the
 * layout and then calls bind, or from bind called directly on a hierarchy that is already
 * inflated. bind looks up each required child by ID in a fixed order and passes them to the
 * private constructor only when every lookup has succeeded. As a result every field of a returned
 * binding is non-null. A missing view stops the lookups and raises a NullPointerException that
 * names the resource ID.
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
 * Every field is final and set once in the constructor, so a binding always points at the views of
 * the one hierarchy it was bound to. Re-inflating the layout needs a new binding.
 */
public final class ActivityProfilesGodsBinding implements ViewBinding {
  /**
   * The layout's root element. bind casts the view it receives to RelativeLayout, so passing a
   * root of any other view class fails with a ClassCastException before any field is set.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like the other fields, backBtn is public and final: callers may change the button's state and
   * listeners but cannot replace the reference.
   */
  @NonNull
  public final Button backBtn;

  /**
   * The chart* RelativeLayouts from chartBi1 to chartYin are each found by their own chart_* ID.
   * The chartView* fields are LinearLayouts found by chartView_* IDs.
   */
  @NonNull
  public final RelativeLayout chartBi1;

  @NonNull
  public final RelativeLayout chartBi2;

  @NonNull
  public final RelativeLayout chartCai1;

  @NonNull
  public final RelativeLayout chartCai2;

  @NonNull
  public final RelativeLayout chartGuan1;

  @NonNull
  public final RelativeLayout chartGuan2;

  @NonNull
  public final RelativeLayout chartSeal;

  @NonNull
  public final RelativeLayout chartShi1;

  @NonNull
  public final RelativeLayout chartShi2;

  /**
   * The declared type matters here. findChildViewById is generic, so the assignment in bind casts
   * the found view to LinearLayout. If the layout declares a different class under this ID, bind
   * throws a ClassCastException there instead of taking the missing-view path.
   */
  @NonNull
  public final LinearLayout chartViewOutput;

  @NonNull
  public final LinearLayout chartViewParallel;

  @NonNull
  public final LinearLayout chartViewPower;

  @NonNull
  public final LinearLayout chartViewResource;

  @NonNull
  public final LinearLayout chartViewWealth;

  @NonNull
  public final RelativeLayout chartYin;

  @NonNull
  public final RelativeLayout header;

  /**
   * The img* ImageViews follow the same scheme, one per img_* ID. Setting their drawables is left
   * to the code that holds the binding.
   */
  @NonNull
  public final ImageView imgBi1;

  @NonNull
  public final ImageView imgBi2;

  @NonNull
  public final ImageView imgCai1;

  @NonNull
  public final ImageView imgCai2;

  @NonNull
  public final ImageView imgGuan1;

  @NonNull
  public final ImageView imgGuan2;

  @NonNull
  public final ImageView imgOutput;

  @NonNull
  public final ImageView imgParallel;

  @NonNull
  public final ImageView imgPower;

  @NonNull
  public final ImageView imgResource;

  @NonNull
  public final ImageView imgSeal;

  @NonNull
  public final ImageView imgShi1;

  @NonNull
  public final ImageView imgShi2;

  @NonNull
  public final ImageView imgWealth;

  @NonNull
  public final ImageView imgYin;

  /**
   * Found by the left_title_view ID. bind maps underscored IDs to camelCase field names.
   */
  @NonNull
  public final RelativeLayout leftTitleView;

  /**
   * The text* TextViews are filled by callers. The binding only holds the references.
   */
  @NonNull
  public final TextView textBi1;

  @NonNull
  public final TextView textBi2;

  @NonNull
  public final TextView textCai1;

  @NonNull
  public final TextView textCai2;

  @NonNull
  public final TextView textGuan1;

  @NonNull
  public final TextView textGuan2;

  @NonNull
  public final TextView textSeal;

  @NonNull
  public final TextView textShi1;

  @NonNull
  public final TextView textShi2;

  @NonNull
  public final TextView textYin;

  /**
   * This constructor is private, so bind is the only way to create an instance, and bind calls it
   * only after every lookup has returned non-null. The argument order must match bind's call
   * exactly. Many parameters share a type, so a swapped pair would still compile and would
   * silently bind the wrong view.
   */
  private ActivityProfilesGodsBinding(@NonNull RelativeLayout rootView, @NonNull Button backBtn,
      @NonNull RelativeLayout chartBi1, @NonNull RelativeLayout chartBi2,
      @NonNull RelativeLayout chartCai1, @NonNull RelativeLayout chartCai2,
      @NonNull RelativeLayout chartGuan1, @NonNull RelativeLayout chartGuan2,
      @NonNull RelativeLayout chartSeal, @NonNull RelativeLayout chartShi1,
      @NonNull RelativeLayout chartShi2, @NonNull LinearLayout chartViewOutput,
      @NonNull LinearLayout chartViewParallel, @NonNull LinearLayout chartViewPower,
      @NonNull LinearLayout chartViewResource, @NonNull LinearLayout chartViewWealth,
      @NonNull RelativeLayout chartYin, @NonNull RelativeLayout header, @NonNull ImageView imgBi1,
      @NonNull ImageView imgBi2, @NonNull ImageView imgCai1, @NonNull ImageView imgCai2,
      @NonNull ImageView imgGuan1, @NonNull ImageView imgGuan2, @NonNull ImageView imgOutput,
      @NonNull ImageView imgParallel, @NonNull ImageView imgPower, @NonNull ImageView imgResource,
      @NonNull ImageView imgSeal, @NonNull ImageView imgShi1, @NonNull ImageView imgShi2,
      @NonNull ImageView imgWealth, @NonNull ImageView imgYin,
      @NonNull RelativeLayout leftTitleView, @NonNull TextView textBi1, @NonNull TextView textBi2,
      @NonNull TextView textCai1, @NonNull TextView textCai2, @NonNull TextView textGuan1,
      @NonNull TextView textGuan2, @NonNull TextView textSeal, @NonNull TextView textShi1,
      @NonNull TextView textShi2, @NonNull TextView textYin) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.chartBi1 = chartBi1;
    this.chartBi2 = chartBi2;
    this.chartCai1 = chartCai1;
    this.chartCai2 = chartCai2;
    this.chartGuan1 = chartGuan1;
    this.chartGuan2 = chartGuan2;
    this.chartSeal = chartSeal;
    this.chartShi1 = chartShi1;
    this.chartShi2 = chartShi2;
    this.chartViewOutput = chartViewOutput;
    this.chartViewParallel = chartViewParallel;
    this.chartViewPower = chartViewPower;
    this.chartViewResource = chartViewResource;
    this.chartViewWealth = chartViewWealth;
    this.chartYin = chartYin;
    this.header = header;
    this.imgBi1 = imgBi1;
    this.imgBi2 = imgBi2;
    this.imgCai1 = imgCai1;
    this.imgCai2 = imgCai2;
    this.imgGuan1 = imgGuan1;
    this.imgGuan2 = imgGuan2;
    this.imgOutput = imgOutput;
    this.imgParallel = imgParallel;
    this.imgPower = imgPower;
    this.imgResource = imgResource;
    this.imgSeal = imgSeal;
    this.imgShi1 = imgShi1;
    this.imgShi2 = imgShi2;
    this.imgWealth = imgWealth;
    this.imgYin = imgYin;
    this.leftTitleView = leftTitleView;
    this.textBi1 = textBi1;
    this.textBi2 = textBi2;
    this.textCai1 = textCai1;
    this.textCai2 = textCai2;
    this.textGuan1 = textGuan1;
    this.textGuan2 = textGuan2;
    this.textSeal = textSeal;
    this.textShi1 = textShi1;
    this.textShi2 = textShi2;
    this.textYin = textYin;
  }

  /**
   * Returns the same RelativeLayout that bind received. When inflate ran with attachToParent true,
   * this view is already a child of that parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfilesGodsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, any layout_* attributes on the layout's root element cannot be resolved
    // against a container and are dropped; the root gets default layout params once it is added.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because addView is
   * called on it directly.
   */
  @NonNull
  public static ActivityProfilesGodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the real parent while keeping attachToRoot false lets the inflater build layout
    // params of the parent's type from the root's layout_* attributes. Attaching separately
    // matters because an attaching inflate returns the parent, not the layout root, and bind needs
    // the root.
    View root = inflater.inflate(R.layout.activity_profiles_gods, parent, false);
    if (attachToParent) {
      // addView keeps the layout params the inflater generated for root against this parent.
      parent.addView(root);
    }
    // Any missing view surfaces here as an exception. If attachToParent was true, root has already
    // been added to parent by then.
    return bind(root);
  }

  /**
   * rootView must be the root of an activity_profiles_gods hierarchy. Lookups cover only its
   * descendants, and its own type must be RelativeLayout.
   */
  @NonNull
  public static ActivityProfilesGodsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Labeled block: a failed lookup breaks out to the error path below and skips the constructor
    // call. A successful run cannot fall through, because the block ends in a return. When several
    // views are missing, only the first in this order is reported: with chart_cai1 and img_yin
    // both absent, id still holds chart_cai1 when the break happens, so the message names
    // chart_cai1.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still names the view that was
      // not found.
      id = R.id.backBtn;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself. It returns null when no descendant has the ID.
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.chart_bi1;
      RelativeLayout chartBi1 = ViewBindings.findChildViewById(rootView, id);
      if (chartBi1 == null) {
        break missingId;
      }

      id = R.id.chart_bi2;
      RelativeLayout chartBi2 = ViewBindings.findChildViewById(rootView, id);
      if (chartBi2 == null) {
        break missingId;
      }

      id = R.id.chart_cai1;
      RelativeLayout chartCai1 = ViewBindings.findChildViewById(rootView, id);
      if (chartCai1 == null) {
        break missingId;
      }

      id = R.id.chart_cai2;
      RelativeLayout chartCai2 = ViewBindings.findChildViewById(rootView, id);
      if (chartCai2 == null) {
        break missingId;
      }

      id = R.id.chart_guan1;
      RelativeLayout chartGuan1 = ViewBindings.findChildViewById(rootView, id);
      if (chartGuan1 == null) {
        break missingId;
      }

      id = R.id.chart_guan2;
      RelativeLayout chartGuan2 = ViewBindings.findChildViewById(rootView, id);
      if (chartGuan2 == null) {
        break missingId;
      }

      id = R.id.chart_seal;
      RelativeLayout chartSeal = ViewBindings.findChildViewById(rootView, id);
      if (chartSeal == null) {
        break missingId;
      }

      id = R.id.chart_shi1;
      RelativeLayout chartShi1 = ViewBindings.findChildViewById(rootView, id);
      if (chartShi1 == null) {
        break missingId;
      }

      id = R.id.chart_shi2;
      RelativeLayout chartShi2 = ViewBindings.findChildViewById(rootView, id);
      if (chartShi2 == null) {
        break missingId;
      }

      // The chartView_* IDs mix camelCase and underscores. The field name drops the underscore,
      // which gives chartViewOutput.
      id = R.id.chartView_output;
      LinearLayout chartViewOutput = ViewBindings.findChildViewById(rootView, id);
      if (chartViewOutput == null) {
        break missingId;
      }

      id = R.id.chartView_parallel;
      LinearLayout chartViewParallel = ViewBindings.findChildViewById(rootView, id);
      if (chartViewParallel == null) {
        break missingId;
      }

      id = R.id.chartView_power;
      LinearLayout chartViewPower = ViewBindings.findChildViewById(rootView, id);
      if (chartViewPower == null) {
        break missingId;
      }

      id = R.id.chartView_resource;
      LinearLayout chartViewResource = ViewBindings.findChildViewById(rootView, id);
      if (chartViewResource == null) {
        break missingId;
      }

      id = R.id.chartView_wealth;
      LinearLayout chartViewWealth = ViewBindings.findChildViewById(rootView, id);
      if (chartViewWealth == null) {
        break missingId;
      }

      id = R.id.chart_yin;
      RelativeLayout chartYin = ViewBindings.findChildViewById(rootView, id);
      if (chartYin == null) {
        break missingId;
      }

      // header is found like the chart layouts. Its position in the check order only affects which
      // ID gets reported when views are missing.
      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.img_bi1;
      ImageView imgBi1 = ViewBindings.findChildViewById(rootView, id);
      if (imgBi1 == null) {
        break missingId;
      }

      id = R.id.img_bi2;
      ImageView imgBi2 = ViewBindings.findChildViewById(rootView, id);
      if (imgBi2 == null) {
        break missingId;
      }

      id = R.id.img_cai1;
      ImageView imgCai1 = ViewBindings.findChildViewById(rootView, id);
      if (imgCai1 == null) {
        break missingId;
      }

      id = R.id.img_cai2;
      ImageView imgCai2 = ViewBindings.findChildViewById(rootView, id);
      if (imgCai2 == null) {
        break missingId;
      }

      id = R.id.img_guan1;
      ImageView imgGuan1 = ViewBindings.findChildViewById(rootView, id);
      if (imgGuan1 == null) {
        break missingId;
      }

      id = R.id.img_guan2;
      ImageView imgGuan2 = ViewBindings.findChildViewById(rootView, id);
      if (imgGuan2 == null) {
        break missingId;
      }

      id = R.id.img_output;
      ImageView imgOutput = ViewBindings.findChildViewById(rootView, id);
      if (imgOutput == null) {
        break missingId;
      }

      id = R.id.img_parallel;
      ImageView imgParallel = ViewBindings.findChildViewById(rootView, id);
      if (imgParallel == null) {
        break missingId;
      }

      id = R.id.img_power;
      ImageView imgPower = ViewBindings.findChildViewById(rootView, id);
      if (imgPower == null) {
        break missingId;
      }

      id = R.id.img_resource;
      ImageView imgResource = ViewBindings.findChildViewById(rootView, id);
      if (imgResource == null) {
        break missingId;
      }

      id = R.id.img_seal;
      ImageView imgSeal = ViewBindings.findChildViewById(rootView, id);
      if (imgSeal == null) {
        break missingId;
      }

      id = R.id.img_shi1;
      ImageView imgShi1 = ViewBindings.findChildViewById(rootView, id);
      if (imgShi1 == null) {
        break missingId;
      }

      id = R.id.img_shi2;
      ImageView imgShi2 = ViewBindings.findChildViewById(rootView, id);
      if (imgShi2 == null) {
        break missingId;
      }

      id = R.id.img_wealth;
      ImageView imgWealth = ViewBindings.findChildViewById(rootView, id);
      if (imgWealth == null) {
        break missingId;
      }

      id = R.id.img_yin;
      ImageView imgYin = ViewBindings.findChildViewById(rootView, id);
      if (imgYin == null) {
        break missingId;
      }

      // left_title_view is checked after every img_* ID, so a layout missing both it and an image
      // view reports the image view.
      id = R.id.left_title_view;
      RelativeLayout leftTitleView = ViewBindings.findChildViewById(rootView, id);
      if (leftTitleView == null) {
        break missingId;
      }

      id = R.id.text_bi1;
      TextView textBi1 = ViewBindings.findChildViewById(rootView, id);
      if (textBi1 == null) {
        break missingId;
      }

      id = R.id.text_bi2;
      TextView textBi2 = ViewBindings.findChildViewById(rootView, id);
      if (textBi2 == null) {
        break missingId;
      }

      id = R.id.text_cai1;
      TextView textCai1 = ViewBindings.findChildViewById(rootView, id);
      if (textCai1 == null) {
        break missingId;
      }

      id = R.id.text_cai2;
      TextView textCai2 = ViewBindings.findChildViewById(rootView, id);
      if (textCai2 == null) {
        break missingId;
      }

      id = R.id.text_guan1;
      TextView textGuan1 = ViewBindings.findChildViewById(rootView, id);
      if (textGuan1 == null) {
        break missingId;
      }

      id = R.id.text_guan2;
      TextView textGuan2 = ViewBindings.findChildViewById(rootView, id);
      if (textGuan2 == null) {
        break missingId;
      }

      id = R.id.text_seal;
      TextView textSeal = ViewBindings.findChildViewById(rootView, id);
      if (textSeal == null) {
        break missingId;
      }

      id = R.id.text_shi1;
      TextView textShi1 = ViewBindings.findChildViewById(rootView, id);
      if (textShi1 == null) {
        break missingId;
      }

      id = R.id.text_shi2;
      TextView textShi2 = ViewBindings.findChildViewById(rootView, id);
      if (textShi2 == null) {
        break missingId;
      }

      // text_yin is the final check. Reaching the return below means all the lookups succeeded.
      id = R.id.text_yin;
      TextView textYin = ViewBindings.findChildViewById(rootView, id);
      if (textYin == null) {
        break missingId;
      }

      // The argument list mirrors the constructor's parameter order. The RelativeLayout cast here
      // is the only cast applied to rootView itself.
      return new ActivityProfilesGodsBinding((RelativeLayout) rootView, backBtn, chartBi1,
          chartBi2, chartCai1, chartCai2, chartGuan1, chartGuan2, chartSeal, chartShi1, chartShi2,
          chartViewOutput, chartViewParallel, chartViewPower, chartViewResource, chartViewWealth,
          chartYin, header, imgBi1, imgBi2, imgCai1, imgCai2, imgGuan1, imgGuan2, imgOutput,
          imgParallel, imgPower, imgResource, imgSeal, imgShi1, imgShi2, imgWealth, imgYin,
          leftTitleView, textBi1, textBi2, textCai1, textCai2, textGuan1, textGuan2, textSeal,
          textShi1, textShi2, textYin);
    }
    // getResourceName returns the full "package:type/entry" form. A missing text_yin would be
    // reported as "Missing required view with ID: com.cylanor.bazihero:id/text_yin".
    String missingId = rootView.getResources().getResourceName(id);
    // This is reached only through a break, so id is always the ID of a view that was not found.
    // getResourceName throws Resources.NotFoundException instead if id is unknown to the
    // resources, and the message is then never built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

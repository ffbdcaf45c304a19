/*
 * Ties the views of the activity_display_chart layout to typed final fields so callers can reach
 * them without looking them up by id. The two inflate methods build the view tree from the layout
 * resource, optionally add it to a parent, and then hand the root to bind. bind looks up every
 * required view by id in a fixed order and stops at the first one that is missing, throwing a
 * NullPointerException that names it. If every lookup succeeds, bind passes all the views to the
 * private constructor, which stores them. Nothing changes after construction, so one instance
 * keeps pointing at the same views for as long as it is held.
 */
package com.cylanor.bazihero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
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
 * Instances can come only from bind, because the constructor is private. Every public field
 * therefore holds a view that bind actually found under the root, and none of them can be null.
 */
public final class ActivityDisplayChartBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout because bind casts the root it was given to that
   * type. Callers reach it only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final ImageView baziLogoImgView;

  /**
   * The day, hour, month and year branch views are four separate fields. Each one is filled from
   * its own id lookup in bind.
   */
  @NonNull
  public final ImageView branchDay;

  @NonNull
  public final ImageView branchHour;

  @NonNull
  public final ImageView branchMonth;

  /**
   * The numbered thumb fields follow the order of their names, so 10 sorts between 1 and 2. The
   * lookups and the constructor parameters use that same order.
   */
  @NonNull
  public final ImageView branchThumb1;

  @NonNull
  public final ImageView branchThumb10;

  @NonNull
  public final ImageView branchThumb2;

  @NonNull
  public final ImageView branchThumb3;

  @NonNull
  public final ImageView branchThumb4;

  @NonNull
  public final ImageView branchThumb5;

  @NonNull
  public final ImageView branchThumb6;

  @NonNull
  public final ImageView branchThumb7;

  @NonNull
  public final ImageView branchThumb8;

  @NonNull
  public final ImageView branchThumb9;

  @NonNull
  public final ImageView branchYear;

  @NonNull
  public final TextView chartCreatedTimeTxtView;

  @NonNull
  public final Button deleteBtn;

  /**
   * The field name follows the id desc_linerLayout as spelled. Renaming that id in the layout
   * means changing the lookup in bind as well, not this field.
   */
  @NonNull
  public final LinearLayout descLinerLayout;

  @NonNull
  public final Button diagnosisCloseBtn;

  /**
   * Held as a RelativeLayout because bind assigns the result of its lookup to a RelativeLayout
   * local. If the view with this id in the layout is some other kind, binding fails with a
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout diagnosisDetailsView;

  @NonNull
  public final Button diagnosisMoreInfoBtn;

  @NonNull
  public final LinearLayout diagnosisView;

  @NonNull
  public final RelativeLayout header;

  /**
   * Held as a GridLayout, so the element with id main_chart_gridView must be a GridLayout. The
   * same holds for subChartGridView and the sub_chart_gridView id.
   */
  @NonNull
  public final GridLayout mainChartGridView;

  @NonNull
  public final TextView noteTitle;

  @NonNull
  public final Button plotBtn;

  @NonNull
  public final ImageView stemDay;

  @NonNull
  public final ImageView stemHour;

  @NonNull
  public final ImageView stemMonth;

  @NonNull
  public final ImageView stemThumb1;

  @NonNull
  public final ImageView stemThumb10;

  @NonNull
  public final ImageView stemThumb2;

  @NonNull
  public final ImageView stemThumb3;

  @NonNull
  public final ImageView stemThumb4;

  @NonNull
  public final ImageView stemThumb5;

  @NonNull
  public final ImageView stemThumb6;

  @NonNull
  public final ImageView stemThumb7;

  @NonNull
  public final ImageView stemThumb8;

  @NonNull
  public final ImageView stemThumb9;

  @NonNull
  public final ImageView stemYear;

  /**
   * Like the other numbered groups, the sub branch, sub chart title and sub stem fields run 1, 10,
   * 2 through 9.
   */
  @NonNull
  public final ImageView subBranch1;

  @NonNull
  public final ImageView subBranch10;

  @NonNull
  public final ImageView subBranch2;

  @NonNull
  public final ImageView subBranch3;

  @NonNull
  public final ImageView subBranch4;

  @NonNull
  public final ImageView subBranch5;

  @NonNull
  public final ImageView subBranch6;

  @NonNull
  public final ImageView subBranch7;

  @NonNull
  public final ImageView subBranch8;

  @NonNull
  public final ImageView subBranch9;

  @NonNull
  public final GridLayout subChartGridView;

  @NonNull
  public final TextView subChartTitle1;

  @NonNull
  public final TextView subChartTitle10;

  @NonNull
  public final TextView subChartTitle2;

  @NonNull
  public final TextView subChartTitle3;

  @NonNull
  public final TextView subChartTitle4;

  @NonNull
  public final TextView subChartTitle5;

  @NonNull
  public final TextView subChartTitle6;

  @NonNull
  public final TextView subChartTitle7;

  @NonNull
  public final TextView subChartTitle8;

  @NonNull
  public final TextView subChartTitle9;

  @NonNull
  public final ImageView subStem1;

  @NonNull
  public final ImageView subStem10;

  @NonNull
  public final ImageView subStem2;

  @NonNull
  public final ImageView subStem3;

  @NonNull
  public final ImageView subStem4;

  @NonNull
  public final ImageView subStem5;

  @NonNull
  public final ImageView subStem6;

  @NonNull
  public final ImageView subStem7;

  @NonNull
  public final ImageView subStem8;

  @NonNull
  public final ImageView subStem9;

  /**
   * The parameter order must match the argument order in bind's constructor call exactly. Most
   * parameters are ImageViews, so swapping two of them still compiles but wires a field to the
   * wrong view. An example would be reordering branchThumb10 to come after branchThumb9 in one
   * place only.
   */
  private ActivityDisplayChartBinding(@NonNull RelativeLayout rootView, @NonNull Button backBtn,
      @NonNull ImageView baziLogoImgView, @NonNull ImageView branchDay,
      @NonNull ImageView branchHour, @NonNull ImageView branchMonth,
      @NonNull ImageView branchThumb1, @NonNull ImageView branchThumb10,
      @NonNull ImageView branchThumb2, @NonNull ImageView branchThumb3,
      @NonNull ImageView branchThumb4, @NonNull ImageView branchThumb5,
      @NonNull ImageView branchThumb6, @NonNull ImageView branchThumb7,
      @NonNull ImageView branchThumb8, @NonNull ImageView branchThumb9,
      @NonNull ImageView branchYear, @NonNull TextView chartCreatedTimeTxtView,
      @NonNull Button deleteBtn, @NonNull LinearLayout descLinerLayout,
      @NonNull Button diagnosisCloseBtn, @NonNull RelativeLayout diagnosisDetailsView,
      @NonNull Button diagnosisMoreInfoBtn, @NonNull LinearLayout diagnosisView,
      @NonNull RelativeLayout header, @NonNull GridLayout mainChartGridView,
      @NonNull TextView noteTitle, @NonNull Button plotBtn, @NonNull ImageView stemDay,
      @NonNull ImageView stemHour, @NonNull ImageView stemMonth, @NonNull ImageView stemThumb1,
      @NonNull ImageView stemThumb10, @NonNull ImageView stemThumb2, @NonNull ImageView stemThumb3,
      @NonNull ImageView stemThumb4, @NonNull ImageView stemThumb5, @NonNull ImageView stemThumb6,
      @NonNull ImageView stemThumb7, @NonNull ImageView stemThumb8, @NonNull ImageView stemThumb9,
      @NonNull ImageView stemYear, @NonNull ImageView subBranch1, @NonNull ImageView subBranch10,
      @NonNull ImageView subBranch2, @NonNull ImageView subBranch3, @NonNull ImageView subBranch4,
      @NonNull ImageView subBranch5, @NonNull ImageView subBranch6, @NonNull ImageView subBranch7,
      @NonNull ImageView subBranch8, @NonNull ImageView subBranch9,
      @NonNull GridLayout subChartGridView, @NonNull TextView subChartTitle1,
      @NonNull TextView subChartTitle10, @NonNull TextView subChartTitle2,
      @NonNull TextView subChartTitle3, @NonNull TextView subChartTitle4,
      @NonNull TextView subChartTitle5, @NonNull TextView subChartTitle6,
      @NonNull TextView subChartTitle7, @NonNull TextView subChartTitle8,
      @NonNull TextView subChartTitle9, @NonNull ImageView subStem1, @NonNull ImageView subStem10,
      @NonNull ImageView subStem2, @NonNull ImageView subStem3, @NonNull ImageView subStem4,
      @NonNull ImageView subStem5, @NonNull ImageView subStem6, @NonNull ImageView subStem7,
      @NonNull ImageView subStem8, @NonNull ImageView subStem9) {
    // Each parameter is stored in the field of the same name with no checks of its own. The
    // non-null guarantee comes entirely from the lookups in bind.
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.baziLogoImgView = baziLogoImgView;
    this.branchDay = branchDay;
    this.branchHour = branchHour;
    this.branchMonth = branchMonth;
    this.branchThumb1 = branchThumb1;
    this.branchThumb10 = branchThumb10;
    this.branchThumb2 = branchThumb2;
    this.branchThumb3 = branchThumb3;
    this.branchThumb4 = branchThumb4;
    this.branchThumb5 = branchThumb5;
    this.branchThumb6 = branchThumb6;
    this.branchThumb7 = branchThumb7;
    this.branchThumb8 = branchThumb8;
    this.branchThumb9 = branchThumb9;
    this.branchYear = branchYear;
    this.chartCreatedTimeTxtView = chartCreatedTimeTxtView;
    this.deleteBtn = deleteBtn;
    this.descLinerLayout = descLinerLayout;
    this.diagnosisCloseBtn = diagnosisCloseBtn;
    this.diagnosisDetailsView = diagnosisDetailsView;
    this.diagnosisMoreInfoBtn = diagnosisMoreInfoBtn;
    this.diagnosisView = diagnosisView;
    this.header = header;
    this.mainChartGridView = mainChartGridView;
    this.noteTitle = noteTitle;
    this.plotBtn = plotBtn;
    this.stemDay = stemDay;
    this.stemHour = stemHour;
    this.stemMonth = stemMonth;
    this.stemThumb1 = stemThumb1;
    this.stemThumb10 = stemThumb10;
    this.stemThumb2 = stemThumb2;
    this.stemThumb3 = stemThumb3;
    this.stemThumb4 = stemThumb4;
    this.stemThumb5 = stemThumb5;
    this.stemThumb6 = stemThumb6;
    this.stemThumb7 = stemThumb7;
    this.stemThumb8 = stemThumb8;
    this.stemThumb9 = stemThumb9;
    this.stemYear = stemYear;
    this.subBranch1 = subBranch1;
    this.subBranch10 = subBranch10;
    this.subBranch2 = subBranch2;
    this.subBranch3 = subBranch3;
    this.subBranch4 = subBranch4;
    this.subBranch5 = subBranch5;
    this.subBranch6 = subBranch6;
    this.subBranch7 = subBranch7;
    this.subBranch8 = subBranch8;
    this.subBranch9 = subBranch9;
    this.subChartGridView = subChartGridView;
    this.subChartTitle1 = subChartTitle1;
    this.subChartTitle10 = subChartTitle10;
    this.subChartTitle2 = subChartTitle2;
    this.subChartTitle3 = subChartTitle3;
    this.subChartTitle4 = subChartTitle4;
    this.subChartTitle5 = subChartTitle5;
    this.subChartTitle6 = subChartTitle6;
    this.subChartTitle7 = subChartTitle7;
    this.subChartTitle8 = subChartTitle8;
    this.subChartTitle9 = subChartTitle9;
    this.subStem1 = subStem1;
    this.subStem10 = subStem10;
    this.subStem2 = subStem2;
    this.subStem3 = subStem3;
    this.subStem4 = subStem4;
    this.subStem5 = subStem5;
    this.subStem6 = subStem6;
    this.subStem7 = subStem7;
    this.subStem8 = subStem8;
    this.subStem9 = subStem9;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the very object that was handed to bind, so getRoot() on a binding made from root v
    // is v itself.
    return rootView;
  }

  /**
   * Inflates with no parent and never attaches. Because no parent is given, the root's layout_*
   * attributes are never turned into LayoutParams; a container that adds it uses default ones.
   */
  @NonNull
  public static ActivityDisplayChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call below throws a
   * NullPointerException. When it is false, parent may still be given so the inflater can build
   * the root's LayoutParams from the parent's layout_* rules.
   */
  @NonNull
  public static ActivityDisplayChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag. With true, LayoutInflater.inflate returns the parent
    // instead of the inflated root, and bind would then receive the wrong view.
    View root = inflater.inflate(R.layout.activity_display_chart, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child. It uses the LayoutParams the inflater generated
      // from parent, because parent was passed in above.
      parent.addView(root);
    }
    // Binding runs after the attach. If a required view is missing, the exception leaves the root
    // already added to parent.
    return bind(root);
  }

  /**
   * rootView must be the top of this layout, a RelativeLayout. Each lookup runs before the cast,
   * so any other view usually fails on a missing id first. A view that has all the ids but is not
   * a RelativeLayout fails with a ClassCastException at the constructor call.
   */
  @NonNull
  public static ActivityDisplayChartBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A labeled block works as a single exit for every failed lookup. A break jumps past the
    // return to the error code with id still set. On success the return leaves the method, so the
    // code after the block runs only on a miss.
    missingId: {
      // id is assigned before each lookup so the error path knows which one failed. Dropping one
      // of these assignments would make a miss report the id of the previous lookup instead.
      id = R.id.backBtn;
      // findChildViewById is generic, so the cast to Button happens on this assignment. A view
      // with this id of an unrelated type throws a ClassCastException here rather than a
      // missing-view error.
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bazi_logo_imgView;
      ImageView baziLogoImgView = ViewBindings.findChildViewById(rootView, id);
      if (baziLogoImgView == null) {
        break missingId;
      }

      id = R.id.branchDay;
      ImageView branchDay = ViewBindings.findChildViewById(rootView, id);
      if (branchDay == null) {
        break missingId;
      }

      id = R.id.branchHour;
      ImageView branchHour = ViewBindings.findChildViewById(rootView, id);
      if (branchHour == null) {
        break missingId;
      }

      id = R.id.branchMonth;
      ImageView branchMonth = ViewBindings.findChildViewById(rootView, id);
      if (branchMonth == null) {
        break missingId;
      }

      // Lookups follow the field order, which puts branch_thumb10 before branch_thumb2. If both
      // are missing, the message names branch_thumb10, because that check runs first.
      id = R.id.branch_thumb1;
      ImageView branchThumb1 = ViewBindings.findChildViewById(rootView, id);
      if (branchThumb1 == null) {
        break missingId;
      }

      id = R.id.branch_thumb10;
      ImageView branchThumb10 = ViewBindings.findChildViewById(rootView, id);
      if (branchThumb10 == null) {
        break missingId;
      }

      id = R.id.branch_thumb2;
      ImageView branchThumb2 = ViewBindings.findChildViewById(rootView, id);
      if (branchThumb2 == null) {
        break missingId;
      }

      id = R.id.branch_thumb3;
      ImageView branchThumb3 = ViewBindings.findChildViewById(rootView, id);
      if (branchThumb3 == null) {
        break missingId;
      }

      id = R.id.branch_thumb4;
      ImageView branchThumb4 = ViewBindings.findChildViewById(rootView, id);
      if (branchThumb4 == null) {
        break missingId;
      }

      id = R.id.branch_thumb5;
      ImageView branchThumb5 = ViewBindings.findChildViewById(rootView, id);
      if (branchThumb5 == null) {
        break missingId;
      }

      id = R.id.branch_thumb6;
      ImageView branchThumb6 = ViewBindings.findChildViewById(rootView, id);
      if (branchThumb6 == null) {
        break missingId;
      }

      id = R.id.branch_thumb7;
      ImageView branchThumb7 = ViewBindings.findChildViewById(rootView, id);
      if (branchThumb7 == null) {
        break missingId;
      }

      id = R.id.branch_thumb8;
      ImageView branchThumb8 = ViewBindings.findChildViewById(rootView, id);
      if (branchThumb8 == null) {
        break missingId;
      }

      id = R.id.branch_thumb9;
      ImageView branchThumb9 = ViewBindings.findChildViewById(rootView, id);
      if (branchThumb9 == null) {
        break missingId;
      }

      id = R.id.branchYear;
      ImageView branchYear = ViewBindings.findChildViewById(rootView, id);
      if (branchYear == null) {
        break missingId;
      }

      id = R.id.chart_created_time_txtView;
      TextView chartCreatedTimeTxtView = ViewBindings.findChildViewById(rootView, id);
      if (chartCreatedTimeTxtView == null) {
        break missingId;
      }

      // Worked case: if deleteBtn and plotBtn are both absent, the break happens here with id =
      // R.id.deleteBtn. The plotBtn check is never reached, so the error reports only deleteBtn.
      id = R.id.deleteBtn;
      Button deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.desc_linerLayout;
      LinearLayout descLinerLayout = ViewBindings.findChildViewById(rootView, id);
      if (descLinerLayout == null) {
        break missingId;
      }

      id = R.id.diagnosisCloseBtn;
      Button diagnosisCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (diagnosisCloseBtn == null) {
        break missingId;
      }

      id = R.id.diagnosisDetailsView;
      RelativeLayout diagnosisDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (diagnosisDetailsView == null) {
        break missingId;
      }

      id = R.id.diagnosisMoreInfoBtn;
      Button diagnosisMoreInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (diagnosisMoreInfoBtn == null) {
        break missingId;
      }

      id = R.id.diagnosisView;
      LinearLayout diagnosisView = ViewBindings.findChildViewById(rootView, id);
      if (diagnosisView == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // The grid container and the image views inside it are each looked up by their own id. A
      // lookup does not depend on where in the tree the view sits, only on its id.
      id = R.id.main_chart_gridView;
      GridLayout mainChartGridView = ViewBindings.findChildViewById(rootView, id);
      if (mainChartGridView == null) {
        break missingId;
      }

      id = R.id.note_title;
      TextView noteTitle = ViewBindings.findChildViewById(rootView, id);
      if (noteTitle == null) {
        break missingId;
      }

      id = R.id.plotBtn;
      Button plotBtn = ViewBindings.findChildViewById(rootView, id);
      if (plotBtn == null) {
        break missingId;
      }

      id = R.id.stemDay;
      ImageView stemDay = ViewBindings.findChildViewById(rootView, id);
      if (stemDay == null) {
        break missingId;
      }

      id = R.id.stemHour;
      ImageView stemHour = ViewBindings.findChildViewById(rootView, id);
      if (stemHour == null) {
        break missingId;
      }

      id = R.id.stemMonth;
      ImageView stemMonth = ViewBindings.findChildViewById(rootView, id);
      if (stemMonth == null) {
        break missingId;
      }

      id = R.id.stem_thumb1;
      ImageView stemThumb1 = ViewBindings.findChildViewById(rootView, id);
      if (stemThumb1 == null) {
        break missingId;
      }

      id = R.id.stem_thumb10;
      ImageView stemThumb10 = ViewBindings.findChildViewById(rootView, id);
      if (stemThumb10 == null) {
        break missingId;
      }

      id = R.id.stem_thumb2;
      ImageView stemThumb2 = ViewBindings.findChildViewById(rootView, id);
      if (stemThumb2 == null) {
        break missingId;
      }

      id = R.id.stem_thumb3;
      ImageView stemThumb3 = ViewBindings.findChildViewById(rootView, id);
      if (stemThumb3 == null) {
        break missingId;
      }

      id = R.id.stem_thumb4;
      ImageView stemThumb4 = ViewBindings.findChildViewById(rootView, id);
      if (stemThumb4 == null) {
        break missingId;
      }

      id = R.id.stem_thumb5;
      ImageView stemThumb5 = ViewBindings.findChildViewById(rootView, id);
      if (stemThumb5 == null) {
        break missingId;
      }

      id = R.id.stem_thumb6;
      ImageView stemThumb6 = ViewBindings.findChildViewById(rootView, id);
      if (stemThumb6 == null) {
        break missingId;
      }

      id = R.id.stem_thumb7;
      ImageView stemThumb7 = ViewBindings.findChildViewById(rootView, id);
      if (stemThumb7 == null) {
        break missingId;
      }

      id = R.id.stem_thumb8;
      ImageView stemThumb8 = ViewBindings.findChildViewById(rootView, id);
      if (stemThumb8 == null) {
        break missingId;
      }

      id = R.id.stem_thumb9;
      ImageView stemThumb9 = ViewBindings.findChildViewById(rootView, id);
      if (stemThumb9 == null) {
        break missingId;
      }

      id = R.id.stemYear;
      ImageView stemYear = ViewBindings.findChildViewById(rootView, id);
      if (stemYear == null) {
        break missingId;
      }

      // The sub branch, sub chart title and sub stem lookups run as three blocks of ten. Each
      // block is in the same 1, 10, 2 to 9 order as its fields.
      id = R.id.sub_branch1;
      ImageView subBranch1 = ViewBindings.findChildViewById(rootView, id);
      if (subBranch1 == null) {
        break missingId;
      }

      id = R.id.sub_branch10;
      ImageView subBranch10 = ViewBindings.findChildViewById(rootView, id);
      if (subBranch10 == null) {
        break missingId;
      }

      id = R.id.sub_branch2;
      ImageView subBranch2 = ViewBindings.findChildViewById(rootView, id);
      if (subBranch2 == null) {
        break missingId;
      }

      id = R.id.sub_branch3;
      ImageView subBranch3 = ViewBindings.findChildViewById(rootView, id);
      if (subBranch3 == null) {
        break missingId;
      }

      id = R.id.sub_branch4;
      ImageView subBranch4 = ViewBindings.findChildViewById(rootView, id);
      if (subBranch4 == null) {
        break missingId;
      }

      id = R.id.sub_branch5;
      ImageView subBranch5 = ViewBindings.findChildViewById(rootView, id);
      if (subBranch5 == null) {
        break missingId;
      }

      id = R.id.sub_branch6;
      ImageView subBranch6 = ViewBindings.findChildViewById(rootView, id);
      if (subBranch6 == null) {
        break missingId;
      }

      id = R.id.sub_branch7;
      ImageView subBranch7 = ViewBindings.findChildViewById(rootView, id);
      if (subBranch7 == null) {
        break missingId;
      }

      id = R.id.sub_branch8;
      ImageView subBranch8 = ViewBindings.findChildViewById(rootView, id);
      if (subBranch8 == null) {
        break missingId;
      }

      id = R.id.sub_branch9;
      ImageView subBranch9 = ViewBindings.findChildViewById(rootView, id);
      if (subBranch9 == null) {
        break missingId;
      }

      // Typed as GridLayout, so a different view carrying this id fails on the cast at this
      // assignment.
      id = R.id.sub_chart_gridView;
      GridLayout subChartGridView = ViewBindings.findChildViewById(rootView, id);
      if (subChartGridView == null) {
        break missingId;
      }

      id = R.id.sub_chart_title1;
      TextView subChartTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (subChartTitle1 == null) {
        break missingId;
      }

      id = R.id.sub_chart_title10;
      TextView subChartTitle10 = ViewBindings.findChildViewById(rootView, id);
      if (subChartTitle10 == null) {
        break missingId;
      }

      id = R.id.sub_chart_title2;
      TextView subChartTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (subChartTitle2 == null) {
        break missingId;
      }

      id = R.id.sub_chart_title3;
      TextView subChartTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (subChartTitle3 == null) {
        break missingId;
      }

      id = R.id.sub_chart_title4;
      TextView subChartTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (subChartTitle4 == null) {
        break missingId;
      }

      id = R.id.sub_chart_title5;
      TextView subChartTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (subChartTitle5 == null) {
        break missingId;
      }

      id = R.id.sub_chart_title6;
      TextView subChartTitle6 = ViewBindings.findChildViewById(rootView, id);
      if (subChartTitle6 == null) {
        break missingId;
      }

      id = R.id.sub_chart_title7;
      TextView subChartTitle7 = ViewBindings.findChildViewById(rootView, id);
      if (subChartTitle7 == null) {
        break missingId;
      }

      id = R.id.sub_chart_title8;
      TextView subChartTitle8 = ViewBindings.findChildViewById(rootView, id);
      if (subChartTitle8 == null) {
        break missingId;
      }

      id = R.id.sub_chart_title9;
      TextView subChartTitle9 = ViewBindings.findChildViewById(rootView, id);
      if (subChartTitle9 == null) {
        break missingId;
      }

      id = R.id.sub_stem1;
      ImageView subStem1 = ViewBindings.findChildViewById(rootView, id);
      if (subStem1 == null) {
        break missingId;
      }

      id = R.id.sub_stem10;
      ImageView subStem10 = ViewBindings.findChildViewById(rootView, id);
      if (subStem10 == null) {
        break missingId;
      }

      id = R.id.sub_stem2;
      ImageView subStem2 = ViewBindings.findChildViewById(rootView, id);
      if (subStem2 == null) {
        break missingId;
      }

      id = R.id.sub_stem3;
      ImageView subStem3 = ViewBindings.findChildViewById(rootView, id);
      if (subStem3 == null) {
        break missingId;
      }

      id = R.id.sub_stem4;
      ImageView subStem4 = ViewBindings.findChildViewById(rootView, id);
      if (subStem4 == null) {
        break missingId;
      }

      id = R.id.sub_stem5;
      ImageView subStem5 = ViewBindings.findChildViewById(rootView, id);
      if (subStem5 == null) {
        break missingId;
      }

      id = R.id.sub_stem6;
      ImageView subStem6 = ViewBindings.findChildViewById(rootView, id);
      if (subStem6 == null) {
        break missingId;
      }

      id = R.id.sub_stem7;
      ImageView subStem7 = ViewBindings.findChildViewById(rootView, id);
      if (subStem7 == null) {
        break missingId;
      }

      id = R.id.sub_stem8;
      ImageView subStem8 = ViewBindings.findChildViewById(rootView, id);
      if (subStem8 == null) {
        break missingId;
      }

      // This is the last required lookup. Passing it means every field has a non-null view, and
      // control falls through to the constructor call.
      id = R.id.sub_stem9;
      ImageView subStem9 = ViewBindings.findChildViewById(rootView, id);
      if (subStem9 == null) {
        break missingId;
      }

      // The cast to RelativeLayout is the only check on the root's type. The argument list must
      // stay in step with the constructor's parameter order, since most of the arguments share the
      // ImageView type.
      return new ActivityDisplayChartBinding((RelativeLayout) rootView, backBtn, baziLogoImgView,
          branchDay, branchHour, branchMonth, branchThumb1, branchThumb10, branchThumb2,
          branchThumb3, branchThumb4, branchThumb5, branchThumb6, branchThumb7, branchThumb8,
          branchThumb9, branchYear, chartCreatedTimeTxtView, deleteBtn, descLinerLayout,
          diagnosisCloseBtn, diagnosisDetailsView, diagnosisMoreInfoBtn, diagnosisView, header,
          mainChartGridView, noteTitle, plotBtn, stemDay, stemHour, stemMonth, stemThumb1,
          stemThumb10, stemThumb2, stemThumb3, stemThumb4, stemThumb5, stemThumb6, stemThumb7,
          stemThumb8, stemThumb9, stemYear, subBranch1, subBranch10, subBranch2, subBranch3,
          subBranch4, subBranch5, subBranch6, subBranch7, subBranch8, subBranch9, subChartGridView,
          subChartTitle1, subChartTitle10, subChartTitle2, subChartTitle3, subChartTitle4,
          subChartTitle5, subChartTitle6, subChartTitle7, subChartTitle8, subChartTitle9, subStem1,
          subStem10, subStem2, subStem3, subStem4, subStem5, subStem6, subStem7, subStem8, subStem9
          );
    }
    // Reached only through a break, so id holds the first failing id. getResourceName gives the
    // full package:type/entry form, for example com.cylanor.bazihero:id/plotBtn when plotBtn was
    // the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException whose message ends with that resource
    // name. Callers that want to handle a layout without a required view must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

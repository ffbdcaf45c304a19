/*
 * Holds typed references to the views of the activity_selected_chart layout, so callers can reach
 * them without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads or hands an existing root to bind. Both paths end in bind, which looks up each
 * expected ID beneath the root and passes every found view to the private constructor in one fixed
 * order. If any ID is absent, bind stops at the first missing one and throws a
 * NullPointerException naming that resource, so every field of a returned instance is set. The
 * root must be a RelativeLayout, because bind casts it.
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
 * Instances come only from bind, because the constructor is private. Once built, the object is a
 * fixed set of view references and holds no other state.
 */
public final class ActivitySelectedChartBinding implements ViewBinding {
  /**
   * The root of the inflated layout, kept private and exposed through getRoot to satisfy
   * ViewBinding. It is the same object that was passed to bind, after a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is final and set once in the constructor. The NonNull marks hold
   * because bind refuses to construct the object when any lookup returns null. Field names follow
   * the layout IDs with underscores removed and the next letter capitalized, so branch_thumb1
   * becomes branchThumb1.
   */
  @NonNull
  public final Button backBtn;

  @NonNull
  public final ImageView baziLogoImgView;

  /**
   * The Year, Month, Day and Hour stem and branch images are looked up by IDs such as
   * R.id.branchDay that are already camelCase, so these field names match their IDs exactly.
   */
  @NonNull
  public final ImageView branchDay;

  @NonNull
  public final ImageView branchHour;

  @NonNull
  public final ImageView branchMonth;

  /**
   * The branchThumb, stemThumb, subBranch, subStem and subChartTitle families each have members
   * numbered 1 to 10. They are ordered as strings, so 10 sits right after 1, and the same order
   * repeats in the constructor and in bind.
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

  /**
   * buttonGroupView, mainChartGridView and subChartGridView are declared as GridLayout. If the
   * layout puts a different class under one of those IDs, bind fails with a ClassCastException at
   * the assignment, not with the missing-view error.
   */
  @NonNull
  public final GridLayout buttonGroupView;

  /**
   * chartInfoTxtView and noteTitle are the only TextViews outside the numbered subChartTitle
   * family, and bind requires both.
   */
  @NonNull
  public final TextView chartInfoTxtView;

  @NonNull
  public final Button componentsBtn;

  @NonNull
  public final Button dayMasterBtn;

  @NonNull
  public final Button deleteBtn;

  @NonNull
  public final LinearLayout descLinerLayout;

  @NonNull
  public final Button diagnosisCloseBtn;

  /**
   * diagnosisDetailsView is a RelativeLayout while diagnosisView is a LinearLayout. The types
   * declared here must match the classes the layout uses for those IDs, or the typed lookup in
   * bind fails.
   */
  @NonNull
  public final RelativeLayout diagnosisDetailsView;

  @NonNull
  public final Button diagnosisMoreInfoBtn;

  @NonNull
  public final LinearLayout diagnosisView;

  @NonNull
  public final Button editBtn;

  @NonNull
  public final Button emptyBtn;

  @NonNull
  public final Button fiveElementBtn;

  /**
   * header has the same type as the root but is a separate view, found by R.id.header below the
   * root.
   */
  @NonNull
  public final RelativeLayout header;

  /**
   * mainChartGridView and subChartGridView are looked up on their own. Bind does not check whether
   * the stem and branch images actually sit inside them, only that each ID exists somewhere under
   * the root.
   */
  @NonNull
  public final GridLayout mainChartGridView;

  @NonNull
  public final Button matchMakerBtn;

  @NonNull
  public final TextView noteTitle;

  @NonNull
  public final Button profilesGodsBtn;

  @NonNull
  public final Button qiAnalysisBtn;

  @NonNull
  public final Button qiBoostBtn;

  @NonNull
  public final Button starBtn;

  @NonNull
  public final ImageView stemDay;

  @NonNull
  public final ImageView stemHour;

  @NonNull
  public final ImageView stemMonth;

  /**
   * The stemThumb fields share their numbering with the branchThumb fields, but each is resolved
   * independently. A layout that has stem_thumb3 but lacks branch_thumb3 still makes bind throw.
   */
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
   * subBranch, subStem and subChartTitle have ten fields each, and bind requires all thirty.
   * Removing any numbered slot from the layout makes bind throw unless bind and the constructor
   * change with it.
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

  /**
   * subChartGridView comes alphabetically between subBranch9 and subChartTitle1. The fields, the
   * parameters and the lookups all keep that same sorted position.
   */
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
   * superGodsBtn and talentBridgeBtn are the last two fields and the last two lookups in bind, so
   * they also end the constructor's parameter list.
   */
  @NonNull
  public final Button superGodsBtn;

  @NonNull
  public final Button talentBridgeBtn;

  /**
   * The parameters are positional and many share a type: there are 49 ImageView parameters and 16
   * Button parameters. Swapping two same-typed arguments in bind's call still compiles and
   * silently puts a view in the wrong field. The order here must stay aligned with the field list
   * and with bind's return statement.
   */
  private ActivitySelectedChartBinding(@NonNull RelativeLayout rootView, @NonNull Button backBtn,
      @NonNull ImageView baziLogoImgView, @NonNull ImageView branchDay,
      @NonNull ImageView branchHour, @NonNull ImageView branchMonth,
      @NonNull ImageView branchThumb1, @NonNull ImageView branchThumb10,
      @NonNull ImageView branchThumb2, @NonNull ImageView branchThumb3,
      @NonNull ImageView branchThumb4, @NonNull ImageView branchThumb5,
      @NonNull ImageView branchThumb6, @NonNull ImageView branchThumb7,
      @NonNull ImageView branchThumb8, @NonNull ImageView branchThumb9,
      @NonNull ImageView branchYear, @NonNull GridLayout buttonGroupView,
      @NonNull TextView chartInfoTxtView, @NonNull Button componentsBtn,
      @NonNull Button dayMasterBtn, @NonNull Button deleteBtn,
      @NonNull LinearLayout descLinerLayout, @NonNull Button diagnosisCloseBtn,
      @NonNull RelativeLayout diagnosisDetailsView, @NonNull Button diagnosisMoreInfoBtn,
      @NonNull LinearLayout diagnosisView, @NonNull Button editBtn, @NonNull Button emptyBtn,
      @NonNull Button fiveElementBtn, @NonNull RelativeLayout header,
      @NonNull GridLayout mainChartGridView, @NonNull Button matchMakerBtn,
      @NonNull TextView noteTitle, @NonNull Button profilesGodsBtn, @NonNull Button qiAnalysisBtn,
      @NonNull Button qiBoostBtn, @NonNull Button starBtn, @NonNull ImageView stemDay,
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
      @NonNull ImageView subStem8, @NonNull ImageView subStem9, @NonNull Button superGodsBtn,
      @NonNull Button talentBridgeBtn) {
    // These are plain assignments with no checks. The constructor relies on bind having supplied a
    // non-null view of the declared type for every one of the 85 parameters.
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
    this.buttonGroupView = buttonGroupView;
    this.chartInfoTxtView = chartInfoTxtView;
    this.componentsBtn = componentsBtn;
    this.dayMasterBtn = dayMasterBtn;
    this.deleteBtn = deleteBtn;
    this.descLinerLayout = descLinerLayout;
    this.diagnosisCloseBtn = diagnosisCloseBtn;
    this.diagnosisDetailsView = diagnosisDetailsView;
    this.diagnosisMoreInfoBtn = diagnosisMoreInfoBtn;
    this.diagnosisView = diagnosisView;
    this.editBtn = editBtn;
    this.emptyBtn = emptyBtn;
    this.fiveElementBtn = fiveElementBtn;
    this.header = header;
    this.mainChartGridView = mainChartGridView;
    this.matchMakerBtn = matchMakerBtn;
    this.noteTitle = noteTitle;
    this.profilesGodsBtn = profilesGodsBtn;
    this.qiAnalysisBtn = qiAnalysisBtn;
    this.qiBoostBtn = qiBoostBtn;
    this.starBtn = starBtn;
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
    this.superGodsBtn = superGodsBtn;
    this.talentBridgeBtn = talentBridgeBtn;
  }

  /**
   * Returns the stored root unchanged on every call, typed as RelativeLayout instead of the View
   * that the interface declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout parameters are not resolved
   * against any container. The result still goes through bind and can throw the same missing-view
   * error.
   */
  @NonNull
  public static ActivitySelectedChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the root is added
   * with parent.addView. When a parent is given, LayoutInflater uses it to build the root's layout
   * parameters even though attachment is done separately.
   */
  @NonNull
  public static ActivitySelectedChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root instead of the parent. Bind
    // needs that root: with true, the parent would come back, and the RelativeLayout cast and the
    // ID search would target the wrong view.
    View root = inflater.inflate(R.layout.activity_selected_chart, parent, false);
    // Attachment is done by hand after inflation, so the returned root stays the layout's own
    // while still being added to the parent when asked. addView runs before bind, so if bind then
    // throws, the view stays attached to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so the same ID checks run whether the layout was just inflated
    // or supplied by the caller.
    return bind(root);
  }

  /**
   * Accepts any view, but it must be this layout's root or a RelativeLayout with the same IDs
   * beneath it. The IDs are searched below rootView, and the final cast requires a RelativeLayout.
   * For example, passing a child of the layout makes the lookups for views outside that child
   * return null, and the first such ID in lookup order is reported.
   */
  @NonNull
  public static ActivitySelectedChartBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so its value survives the break. Whenever control
    // reaches the error path, id holds the ID whose lookup just failed.
    int id;
    // The labeled block works as a forward jump. Each null check breaks out of it and skips the
    // return, and the success path returns from inside, so the code after the block runs only on
    // failure.
    missingId: {
      // Each step assigns id before the lookup, so a failure reports this step's ID. If the
      // assignment moved after the null check, a failure would report the previous step's ID.
      id = R.id.backBtn;
      Button backBtn = ViewBindings.findChildViewById(rootView, id);
      // The first null ends the scan, so only the first missing view in this order is reported. A
      // layout missing both backBtn and talentBridgeBtn produces an error that names only backBtn.
      if (backBtn == null) {
        break missingId;
      }

      // The ID bazi_logo_imgView mixes underscores and camelCase. The field name baziLogoImgView
      // comes from dropping each underscore and capitalizing the letter after it, while the
      // existing capitals stay as they are.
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

      // The thumb lookups run 1, 10, 2, 3 up to 9, in string order. A layout lacking both
      // branch_thumb10 and branch_thumb2 therefore reports branch_thumb10.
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

      // findChildViewById returns the type of the assignment target. A view with this ID that is
      // not a GridLayout throws a ClassCastException here instead of reaching the missing-view
      // path.
      id = R.id.buttonGroupView;
      GridLayout buttonGroupView = ViewBindings.findChildViewById(rootView, id);
      if (buttonGroupView == null) {
        break missingId;
      }

      id = R.id.chart_info_txtView;
      TextView chartInfoTxtView = ViewBindings.findChildViewById(rootView, id);
      if (chartInfoTxtView == null) {
        break missingId;
      }

      id = R.id.componentsBtn;
      Button componentsBtn = ViewBindings.findChildViewById(rootView, id);
      if (componentsBtn == null) {
        break missingId;
      }

      id = R.id.dayMasterBtn;
      Button dayMasterBtn = ViewBindings.findChildViewById(rootView, id);
      if (dayMasterBtn == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      Button deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      // The id is spelled desc_linerLayout, and the field copies that spelling. Renaming the id
      // in the layout means changing this lookup as well.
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

      id = R.id.editBtn;
      Button editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      id = R.id.emptyBtn;
      Button emptyBtn = ViewBindings.findChildViewById(rootView, id);
      if (emptyBtn == null) {
        break missingId;
      }

      id = R.id.fiveElementBtn;
      Button fiveElementBtn = ViewBindings.findChildViewById(rootView, id);
      if (fiveElementBtn == null) {
        break missingId;
      }

      // The search covers views below rootView, so R.id.header resolves to a descendant. An ID set
      // on the root itself would not be matched by these lookups.
      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // main_chart_gridView keeps its mixed spelling in the ID, and the field becomes
      // mainChartGridView. Code that refers to either name must change together with the other.
      id = R.id.main_chart_gridView;
      GridLayout mainChartGridView = ViewBindings.findChildViewById(rootView, id);
      if (mainChartGridView == null) {
        break missingId;
      }

      id = R.id.matchMakerBtn;
      Button matchMakerBtn = ViewBindings.findChildViewById(rootView, id);
      if (matchMakerBtn == null) {
        break missingId;
      }

      id = R.id.note_title;
      TextView noteTitle = ViewBindings.findChildViewById(rootView, id);
      if (noteTitle == null) {
        break missingId;
      }

      id = R.id.profilesGodsBtn;
      Button profilesGodsBtn = ViewBindings.findChildViewById(rootView, id);
      if (profilesGodsBtn == null) {
        break missingId;
      }

      id = R.id.qiAnalysisBtn;
      Button qiAnalysisBtn = ViewBindings.findChildViewById(rootView, id);
      if (qiAnalysisBtn == null) {
        break missingId;
      }

      id = R.id.qiBoostBtn;
      Button qiBoostBtn = ViewBindings.findChildViewById(rootView, id);
      if (qiBoostBtn == null) {
        break missingId;
      }

      id = R.id.starBtn;
      Button starBtn = ViewBindings.findChildViewById(rootView, id);
      if (starBtn == null) {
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

      // The sub_branch, sub_chart_title and sub_stem families are resolved one after another, ten
      // each, in string order. The sub_chart_gridView lookup sits between sub_branch9 and
      // sub_chart_title1 for the same reason.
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

      id = R.id.sub_chart_gridView;
      GridLayout subChartGridView = ViewBindings.findChildViewById(rootView, id);
      if (subChartGridView == null) {
        break missingId;
      }

      // subChartTitleN shares its number with subBranchN and subStemN, but bind checks nothing
      // about how they relate and finds each one on its own.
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

      id = R.id.sub_stem9;
      ImageView subStem9 = ViewBindings.findChildViewById(rootView, id);
      if (subStem9 == null) {
        break missingId;
      }

      // superGodsBtn and talentBridgeBtn are looked up last only because of alphabetical order. A
      // layout missing one of them fails only after all the earlier lookups have succeeded.
      id = R.id.superGodsBtn;
      Button superGodsBtn = ViewBindings.findChildViewById(rootView, id);
      if (superGodsBtn == null) {
        break missingId;
      }

      // This is the last required view. Passing this check means all 84 lookups returned a view.
      id = R.id.talentBridgeBtn;
      Button talentBridgeBtn = ViewBindings.findChildViewById(rootView, id);
      if (talentBridgeBtn == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws a ClassCastException here, and only after every
      // ID was found. The arguments follow the constructor's parameter order exactly.
      return new ActivitySelectedChartBinding((RelativeLayout) rootView, backBtn, baziLogoImgView,
          branchDay, branchHour, branchMonth, branchThumb1, branchThumb10, branchThumb2,
          branchThumb3, branchThumb4, branchThumb5, branchThumb6, branchThumb7, branchThumb8,
          branchThumb9, branchYear, buttonGroupView, chartInfoTxtView, componentsBtn, dayMasterBtn,
          deleteBtn, descLinerLayout, diagnosisCloseBtn, diagnosisDetailsView, diagnosisMoreInfoBtn,
          diagnosisView, editBtn, emptyBtn, fiveElementBtn, header, mainChartGridView,
          matchMakerBtn, noteTitle, profilesGodsBtn, qiAnalysisBtn, qiBoostBtn, starBtn, stemDay,
          stemHour, stemMonth, stemThumb1, stemThumb10, stemThumb2, stemThumb3, stemThumb4,
          stemThumb5, stemThumb6, stemThumb7, stemThumb8, stemThumb9, stemYear, subBranch1,
          subBranch10, subBranch2, subBranch3, subBranch4, subBranch5, subBranch6, subBranch7,
          subBranch8, subBranch9, subChartGridView, subChartTitle1, subChartTitle10, subChartTitle2,
          subChartTitle3, subChartTitle4, subChartTitle5, subChartTitle6, subChartTitle7,
          subChartTitle8, subChartTitle9, subStem1, subStem10, subStem2, subStem3, subStem4,
          subStem5, subStem6, subStem7, subStem8, subStem9, superGodsBtn, talentBridgeBtn);
    }
    // Runs only after a break. It turns the numeric id into its full resource name so the message
    // names the missing view. The local variable missingId reuses the label's name, which Java
    // allows because labels and variables are in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, instead of returning null, means no caller ever receives a partly bound object. A
    // layout mismatch surfaces when bind or inflate is called, not later at a field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the eleven views of the fragment_main_bazichart layout under a
 * RelativeLayout root: a GridLayout, four branch images, four stem images for year, month, day and
 * hour, and two text views. Either inflate overload builds the layout and passes its root to bind,
 * which looks up each child by id in a fixed order. The instance is constructed only after every
 * lookup succeeds. The first child that is not found makes bind throw a NullPointerException
 * carrying its resource name, so a returned instance never has a null field.
 */
package com.cylanor.bazihero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylanor.bazihero.R;

public final class FragmentMainBazichartBinding implements ViewBinding {
  /**
   * bind casts the given view to RelativeLayout before storing it here, so the layout's root must
   * be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridLayout bazichart;

  @NonNull
  public final ImageView branchDay;

  @NonNull
  public final ImageView branchHour;

  @NonNull
  public final ImageView branchMonth;

  @NonNull
  public final ImageView branchYear;

  @NonNull
  public final TextView curDateTime;

  @NonNull
  public final ImageView stemDay;

  @NonNull
  public final ImageView stemHour;

  @NonNull
  public final ImageView stemMonth;

  @NonNull
  public final ImageView stemYear;

  @NonNull
  public final TextView todayTitle;

  /**
   * Only bind calls this, once all eleven views have been found, which keeps the NonNull fields
   * non-null.
   */
  private FragmentMainBazichartBinding(@NonNull RelativeLayout rootView,
      @NonNull GridLayout bazichart, @NonNull ImageView branchDay, @NonNull ImageView branchHour,
      @NonNull ImageView branchMonth, @NonNull ImageView branchYear, @NonNull TextView curDateTime,
      @NonNull ImageView stemDay, @NonNull ImageView stemHour, @NonNull ImageView stemMonth,
      @NonNull ImageView stemYear, @NonNull TextView todayTitle) {
    this.rootView = rootView;
    this.bazichart = bazichart;
    this.branchDay = branchDay;
    this.branchHour = branchHour;
    this.branchMonth = branchMonth;
    this.branchYear = branchYear;
    this.curDateTime = curDateTime;
    this.stemDay = stemDay;
    this.stemHour = stemHour;
    this.stemMonth = stemMonth;
    this.stemYear = stemYear;
    this.todayTitle = todayTitle;
  }

  /**
   * Returns the root that inflate produced or bind received, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, inflation applies no parent layout params and leaves the view detached.
   */
  @NonNull
  public static FragmentMainBazichartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach, so the parent serves only for layout params; when
   * attachToParent is true the root is added with addView, so a null parent is not allowed then.
   */
  @NonNull
  public static FragmentMainBazichartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main_bazichart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBazichartBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id for the error message.
    int id;
    // A null result from any lookup breaks out of this labeled block to the error path and skips
    // the constructor.
    missingId: {
      id = R.id.bazichart;
      GridLayout bazichart = ViewBindings.findChildViewById(rootView, id);
      if (bazichart == null) {
        break missingId;
      }

      // All four branch images are looked up before curDateTime, and the four stems after it, so a
      // layout missing only stemDay gets through the branches and curDateTime, then fails at
      // stemDay.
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

      id = R.id.branchYear;
      ImageView branchYear = ViewBindings.findChildViewById(rootView, id);
      if (branchYear == null) {
        break missingId;
      }

      id = R.id.curDateTime;
      TextView curDateTime = ViewBindings.findChildViewById(rootView, id);
      if (curDateTime == null) {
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

      id = R.id.stemYear;
      ImageView stemYear = ViewBindings.findChildViewById(rootView, id);
      if (stemYear == null) {
        break missingId;
      }

      id = R.id.todayTitle;
      TextView todayTitle = ViewBindings.findChildViewById(rootView, id);
      if (todayTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even when every child was
      // found.
      return new FragmentMainBazichartBinding((RelativeLayout) rootView, bazichart, branchDay,
          branchHour, branchMonth, branchYear, curDateTime, stemDay, stemHour, stemMonth, stemYear,
          todayTitle);
    }
    // Names only the first missing view in lookup order; with both branchHour and todayTitle
    // absent, the message names branchHour.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

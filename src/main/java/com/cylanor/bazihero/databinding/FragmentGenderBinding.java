/*
 * Wraps the fragment_gender layout in an object whose final fields point at its seven required
 * children, four LinearLayouts and three TextViews, under a LinearLayout root. The inflate
 * overloads delegate to bind. bind fills every field before the private constructor runs, so a
 * caller either gets a complete binding or a NullPointerException naming the first id that is
 * absent.
 */
package com.cylanor.bazihero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylanor.bazihero.R;

public final class FragmentGenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, as are femaleBtn, maleBtn and unknownBtn, so only View and LinearLayout
   * methods are available on them.
   */
  @NonNull
  public final LinearLayout cancelBtn;

  @NonNull
  public final LinearLayout femaleBtn;

  @NonNull
  public final TextView firstTxt;

  @NonNull
  public final LinearLayout maleBtn;

  @NonNull
  public final TextView secondTxt;

  /**
   * Distinct from unknownBtn below. The two names differ in letter case and map to the separate
   * ids R.id.unKnownTxt and R.id.unknownBtn.
   */
  @NonNull
  public final TextView unKnownTxt;

  @NonNull
  public final LinearLayout unknownBtn;

  /**
   * Only bind calls this, after each of the seven children has been checked for null.
   */
  private FragmentGenderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cancelBtn,
      @NonNull LinearLayout femaleBtn, @NonNull TextView firstTxt, @NonNull LinearLayout maleBtn,
      @NonNull TextView secondTxt, @NonNull TextView unKnownTxt,
      @NonNull LinearLayout unknownBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.femaleBtn = femaleBtn;
    this.firstTxt = firstTxt;
    this.maleBtn = maleBtn;
    this.secondTxt = secondTxt;
    this.unKnownTxt = unKnownTxt;
    this.unknownBtn = unknownBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, with parent used only for layout params. The addView
    // below attaches it when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out and is reported by id.
    int id;
    // Lookups run in declaration order. Example: if firstTxt is missing, cancelBtn and femaleBtn
    // are found first, then the break leaves id as R.id.firstTxt, and the remaining four are never
    // looked up.
    missingId: {
      id = R.id.cancelBtn;
      LinearLayout cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.femaleBtn;
      LinearLayout femaleBtn = ViewBindings.findChildViewById(rootView, id);
      if (femaleBtn == null) {
        break missingId;
      }

      id = R.id.firstTxt;
      TextView firstTxt = ViewBindings.findChildViewById(rootView, id);
      if (firstTxt == null) {
        break missingId;
      }

      id = R.id.maleBtn;
      LinearLayout maleBtn = ViewBindings.findChildViewById(rootView, id);
      if (maleBtn == null) {
        break missingId;
      }

      id = R.id.secondTxt;
      TextView secondTxt = ViewBindings.findChildViewById(rootView, id);
      if (secondTxt == null) {
        break missingId;
      }

      id = R.id.unKnownTxt;
      TextView unKnownTxt = ViewBindings.findChildViewById(rootView, id);
      if (unKnownTxt == null) {
        break missingId;
      }

      id = R.id.unknownBtn;
      LinearLayout unknownBtn = ViewBindings.findChildViewById(rootView, id);
      if (unknownBtn == null) {
        break missingId;
      }

      // Reached only with all seven children found. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentGenderBinding((LinearLayout) rootView, cancelBtn, femaleBtn, firstTxt,
          maleBtn, secondTxt, unKnownTxt, unknownBtn);
    }
    // Turns the numeric id into its resource name, so the exception text names the missing child,
    // not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

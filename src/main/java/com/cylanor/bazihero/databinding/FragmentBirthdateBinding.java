/*
 * Binds a LinearLayout layout holding a DatePicker and a confirm Button, so callers read and react
 * to them through final fields. inflate creates the tree, and bind looks up the button and then
 * the picker, building the binding only when both exist.
 */
package com.cylanor.bazihero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylanor.bazihero.R;

public final class FragmentBirthdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button birthDateConfirm;

  @NonNull
  public final DatePicker customDatepicker;

  private FragmentBirthdateBinding(@NonNull LinearLayout rootView, @NonNull Button birthDateConfirm,
      @NonNull DatePicker customDatepicker) {
    this.rootView = rootView;
    this.birthDateConfirm = birthDateConfirm;
    this.customDatepicker = customDatepicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent and no attaching, the root gets no layout params from a container; the caller
   * decides where getRoot() ends up.
   */
  @NonNull
  public static FragmentBirthdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBirthdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_birthdate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBirthdateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.birthDateConfirm;
      Button birthDateConfirm = ViewBindings.findChildViewById(rootView, id);
      if (birthDateConfirm == null) {
        break missingId;
      }

      // The resource id is custom_datepicker while the field is customDatepicker, so a search for
      // one spelling will not find the other.
      id = R.id.custom_datepicker;
      DatePicker customDatepicker = ViewBindings.findChildViewById(rootView, id);
      if (customDatepicker == null) {
        break missingId;
      }

      return new FragmentBirthdateBinding((LinearLayout) rootView, birthDateConfirm,
          customDatepicker);
    }
    // Reached only through a break, with id still holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

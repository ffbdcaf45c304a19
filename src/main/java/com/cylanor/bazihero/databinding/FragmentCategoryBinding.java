/*
 * Binds a LinearLayout layout holding a NumberPicker and a confirm Button. inflate creates the
 * tree, and bind finds the button and then the picker. It returns a binding only when both are
 * present and otherwise throws a NullPointerException that names the missing one.
 */
package com.cylanor.bazihero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylanor.bazihero.R;

public final class FragmentCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button categoryConfirmBtn;

  /**
   * Only located here; its range and displayed values are not set by this binding.
   */
  @NonNull
  public final NumberPicker categoryNumberPicker;

  private FragmentCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull Button categoryConfirmBtn, @NonNull NumberPicker categoryNumberPicker) {
    this.rootView = rootView;
    this.categoryConfirmBtn = categoryConfirmBtn;
    this.categoryNumberPicker = categoryNumberPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params for the root; attaching happens separately, so
    // the returned root is this layout's top view and not parent.
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.categoryConfirmBtn;
      Button categoryConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (categoryConfirmBtn == null) {
        break missingId;
      }

      id = R.id.categoryNumberPicker;
      NumberPicker categoryNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (categoryNumberPicker == null) {
        break missingId;
      }

      return new FragmentCategoryBinding((LinearLayout) rootView, categoryConfirmBtn,
          categoryNumberPicker);
    }
    // Because id is updated before each lookup, a missing categoryNumberPicker is reported under
    // its own name even though the button lookup came first and succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

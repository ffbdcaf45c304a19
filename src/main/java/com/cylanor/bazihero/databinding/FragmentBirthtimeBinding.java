/*
 * Binds a LinearLayout layout holding a TimePicker and two Buttons, one to confirm and one named
 * for an unknown time. inflate builds the tree, and bind looks up the confirm button, the picker
 * and the unknown button in that order. It builds the binding only when all three exist; otherwise
 * it throws a NullPointerException with the resource name of the first missing view.
 */
package com.cylanor.bazihero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylanor.bazihero.R;

public final class FragmentBirthtimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button birthTimeConfirm;

  @NonNull
  public final TimePicker birthTimePicker;

  @NonNull
  public final Button birthTimeUnknown;

  private FragmentBirthtimeBinding(@NonNull LinearLayout rootView,
      @NonNull Button birthTimeConfirm, @NonNull TimePicker birthTimePicker,
      @NonNull Button birthTimeUnknown) {
    this.rootView = rootView;
    this.birthTimeConfirm = birthTimeConfirm;
    this.birthTimePicker = birthTimePicker;
    this.birthTimeUnknown = birthTimeUnknown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBirthtimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBirthtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed on to the inflater, so the returned root is always the
    // layout's own top view; parent only lends layout params.
    View root = inflater.inflate(R.layout.fragment_birthtime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBirthtimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.birthTimeConfirm;
      Button birthTimeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (birthTimeConfirm == null) {
        break missingId;
      }

      id = R.id.birthTimePicker;
      TimePicker birthTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (birthTimePicker == null) {
        break missingId;
      }

      id = R.id.birthTimeUnknown;
      Button birthTimeUnknown = ViewBindings.findChildViewById(rootView, id);
      if (birthTimeUnknown == null) {
        break missingId;
      }

      return new FragmentBirthtimeBinding((LinearLayout) rootView, birthTimeConfirm, birthTimePicker,
          birthTimeUnknown);
    }
    // For example, if only birthTimeUnknown is absent, id was last set to R.id.birthTimeUnknown
    // and the message ends with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the longitude dialog layout, a LinearLayout holding one EditText, and exposes that
 * EditText as a field. inflate builds the tree and hands its top view to bind. bind looks up the
 * single required child and throws with its resource name if it is absent.
 */
package com.cylanor.bazihero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylanor.bazihero.R;

public final class DialogLongitudeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The text field bind finds under longitude_editTxt; it is never null once the binding exists.
   */
  @NonNull
  public final EditText longitudeEditTxt;

  private DialogLongitudeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText longitudeEditTxt) {
    this.rootView = rootView;
    this.longitudeEditTxt = longitudeEditTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLongitudeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLongitudeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_longitude, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLongitudeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.longitude_editTxt;
      EditText longitudeEditTxt = ViewBindings.findChildViewById(rootView, id);
      if (longitudeEditTxt == null) {
        break missingId;
      }

      // The root is cast only after the field is found, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new DialogLongitudeBinding((LinearLayout) rootView, longitudeEditTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

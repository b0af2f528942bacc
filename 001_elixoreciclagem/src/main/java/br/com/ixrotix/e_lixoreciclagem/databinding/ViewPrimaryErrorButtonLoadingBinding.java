/*
 * Binds the button and progress bar of the view_primary_error_button_loading layout once the
 * layout's contents are placed straight into a caller-given parent. inflate attaches the layout to
 * parent and then binds parent, so the binding's root is that parent and not a view of its own.
 * Callers with an already populated view can call bind directly.
 */
package br.com.ixrotix.e_lixoreciclagem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.ixrotix.e_lixoreciclagem.R;

import com.google.android.material.button.MaterialButton;

public final class ViewPrimaryErrorButtonLoadingBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or the view given to bind, uncast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton innerButton;

  @NonNull
  public final ProgressBar innerProgress;

  private ViewPrimaryErrorButtonLoadingBinding(@NonNull View rootView,
      @NonNull MaterialButton innerButton, @NonNull ProgressBar innerProgress) {
    this.rootView = rootView;
    this.innerButton = innerButton;
    this.innerProgress = innerProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPrimaryErrorButtonLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation does not stop null at run time; this turns a null parent into a
    // NullPointerException with message "parent" before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null parent and no flag attaches the views, so repeated calls keep
    // adding children to parent.
    inflater.inflate(R.layout.view_primary_error_button_loading, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPrimaryErrorButtonLoadingBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first one missing, breaks out with its id.
    int id;
    missingId: {
      id = R.id.inner_button;
      MaterialButton innerButton = ViewBindings.findChildViewById(rootView, id);
      if (innerButton == null) {
        break missingId;
      }

      id = R.id.inner_progress;
      ProgressBar innerProgress = ViewBindings.findChildViewById(rootView, id);
      if (innerProgress == null) {
        break missingId;
      }

      // No cast is applied, so any View that contains both ids can be bound.
      return new ViewPrimaryErrorButtonLoadingBinding(rootView, innerButton, innerProgress);
    }
    // inner_button is tried first; when both ids are absent, the message names inner_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

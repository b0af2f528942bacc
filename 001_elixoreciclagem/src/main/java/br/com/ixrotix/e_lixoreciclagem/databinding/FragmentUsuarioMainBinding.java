/*
 * Wraps the inflated fragment_usuario_main layout and exposes its map container, loading overlay,
 * progress bar and status card as typed, non-null fields. Callers either use one of the two
 * inflate methods, which end in bind, or call bind directly on a view they already hold. bind
 * resolves the four children in a fixed order and builds the binding only when all of them are
 * found; otherwise it throws, so a constructed instance never holds a null field.
 */
package br.com.ixrotix.e_lixoreciclagem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.ixrotix.e_lixoreciclagem.R;
import br.com.ixrotix.e_lixoreciclagem.presentation.common.StatusCardView;

public final class FragmentUsuarioMainBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; getRoot hands back this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentMap;

  @NonNull
  public final ConstraintLayout loadingOverlay;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final StatusCardView statusMapCard;

  private FragmentUsuarioMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentMap, @NonNull ConstraintLayout loadingOverlay,
      @NonNull ProgressBar progressBar, @NonNull StatusCardView statusMapCard) {
    this.rootView = rootView;
    this.fragmentMap = fragmentMap;
    this.loadingOverlay = loadingOverlay;
    this.progressBar = progressBar;
    this.statusMapCard = statusMapCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsuarioMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false inflates the layout without a parent's layout parameters and
    // attaches it to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsuarioMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off here, so parent only supplies layout parameters; attaching happens
    // below through addView. Passing attachToParent true with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_usuario_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, bind throws after root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentUsuarioMainBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first one missing, breaks out with its id.
    int id;
    missingId: {
      id = R.id.fragment_map;
      FragmentContainerView fragmentMap = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMap == null) {
        break missingId;
      }

      id = R.id.loading_overlay;
      ConstraintLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.status_map_card;
      StatusCardView statusMapCard = ViewBindings.findChildViewById(rootView, id);
      if (statusMapCard == null) {
        break missingId;
      }

      // Even with all four children present, the cast throws ClassCastException when rootView is
      // not a ConstraintLayout.
      return new FragmentUsuarioMainBinding((ConstraintLayout) rootView, fragmentMap,
          loadingOverlay, progressBar, statusMapCard);
    }
    // id still holds the last id tried, so if only status_map_card is absent the message ends with
    // that id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives one place-suggestion row from the item_place_suggestion layout typed access to its icon
 * and its primary and secondary text views. inflate builds the row and passes its root to bind,
 * which can also wrap a row view that already exists. bind resolves the three children in order
 * and either returns a complete binding or throws naming the first absent id.
 */
package br.com.ixrotix.e_lixoreciclagem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.ixrotix.e_lixoreciclagem.R;

import com.google.android.material.textview.MaterialTextView;

public final class ItemPlaceSuggestionBinding implements ViewBinding {
  /**
   * The row's root as passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconPlaceSuggestion;

  @NonNull
  public final MaterialTextView placeSuggestion;

  @NonNull
  public final MaterialTextView textSecondaryPlace;

  private ItemPlaceSuggestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconPlaceSuggestion, @NonNull MaterialTextView placeSuggestion,
      @NonNull MaterialTextView textSecondaryPlace) {
    this.rootView = rootView;
    this.iconPlaceSuggestion = iconPlaceSuggestion;
    this.placeSuggestion = placeSuggestion;
    this.textSecondaryPlace = textSecondaryPlace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaceSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row is inflated with no parent-derived layout parameters and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaceSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off at inflation, so parent only shapes layout parameters; addView
    // below attaches when asked. attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.item_place_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When a child is missing, bind throws even though root may already sit inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemPlaceSuggestionBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first one missing, breaks out with its id.
    int id;
    missingId: {
      id = R.id.icon_place_suggestion;
      ImageView iconPlaceSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (iconPlaceSuggestion == null) {
        break missingId;
      }

      id = R.id.place_suggestion;
      MaterialTextView placeSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (placeSuggestion == null) {
        break missingId;
      }

      id = R.id.text_secondary_place;
      MaterialTextView textSecondaryPlace = ViewBindings.findChildViewById(rootView, id);
      if (textSecondaryPlace == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a ConstraintLayout, even if
      // all three children exist.
      return new ItemPlaceSuggestionBinding((ConstraintLayout) rootView, iconPlaceSuggestion,
          placeSuggestion, textSecondaryPlace);
    }
    // After a break, id is the one that failed: if place_suggestion is missing, its resource name
    // appears and text_secondary_place is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

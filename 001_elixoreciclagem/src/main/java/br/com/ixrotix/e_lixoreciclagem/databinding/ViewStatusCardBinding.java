/*
 * Gives typed access to the status card's close icon, action button, card and text after the
 * view_status_card layout is placed directly into a caller-given parent. inflate attaches the
 * layout to parent and then binds parent, so the binding's root is that parent. bind looks up the
 * four ids in a fixed order and returns only when all are found; otherwise it throws with the name
 * of the first missing id.
 */
package br.com.ixrotix.e_lixoreciclagem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.ixrotix.e_lixoreciclagem.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ViewStatusCardBinding implements ViewBinding {
  /**
   * The parent given to inflate, or the view given to bind; it is not cast.
   */
  @NonNull
  private final View rootView;

  /**
   * An ImageView, not a button type, despite being the close control.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final MaterialButton btnStatus;

  @NonNull
  public final MaterialCardView cardStatus;

  @NonNull
  public final TextView textStatus;

  private ViewStatusCardBinding(@NonNull View rootView, @NonNull ImageView btnClose,
      @NonNull MaterialButton btnStatus, @NonNull MaterialCardView cardStatus,
      @NonNull TextView textStatus) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnStatus = btnStatus;
    this.cardStatus = cardStatus;
    this.textStatus = textStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStatusCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so a null parent is rejected here with a
    // NullPointerException whose message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so calling inflate twice on one parent adds the
    // card's views twice.
    inflater.inflate(R.layout.view_status_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewStatusCardBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first one missing, breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_status;
      MaterialButton btnStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnStatus == null) {
        break missingId;
      }

      id = R.id.card_status;
      MaterialCardView cardStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardStatus == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      // Built only after all four lookups succeed, so every public field is non-null.
      return new ViewStatusCardBinding(rootView, btnClose, btnStatus, cardStatus, textStatus);
    }
    // id keeps the failing lookup: if btn_close exists but btn_status does not, the message names
    // btn_status and the last two ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

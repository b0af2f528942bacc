/*
 * Gives typed access to the views of the activity_login layout. The inflate overloads build the
 * view tree from that layout and hand its root to bind. bind fetches each required child by id
 * and, if one is absent, throws an exception naming the first absent one. Otherwise it returns an
 * object holding fixed references to the root ConstraintLayout and eight child views for the
 * caller to use.
 */
package br.com.ixrotix.e_lixoreciclagem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.ixrotix.e_lixoreciclagem.R;
import br.com.ixrotix.e_lixoreciclagem.presentation.common.PrimaryLoadingButton;
import br.com.ixrotix.e_lixoreciclagem.presentation.common.StatusCardView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every child field is set once by the constructor and never reassigned, so a binding always
   * points at the views of the tree it was built from.
   */
  @NonNull
  public final PrimaryLoadingButton buttonLogin;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final ImageView imageviewLogo;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final StatusCardView statusLoginCard;

  @NonNull
  public final TextView textviewSignupPrompt;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilPassword;

  /**
   * Private so that instances come only from bind, which has already checked that none of the
   * looked-up views is null.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryLoadingButton buttonLogin, @NonNull TextInputEditText emailInput,
      @NonNull ImageView imageviewLogo, @NonNull TextInputEditText passwordInput,
      @NonNull StatusCardView statusLoginCard, @NonNull TextView textviewSignupPrompt,
      @NonNull TextInputLayout tilEmail, @NonNull TextInputLayout tilPassword) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.emailInput = emailInput;
    this.imageviewLogo = imageviewLogo;
    this.passwordInput = passwordInput;
    this.statusLoginCard = statusLoginCard;
    this.textviewSignupPrompt = textviewSignupPrompt;
    this.tilEmail = tilEmail;
    this.tilPassword = tilPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from one and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // never done by the inflater, only by hand just below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Views are looked up in this fixed order, so if several are absent only the first is named
      // in the error; for example, button_login is reported before email_input.
      id = R.id.button_login;
      PrimaryLoadingButton buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.email_input;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.imageview_logo;
      ImageView imageviewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageviewLogo == null) {
        break missingId;
      }

      id = R.id.password_input;
      TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.status_login_card;
      StatusCardView statusLoginCard = ViewBindings.findChildViewById(rootView, id);
      if (statusLoginCard == null) {
        break missingId;
      }

      id = R.id.textview_signup_prompt;
      TextView textviewSignupPrompt = ViewBindings.findChildViewById(rootView, id);
      if (textviewSignupPrompt == null) {
        break missingId;
      }

      id = R.id.til_email;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.til_password;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type fails
      // with ClassCastException here.
      return new ActivityLoginBinding((ConstraintLayout) rootView, buttonLogin, emailInput,
          imageviewLogo, passwordInput, statusLoginCard, textviewSignupPrompt, tilEmail,
          tilPassword);
    }
    // Reached only through a break, when id holds the resource id of the view that was not found;
    // getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

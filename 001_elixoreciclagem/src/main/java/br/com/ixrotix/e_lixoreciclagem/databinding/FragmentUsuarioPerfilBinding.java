/*
 * Holds typed, non-null references to the profile screen's logout button, overlay, progress bar,
 * status card and four labels (CPF, email, name, balance), taken from the inflated
 * fragment_usuario_perfil layout. Both inflate methods inflate the layout and pass its root to
 * bind, which can also be called on an existing view. bind checks each id in a fixed order and
 * builds the binding only when every one is found. The root itself also serves as
 * containerEntregadorPerfil, so that field and rootView are one object.
 */
package br.com.ixrotix.e_lixoreciclagem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.ixrotix.e_lixoreciclagem.R;
import br.com.ixrotix.e_lixoreciclagem.presentation.common.StatusCardView;

import com.google.android.material.button.MaterialButton;

public final class FragmentUsuarioPerfilBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnLogout;

  /**
   * Not looked up by id: bind fills this with rootView itself, so it and getRoot() refer to the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout containerEntregadorPerfil;

  @NonNull
  public final ConstraintLayout loadingOverlay;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final StatusCardView statusCard;

  @NonNull
  public final TextView tvLabelCpf;

  @NonNull
  public final TextView tvLabelEmail;

  @NonNull
  public final TextView tvLabelNome;

  @NonNull
  public final TextView tvLabelSaldo;

  private FragmentUsuarioPerfilBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnLogout, @NonNull ConstraintLayout containerEntregadorPerfil,
      @NonNull ConstraintLayout loadingOverlay, @NonNull ProgressBar progressBar,
      @NonNull StatusCardView statusCard, @NonNull TextView tvLabelCpf,
      @NonNull TextView tvLabelEmail, @NonNull TextView tvLabelNome, @NonNull TextView tvLabelSaldo) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.containerEntregadorPerfil = containerEntregadorPerfil;
    this.loadingOverlay = loadingOverlay;
    this.progressBar = progressBar;
    this.statusCard = statusCard;
    this.tvLabelCpf = tvLabelCpf;
    this.tvLabelEmail = tvLabelEmail;
    this.tvLabelNome = tvLabelNome;
    this.tvLabelSaldo = tvLabelSaldo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsuarioPerfilBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root gets no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsuarioPerfilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent, when given, only supplies layout parameters, and
    // attachment is done by addView. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_usuario_perfil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child makes bind throw, possibly after root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentUsuarioPerfilBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first one missing, breaks out with its id.
    int id;
    missingId: {
      // btn_logout is checked first, so when several views are missing the exception names it
      // rather than any later one.
      id = R.id.btn_logout;
      MaterialButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      // The container is the layout's root view itself.
      ConstraintLayout containerEntregadorPerfil = (ConstraintLayout) rootView;

      // rootView has already been cast by this point, so a root of another type throws
      // ClassCastException before loading_overlay or any later id is checked.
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

      id = R.id.status_card;
      StatusCardView statusCard = ViewBindings.findChildViewById(rootView, id);
      if (statusCard == null) {
        break missingId;
      }

      id = R.id.tv_label_cpf;
      TextView tvLabelCpf = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCpf == null) {
        break missingId;
      }

      id = R.id.tv_label_email;
      TextView tvLabelEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelEmail == null) {
        break missingId;
      }

      id = R.id.tv_label_nome;
      TextView tvLabelNome = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelNome == null) {
        break missingId;
      }

      id = R.id.tv_label_saldo;
      TextView tvLabelSaldo = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSaldo == null) {
        break missingId;
      }

      // The first two arguments are the same instance: the cast root serves both as rootView and
      // as containerEntregadorPerfil.
      return new FragmentUsuarioPerfilBinding((ConstraintLayout) rootView, btnLogout,
          containerEntregadorPerfil, loadingOverlay, progressBar, statusCard, tvLabelCpf,
          tvLabelEmail, tvLabelNome, tvLabelSaldo);
    }
    // id keeps the last id assigned before the break, so if only tv_label_saldo is absent the
    // message names tv_label_saldo's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the fragment_entregador_perfil layout, a profile screen with labels, a logout
 * button, a progress bar, an overlay and a status card, to typed final fields. The inflate
 * overloads inflate that layout and pass its root to bind, or bind can be called on an existing
 * root. bind searches eight descendants in a fixed order and fills containerEntregadorPerfil from
 * the root itself, so the constructor gets ten views besides the root. If any searched view is
 * absent, a NullPointerException names the first missing id.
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

public final class FragmentEntregadorPerfilBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It is the same object as containerEntregadorPerfil, because bind
   * passes the one cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnLogout;

  /**
   * Not looked up among descendants: bind assigns the root view here, so this field and getRoot()
   * return the same instance.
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
  public final TextView tvLabelPlaca;

  @NonNull
  public final TextView tvLabelSaldo;

  private FragmentEntregadorPerfilBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnLogout, @NonNull ConstraintLayout containerEntregadorPerfil,
      @NonNull ConstraintLayout loadingOverlay, @NonNull ProgressBar progressBar,
      @NonNull StatusCardView statusCard, @NonNull TextView tvLabelCpf,
      @NonNull TextView tvLabelEmail, @NonNull TextView tvLabelNome,
      @NonNull TextView tvLabelPlaca, @NonNull TextView tvLabelSaldo) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.containerEntregadorPerfil = containerEntregadorPerfil;
    this.loadingOverlay = loadingOverlay;
    this.progressBar = progressBar;
    this.statusCard = statusCard;
    this.tvLabelCpf = tvLabelCpf;
    this.tvLabelEmail = tvLabelEmail;
    this.tvLabelNome = tvLabelNome;
    this.tvLabelPlaca = tvLabelPlaca;
    this.tvLabelSaldo = tvLabelSaldo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEntregadorPerfilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEntregadorPerfilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root that bind expects. A
    // non-null parent only supplies layout params at this point. Passing attachToParent true
    // requires a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_entregador_perfil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEntregadorPerfilBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported in the exception.
    int id;
    // Each lookup runs only if the previous one succeeded, so the exception names the earliest
    // missing view. For example, with btn_logout and loading_overlay present but the view with id
    // progressBar absent, the block exits with id set to R.id.progressBar.
    missingId: {
      id = R.id.btn_logout;
      MaterialButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      // No lookup or null check is done here, because the container is the root itself. A root
      // that is not a ConstraintLayout fails on this cast with ClassCastException before
      // loading_overlay is searched.
      ConstraintLayout containerEntregadorPerfil = (ConstraintLayout) rootView;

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

      // The five label views tv_label_cpf, tv_label_email, tv_label_nome, tv_label_placa and
      // tv_label_saldo are checked last, in this order, and each is required like the views before
      // it.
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

      id = R.id.tv_label_placa;
      TextView tvLabelPlaca = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelPlaca == null) {
        break missingId;
      }

      id = R.id.tv_label_saldo;
      TextView tvLabelSaldo = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSaldo == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument. It is the same object already stored in
      // containerEntregadorPerfil, passed in the next parameter.
      return new FragmentEntregadorPerfilBinding((ConstraintLayout) rootView, btnLogout,
          containerEntregadorPerfil, loadingOverlay, progressBar, statusCard, tvLabelCpf,
          tvLabelEmail, tvLabelNome, tvLabelPlaca, tvLabelSaldo);
    }
    // The message uses the full package:type/entry name of the id held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

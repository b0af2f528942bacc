/*
 * Binds the views of one inflated layout to final fields, so callers can read and change them
 * without id lookups. inflate builds the layout from its resource, adds it to a parent only when
 * asked, and passes the root to bind; bind can also be used alone on a view that already exists.
 * bind looks up each required child in a fixed order and stops at the first one that is absent,
 * throwing with its resource name. Otherwise it hands every view to the private constructor.
 * contentContainer is the root view itself, not a separate child.
 */
package br.com.ixrotix.e_lixoreciclagem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

/**
 * Every field is final and assigned once, so a binding keeps referring to the same views for its
 * whole life.
 */
public final class FragmentCadastroUsuarioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrimaryLoadingButton buttonCadastrar;

  /**
   * Same object as rootView: bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final TextInputEditText inputCelular;

  @NonNull
  public final TextInputEditText inputCpf;

  @NonNull
  public final TextInputEditText inputEmail;

  @NonNull
  public final TextInputEditText inputNome;

  @NonNull
  public final TextInputEditText inputPlaca;

  @NonNull
  public final TextInputEditText inputSenha;

  /**
   * The two radio buttons and their group are looked up independently by id; bind does not check
   * that the buttons sit inside radioGroupPerfil.
   */
  @NonNull
  public final RadioButton radioEntregador;

  @NonNull
  public final RadioGroup radioGroupPerfil;

  @NonNull
  public final RadioButton radioUsuario;

  @NonNull
  public final StatusCardView statusCard;

  @NonNull
  public final TextView textTipoPerfil;

  @NonNull
  public final TextInputLayout tilCelular;

  @NonNull
  public final TextInputLayout tilCpf;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilNome;

  @NonNull
  public final TextInputLayout tilPlaca;

  @NonNull
  public final TextInputLayout tilSenha;

  /**
   * Private, so bind is the only way to obtain an instance, and bind calls it only after all
   * eighteen lookups have succeeded.
   */
  private FragmentCadastroUsuarioBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryLoadingButton buttonCadastrar, @NonNull ConstraintLayout contentContainer,
      @NonNull TextInputEditText inputCelular, @NonNull TextInputEditText inputCpf,
      @NonNull TextInputEditText inputEmail, @NonNull TextInputEditText inputNome,
      @NonNull TextInputEditText inputPlaca, @NonNull TextInputEditText inputSenha,
      @NonNull RadioButton radioEntregador, @NonNull RadioGroup radioGroupPerfil,
      @NonNull RadioButton radioUsuario, @NonNull StatusCardView statusCard,
      @NonNull TextView textTipoPerfil, @NonNull TextInputLayout tilCelular,
      @NonNull TextInputLayout tilCpf, @NonNull TextInputLayout tilEmail,
      @NonNull TextInputLayout tilNome, @NonNull TextInputLayout tilPlaca,
      @NonNull TextInputLayout tilSenha) {
    this.rootView = rootView;
    this.buttonCadastrar = buttonCadastrar;
    this.contentContainer = contentContainer;
    this.inputCelular = inputCelular;
    this.inputCpf = inputCpf;
    this.inputEmail = inputEmail;
    this.inputNome = inputNome;
    this.inputPlaca = inputPlaca;
    this.inputSenha = inputSenha;
    this.radioEntregador = radioEntregador;
    this.radioGroupPerfil = radioGroupPerfil;
    this.radioUsuario = radioUsuario;
    this.statusCard = statusCard;
    this.textTipoPerfil = textTipoPerfil;
    this.tilCelular = tilCelular;
    this.tilCpf = tilCpf;
    this.tilEmail = tilEmail;
    this.tilNome = tilNome;
    this.tilPlaca = tilPlaca;
    this.tilSenha = tilSenha;
  }

  /**
   * Returns the same ConstraintLayout that is stored as contentContainer.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCadastroUsuarioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCadastroUsuarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the returned view is always the layout's root, never the
    // parent. The parent is still passed so the inflater can use it for the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_cadastro_usuario, parent, false);
    // Passing true with a null parent fails here, since addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root; any descendant of it that carries each id satisfies the
   * lookup.
   */
  @NonNull
  public static FragmentCadastroUsuarioBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Each failed lookup breaks out of this block, skipping the return so the throw below runs
    // with id still set to that view's id.
    missingId: {
      id = R.id.button_cadastrar;
      PrimaryLoadingButton buttonCadastrar = ViewBindings.findChildViewById(rootView, id);
      if (buttonCadastrar == null) {
        break missingId;
      }

      // Taken before the remaining lookups, so a root of the wrong type throws ClassCastException
      // once button_cadastrar has been found.
      ConstraintLayout contentContainer = (ConstraintLayout) rootView;

      id = R.id.input_celular;
      TextInputEditText inputCelular = ViewBindings.findChildViewById(rootView, id);
      if (inputCelular == null) {
        break missingId;
      }

      id = R.id.input_cpf;
      TextInputEditText inputCpf = ViewBindings.findChildViewById(rootView, id);
      if (inputCpf == null) {
        break missingId;
      }

      id = R.id.input_email;
      TextInputEditText inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.input_nome;
      TextInputEditText inputNome = ViewBindings.findChildViewById(rootView, id);
      if (inputNome == null) {
        break missingId;
      }

      id = R.id.input_placa;
      TextInputEditText inputPlaca = ViewBindings.findChildViewById(rootView, id);
      if (inputPlaca == null) {
        break missingId;
      }

      id = R.id.input_senha;
      TextInputEditText inputSenha = ViewBindings.findChildViewById(rootView, id);
      if (inputSenha == null) {
        break missingId;
      }

      id = R.id.radio_entregador;
      RadioButton radioEntregador = ViewBindings.findChildViewById(rootView, id);
      if (radioEntregador == null) {
        break missingId;
      }

      id = R.id.radio_group_perfil;
      RadioGroup radioGroupPerfil = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupPerfil == null) {
        break missingId;
      }

      id = R.id.radio_usuario;
      RadioButton radioUsuario = ViewBindings.findChildViewById(rootView, id);
      if (radioUsuario == null) {
        break missingId;
      }

      id = R.id.status_card;
      StatusCardView statusCard = ViewBindings.findChildViewById(rootView, id);
      if (statusCard == null) {
        break missingId;
      }

      id = R.id.text_tipo_perfil;
      TextView textTipoPerfil = ViewBindings.findChildViewById(rootView, id);
      if (textTipoPerfil == null) {
        break missingId;
      }

      id = R.id.til_celular;
      TextInputLayout tilCelular = ViewBindings.findChildViewById(rootView, id);
      if (tilCelular == null) {
        break missingId;
      }

      id = R.id.til_cpf;
      TextInputLayout tilCpf = ViewBindings.findChildViewById(rootView, id);
      if (tilCpf == null) {
        break missingId;
      }

      id = R.id.til_email;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.til_nome;
      TextInputLayout tilNome = ViewBindings.findChildViewById(rootView, id);
      if (tilNome == null) {
        break missingId;
      }

      id = R.id.til_placa;
      TextInputLayout tilPlaca = ViewBindings.findChildViewById(rootView, id);
      if (tilPlaca == null) {
        break missingId;
      }

      id = R.id.til_senha;
      TextInputLayout tilSenha = ViewBindings.findChildViewById(rootView, id);
      if (tilSenha == null) {
        break missingId;
      }

      // All eighteen lookups passed; the order of the checks matters only for which id is named
      // when more than one is missing.
      return new FragmentCadastroUsuarioBinding((ConstraintLayout) rootView, buttonCadastrar,
          contentContainer, inputCelular, inputCpf, inputEmail, inputNome, inputPlaca, inputSenha,
          radioEntregador, radioGroupPerfil, radioUsuario, statusCard, textTipoPerfil, tilCelular,
          tilCpf, tilEmail, tilNome, tilPlaca, tilSenha);
    }
    // getResourceName is called only on this failure path. For instance, a layout lacking both
    // input_placa and til_placa reports input_placa, the earlier of the two, as a name of the form
    // package:id/input_placa.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never hold a binding
    // with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

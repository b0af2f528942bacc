/*
 * Gives typed access to the views of the fragment_cadastro_endereco_motion layout, whose root is a
 * MotionLayout. inflate builds the view tree, optionally attaches it to a parent, and passes its
 * root to bind. bind looks up sixteen child views by id in a fixed order and stops at the first
 * one that is missing, throwing an exception that names it. The root is used twice, as the value
 * of getRoot and as the motion field, so both refer to the same MotionLayout object.
 */
package br.com.ixrotix.e_lixoreciclagem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.ixrotix.e_lixoreciclagem.R;
import br.com.ixrotix.e_lixoreciclagem.presentation.common.PrimaryLoadingButton;
import br.com.ixrotix.e_lixoreciclagem.presentation.common.StatusCardView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentCadastroEnderecoMotionBinding implements ViewBinding {
  /**
   * Same object as motion; both come from the one root view passed to bind.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final MaterialButton buttonAdicionar;

  @NonNull
  public final PrimaryLoadingButton buttonCadastrar;

  @NonNull
  public final ChipGroup chipGroupMateriais;

  @NonNull
  public final TextInputEditText editCnpj;

  @NonNull
  public final TextInputEditText editEmail;

  @NonNull
  public final TextInputEditText editEndereco;

  @NonNull
  public final TextInputEditText editNome;

  @NonNull
  public final TextInputEditText editSenha;

  /**
   * Not a separate child view: it is the root itself, exposed under a public field.
   */
  @NonNull
  public final MotionLayout motion;

  @NonNull
  public final RecyclerView placeSuggestions;

  @NonNull
  public final Spinner spinnerMaterial;

  @NonNull
  public final StatusCardView statusCard;

  @NonNull
  public final TextInputLayout tilCnpj;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilEndereco;

  @NonNull
  public final TextInputLayout tilNome;

  @NonNull
  public final TextInputLayout tilSenha;

  /**
   * Private so that instances come only from bind, which passes the same MotionLayout for rootView
   * and motion and has checked every looked-up view for null.
   */
  private FragmentCadastroEnderecoMotionBinding(@NonNull MotionLayout rootView,
      @NonNull MaterialButton buttonAdicionar, @NonNull PrimaryLoadingButton buttonCadastrar,
      @NonNull ChipGroup chipGroupMateriais, @NonNull TextInputEditText editCnpj,
      @NonNull TextInputEditText editEmail, @NonNull TextInputEditText editEndereco,
      @NonNull TextInputEditText editNome, @NonNull TextInputEditText editSenha,
      @NonNull MotionLayout motion, @NonNull RecyclerView placeSuggestions,
      @NonNull Spinner spinnerMaterial, @NonNull StatusCardView statusCard,
      @NonNull TextInputLayout tilCnpj, @NonNull TextInputLayout tilEmail,
      @NonNull TextInputLayout tilEndereco, @NonNull TextInputLayout tilNome,
      @NonNull TextInputLayout tilSenha) {
    this.rootView = rootView;
    this.buttonAdicionar = buttonAdicionar;
    this.buttonCadastrar = buttonCadastrar;
    this.chipGroupMateriais = chipGroupMateriais;
    this.editCnpj = editCnpj;
    this.editEmail = editEmail;
    this.editEndereco = editEndereco;
    this.editNome = editNome;
    this.editSenha = editSenha;
    this.motion = motion;
    this.placeSuggestions = placeSuggestions;
    this.spinnerMaterial = spinnerMaterial;
    this.statusCard = statusCard;
    this.tilCnpj = tilCnpj;
    this.tilEmail = tilEmail;
    this.tilEndereco = tilEndereco;
    this.tilNome = tilNome;
    this.tilSenha = tilSenha;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCadastroEnderecoMotionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from one and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCadastroEnderecoMotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent only lets it build layout params for the
    // root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_cadastro_endereco_motion, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCadastroEnderecoMotionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first failure. For example, if both
      // edit_email and til_email are absent, the message names edit_email, because it is checked
      // first.
      id = R.id.button_adicionar;
      MaterialButton buttonAdicionar = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdicionar == null) {
        break missingId;
      }

      id = R.id.button_cadastrar;
      PrimaryLoadingButton buttonCadastrar = ViewBindings.findChildViewById(rootView, id);
      if (buttonCadastrar == null) {
        break missingId;
      }

      id = R.id.chip_group_materiais;
      ChipGroup chipGroupMateriais = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupMateriais == null) {
        break missingId;
      }

      id = R.id.edit_cnpj;
      TextInputEditText editCnpj = ViewBindings.findChildViewById(rootView, id);
      if (editCnpj == null) {
        break missingId;
      }

      id = R.id.edit_email;
      TextInputEditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_endereco;
      TextInputEditText editEndereco = ViewBindings.findChildViewById(rootView, id);
      if (editEndereco == null) {
        break missingId;
      }

      id = R.id.edit_nome;
      TextInputEditText editNome = ViewBindings.findChildViewById(rootView, id);
      if (editNome == null) {
        break missingId;
      }

      id = R.id.edit_senha;
      TextInputEditText editSenha = ViewBindings.findChildViewById(rootView, id);
      if (editSenha == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is taken here by a cast
      // instead of a lookup. A root that is not a MotionLayout throws ClassCastException at this
      // point, before the remaining views are checked.
      MotionLayout motion = (MotionLayout) rootView;

      id = R.id.place_suggestions;
      RecyclerView placeSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (placeSuggestions == null) {
        break missingId;
      }

      id = R.id.spinner_material;
      Spinner spinnerMaterial = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMaterial == null) {
        break missingId;
      }

      id = R.id.status_card;
      StatusCardView statusCard = ViewBindings.findChildViewById(rootView, id);
      if (statusCard == null) {
        break missingId;
      }

      id = R.id.til_cnpj;
      TextInputLayout tilCnpj = ViewBindings.findChildViewById(rootView, id);
      if (tilCnpj == null) {
        break missingId;
      }

      id = R.id.til_email;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.til_endereco;
      TextInputLayout tilEndereco = ViewBindings.findChildViewById(rootView, id);
      if (tilEndereco == null) {
        break missingId;
      }

      id = R.id.til_nome;
      TextInputLayout tilNome = ViewBindings.findChildViewById(rootView, id);
      if (tilNome == null) {
        break missingId;
      }

      id = R.id.til_senha;
      TextInputLayout tilSenha = ViewBindings.findChildViewById(rootView, id);
      if (tilSenha == null) {
        break missingId;
      }

      // rootView is cast again and passed both as the root and as motion, so getRoot() and the
      // motion field return the same object.
      return new FragmentCadastroEnderecoMotionBinding((MotionLayout) rootView, buttonAdicionar,
          buttonCadastrar, chipGroupMateriais, editCnpj, editEmail, editEndereco, editNome,
          editSenha, motion, placeSuggestions, spinnerMaterial, statusCard, tilCnpj, tilEmail,
          tilEndereco, tilNome, tilSenha);
    }
    // Reached only through a break, when id holds the resource id of the first view not found;
    // getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to the views of one inflated layout, so callers reach each child through
 * a final field instead of repeated id lookups. Callers either use inflate, which inflates the
 * layout without attaching it, optionally adds it to a parent and then passes the root to bind, or
 * they call bind on a view they already have. bind resolves every required child in a fixed order.
 * It either builds the instance through the private constructor or throws, naming the first id it
 * could not find. The root view is also stored as contentContainer, so those two fields point to
 * the same layout.
 */
package br.com.ixrotix.e_lixoreciclagem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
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

/**
 * Every public field is final and set once by the private constructor, so a binding never changes
 * which views it refers to.
 */
public final class FragmentCadastroPontoDescarteBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the exact view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonAdicionar;

  @NonNull
  public final PrimaryLoadingButton buttonCadastrar;

  @NonNull
  public final ChipGroup chipGroupMateriais;

  /**
   * Not found by id: bind assigns the root view itself here, so contentContainer and getRoot() are
   * the same object for every instance.
   */
  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final TextInputEditText editCelular;

  @NonNull
  public final TextInputEditText editCnpj;

  @NonNull
  public final TextInputEditText editEmail;

  @NonNull
  public final TextInputEditText editEndereco;

  @NonNull
  public final TextInputEditText editNome;

  @NonNull
  public final TextInputEditText editNumero;

  @NonNull
  public final TextInputEditText editSenha;

  @NonNull
  public final RecyclerView placeSuggestions;

  @NonNull
  public final Spinner spinnerMaterial;

  @NonNull
  public final StatusCardView statusCard;

  @NonNull
  public final TextInputLayout tilCelular;

  @NonNull
  public final TextInputLayout tilCnpj;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilEndereco;

  @NonNull
  public final TextInputLayout tilNome;

  @NonNull
  public final TextInputLayout tilNumero;

  @NonNull
  public final TextInputLayout tilSenha;

  /**
   * Reachable only from bind, which calls it after every lookup has returned non-null, so none of
   * the fields is ever null.
   */
  private FragmentCadastroPontoDescarteBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonAdicionar, @NonNull PrimaryLoadingButton buttonCadastrar,
      @NonNull ChipGroup chipGroupMateriais, @NonNull ConstraintLayout contentContainer,
      @NonNull TextInputEditText editCelular, @NonNull TextInputEditText editCnpj,
      @NonNull TextInputEditText editEmail, @NonNull TextInputEditText editEndereco,
      @NonNull TextInputEditText editNome, @NonNull TextInputEditText editNumero,
      @NonNull TextInputEditText editSenha, @NonNull RecyclerView placeSuggestions,
      @NonNull Spinner spinnerMaterial, @NonNull StatusCardView statusCard,
      @NonNull TextInputLayout tilCelular, @NonNull TextInputLayout tilCnpj,
      @NonNull TextInputLayout tilEmail, @NonNull TextInputLayout tilEndereco,
      @NonNull TextInputLayout tilNome, @NonNull TextInputLayout tilNumero,
      @NonNull TextInputLayout tilSenha) {
    this.rootView = rootView;
    this.buttonAdicionar = buttonAdicionar;
    this.buttonCadastrar = buttonCadastrar;
    this.chipGroupMateriais = chipGroupMateriais;
    this.contentContainer = contentContainer;
    this.editCelular = editCelular;
    this.editCnpj = editCnpj;
    this.editEmail = editEmail;
    this.editEndereco = editEndereco;
    this.editNome = editNome;
    this.editNumero = editNumero;
    this.editSenha = editSenha;
    this.placeSuggestions = placeSuggestions;
    this.spinnerMaterial = spinnerMaterial;
    this.statusCard = statusCard;
    this.tilCelular = tilCelular;
    this.tilCnpj = tilCnpj;
    this.tilEmail = tilEmail;
    this.tilEndereco = tilEndereco;
    this.tilNome = tilNome;
    this.tilNumero = tilNumero;
    this.tilSenha = tilSenha;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false): with no parent, the root is inflated standalone
   * and left unattached.
   */
  @NonNull
  public static FragmentCadastroPontoDescarteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCadastroPontoDescarteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater, but attachToRoot is always false, so the call returns
    // the layout's own root rather than the parent. Attaching, when requested, happens separately
    // with addView below.
    View root = inflater.inflate(R.layout.fragment_cadastro_ponto_descarte, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that has every required id somewhere among its
   * descendants, since findChildViewById searches below rootView and the root is cast twice.
   */
  @NonNull
  public static FragmentCadastroPontoDescarteBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // A break jumps past the return to the throw below, carrying whichever id was assigned last.
    missingId: {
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

      // The cast happens after the first three lookups, so a root of another type fails here with
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout contentContainer = (ConstraintLayout) rootView;

      id = R.id.edit_celular;
      TextInputEditText editCelular = ViewBindings.findChildViewById(rootView, id);
      if (editCelular == null) {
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

      id = R.id.edit_numero;
      TextInputEditText editNumero = ViewBindings.findChildViewById(rootView, id);
      if (editNumero == null) {
        break missingId;
      }

      id = R.id.edit_senha;
      TextInputEditText editSenha = ViewBindings.findChildViewById(rootView, id);
      if (editSenha == null) {
        break missingId;
      }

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

      id = R.id.til_celular;
      TextInputLayout tilCelular = ViewBindings.findChildViewById(rootView, id);
      if (tilCelular == null) {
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

      id = R.id.til_numero;
      TextInputLayout tilNumero = ViewBindings.findChildViewById(rootView, id);
      if (tilNumero == null) {
        break missingId;
      }

      id = R.id.til_senha;
      TextInputLayout tilSenha = ViewBindings.findChildViewById(rootView, id);
      if (tilSenha == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the order above decides only which id is
      // reported when several are missing.
      return new FragmentCadastroPontoDescarteBinding((ConstraintLayout) rootView, buttonAdicionar,
          buttonCadastrar, chipGroupMateriais, contentContainer, editCelular, editCnpj, editEmail,
          editEndereco, editNome, editNumero, editSenha, placeSuggestions, spinnerMaterial,
          statusCard, tilCelular, tilCnpj, tilEmail, tilEndereco, tilNome, tilNumero, tilSenha);
    }
    // Resolved only on failure. For example, if edit_email and til_nome are both absent, id still
    // holds R.id.edit_email because that lookup came first, and the message ends with a name of
    // the form package:id/edit_email.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

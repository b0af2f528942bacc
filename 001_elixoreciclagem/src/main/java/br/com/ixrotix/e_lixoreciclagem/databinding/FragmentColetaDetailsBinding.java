/*
 * Gives typed access to each view in the fragment_coleta_details layout, so a screen can read and
 * change them without repeated ID lookups. Creation goes one way: either inflate overload ends in
 * bind, which looks up every required view by ID, stops at the first one missing, and otherwise
 * hands all of them to the private constructor. Six included sections are wrapped in their own
 * binding objects rather than stored as bare views. Every field is final, so a binding instance
 * always points at the same view tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.ixrotix.e_lixoreciclagem.R;
import br.com.ixrotix.e_lixoreciclagem.presentation.common.StatusCardView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Instances can only be obtained through inflate or bind, because the constructor is private; that
 * guarantees every public field was checked for null before the object exists.
 */
public final class FragmentColetaDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which is the method the ViewBinding interface
   * requires; it is the same object that bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDetalhesColetaEmAndamento;

  @NonNull
  public final MaterialButton buttonAprovar;

  @NonNull
  public final MaterialButton buttonRejeitar;

  @NonNull
  public final ConstraintLayout containerAcoesPontoDescarte;

  @NonNull
  public final ConstraintLayout containerCardColetaStatus;

  @NonNull
  public final ConstraintLayout containerEntregador;

  @NonNull
  public final ConstraintLayout containerItensColeta;

  @NonNull
  public final ConstraintLayout containerPonto;

  @NonNull
  public final ConstraintLayout containerRetirada;

  @NonNull
  public final ConstraintLayout loadingOverlay;

  /**
   * This is the container view itself, not a fragment; whatever fragment it hosts has to be
   * reached through a FragmentManager, not through this field.
   */
  @NonNull
  public final FragmentContainerView mapFragment;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvMateriaisSelecionados;

  @NonNull
  public final StatusCardView statusCard;

  /**
   * This and the next five status fields hold binding objects for included layouts, not views;
   * code reaches the include's children through these objects, and the include's root view through
   * each binding's own root.
   */
  @NonNull
  public final LayoutStatusAceitaCardBinding statusCardAceita;

  @NonNull
  public final LayoutStatusEmColetaCardBinding statusCardEmColeta;

  @NonNull
  public final LayoutStatusEmDescarteCardBinding statusCardEmDescarte;

  @NonNull
  public final LayoutStatusEntregueCardBinding statusCardEntregue;

  @NonNull
  public final LayoutStatusPendenteCardBinding statusCardPendente;

  @NonNull
  public final LayoutStatusRejeitadaCardBinding statusCardRejeitada;

  @NonNull
  public final MaterialTextView tvCodigoSolicitacao;

  @NonNull
  public final MaterialTextView tvCodigoValidacaoColeta;

  @NonNull
  public final MaterialTextView tvEntregadorNome;

  @NonNull
  public final MaterialTextView tvEntregadorPlaca;

  @NonNull
  public final MaterialTextView tvEntregadorTitle;

  @NonNull
  public final MaterialTextView tvPontoEndereco;

  @NonNull
  public final MaterialTextView tvPontoMateriais;

  @NonNull
  public final MaterialTextView tvPontoNome;

  @NonNull
  public final MaterialTextView tvPontoTitle;

  @NonNull
  public final MaterialTextView tvRetiradaBairro;

  @NonNull
  public final MaterialTextView tvRetiradaCep;

  @NonNull
  public final MaterialTextView tvRetiradaComplemento;

  @NonNull
  public final MaterialTextView tvRetiradaEndereco;

  @NonNull
  public final MaterialTextView tvRetiradaNomeUsuario;

  @NonNull
  public final MaterialTextView tvRetiradaTitle;

  @NonNull
  public final MaterialTextView tvTitleContainerMateriaisColeta;

  /**
   * Only copies references; it does no lookups or checks of its own, since bind has already
   * rejected any null. Parameters are positional and mostly share types, so adding or reordering a
   * view means changing the field list, this signature and the call in bind in the same order, or
   * two views of one type can be silently swapped.
   */
  private FragmentColetaDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDetalhesColetaEmAndamento, @NonNull MaterialButton buttonAprovar,
      @NonNull MaterialButton buttonRejeitar, @NonNull ConstraintLayout containerAcoesPontoDescarte,
      @NonNull ConstraintLayout containerCardColetaStatus,
      @NonNull ConstraintLayout containerEntregador, @NonNull ConstraintLayout containerItensColeta,
      @NonNull ConstraintLayout containerPonto, @NonNull ConstraintLayout containerRetirada,
      @NonNull ConstraintLayout loadingOverlay, @NonNull FragmentContainerView mapFragment,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvMateriaisSelecionados,
      @NonNull StatusCardView statusCard,
      @NonNull LayoutStatusAceitaCardBinding statusCardAceita,
      @NonNull LayoutStatusEmColetaCardBinding statusCardEmColeta,
      @NonNull LayoutStatusEmDescarteCardBinding statusCardEmDescarte,
      @NonNull LayoutStatusEntregueCardBinding statusCardEntregue,
      @NonNull LayoutStatusPendenteCardBinding statusCardPendente,
      @NonNull LayoutStatusRejeitadaCardBinding statusCardRejeitada,
      @NonNull MaterialTextView tvCodigoSolicitacao,
      @NonNull MaterialTextView tvCodigoValidacaoColeta,
      @NonNull MaterialTextView tvEntregadorNome, @NonNull MaterialTextView tvEntregadorPlaca,
      @NonNull MaterialTextView tvEntregadorTitle, @NonNull MaterialTextView tvPontoEndereco,
      @NonNull MaterialTextView tvPontoMateriais, @NonNull MaterialTextView tvPontoNome,
      @NonNull MaterialTextView tvPontoTitle, @NonNull MaterialTextView tvRetiradaBairro,
      @NonNull MaterialTextView tvRetiradaCep, @NonNull MaterialTextView tvRetiradaComplemento,
      @NonNull MaterialTextView tvRetiradaEndereco,
      @NonNull MaterialTextView tvRetiradaNomeUsuario, @NonNull MaterialTextView tvRetiradaTitle,
      @NonNull MaterialTextView tvTitleContainerMateriaisColeta) {
    // The assignments just mirror the parameter list; nothing is created or copied here, so the
    // binding holds the very views that live in the hierarchy.
    this.rootView = rootView;
    this.btnDetalhesColetaEmAndamento = btnDetalhesColetaEmAndamento;
    this.buttonAprovar = buttonAprovar;
    this.buttonRejeitar = buttonRejeitar;
    this.containerAcoesPontoDescarte = containerAcoesPontoDescarte;
    this.containerCardColetaStatus = containerCardColetaStatus;
    this.containerEntregador = containerEntregador;
    this.containerItensColeta = containerItensColeta;
    this.containerPonto = containerPonto;
    this.containerRetirada = containerRetirada;
    this.loadingOverlay = loadingOverlay;
    this.mapFragment = mapFragment;
    this.progressBar = progressBar;
    this.rvMateriaisSelecionados = rvMateriaisSelecionados;
    this.statusCard = statusCard;
    this.statusCardAceita = statusCardAceita;
    this.statusCardEmColeta = statusCardEmColeta;
    this.statusCardEmDescarte = statusCardEmDescarte;
    this.statusCardEntregue = statusCardEntregue;
    this.statusCardPendente = statusCardPendente;
    this.statusCardRejeitada = statusCardRejeitada;
    this.tvCodigoSolicitacao = tvCodigoSolicitacao;
    this.tvCodigoValidacaoColeta = tvCodigoValidacaoColeta;
    this.tvEntregadorNome = tvEntregadorNome;
    this.tvEntregadorPlaca = tvEntregadorPlaca;
    this.tvEntregadorTitle = tvEntregadorTitle;
    this.tvPontoEndereco = tvPontoEndereco;
    this.tvPontoMateriais = tvPontoMateriais;
    this.tvPontoNome = tvPontoNome;
    this.tvPontoTitle = tvPontoTitle;
    this.tvRetiradaBairro = tvRetiradaBairro;
    this.tvRetiradaCep = tvRetiradaCep;
    this.tvRetiradaComplemento = tvRetiradaComplemento;
    this.tvRetiradaEndereco = tvRetiradaEndereco;
    this.tvRetiradaNomeUsuario = tvRetiradaNomeUsuario;
    this.tvRetiradaTitle = tvRetiradaTitle;
    this.tvTitleContainerMateriaisColeta = tvTitleContainerMateriaisColeta;
  }

  /**
   * Returns the layout's top view, typically what a fragment hands back from onCreateView; it
   * never changes for the life of this binding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so the caller must add the returned root to a
   * container itself; with a null parent the inflater has no parent to build layout params from,
   * so the root's layout_ attributes are not applied at inflation.
   */
  @NonNull
  public static FragmentColetaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, passing it to the inflater lets the root get layout params matching that
   * parent type even if it is not attached yet. attachToParent set to true needs a non-null
   * parent, since the root is added with parent.addView below.
   */
  @NonNull
  public static FragmentColetaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the return value is the layout's own root
    // rather than the parent; attaching is done separately just below.
    View root = inflater.inflate(R.layout.fragment_coleta_details, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's own view, which bind
    // needs; letting the inflater attach would make it return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing a required view fails in the same way
    // whether it was inflated or bound directly.
    return bind(root);
  }

  /**
   * Works on an already inflated view, for example one from a RecyclerView or an existing
   * hierarchy; the view passed in must be a ConstraintLayout, or the cast when building the result
   * throws ClassCastException.
   */
  @NonNull
  public static FragmentColetaDetailsBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step; after a break it still holds the ID that failed,
    // which is how the error message below can name it.
    int id;
    // Every lookup sits in this labelled block; any null breaks out to the throw after the block,
    // so the constructor is reached only when all of them were found.
    missingId: {
      id = R.id.btn_detalhes_coleta_em_andamento;
      // Each lookup searches the hierarchy under rootView for the ID and is assigned to the
      // declared view type; a null means the layout has no view with that ID.
      MaterialButton btnDetalhesColetaEmAndamento = ViewBindings.findChildViewById(rootView, id);
      if (btnDetalhesColetaEmAndamento == null) {
        break missingId;
      }

      id = R.id.button_aprovar;
      // Lookups run in a fixed order and stop at the first failure, so only one missing ID is ever
      // reported. If both button_aprovar and tv_ponto_nome are absent, only button_aprovar appears
      // in the message, and the next one shows up only after the first is restored.
      MaterialButton buttonAprovar = ViewBindings.findChildViewById(rootView, id);
      if (buttonAprovar == null) {
        break missingId;
      }

      id = R.id.button_rejeitar;
      MaterialButton buttonRejeitar = ViewBindings.findChildViewById(rootView, id);
      if (buttonRejeitar == null) {
        break missingId;
      }

      id = R.id.container_acoes_ponto_descarte;
      ConstraintLayout containerAcoesPontoDescarte = ViewBindings.findChildViewById(rootView, id);
      if (containerAcoesPontoDescarte == null) {
        break missingId;
      }

      id = R.id.container_card_coleta_status;
      ConstraintLayout containerCardColetaStatus = ViewBindings.findChildViewById(rootView, id);
      if (containerCardColetaStatus == null) {
        break missingId;
      }

      id = R.id.container_entregador;
      ConstraintLayout containerEntregador = ViewBindings.findChildViewById(rootView, id);
      if (containerEntregador == null) {
        break missingId;
      }

      id = R.id.container_itens_coleta;
      ConstraintLayout containerItensColeta = ViewBindings.findChildViewById(rootView, id);
      if (containerItensColeta == null) {
        break missingId;
      }

      id = R.id.container_ponto;
      ConstraintLayout containerPonto = ViewBindings.findChildViewById(rootView, id);
      if (containerPonto == null) {
        break missingId;
      }

      id = R.id.container_retirada;
      ConstraintLayout containerRetirada = ViewBindings.findChildViewById(rootView, id);
      if (containerRetirada == null) {
        break missingId;
      }

      id = R.id.loading_overlay;
      ConstraintLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.map_fragment;
      FragmentContainerView mapFragment = ViewBindings.findChildViewById(rootView, id);
      if (mapFragment == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_materiais_selecionados;
      RecyclerView rvMateriaisSelecionados = ViewBindings.findChildViewById(rootView, id);
      if (rvMateriaisSelecionados == null) {
        break missingId;
      }

      id = R.id.status_card;
      // A null check is all this does; no check here goes beyond presence, so the declared view
      // type alone decides what the rest of the screen may call on it.
      StatusCardView statusCard = ViewBindings.findChildViewById(rootView, id);
      if (statusCard == null) {
        break missingId;
      }

      id = R.id.status_card_aceita;
      // An include is looked up as a plain View because only its root carries this ID; its
      // children belong to its own layout and are reached through the binding created on the next
      // line.
      View statusCardAceita = ViewBindings.findChildViewById(rootView, id);
      if (statusCardAceita == null) {
        break missingId;
      }
      // Binds the included root right after the null check, before the remaining lookups, so every
      // one of the six included sections is wrapped in its own binding object by the time the
      // constructor runs.
      LayoutStatusAceitaCardBinding binding_statusCardAceita = LayoutStatusAceitaCardBinding.bind(statusCardAceita);

      id = R.id.status_card_em_coleta;
      View statusCardEmColeta = ViewBindings.findChildViewById(rootView, id);
      if (statusCardEmColeta == null) {
        break missingId;
      }
      LayoutStatusEmColetaCardBinding binding_statusCardEmColeta = LayoutStatusEmColetaCardBinding.bind(statusCardEmColeta);

      id = R.id.status_card_em_descarte;
      View statusCardEmDescarte = ViewBindings.findChildViewById(rootView, id);
      if (statusCardEmDescarte == null) {
        break missingId;
      }
      LayoutStatusEmDescarteCardBinding binding_statusCardEmDescarte = LayoutStatusEmDescarteCardBinding.bind(statusCardEmDescarte);

      id = R.id.status_card_entregue;
      View statusCardEntregue = ViewBindings.findChildViewById(rootView, id);
      if (statusCardEntregue == null) {
        break missingId;
      }
      LayoutStatusEntregueCardBinding binding_statusCardEntregue = LayoutStatusEntregueCardBinding.bind(statusCardEntregue);

      id = R.id.status_card_pendente;
      View statusCardPendente = ViewBindings.findChildViewById(rootView, id);
      if (statusCardPendente == null) {
        break missingId;
      }
      LayoutStatusPendenteCardBinding binding_statusCardPendente = LayoutStatusPendenteCardBinding.bind(statusCardPendente);

      id = R.id.status_card_rejeitada;
      View statusCardRejeitada = ViewBindings.findChildViewById(rootView, id);
      if (statusCardRejeitada == null) {
        break missingId;
      }
      LayoutStatusRejeitadaCardBinding binding_statusCardRejeitada = LayoutStatusRejeitadaCardBinding.bind(statusCardRejeitada);

      id = R.id.tv_codigo_solicitacao;
      MaterialTextView tvCodigoSolicitacao = ViewBindings.findChildViewById(rootView, id);
      if (tvCodigoSolicitacao == null) {
        break missingId;
      }

      id = R.id.tv_codigo_validacao_coleta;
      MaterialTextView tvCodigoValidacaoColeta = ViewBindings.findChildViewById(rootView, id);
      if (tvCodigoValidacaoColeta == null) {
        break missingId;
      }

      id = R.id.tv_entregador_nome;
      MaterialTextView tvEntregadorNome = ViewBindings.findChildViewById(rootView, id);
      if (tvEntregadorNome == null) {
        break missingId;
      }

      id = R.id.tv_entregador_placa;
      MaterialTextView tvEntregadorPlaca = ViewBindings.findChildViewById(rootView, id);
      if (tvEntregadorPlaca == null) {
        break missingId;
      }

      id = R.id.tv_entregador_title;
      MaterialTextView tvEntregadorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEntregadorTitle == null) {
        break missingId;
      }

      id = R.id.tv_ponto_endereco;
      MaterialTextView tvPontoEndereco = ViewBindings.findChildViewById(rootView, id);
      if (tvPontoEndereco == null) {
        break missingId;
      }

      id = R.id.tv_ponto_materiais;
      MaterialTextView tvPontoMateriais = ViewBindings.findChildViewById(rootView, id);
      if (tvPontoMateriais == null) {
        break missingId;
      }

      id = R.id.tv_ponto_nome;
      MaterialTextView tvPontoNome = ViewBindings.findChildViewById(rootView, id);
      if (tvPontoNome == null) {
        break missingId;
      }

      id = R.id.tv_ponto_title;
      MaterialTextView tvPontoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPontoTitle == null) {
        break missingId;
      }

      id = R.id.tv_retirada_bairro;
      MaterialTextView tvRetiradaBairro = ViewBindings.findChildViewById(rootView, id);
      if (tvRetiradaBairro == null) {
        break missingId;
      }

      id = R.id.tv_retirada_cep;
      MaterialTextView tvRetiradaCep = ViewBindings.findChildViewById(rootView, id);
      if (tvRetiradaCep == null) {
        break missingId;
      }

      id = R.id.tv_retirada_complemento;
      MaterialTextView tvRetiradaComplemento = ViewBindings.findChildViewById(rootView, id);
      if (tvRetiradaComplemento == null) {
        break missingId;
      }

      id = R.id.tv_retirada_endereco;
      MaterialTextView tvRetiradaEndereco = ViewBindings.findChildViewById(rootView, id);
      if (tvRetiradaEndereco == null) {
        break missingId;
      }

      id = R.id.tv_retirada_nome_usuario;
      MaterialTextView tvRetiradaNomeUsuario = ViewBindings.findChildViewById(rootView, id);
      if (tvRetiradaNomeUsuario == null) {
        break missingId;
      }

      id = R.id.tv_retirada_title;
      MaterialTextView tvRetiradaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRetiradaTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_container_materiais_coleta;
      MaterialTextView tvTitleContainerMateriaisColeta = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContainerMateriaisColeta == null) {
        break missingId;
      }

      // Reached only when no break happened, so every argument is non-null; the cast of rootView
      // is the one place a wrong root type surfaces.
      return new FragmentColetaDetailsBinding((ConstraintLayout) rootView,
          btnDetalhesColetaEmAndamento, buttonAprovar, buttonRejeitar,
          containerAcoesPontoDescarte, containerCardColetaStatus, containerEntregador,
          containerItensColeta, containerPonto, containerRetirada, loadingOverlay, mapFragment,
          progressBar, rvMateriaisSelecionados, statusCard, binding_statusCardAceita,
          binding_statusCardEmColeta, binding_statusCardEmDescarte, binding_statusCardEntregue,
          binding_statusCardPendente, binding_statusCardRejeitada, tvCodigoSolicitacao,
          tvCodigoValidacaoColeta, tvEntregadorNome, tvEntregadorPlaca, tvEntregadorTitle,
          tvPontoEndereco, tvPontoMateriais, tvPontoNome, tvPontoTitle, tvRetiradaBairro,
          tvRetiradaCep, tvRetiradaComplemento, tvRetiradaEndereco, tvRetiradaNomeUsuario,
          tvRetiradaTitle, tvTitleContainerMateriaisColeta);
    }
    // Converts the failing numeric ID into its resource name, in the form package:id/entry, for
    // example br.com.ixrotix.e_lixoreciclagem:id/button_aprovar, so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never gets a partly bound object; the
    // exception is unchecked and surfaces at inflate or bind time, usually while the screen is
    // being created, rather than later when a view is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

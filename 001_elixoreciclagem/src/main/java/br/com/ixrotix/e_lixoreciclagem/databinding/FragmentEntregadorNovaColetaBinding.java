/*
 * Binds the views of the fragment_entregador_nova_coleta layout, a screen with a map container, a
 * bottom sheet, a loading overlay and several status cards, to typed final fields. Seven fields
 * hold plain views. Four hold binding objects for included layouts, each created by calling that
 * layout binding's own bind on the included root view. The inflate overloads inflate the layout
 * and delegate to bind, which checks eleven ids in a fixed order. A NullPointerException names the
 * first id that is not found, and the constructor runs only when every lookup succeeded.
 */
package br.com.ixrotix.e_lixoreciclagem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.ixrotix.e_lixoreciclagem.R;
import br.com.ixrotix.e_lixoreciclagem.presentation.common.StatusCardView;

public final class FragmentEntregadorNovaColetaBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It is the same view passed to bind, cast to ConstraintLayout there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final View bottomSheetHandle;

  @NonNull
  public final ConstraintLayout containerCardColetaStatus;

  /**
   * Holds a nested binding rather than a raw view, so children of the included layout are reached
   * through this object's own fields.
   */
  @NonNull
  public final LayoutContentColetaDisponivelBinding contentColetaDisponivel;

  @NonNull
  public final LayoutContentEmTransitoBinding contentEmTransito;

  @NonNull
  public final ConstraintLayout loadingOverlay;

  @NonNull
  public final FragmentContainerView mapContainer;

  @NonNull
  public final StatusCardView statusCard;

  @NonNull
  public final LayoutStatusAceitaCardBinding statusCardAceita;

  @NonNull
  public final LayoutStatusEmColetaCardBinding statusCardEmColeta;

  @NonNull
  public final LayoutStatusEmDescarteCardBinding statusCardEmDescarte;

  private FragmentEntregadorNovaColetaBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomSheet, @NonNull View bottomSheetHandle,
      @NonNull ConstraintLayout containerCardColetaStatus,
      @NonNull LayoutContentColetaDisponivelBinding contentColetaDisponivel,
      @NonNull LayoutContentEmTransitoBinding contentEmTransito,
      @NonNull ConstraintLayout loadingOverlay, @NonNull FragmentContainerView mapContainer,
      @NonNull StatusCardView statusCard, @NonNull LayoutStatusAceitaCardBinding statusCardAceita,
      @NonNull LayoutStatusEmColetaCardBinding statusCardEmColeta,
      @NonNull LayoutStatusEmDescarteCardBinding statusCardEmDescarte) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.bottomSheetHandle = bottomSheetHandle;
    this.containerCardColetaStatus = containerCardColetaStatus;
    this.contentColetaDisponivel = contentColetaDisponivel;
    this.contentEmTransito = contentEmTransito;
    this.loadingOverlay = loadingOverlay;
    this.mapContainer = mapContainer;
    this.statusCard = statusCard;
    this.statusCardAceita = statusCardAceita;
    this.statusCardEmColeta = statusCardEmColeta;
    this.statusCardEmDescarte = statusCardEmDescarte;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEntregadorNovaColetaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEntregadorNovaColetaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached so bind can search the layout's own tree. A non-null parent
    // still determines the layout params it gets. When attachToParent is true, the root is added
    // to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_entregador_nova_coleta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEntregadorNovaColetaBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported in the exception.
    int id;
    // The ids are checked in the order below, and a miss at any step skips everything after it.
    // For example, if bottom_sheet and bottom_sheet_handle are present but
    // container_card_coleta_status is absent, id holds R.id.container_card_coleta_status when
    // control reaches the exception.
    missingId: {
      id = R.id.bottom_sheet;
      FrameLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_handle;
      View bottomSheetHandle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHandle == null) {
        break missingId;
      }

      id = R.id.container_card_coleta_status;
      ConstraintLayout containerCardColetaStatus = ViewBindings.findChildViewById(rootView, id);
      if (containerCardColetaStatus == null) {
        break missingId;
      }

      id = R.id.content_coleta_disponivel;
      // An included layout is found by the id on its include root and typed as a plain View here.
      // Its concrete type is handled by the nested binding built next.
      View contentColetaDisponivel = ViewBindings.findChildViewById(rootView, id);
      if (contentColetaDisponivel == null) {
        break missingId;
      }
      // The nested binding is created as soon as its root passes the null check, before the next
      // id is looked up. Later lookups therefore run only after this bind call has returned.
      LayoutContentColetaDisponivelBinding binding_contentColetaDisponivel = LayoutContentColetaDisponivelBinding.bind(contentColetaDisponivel);

      id = R.id.content_em_transito;
      View contentEmTransito = ViewBindings.findChildViewById(rootView, id);
      if (contentEmTransito == null) {
        break missingId;
      }
      LayoutContentEmTransitoBinding binding_contentEmTransito = LayoutContentEmTransitoBinding.bind(contentEmTransito);

      id = R.id.loading_overlay;
      ConstraintLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.map_container;
      FragmentContainerView mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.status_card;
      StatusCardView statusCard = ViewBindings.findChildViewById(rootView, id);
      if (statusCard == null) {
        break missingId;
      }

      id = R.id.status_card_aceita;
      // Each of the three status-card includes follows the same two steps: a null check on the
      // included root, then bind on the matching Layout*Binding class.
      View statusCardAceita = ViewBindings.findChildViewById(rootView, id);
      if (statusCardAceita == null) {
        break missingId;
      }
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

      // The constructor receives the four nested binding objects, not the raw include roots found
      // above. Callers therefore cannot get those roots from this class except through the nested
      // bindings.
      return new FragmentEntregadorNovaColetaBinding((ConstraintLayout) rootView, bottomSheet,
          bottomSheetHandle, containerCardColetaStatus, binding_contentColetaDisponivel,
          binding_contentEmTransito, loadingOverlay, mapContainer, statusCard,
          binding_statusCardAceita, binding_statusCardEmColeta, binding_statusCardEmDescarte);
    }
    // The reported name is that of the id held at the moment of the break, in package:type/entry
    // form, such as one ending in ":id/map_container" if the map container was the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

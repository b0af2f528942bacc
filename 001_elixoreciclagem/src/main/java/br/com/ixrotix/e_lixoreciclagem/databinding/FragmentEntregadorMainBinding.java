/*
 * Binds the views of the fragment_entregador_main layout to typed final fields. The layout can be
 * inflated through either inflate overload, which passes the root to bind, or an existing root can
 * be handed straight to bind. bind looks up six required descendants, the loading overlay,
 * progress bar, list, status card, swipe container and empty-list text, in a fixed order. When all
 * six exist, they go with the root into the private constructor. The first one that is missing
 * aborts the lookup, and its resource name is reported in a NullPointerException.
 */
package br.com.ixrotix.e_lixoreciclagem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.ixrotix.e_lixoreciclagem.R;
import br.com.ixrotix.e_lixoreciclagem.presentation.common.StatusCardView;

import com.google.android.material.textview.MaterialTextView;

public final class FragmentEntregadorMainBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to ConstraintLayout, so the layout's
   * top-level element must be of that type or a ClassCastException follows.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout loadingOverlay;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvEntregadorColetasDisponiveis;

  @NonNull
  public final StatusCardView statusCard;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialTextView tvSemColetas;

  private FragmentEntregadorMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout loadingOverlay, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvEntregadorColetasDisponiveis, @NonNull StatusCardView statusCard,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull MaterialTextView tvSemColetas) {
    this.rootView = rootView;
    this.loadingOverlay = loadingOverlay;
    this.progressBar = progressBar;
    this.rvEntregadorColetasDisponiveis = rvEntregadorColetasDisponiveis;
    this.statusCard = statusCard;
    this.swipeRefresh = swipeRefresh;
    this.tvSemColetas = tvSemColetas;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEntregadorMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEntregadorMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself rather than the parent, and that
    // root is what bind searches. attachToParent set to true with a null parent fails on addView,
    // so callers passing true must supply a parent.
    View root = inflater.inflate(R.layout.fragment_entregador_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEntregadorMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported in the exception.
    int id;
    // Views are checked one by one in this order, so only the first absent id is ever reported.
    // For example, if loading_overlay is present but the view with id progressBar is absent, the
    // block is left with id equal to R.id.progressBar and the later views are never searched.
    missingId: {
      id = R.id.loading_overlay;
      ConstraintLayout loadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverlay == null) {
        break missingId;
      }

      // This id is spelled progressBar, not progress_bar, so the layout must declare exactly that
      // name for the lookup to succeed.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_entregador_coletas_disponiveis;
      RecyclerView rvEntregadorColetasDisponiveis = ViewBindings.findChildViewById(rootView, id);
      if (rvEntregadorColetasDisponiveis == null) {
        break missingId;
      }

      id = R.id.status_card;
      StatusCardView statusCard = ViewBindings.findChildViewById(rootView, id);
      if (statusCard == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_sem_coletas;
      MaterialTextView tvSemColetas = ViewBindings.findChildViewById(rootView, id);
      if (tvSemColetas == null) {
        break missingId;
      }

      return new FragmentEntregadorMainBinding((ConstraintLayout) rootView, loadingOverlay,
          progressBar, rvEntregadorColetasDisponiveis, statusCard, swipeRefresh, tvSemColetas);
    }
    // The message carries the full package:type/entry resource name of whichever id was being
    // looked up when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the fragment_entregador_coletas layout to typed final fields, so callers can
 * reach them without doing their own lookups. Both inflate methods inflate the layout and pass its
 * root to bind, and bind can also be called on a root that is already inflated. bind looks up five
 * required descendants in a fixed order. If all are found, it hands them and the root to the
 * private constructor; otherwise it throws a NullPointerException naming the first id it could not
 * find.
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

public final class FragmentEntregadorColetasBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the incoming view to ConstraintLayout, so a root of
   * another type fails with ClassCastException once every child has been found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvEntregadorColetas;

  @NonNull
  public final StatusCardView statusCard;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialTextView tvSemColetas;

  private FragmentEntregadorColetasBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvEntregadorColetas,
      @NonNull StatusCardView statusCard, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull MaterialTextView tvSemColetas) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rvEntregadorColetas = rvEntregadorColetas;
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
  public static FragmentEntregadorColetasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEntregadorColetasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's own root, which is what bind
    // needs. A non-null parent still supplies matching layout params. When attachToParent is true,
    // parent must not be null, because the root is then added to it by hand.
    View root = inflater.inflate(R.layout.fragment_entregador_coletas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEntregadorColetasBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is then reported in the exception.
    int id;
    // Lookups run in declaration order and stop at the first miss. For example, if progress_bar
    // and rv_entregador_coletas are found but status_card is not, id still holds R.id.status_card
    // when the block is left.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_entregador_coletas;
      RecyclerView rvEntregadorColetas = ViewBindings.findChildViewById(rootView, id);
      if (rvEntregadorColetas == null) {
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

      return new FragmentEntregadorColetasBinding((ConstraintLayout) rootView, progressBar,
          rvEntregadorColetas, statusCard, swipeRefresh, tvSemColetas);
    }
    // getResourceName gives the full package:type/entry form, so for the example above the message
    // ends in ":id/status_card".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

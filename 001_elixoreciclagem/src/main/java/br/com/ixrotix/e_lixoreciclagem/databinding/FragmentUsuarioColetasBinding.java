/*
 * Binds fragment_usuario_coletas, a ConstraintLayout root holding a progress bar, a list of
 * collections, a status card, a SwipeRefreshLayout and an empty-state text. inflate produces the
 * tree and forwards it to bind. bind finds each child by id in a fixed order and aborts with a
 * NullPointerException naming the first missing id; the private constructor runs only when all
 * five are found. Every child, including the swipe layout, is a descendant looked up by id, and
 * the root appears only through the final cast.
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

/**
 * Binding de fragment_usuario_coletas.xml
 */
public final class FragmentUsuarioColetasBinding implements ViewBinding {

    /**
     * Root returned by getRoot, set by casting the view passed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvUsuarioColetas;

    /**
     * The same custom view type as the status card in FragmentPontoDescartePerfilBinding, bound
     * here from a separate layout.
     */
    @NonNull
    public final StatusCardView statusCard;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final MaterialTextView tvSemColetas;

    /**
     * Only bind calls this, after each lookup has been checked for null.
     */
    private FragmentUsuarioColetasBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ProgressBar progressBar,
            @NonNull RecyclerView rvUsuarioColetas,
            @NonNull StatusCardView statusCard,
            @NonNull SwipeRefreshLayout swipeRefresh,
            @NonNull MaterialTextView tvSemColetas
    ) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.rvUsuarioColetas = rvUsuarioColetas;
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
    public static FragmentUsuarioColetasBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        // Shorthand for inflating with no parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUsuarioColetasBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // When a parent is given, it only shapes the root's layout params here; attaching is left
        // to the following check.
        View root = inflater.inflate(
                R.layout.fragment_usuario_coletas,
                parent,
                false
        );

        // A true attachToParent needs a non-null parent; with false, the caller adds getRoot()
        // itself later.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static FragmentUsuarioColetasBinding bind(
            @NonNull View rootView
    ) {
        // Records the last id looked up, through the assignment inside each call, so an error
        // message names the right view; for example, a missing tv_sem_coletas leaves id at that
        // value after the first four lookups succeed.
        int id;

        ProgressBar progressBar =
                (ProgressBar) ViewBindings.findChildViewById(
                        rootView,
                        id = R.id.progress_bar
                );

        if (progressBar == null) {
            return throwMissingId(rootView, id);
        }

        RecyclerView rvUsuarioColetas =
                (RecyclerView) ViewBindings.findChildViewById(
                        rootView,
                        id = R.id.rv_usuario_coletas
                );

        if (rvUsuarioColetas == null) {
            return throwMissingId(rootView, id);
        }

        StatusCardView statusCard =
                (StatusCardView) ViewBindings.findChildViewById(
                        rootView,
                        id = R.id.status_card
                );

        if (statusCard == null) {
            return throwMissingId(rootView, id);
        }

        // Found among the root's descendants, so this swipe layout is a child and not the root,
        // unlike FragmentPontoDescarteColetasBinding.
        SwipeRefreshLayout swipeRefresh =
                (SwipeRefreshLayout) ViewBindings.findChildViewById(
                        rootView,
                        id = R.id.swipe_refresh
                );

        if (swipeRefresh == null) {
            return throwMissingId(rootView, id);
        }

        MaterialTextView tvSemColetas =
                (MaterialTextView) ViewBindings.findChildViewById(
                        rootView,
                        id = R.id.tv_sem_coletas
                );

        if (tvSemColetas == null) {
            return throwMissingId(rootView, id);
        }

        // The root is cast last, after all child lookups, so a root that is not a ConstraintLayout
        // fails with ClassCastException at this point.
        return new FragmentUsuarioColetasBinding(
                (ConstraintLayout) rootView,
                progressBar,
                rvUsuarioColetas,
                statusCard,
                swipeRefresh,
                tvSemColetas
        );
    }

    /**
     * Never returns normally: it converts the numeric id to its resource name and throws
     * NullPointerException with that name.
     */
    @NonNull
    private static FragmentUsuarioColetasBinding throwMissingId(
            @NonNull View rootView,
            int missingId
    ) {
        String resourceName =
                rootView.getResources().getResourceName(missingId);

        throw new NullPointerException(
                "Missing required view with ID: " + resourceName
        );
    }
}

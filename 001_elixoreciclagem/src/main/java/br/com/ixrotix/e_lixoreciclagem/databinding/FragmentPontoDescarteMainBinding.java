/*
 * Wraps an inflated fragment_ponto_descarte_main tree, which has a ConstraintLayout root, in a
 * typed holder that exposes a progress bar, a RecyclerView, a SwipeRefreshLayout and an
 * empty-state text. inflate creates the tree and passes it to bind. bind looks up the four
 * children in a fixed order, and the first one missing aborts with a NullPointerException naming
 * its resource. Only when all four are present does it build the instance. Unlike
 * FragmentPontoDescarteColetasBinding, the swipe layout here is a child found by id, not the root.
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

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding de fragment_ponto_descarte_main.xml
 * Fragment de COLETAS PENDENTES
 */
public final class FragmentPontoDescarteMainBinding implements ViewBinding {

    /**
     * Root of the tree; bind casts the given view to ConstraintLayout, so any other root type
     * raises ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar progressBarPontoColetas;

    @NonNull
    public final RecyclerView rvPontoDescarteColetas;

    /**
     * Found inside the root by id, so it is a distinct view from rootView.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshPontoColetas;

    @NonNull
    public final MaterialTextView tvSemColetasPendentesPonto;

    /**
     * Reachable only through bind, which guarantees that every argument is non-null.
     */
    private FragmentPontoDescarteMainBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ProgressBar progressBarPontoColetas,
            @NonNull RecyclerView rvPontoDescarteColetas,
            @NonNull SwipeRefreshLayout swipeRefreshPontoColetas,
            @NonNull MaterialTextView tvSemColetasPendentesPonto
    ) {
        this.rootView = rootView;
        this.progressBarPontoColetas = progressBarPontoColetas;
        this.rvPontoDescarteColetas = rvPontoDescarteColetas;
        this.swipeRefreshPontoColetas = swipeRefreshPontoColetas;
        this.tvSemColetasPendentesPonto = tvSemColetasPendentesPonto;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPontoDescarteMainBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        // Convenience overload, equivalent to inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPontoDescarteMainBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is always false here: the parent contributes layout params only, and
        // attaching happens in the next step, so bind still receives the layout root.
        View root = inflater.inflate(
                R.layout.fragment_ponto_descarte_main,
                parent,
                false
        );

        // A true attachToParent requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static FragmentPontoDescarteMainBinding bind(
            @NonNull View rootView
    ) {
        // Updated by the assignment inside each lookup so the error path knows which id failed;
        // for example, if swipe_refresh_ponto_coletas is missing, id holds that value when
        // throwMissingId runs.
        int id;

        ProgressBar progressBarPontoColetas =
                (ProgressBar) ViewBindings.findChildViewById(
                        rootView,
                        id = R.id.progress_bar_ponto_coletas
                );

        if (progressBarPontoColetas == null) {
            return throwMissingId(rootView, id);
        }

        RecyclerView rvPontoDescarteColetas =
                (RecyclerView) ViewBindings.findChildViewById(
                        rootView,
                        id = R.id.rv_ponto_descarte_coletas
                );

        if (rvPontoDescarteColetas == null) {
            return throwMissingId(rootView, id);
        }

        SwipeRefreshLayout swipeRefreshPontoColetas =
                (SwipeRefreshLayout) ViewBindings.findChildViewById(
                        rootView,
                        id = R.id.swipe_refresh_ponto_coletas
                );

        if (swipeRefreshPontoColetas == null) {
            return throwMissingId(rootView, id);
        }

        MaterialTextView tvSemColetasPendentesPonto =
                (MaterialTextView) ViewBindings.findChildViewById(
                        rootView,
                        id = R.id.tv_sem_coletas_pendentes_ponto
                );

        if (tvSemColetasPendentesPonto == null) {
            return throwMissingId(rootView, id);
        }

        // The root cast happens only here, so a mismatched root type throws after all child
        // lookups have succeeded.
        return new FragmentPontoDescarteMainBinding(
                (ConstraintLayout) rootView,
                progressBarPontoColetas,
                rvPontoDescarteColetas,
                swipeRefreshPontoColetas,
                tvSemColetasPendentesPonto
        );
    }

    /**
     * Never returns normally: it resolves the id to its resource name and throws
     * NullPointerException with that name in the message.
     */
    @NonNull
    private static FragmentPontoDescarteMainBinding throwMissingId(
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

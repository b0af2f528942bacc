/*
 * Wraps an inflated fragment_ponto_descarte_coletas view tree in a typed holder whose root is a
 * SwipeRefreshLayout, and exposes its progress bar, list and empty-state text as fields. inflate
 * builds the tree and hands it to bind. bind looks up each required child by id, stops with a
 * NullPointerException naming the first id it cannot find, and only then calls the private
 * constructor. The swipeRefreshHistorico field is the root itself rather than a separate child, so
 * it and getRoot return the same object.
 */
package br.com.ixrotix.e_lixoreciclagem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.ixrotix.e_lixoreciclagem.R;

/**
 * Binding de fragment_ponto_descarte_coletas.xml
 * Fragment de HISTÓRICO
 */
public final class FragmentPontoDescarteColetasBinding implements ViewBinding {

    /**
     * Root of the inflated tree; the same object is also stored in swipeRefreshHistorico.
     */
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final ProgressBar progressBarHistorico;

    @NonNull
    public final RecyclerView rvPontoColetasHistorico;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshHistorico;

    @NonNull
    public final TextView tvPontoSemColetasHistorico;

    /**
     * Private, so instances come only from bind, after every required view has been found
     * non-null.
     */
    private FragmentPontoDescarteColetasBinding(
            @NonNull SwipeRefreshLayout rootView,
            @NonNull ProgressBar progressBarHistorico,
            @NonNull RecyclerView rvPontoColetasHistorico,
            @NonNull SwipeRefreshLayout swipeRefreshHistorico,
            @NonNull TextView tvPontoSemColetasHistorico
    ) {
        this.rootView = rootView;
        this.progressBarHistorico = progressBarHistorico;
        this.rvPontoColetasHistorico = rvPontoColetasHistorico;
        this.swipeRefreshHistorico = swipeRefreshHistorico;
        this.tvPontoSemColetasHistorico = tvPontoSemColetasHistorico;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPontoDescarteColetasBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        // Inflates with no parent, so the root gets no layout params from a container until the
        // caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPontoDescarteColetasBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // parent is passed only so the inflater can create layout params for the root; attaching
        // is done separately below, so bind always receives the layout root and not the parent.
        View root = inflater.inflate(
                R.layout.fragment_ponto_descarte_coletas,
                parent,
                false
        );

        // When attachToParent is true, parent must not be null.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static FragmentPontoDescarteColetasBinding bind(
            @NonNull View rootView
    ) {
        // Holds the id of the most recent lookup through the assignment inside each call, so a
        // failed check reports exactly that id.
        int id;

        ProgressBar progressBarHistorico =
                (ProgressBar) ViewBindings.findChildViewById(
                        rootView,
                        id = R.id.progressBarHistorico
                );

        if (progressBarHistorico == null) {
            return throwMissingId(rootView, id);
        }

        RecyclerView rvPontoColetasHistorico =
                (RecyclerView) ViewBindings.findChildViewById(
                        rootView,
                        id = R.id.rv_ponto_coletas_historico
                );

        if (rvPontoColetasHistorico == null) {
            return throwMissingId(rootView, id);
        }

        // The root itself is cast rather than searched for, so it needs no null check; a layout
        // whose root is not a SwipeRefreshLayout fails here with ClassCastException.
        SwipeRefreshLayout swipeRefreshHistorico =
                (SwipeRefreshLayout) rootView;

        TextView tvPontoSemColetasHistorico =
                (TextView) ViewBindings.findChildViewById(
                        rootView,
                        id = R.id.tv_ponto_sem_coletas_historico
                );

        if (tvPontoSemColetasHistorico == null) {
            return throwMissingId(rootView, id);
        }

        return new FragmentPontoDescarteColetasBinding(
                (SwipeRefreshLayout) rootView,
                progressBarHistorico,
                rvPontoColetasHistorico,
                swipeRefreshHistorico,
                tvPontoSemColetasHistorico
        );
    }

    /**
     * Declared to return the binding type only so bind can write return throwMissingId(...); it
     * always throws, and it turns the numeric id into its resource name for the message.
     */
    @NonNull
    private static FragmentPontoDescarteColetasBinding throwMissingId(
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

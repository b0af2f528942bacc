/*
 * Binds the profile screen in fragment_ponto_descarte_perfil: a ConstraintLayout root holding a
 * logout button, a loading overlay with a progress bar, an accepted-materials list, a map
 * container, a status card and a set of text labels. inflate creates the tree, optionally adds it
 * to a parent, and passes it to bind. bind resolves each child by id in declaration order and
 * throws a NullPointerException naming the first one missing. Only after every lookup succeeds
 * does bind call the private constructor, so every public field is non-null.
 * containerPontoDescartePerfil is not a looked-up child but the root itself, so it and getRoot
 * refer to the same view.
 */
package br.com.ixrotix.e_lixoreciclagem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.ixrotix.e_lixoreciclagem.R;
import br.com.ixrotix.e_lixoreciclagem.presentation.common.StatusCardView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding de fragment_ponto_descarte_perfil.xml
 * Fragment de PERFIL
 */
public final class FragmentPontoDescartePerfilBinding implements ViewBinding {

    /**
     * Root of the inflated tree, and the same object as containerPontoDescartePerfil.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnLogout;

    /**
     * Set in bind by casting the root, never by an id lookup.
     */
    @NonNull
    public final ConstraintLayout containerPontoDescartePerfil;

    /**
     * Looked up as a ConstraintLayout, so a view with this id of another type raises
     * ClassCastException in bind.
     */
    @NonNull
    public final ConstraintLayout loadingOverlay;

    @NonNull
    public final ListView lvMateriaisAceitos;

    /**
     * This class only holds the reference to the FragmentContainerView; nothing here adds a
     * fragment to it.
     */
    @NonNull
    public final FragmentContainerView mapContainer;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * A custom view from the app's presentation layer, bound the same way as the platform widgets.
     */
    @NonNull
    public final StatusCardView statusCard;

    /**
     * Each tvLabel field below is a MaterialTextView matched to its own tv_label_* id in bind.
     */
    @NonNull
    public final MaterialTextView tvLabelCityState;

    @NonNull
    public final MaterialTextView tvLabelCnpj;

    @NonNull
    public final MaterialTextView tvLabelComplement;

    @NonNull
    public final MaterialTextView tvLabelEmail;

    @NonNull
    public final MaterialTextView tvLabelEndereco;

    @NonNull
    public final MaterialTextView tvLabelLocalizacaoTitle;

    @NonNull
    public final MaterialTextView tvLabelMateriaisAceitos;

    @NonNull
    public final MaterialTextView tvLabelNeighborhood;

    @NonNull
    public final MaterialTextView tvLabelNome;

    @NonNull
    public final MaterialTextView tvLabelPostalCode;

    @NonNull
    public final MaterialTextView tvLabelSaldo;

    @NonNull
    public final MaterialTextView tvLabelStatus;

    /**
     * Argument order must match the call at the end of bind; many parameters share the
     * MaterialTextView type, so swapping two would still compile and put labels in the wrong
     * fields.
     */
    private FragmentPontoDescartePerfilBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnLogout,
            @NonNull ConstraintLayout containerPontoDescartePerfil,
            @NonNull ConstraintLayout loadingOverlay,
            @NonNull ListView lvMateriaisAceitos,
            @NonNull FragmentContainerView mapContainer,
            @NonNull ProgressBar progressBar,
            @NonNull StatusCardView statusCard,
            @NonNull MaterialTextView tvLabelCityState,
            @NonNull MaterialTextView tvLabelCnpj,
            @NonNull MaterialTextView tvLabelComplement,
            @NonNull MaterialTextView tvLabelEmail,
            @NonNull MaterialTextView tvLabelEndereco,
            @NonNull MaterialTextView tvLabelLocalizacaoTitle,
            @NonNull MaterialTextView tvLabelMateriaisAceitos,
            @NonNull MaterialTextView tvLabelNeighborhood,
            @NonNull MaterialTextView tvLabelNome,
            @NonNull MaterialTextView tvLabelPostalCode,
            @NonNull MaterialTextView tvLabelSaldo,
            @NonNull MaterialTextView tvLabelStatus
    ) {
        this.rootView = rootView;
        this.btnLogout = btnLogout;
        this.containerPontoDescartePerfil = containerPontoDescartePerfil;
        this.loadingOverlay = loadingOverlay;
        this.lvMateriaisAceitos = lvMateriaisAceitos;
        this.mapContainer = mapContainer;
        this.progressBar = progressBar;
        this.statusCard = statusCard;
        this.tvLabelCityState = tvLabelCityState;
        this.tvLabelCnpj = tvLabelCnpj;
        this.tvLabelComplement = tvLabelComplement;
        this.tvLabelEmail = tvLabelEmail;
        this.tvLabelEndereco = tvLabelEndereco;
        this.tvLabelLocalizacaoTitle = tvLabelLocalizacaoTitle;
        this.tvLabelMateriaisAceitos = tvLabelMateriaisAceitos;
        this.tvLabelNeighborhood = tvLabelNeighborhood;
        this.tvLabelNome = tvLabelNome;
        this.tvLabelPostalCode = tvLabelPostalCode;
        this.tvLabelSaldo = tvLabelSaldo;
        this.tvLabelStatus = tvLabelStatus;
    }

    /**
     * Returns the root ConstraintLayout, the same instance as containerPontoDescartePerfil.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPontoDescartePerfilBinding inflate(
            @NonNull LayoutInflater inflater
    ) {
        // Inflates with no parent; the caller attaches the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPontoDescartePerfilBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates detached even when a parent is given, so the parent supplies only layout
        // params.
        View root = inflater.inflate(
                R.layout.fragment_ponto_descarte_perfil,
                parent,
                false
        );

        // Requires a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }

        // bind behaves the same whether or not the root was just attached, since it only searches
        // inside the root.
        return bind(root);
    }

    @NonNull
    public static FragmentPontoDescartePerfilBinding bind(
            @NonNull View rootView
    ) {
        // Assigned inside each findChildViewById call, so it holds the id being checked at the
        // moment throwMissingId runs.
        int id;

        // Lookups run in field order and stop at the first missing view, so the error names only
        // the earliest missing id even when several are absent.
        MaterialButton btnLogout =
                (MaterialButton) ViewBindings.findChildViewById(
                        rootView,
                        id = R.id.btn_logout
                );

        if (btnLogout == null) {
            return throwMissingId(rootView, id);
        }

        // Taken from the root rather than searched for, so no null check is needed; a root that is
        // not a ConstraintLayout throws ClassCastException here, before any later lookup runs.
        ConstraintLayout containerPontoDescartePerfil =
                (ConstraintLayout) rootView;

        ConstraintLayout loadingOverlay =
                (ConstraintLayout) ViewBindings.findChildViewById(
                        rootView,
                        id = R.id.loading_overlay
                );

        if (loadingOverlay == null) {
            return throwMissingId(rootView, id);
        }

        ListView lvMateriaisAceitos =
                (ListView) ViewBindings.findChildViewById(
                        rootView,
                        id = R.id.lv_materiais_aceitos
                );

        if (lvMateriaisAceitos == null) {
            return throwMissingId(rootView, id);
        }

        FragmentContainerView mapContainer =
                (FragmentContainerView) ViewBindings.findChildViewById(
                        rootView,
                        id = R.id.map_container
                );

        if (mapContainer == null) {
            return throwMissingId(rootView, id);
        }

        ProgressBar progressBar =
                (ProgressBar) ViewBindings.findChildViewById(
                        rootView,
                        id = R.id.progressBar
                );

        if (progressBar == null) {
            return throwMissingId(rootView, id);
        }

        // The view with id status_card must be a StatusCardView or a subclass for this cast to
        // succeed.
        StatusCardView statusCard =
                (StatusCardView) ViewBindings.findChildViewById(
                        rootView,
                        id = R.id.status_card
                );

        if (statusCard == null) {
            return throwMissingId(rootView, id);
        }

        // From here on each label follows the same find-then-null-check pattern. Adding a label
        // needs a field, a constructor parameter, a lookup here and an argument in the final
        // constructor call.
        MaterialTextView tvLabelCityState =
                (MaterialTextView) ViewBindings.findChildViewById(
                        rootView,
                        id = R.id.tv_label_city_state
                );

        if (tvLabelCityState == null) {
            return throwMissingId(rootView, id);
        }

        MaterialTextView tvLabelCnpj =
                (MaterialTextView) ViewBindings.findChildViewById(
                        rootView,
                        id = R.id.tv_label_cnpj
                );

        if (tvLabelCnpj == null) {
            return throwMissingId(rootView, id);
        }

        MaterialTextView tvLabelComplement =
                (MaterialTextView) ViewBindings.findChildViewById(
                        rootView,
                        id = R.id.tv_label_complement
                );

        if (tvLabelComplement == null) {
            return throwMissingId(rootView, id);
        }

        MaterialTextView tvLabelEmail =
                (MaterialTextView) ViewBindings.findChildViewById(
                        rootView,
                        id = R.id.tv_label_email
                );

        if (tvLabelEmail == null) {
            return throwMissingId(rootView, id);
        }

        MaterialTextView tvLabelEndereco =
                (MaterialTextView) ViewBindings.findChildViewById(
                        rootView,
                        id = R.id.tv_label_endereco
                );

        if (tvLabelEndereco == null) {
            return throwMissingId(rootView, id);
        }

        MaterialTextView tvLabelLocalizacaoTitle =
                (MaterialTextView) ViewBindings.findChildViewById(
                        rootView,
                        id = R.id.tv_label_localizacao_title
                );

        if (tvLabelLocalizacaoTitle == null) {
            return throwMissingId(rootView, id);
        }

        MaterialTextView tvLabelMateriaisAceitos =
                (MaterialTextView) ViewBindings.findChildViewById(
                        rootView,
                        id = R.id.tv_label_materiais_aceitos
                );

        if (tvLabelMateriaisAceitos == null) {
            return throwMissingId(rootView, id);
        }

        MaterialTextView tvLabelNeighborhood =
                (MaterialTextView) ViewBindings.findChildViewById(
                        rootView,
                        id = R.id.tv_label_neighborhood
                );

        if (tvLabelNeighborhood == null) {
            return throwMissingId(rootView, id);
        }

        MaterialTextView tvLabelNome =
                (MaterialTextView) ViewBindings.findChildViewById(
                        rootView,
                        id = R.id.tv_label_nome
                );

        if (tvLabelNome == null) {
            return throwMissingId(rootView, id);
        }

        MaterialTextView tvLabelPostalCode =
                (MaterialTextView) ViewBindings.findChildViewById(
                        rootView,
                        id = R.id.tv_label_postal_code
                );

        if (tvLabelPostalCode == null) {
            return throwMissingId(rootView, id);
        }

        MaterialTextView tvLabelSaldo =
                (MaterialTextView) ViewBindings.findChildViewById(
                        rootView,
                        id = R.id.tv_label_saldo
                );

        if (tvLabelSaldo == null) {
            return throwMissingId(rootView, id);
        }

        MaterialTextView tvLabelStatus =
                (MaterialTextView) ViewBindings.findChildViewById(
                        rootView,
                        id = R.id.tv_label_status
                );

        if (tvLabelStatus == null) {
            return throwMissingId(rootView, id);
        }

        // The root is passed in effect twice: once cast as rootView and once as
        // containerPontoDescartePerfil, which came from the same cast earlier.
        return new FragmentPontoDescartePerfilBinding(
                (ConstraintLayout) rootView,
                btnLogout,
                containerPontoDescartePerfil,
                loadingOverlay,
                lvMateriaisAceitos,
                mapContainer,
                progressBar,
                statusCard,
                tvLabelCityState,
                tvLabelCnpj,
                tvLabelComplement,
                tvLabelEmail,
                tvLabelEndereco,
                tvLabelLocalizacaoTitle,
                tvLabelMateriaisAceitos,
                tvLabelNeighborhood,
                tvLabelNome,
                tvLabelPostalCode,
                tvLabelSaldo,
                tvLabelStatus
        );
    }

    /**
     * Always throws: it resolves the missing id to its full resource name for the message, and the
     * binding return type lets bind use it in return statements.
     */
    @NonNull
    private static FragmentPontoDescartePerfilBinding throwMissingId(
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

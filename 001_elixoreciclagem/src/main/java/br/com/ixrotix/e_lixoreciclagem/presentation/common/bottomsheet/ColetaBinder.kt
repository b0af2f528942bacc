/*
 * Fills the two courier pages: pickup data from a coleta and delivery data from a ponto.
 * toCardUIModel is reused for the address and materials text. Both pages share one distance
 * routine. It hides the distance line first, then shows it only when location permission is held
 * and the fused provider returns a last location.
 */
package br.com.ixrotix.e_lixoreciclagem.presentation.common.bottomsheet

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.core.view.isVisible
import br.com.ixrotix.e_lixoreciclagem.R
import br.com.ixrotix.e_lixoreciclagem.databinding.PageNovaColetaEntregaBinding
import br.com.ixrotix.e_lixoreciclagem.databinding.PageNovaColetaRetiradaBinding
import br.com.ixrotix.e_lixoreciclagem.domain.model.Coleta
import br.com.ixrotix.e_lixoreciclagem.domain.model.Localizacao
import br.com.ixrotix.e_lixoreciclagem.domain.model.PontoDescarte
import br.com.ixrotix.e_lixoreciclagem.presentation.common.toCardUIModel
import br.com.ixrotix.e_lixoreciclagem.utils.distanciaDe
import com.google.android.gms.location.FusedLocationProviderClient

/** Fills the courier's pages: where to pick the coleta up and where to deliver it, and how far each is. */
object ColetaBinder {

    fun bindRetirada(b: PageNovaColetaRetiradaBinding, coleta: Coleta, client: FusedLocationProviderClient, hasPermission: () -> Boolean) {
        // Reusing the card formatting keeps the address and materials text identical to the list
        // rows.
        val card = coleta.toCardUIModel()
        b.tvRetiradaNome.text = coleta.usuarioNome
        b.tvRetiradaEndereco.text = card.endereco
        b.tvRetiradaMateriais.text = card.materiais
        mostrarDistancia(b.tvRetiradaDistancia, coleta.localizacaoColeta, client, hasPermission)
    }

    fun bindEntrega(b: PageNovaColetaEntregaBinding, ponto: PontoDescarte, client: FusedLocationProviderClient, hasPermission: () -> Boolean) {
        b.tvEntregaNome.text = ponto.name
        b.tvEntregaEndereco.text = ponto.localizacao.endereco
        // The accepted materials are comma-joined into the materiais_aceitos_prefix string.
        b.tvEntregaMateriais.text = b.root.context.getString(R.string.materiais_aceitos_prefix, ponto.materiaisAceitos.joinToString(", "))
        mostrarDistancia(b.tvEntregaDistancia, ponto.localizacao, client, hasPermission)
    }

    /** Shows the distance from the courier's last known location, when he lets the app know it. */
    @SuppressLint("MissingPermission")
    private fun mostrarDistancia(tv: TextView, destino: Localizacao, client: FusedLocationProviderClient, hasPermission: () -> Boolean) {
        // Hidden first, so a recycled view never shows a distance left over from an earlier bind.
        tv.isVisible = false
        // Without permission the line simply stays hidden.
        if (!hasPermission()) return
        client.lastLocation.addOnSuccessListener { loc ->
            loc ?: return@addOnSuccessListener
            // The value from distanciaDe, measured from the last known coordinates to destino,
            // fills the distancia_de_voce string.
            tv.text = tv.context.getString(R.string.distancia_de_voce, destino.distanciaDe(loc.latitude, loc.longitude))
            tv.isVisible = true
        }
    }
}

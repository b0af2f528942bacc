/*
 * Connects coleta statuses to their status card views and label strings. showColetaStatusCard
 * shows the matching card among those a container holds. For two status and perfil pairs it also
 * sets a custom description on that card. statusLabel gives each status's string resource.
 */
package br.com.ixrotix.e_lixoreciclagem.utils

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import br.com.ixrotix.e_lixoreciclagem.R
import br.com.ixrotix.e_lixoreciclagem.utils.Enums.StatusColeta
import br.com.ixrotix.e_lixoreciclagem.utils.Enums.TipoPerfil

object StatusCardUtils {

    /**
     * Holds every status, which getValue below relies on; a status missing here would make that
     * call throw.
     */
    private val cards = mapOf(
        StatusColeta.PENDENTE to R.id.status_card_pendente,
        StatusColeta.ACEITA to R.id.status_card_aceita,
        StatusColeta.REJEITADA to R.id.status_card_rejeitada,
        StatusColeta.EM_COLETA to R.id.status_card_em_coleta,
        StatusColeta.EM_DESCARTE to R.id.status_card_em_descarte,
        StatusColeta.ENTREGUE to R.id.status_card_entregue
    )

    /**
     * Shows, among the status cards the container holds, only the one of this status, telling the
     * perfil what the status asks of it where that differs from the others.
     */
    fun showColetaStatusCard(container: ViewGroup, status: StatusColeta, perfil: TipoPerfil) {
        // Each known card is set, so the card of an earlier status is hidden; ids the container
        // lacks are skipped.
        cards.forEach { (cardStatus, id) -> container.findViewById<View>(id)?.isVisible = cardStatus == status }
        // Other pairs, such as PENDENTE for USUARIO, return early and keep the card's own text.
        val descricao = when {
            status == StatusColeta.PENDENTE && perfil == TipoPerfil.PONTO_DESCARTE -> R.string.status_pendente_ponto
            status == StatusColeta.ACEITA && perfil == TipoPerfil.ENTREGADOR -> R.string.status_aceita_entregador
            else -> return
        }
        container.findViewById<View>(cards.getValue(status))?.findViewById<TextView>(R.id.tv_status_descricao)?.setText(descricao)
    }

    @StringRes
    fun statusLabel(status: StatusColeta) = when (status) {
        StatusColeta.PENDENTE -> R.string.status_pendente
        StatusColeta.ACEITA -> R.string.status_aceita
        StatusColeta.REJEITADA -> R.string.status_rejeitada
        StatusColeta.EM_COLETA -> R.string.status_em_coleta
        StatusColeta.EM_DESCARTE -> R.string.status_em_descarte
        StatusColeta.ENTREGUE -> R.string.status_entregue
    }
}

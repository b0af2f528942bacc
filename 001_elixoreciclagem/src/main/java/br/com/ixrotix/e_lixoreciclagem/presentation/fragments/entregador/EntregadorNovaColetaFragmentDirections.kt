/*
 * Builds the navigation from the new-coleta screen to the coleta details screen, wrapping this
 * action's id and the coleta id in ColetaIdDirections.
 */
package br.com.ixrotix.e_lixoreciclagem.presentation.fragments.entregador

import br.com.ixrotix.e_lixoreciclagem.R
import br.com.ixrotix.e_lixoreciclagem.presentation.common.ColetaIdDirections

object EntregadorNovaColetaFragmentDirections {
    fun actionEntregadorNovaColetaFragmentToColetaDetailsFragment(argColetaId: String) =
        ColetaIdDirections(R.id.action_entregador_nova_coleta_fragment_to_coleta_details_fragment, argColetaId)
}

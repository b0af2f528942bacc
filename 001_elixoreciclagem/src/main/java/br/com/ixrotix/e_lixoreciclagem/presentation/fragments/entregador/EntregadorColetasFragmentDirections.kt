/*
 * Builds the navigation from the entregador's coletas list to a coleta's details, pairing this
 * action's id with the coleta id in ColetaIdDirections.
 */
package br.com.ixrotix.e_lixoreciclagem.presentation.fragments.entregador

import br.com.ixrotix.e_lixoreciclagem.R
import br.com.ixrotix.e_lixoreciclagem.presentation.common.ColetaIdDirections

object EntregadorColetasFragmentDirections {
    fun actionEntregadorColetasFragmentToColetaDetailsFragment(argColetaId: String) =
        ColetaIdDirections(R.id.action_entregador_coletas_fragment_to_coleta_details_fragment, argColetaId)
}

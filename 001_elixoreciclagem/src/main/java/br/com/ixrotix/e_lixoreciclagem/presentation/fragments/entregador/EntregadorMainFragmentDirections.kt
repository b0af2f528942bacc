/*
 * Builds the navigation from the entregador's main screen to the new-coleta screen, pairing that
 * action's id with the coleta id in ColetaIdDirections.
 */
package br.com.ixrotix.e_lixoreciclagem.presentation.fragments.entregador

import br.com.ixrotix.e_lixoreciclagem.R
import br.com.ixrotix.e_lixoreciclagem.presentation.common.ColetaIdDirections

object EntregadorMainFragmentDirections {
    fun actionEntregadorMainFragmentToEntregadorNovaColetaFragment(argColetaId: String) =
        ColetaIdDirections(R.id.action_entregador_main_fragment_to_entregador_nova_coleta_fragment, argColetaId)
}

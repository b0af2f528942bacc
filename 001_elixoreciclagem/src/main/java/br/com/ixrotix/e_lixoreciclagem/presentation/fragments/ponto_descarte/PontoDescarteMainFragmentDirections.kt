/*
 * Builds the navigation from the ponto's main screen to a coleta's details, pairing that action's
 * id with the coleta id in ColetaIdDirections.
 */
package br.com.ixrotix.e_lixoreciclagem.presentation.fragments.ponto_descarte

import br.com.ixrotix.e_lixoreciclagem.R
import br.com.ixrotix.e_lixoreciclagem.presentation.common.ColetaIdDirections

object PontoDescarteMainFragmentDirections {
    fun actionPontoDescarteMainFragmentToColetaDetailsFragment(argColetaId: String) =
        ColetaIdDirections(R.id.action_ponto_descarte_main_fragment_to_coleta_details_fragment, argColetaId)
}

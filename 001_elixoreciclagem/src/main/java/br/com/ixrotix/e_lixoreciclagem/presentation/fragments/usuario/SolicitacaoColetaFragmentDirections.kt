/*
 * Builds the navigation from the pickup request screen to a coleta's details, wrapping the coleta
 * id in ColetaIdDirections.
 */
package br.com.ixrotix.e_lixoreciclagem.presentation.fragments.usuario

import br.com.ixrotix.e_lixoreciclagem.R
import br.com.ixrotix.e_lixoreciclagem.presentation.common.ColetaIdDirections

object SolicitacaoColetaFragmentDirections {
    fun actionSolicitacaoColetaToColetaDetails(argColetaId: String) =
        ColetaIdDirections(R.id.action_solicitacao_coleta_to_coleta_details, argColetaId)
}

/*
 * Builds the navigation from the usuário's coletas list to a coleta's details, wrapping its id in
 * ColetaIdDirections.
 */
package br.com.ixrotix.e_lixoreciclagem.presentation.fragments.usuario

import br.com.ixrotix.e_lixoreciclagem.R
import br.com.ixrotix.e_lixoreciclagem.presentation.common.ColetaIdDirections

object UsuarioColetasFragmentDirections {
    fun actionUsuarioColetasToColetaDetails(argColetaId: String) =
        ColetaIdDirections(R.id.action_usuario_coletas_to_coleta_details, argColetaId)
}

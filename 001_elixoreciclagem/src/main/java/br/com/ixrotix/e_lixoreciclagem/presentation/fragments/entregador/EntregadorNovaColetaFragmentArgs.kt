/*
 * Rebuilds the new-coleta screen's arguments from a navigation Bundle, reading the coleta id under
 * ColetaIdDirections.ARG_COLETA_ID; a Bundle without it throws at the non-null assertion.
 */
package br.com.ixrotix.e_lixoreciclagem.presentation.fragments.entregador

import android.os.Bundle
import androidx.navigation.NavArgs
import br.com.ixrotix.e_lixoreciclagem.presentation.common.ColetaIdDirections

data class EntregadorNovaColetaFragmentArgs(val argColetaId: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) =
            EntregadorNovaColetaFragmentArgs(bundle.getString(ColetaIdDirections.ARG_COLETA_ID)!!)
    }
}

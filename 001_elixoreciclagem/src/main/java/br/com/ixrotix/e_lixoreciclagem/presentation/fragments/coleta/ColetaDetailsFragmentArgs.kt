/*
 * Rebuilds the details screen's arguments from a navigation Bundle, reading
 * ColetaIdDirections.ARG_COLETA_ID; a Bundle without that key throws at the non-null assertion.
 */
package br.com.ixrotix.e_lixoreciclagem.presentation.fragments.coleta

import android.os.Bundle
import androidx.navigation.NavArgs
import br.com.ixrotix.e_lixoreciclagem.presentation.common.ColetaIdDirections

data class ColetaDetailsFragmentArgs(val argColetaId: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) =
            ColetaDetailsFragmentArgs(bundle.getString(ColetaIdDirections.ARG_COLETA_ID)!!)
    }
}

package br.com.ixrotix.e_lixoreciclagem.presentation.common

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections

/** A navigation action that hands on a coleta id under the argument name every graph uses. */
data class ColetaIdDirections(override val actionId: Int, val argColetaId: String) : NavDirections {
    override val arguments: Bundle get() = bundleOf(ARG_COLETA_ID to argColetaId)

    companion object {
        const val ARG_COLETA_ID = "argColetaId"
    }
}

/*
 * Fragment helper that shows the session profile held by AuthViewModel. While the view is at least
 * started, it collects userState and toggles the loading overlay. A profile of the expected type
 * goes to showPerfil, and an error is shown on the status card.
 */
package br.com.ixrotix.e_lixoreciclagem.presentation.common

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import br.com.ixrotix.e_lixoreciclagem.domain.model.UsuarioGenerico
import br.com.ixrotix.e_lixoreciclagem.presentation.viewmodel.AuthViewModel
import br.com.ixrotix.e_lixoreciclagem.utils.Resource
import br.com.ixrotix.e_lixoreciclagem.utils.Utils
import kotlinx.coroutines.launch

/**
 * Shows the signed-in profile of type T, from the activity's session, while the view is started:
 * the overlay while it loads, an error on the status card.
 */
inline fun <reified T : UsuarioGenerico> Fragment.mostrarPerfilDaSessao(
    authViewModel: AuthViewModel,
    loadingOverlay: View,
    statusCard: StatusCardView,
    crossinline showPerfil: (T) -> Unit
) {
    viewLifecycleOwner.lifecycleScope.launch {
        // Collection is cancelled when the view stops and launched again when it starts.
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // reified T makes the as? check work at runtime; a profile of any other type is
            // ignored.
            authViewModel.userState.collect { state ->
                loadingOverlay.isVisible = state is Resource.Loading
                when (state) {
                    is Resource.Success -> (state.data as? T)?.let { showPerfil(it) }
                    is Resource.Error -> Utils.showStatus(statusCard, state.message, UIMessageType.ERROR, false)
                    is Resource.Loading -> Unit
                }
            }
        }
    }
}

/*
 * Publishes the signed-in profile as a ponto de descarte through a StateFlow, loading it at
 * creation and on each refresh.
 */
package br.com.ixrotix.e_lixoreciclagem.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.ixrotix.e_lixoreciclagem.domain.model.PontoDescarte
import br.com.ixrotix.e_lixoreciclagem.session.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Both fields are null before the first load ends, and also after a failure whose exception has no
 * message.
 */
data class PontoDescartePerfilUiState(
    val pontoDescarte: PontoDescarte? = null,
    val errorMessage: String? = null
)

@HiltViewModel
class PontoDescartePerfilViewModel @Inject constructor(
    private val sessionManager: SessionManager
) : ViewModel() {

    private val _uiState = MutableStateFlow(PontoDescartePerfilUiState())
    val uiState: StateFlow<PontoDescartePerfilUiState> = _uiState

    init {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch {
            // Each load replaces the whole state, so an old ponto or error never lingers; a
            // profile of another kind counts as a failure.
            _uiState.value = try {
                val ponto = sessionManager.usuarioAtual() as? PontoDescarte
                    ?: error("Perfil de ponto de descarte não encontrado.")
                PontoDescartePerfilUiState(pontoDescarte = ponto)
            } catch (e: Exception) {
                PontoDescartePerfilUiState(errorMessage = e.message)
            }
        }
    }
}

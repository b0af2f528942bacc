/*
 * Loads the signed-in user's own coletas as card models. Also defines SEM_USUARIO, the message the
 * ViewModels of this package fail with when the session has no profile.
 */
package br.com.ixrotix.e_lixoreciclagem.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.ixrotix.e_lixoreciclagem.data.ColetaRepository
import br.com.ixrotix.e_lixoreciclagem.presentation.common.ColetaCardUIModel
import br.com.ixrotix.e_lixoreciclagem.presentation.common.ELixoState
import br.com.ixrotix.e_lixoreciclagem.presentation.common.carregarEstado
import br.com.ixrotix.e_lixoreciclagem.presentation.common.toCardUIModel
import br.com.ixrotix.e_lixoreciclagem.session.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class UsuarioColetasViewModel @Inject constructor(
    private val sessionManager: SessionManager,
    private val coletaRepository: ColetaRepository
) : ViewModel() {

    private val _coletas = MutableLiveData<ELixoState<List<ColetaCardUIModel>>>(ELixoState.Idle)
    val coletasDoUsuario: LiveData<ELixoState<List<ColetaCardUIModel>>> = _coletas

    fun refresh() = carregarEstado(_coletas, "Erro ao carregar suas coletas.") {
        // A missing profile fails the load with SEM_USUARIO.
        val usuario = sessionManager.usuarioAtual() ?: error(SEM_USUARIO)
        // Nothing is read until refresh runs, and each call queries coletasDoUsuario again for the
        // current profile id.
        coletaRepository.coletasDoUsuario(usuario.id).map { it.toCardUIModel() }
    }
}

const val SEM_USUARIO = "Nenhum usuário conectado."

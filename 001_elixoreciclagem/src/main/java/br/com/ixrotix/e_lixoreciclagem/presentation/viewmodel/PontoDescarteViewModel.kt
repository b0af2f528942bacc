/*
 * Loads the signed-in ponto's coleta history from coletasDoPonto as card models, but only when
 * refresh is called; the state stays Idle until then.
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

/** Shared by the screens of the ponto de descarte's home activity: the history of its coletas. */
@HiltViewModel
class PontoDescarteViewModel @Inject constructor(
    private val sessionManager: SessionManager,
    private val coletaRepository: ColetaRepository
) : ViewModel() {

    private val _coletasHistorico = MutableLiveData<ELixoState<List<ColetaCardUIModel>>>(ELixoState.Idle)
    val coletasHistorico: LiveData<ELixoState<List<ColetaCardUIModel>>> = _coletasHistorico

    fun refresh() = carregarEstado(_coletasHistorico, "Erro ao carregar o histórico.") {
        // Without a session profile the load fails with SEM_USUARIO before the repository is
        // asked.
        val ponto = sessionManager.usuarioAtual() ?: error(SEM_USUARIO)
        // The history is read again on each refresh rather than observed, and no status filter is
        // applied here.
        coletaRepository.coletasDoPonto(ponto.id).map { it.toCardUIModel() }
    }
}

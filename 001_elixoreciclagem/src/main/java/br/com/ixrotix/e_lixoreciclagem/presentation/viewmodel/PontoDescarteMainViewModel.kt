/*
 * Keeps a live list of the signed-in ponto's PENDENTE coletas as card models. Each new value of
 * recarregar restarts the chain. The chain reads the session profile, follows
 * observeColetasDoPonto for that id, emits Loading first and Success on every list change. Any
 * failure, including no signed-in user, becomes Error and ends that run until refresh bumps the
 * counter.
 */
package br.com.ixrotix.e_lixoreciclagem.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import br.com.ixrotix.e_lixoreciclagem.data.ColetaRepository
import br.com.ixrotix.e_lixoreciclagem.domain.model.Coleta
import br.com.ixrotix.e_lixoreciclagem.presentation.common.ColetaCardUIModel
import br.com.ixrotix.e_lixoreciclagem.presentation.common.ELixoState
import br.com.ixrotix.e_lixoreciclagem.presentation.common.toCardUIModel
import br.com.ixrotix.e_lixoreciclagem.session.SessionManager
import br.com.ixrotix.e_lixoreciclagem.utils.Enums
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import javax.inject.Inject

/** The signed-in ponto's coletas waiting for its approval, following every change. */
@OptIn(ExperimentalCoroutinesApi::class)
@HiltViewModel
class PontoDescarteMainViewModel @Inject constructor(
    sessionManager: SessionManager,
    coletaRepository: ColetaRepository
) : ViewModel() {

    /**
     * A StateFlow starts with a value, so the first observer triggers the first load.
     */
    private val recarregar = MutableStateFlow(0)

    val coletasPendentes: LiveData<ELixoState<List<ColetaCardUIModel>>> = recarregar.flatMapLatest {
        // The profile is read once per run, so a later change of session is seen only after
        // refresh.
        flow { emit(sessionManager.usuarioAtual() ?: error(SEM_USUARIO)) }
            .flatMapLatest { ponto -> coletaRepository.observeColetasDoPonto(ponto.id, Enums.StatusColeta.PENDENTE) }
            .map<List<Coleta>, ELixoState<List<ColetaCardUIModel>>> { coletas ->
                ELixoState.Success(coletas.map { it.toCardUIModel() })
            }
            .onStart { emit(ELixoState.Loading) }
            .catch { emit(ELixoState.Error(it.message ?: "Erro ao carregar as coletas pendentes.")) }
    }.asLiveData()

    fun refresh() {
        // Incrementing always yields a new value, which a StateFlow needs before it emits again.
        recarregar.value++
    }
}

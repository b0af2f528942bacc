/*
 * Turns the one coleta named by the navigation argument into screen state, and lets its ponto
 * approve or reject it. detalhes follows observeColeta and emits Loading first. For each stored
 * version it then builds a ColetaDetalhes holding the looked-up ponto, the entregador when one is
 * set, and the viewer's perfil. A missing coleta, or any exception in the chain, becomes Error.
 * decisao is a separate state that changes only through aprovar and rejeitar, which share decidir.
 */
package br.com.ixrotix.e_lixoreciclagem.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import br.com.ixrotix.e_lixoreciclagem.data.ColetaRepository
import br.com.ixrotix.e_lixoreciclagem.data.UsuarioRepository
import br.com.ixrotix.e_lixoreciclagem.domain.model.Coleta
import br.com.ixrotix.e_lixoreciclagem.domain.model.Entregador
import br.com.ixrotix.e_lixoreciclagem.domain.model.PontoDescarte
import br.com.ixrotix.e_lixoreciclagem.presentation.common.ColetaIdDirections
import br.com.ixrotix.e_lixoreciclagem.presentation.common.ELixoState
import br.com.ixrotix.e_lixoreciclagem.presentation.common.carregarEstado
import br.com.ixrotix.e_lixoreciclagem.session.SessionManager
import br.com.ixrotix.e_lixoreciclagem.utils.Enums
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import javax.inject.Inject

/** A coleta with the ponto and entregador it names, seen by the signed-in perfil. */
data class ColetaDetalhes(
    val coleta: Coleta,
    val pontoDescarte: PontoDescarte?,
    val entregador: Entregador?,
    val perfil: Enums.TipoPerfil
)

@HiltViewModel
class ColetaDetailsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val coletaRepository: ColetaRepository,
    private val usuarioRepository: UsuarioRepository,
    private val sessionManager: SessionManager
) : ViewModel() {

    /**
     * The !! throws when the argument is absent, so the ViewModel cannot be built unless the
     * screen was opened with ARG_COLETA_ID.
     */
    private val coletaId: String = savedStateHandle[ColetaIdDirections.ARG_COLETA_ID]!!

    /** Follows the stored coleta, so a change of status shows at once. */
    val detalhes: LiveData<ELixoState<ColetaDetalhes>> = coletaRepository.observeColeta(coletaId)
        .map<Coleta?, ELixoState<ColetaDetalhes>> { coleta ->
            if (coleta == null) return@map ELixoState.Error("Coleta não encontrada.")
            // as? turns a user of the wrong kind into null instead of failing, and a session
            // without a profile is shown the USUARIO view.
            ELixoState.Success(
                ColetaDetalhes(
                    coleta,
                    usuarioRepository.getUsuario(coleta.pontoDescarteId) as? PontoDescarte,
                    coleta.entregadorId?.let { usuarioRepository.getUsuario(it) as? Entregador },
                    sessionManager.usuarioAtual()?.tipoPerfil ?: Enums.TipoPerfil.USUARIO
                )
            )
        }
        .onStart { emit(ELixoState.Loading) }
        .catch { emit(ELixoState.Error(it.message ?: "Erro ao carregar a coleta.")) }
        .asLiveData()

    /** The ponto's decision on a PENDENTE coleta; Success carries the message to show. */
    private val _decisao = MutableLiveData<ELixoState<String>>(ELixoState.Idle)
    val decisao: LiveData<ELixoState<String>> = _decisao

    /**
     * The two decisions differ only in their target status and their message.
     */
    fun aprovar() = decidir(Enums.StatusColeta.ACEITA, "Coleta aprovada.")

    fun rejeitar() = decidir(Enums.StatusColeta.REJEITADA, "Coleta rejeitada.")

    private fun decidir(status: Enums.StatusColeta, mensagem: String) =
        carregarEstado(_decisao, "Erro ao atualizar a coleta.") {
            // PENDENTE is passed as the status to change from, next to the new one.
            coletaRepository.mudarStatus(coletaId, Enums.StatusColeta.PENDENTE, status)
            mensagem
        }
}

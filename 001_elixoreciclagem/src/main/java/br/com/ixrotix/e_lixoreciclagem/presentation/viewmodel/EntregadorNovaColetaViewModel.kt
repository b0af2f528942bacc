package br.com.ixrotix.e_lixoreciclagem.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import br.com.ixrotix.e_lixoreciclagem.data.ColetaRepository
import br.com.ixrotix.e_lixoreciclagem.data.UsuarioRepository
import br.com.ixrotix.e_lixoreciclagem.domain.model.Coleta
import br.com.ixrotix.e_lixoreciclagem.domain.model.PontoDescarte
import br.com.ixrotix.e_lixoreciclagem.presentation.common.ColetaIdDirections
import br.com.ixrotix.e_lixoreciclagem.presentation.common.ELixoState
import br.com.ixrotix.e_lixoreciclagem.presentation.common.carregarEstado
import br.com.ixrotix.e_lixoreciclagem.session.SessionManager
import br.com.ixrotix.e_lixoreciclagem.utils.Enums.StatusColeta
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.lifecycle.HiltViewModel
import directions.DirectionsClient
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.tasks.await
import javax.inject.Inject

/** The courier's work on one coleta: accept it, pick it up, deliver it at its ponto de descarte. */
@HiltViewModel
class EntregadorNovaColetaViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val coletaRepository: ColetaRepository,
    private val usuarioRepository: UsuarioRepository,
    private val sessionManager: SessionManager,
    private val directionsClient: DirectionsClient
) : ViewModel() {

    private val coletaId: String = savedStateHandle[ColetaIdDirections.ARG_COLETA_ID]!!
    private var coleta: Coleta? = null

    private val _pontoDescarteState = MutableLiveData<ELixoState<PontoDescarte>>(ELixoState.Idle)
    val pontoDescarteState: LiveData<ELixoState<PontoDescarte>> = _pontoDescarteState

    private val _routeState = MutableLiveData<ELixoState<List<LatLng>>>(ELixoState.Idle)
    val routeState: LiveData<ELixoState<List<LatLng>>> = _routeState

    /** The outcome of the courier's last action, as the message to show. */
    private val _uiState = MutableLiveData<ELixoState<String>>(ELixoState.Idle)
    val uiState: LiveData<ELixoState<String>> = _uiState

    /**
     * Follows the stored coleta, so each change of status shows at once; its ponto loads after it.
     * A coleta another courier took is not shown as this one's work.
     */
    val coletaState: LiveData<ELixoState<Coleta>> = coletaRepository.observeColeta(coletaId)
        .transform<Coleta?, ELixoState<Coleta>> { atual ->
            if (atual == null) return@transform emit(ELixoState.Error("Coleta não encontrada."))
            if (atual.entregadorId != null && atual.entregadorId != sessionManager.usuarioAtual()?.id) {
                return@transform emit(ELixoState.Error("Esta coleta foi aceita por outro entregador."))
            }
            coleta = atual
            emit(ELixoState.Success(atual))
            if (_pontoDescarteState.value == ELixoState.Idle) {
                carregarEstado(_pontoDescarteState, "Erro ao carregar o ponto de descarte.") { ponto(atual) }
            }
        }
        .onStart { emit(ELixoState.Loading) }
        .catch { emit(ELixoState.Error(it.message ?: "Erro ao carregar a coleta.")) }
        .asLiveData()

    fun acceptColeta() = executar("Coleta aceita. Siga para a retirada.") {
        val entregador = sessionManager.usuarioAtual() ?: error(SEM_USUARIO)
        coletaRepository.mudarStatus(coletaId, StatusColeta.ACEITA, StatusColeta.EM_COLETA, "entregadorId" to entregador.id)
    }

    /** The courier declines it: nothing is stored, so the coleta stays ACEITA, available to every courier. */
    fun rejectColeta() = Unit

    fun updateStatusColeta(status: StatusColeta) = executar("Coleta atualizada.") {
        coletaRepository.mudarStatus(coletaId, coleta!!.status, status)
    }

    fun confirmarEntrega(coleta: Coleta) = executar("Entrega confirmada.") {
        coletaRepository.mudarStatus(coleta.id, StatusColeta.EM_DESCARTE, StatusColeta.ENTREGUE)
    }

    /** The courier moved: a route on show is drawn again from here. */
    fun updateLocation(latitude: Double, longitude: Double) {
        if (_routeState.value is ELixoState.Success) requestRoute(LatLng(latitude, longitude))
    }

    /** The route from origem to where the courier goes next: the pickup while EM_COLETA, the ponto while EM_DESCARTE. */
    fun requestRoute(origem: LatLng) {
        val atual = coleta?.takeIf { it.status == StatusColeta.EM_COLETA || it.status == StatusColeta.EM_DESCARTE } ?: return
        carregarEstado(_routeState, "Erro ao calcular a rota.") {
            val destino = if (atual.status == StatusColeta.EM_COLETA) atual.localizacaoColeta else ponto(atual).localizacao
            directionsClient.route(origem, LatLng(destino.latitude, destino.longitude)).await()
        }
    }

    private suspend fun ponto(coleta: Coleta) =
        usuarioRepository.getUsuario(coleta.pontoDescarteId) as? PontoDescarte ?: error("Ponto de descarte não encontrado.")

    private fun executar(mensagem: String, acao: suspend () -> Unit) =
        carregarEstado(_uiState, "Erro ao atualizar a coleta.") { acao(); mensagem }
}

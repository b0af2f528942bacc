/*
 * Loads every coleta in status ACEITA as cards when refresh is called. Each card is labelled with
 * its straight-line distance from the courier when a position is known. updateLocation only stores
 * the position and takes effect at the next refresh, so call it before refreshing to get
 * distances.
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
import br.com.ixrotix.e_lixoreciclagem.utils.Enums
import br.com.ixrotix.e_lixoreciclagem.utils.distanciaDe
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The coletas approved by their ponto and waiting for a courier, with how far each is from him. */
@HiltViewModel
class EntregadorMainViewModel @Inject constructor(
    private val coletaRepository: ColetaRepository
) : ViewModel() {

    private val _displayColetas = MutableLiveData<ELixoState<List<ColetaCardUIModel>>>(ELixoState.Idle)
    val displayColetas: LiveData<ELixoState<List<ColetaCardUIModel>>> = _displayColetas

    /**
     * Null until updateLocation gives a position, and null again whenever it is given null.
     */
    private var localizacao: LatLng? = null

    /** The courier's position for the next refresh; null shows no distances. */
    fun updateLocation(latLng: LatLng?) {
        localizacao = latLng
    }

    fun refresh() = carregarEstado(_displayColetas, "Erro ao carregar as coletas disponíveis.") {
        // Read once so every card of one load uses the same position, even if updateLocation runs
        // while the repository call is suspended.
        val aqui = localizacao
        coletaRepository.coletasComStatus(Enums.StatusColeta.ACEITA).map { coleta ->
            coleta.toCardUIModel(aqui?.let { coleta.localizacaoColeta.distanciaDe(it.latitude, it.longitude) })
        }
    }
}

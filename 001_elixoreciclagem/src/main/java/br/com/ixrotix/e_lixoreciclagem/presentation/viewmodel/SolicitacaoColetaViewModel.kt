/*
 * Backs the form where a user asks for a coleta. Address search is inherited from
 * BuscaEnderecoViewModel, and materials are kept in a LiveData list. solicitarColeta checks the
 * form, publishes formState, then creates the coleta through the repository. The request starts
 * only once the form is Valid, and state stays Idle until then.
 */
package br.com.ixrotix.e_lixoreciclagem.presentation.viewmodel

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import br.com.ixrotix.e_lixoreciclagem.data.ColetaRepository
import br.com.ixrotix.e_lixoreciclagem.data.PlacesRepository
import br.com.ixrotix.e_lixoreciclagem.domain.model.MaterialColeta
import br.com.ixrotix.e_lixoreciclagem.domain.model.PontoDescarte
import br.com.ixrotix.e_lixoreciclagem.presentation.common.ELixoState
import br.com.ixrotix.e_lixoreciclagem.presentation.common.FormState
import br.com.ixrotix.e_lixoreciclagem.presentation.common.carregarEstado
import br.com.ixrotix.e_lixoreciclagem.session.SessionManager
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.AutocompletePrediction
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SolicitacaoColetaViewModel @Inject constructor(
    placesRepository: PlacesRepository,
    private val sessionManager: SessionManager,
    private val coletaRepository: ColetaRepository
) : BuscaEnderecoViewModel(placesRepository) {

    private val _materiaisColeta = MutableLiveData<List<MaterialColeta>>(emptyList())
    val materiaisColeta: LiveData<List<MaterialColeta>> = _materiaisColeta

    private val _formState = MutableLiveData<FormState>()
    val formState: LiveData<FormState> = _formState

    /** Success carries the id of the coleta created. */
    private val _state = MutableLiveData<ELixoState<String>>(ELixoState.Idle)
    val state: LiveData<ELixoState<String>> = _state

    fun onAddMaterial(material: MaterialColeta) {
        // Adding the same material twice keeps both entries.
        _materiaisColeta.value = _materiaisColeta.value.orEmpty() + material
    }

    fun onRemoveMaterial(material: MaterialColeta) {
        // List minus removes only the first equal entry, so one of two duplicates stays.
        _materiaisColeta.value = _materiaisColeta.value.orEmpty() - material
    }

    fun onSuggestionSelected(prediction: AutocompletePrediction) = selecionarSugestao(prediction)

    fun setCurrentLocation(location: Location) {
        origem = LatLng(location.latitude, location.longitude)
    }

    fun solicitarColeta(numero: String, complemento: String, pontoDescarte: PontoDescarte) {
        val endereco = selectedAddress.value
        val materiais = _materiaisColeta.value.orEmpty()
        // Every error is collected at once and keyed by field, so the form can mark them all; for
        // example, no address plus the number "12A" gives both endereco and numero errors.
        val erros = buildMap {
            if (endereco == null) put("endereco", "Selecione um endereço da lista")
            if (numero.toIntOrNull() == null) put("numero", "Informe o número")
            if (materiais.isEmpty()) put("materiais", "Adicione ao menos um material")
        }
        // endereco is tested again so the compiler treats it as non-null below, even though a null
        // address already adds an error.
        if (endereco == null || erros.isNotEmpty()) {
            _formState.value = FormState.Invalid(erros)
            return
        }
        _formState.value = FormState.Valid
        carregarEstado(_state, "Erro ao solicitar a coleta.") {
            val usuario = sessionManager.usuarioAtual() ?: error(SEM_USUARIO)
            // toInt cannot fail here because numero parsed above; a blank complemento is stored as
            // null.
            val local = endereco.copy(numero = numero.toInt(), complement = complemento.ifBlank { null })
            coletaRepository.criarColeta(usuario, pontoDescarte, local, materiais)
        }
    }
}

/*
 * Each typed query cancels the previous search and starts a new one, so only the latest query's
 * suggestions are written. Picking a suggestion cancels any search, empties the list and resolves
 * the suggestion into a Localizacao in selectedAddress. Subclasses set origem and expose the
 * selection.
 */
package br.com.ixrotix.e_lixoreciclagem.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.ixrotix.e_lixoreciclagem.data.PlacesRepository
import br.com.ixrotix.e_lixoreciclagem.domain.model.Localizacao
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.AutocompletePrediction
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Address search shared by the forms that ask for an address: suggestions for the typed text,
 * nearest to the user's location first, and the address of the suggestion picked.
 */
abstract class BuscaEnderecoViewModel(private val placesRepository: PlacesRepository) : ViewModel() {

    private val _addressSuggestions = MutableLiveData<List<AutocompletePrediction>>(emptyList())
    val addressSuggestions: LiveData<List<AutocompletePrediction>> = _addressSuggestions

    private val _selectedAddress = MutableLiveData<Localizacao>()
    val selectedAddress: LiveData<Localizacao> = _selectedAddress

    /**
     * Point passed with each suggestion request; null until a subclass sets it.
     */
    protected var origem: LatLng? = null
    private var busca: Job? = null

    fun onInputAddressQuery(query: String) {
        // Cancelling keeps a slow earlier response from overwriting the suggestions for newer
        // text.
        busca?.cancel()
        busca = viewModelScope.launch {
            // A blank query clears the list without a request, and a failed request gives an empty
            // list instead of an error; for example, typing only spaces shows nothing.
            _addressSuggestions.value =
                if (query.isBlank()) emptyList() else runCatching { placesRepository.sugestoes(query, origem) }.getOrDefault(emptyList())
        }
    }

    protected fun selecionarSugestao(prediction: AutocompletePrediction) {
        busca?.cancel()
        _addressSuggestions.value = emptyList()
        viewModelScope.launch {
            // On failure selectedAddress keeps its previous value while the suggestion list stays
            // empty.
            runCatching { placesRepository.localizacao(prediction) }.onSuccess { _selectedAddress.value = it }
        }
    }
}

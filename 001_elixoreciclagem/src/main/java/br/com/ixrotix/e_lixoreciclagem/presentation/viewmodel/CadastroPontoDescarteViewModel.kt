/*
 * Validates the ponto de descarte form, then creates the Firebase account and stores a
 * PontoDescarte profile through the shared criarConta helper. The address must come from a picked
 * suggestion: the inherited selectedAddress supplies the location, and the typed number is copied
 * into it. Materials are kept as a duplicate-free list that the form adds to and removes from.
 * formState reports field errors, and state reports sign-up progress.
 */
package br.com.ixrotix.e_lixoreciclagem.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.ixrotix.e_lixoreciclagem.data.PlacesRepository
import br.com.ixrotix.e_lixoreciclagem.data.UsuarioRepository
import br.com.ixrotix.e_lixoreciclagem.domain.model.PontoDescarte
import br.com.ixrotix.e_lixoreciclagem.presentation.common.ELixoState
import br.com.ixrotix.e_lixoreciclagem.presentation.common.FormState
import br.com.ixrotix.e_lixoreciclagem.utils.Enums
import br.com.ixrotix.e_lixoreciclagem.utils.Validacao
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.firebase.auth.FirebaseAuth
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

/** Sign-up of a ponto de descarte: its accepted materials, its address from the suggestions, the account and profile. */
@HiltViewModel
class CadastroPontoDescarteViewModel @Inject constructor(
    placesRepository: PlacesRepository,
    private val auth: FirebaseAuth,
    private val usuarioRepository: UsuarioRepository
) : BuscaEnderecoViewModel(placesRepository) {

    private val _selectedMaterials = MutableLiveData<List<String>>(emptyList())
    val selectedMaterials: LiveData<List<String>> = _selectedMaterials

    private val _formState = MutableLiveData<FormState>()
    val formState: LiveData<FormState> = _formState

    private val _state = MutableLiveData<ELixoState<Unit>>(ELixoState.Idle)
    val state: LiveData<ELixoState<Unit>> = _state

    fun onAddMaterial(material: String) {
        val atuais = _selectedMaterials.value.orEmpty()
        // Adding a material that is already chosen leaves the list unchanged; for example, adding
        // Vidro to [Vidro] keeps [Vidro].
        if (material !in atuais) _selectedMaterials.value = atuais + material
    }

    fun onRemoveMaterial(material: String) {
        // List minus removes the first match; removing an absent material changes nothing but
        // still emits the list.
        _selectedMaterials.value = _selectedMaterials.value.orEmpty() - material
    }

    fun onPlaceSelected(prediction: AutocompletePrediction) = selecionarSugestao(prediction)

    /** Suggestions nearest to this point come first. */
    fun setCurrentLocation(latLng: LatLng) {
        origem = latLng
    }

    fun onSubmit(
        nome: String,
        cnpj: String,
        email: String,
        celular: String,
        senha: String,
        endereco: String,
        numero: String,
        materiais: List<String>
    ) {
        // Read once here; a suggestion that resolves after submit is not used by this call.
        val local = selectedAddress.value
        // Typed text in the endereco field is not enough: a suggestion must also have been
        // resolved, or the user is asked to pick one. An empty number gets the obrigatorio
        // message; otherwise it must parse as an integer after trimming, so " 12 " passes and
        // "12A" gives Número inválido.
        val erros = Validacao.erros(
            "nome" to Validacao.obrigatorio(nome),
            "cnpj" to Validacao.cnpj(cnpj),
            "email" to Validacao.email(email),
            "senha" to Validacao.senha(senha),
            "endereco" to if (local == null || endereco.isBlank()) "Escolha o endereço nas sugestões" else null,
            "numero" to (Validacao.obrigatorio(numero) ?: if (numero.trim().toIntOrNull() == null) "Número inválido" else null)
        )
        _formState.value = if (erros.isEmpty()) FormState.Valid else FormState.Invalid(erros)
        // local is checked again so the compiler treats it as non-null below; with no errors it is
        // already non-null.
        if (erros.isNotEmpty() || local == null) return

        _state.value = ELixoState.Loading
        viewModelScope.launch {
            // numero.trim().toInt() was already parsed during validation. nome and email are
            // trimmed, celular and cnpj are stored as typed, and materiaisAceitos comes from the
            // materiais argument.
            _state.value = criarConta(auth, usuarioRepository, email.trim(), senha) { uid ->
                PontoDescarte(
                    uid, nome.trim(), email.trim(), 0.0, celular = celular, cnpj = cnpj,
                    status = Enums.StatusPonto.ATIVO,
                    materiaisAceitos = materiais,
                    localizacao = local.copy(numero = numero.trim().toInt())
                )
            }
        }
    }
}

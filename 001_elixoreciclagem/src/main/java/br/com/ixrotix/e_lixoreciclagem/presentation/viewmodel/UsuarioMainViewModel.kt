/*
 * Loads every ponto de descarte from UsuarioRepository into an ELixoState list, once at creation
 * and again on each refresh.
 */
package br.com.ixrotix.e_lixoreciclagem.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.ixrotix.e_lixoreciclagem.data.UsuarioRepository
import br.com.ixrotix.e_lixoreciclagem.domain.model.PontoDescarte
import br.com.ixrotix.e_lixoreciclagem.presentation.common.ELixoState
import br.com.ixrotix.e_lixoreciclagem.presentation.common.carregarEstado
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class UsuarioMainViewModel @Inject constructor(
    private val usuarioRepository: UsuarioRepository
) : ViewModel() {

    private val _pontos = MutableLiveData<ELixoState<List<PontoDescarte>>>(ELixoState.Idle)
    val pontos: LiveData<ELixoState<List<PontoDescarte>>> = _pontos

    /**
     * Starting the load in init means a screen sees data without calling refresh.
     */
    init {
        refresh()
    }

    /**
     * Each refresh asks the repository again; no status filter is applied here.
     */
    fun refresh() = carregarEstado(_pontos, "Erro ao carregar os pontos de descarte.") {
        usuarioRepository.pontosDescarte()
    }
}

/*
 * Screen state for a load, with idle, loading, success and error phases, and a ViewModel helper
 * that runs a suspending load in viewModelScope and writes each phase to a LiveData.
 */
package br.com.ixrotix.e_lixoreciclagem.presentation.common

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

sealed class ELixoState<out T> {
    object Idle : ELixoState<Nothing>()
    object Loading : ELixoState<Nothing>()
    data class Success<out T>(val data: T) : ELixoState<T>()
    data class Error(val message: String) : ELixoState<Nothing>()
}

/** Puts Loading in target, runs block, then puts its result as Success, or its failure as Error. */
fun <T> ViewModel.carregarEstado(target: MutableLiveData<ELixoState<T>>, erro: String, block: suspend () -> T) {
    // Set synchronously, so observers see Loading before the coroutine starts; this must be called
    // on the main thread.
    target.value = ELixoState.Loading
    viewModelScope.launch {
        target.value = try {
            ELixoState.Success(block())
        } catch (e: CancellationException) {
            // Rethrown so that cancelling viewModelScope ends the coroutine instead of turning
            // into an Error state.
            throw e
        } catch (e: Exception) {
            // A failure without a message falls back to erro.
            ELixoState.Error(e.message ?: erro)
        }
    }
}

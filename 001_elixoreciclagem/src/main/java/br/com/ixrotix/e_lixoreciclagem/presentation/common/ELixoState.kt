package br.com.ixrotix.e_lixoreciclagem.presentation.common

sealed class ELixoState<out T> {
    object Idle : ELixoState<Nothing>()
    object Loading : ELixoState<Nothing>()
    data class Success<out T>(val data: T) : ELixoState<T>()
    data class Error(val message: String) : ELixoState<Nothing>()
}

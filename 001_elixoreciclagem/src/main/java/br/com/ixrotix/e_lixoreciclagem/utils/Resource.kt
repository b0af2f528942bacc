/*
 * Success, Error or Loading; Nothing lets the last two fit any Resource<T>.
 */
package br.com.ixrotix.e_lixoreciclagem.utils

sealed class Resource<out T> {
    data class Success<out T>(val data: T) : Resource<T>()
    data class Error(val message: String) : Resource<Nothing>()
    object Loading : Resource<Nothing>()
}

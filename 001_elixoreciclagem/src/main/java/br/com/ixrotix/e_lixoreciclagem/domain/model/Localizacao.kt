/*
 * Holds a latitude/longitude pair plus optional address parts; only the coordinates are required,
 * and country defaults to "Brasil".
 */
package br.com.ixrotix.e_lixoreciclagem.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Localizacao(
    val latitude: Double,
    val longitude: Double,
    val endereco: String? = null,
    val numero: Int? = null,
    val streetName: String? = null,
    val neighborhood: String? = null,
    val postalCode: String? = null,
    val complement: String? = null,
    val city: String? = null,
    val state: String? = null,
    val country: String = "Brasil"
) : Parcelable

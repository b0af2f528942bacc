/*
 * Pairs a material name with an integer quantity and an optional observation, passed around as a
 * Parcelable.
 */
package br.com.ixrotix.e_lixoreciclagem.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MaterialColeta(
    val name: String,
    val quantity: Int,
    val observation: String?
) : Parcelable

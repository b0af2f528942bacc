/*
 * Models an administrator account as a Parcelable UsuarioGenerico with an added cpf. Its
 * tipoPerfil defaults to ADMINISTRADOR, so the splash router opens AdminMainActivity for it.
 */
package br.com.ixrotix.e_lixoreciclagem.domain.model

import android.os.Parcelable
import br.com.ixrotix.e_lixoreciclagem.utils.Enums
import kotlinx.parcelize.Parcelize

@Parcelize
data class Administrador(
    override val id: String,
    override val name: String,
    override val email: String,
    override val saldo: Double,
    override val tipoPerfil: Enums.TipoPerfil = Enums.TipoPerfil.ADMINISTRADOR,
    override val celular: String,
    val cpf: String
) : UsuarioGenerico(), Parcelable

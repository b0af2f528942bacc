/*
 * Holds a UsuarioGenerico whose tipoPerfil defaults to ENTREGADOR and which adds cpf, placaVeiculo
 * and an optional Localizacao, passed around as a Parcelable.
 */
package br.com.ixrotix.e_lixoreciclagem.domain.model

import android.os.Parcelable
import br.com.ixrotix.e_lixoreciclagem.utils.Enums
import kotlinx.parcelize.Parcelize

@Parcelize
data class Entregador(
    override val id: String,
    override val name: String,
    override val email: String,
    override val saldo: Double,
    override val tipoPerfil: Enums.TipoPerfil = Enums.TipoPerfil.ENTREGADOR,
    override val celular: String,
    val cpf: String,
    val placaVeiculo: String,
    val localizacao: Localizacao?
) : UsuarioGenerico(), Parcelable

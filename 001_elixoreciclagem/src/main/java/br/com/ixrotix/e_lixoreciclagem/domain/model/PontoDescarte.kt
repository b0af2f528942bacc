/*
 * Holds a disposal point's profile, overriding the shared account fields of UsuarioGenerico and
 * adding its CNPJ, status, accepted materials and location.
 */
package br.com.ixrotix.e_lixoreciclagem.domain.model

import android.os.Parcelable
import br.com.ixrotix.e_lixoreciclagem.utils.Enums
import kotlinx.parcelize.Parcelize

/**
 * tipoPerfil defaults to PONTO_DESCARTE, so callers building a disposal point can omit it.
 */
@Parcelize
data class PontoDescarte(
    override val id: String,
    override val name: String,
    override val email: String,
    override val saldo: Double,
    override val tipoPerfil: Enums.TipoPerfil = Enums.TipoPerfil.PONTO_DESCARTE,
    override val celular: String,
    val cnpj: String,
    val status: Enums.StatusPonto,
    val materiaisAceitos: List<String>,
    val localizacao: Localizacao
) : UsuarioGenerico(), Parcelable

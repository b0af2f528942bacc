package br.com.ixrotix.e_lixoreciclagem.domain.model

import br.com.ixrotix.e_lixoreciclagem.utils.Enums

/**
 * Common profile of every role; tipoPerfil decides which home screen a signed-in user gets.
 */
abstract class UsuarioGenerico {
    abstract val id: String
    abstract val name: String
    abstract val email: String
    abstract val saldo: Double
    abstract val tipoPerfil: Enums.TipoPerfil
    abstract val celular: String
}

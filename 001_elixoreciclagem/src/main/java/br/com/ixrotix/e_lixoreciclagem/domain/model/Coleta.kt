package br.com.ixrotix.e_lixoreciclagem.domain.model

import br.com.ixrotix.e_lixoreciclagem.utils.Enums

/**
 * A pickup request: elixoId is the short code shown to people, codigoValidacao the six digits the
 * entregador types at the ponto de descarte to confirm the delivery.
 */
data class Coleta(
    val id: String,
    val elixoId: String,
    val status: Enums.StatusColeta,
    val localizacaoColeta: Localizacao,
    val codigoValidacao: String,
    val materiais: List<MaterialColeta>,
    val usuarioId: String,
    val usuarioNome: String,
    val pontoDescarteId: String,
    val entregadorId: String?,
    val dataSolicitacao: Long
)

/*
 * Display model for a coleta row, plus the conversion from Coleta that flattens the address and
 * materials into text.
 */
package br.com.ixrotix.e_lixoreciclagem.presentation.common

import br.com.ixrotix.e_lixoreciclagem.domain.model.Coleta
import br.com.ixrotix.e_lixoreciclagem.utils.Enums

/** One coleta as a row of the lists; distancia is shown only when known. */
data class ColetaCardUIModel(
    val id: String,
    val elixoId: String,
    val status: Enums.StatusColeta,
    val endereco: String,
    val materiais: String,
    val distancia: String? = null
)

/**
 * endereco joins street and number and skips whichever is null, so "Rua A" and 12 give "Rua A,
 * 12". Materials read like "2x Vidro, 1x Papel".
 */
fun Coleta.toCardUIModel(distancia: String? = null) = ColetaCardUIModel(
    id = id,
    elixoId = elixoId,
    status = status,
    endereco = listOfNotNull(localizacaoColeta.endereco, localizacaoColeta.numero?.toString()).joinToString(", "),
    materiais = materiais.joinToString(", ") { "${it.quantity}x ${it.name}" },
    distancia = distancia
)

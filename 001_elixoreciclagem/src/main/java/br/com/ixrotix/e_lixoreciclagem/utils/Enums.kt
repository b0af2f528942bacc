/*
 * Holds the app's fixed value sets: profile kinds, coleta and ponto statuses, and electronic
 * materials with their display texts.
 */
package br.com.ixrotix.e_lixoreciclagem.utils

object Enums {

    enum class TipoPerfil { USUARIO, ADMINISTRADOR, ENTREGADOR, PONTO_DESCARTE }

    /**
     * Code elsewhere moves PENDENTE to ACEITA or REJEITADA, ACEITA to EM_COLETA, and EM_DESCARTE
     * to ENTREGUE.
     */
    enum class StatusColeta { PENDENTE, ACEITA, REJEITADA, EM_COLETA, EM_DESCARTE, ENTREGUE }

    enum class StatusPonto { ATIVO, INATIVO }

    enum class MaterialEletronico(val descricao: String) {
        CELULAR("Celular"),
        COMPUTADOR("Computador"),
        NOTEBOOK("Notebook"),
        TABLET("Tablet"),
        MONITOR("Monitor"),
        TELEVISOR("Televisor"),
        IMPRESSORA("Impressora"),
        PILHAS_BATERIAS("Pilhas e baterias"),
        CABOS_CARREGADORES("Cabos e carregadores"),
        ELETRODOMESTICO("Eletrodoméstico")
    }
}

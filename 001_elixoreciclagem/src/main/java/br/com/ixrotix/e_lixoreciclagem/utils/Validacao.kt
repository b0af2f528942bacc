package br.com.ixrotix.e_lixoreciclagem.utils

import android.util.Patterns

/** Field rules of the sign-up forms: each gives the field's error message, or null when it is valid. */
object Validacao {

    const val CAMPO_OBRIGATORIO = "Campo obrigatório"

    private val PLACA = Regex("[A-Z]{3}[0-9][A-Z0-9][0-9]{2}")

    fun obrigatorio(valor: String) = if (valor.isBlank()) CAMPO_OBRIGATORIO else null

    fun email(valor: String) = obrigatorio(valor)
        ?: if (Patterns.EMAIL_ADDRESS.matcher(valor.trim()).matches()) null else "E-mail inválido"

    fun senha(valor: String) = when {
        valor.isEmpty() -> CAMPO_OBRIGATORIO
        valor.length < 6 -> "A senha deve ter ao menos 6 caracteres"
        else -> null
    }

    fun cpf(valor: String) = obrigatorio(valor) ?: if (digitosVerificadoresOk(valor, 11)) null else "CPF inválido"

    fun cnpj(valor: String) = obrigatorio(valor) ?: if (digitosVerificadoresOk(valor, 14)) null else "CNPJ inválido"

    fun celular(valor: String) = obrigatorio(valor) ?: if (valor.count(Char::isDigit) == 11) null else "Celular inválido"

    /** Old (ABC1234) and Mercosul (ABC1D23) plates. */
    fun placa(valor: String) = obrigatorio(valor) ?: if (PLACA.matches(valor)) null else "Placa inválida"

    /** Field name to message, for the fields that have an error. */
    fun erros(vararg campos: Pair<String, String?>): Map<String, String> =
        campos.mapNotNull { (campo, erro) -> erro?.let { campo to it } }.toMap()

    /** CPF (11 digits) and CNPJ (14): the last two digits are mod-11 check digits of the digits before each. */
    private fun digitosVerificadoresOk(valor: String, tamanho: Int): Boolean {
        val d = valor.filter(Char::isDigit).map { it - '0' }
        if (d.size != tamanho || d.distinct().size == 1) return false
        return (tamanho - 2 until tamanho).all { n ->
            val pesos = if (tamanho == 11) (n + 1 downTo 2).toList() else (n - 7 downTo 2) + (9 downTo 2)
            val resto = d.take(n).zip(pesos) { a, b -> a * b }.sum() % 11
            d[n] == if (resto < 2) 0 else 11 - resto
        }
    }
}

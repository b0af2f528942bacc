package br.com.ixrotix.e_lixoreciclagem.presentation.common

/** Result of validating a form: its field errors keyed by field name when invalid. */
sealed class FormState {
    object Valid : FormState()
    data class Invalid(val fieldErrors: Map<String, String>) : FormState()
}

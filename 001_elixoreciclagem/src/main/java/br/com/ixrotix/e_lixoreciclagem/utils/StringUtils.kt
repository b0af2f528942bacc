package br.com.ixrotix.e_lixoreciclagem.utils

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

object StringUtils {

    private const val MASCARA_CELULAR = "(##) #####-####"

    /** Formats a mobile number as typed; the layout shows the pattern while the field is empty. */
    fun addCelularMask(edit: TextInputEditText, til: TextInputLayout) {
        til.placeholderText = MASCARA_CELULAR.replace('#', '0')
        edit.addTextChangedListener(MascaraTextWatcher(edit, MASCARA_CELULAR))
    }
}

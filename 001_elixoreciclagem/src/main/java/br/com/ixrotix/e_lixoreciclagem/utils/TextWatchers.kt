/*
 * Formats typed text to a digit mask, with CPF and CNPJ patterns as subclasses. Also adds a helper
 * that clears a layout's error on editing.
 */
package br.com.ixrotix.e_lixoreciclagem.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/** Formats the digits typed into edit by mascara, where each # stands for one digit. */
open class MascaraTextWatcher(private val edit: EditText, private val mascara: String) : TextWatcher {

    /**
     * Set while rewriting, because setText calls afterTextChanged again.
     */
    private var formatando = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (formatando || s == null) return
        // Extra digits are dropped; the CPF mask keeps 11.
        val digitos = s.filter(Char::isDigit).take(mascara.count { it == '#' })
        val formatado = StringBuilder()
        var i = 0
        for (c in mascara) {
            // Stops at the last digit, so a trailing separator is left off: with "(##)
            // #####-####", "123" gives "(12) 3" and "12" gives "(12".
            if (i == digitos.length) break
            formatado.append(if (c == '#') digitos[i++] else c)
        }
        // Rewriting only when the text changes ends the loop, and the cursor then moves to the
        // end.
        if (formatado.toString() != s.toString()) {
            formatando = true
            edit.setText(formatado)
            edit.setSelection(formatado.length)
            formatando = false
        }
    }
}

class CPFTextWatcher(edit: TextInputEditText) : MascaraTextWatcher(edit, "###.###.###-##")

class CnpjTextWatcher(edit: TextInputEditText) : MascaraTextWatcher(edit, "##.###.###/####-##")

/** Clears the layout's error as soon as its field is edited. */
fun TextInputLayout.autoClearErrorOnInput() {
    editText?.doAfterTextChanged { error = null }
}

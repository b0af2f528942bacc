/*
 * Checks the Validacao field rules and the input masks under Robolectric, which supplies an
 * Android context for the Material text fields. Each rule returns null when a value passes and a
 * Portuguese message when it fails. The mask checks type one character at a time, so the attached
 * watcher reformats after every keystroke.
 */
package br.com.ixrotix.e_lixoreciclagem.utils

import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ValidacaoTest {

    @Test
    fun cpfAndCnpjMustHaveTheirCheckDigits() {
        // Formatted and bare digits both pass. Each input is also the assertion message, so a
        // failure names it.
        listOf("529.982.247-25", "12345678909").forEach { assertNull(it, Validacao.cpf(it)) }
        // One wrong check digit, all-equal digits and one digit too few each give the same
        // message.
        listOf("529.982.247-24", "123.456.789-00", "111.111.111-11", "529.982.247-2")
            .forEach { assertEquals(it, "CPF inválido", Validacao.cpf(it)) }
        listOf("11.222.333/0001-81", "11444777000161").forEach { assertNull(it, Validacao.cnpj(it)) }
        listOf("11.222.333/0001-82", "11.222.333/0001-71", "00.000.000/0000-00", "11.222.333/0001-8")
            .forEach { assertEquals(it, "CNPJ inválido", Validacao.cnpj(it)) }
        // Blank input gives the required-field message, not the invalid one.
        assertEquals("Campo obrigatório", Validacao.cpf(" "))
    }

    @Test
    fun otherFieldsFollowTheirRules() {
        // Spaces around the address are accepted.
        assertNull(Validacao.email(" ana@elixo.com "))
        assertEquals("E-mail inválido", Validacao.email("ana@"))
        assertNull(Validacao.senha("123456"))
        assertEquals("A senha deve ter ao menos 6 caracteres", Validacao.senha("12345"))
        assertNull(Validacao.celular("(11) 91234-5678"))
        // Ten digits are one short of a mobile number.
        assertEquals("Celular inválido", Validacao.celular("(11) 9123-4567"))
        // Both three letters and four digits, and three letters, digit, letter and two digits,
        // pass.
        listOf("ABC1234", "ABC1D23").forEach { assertNull(Validacao.placa(it)) }
        assertEquals("Placa inválida", Validacao.placa("AB12345"))
        // erros keeps only fields whose check returned a message, so cpf with null drops out.
        assertEquals(mapOf("nome" to "Campo obrigatório"), Validacao.erros("nome" to Validacao.obrigatorio(""), "cpf" to null))
    }

    @Test
    fun masksFormatTheDigitsAsTyped() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // Material text fields need a Material theme on the context before any is built.
        context.setTheme(com.google.android.material.R.style.Theme_Material3_Light)
        // The watcher is attached before the text is appended, so every character goes through it.
        fun digitar(watcher: (TextInputEditText) -> Unit, texto: String) = TextInputEditText(context).apply {
            watcher(this)
            texto.forEach { append(it.toString()) }
        }
        val cpf = digitar({ it.addTextChangedListener(CPFTextWatcher(it)) }, "5299")
        // The dot appears as soon as the fourth digit arrives.
        assertEquals("529.9", cpf.text.toString())
        "8224725999".forEach { cpf.append(it.toString()) }
        // Fourteen digits are typed in all, and the three past the eleventh are dropped.
        assertEquals("529.982.247-25", cpf.text.toString())
        // Removes characters 10 to 14 ("7-25"), and no trailing separator is left behind.
        cpf.text!!.delete(10, 14)
        assertEquals("529.982.24", cpf.text.toString())

        // The letter is ignored and the fourteen digits get CNPJ punctuation.
        assertEquals("11.222.333/0001-81", digitar({ it.addTextChangedListener(CnpjTextWatcher(it)) }, "11a222333000181").text.toString())

        val til = TextInputLayout(context)
        val celular = digitar({ til.addView(it); StringUtils.addCelularMask(it, til) }, "11912345678")
        assertEquals("(11) 91234-5678", celular.text.toString())
        // The mask also gives the layout the full pattern as placeholder.
        assertEquals("(00) 00000-0000", til.placeholderText)
    }
}

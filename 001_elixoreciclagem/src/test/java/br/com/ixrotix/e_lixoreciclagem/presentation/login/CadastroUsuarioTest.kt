/*
 * Covers sign-up of a courier reached from the login screen: field rules, input masks, a duplicate
 * e-mail and the final routing. The top-level helpers are shared with the ponto test. They read a
 * field's error, find an input, read the status card text, and press the submit button and then
 * idle the looper.
 */
package br.com.ixrotix.e_lixoreciclagem.presentation.login

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import br.com.ixrotix.e_lixoreciclagem.R
import br.com.ixrotix.e_lixoreciclagem.TestData
import br.com.ixrotix.e_lixoreciclagem.data.UsuarioRepository
import br.com.ixrotix.e_lixoreciclagem.domain.model.Entregador
import br.com.ixrotix.e_lixoreciclagem.presentation.main.EntregadorMainActivity
import br.com.ixrotix.e_lixoreciclagem.utils.Enums
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Sign-up helpers shared by the sign-up screen tests. */
internal fun Activity.erro(id: Int) = findViewById<TextInputLayout>(id).error?.toString()
internal fun Activity.campo(id: Int) = findViewById<TextInputEditText>(id)
internal fun Activity.status() = findViewById<TextView>(R.id.text_status).text.toString()
internal fun Activity.cadastrar() {
    // The submit control is a wrapper whose click target is its inner_button child.
    findViewById<View>(R.id.button_cadastrar).findViewById<View>(R.id.inner_button).performClick()
    TestData.idle()
}

@RunWith(RobolectricTestRunner::class)
class CadastroUsuarioTest {

    @Test
    fun entregadorSignsUpFromLoginAndIsRoutedToItsHome() {
        // An existing account with this e-mail makes the later duplicate sign-up fail; signing out
        // keeps the login screen from routing on at once.
        TestData.conta(Enums.TipoPerfil.USUARIO, "ana@elixo.com")
        FirebaseAuth.getInstance().signOut()
        ActivityScenario.launch(LoginActivity::class.java).use { login ->
            lateinit var intent: Intent
            login.onActivity {
                it.findViewById<View>(R.id.textview_signup_prompt).performClick()
                // The signup prompt starts CadastroActivity; Robolectric only records the intent,
                // so it is captured here and launched for real.
                intent = shadowOf(it).nextStartedActivity
            }
            assertEquals(CadastroActivity::class.java.name, intent.component?.className)

            ActivityScenario.launch<CadastroActivity>(intent).use { cadastro ->
                cadastro.onActivity { a ->
                    assertEquals(View.GONE, a.findViewById<View>(R.id.til_placa).visibility)
                    a.findViewById<View>(R.id.radio_entregador).performClick()
                    assertEquals(View.VISIBLE, a.findViewById<View>(R.id.til_placa).visibility)

                    a.cadastrar()
                    listOf(R.id.til_nome, R.id.til_cpf, R.id.til_email, R.id.til_celular, R.id.til_senha, R.id.til_placa)
                        .forEach { assertEquals("Campo obrigatório", a.erro(it)) }

                    a.campo(R.id.input_nome).setText("Bruno Lima")
                    // Under Validacao's mod-11 rule, 529982247 yields check digits 2 and then 5
                    // (the weighted sum 347 mod 11 is 6, and 11 − 6 = 5), so the final 4 is
                    // rejected and …25 passes later.
                    a.campo(R.id.input_cpf).setText("52998224724")
                    // The domain part has no top-level domain, so the e-mail pattern does not
                    // match.
                    a.campo(R.id.input_email).setText("bruno@elixo")
                    a.campo(R.id.input_celular).setText("11912345678")
                    // Five characters, one short of the six-character minimum.
                    a.campo(R.id.input_senha).setText("12345")
                    a.campo(R.id.input_placa).setText("abc1d23")
                    a.cadastrar()
                    // The masks format the CPF and phone and uppercase the plate, and the fields
                    // that pass show no error.
                    assertEquals("529.982.247-24", a.campo(R.id.input_cpf).text.toString())
                    assertEquals("(11) 91234-5678", a.campo(R.id.input_celular).text.toString())
                    assertEquals("ABC1D23", a.campo(R.id.input_placa).text.toString())
                    assertEquals("CPF inválido", a.erro(R.id.til_cpf))
                    assertEquals("E-mail inválido", a.erro(R.id.til_email))
                    assertEquals("A senha deve ter ao menos 6 caracteres", a.erro(R.id.til_senha))
                    listOf(R.id.til_nome, R.id.til_celular, R.id.til_placa).forEach { assertNull(a.erro(it)) }

                    a.campo(R.id.input_cpf).setText("52998224725")
                    a.campo(R.id.input_email).setText("ana@elixo.com")
                    a.campo(R.id.input_senha).setText(TestData.SENHA)
                    a.cadastrar()
                    // Valid fields with an e-mail already registered give a status message rather
                    // than a field error.
                    assertEquals("Este e-mail já está cadastrado.", a.status())

                    a.campo(R.id.input_email).setText("bruno@elixo.com")
                    a.cadastrar()
                    assertEquals("Cadastro realizado com sucesso!", a.status())
                }
            }
            val uid = FirebaseAuth.getInstance().currentUser!!.uid
            // The new courier is stored with a zero balance, the masked CPF and phone, the
            // uppercased plate and no location yet.
            assertEquals(
                Entregador(uid, "Bruno Lima", "bruno@elixo.com", 0.0, celular = "(11) 91234-5678", cpf = "529.982.247-25", placaVeiculo = "ABC1D23", localizacao = null),
                runBlocking { UsuarioRepository(FirebaseFirestore.getInstance()).getUsuario(uid) }
            )
            // The login screen stays under the sign-up screen; after 1.5 s of looper time it has
            // opened the courier home for the account that sign-up signed in.
            TestData.idle(1500)
            login.onActivity {
                assertEquals(EntregadorMainActivity::class.java.name, shadowOf(it).nextStartedActivity.component?.className)
            }
        }
    }
}

/*
 * Checks the login screen in four cases: field validation with no sign-in, a wrong password, a
 * right password that routes by role, and an account already signed in when the screen opens. The
 * login helper fills both inputs and presses the inner button of the submit control. It then idles
 * the looper so the sign-in result reaches the views.
 */
package br.com.ixrotix.e_lixoreciclagem.presentation.login

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import br.com.ixrotix.e_lixoreciclagem.R
import br.com.ixrotix.e_lixoreciclagem.TestData
import br.com.ixrotix.e_lixoreciclagem.presentation.main.EntregadorMainActivity
import br.com.ixrotix.e_lixoreciclagem.presentation.main.PontoDescarteMainActivity
import br.com.ixrotix.e_lixoreciclagem.utils.Enums
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    private fun LoginActivity.login(email: String, senha: String) {
        findViewById<TextInputEditText>(R.id.email_input).setText(email)
        findViewById<TextInputEditText>(R.id.password_input).setText(senha)
        findViewById<View>(R.id.inner_button).performClick()
        TestData.idle()
    }

    private fun LoginActivity.error(id: Int) = findViewById<TextInputLayout>(id).error?.toString()

    private fun LoginActivity.statusText() = findViewById<TextView>(R.id.text_status).text.toString()

    @Test
    fun emptyOrMalformedFieldsShowErrorsAndSignNobodyIn() {
        TestData.conta(Enums.TipoPerfil.USUARIO, "ana@elixo.com")
        // Creating the account signs it in; signing out lets the screen start with nobody signed
        // in.
        FirebaseAuth.getInstance().signOut()
        ActivityScenario.launch(LoginActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                activity.login("", "")
                // Empty inputs fail both required checks.
                assertEquals("Campo obrigatório", activity.error(R.id.til_email))
                assertEquals("Campo obrigatório", activity.error(R.id.til_password))

                // A malformed e-mail is rejected while the password shows no error, and still
                // nobody is signed in.
                activity.login("ana@elixo", TestData.SENHA)
                assertEquals("E-mail inválido", activity.error(R.id.til_email))
                assertNull(activity.error(R.id.til_password))
                assertNull(FirebaseAuth.getInstance().currentUser)
            }
        }
    }

    @Test
    fun wrongPasswordShowsTheErrorCardAndEnablesTheInputsAgain() {
        TestData.conta(Enums.TipoPerfil.USUARIO, "ana@elixo.com")
        FirebaseAuth.getInstance().signOut()
        ActivityScenario.launch(LoginActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                activity.login("ana@elixo.com", "errada")
                // A rejected password shows the status card with the error text, and the inputs
                // and button are enabled again for another try.
                assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.status_login_card).visibility)
                assertEquals("E-mail ou senha inválidos.", activity.statusText())
                assertTrue(activity.findViewById<View>(R.id.email_input).isEnabled)
                assertTrue(activity.findViewById<View>(R.id.inner_button).isEnabled)
                assertNull(FirebaseAuth.getInstance().currentUser)
            }
        }
    }

    @Test
    fun rightPasswordShowsSuccessAndOpensTheHomeOfTheRole() {
        TestData.conta(Enums.TipoPerfil.ENTREGADOR, "bruno@elixo.com")
        FirebaseAuth.getInstance().signOut()
        ActivityScenario.launch(LoginActivity::class.java).use { scenario ->
            // Left and shown again before the login, the screen still opens the home once.
            repeat(2) { scenario.moveToState(Lifecycle.State.CREATED).moveToState(Lifecycle.State.RESUMED) }
            scenario.onActivity { activity ->
                activity.login("bruno@elixo.com", TestData.SENHA)
                assertEquals("Login realizado com sucesso!", activity.statusText())
                // 1.5 s of looper time lets any delayed navigation after the success message run.
                TestData.idle(1500)
                assertEquals(
                    EntregadorMainActivity::class.java.name,
                    shadowOf(activity).nextStartedActivity.component?.className
                )
                // Reading nextStartedActivity consumes it, so null here means the home was started
                // only once despite the resume cycles above.
                assertNull(shadowOf(activity).nextStartedActivity)
            }
        }
    }

    @Test
    fun userAlreadySignedInIsRoutedOn() {
        // This account stays signed in, so the screen routes on with no input, here to the ponto
        // home.
        TestData.conta(Enums.TipoPerfil.PONTO_DESCARTE)
        ActivityScenario.launch(LoginActivity::class.java).use { scenario ->
            TestData.idle(1500)
            scenario.onActivity { activity ->
                assertEquals(
                    PontoDescarteMainActivity::class.java.name,
                    shadowOf(activity).nextStartedActivity.component?.className
                )
            }
        }
    }
}

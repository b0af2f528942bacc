/*
 * Exercises the disposal-point variant of the sign-up screen. It covers the material picker,
 * leaving the form while a location request is still open, and a full sign-up through address
 * suggestions. formularioDoPonto opens CadastroActivity, switches it to the ponto form and hands
 * the activity to a block running on the main thread. The extension helpers read the spinner's
 * options and the chips, and add materials by name.
 */
package br.com.ixrotix.e_lixoreciclagem.presentation.login

import android.Manifest
import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import br.com.ixrotix.e_lixoreciclagem.R
import br.com.ixrotix.e_lixoreciclagem.TestData
import br.com.ixrotix.e_lixoreciclagem.data.UsuarioRepository
import br.com.ixrotix.e_lixoreciclagem.domain.model.Localizacao
import br.com.ixrotix.e_lixoreciclagem.domain.model.PontoDescarte
import br.com.ixrotix.e_lixoreciclagem.utils.Enums
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class CadastroPontoDescarteTest {

    private fun formularioDoPonto(bloco: (CadastroActivity) -> Unit) {
        ActivityScenario.launch(CadastroActivity::class.java).use { scenario ->
            scenario.onActivity { a ->
                a.findViewById<View>(R.id.button_ponto_descarte).performClick()
                TestData.idle()
                bloco(a)
            }
        }
    }

    private fun CadastroActivity.adicionarMaterial(material: String) {
        val spinner = findViewById<Spinner>(R.id.spinner_material)
        // Looks the material up in the spinner's current options, since added ones leave the list
        // and shift the indexes of the rest; false skips the selection animation.
        spinner.setSelection(opcoes().indexOf(material), false)
        findViewById<View>(R.id.button_adicionar).performClick()
        // Idling lets chip and spinner updates posted to the looper land before the caller
        // asserts.
        TestData.idle()
    }

    private fun CadastroActivity.opcoes() =
        findViewById<Spinner>(R.id.spinner_material).adapter.let { a -> (0 until a.count).map { a.getItem(it) } }

    private fun CadastroActivity.chips() =
        findViewById<ChipGroup>(R.id.chip_group_materiais).children.map { (it as Chip).text.toString() }.toList()

    @Test
    fun materialsBecomeChipsAndLeaveTheSpinnerUntilRemoved() = formularioDoPonto { a ->
        a.adicionarMaterial("Selecione um material")
        assertEquals(emptyList<String>(), a.chips())
        assertEquals(
            "Escolha um material antes de adicionar",
            a.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString()
        )

        a.adicionarMaterial("Notebook")
        a.adicionarMaterial("Celular")
        // Chips keep the order in which materials were added.
        assertEquals(listOf("Notebook", "Celular"), a.chips())
        // Added materials leave the spinner while the placeholder stays first, so a material
        // cannot be picked again while its chip exists.
        assertEquals("Selecione um material", a.opcoes().first())
        assertFalse("Notebook" in a.opcoes() || "Celular" in a.opcoes())

        (a.findViewById<ChipGroup>(R.id.chip_group_materiais).getChildAt(0) as Chip).performCloseIconClick()
        TestData.idle()
        // Closing child 0, the Notebook chip, removes it and puts the material back into the
        // spinner.
        assertEquals(listOf("Celular"), a.chips())
        assertTrue("Notebook" in a.opcoes())
    }

    @Test
    fun leavingTheFormBeforeTheDeviceAnswersWithNoLocationKeepsTheAppRunning() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Granting location lets the ponto form ask the device for a position; no fix is simulated
        // here, so that request is still open when the form is left.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        ActivityScenario.launch(CadastroActivity::class.java).use { scenario ->
            scenario.onActivity { a ->
                a.findViewById<View>(R.id.button_ponto_descarte).performClick()
                // Runs the fragment swap now instead of on the looper, so the switch back to the
                // usuário form happens before any location answer.
                a.supportFragmentManager.executePendingTransactions()
                a.findViewById<View>(R.id.button_usuario).performClick()
                a.supportFragmentManager.executePendingTransactions()
                TestData.idle()
                // The radio group still shown means the activity is still running and back on the
                // profile choice.
                assertTrue(a.findViewById<View>(R.id.radio_group_perfil).isShown)
            }
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi") // the launcher's screen, where a short list showed
    fun addressFromSuggestionsAndValidFieldsCreateThePonto() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The simulated fix is the device position by which the suggestions are ranked further
        // down.
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = -22.97; longitude = -43.18; time = 1 }
        )
        formularioDoPonto { a ->
            a.cadastrar()
            // An empty submit flags each required field, and flags the address, which must come
            // from a suggestion rather than typed text.
            listOf(R.id.til_nome, R.id.til_cnpj, R.id.til_email, R.id.til_senha, R.id.til_numero)
                .forEach { assertEquals("Campo obrigatório", a.erro(it)) }
            assertEquals("Escolha o endereço nas sugestões", a.erro(R.id.til_endereco))

            "11222333000181".forEach { a.campo(R.id.edit_cnpj).append(it.toString()) }
            // Typed one digit at a time as a keyboard would, the input mask inserts the dots,
            // slash and dash.
            assertEquals("11.222.333/0001-81", a.campo(R.id.edit_cnpj).text.toString())

            val endereco = a.campo(R.id.edit_endereco)
            endereco.requestFocus()
            endereco.setText("Avenida")
            val sugestoes = a.findViewById<RecyclerView>(R.id.place_suggestions)
            // Waits up to 100 rounds of 10 ms real sleep and 20 ms of looper time for suggestions
            // to arrive and be laid out; the asserts below fail if none came.
            repeat(100) { if (sugestoes.childCount == 0) { Thread.sleep(10); TestData.idle(20) } }
            assertTrue(sugestoes.isVisible)
            // Five suggestions arrive, and the screen qualifier on this test gives all of them
            // room as child views.
            assertEquals(5, sugestoes.adapter!!.itemCount)
            assertEquals(5, sugestoes.childCount) // every suggestion is laid out
            // the device is in Rio, so the nearest suggestion comes first
            val primeira = sugestoes.getChildAt(0)
            assertEquals("Avenida Atlântica, 1702", primeira.findViewById<TextView>(R.id.place_suggestion).text.toString())
            // Picking a suggestion writes the full formatted address into the field, reveals the
            // number field and hides the list.
            primeira.performClick()
            TestData.idle()
            assertEquals("Avenida Atlântica, 1702 - Copacabana, Rio de Janeiro - RJ, Brasil", endereco.text.toString())
            assertTrue(a.findViewById<View>(R.id.til_numero).isVisible)
            assertFalse(sugestoes.isVisible)

            a.campo(R.id.edit_nome).setText("EcoPonto Rio")
            a.campo(R.id.edit_email).setText("rio@elixo.com")
            a.campo(R.id.edit_senha).setText(TestData.SENHA)
            // The number typed here ends up as the integer field of the stored Localizacao, 10.
            a.campo(R.id.edit_numero).setText("10")
            a.adicionarMaterial("Monitor")
            a.cadastrar()
            assertEquals("Cadastro realizado com sucesso!", a.status())
        }
        // Sign-up signed the new account in, so the current user's uid is the stored profile's id.
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        // The stored profile starts with balance 0.0, an empty celular because the test types
        // none, status ATIVO and the one chosen material; coordinates and address parts come from
        // the picked suggestion, not from the device fix.
        assertEquals(
            PontoDescarte(
                uid, "EcoPonto Rio", "rio@elixo.com", 0.0, celular = "", cnpj = "11.222.333/0001-81",
                status = Enums.StatusPonto.ATIVO, materiaisAceitos = listOf("Monitor"),
                localizacao = Localizacao(
                    -22.9676, -43.1795, "Avenida Atlântica, 1702 - Copacabana, Rio de Janeiro - RJ, Brasil", 10,
                    "Avenida Atlântica", "Copacabana", "22021-001", null, "Rio de Janeiro", "RJ"
                )
            ),
            runBlocking { UsuarioRepository(FirebaseFirestore.getInstance()).getUsuario(uid) }
        )
    }
}

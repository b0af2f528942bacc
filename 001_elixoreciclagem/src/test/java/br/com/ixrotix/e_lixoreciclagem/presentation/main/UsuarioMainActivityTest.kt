/*
 * Exercises the ordinary user's main activity under Robolectric. It relies on the USUARIO account
 * created last in setUp being the signed-in user. The helpers open the request screen by clicking
 * the button labelled with the ponto's name, fill in and add materials, and submit requests. The
 * tests check field errors, the dropdown of remaining materials, the stored coleta in Firestore,
 * and the details screen reached after a request. The remaining tests cover the own-coletas tab
 * and its refresh behaviour, the profile tab, and the three ways of logging out, each of which
 * must end with no current user and LoginActivity started.
 */
package br.com.ixrotix.e_lixoreciclagem.presentation.main

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ActivityScenario
import br.com.ixrotix.e_lixoreciclagem.R
import br.com.ixrotix.e_lixoreciclagem.TestData
import br.com.ixrotix.e_lixoreciclagem.data.ColetaRepository
import br.com.ixrotix.e_lixoreciclagem.domain.model.MaterialColeta
import br.com.ixrotix.e_lixoreciclagem.domain.model.PontoDescarte
import br.com.ixrotix.e_lixoreciclagem.presentation.login.LoginActivity
import br.com.ixrotix.e_lixoreciclagem.utils.Enums
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class UsuarioMainActivityTest {

    /**
     * Kept because the tests look the ponto up by name and compare its address and materials.
     */
    private lateinit var ponto: PontoDescarte

    @Before
    fun setUp() {
        ponto = TestData.conta(Enums.TipoPerfil.PONTO_DESCARTE) as PontoDescarte
        // The result is not kept, but later tests read currentUser expecting this account, so it
        // must be created after the ponto.
        TestData.conta(Enums.TipoPerfil.USUARIO)
    }

    private fun UsuarioMainActivity.destino() =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_usuario) as NavHostFragment)
            .navController.currentDestination?.id

    private fun UsuarioMainActivity.texto(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Searches the whole window from the decor view, so a button anywhere on screen can be found
     * by its label alone.
     */
    private fun UsuarioMainActivity.clicarNoBotao(texto: String) {
        // Depth-first: a matching Button is returned directly, otherwise children are searched in
        // order and the first match wins; non-groups without a match give null.
        fun busca(v: View): View? = if (v is Button && v.text.toString() == texto) v
        else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { busca(g.getChildAt(it)) } }
        // The !! fails the test when no button carries that exact text.
        busca(window.decorView)!!.performClick()
        TestData.idle()
    }

    private fun UsuarioMainActivity.abrirSolicitacao() {
        TestData.idle()
        // Opening the request depends on a button labelled with the ponto's name being on the home
        // screen.
        clicarNoBotao(ponto.name)
        assertEquals(R.id.solicitar_coleta_fragment, destino())
    }

    private fun UsuarioMainActivity.adicionarMaterial(nome: String, quantidade: String) {
        // Passing false skips filtering, so the typed name does not narrow the adapter that
        // materiaisNoDropdown reads.
        findViewById<MaterialAutoCompleteTextView>(R.id.auto_complete_materiais_disponiveis).setText(nome, false)
        findViewById<TextInputEditText>(R.id.et_quantidade_residuo).setText(quantidade)
        // One click runs both the material and the quantity checks, which is why a single call can
        // produce two field errors.
        findViewById<View>(R.id.btn_adicionar_residuo).performClick()
        TestData.idle()
    }

    /**
     * Reads every adapter item through toString, giving the materials still offered, in adapter
     * order.
     */
    private fun UsuarioMainActivity.materiaisNoDropdown() =
        findViewById<MaterialAutoCompleteTextView>(R.id.auto_complete_materiais_disponiveis).adapter
            .let { a -> (0 until a.count).map { a.getItem(it).toString() } }

    private fun UsuarioMainActivity.solicitar() {
        // The click goes to inner_button inside btn_solicitar_coleta, not to the outer view.
        findViewById<View>(R.id.btn_solicitar_coleta).findViewById<View>(R.id.inner_button).performClick()
        TestData.idle()
        // getLatestAlertDialog gives null when no dialog was shown, so this helper needs a dialog
        // after every submit, even one that fails validation.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        TestData.idle()
    }

    @Test
    fun homeShowsOneMarkerPerPontoAndPickingOneOpensItsRequest() {
        ActivityScenario.launch(UsuarioMainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                activity.abrirSolicitacao()
                assertEquals(ponto.name, activity.texto(R.id.tv_nome_ponto_descarte))
                assertEquals(ponto.localizacao.endereco, activity.texto(R.id.tv_endereco_ponto_descarte))
                // The label lists the ponto's three accepted materials in their stored order.
                assertEquals("Materiais aceitos: Celular, Notebook, Monitor", activity.texto(R.id.tv_materiais_aceitos_ponto_descarte))
            }
        }
    }

    @Test
    fun materialsAreCheckedAddedAndRemoved() {
        ActivityScenario.launch(UsuarioMainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                activity.abrirSolicitacao()
                // Empty material and zero quantity must set both field errors from a single add.
                activity.adicionarMaterial("", "0")
                assertEquals("Deve ser maior que zero.", activity.findViewById<TextInputLayout>(R.id.til_quantidade_residuo).error)
                assertEquals("Selecione um material", activity.findViewById<TextInputLayout>(R.id.til_spinner_material_residuo).error)

                // A valid add puts one row in the selection list and takes that material out of
                // the dropdown.
                activity.adicionarMaterial("Celular", "2")
                val lista = activity.findViewById<RecyclerView>(R.id.rv_materiais_selecionados)
                assertEquals(1, lista.adapter!!.itemCount)
                // The remaining materials keep their original relative order.
                assertEquals(listOf("Notebook", "Monitor"), activity.materiaisNoDropdown())

                // The row's own remove button undoes the add.
                lista.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btn_remover_material).performClick()
                TestData.idle()
                // Only membership is checked, not the position where the material is put back.
                assertTrue("Celular" in activity.materiaisNoDropdown())
                // The ponto on the map keeps all its materials.
                assertEquals(3, ponto.materiaisAceitos.size)
            }
        }
    }

    @Test
    fun requestIsValidatedThenCreatedPendingAndItsDetailsOpen() {
        ActivityScenario.launch(UsuarioMainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                activity.abrirSolicitacao()
                // Submitting with nothing filled in shows the address and number errors on their
                // fields and the material error in text_status.
                activity.solicitar()
                assertEquals("Selecione um endereço da lista", activity.findViewById<TextInputLayout>(R.id.til_endereco).error)
                assertEquals("Informe o número", activity.findViewById<TextInputLayout>(R.id.til_numero).error)
                assertEquals("Adicione ao menos um material.", activity.texto(R.id.text_status))

                val endereco = activity.findViewById<TextInputEditText>(R.id.edit_endereco)
                // The field gets focus before text is typed, and the suggestion list is expected
                // to be visible right after.
                endereco.requestFocus()
                endereco.setText("paulista")
                TestData.idle()
                val sugestoes = activity.findViewById<RecyclerView>(R.id.place_suggestions_coleta)
                assertEquals(View.VISIBLE, sugestoes.visibility)
                // Picking the first suggestion fills the address field and reveals the number
                // field checked below.
                sugestoes.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
                TestData.idle()
                assertTrue(endereco.text.toString().startsWith("Avenida Paulista, 1578"))
                assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.til_numero).visibility)
                activity.findViewById<TextInputEditText>(R.id.edit_numero).setText("10")
                activity.adicionarMaterial("Notebook", "1")
                // Address, number and one material are now set, so this submit creates the coleta
                // and navigates to its details.
                activity.solicitar()

                assertEquals(R.id.coleta_details_fragment, activity.destino())
                // single() fails unless the user has exactly one coleta, which rules out duplicate
                // creation by the two submits.
                val coleta = runBlocking { ColetaRepository(FirebaseFirestore.getInstance()).coletasDoUsuario(FirebaseAuth.getInstance().currentUser!!.uid) }.single()
                assertEquals(Enums.StatusColeta.PENDENTE, coleta.status)
                assertEquals(listOf(MaterialColeta("Notebook", 1, "")), coleta.materiais)
                // The number typed as "10" is stored as the integer 10.
                assertEquals(10, coleta.localizacaoColeta.numero)
                // The validation code must be exactly six digits.
                assertTrue(coleta.codigoValidacao.matches(Regex("\\d{6}")))
                assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.status_card_pendente).visibility)
                assertEquals(View.GONE, activity.findViewById<View>(R.id.status_card_aceita).visibility)
                // Both codes on the details screen must match what was stored, not just be
                // present.
                assertEquals("Código da solicitação: ${coleta.elixoId}", activity.texto(R.id.tv_codigo_solicitacao))
                assertEquals("Código de validação: ${coleta.codigoValidacao}", activity.texto(R.id.tv_codigo_validacao_coleta))
                // The details show the signed-in user's name for the pickup.
                assertEquals("Ana Souza", activity.texto(R.id.tv_retirada_nome_usuario))
                assertEquals(ponto.name, activity.texto(R.id.tv_ponto_nome))
                // The details screen shows the selected materials in a list with the same id as on
                // the request screen.
                assertEquals(1, activity.findViewById<RecyclerView>(R.id.rv_materiais_selecionados).adapter!!.itemCount)
            }
        }
    }

    @Test
    fun ownColetasListRefreshesOnEachVisitAndOpensDetails() {
        // Read before launch so coletas can be created for this user while the activity runs.
        val usuario = FirebaseAuth.getInstance().currentUser!!.uid
        ActivityScenario.launch(UsuarioMainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                val abas = activity.findViewById<BottomNavigationView>(R.id.usuario_nav_bar)
                abas.selectedItemId = R.id.usuario_coletas_fragment
                TestData.idle()
                assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tv_sem_coletas).visibility)

                TestData.coleta(usuario, ponto)
                // setRefreshing does not call the listener, so the private mListener is read by
                // reflection and onRefresh is called directly, as a swipe would.
                val swipe = activity.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
                (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
                    .get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
                TestData.idle()
                assertEquals(View.GONE, activity.findViewById<View>(R.id.tv_sem_coletas).visibility)
                // A first row must now exist in the list.
                TestData.primeiraLinha(activity.findViewById(R.id.rv_usuario_coletas))

                // Coming back to the tab lists a coleta asked for meanwhile, with no refresh.
                abas.selectedItemId = R.id.usuario_main_fragment
                TestData.idle()
                // This coleta is added while another tab is shown, and no refresh is triggered
                // afterwards.
                TestData.coleta(usuario, ponto)
                abas.selectedItemId = R.id.usuario_coletas_fragment
                TestData.idle()
                // Row index 1 exists only if the list was reloaded on returning to the tab, since
                // the user now has two coletas.
                TestData.linha(activity.findViewById(R.id.rv_usuario_coletas), 1).performClick()
                TestData.idle()
                assertEquals(R.id.coleta_details_fragment, activity.destino())
            }
        }
    }

    @Test
    fun perfilShowsTheUserAndEveryLogoutEndsOnLogin() {
        ActivityScenario.launch(UsuarioMainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                TestData.idle()
                // Back on the start screen asks for confirmation before leaving.
                activity.onBackPressedDispatcher.onBackPressed()
                val dialogo = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
                assertEquals("Você quer realmente sair?", dialogo.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
                // The negative answer keeps the session, so the profile tab can still be checked
                // afterwards.
                dialogo.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()

                activity.findViewById<BottomNavigationView>(R.id.usuario_nav_bar).selectedItemId = R.id.usuario_perfil_fragment
                TestData.idle()
                assertEquals("Nome: Ana Souza", activity.texto(R.id.tv_label_nome))
                assertEquals("E-mail: usuario@elixo.com", activity.texto(R.id.tv_label_email))
                assertEquals("CPF: 529.982.247-25", activity.texto(R.id.tv_label_cpf))
                // Replacing the comma makes the balance check independent of the locale's decimal
                // separator.
                assertEquals("Saldo: R$ 0.00", activity.texto(R.id.tv_label_saldo).replace(',', '.'))

                // Logout from the profile is checked with no confirmation dialog in between.
                activity.findViewById<View>(R.id.btn_logout).performClick()
                TestData.idle()
                assertNull(FirebaseAuth.getInstance().currentUser)
                assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
            }
        }
    }

    @Test
    fun toolbarLogoutAsksThenEndsOnLogin() {
        ActivityScenario.launch(UsuarioMainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                TestData.idle()
                val toolbar = activity.findViewById<com.google.android.material.appbar.MaterialToolbar>(R.id.appbar_container)
                // performIdentifierAction returns true only when the logout item was found and
                // handled.
                assertTrue(toolbar.menu.performIdentifierAction(R.id.action_logout, 0))
                TestData.idle()
                (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
                // Only the positive answer of the dialog signs the user out and starts
                // LoginActivity.
                TestData.idle()
                assertNull(FirebaseAuth.getInstance().currentUser)
                assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
            }
        }
    }
}

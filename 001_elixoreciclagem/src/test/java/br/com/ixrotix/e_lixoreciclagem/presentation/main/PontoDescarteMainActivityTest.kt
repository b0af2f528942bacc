/*
 * Exercises the disposal-point main activity under Robolectric against the shared FirebaseAuth and
 * FirebaseFirestore singletons, with the ponto account signed in before each test. Each test
 * launches the activity and moves between tabs or into the details screen through the small
 * extension helpers. It then checks both the views and what the repositories read back. Two tests
 * change the tipoPerfil field of a user document so that a screen shows its error. They restore
 * the profile with salvarUsuario before pressing that screen's retry control, so the retry is seen
 * to succeed.
 */
package br.com.ixrotix.e_lixoreciclagem.presentation.main

import android.content.DialogInterface
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import br.com.ixrotix.e_lixoreciclagem.R
import br.com.ixrotix.e_lixoreciclagem.TestData
import br.com.ixrotix.e_lixoreciclagem.data.ColetaRepository
import br.com.ixrotix.e_lixoreciclagem.data.UsuarioRepository
import br.com.ixrotix.e_lixoreciclagem.domain.model.PontoDescarte
import br.com.ixrotix.e_lixoreciclagem.presentation.login.LoginActivity
import br.com.ixrotix.e_lixoreciclagem.utils.Enums
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PontoDescarteMainActivityTest {

    private lateinit var ponto: PontoDescarte
    private lateinit var usuarioId: String
    /**
     * A getter, so every read builds a new ColetaRepository over whatever
     * FirebaseFirestore.getInstance() returns at that moment.
     */
    private val coletas get() = ColetaRepository(FirebaseFirestore.getInstance())

    @Before
    fun setUp() {
        // The cast makes setup fail at once if the disposal-point account is not built as a
        // PontoDescarte.
        ponto = TestData.conta(Enums.TipoPerfil.PONTO_DESCARTE) as PontoDescarte
        // Only the id of the ordinary user is kept; coletas are created on that user's behalf and
        // addressed to the ponto.
        usuarioId = TestData.conta(Enums.TipoPerfil.USUARIO).id
        // Signing in comes after both accounts exist, so the activity starts with the ponto as the
        // current user.
        TestData.entrar(ponto.email)
    }

    /**
     * Yields null when the nav controller has no current destination, which makes the equality
     * checks fail instead of throwing.
     */
    private fun PontoDescarteMainActivity.destino() =
        (supportFragmentManager.findFragmentById(R.id.nav_host_ponto_descarte) as NavHostFragment).navController.currentDestination?.id

    private fun PontoDescarteMainActivity.texto(id: Int) = findViewById<TextView>(id).text.toString()

    private fun PontoDescarteMainActivity.visivel(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    /**
     * Setting selectedItemId goes through the bottom bar's selection handling as a tap would, so
     * the nav host switches to that tab.
     */
    private fun PontoDescarteMainActivity.aba(id: Int) {
        findViewById<BottomNavigationView>(R.id.nav_bar).selectedItemId = id
        TestData.idle()
    }

    /**
     * The caller must have created a pending coleta first, because the first row of the pending
     * list is clicked blindly.
     */
    private fun PontoDescarteMainActivity.abrirPrimeiraPendente() {
        TestData.primeiraLinha(findViewById(R.id.rv_ponto_descarte_coletas)).performClick()
        TestData.idle()
        assertEquals(R.id.coleta_details_fragment, destino())
        // The description is looked up inside status_card_pendente, so only the pending card's own
        // text view is read.
        assertEquals("Aprove ou rejeite esta solicitação.", findViewById<View>(R.id.status_card_pendente).findViewById<TextView>(R.id.tv_status_descricao).text)
    }

    @Test
    fun approvingMovesAPendingColetaToCouriersAndRejectingRefusesIt() {
        ActivityScenario.launch(PontoDescarteMainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                TestData.idle()
                // The pending list starts empty because setup creates no coleta.
                assertEquals("Nenhuma coleta pendente para aprovação.", activity.texto(R.id.tv_sem_coletas_pendentes_ponto))

                // The coleta is created after launch, so the pending list must pick it up without
                // the activity being restarted.
                val aprovada = TestData.coleta(usuarioId, ponto)
                activity.abrirPrimeiraPendente()
                activity.findViewById<View>(R.id.button_aprovar).performClick()
                TestData.idle()
                assert(activity.visivel(R.id.status_card_aceita))
                assert(!activity.visivel(R.id.container_acoes_ponto_descarte))
                // Exactly one ACEITA coleta is expected, and it must be the one just approved.
                assertEquals(listOf(aprovada), runBlocking { coletas.coletasComStatus(Enums.StatusColeta.ACEITA) }.map { it.id })

                // Going back to the pending list shows it empty again, since the approved coleta
                // is no longer pending.
                activity.onBackPressedDispatcher.onBackPressed()
                TestData.idle()
                assert(activity.visivel(R.id.tv_sem_coletas_pendentes_ponto))

                // With the first coleta accepted, the first pending row can only be this new one.
                val rejeitada = TestData.coleta(usuarioId, ponto)
                activity.abrirPrimeiraPendente()
                activity.findViewById<View>(R.id.button_rejeitar).performClick()
                TestData.idle()
                assert(activity.visivel(R.id.status_card_rejeitada))
                // The !! fails the test if the rejected coleta cannot be read back.
                assertEquals(Enums.StatusColeta.REJEITADA, runBlocking { coletas.getColeta(rejeitada) }!!.status)
            }
        }
    }

    @Test
    fun historyListsTheColetasAndRetriesAfterAnError() {
        ActivityScenario.launch(PontoDescarteMainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                activity.aba(R.id.ponto_descarte_coletas_fragment)
                // The history tab starts empty because setup creates no coleta.
                assertEquals("Nenhuma coleta encontrada.", activity.texto(R.id.tv_ponto_sem_coletas_historico))

                TestData.coleta(usuarioId, ponto)
                // Leaving the tab and returning to it is the only step between creating the coleta
                // and expecting it in the list.
                activity.aba(R.id.ponto_descarte_main_fragment)
                activity.aba(R.id.ponto_descarte_coletas_fragment)
                TestData.primeiraLinha(activity.findViewById(R.id.rv_ponto_coletas_historico))
                assert(!activity.visivel(R.id.tv_ponto_sem_coletas_historico))
            }
        }
        // An account whose profile cannot be read.
        TestData.conta("sem-perfil@elixo.com") { uid -> TestData.perfil(Enums.TipoPerfil.PONTO_DESCARTE, uid, "sem-perfil@elixo.com") }
        // currentUser is read right after TestData.conta, so the new account is taken to be the
        // one signed in.
        val semPerfil = FirebaseAuth.getInstance().currentUser!!.uid
        // The profile is kept so it can be written back later; the !! fails the test if it cannot
        // be read.
        val perfil = runBlocking { UsuarioRepository(FirebaseFirestore.getInstance()).getUsuario(semPerfil) }!!
        // Clearing tipoPerfil leaves the profile unreadable for the history screen, which then
        // shows the error text checked below.
        FirebaseFirestore.getInstance().collection(UsuarioRepository.USUARIOS).document(semPerfil).update("tipoPerfil", null)
        ActivityScenario.launch(PontoDescarteMainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                activity.aba(R.id.ponto_descarte_coletas_fragment)
                assert(activity.texto(R.id.tv_ponto_sem_coletas_historico).startsWith("Erro: "))

                // The profile is restored before the Snackbar action is pressed, so the retry
                // finds a readable profile and shows the empty history.
                runBlocking { UsuarioRepository(FirebaseFirestore.getInstance()).salvarUsuario(perfil) }
                activity.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
                TestData.idle()
                assertEquals("Nenhuma coleta encontrada.", activity.texto(R.id.tv_ponto_sem_coletas_historico))
            }
        }
    }

    @Test
    fun perfilShowsThePontoOrAnErrorWithRetry() {
        // Writing "USUARIO" as the ponto's profile type makes the profile screen fall back to its
        // not-found texts.
        FirebaseFirestore.getInstance().collection(UsuarioRepository.USUARIOS).document(ponto.id).update("tipoPerfil", "USUARIO")
        ActivityScenario.launch(PontoDescarteMainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                activity.aba(R.id.ponto_descarte_perfil_fragment)
                assertEquals("Nome: não disponível", activity.texto(R.id.tv_label_nome))
                assertEquals("Perfil de ponto de descarte não encontrado.", activity.texto(R.id.text_status))

                runBlocking { UsuarioRepository(FirebaseFirestore.getInstance()).salvarUsuario(ponto) }
                // btn_status is the retry control on the profile screen; the ponto was saved back
                // just before, so the retry loads it.
                activity.findViewById<View>(R.id.btn_status).performClick()
                TestData.idle()
                assertEquals("Nome: EcoPonto Centro", activity.texto(R.id.tv_label_nome))
                assertEquals("E-mail: ponto_descarte@elixo.com", activity.texto(R.id.tv_label_email))
                assertEquals("CNPJ: 11.222.333/0001-81", activity.texto(R.id.tv_label_cnpj))
                assertEquals("Status: ATIVO", activity.texto(R.id.tv_label_status))
                // Replacing the comma makes the check independent of the locale's decimal
                // separator.
                assertEquals("Saldo: R$ 0.00", activity.texto(R.id.tv_label_saldo).replace(',', '.'))
                assertEquals("Endereço: Praça da Sé, 100", activity.texto(R.id.tv_label_endereco))
                assertEquals("Bairro: Sé", activity.texto(R.id.tv_label_neighborhood))
                assertEquals("Cidade: São Paulo - SP", activity.texto(R.id.tv_label_city_state))
                assertEquals("CEP: 01001-000", activity.texto(R.id.tv_label_postal_code))
                // Every material is a whole row of the list.
                val materiais = activity.findViewById<ListView>(R.id.lv_materiais_aceitos)
                // Comparing row by row checks that each material takes exactly one row of the
                // ListView, in the ponto's order.
                assertEquals(ponto.materiaisAceitos, (0 until materiais.childCount).map { (materiais.getChildAt(it) as TextView).text.toString() })
                // Index 2 needs at least three materials; the row's bottom edge must lie within
                // the list's height, so the third row is not cut off.
                assert(materiais.getChildAt(2).bottom <= materiais.height)
                // Set from the getMapAsync callback below and read only after TestData.idle() has
                // been called.
                var mapa: GoogleMap? = null
                (activity.supportFragmentManager.findFragmentById(R.id.nav_host_ponto_descarte)!!.childFragmentManager.primaryNavigationFragment!!
                    .childFragmentManager.findFragmentById(R.id.map_container) as SupportMapFragment).getMapAsync { mapa = it }
                TestData.idle()
                // Exactly one marker is expected, at the ponto's fixed position.
                assertEquals(listOf(LatLng(-23.5505, -46.6333)), mapa!!.markers.map { it.position })
            }
        }
    }

    @Test
    fun backAtStartAndPerfilLogoutEndOnLogin() {
        ActivityScenario.launch(PontoDescarteMainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                TestData.idle()
                // Pressing back on the start screen asks for confirmation instead of closing the
                // activity.
                activity.onBackPressedDispatcher.onBackPressed()
                val dialogo = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
                assertEquals("Você quer realmente sair?", dialogo.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
                dialogo.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
                TestData.idle()
                assertNull(FirebaseAuth.getInstance().currentUser)
                // nextStartedActivity returns the intent the activity started, which must target
                // LoginActivity.
                assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
            }
        }
        // The previous scenario signed the ponto out, so it signs in again before the second
        // launch.
        TestData.entrar(ponto.email)
        ActivityScenario.launch(PontoDescarteMainActivity::class.java).use { scenario ->
            scenario.onActivity { activity ->
                activity.aba(R.id.ponto_descarte_perfil_fragment)
                // Unlike the back press, logout from the profile is checked with no confirmation
                // dialog in between.
                activity.findViewById<View>(R.id.btn_logout).performClick()
                TestData.idle()
                assertNull(FirebaseAuth.getInstance().currentUser)
                assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
            }
        }
    }
}

/*
 * Drives the courier home through its tabs and through the work screen that takes a coleta from
 * accepted to delivered. setUp seeds a ponto, a user and the courier, fixes the device position
 * and grants location. The courier's account is created last, so it is the one signed in.
 * coletaAceita makes coletas the courier can take. The helpers reach into the navigation host's
 * current fragment to read texts, press buttons, read the map and start a pull-to-refresh. Each
 * helper idles the main looper so Firestore results and navigation land before the asserts.
 */
package br.com.ixrotix.e_lixoreciclagem.presentation.main

import android.Manifest
import android.app.Application
import android.content.DialogInterface
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import br.com.ixrotix.e_lixoreciclagem.R
import br.com.ixrotix.e_lixoreciclagem.TestData
import br.com.ixrotix.e_lixoreciclagem.data.ColetaRepository
import br.com.ixrotix.e_lixoreciclagem.domain.model.Coleta
import br.com.ixrotix.e_lixoreciclagem.domain.model.PontoDescarte
import br.com.ixrotix.e_lixoreciclagem.presentation.login.LoginActivity
import br.com.ixrotix.e_lixoreciclagem.utils.Enums
import br.com.ixrotix.e_lixoreciclagem.utils.Enums.StatusColeta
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
class EntregadorMainActivityTest {

    /**
     * Sets and reads coleta state outside the screen, as another device would.
     */
    private val coletas = ColetaRepository(FirebaseFirestore.getInstance())
    private lateinit var ponto: PontoDescarte
    private lateinit var usuario: String
    private lateinit var entregador: String

    // The courier stands 1 km south of the pickup, which is 1 km south of the ponto.
    private val courier = LatLng(-23.5685, -46.6333)
    /**
     * All three points share one longitude, so the distances come from latitude offsets alone.
     */
    private val retirada = LatLng(-23.5595, -46.6333)
    private val pontoLatLng = LatLng(-23.5505, -46.6333)

    @Before
    fun setUp() {
        // Creation order matters: each conta signs the new account in, so the courier, made last,
        // is the user the activity sees.
        ponto = TestData.conta(Enums.TipoPerfil.PONTO_DESCARTE) as PontoDescarte
        usuario = TestData.conta(Enums.TipoPerfil.USUARIO).id
        entregador = TestData.conta(Enums.TipoPerfil.ENTREGADOR).id
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // The courier's position is this fixed GPS fix, the start of every route drawn below.
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = courier.latitude; longitude = courier.longitude; time = 1 }
        )
    }

    /** A coleta the ponto approved, picked up 1 km from the ponto. */
    private fun coletaAceita(): String {
        // The ponto copy has only its latitude moved, and TestData.coleta reuses that location as
        // the pickup point.
        val id = TestData.coleta(usuario, ponto.copy(localizacao = ponto.localizacao.copy(latitude = retirada.latitude)))
        // The coleta is created PENDENTE; the move from PENDENTE to ACEITA stands for the ponto's
        // approval, and only ACEITA coletas are listed for couriers.
        runBlocking { coletas.mudarStatus(id, StatusColeta.PENDENTE, StatusColeta.ACEITA) }
        return id
    }

    /**
     * Reads the stored coleta again on each call, so asserts see the screen's writes; the id must
     * exist.
     */
    private fun coleta(id: String): Coleta = runBlocking { coletas.getColeta(id)!! }

    private fun abrir(bloco: (EntregadorMainActivity) -> Unit) {
        // 50 ms of looper time lets the first list load before the block runs.
        ActivityScenario.launch(EntregadorMainActivity::class.java).use { it.onActivity { a -> TestData.idle(50); bloco(a) } }
    }

    /**
     * The fragment currently shown by the courier's navigation host; the helpers below search
     * inside its view.
     */
    private fun EntregadorMainActivity.tela(): Fragment =
        (supportFragmentManager.findFragmentById(R.id.nav_host_entregador) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    private fun EntregadorMainActivity.destino() =
        (supportFragmentManager.findFragmentById(R.id.nav_host_entregador) as NavHostFragment).navController.currentDestination?.id

    /**
     * getMapAsync answers through the looper, so the helper idles before reading; a map that never
     * gets ready fails on the !!.
     */
    private fun EntregadorMainActivity.mapa(): GoogleMap {
        var mapa: GoogleMap? = null
        (tela().childFragmentManager.findFragmentById(R.id.map_container) as SupportMapFragment).getMapAsync { mapa = it }
        TestData.idle()
        return mapa!!
    }

    /**
     * The same ids appear in several panels of one screen, such as the available and in-transit
     * ones, so a container id narrows the search.
     */
    private fun EntregadorMainActivity.texto(id: Int, dentroDe: Int? = null) =
        (dentroDe?.let { findViewById<View>(it) } ?: tela().requireView()).findViewById<TextView>(id).text.toString()

    /**
     * Buttons are wrappers whose clickable child is inner_button; 100 ms of looper time lets the
     * Firestore write and any navigation finish.
     */
    private fun EntregadorMainActivity.clicar(id: Int) {
        tela().requireView().findViewById<View>(id).findViewById<View>(R.id.inner_button).performClick()
        TestData.idle(100)
    }

    /**
     * isShown is false when any ancestor is hidden, not only the view itself.
     */
    private fun EntregadorMainActivity.visivel(id: Int) = tela().requireView().findViewById<View>(id).isShown

    private fun EntregadorMainActivity.puxarParaAtualizar() {
        // No gesture is simulated: the listener registered on the SwipeRefreshLayout is read from
        // its private mListener field and called directly, so a library that renames that field
        // breaks this helper.
        val swipe = tela().requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        TestData.idle()
    }

    private fun EntregadorMainActivity.abrirPrimeiraLinha(lista: Int) {
        // Waits for the first row to be laid out before clicking, since the list diffs off the
        // main thread.
        TestData.primeiraLinha(tela().requireView().findViewById(lista)).performClick()
        TestData.idle(100)
    }

    /**
     * One digit per box in CODIGO order; a code longer than six characters throws at the seventh.
     */
    private fun EntregadorMainActivity.digitarCodigo(codigo: String) = codigo.forEachIndexed { i, digito ->
        findViewById<TextView>(CODIGO[i]).text = digito.toString()
    }

    /**
     * With no coletas the empty message shows; after one ACEITA and one PENDENTE coleta and a
     * refresh, only the ACEITA one is listed.
     */
    @Test
    fun homeListsAcceptedColetasWithTheirDistanceAndOpensOne() = abrir { a ->
        assertEquals(true, a.visivel(R.id.tv_sem_coletas))
        val id = coletaAceita()
        TestData.coleta(usuario, ponto) // still PENDENTE: not offered to couriers
        a.puxarParaAtualizar()
        val lista = a.tela().requireView().findViewById<RecyclerView>(R.id.rv_entregador_coletas_disponiveis)
        // Waits for the row to appear before the count is checked.
        TestData.primeiraLinha(lista)
        assertEquals(false, a.visivel(R.id.tv_sem_coletas))
        assertEquals(1, lista.adapter!!.itemCount)
        // The pickup is 1 km away; swapping the comma makes the check independent of the locale's
        // decimal separator.
        assertEquals("1.0 km", a.texto(R.id.tv_coleta_distancia).replace(',', '.'))

        a.abrirPrimeiraLinha(R.id.rv_entregador_coletas_disponiveis)
        assertEquals(R.id.entregador_nova_coleta_fragment, a.destino())
        // Opening a row navigates to the work screen with the coleta id in argColetaId.
        assertEquals(id, a.tela().requireArguments().getString("argColetaId"))
    }

    /**
     * Walks one coleta through each status the courier sets: from ACEITA to EM_COLETA, EM_DESCARTE
     * and ENTREGUE.
     */
    @Test
    fun workScreenTakesTheColetaFromAcceptToDelivery() {
        val id = coletaAceita()
        abrir { a ->
            a.abrirPrimeiraLinha(R.id.rv_entregador_coletas_disponiveis)
            assertEquals(true, a.visivel(R.id.status_card_aceita))
            assertEquals("Ana Souza", a.texto(R.id.tv_retirada_nome))
            assertEquals("A 1.0 km de você", a.texto(R.id.tv_retirada_distancia).replace(',', '.'))
            // Before accepting, the first page maps only the pickup, and the second page only the
            // ponto.
            assertEquals(retirada, a.mapa().markers.single().position)
            // Jumps to the delivery page without animation.
            a.tela().requireView().findViewById<ViewPager2>(R.id.view_pager_coleta_disponivel).setCurrentItem(1, false)
            TestData.idle(50)
            assertEquals(ponto.name, a.texto(R.id.tv_entrega_nome))
            assertEquals(pontoLatLng, a.mapa().markers.single().position)

            // Accepting writes EM_COLETA and this courier's id, swaps to the in-transit panel and
            // draws a route from the courier to the pickup.
            a.clicar(R.id.btn_aceitar)
            assertEquals(StatusColeta.EM_COLETA, coleta(id).status)
            assertEquals(entregador, coleta(id).entregadorId)
            assertEquals(false, a.visivel(R.id.content_coleta_disponivel))
            assertEquals("Ana Souza", a.texto(R.id.tv_retirada_nome, dentroDe = R.id.content_em_transito))
            assertEquals(listOf(courier, retirada), a.mapa().polylines.single().points)
            assertEquals("Confirmar coleta", a.texto(R.id.inner_button, dentroDe = R.id.btn_action_coleta))

            // Confirming the pickup writes EM_DESCARTE and reroutes from the courier to the ponto.
            a.clicar(R.id.btn_action_coleta)
            assertEquals(StatusColeta.EM_DESCARTE, coleta(id).status)
            assertEquals(true, a.visivel(R.id.status_card_em_descarte))
            assertEquals(ponto.name, a.texto(R.id.tv_entrega_nome, dentroDe = R.id.content_em_transito))
            assertEquals(listOf(courier, pontoLatLng), a.mapa().polylines.single().points)
            assertEquals("Confirmar descarte", a.texto(R.id.inner_button, dentroDe = R.id.btn_action_coleta))
            // However often the screen redraws, one listener follows the courier.
            val gps = ApplicationProvider.getApplicationContext<Application>().getSystemService(LocationManager::class.java)
            assertEquals(1, shadowOf(gps).getLocationUpdateListeners(LocationManager.GPS_PROVIDER).size)

            // Confirming the discard switches to code entry for the six-digit validation code.
            a.clicar(R.id.btn_action_coleta)
            assertEquals(true, a.visivel(R.id.content_em_confirmacao))
            assertEquals("Finalizar entrega", a.texto(R.id.inner_button, dentroDe = R.id.btn_action_coleta))
            val codigo = coleta(id).codigoValidacao
            // Adds one to each digit modulo 10, so every digit differs from the real code: 0
            // becomes 1 and 9 becomes 0.
            a.digitarCodigo(codigo.map { '0' + (it - '0' + 1) % 10 }.joinToString(""))
            a.clicar(R.id.btn_action_coleta)
            // A wrong code clears all six boxes, shows the error and leaves the status at
            // EM_DESCARTE.
            assertEquals(List(6) { "" }, CODIGO.map { a.texto(it) })
            assertEquals("Código inválido. Confira-o com o ponto de descarte.", a.texto(R.id.text_status))
            assertEquals(StatusColeta.EM_DESCARTE, coleta(id).status)

            a.digitarCodigo(codigo)
            // The right code writes ENTREGUE and moves on to the details screen.
            a.clicar(R.id.btn_action_coleta)
            assertEquals(StatusColeta.ENTREGUE, coleta(id).status)
            assertEquals(R.id.coleta_details_fragment, a.destino())
            assertEquals(true, a.visivel(R.id.status_card_entregue))
        }
    }

    /**
     * Rejecting writes nothing: the coleta stays ACEITA with no courier and is listed again.
     */
    @Test
    fun rejectingGoesBackAndLeavesTheColetaAvailable() {
        val id = coletaAceita()
        abrir { a ->
            a.abrirPrimeiraLinha(R.id.rv_entregador_coletas_disponiveis)
            a.clicar(R.id.btn_rejeitar)
            assertEquals(R.id.entregador_main_fragment, a.destino())
            assertEquals(StatusColeta.ACEITA, coleta(id).status)
            assertNull(coleta(id).entregadorId)
            // Fails after the wait if the rejected coleta is no longer listed.
            TestData.primeiraLinha(a.tela().requireView().findViewById(R.id.rv_entregador_coletas_disponiveis))
        }
    }

    @Test
    fun aColetaAnotherCourierTookIsNoLongerOfferedAndCannotBeAccepted() {
        val id = coletaAceita()
        abrir { a ->
            a.abrirPrimeiraLinha(R.id.rv_entregador_coletas_disponiveis)
            // Another courier takes the coleta while it is open here; within 50 ms of looper time
            // the open screen must show the change with no action from this courier.
            runBlocking { coletas.mudarStatus(id, StatusColeta.ACEITA, StatusColeta.EM_COLETA, "entregadorId" to "outro") }
            TestData.idle(50)
            assertEquals("Esta coleta foi aceita por outro entregador.", a.texto(R.id.text_status))
            assertEquals(false, a.visivel(R.id.content_em_transito))

            // Accepting the stale copy is refused with a conflict message, the button keeps its
            // label and the other courier keeps the coleta.
            a.clicar(R.id.btn_aceitar)
            assertEquals("Esta coleta já foi atualizada por outra pessoa.", a.texto(R.id.text_status))
            assertEquals("Aceitar", a.texto(R.id.inner_button, dentroDe = R.id.btn_aceitar))
            assertEquals("outro", coleta(id).entregadorId)
        }
    }

    /**
     * The courier's own coletas tab is empty at first and lists coletas assigned to this courier.
     * It reloads on each visit and opens details, which link back to the work in progress.
     */
    @Test
    fun ownColetasRefreshOnEachVisitAndOpenDetailsThenTheWorkInProgress() = abrir { a ->
        val abas = a.findViewById<BottomNavigationView>(R.id.nav_bar)
        abas.selectedItemId = R.id.entregador_coletas_fragment
        TestData.idle(50)
        assertEquals(true, a.visivel(R.id.tv_sem_coletas))

        val entregue = coletaAceita()
        // Delivered by this courier, so it shows in the own-coletas list after a refresh.
        runBlocking { coletas.mudarStatus(entregue, StatusColeta.ACEITA, StatusColeta.ENTREGUE, "entregadorId" to entregador) }
        a.puxarParaAtualizar()
        TestData.primeiraLinha(a.tela().requireView().findViewById(R.id.rv_entregador_coletas))

        // Coming back to the tab lists a coleta accepted meanwhile, with no refresh.
        abas.selectedItemId = R.id.entregador_main_fragment
        TestData.idle(50)
        val id = coletaAceita()
        runBlocking { coletas.mudarStatus(id, StatusColeta.ACEITA, StatusColeta.EM_COLETA, "entregadorId" to entregador) }
        abas.selectedItemId = R.id.entregador_coletas_fragment
        TestData.idle(50)
        val lista = a.tela().requireView().findViewById<RecyclerView>(R.id.rv_entregador_coletas)
        // A second row proves that the coleta taken while the tab was away was loaded on return.
        TestData.linha(lista, 1)
        a.abrirPrimeiraLinha(R.id.rv_entregador_coletas) // the newest first
        assertEquals(R.id.coleta_details_fragment, a.destino())
        // The details show the courier's name from its profile.
        assertEquals("Bruno Lima", a.texto(R.id.tv_entregador_nome))

        // The in-progress button leads back to the work screen, shown in transit because the
        // coleta is EM_COLETA.
        a.tela().requireView().findViewById<View>(R.id.btn_detalhes_coleta_em_andamento).performClick()
        TestData.idle(100)
        assertEquals(R.id.entregador_nova_coleta_fragment, a.destino())
        assertEquals(true, a.visivel(R.id.content_em_transito))
    }

    /**
     * Profile labels come from the seeded courier; the balance 12.5 is shown with two decimals,
     * and the comma swap keeps the check locale-independent.
     */
    @Test
    fun perfilShowsTheCourierAndItsButtonLogsOut() = abrir { a ->
        a.findViewById<BottomNavigationView>(R.id.nav_bar).selectedItemId = R.id.entregador_perfil_fragment
        TestData.idle(50)
        assertEquals("Nome: Bruno Lima", a.texto(R.id.tv_label_nome))
        assertEquals("E-mail: entregador@elixo.com", a.texto(R.id.tv_label_email))
        assertEquals("CPF: 111.444.777-35", a.texto(R.id.tv_label_cpf))
        assertEquals("Placa: ABC1D23", a.texto(R.id.tv_label_placa))
        assertEquals("Saldo: R$ 12.50", a.texto(R.id.tv_label_saldo).replace(',', '.'))

        // The profile's logout button signs out with no dialog and opens login.
        a.tela().requireView().findViewById<View>(R.id.btn_logout).performClick()
        TestData.idle()
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertEquals(LoginActivity::class.java.name, shadowOf(a).nextStartedActivity.component?.className)
    }

    /**
     * On the start destination, back raises the exit dialog; confirming signs out and opens login.
     */
    @Test
    fun backAtTheStartAsksThenEndsOnLogin() = abrir { a ->
        a.onBackPressedDispatcher.onBackPressed()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestData.idle()
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertEquals(LoginActivity::class.java.name, shadowOf(a).nextStartedActivity.component?.className)
    }

    private companion object {
        /**
         * The six code boxes in entry order, used by digitarCodigo and to check that a wrong code
         * clears them.
         */
        val CODIGO = listOf(R.id.et_codigo_1, R.id.et_codigo_2, R.id.et_codigo_3, R.id.et_codigo_4, R.id.et_codigo_5, R.id.et_codigo_6)
    }
}

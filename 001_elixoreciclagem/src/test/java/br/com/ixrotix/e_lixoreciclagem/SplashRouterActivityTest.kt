/*
 * Checks where SplashRouterActivity sends the user: to login when nobody is signed in, otherwise
 * to the home activity of the signed-in profile's role. routedTo builds the splash, drains the
 * main looper and reads the first activity it started.
 */
package br.com.ixrotix.e_lixoreciclagem

import br.com.ixrotix.e_lixoreciclagem.presentation.login.LoginActivity
import br.com.ixrotix.e_lixoreciclagem.presentation.main.AdminMainActivity
import br.com.ixrotix.e_lixoreciclagem.presentation.main.EntregadorMainActivity
import br.com.ixrotix.e_lixoreciclagem.presentation.main.PontoDescarteMainActivity
import br.com.ixrotix.e_lixoreciclagem.presentation.main.UsuarioMainActivity
import br.com.ixrotix.e_lixoreciclagem.utils.Enums
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashRouterActivityTest {

    private fun routedTo(): String? {
        val splash = Robolectric.buildActivity(SplashRouterActivity::class.java).setup().get()
        // Idling first lets the splash's asynchronous lookup finish before the started intent is
        // read; null means nothing was started.
        TestData.idle()
        return shadowOf(splash).nextStartedActivity?.component?.className
    }

    @Test
    fun withoutSignedInUserOpensLogin() {
        assertEquals(LoginActivity::class.java.name, routedTo())
    }

    @Test
    fun signedInUserOpensTheHomeOfItsRole() {
        val homes = mapOf(
            Enums.TipoPerfil.ADMINISTRADOR to AdminMainActivity::class.java,
            Enums.TipoPerfil.USUARIO to UsuarioMainActivity::class.java,
            Enums.TipoPerfil.ENTREGADOR to EntregadorMainActivity::class.java,
            Enums.TipoPerfil.PONTO_DESCARTE to PontoDescarteMainActivity::class.java
        )
        homes.forEach { (tipo, home) ->
            TestData.conta(tipo)
            // The role name is the failure message, so a mismatch names the role that routed
            // wrong.
            assertEquals(tipo.name, home.name, routedTo())
            // Signing out before the next role keeps one role's session from deciding the next
            // routing.
            FirebaseAuth.getInstance().signOut()
        }
    }
}

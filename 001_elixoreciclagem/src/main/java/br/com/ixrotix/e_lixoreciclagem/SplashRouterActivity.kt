/*
 * Routes app launch to either the login screen or a main screen chosen by the user's profile type.
 * onCreate reads only the first auth state from the session: if no user is signed in, it goes to
 * login. Otherwise it waits for the first non-null user from userFlow and hands it to goToMain.
 * Both routes start the target with NEW_TASK and CLEAR_TASK and then finish, so pressing back
 * cannot return here. An error raised in the auth state stream also sends the user to login.
 */
package br.com.ixrotix.e_lixoreciclagem

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import br.com.ixrotix.e_lixoreciclagem.domain.model.UsuarioGenerico
import br.com.ixrotix.e_lixoreciclagem.presentation.login.LoginActivity
import br.com.ixrotix.e_lixoreciclagem.presentation.main.AdminMainActivity
import br.com.ixrotix.e_lixoreciclagem.presentation.main.EntregadorMainActivity
import br.com.ixrotix.e_lixoreciclagem.presentation.main.PontoDescarteMainActivity
import br.com.ixrotix.e_lixoreciclagem.presentation.main.UsuarioMainActivity
import br.com.ixrotix.e_lixoreciclagem.session.SessionManager
import br.com.ixrotix.e_lixoreciclagem.utils.Enums
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take

@AndroidEntryPoint(AppCompatActivity::class)
class SplashRouterActivity : Hilt_SplashRouterActivity() {

    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * Both collections run in lifecycleScope, so they are cancelled if the activity is destroyed
     * before a route is picked. The inner userFlow collection is launched as its own job, so the
     * outer catch only handles errors from authStateFlow.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // This must run first because Hilt injects sessionManager during super.onCreate. Reading
        // the lateinit field before that would throw.
        super.onCreate(savedInstanceState)

        // 1) Só olhamos para o primeiro estado de auth (se está logado ou não)
        sessionManager.authStateFlow
            .take(1)
            .onEach { firebaseUser ->
                if (firebaseUser == null) {
                    goToLogin()
                } else {
                    // 2) Se há FirebaseUser, aguardamos próxima emissão não-nula em userFlow
                    sessionManager.userFlow
                        .filterNotNull()
                        .take(1)
                        .onEach { usuarioGen ->
                            goToMain(usuarioGen)
                        }
                        .launchIn(lifecycleScope)
                }
            }
            .catch {
                // Se houver erro, voltamos para a tela de login
                goToLogin()
            }
            .launchIn(lifecycleScope)
    }

    private fun goToLogin() {
        val intent = Intent(this, LoginActivity::class.java).apply {
            // Limpa a pilha de atividades para o usuário não voltar para este "splash"
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
        finish()
    }

    /**
     * The when has no else branch and is used as a value, so it must cover every TipoPerfil.
     * Adding a new profile type will not compile until it is mapped to an activity here.
     */
    private fun goToMain(usuarioGen: UsuarioGenerico) {
        // Aqui decidimos qual MainActivity abrir baseado no TipoPerfil
        val targetActivity = when (usuarioGen.tipoPerfil) {
            Enums.TipoPerfil.USUARIO          -> UsuarioMainActivity::class.java
            Enums.TipoPerfil.ADMINISTRADOR    -> AdminMainActivity::class.java
            Enums.TipoPerfil.ENTREGADOR       -> EntregadorMainActivity::class.java
            Enums.TipoPerfil.PONTO_DESCARTE   -> PontoDescarteMainActivity::class.java
        }

        val intent = Intent(this, targetActivity).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        startActivity(intent)
        finish()
    }
}

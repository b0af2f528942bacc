/*
 * Provides the login screen. It checks the email and password, calls AuthViewModel.login and turns
 * each loginState value into a loading, success or error display. On success it waits briefly,
 * then opens the home activity that matches the user's profile type and clears the task. Two
 * collectors run here. loginState is restarted by repeatOnLifecycle. userState is watched through
 * a job that onStart cancels and launches again. Both lead into showSuccess. The sign-up link
 * opens CadastroActivity on top of this screen.
 */
package br.com.ixrotix.e_lixoreciclagem.presentation.login

import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import br.com.ixrotix.e_lixoreciclagem.databinding.ActivityLoginBinding
import br.com.ixrotix.e_lixoreciclagem.domain.model.UsuarioGenerico
import br.com.ixrotix.e_lixoreciclagem.presentation.common.ELixoState
import br.com.ixrotix.e_lixoreciclagem.presentation.common.UIMessageType
import br.com.ixrotix.e_lixoreciclagem.presentation.main.AdminMainActivity
import br.com.ixrotix.e_lixoreciclagem.presentation.main.EntregadorMainActivity
import br.com.ixrotix.e_lixoreciclagem.presentation.main.PontoDescarteMainActivity
import br.com.ixrotix.e_lixoreciclagem.presentation.main.UsuarioMainActivity
import br.com.ixrotix.e_lixoreciclagem.presentation.viewmodel.AuthViewModel
import br.com.ixrotix.e_lixoreciclagem.utils.Enums
import br.com.ixrotix.e_lixoreciclagem.utils.Resource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class LoginActivity : Hilt_LoginActivity() {

    private lateinit var binding: ActivityLoginBinding
    val authViewModel: AuthViewModel by viewModels()
    /**
     * Holds the current userState collector so that the next start can cancel it before launching
     * a new one.
     */
    private var userStateJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupListeners()
        observeLoginState()
    }

    private fun setupListeners() {
        binding.buttonLogin.setOnClickListener { login() }
        binding.textviewSignupPrompt.setOnClickListener { signup() }
    }

    private fun observeLoginState() {
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED. It stops on stop and
            // starts again on start, so the views are not touched in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                authViewModel.loginState.collect { state ->
                    when (state) {
                        is ELixoState.Idle -> Unit
                        is ELixoState.Loading -> showLoading()
                        is ELixoState.Success -> showSuccess(state.data)
                        is ELixoState.Error -> showError(state.message)
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, replacing the collector of the previous start. take(1) ends the
        // collector after the first non-null user, so a user already held in userState is routed on
        // without a new login.
        observeUserState()
    }

    private fun observeUserState() {
        // Cancelling first keeps repeated starts from stacking collectors on the same flow.
        userStateJob?.cancel()
        userStateJob = lifecycleScope.launch {
            authViewModel.userState
                .mapNotNull { (it as? Resource.Success)?.data }
                .take(1)
                .collect { usuario -> showSuccess(usuario) }
        }
    }

    private fun login() {
        // Clears old messages so that a field the user has corrected does not keep showing its
        // previous error.
        binding.tilEmail.error = null
        binding.tilPassword.error = null

        val email = binding.emailInput.text.toString().trim()
        val senha = binding.passwordInput.text.toString()

        var valid = true

        // Only one email error is shown at a time, and an empty field takes precedence over a bad
        // format.
        if (email.isEmpty()) {
            binding.tilEmail.error = "Campo obrigatório"
            valid = false
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            binding.tilEmail.error = "E-mail inválido"
            valid = false
        }

        // The password is checked separately from the email, so both errors can show at once.
        // login is called only when every check passes.
        if (senha.isEmpty()) {
            binding.tilPassword.error = "Campo obrigatório"
            valid = false
        }

        if (valid) {
            authViewModel.login(email, senha)
        }
    }

    /**
     * Turning off the inputs and the button blocks a second submit while loading; restoreUI turns
     * them back on.
     */
    internal fun showLoading() {
        binding.statusLoginCard.hide()
        binding.emailInput.isEnabled = false
        binding.passwordInput.isEnabled = false
        binding.buttonLogin.isEnabled = false
        binding.buttonLogin.setLoading(true)
    }

    internal fun showSuccess(usuario: UsuarioGenerico) {
        binding.statusLoginCard.setStatus("Login realizado com sucesso!", UIMessageType.SUCCESS)
        // The 1500 ms delay keeps the success message on screen before the next activity opens.
        binding.statusLoginCard.postDelayed({
            // A login and the user it signs in both land here; the screen opens the home once.
            if (isFinishing) return@postDelayed

            // This when has no else branch, so it must cover every TipoPerfil value. A new profile
            // type needs its own branch here.
            val intent = when (usuario.tipoPerfil) {
                Enums.TipoPerfil.USUARIO -> Intent(this, UsuarioMainActivity::class.java)
                Enums.TipoPerfil.ADMINISTRADOR -> Intent(this, AdminMainActivity::class.java)
                Enums.TipoPerfil.ENTREGADOR -> Intent(this, EntregadorMainActivity::class.java)
                Enums.TipoPerfil.PONTO_DESCARTE -> Intent(this, PontoDescarteMainActivity::class.java)
            }

            // NEW_TASK together with CLEAR_TASK removes every activity in the task, so the home
            // activity becomes its root.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

            // Inicia a nova Activity e fecha a de login
            startActivity(intent)
            finish() // Fecha a LoginActivity para o usuário não poder voltar para a tela de login
        }, 1500L)
    }

    internal fun showError(message: String) {
        binding.statusLoginCard.setStatus(message, UIMessageType.ERROR)
        // Only the message is hidden after 2000 ms. The inputs are restored right away, so the
        // user can retry while the error is still visible.
        binding.statusLoginCard.postDelayed({
            binding.statusLoginCard.hide()
        }, 2000L)
        restoreUI()
    }

    /**
     * Undoes every change that showLoading makes.
     */
    internal fun restoreUI() {
        binding.emailInput.isEnabled = true
        binding.passwordInput.isEnabled = true
        binding.buttonLogin.isEnabled = true
        binding.buttonLogin.setLoading(false)
    }

    private fun signup() {
        // This screen is not finished here, so pressing back on the sign-up screen returns to
        // login.
        val intent = Intent(this, CadastroActivity::class.java)
        startActivity(intent)
    }
}

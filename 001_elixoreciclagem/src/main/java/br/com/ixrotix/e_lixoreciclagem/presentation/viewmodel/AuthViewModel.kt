/*
 * Signs users in with FirebaseAuth and exposes two streams: loginState for the outcome of the
 * latest login attempt, and userState, which mirrors the session's current profile. login moves
 * loginState to Loading, then to Success with the stored profile or to an Error message. logout
 * signs out of FirebaseAuth and changes neither stream directly.
 */
package br.com.ixrotix.e_lixoreciclagem.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.ixrotix.e_lixoreciclagem.data.UsuarioRepository
import br.com.ixrotix.e_lixoreciclagem.domain.model.UsuarioGenerico
import br.com.ixrotix.e_lixoreciclagem.presentation.common.ELixoState
import br.com.ixrotix.e_lixoreciclagem.session.SessionManager
import br.com.ixrotix.e_lixoreciclagem.utils.Resource
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthException
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import javax.inject.Inject

@HiltViewModel
class AuthViewModel @Inject constructor(
    private val auth: FirebaseAuth,
    private val usuarioRepository: UsuarioRepository,
    sessionManager: SessionManager
) : ViewModel() {

    /**
     * Idle until the first login; each call overwrites it, so only the latest attempt is visible.
     */
    private val _loginState = MutableStateFlow<ELixoState<UsuarioGenerico>>(ELixoState.Idle)
    val loginState: StateFlow<ELixoState<UsuarioGenerico>> = _loginState

    /** The signed-in user's profile; Success(null) once nobody is signed in. */
    val userState: StateFlow<Resource<UsuarioGenerico?>> = sessionManager.userFlow
        .map<UsuarioGenerico?, Resource<UsuarioGenerico?>> { Resource.Success(it) }
        .catch { emit(Resource.Error(it.message ?: "Erro ao carregar o usuário.")) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, Resource.Loading)

    fun login(email: String, senha: String) {
        _loginState.value = ELixoState.Loading
        viewModelScope.launch {
            _loginState.value = try {
                // user!! throws if the result carries no user; the generic Exception branch
                // catches that and uses its message or the default text.
                val uid = auth.signInWithEmailAndPassword(email, senha).await().user!!.uid
                // An account that signs in but has no stored profile yields an Error, not Success.
                usuarioRepository.getUsuario(uid)?.let { ELixoState.Success(it) }
                    ?: ELixoState.Error("Perfil não encontrado.")
            } catch (e: FirebaseAuthException) {
                // Every Firebase auth failure maps to one wrong e-mail or password message; other
                // exceptions keep their own message.
                ELixoState.Error("E-mail ou senha inválidos.")
            } catch (e: Exception) {
                ELixoState.Error(e.message ?: "Erro ao entrar.")
            }
        }
    }

    fun logout() = auth.signOut()
}

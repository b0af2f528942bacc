package br.com.ixrotix.e_lixoreciclagem.session

import br.com.ixrotix.e_lixoreciclagem.data.UsuarioRepository
import br.com.ixrotix.e_lixoreciclagem.domain.model.UsuarioGenerico
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SessionManager @Inject constructor(
    private val auth: FirebaseAuth,
    private val usuarioRepository: UsuarioRepository
) {

    /** The signed-in account, or null; emits at once and on every sign-in and sign-out. */
    val authStateFlow: Flow<FirebaseUser?> = callbackFlow {
        val listener = FirebaseAuth.AuthStateListener { trySend(it.currentUser) }
        auth.addAuthStateListener(listener)
        awaitClose { auth.removeAuthStateListener(listener) }
    }

    /** The signed-in account's profile, kept current; null when signed out or not yet stored. */
    @OptIn(ExperimentalCoroutinesApi::class)
    val userFlow: Flow<UsuarioGenerico?> = authStateFlow.flatMapLatest { user ->
        if (user == null) flowOf(null) else usuarioRepository.observeUsuario(user.uid)
    }

    /** The signed-in account's profile now, or null. */
    suspend fun usuarioAtual(): UsuarioGenerico? = userFlow.first()
}

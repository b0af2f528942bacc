/*
 * Validates the sign-up form for a usuário or an entregador and, when every field passes, creates
 * the account and profile through criarConta. formState carries Valid or the field errors; state
 * moves to Loading, then to Success or Error. criarConta is also used by the ponto de descarte
 * sign-up, and it folds account creation and profile storage into one ELixoState.
 */
package br.com.ixrotix.e_lixoreciclagem.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.ixrotix.e_lixoreciclagem.data.UsuarioRepository
import br.com.ixrotix.e_lixoreciclagem.domain.model.Entregador
import br.com.ixrotix.e_lixoreciclagem.domain.model.Usuario
import br.com.ixrotix.e_lixoreciclagem.domain.model.UsuarioGenerico
import br.com.ixrotix.e_lixoreciclagem.presentation.common.ELixoState
import br.com.ixrotix.e_lixoreciclagem.presentation.common.FormState
import br.com.ixrotix.e_lixoreciclagem.utils.Enums
import br.com.ixrotix.e_lixoreciclagem.utils.Validacao
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import javax.inject.Inject

/** Sign-up of a usuário or an entregador: the form's rules, then the account and its profile. */
@HiltViewModel
class CadastroUsuarioViewModel @Inject constructor(
    private val auth: FirebaseAuth,
    private val usuarioRepository: UsuarioRepository
) : ViewModel() {

    private val _formState = MutableLiveData<FormState>()
    val formState: LiveData<FormState> = _formState

    private val _state = MutableLiveData<ELixoState<Unit>>(ELixoState.Idle)
    val state: LiveData<ELixoState<Unit>> = _state

    fun cadastrarUsuario(
        nome: String,
        cpf: String,
        email: String,
        celular: String,
        senha: String,
        perfil: Enums.TipoPerfil,
        placa: String?
    ) {
        // The placa is checked only for ENTREGADOR, with a null placa validated as an empty
        // string; for other profiles the placa is ignored.
        val erros = Validacao.erros(
            "nome" to Validacao.obrigatorio(nome),
            "cpf" to Validacao.cpf(cpf),
            "email" to Validacao.email(email),
            "celular" to Validacao.celular(celular),
            "senha" to Validacao.senha(senha),
            "placa" to if (perfil == Enums.TipoPerfil.ENTREGADOR) Validacao.placa(placa.orEmpty()) else null
        )
        _formState.value = if (erros.isEmpty()) FormState.Valid else FormState.Invalid(erros)
        // With any error nothing is sent, and state keeps its previous value.
        if (erros.isNotEmpty()) return

        _state.value = ELixoState.Loading
        viewModelScope.launch {
            _state.value = criarConta(auth, usuarioRepository, email.trim(), senha) { uid ->
                if (perfil == Enums.TipoPerfil.ENTREGADOR)
                    // Both types get trimmed nome and email, cpf and celular as typed, and 0.0 as
                    // the fourth constructor value; the entregador starts with no localizacao.
                    Entregador(uid, nome.trim(), email.trim(), 0.0, celular = celular, cpf = cpf, placaVeiculo = placa.orEmpty(), localizacao = null)
                else
                    Usuario(uid, nome.trim(), email.trim(), 0.0, celular = celular, cpf = cpf)
            }
        }
    }
}

/** Creates the account, which signs it in, and stores the profile made for its uid. */
internal suspend fun criarConta(
    auth: FirebaseAuth,
    usuarioRepository: UsuarioRepository,
    email: String,
    senha: String,
    perfil: (uid: String) -> UsuarioGenerico
): ELixoState<Unit> = try {
    // user!! throws if Firebase returns no user; the generic branch turns that into an Error with
    // its message or the default text.
    val uid = auth.createUserWithEmailAndPassword(email, senha).await().user!!.uid
    // Runs only after the account exists; if storing the profile throws, the result is Error while
    // the created account remains.
    usuarioRepository.salvarUsuario(perfil(uid))
    ELixoState.Success(Unit)
} catch (e: FirebaseAuthUserCollisionException) {
    // An e-mail already in use gets its own message; every other failure, including one from
    // salvarUsuario, uses the exception's message.
    ELixoState.Error("Este e-mail já está cadastrado.")
} catch (e: Exception) {
    ELixoState.Error(e.message ?: "Erro ao realizar o cadastro.")
}

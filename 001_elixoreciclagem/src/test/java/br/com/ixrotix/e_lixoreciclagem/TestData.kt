/*
 * Seeds Firebase Auth and Firestore for the tests and drives Robolectric's paused main looper.
 * conta creates an account with the shared password, which also signs it in, and stores the
 * profile built for its uid. perfil supplies one fixed profile per role. coleta needs a profile
 * saved earlier by conta. idle and linha advance the looper so asynchronous work reaches the
 * views.
 */
package br.com.ixrotix.e_lixoreciclagem

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.com.ixrotix.e_lixoreciclagem.data.ColetaRepository
import br.com.ixrotix.e_lixoreciclagem.data.UsuarioRepository
import br.com.ixrotix.e_lixoreciclagem.domain.model.Administrador
import br.com.ixrotix.e_lixoreciclagem.domain.model.Entregador
import br.com.ixrotix.e_lixoreciclagem.domain.model.Localizacao
import br.com.ixrotix.e_lixoreciclagem.domain.model.MaterialColeta
import br.com.ixrotix.e_lixoreciclagem.domain.model.PontoDescarte
import br.com.ixrotix.e_lixoreciclagem.domain.model.Usuario
import br.com.ixrotix.e_lixoreciclagem.domain.model.UsuarioGenerico
import br.com.ixrotix.e_lixoreciclagem.utils.Enums
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Accounts and profiles made the way the app stores them; creating an account signs it in. */
object TestData {
    const val SENHA = "segredo123"

    /**
     * Blocks the calling thread until sign-up finishes; the returned profile is the one saved, so
     * callers can reuse its id or cast it to the role's type.
     */
    fun conta(email: String, perfil: (uid: String) -> UsuarioGenerico): UsuarioGenerico = runBlocking {
        val uid = FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, SENHA).await().user!!.uid
        perfil(uid).also { UsuarioRepository(FirebaseFirestore.getInstance()).salvarUsuario(it) }
    }

    fun entrar(email: String) = runBlocking {
        FirebaseAuth.getInstance().signInWithEmailAndPassword(email, SENHA).await()
    }

    fun perfil(tipo: Enums.TipoPerfil, uid: String, email: String): UsuarioGenerico = when (tipo) {
        Enums.TipoPerfil.USUARIO -> Usuario(uid, "Ana Souza", email, 0.0, celular = "(11) 98765-4321", cpf = "529.982.247-25")
        Enums.TipoPerfil.ADMINISTRADOR -> Administrador(uid, "Admin", email, 0.0, celular = "(11) 90000-0000", cpf = "111.444.777-35")
        Enums.TipoPerfil.ENTREGADOR -> Entregador(uid, "Bruno Lima", email, 12.5, celular = "(11) 91234-5678", cpf = "111.444.777-35", placaVeiculo = "ABC1D23", localizacao = null)
        Enums.TipoPerfil.PONTO_DESCARTE -> PontoDescarte(
            uid, "EcoPonto Centro", email, 0.0, celular = "(11) 3333-4444", cnpj = "11.222.333/0001-81",
            status = Enums.StatusPonto.ATIVO, materiaisAceitos = listOf("Celular", "Notebook", "Monitor"),
            localizacao = Localizacao(-23.5505, -46.6333, "Praça da Sé, São Paulo - SP", 100, "Praça da Sé", "Sé", "01001-000", null, "São Paulo", "SP")
        )
    }

    /**
     * The default e-mail is the lowercased role name at the test domain, so a second call for the
     * same role without an explicit e-mail fails on the existing address.
     */
    fun conta(tipo: Enums.TipoPerfil, email: String = "${tipo.name.lowercase()}@elixo.com") =
        conta(email) { perfil(tipo, it, email) }

    fun coleta(usuarioId: String, ponto: PontoDescarte): String = runBlocking {
        val usuario = UsuarioRepository(FirebaseFirestore.getInstance()).getUsuario(usuarioId)!!
        // The pickup location is the ponto's own location with only the address text changed;
        // callers that want a distance shift the ponto copy they pass in.
        ColetaRepository(FirebaseFirestore.getInstance())
            .criarColeta(usuario, ponto, ponto.localizacao.copy(endereco = "Rua Augusta, 500"), listOf(MaterialColeta("Celular", 2, null)))
    }

    /**
     * Advances the paused looper's clock by millis and runs every task due by then; 0 runs only
     * what is already due.
     */
    fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    fun primeiraLinha(lista: RecyclerView): View = linha(lista, 0)

    /** Runs the main looper until the list shows the row (lists diff on a background thread). */
    fun linha(lista: RecyclerView, posicao: Int): View {
        // Up to 100 rounds: 20 ms of looper time to deliver results, then 20 ms of real sleep for
        // the background diff thread, before giving up with an error.
        repeat(100) {
            idle(20)
            lista.findViewHolderForAdapterPosition(posicao)?.let { return it.itemView }
            Thread.sleep(20)
        }
        error("the list shows no row $posicao")
    }
}

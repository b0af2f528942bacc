/*
 * Stores user profiles in Firestore and converts them between the UsuarioGenerico subtypes and
 * plain maps. toMap writes the common fields plus those of the concrete subtype. toUsuario reads
 * tipoPerfil to decide which subtype to rebuild, so both converters must agree on field names.
 * Localizacao is nested as a map through its own pair of converters, which the coleta documents
 * also use. Reads come either as one-shot calls or as a snapshot-listener flow.
 */
package br.com.ixrotix.e_lixoreciclagem.data

import br.com.ixrotix.e_lixoreciclagem.domain.model.Administrador
import br.com.ixrotix.e_lixoreciclagem.domain.model.Entregador
import br.com.ixrotix.e_lixoreciclagem.domain.model.Localizacao
import br.com.ixrotix.e_lixoreciclagem.domain.model.PontoDescarte
import br.com.ixrotix.e_lixoreciclagem.domain.model.Usuario
import br.com.ixrotix.e_lixoreciclagem.domain.model.UsuarioGenerico
import br.com.ixrotix.e_lixoreciclagem.utils.Enums
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Profiles of every role, one document per account in "usuarios", keyed by the account's uid.
 */
@Singleton
class UsuarioRepository @Inject constructor(private val db: FirebaseFirestore) {

    private val usuarios get() = db.collection(USUARIOS)

    /**
     * Returns null when no document exists under uid.
     */
    suspend fun getUsuario(uid: String): UsuarioGenerico? = usuarios.document(uid).get().await().toUsuario()

    /** The profile as stored, again after every change; null while there is none. */
    fun observeUsuario(uid: String): Flow<UsuarioGenerico?> = callbackFlow {
        // Errors close the flow. A missing document is sent as null, and the profile follows once
        // it is written.
        val registration = usuarios.document(uid).addSnapshotListener { snapshot, error ->
            if (error != null) close(error) else trySend(snapshot?.toUsuario())
        }
        awaitClose { registration.remove() }
    }

    /**
     * Filters on the stored tipoPerfil name, and as? drops any result that is not a PontoDescarte.
     */
    suspend fun pontosDescarte(): List<PontoDescarte> =
        usuarios.whereEqualTo("tipoPerfil", Enums.TipoPerfil.PONTO_DESCARTE.name).get().await()
            .documents.mapNotNull { it.toUsuario() as? PontoDescarte }

    suspend fun salvarUsuario(usuario: UsuarioGenerico) {
        // set without merge replaces the whole document, so any stored field that toMap does not
        // produce is removed.
        usuarios.document(usuario.id).set(usuario.toMap()).await()
    }

    companion object {
        const val USUARIOS = "usuarios"
    }
}

/**
 * Writes the common fields first, then the subtype's own. The else branch writes only the common
 * fields for any other subtype. An Entregador without localizacao stores null.
 */
fun UsuarioGenerico.toMap(): Map<String, Any?> = mapOf(
    "id" to id,
    "name" to name,
    "email" to email,
    "saldo" to saldo,
    "tipoPerfil" to tipoPerfil.name,
    "celular" to celular
) + when (this) {
    is Usuario -> mapOf("cpf" to cpf)
    is Administrador -> mapOf("cpf" to cpf)
    is Entregador -> mapOf("cpf" to cpf, "placaVeiculo" to placaVeiculo, "localizacao" to localizacao?.toMap())
    is PontoDescarte -> mapOf(
        "cnpj" to cnpj,
        "status" to status.name,
        "materiaisAceitos" to materiaisAceitos,
        "localizacao" to localizacao.toMap()
    )
    else -> emptyMap()
}

/**
 * Missing common strings become empty and saldo becomes 0.0. tipoPerfil must hold a valid
 * TipoPerfil name, or !! or valueOf throws. The when has no else branch, so every TipoPerfil value
 * needs a branch here.
 */
fun DocumentSnapshot.toUsuario(): UsuarioGenerico? {
    if (!exists()) return null
    val name = getString("name").orEmpty()
    val email = getString("email").orEmpty()
    val saldo = getDouble("saldo") ?: 0.0
    val celular = getString("celular").orEmpty()
    val cpf = getString("cpf").orEmpty()
    return when (Enums.TipoPerfil.valueOf(getString("tipoPerfil")!!)) {
        Enums.TipoPerfil.USUARIO -> Usuario(id, name, email, saldo, celular = celular, cpf = cpf)
        Enums.TipoPerfil.ADMINISTRADOR -> Administrador(id, name, email, saldo, celular = celular, cpf = cpf)
        // An Entregador may have no localizacao, which is read through a nullable cast.
        Enums.TipoPerfil.ENTREGADOR -> Entregador(
            id, name, email, saldo, celular = celular, cpf = cpf,
            placaVeiculo = getString("placaVeiculo").orEmpty(),
            localizacao = (get("localizacao") as Map<*, *>?)?.toLocalizacao()
        )
        // A PontoDescarte needs status, materiaisAceitos and localizacao; if any of them is
        // missing, this throws.
        Enums.TipoPerfil.PONTO_DESCARTE -> PontoDescarte(
            id, name, email, saldo, celular = celular,
            cnpj = getString("cnpj").orEmpty(),
            status = Enums.StatusPonto.valueOf(getString("status")!!),
            materiaisAceitos = (get("materiaisAceitos") as List<*>).map { it as String },
            localizacao = (get("localizacao") as Map<*, *>).toLocalizacao()
        )
    }
}

/**
 * Every field is written even when it is null, so stored maps always carry all eleven keys.
 */
fun Localizacao.toMap(): Map<String, Any?> = mapOf(
    "latitude" to latitude,
    "longitude" to longitude,
    "endereco" to endereco,
    "numero" to numero,
    "streetName" to streetName,
    "neighborhood" to neighborhood,
    "postalCode" to postalCode,
    "complement" to complement,
    "city" to city,
    "state" to state,
    "country" to country
)

/**
 * Inverse of Localizacao.toMap. Coordinates must be numbers, numero accepts any Number and is
 * narrowed to Int, and a missing country falls back to "Brasil".
 */
fun Map<*, *>.toLocalizacao() = Localizacao(
    latitude = (this["latitude"] as Number).toDouble(),
    longitude = (this["longitude"] as Number).toDouble(),
    endereco = this["endereco"] as String?,
    numero = (this["numero"] as Number?)?.toInt(),
    streetName = this["streetName"] as String?,
    neighborhood = this["neighborhood"] as String?,
    postalCode = this["postalCode"] as String?,
    complement = this["complement"] as String?,
    city = this["city"] as String?,
    state = this["state"] as String?,
    country = this["country"] as String? ?: "Brasil"
)

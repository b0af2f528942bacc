/*
 * Reads and writes pickup requests in a Firestore collection and maps each document to a Coleta
 * through toColeta. criarColeta writes the whole document once. Later changes go through
 * mudarStatus, which reads the current status first and updates only when it still matches.
 * One-shot queries return lists sorted newest first. The observe functions turn snapshot listeners
 * into flows that stop listening when the collector cancels.
 */
package br.com.ixrotix.e_lixoreciclagem.data

import br.com.ixrotix.e_lixoreciclagem.domain.model.Coleta
import br.com.ixrotix.e_lixoreciclagem.domain.model.Localizacao
import br.com.ixrotix.e_lixoreciclagem.domain.model.MaterialColeta
import br.com.ixrotix.e_lixoreciclagem.domain.model.PontoDescarte
import br.com.ixrotix.e_lixoreciclagem.domain.model.UsuarioGenerico
import br.com.ixrotix.e_lixoreciclagem.utils.Enums
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await
import java.security.SecureRandom
import javax.inject.Inject
import javax.inject.Singleton

/** Pickup requests, one document per coleta in "coletas". */
@Singleton
class ColetaRepository @Inject constructor(private val db: FirebaseFirestore) {

    /**
     * This is a getter, so each use asks db for the collection reference again.
     */
    private val coletas get() = db.collection(COLETAS)
    /**
     * Supplies the randomness for both codes made in criarColeta.
     */
    private val random = SecureRandom()

    /** Creates a PENDENTE coleta with a fresh request code and validation code; returns its id. */
    suspend fun criarColeta(
        usuario: UsuarioGenerico,
        pontoDescarte: PontoDescarte,
        localizacao: Localizacao,
        materiais: List<MaterialColeta>
    ): String {
        val ref = coletas.document()
        // Six characters are drawn from CODIGO_CHARS with 32 choices each, so there are 32^6 =
        // 1,073,741,824 possible codes before the "EL-" prefix is added.
        val elixoId = (1..6).map { CODIGO_CHARS[random.nextInt(CODIGO_CHARS.length)] }.joinToString("")
        // codigoValidacao is nextInt(1_000_000) zero-padded to six digits, so 4821 becomes
        // "004821". entregadorId starts as null. dataSolicitacao is the client clock in epoch
        // milliseconds and is the key toColetas sorts on.
        ref.set(
            mapOf(
                "id" to ref.id,
                "elixoId" to "EL-$elixoId",
                "status" to Enums.StatusColeta.PENDENTE.name,
                "localizacaoColeta" to localizacao.toMap(),
                "codigoValidacao" to "%06d".format(random.nextInt(1_000_000)),
                "materiais" to materiais.map { mapOf("name" to it.name, "quantity" to it.quantity, "observation" to it.observation) },
                "usuarioId" to usuario.id,
                "usuarioNome" to usuario.name,
                "pontoDescarteId" to pontoDescarte.id,
                "entregadorId" to null,
                "dataSolicitacao" to System.currentTimeMillis()
            )
        ).await()
        // This is reached only after the set task completes; a failed write throws from await
        // instead.
        return ref.id
    }

    /**
     * Returns null when the document does not exist; toColeta throws if status or the nested
     * fields are missing or malformed.
     */
    suspend fun getColeta(id: String): Coleta? = coletas.document(id).get().await().toColeta()

    /** The coleta as stored, again after every change. */
    fun observeColeta(id: String): Flow<Coleta?> = callbackFlow {
        // Every snapshot is sent, the first one included, and a deleted document arrives as null.
        // An error closes the flow with that error.
        val registration = coletas.document(id).addSnapshotListener { snapshot, error ->
            if (error != null) close(error) else trySend(snapshot?.toColeta())
        }
        // Keeps the flow open until the collector cancels, then removes the listener.
        awaitClose { registration.remove() }
    }

    suspend fun coletasDoUsuario(usuarioId: String) = lista(coletas.whereEqualTo("usuarioId", usuarioId))

    suspend fun coletasDoPonto(pontoId: String) = lista(coletas.whereEqualTo("pontoDescarteId", pontoId))

    /** The ponto's coletas of one status, again after every change. */
    fun observeColetasDoPonto(pontoId: String, status: Enums.StatusColeta): Flow<List<Coleta>> = callbackFlow {
        // Two equality filters; status is matched on the enum name, the same form that criarColeta
        // and mudarStatus write.
        val query = coletas.whereEqualTo("pontoDescarteId", pontoId).whereEqualTo("status", status.name)
        val registration = query.addSnapshotListener { snapshot, error ->
            if (error != null) close(error)
            else trySend(snapshot?.documents.orEmpty().toColetas())
        }
        awaitClose { registration.remove() }
    }

    suspend fun coletasComStatus(status: Enums.StatusColeta) = lista(coletas.whereEqualTo("status", status.name))

    suspend fun coletasDoEntregador(entregadorId: String) = lista(coletas.whereEqualTo("entregadorId", entregadorId))

    /**
     * Moves the coleta from status de to status para, with any other fields given; fails when it is
     * no longer in de, because someone else acted on it first.
     */
    suspend fun mudarStatus(id: String, de: Enums.StatusColeta, para: Enums.StatusColeta, vararg campos: Pair<String, Any?>) {
        // error throws IllegalStateException when the document is gone.
        val atual = getColeta(id) ?: error("Coleta não encontrada.")
        // check throws IllegalStateException with this message whenever the stored status differs
        // from de.
        check(atual.status == de) { "Esta coleta já foi atualizada por outra pessoa." }
        // The status pair is merged with campos, and later entries win, so a pair in campos keyed
        // "status" would replace para.
        coletas.document(id).update(mapOf("status" to para.name) + campos).await()
    }

    /**
     * Loads the query once, then maps it through toColetas.
     */
    private suspend fun lista(query: Query): List<Coleta> = query.get().await().documents.toColetas()

    /** Newest first. */
    private fun List<DocumentSnapshot>.toColetas() = mapNotNull { it.toColeta() }.sortedByDescending { it.dataSolicitacao }

    companion object {
        const val COLETAS = "coletas"
        /**
         * Uppercase letters and digits without I, O, 0 and 1, giving 32 characters.
         */
        private const val CODIGO_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"
    }
}

/**
 * Returns null for a missing document. status, localizacaoColeta and materiais must be present and
 * correctly typed, or the !! and casts throw. Missing strings become empty and a missing
 * dataSolicitacao becomes 0.
 */
fun DocumentSnapshot.toColeta(): Coleta? {
    if (!exists()) return null
    return Coleta(
        id = id,
        elixoId = getString("elixoId").orEmpty(),
        status = Enums.StatusColeta.valueOf(getString("status")!!),
        localizacaoColeta = (get("localizacaoColeta") as Map<*, *>).toLocalizacao(),
        codigoValidacao = getString("codigoValidacao").orEmpty(),
        materiais = (get("materiais") as List<*>).map {
            val m = it as Map<*, *>
            // quantity is read as Number because Firestore returns whole numbers as Long;
            // observation may be null.
            MaterialColeta(m["name"] as String, (m["quantity"] as Number).toInt(), m["observation"] as String?)
        },
        usuarioId = getString("usuarioId").orEmpty(),
        usuarioNome = getString("usuarioNome").orEmpty(),
        pontoDescarteId = getString("pontoDescarteId").orEmpty(),
        entregadorId = getString("entregadorId"),
        dataSolicitacao = getLong("dataSolicitacao") ?: 0L
    )
}

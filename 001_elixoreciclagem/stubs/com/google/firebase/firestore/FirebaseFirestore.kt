// Stand-in for Cloud Firestore (a server): in-memory collections of plain-map documents with
// set/get/update/add, queries by field equality and snapshot listeners. Values are stored as
// Firestore returns them: whole numbers as Long, other numbers as Double, lists and maps copied.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.service
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

class FirebaseFirestore internal constructor() {

    /**
     * Collection path, then document id, then field map. Each write replaces a document's map
     * whole; stored maps are never changed in place.
     */
    internal val collections = HashMap<String, HashMap<String, Map<String, Any?>>>()
    /**
     * Pairs a collection path with a callback; a write to that path runs every callback registered
     * on it.
     */
    internal val listeners = CopyOnWriteArrayList<Pair<String, () -> Unit>>()

    fun collection(collectionPath: String) = CollectionReference(this, collectionPath)

    /**
     * Creates an empty collection on first touch, so an unknown path reads as no documents instead
     * of failing.
     */
    internal fun documents(path: String) = collections.getOrPut(path) { HashMap() }

    internal fun write(path: String, id: String, data: Map<String, Any?>) {
        // Normalizing builds new maps and lists, so later changes to the caller's collections do
        // not reach the store.
        documents(path)[id] = data.mapValues { normalize(it.value) }
        // Runs synchronously inside the write, for every query and document listener on the
        // collection, changed or not.
        listeners.filter { it.first == path }.forEach { it.second() }
    }

    /**
     * Recurses into maps and lists. Int, Short and Byte become Long and Float becomes Double, so 3
     * reads back as 3L and 1.5f as 1.5. A map key that is not a String throws ClassCastException.
     */
    private fun normalize(value: Any?): Any? = when (value) {
        is Map<*, *> -> value.entries.associate { (k, v) -> k as String to normalize(v) }
        is List<*> -> value.map { normalize(it) }
        is Int -> value.toLong()
        is Short -> value.toLong()
        is Byte -> value.toLong()
        is Float -> value.toDouble()
        else -> value
    }

    companion object {
        @JvmStatic
        fun getInstance(): FirebaseFirestore =
            FirebaseApp.getInstance().service(FirebaseFirestore::class.java) { FirebaseFirestore() }
    }
}

open class Query internal constructor(
    internal val firestore: FirebaseFirestore,
    internal val path: String,
    private val filters: List<Pair<String, Any?>>
) {
    /**
     * Returns a new query and leaves the receiver as it was, so queries can share a prefix.
     */
    fun whereEqualTo(field: String, value: Any?): Query = Query(firestore, path, filters + (field to value))

    fun get(): Task<QuerySnapshot> = Tasks.forResult(snapshot())

    /**
     * The event's error argument is null on every delivery.
     */
    fun addSnapshotListener(listener: EventListener<QuerySnapshot>): ListenerRegistration =
        register(firestore, path) { listener.onEvent(snapshot(), null) }

    /**
     * Filter values are compared with == against normalized stored values, so a whole-number
     * filter must be a Long: 3 does not equal a stored 3L. Results are ordered by document id.
     */
    private fun snapshot() = QuerySnapshot(
        firestore.documents(path).entries
            .filter { (_, data) -> filters.all { (field, value) -> data[field] == value } }
            .sortedBy { it.key }
            .map { (id, data) -> DocumentSnapshot(id, data) }
    )
}

class CollectionReference internal constructor(firestore: FirebaseFirestore, path: String) :
    Query(firestore, path, emptyList()) {

    /**
     * The random id is 20 hex characters from a UUID without hyphens.
     */
    fun document(): DocumentReference = document(UUID.randomUUID().toString().replace("-", "").take(20))

    /**
     * Only makes a reference; no document exists until it is set.
     */
    fun document(documentPath: String) = DocumentReference(firestore, path, documentPath)

    /**
     * Writes at once under a fresh random id.
     */
    fun add(data: Map<String, Any?>): Task<DocumentReference> {
        val ref = document()
        firestore.write(path, ref.id, data)
        return Tasks.forResult(ref)
    }
}

class DocumentReference internal constructor(
    private val firestore: FirebaseFirestore,
    private val path: String,
    val id: String
) {
    /**
     * Replaces the whole document, dropping any field not in data.
     */
    fun set(data: Map<String, Any?>): Task<Void> {
        firestore.write(path, id, data)
        return Tasks.forResult(null)
    }

    fun update(data: Map<String, Any?>): Task<Void> {
        // A missing document fails with NOT_FOUND and nothing is written.
        val current = firestore.documents(path)[id]
            ?: return Tasks.forException(FirebaseFirestoreException("No document to update: $path/$id", FirebaseFirestoreException.Code.NOT_FOUND))
        // Merges at the top level: {a=1, b=2} updated with {b=3} becomes {a=1, b=3}. Nested maps
        // are replaced, not merged.
        firestore.write(path, id, current + data)
        return Tasks.forResult(null)
    }

    /**
     * The varargs alternate field name and value. An odd count throws, because chunked leaves a
     * last chunk of one. A non-String name throws ClassCastException.
     */
    fun update(field: String, value: Any?, vararg moreFieldsAndValues: Any?): Task<Void> =
        update(mapOf(field to value) + moreFieldsAndValues.toList().chunked(2).associate { (f, v) -> f as String to v })

    fun get(): Task<DocumentSnapshot> = Tasks.forResult(snapshot())

    fun addSnapshotListener(listener: EventListener<DocumentSnapshot>): ListenerRegistration =
        register(firestore, path) { listener.onEvent(snapshot(), null) }

    /**
     * A missing document gives data null, so exists() is false.
     */
    private fun snapshot() = DocumentSnapshot(id, firestore.documents(path)[id])
}

class DocumentSnapshot internal constructor(val id: String, val data: Map<String, Any?>?) {
    fun exists() = data != null
    fun get(field: String): Any? = data?.get(field)
    /**
     * The typed getters cast, so a field of another type throws instead of giving null. Numbers
     * convert either way, so a stored Long reads as a Double.
     */
    fun getString(field: String) = get(field) as String?
    fun getDouble(field: String) = (get(field) as Number?)?.toDouble()
    fun getLong(field: String) = (get(field) as Number?)?.toLong()
}

class QuerySnapshot internal constructor(val documents: List<DocumentSnapshot>)

fun interface EventListener<T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}

fun interface ListenerRegistration {
    fun remove()
}

class FirebaseFirestoreException(message: String, val code: Code) : Exception(message) {
    enum class Code { NOT_FOUND }
}

/** Delivers the current snapshot at once, then again after every write, until removed. */
private fun register(firestore: FirebaseFirestore, path: String, deliver: () -> Unit): ListenerRegistration {
    val entry = path to deliver
    firestore.listeners.add(entry)
    // Delivers once before the registration is returned, so the listener must be ready to run
    // inside addSnapshotListener.
    deliver()
    // Removes this exact pair, so other listeners on the same path stay.
    return ListenerRegistration { firestore.listeners.remove(entry) }
}

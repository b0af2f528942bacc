// Stand-in for Firebase's app registry (the Firebase SDK is not served by a registry).
// initializeApp starts one in-memory backend per application process; the Auth and Firestore
// stand-ins of that process live in it.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor(private val context: Context) {

    internal val services = HashMap<Class<*>, Any>()

    companion object {
        private var default: FirebaseApp? = null

        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp? {
            val app = context.applicationContext
            if (default?.context !== app) default = FirebaseApp(app)
            return default
        }

        @JvmStatic
        fun getInstance(): FirebaseApp =
            default ?: throw IllegalStateException("Default FirebaseApp is not initialized in this process.")
    }
}

@Suppress("UNCHECKED_CAST")
internal fun <T : Any> FirebaseApp.service(type: Class<T>, create: () -> T): T =
    services.getOrPut(type, create) as T

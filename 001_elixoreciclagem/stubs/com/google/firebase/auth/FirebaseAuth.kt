// Stand-in for Firebase Authentication (a sign-in service): in-memory e-mail/password accounts.
// Creating an account signs it in; auth-state listeners hear every sign-in and sign-out.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.service
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/**
 * getInstance gives one instance per FirebaseApp; accounts live only in memory for the life of the
 * process.
 */
class FirebaseAuth internal constructor() {

    fun interface AuthStateListener {
        fun onAuthStateChanged(auth: FirebaseAuth)
    }

    private class Account(val user: FirebaseUser, val password: String)

    /**
     * Keyed by the lowercased e-mail, so addresses differing only in case are one account.
     */
    private val accounts = HashMap<String, Account>()
    /**
     * Copy-on-write, so a listener may add or remove listeners while being notified.
     */
    private val listeners = CopyOnWriteArrayList<AuthStateListener>()

    /**
     * Changed only by signIn and signOut.
     */
    var currentUser: FirebaseUser? = null
        private set

    fun createUserWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        // An e-mail already taken, in any case, fails with a collision error and leaves the
        // signed-in user unchanged.
        if (accounts.containsKey(email.lowercase())) {
            return Tasks.forException(FirebaseAuthUserCollisionException("ERROR_EMAIL_ALREADY_IN_USE", "The email address is already in use by another account."))
        }
        // The uid is a random UUID's 32 hex digits without hyphens, cut to 28. The user keeps the
        // e-mail's original case.
        val user = FirebaseUser(UUID.randomUUID().toString().replace("-", "").take(28), email)
        accounts[email.lowercase()] = Account(user, password)
        // Creating an account signs it in at once, and listeners are told before the task is
        // returned.
        return Tasks.forResult(AuthResult(signIn(user)))
    }

    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        val account = accounts[email.lowercase()]
        // An unknown e-mail and a wrong password give the same error. Passwords must match
        // exactly, case included.
        if (account == null || account.password != password) {
            return Tasks.forException(FirebaseAuthInvalidCredentialsException("ERROR_INVALID_CREDENTIAL", "The supplied auth credential is incorrect."))
        }
        return Tasks.forResult(AuthResult(signIn(account.user)))
    }

    fun signOut() {
        // Listeners are told even if nobody was signed in.
        currentUser = null
        notifyListeners()
    }

    fun addAuthStateListener(listener: AuthStateListener) {
        listeners.add(listener)
        // A new listener hears the current state at once, before any change.
        listener.onAuthStateChanged(this)
    }

    fun removeAuthStateListener(listener: AuthStateListener) {
        listeners.remove(listener)
    }

    private fun signIn(user: FirebaseUser): FirebaseUser {
        currentUser = user
        notifyListeners()
        return user
    }

    /**
     * Each listener gets this instance and reads currentUser from it.
     */
    private fun notifyListeners() = listeners.forEach { it.onAuthStateChanged(this) }

    companion object {
        /**
         * FirebaseApp.initializeApp must have run in this process, or FirebaseApp.getInstance
         * throws.
         */
        @JvmStatic
        fun getInstance(): FirebaseAuth = FirebaseApp.getInstance().service(FirebaseAuth::class.java) { FirebaseAuth() }
    }
}

class FirebaseUser internal constructor(val uid: String, val email: String?)

class AuthResult internal constructor(val user: FirebaseUser?)

open class FirebaseAuthException(val errorCode: String, message: String) : Exception(message)

class FirebaseAuthInvalidCredentialsException(errorCode: String, message: String) : FirebaseAuthException(errorCode, message)

class FirebaseAuthUserCollisionException(errorCode: String, message: String) : FirebaseAuthException(errorCode, message)

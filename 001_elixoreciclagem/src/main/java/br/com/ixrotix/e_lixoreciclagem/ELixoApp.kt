/*
 * Hilt application class that initializes the default Firebase app before calling super.onCreate.
 */
package br.com.ixrotix.e_lixoreciclagem

import android.app.Application
import com.google.firebase.FirebaseApp
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class ELixoApp : Hilt_ELixoApp() {

    override fun onCreate() {
        FirebaseApp.initializeApp(this)
        super.onCreate()
    }
}

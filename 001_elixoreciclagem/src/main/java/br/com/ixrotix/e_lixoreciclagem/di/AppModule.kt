/*
 * Hilt module that binds one application-wide instance each of the Firebase Auth client, the
 * Firestore client, a Places client built from the application context, and a DirectionsClient.
 */
package br.com.ixrotix.e_lixoreciclagem.di

import android.content.Context
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import directions.DirectionsClient
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    @Singleton
    fun provideFirebaseAuth(): FirebaseAuth = FirebaseAuth.getInstance()

    @Provides
    @Singleton
    fun provideFirebaseFirestore(): FirebaseFirestore = FirebaseFirestore.getInstance()

    @Provides
    @Singleton
    fun providePlacesClient(@ApplicationContext context: Context): PlacesClient = Places.createClient(context)

    @Provides
    @Singleton
    fun provideDirectionsClient(): DirectionsClient = DirectionsClient()
}

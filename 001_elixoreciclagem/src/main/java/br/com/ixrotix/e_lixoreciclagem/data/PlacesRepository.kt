/*
 * Wraps the Places client. sugestoes fetches autocomplete predictions for the typed text.
 * localizacao fetches one predicted place and copies its coordinates and address parts into a
 * Localizacao.
 */
package br.com.ixrotix.e_lixoreciclagem.data

import br.com.ixrotix.e_lixoreciclagem.domain.model.Localizacao
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import kotlinx.coroutines.tasks.await
import javax.inject.Inject
import javax.inject.Singleton

/** Address suggestions as the user types, and the address of a chosen suggestion. */
@Singleton
class PlacesRepository @Inject constructor(private val placesClient: PlacesClient) {

    suspend fun sugestoes(query: String, origem: LatLng?): List<AutocompletePrediction> {
        // origem is passed through as given; when it is set, the service can measure prediction
        // distances from that point.
        val request = FindAutocompletePredictionsRequest.builder().setQuery(query).setOrigin(origem).build()
        return placesClient.findAutocompletePredictions(request).await().autocompletePredictions
    }

    suspend fun localizacao(prediction: AutocompletePrediction): Localizacao {
        val fields = listOf(Place.Field.LAT_LNG, Place.Field.ADDRESS, Place.Field.ADDRESS_COMPONENTS)
        val place = placesClient.fetchPlace(FetchPlaceRequest.newInstance(prediction.placeId, fields)).await().place
        // A place with no address components gives an empty list, so every part lookup below
        // yields null.
        val parts = place.addressComponents?.asList().orEmpty()
        // Returns the first component whose types include the given type, such as "route" for the
        // street name.
        fun part(type: String) = parts.firstOrNull { type in it.types }
        // latLng is one of the requested fields and is asserted non-null. numero becomes null when
        // the street number is not all digits, such as "12A". country falls back to "Brasil".
        return Localizacao(
            latitude = place.latLng!!.latitude,
            longitude = place.latLng.longitude,
            endereco = place.address,
            numero = part("street_number")?.name?.toIntOrNull(),
            streetName = part("route")?.name,
            neighborhood = part("sublocality")?.name,
            postalCode = part("postal_code")?.name,
            city = part("administrative_area_level_2")?.name,
            state = part("administrative_area_level_1")?.shortName,
            country = part("country")?.name ?: "Brasil"
        )
    }
}

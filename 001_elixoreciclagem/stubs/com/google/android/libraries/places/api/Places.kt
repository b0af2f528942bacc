// Stand-in for the Places SDK's autocomplete (a server, not served by a registry): predictions are
// computed from the typed text over the small list of places in ../places.tsv, nearest to the
// origin first; fetching a place gives its coordinates and address parts.
package com.google.android.libraries.places.api

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AddressComponent
import com.google.android.libraries.places.api.model.AddressComponents
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import java.text.Normalizer

object Places {
    @JvmStatic
    fun createClient(context: Context): PlacesClient = LocalPlacesClient
}

private object LocalPlacesClient : PlacesClient {

    private class Entry(val id: String, val primary: String, val secondary: String, val place: Place)

    /**
     * Read once, on first use, from a tab-separated resource. Blank lines are skipped first, so
     * ids count only non-blank lines: the third such line is place-2.
     */
    private val entries: List<Entry> by lazy {
        Places::class.java.getResourceAsStream("/com/google/android/libraries/places/places.tsv")!!
            .bufferedReader().readLines().filter { it.isNotBlank() }.mapIndexed { index, line ->
                val f = line.split('\t')
                val id = "place-$index"
                // Columns 4 to 9 become route, street number, sublocality, level-2 and level-1
                // administrative area and postal code. An empty number column adds no
                // street_number, and every place gets Brazil as country.
                val components = listOfNotNull(
                    AddressComponent(f[4], null, listOf("route")),
                    f[5].takeIf { it.isNotEmpty() }?.let { AddressComponent(it, null, listOf("street_number")) },
                    AddressComponent(f[6], null, listOf("sublocality", "sublocality_level_1")),
                    AddressComponent(f[7], null, listOf("administrative_area_level_2")),
                    AddressComponent(f[8], f[8], listOf("administrative_area_level_1")),
                    AddressComponent(f[9], null, listOf("postal_code")),
                    AddressComponent("Brasil", "BR", listOf("country"))
                )
                // Columns 0 and 1 are the primary and secondary texts, and 2 and 3 are latitude
                // and longitude. The address joins the two texts with " - ". A short or
                // non-numeric line throws here, on first use.
                Entry(id, f[0], f[1], Place(id, LatLng(f[2].toDouble(), f[3].toDouble()), "${f[0]} - ${f[1]}", AddressComponents(components)))
            }
    }

    /**
     * Splits accents off and strips them, then lowercases, so "São" and "sao" match.
     */
    private fun fold(text: String) =
        Normalizer.normalize(text, Normalizer.Form.NFD).replace(Regex("\\p{M}"), "").lowercase()

    override fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest): Task<FindAutocompletePredictionsResponse> {
        // Query words are runs of letters and digits after folding; everything else only separates
        // them.
        val words = fold(request.query.orEmpty()).split(Regex("[^a-z0-9]+")).filter { it.isNotEmpty() }
        val origin = request.origin
        // An empty or all-punctuation query gives no predictions. Otherwise each word must occur
        // as a substring of the folded texts, in any order, so "pau av" matches "Avenida
        // Paulista". Nearest to the origin comes first; with no origin the stable sort keeps file
        // order. At most five are returned.
        val matches = if (words.isEmpty()) emptyList() else entries
            .filter { entry -> fold(entry.primary + " " + entry.secondary).let { text -> words.all { it in text } } }
            .sortedBy { entry -> origin?.let { distance(it, entry.place.latLng!!) } ?: 0.0 }
            .take(5)
            .map { AutocompletePrediction(it.id, it.primary, it.secondary) }
        return Tasks.forResult(FindAutocompletePredictionsResponse(matches))
    }

    /**
     * An unknown id fails the task instead of giving null.
     */
    override fun fetchPlace(request: FetchPlaceRequest): Task<FetchPlaceResponse> =
        entries.firstOrNull { it.id == request.placeId }
            ?.let { Tasks.forResult(FetchPlaceResponse(it.place)) }
            ?: Tasks.forException(IllegalArgumentException("NOT_FOUND: ${request.placeId}"))

    /**
     * Squared difference in degrees, with no root and no earth curvature: enough to order places.
     * For example, (0,0) to (3,4) gives 25.
     */
    private fun distance(a: LatLng, b: LatLng): Double {
        val dLat = a.latitude - b.latitude
        val dLng = a.longitude - b.longitude
        return dLat * dLat + dLng * dLng
    }
}

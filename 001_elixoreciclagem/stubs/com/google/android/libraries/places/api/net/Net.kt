// Stand-in for the Places SDK's requests and client (see ../Places.kt).
package com.google.android.libraries.places.api.net

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place

/**
 * Both answers come back as Tasks, so callers attach listeners to get the values.
 */
interface PlacesClient {
    fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest): Task<FindAutocompletePredictionsResponse>
    fun fetchPlace(request: FetchPlaceRequest): Task<FetchPlaceResponse>
}

/**
 * Built only through builder(). Either field may stay null, and a null query gives no predictions.
 */
class FindAutocompletePredictionsRequest private constructor(val query: String?, val origin: LatLng?) {
    class Builder internal constructor() {
        private var query: String? = null
        private var origin: LatLng? = null

        fun setQuery(query: String?) = apply { this.query = query }
        fun setOrigin(origin: LatLng?) = apply { this.origin = origin }
        /**
         * Captures the current values, so later setter calls leave a built request unchanged.
         */
        fun build() = FindAutocompletePredictionsRequest(query, origin)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}

class FindAutocompletePredictionsResponse internal constructor(val autocompletePredictions: List<AutocompletePrediction>)

/**
 * placeFields is stored as given; fetchPlace returns the same whole place whatever it lists.
 */
class FetchPlaceRequest private constructor(val placeId: String, val placeFields: List<Place.Field>) {
    companion object {
        @JvmStatic
        fun newInstance(placeId: String, placeFields: List<Place.Field>) = FetchPlaceRequest(placeId, placeFields)
    }
}

class FetchPlaceResponse internal constructor(val place: Place)

// Stand-in for the Places SDK's model classes (see ../Places.kt).
package com.google.android.libraries.places.api.model

import android.text.SpannableString
import android.text.style.CharacterStyle
import com.google.android.gms.maps.model.LatLng

class AutocompletePrediction internal constructor(
    val placeId: String,
    private val primary: String,
    private val secondary: String
) {
    /**
     * Gives plain spannable text with no spans applied.
     */
    fun getPrimaryText(style: CharacterStyle?) = SpannableString(primary)
    fun getSecondaryText(style: CharacterStyle?) = SpannableString(secondary)
    /**
     * Joins the two texts with a comma and space, e.g. "Avenida Paulista, São Paulo".
     */
    fun getFullText(style: CharacterStyle?) = SpannableString("$primary, $secondary")
}

/**
 * Every field is filled, whatever fields a fetch request lists.
 */
class Place internal constructor(
    val id: String?,
    val latLng: LatLng?,
    val address: String?,
    val addressComponents: AddressComponents?
) {
    enum class Field { ID, LAT_LNG, ADDRESS, ADDRESS_COMPONENTS }
}

class AddressComponents internal constructor(private val components: List<AddressComponent>) {
    /**
     * The components come back in the order they were built.
     */
    fun asList() = components
}

class AddressComponent internal constructor(val name: String, val shortName: String?, val types: List<String>)

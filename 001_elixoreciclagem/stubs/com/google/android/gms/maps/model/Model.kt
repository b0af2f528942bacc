// Stand-in for the Google Maps SDK's model classes (see SupportMapFragment.kt).
package com.google.android.gms.maps.model

/**
 * Data classes, so positions with equal coordinates compare equal.
 */
data class LatLng(val latitude: Double, val longitude: Double)

data class CameraPosition(val target: LatLng, val zoom: Float)

class MarkerOptions {
    internal var position: LatLng? = null
    internal var title: String? = null

    /**
     * Each setter returns the same options object, so calls chain.
     */
    fun position(latLng: LatLng) = apply { position = latLng }
    fun title(title: String?) = apply { this.title = title }
}

class Marker internal constructor(val position: LatLng, val title: String?, private val onRemove: (Marker) -> Unit) {
    var tag: Any? = null

    /**
     * Hands the marker to the map that made it, which removes it from its list and redraws.
     */
    fun remove() = onRemove(this)
}

class PolylineOptions {
    internal val points = mutableListOf<LatLng>()
    internal var width = 10f
    /**
     * The default colour is opaque black in ARGB.
     */
    internal var color = 0xFF000000.toInt()

    /**
     * Appends to any points already added rather than replacing them.
     */
    fun addAll(points: Iterable<LatLng>) = apply { this.points.addAll(points) }
    fun width(width: Float) = apply { this.width = width }
    fun color(color: Int) = apply { this.color = color }
}

class Polyline internal constructor(
    val points: List<LatLng>,
    val width: Float,
    val color: Int,
    private val onRemove: (Polyline) -> Unit
) {
    fun remove() = onRemove(this)
}

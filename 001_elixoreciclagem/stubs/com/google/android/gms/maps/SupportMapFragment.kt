// Stand-in for the Google Maps SDK (a renderer, not served by a registry). The fragment shows a
// plain placeholder that lists the map's markers as buttons, so a marker can be picked; GoogleMap
// keeps the markers, polylines and camera it is given, so a run can read them.
package com.google.android.gms.maps

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions

class SupportMapFragment : Fragment() {

    /**
     * One map per fragment, made with it, so markers and lines outlive a destroyed view and are
     * drawn again in onCreateView.
     */
    private val map = GoogleMap()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.rgb(0xCF, 0xE3, 0xD1))
            setPadding(16, 16, 16, 16)
            // Once the layout is attached, render draws whatever the map already holds.
            map.placeholder = this
            map.render()
        }

    override fun onDestroyView() {
        // Detached so later changes stop drawing into a view that is gone; render returns early
        // while this is null.
        map.placeholder = null
        super.onDestroyView()
    }

    fun getMapAsync(callback: OnMapReadyCallback) {
        // Posted to the main looper, so onMapReady runs on the main thread and only after
        // getMapAsync has returned.
        Handler(Looper.getMainLooper()).post { callback.onMapReady(map) }
    }
}

fun interface OnMapReadyCallback {
    fun onMapReady(googleMap: GoogleMap)
}

class GoogleMap internal constructor() {

    fun interface OnMarkerClickListener {
        fun onMarkerClick(marker: Marker): Boolean
    }

    /**
     * Set only while the fragment's view exists.
     */
    internal var placeholder: LinearLayout? = null
    private var markerClickListener: OnMarkerClickListener? = null

    /** What the map was given, for a run to read. */
    val markers = mutableListOf<Marker>()
    val polylines = mutableListOf<Polyline>()

    /**
     * Starts at 0,0, zoom 0, until a camera update is applied.
     */
    var cameraPosition = CameraPosition(LatLng(0.0, 0.0), 0f)
        private set

    val uiSettings = UiSettings()

    /**
     * The options must carry a position or the !! throws. The marker's remove callback drops it
     * from the list and redraws.
     */
    fun addMarker(options: MarkerOptions): Marker? =
        Marker(options.position!!, options.title) { markers.remove(it); render() }.also { markers.add(it); render() }

    /**
     * The points are copied, so later changes to the options do not reach the line.
     */
    fun addPolyline(options: PolylineOptions): Polyline =
        Polyline(options.points.toList(), options.width, options.color) { polylines.remove(it); render() }
            .also { polylines.add(it); render() }

    /**
     * Drops markers and lines without running their remove callbacks; the camera stays.
     */
    fun clear() {
        markers.clear()
        polylines.clear()
        render()
    }

    fun moveCamera(update: CameraUpdate) {
        cameraPosition = update.position
        render()
    }

    /**
     * No animation: the camera jumps just as with moveCamera.
     */
    fun animateCamera(update: CameraUpdate) = moveCamera(update)

    fun setOnMarkerClickListener(listener: OnMarkerClickListener?) {
        markerClickListener = listener
    }

    /**
     * Rebuilds the whole placeholder on every change: a heading with the camera target and the
     * line count, then one button per marker in insertion order. With an English default locale,
     * camera (-23.55, -46.63) and two lines read "Mapa (-23.5500, -46.6300) · 2 rota(s)".
     */
    internal fun render() {
        val view = placeholder ?: return
        view.removeAllViews()
        val camera = cameraPosition.target
        view.addView(TextView(view.context).apply {
            text = "Mapa (%.4f, %.4f) · %d rota(s)".format(camera.latitude, camera.longitude, polylines.size)
        })
        markers.forEach { marker ->
            view.addView(Button(view.context).apply {
                // A marker without a title shows its coordinates instead.
                text = marker.title ?: "%.4f, %.4f".format(marker.position.latitude, marker.position.longitude)
                // The listener is read at click time, so one set after rendering still applies;
                // its Boolean result is not used.
                setOnClickListener { markerClickListener?.onMarkerClick(marker) }
            })
        }
    }
}

class UiSettings internal constructor() {
    var isZoomControlsEnabled = true

    var allGesturesEnabled = true
        private set

    /**
     * Only this setter changes allGesturesEnabled, which others can read but not assign.
     */
    fun setAllGesturesEnabled(enabled: Boolean) {
        allGesturesEnabled = enabled
    }
}

/**
 * Holds just the target camera position, which moveCamera copies into the map.
 */
class CameraUpdate internal constructor(internal val position: CameraPosition)

object CameraUpdateFactory {
    @JvmStatic
    fun newLatLngZoom(latLng: LatLng, zoom: Float) = CameraUpdate(CameraPosition(latLng, zoom))
}

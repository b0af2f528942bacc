// Stand-in for Google Play services' fused location provider (a device service): hands on to the
// platform LocationManager, whose last known location and updates the host can set.
package com.google.android.gms.location

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object LocationServices {
    @JvmStatic
    fun getFusedLocationProviderClient(activity: Activity) = FusedLocationProviderClient(activity)

    @JvmStatic
    fun getFusedLocationProviderClient(context: Context) = FusedLocationProviderClient(context)
}

/**
 * Permission lint is suppressed for the class; lastLocation turns a SecurityException into a
 * failed task.
 */
@SuppressLint("MissingPermission")
class FusedLocationProviderClient internal constructor(context: Context) {

    /**
     * Taken from the application context, so no Activity passed in is kept.
     */
    private val manager = context.applicationContext.getSystemService(LocationManager::class.java)

    /** The newest location any enabled provider knows, or null. */
    val lastLocation: Task<Location>
        get() = try {
            // Asks each enabled provider for its last fix and keeps the newest by time; with none,
            // the task succeeds with null rather than failing.
            Tasks.forResult(manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time })
        } catch (e: SecurityException) {
            Tasks.forException(e)
        }

    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper): Task<Void> {
        // Each platform fix reaches the callback as a one-element LocationResult.
        val listener = LocationListener { callback.onLocationResult(LocationResult(listOf(it))) }
        // Clears an earlier registration of the same callback first, so repeating the request does
        // not deliver each fix twice.
        removeLocationUpdates(callback)
        listeners[callback] = listener
        // Registers with every provider enabled right now, at the request's interval and no
        // minimum distance.
        manager.getProviders(true).forEach { manager.requestLocationUpdates(it, request.intervalMillis, 0f, listener, looper) }
        return Tasks.forResult(null)
    }

    fun removeLocationUpdates(callback: LocationCallback): Task<Void> {
        // An unknown callback is ignored; the task succeeds either way.
        listeners.remove(callback)?.let { manager.removeUpdates(it) }
        return Tasks.forResult(null)
    }

    /**
     * The map is shared by every client in the process and keyed by the callback object.
     */
    private companion object {
        /** The device's registrations, so that any client removes a callback another one added. */
        val listeners = HashMap<LocationCallback, LocationListener>()
    }
}

open class LocationCallback {
    open fun onLocationResult(result: LocationResult) {}
}

class LocationResult internal constructor(val locations: List<Location>) {
    /**
     * The newest fix is the last one; null for an empty list.
     */
    val lastLocation: Location? get() = locations.lastOrNull()
}

class LocationRequest private constructor(val priority: Int, val intervalMillis: Long) {
    class Builder(private val priority: Int, private val intervalMillis: Long) {
        fun build() = LocationRequest(priority, intervalMillis)
    }
}

object Priority {
    const val PRIORITY_HIGH_ACCURACY = 100
}

/*
 * Location support shared by fragments: a permission request whose answer goes to the subclass's
 * two callbacks, and a one-shot read of the fused provider's last known location. Subclasses call
 * requestLocationPermissions first and call fetchCurrentLocation only once granted, because
 * fetchCurrentLocation does no permission check of its own.
 */
package br.com.ixrotix.e_lixoreciclagem.core

import android.Manifest
import android.annotation.SuppressLint
import android.location.Location
import androidx.fragment.app.Fragment
import br.com.ixrotix.e_lixoreciclagem.utils.PermissionUtils
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices

/**
 * Base of the screens that use the device's location: asks for the location permissions and
 * reports the answer to onLocationPermissionsGranted / onLocationPermissionsDenied.
 */
abstract class BaseLocationFragment : Fragment() {

    /**
     * Any single true entry in the result map counts as granted, so a user who allows only coarse
     * location still reaches onLocationPermissionsGranted.
     */
    private val permissionLauncher = PermissionUtils.registerPermissionLauncher(this) { result ->
        if (result.values.any { it }) onLocationPermissionsGranted() else onLocationPermissionsDenied()
    }

    abstract fun onLocationPermissionsGranted()

    abstract fun onLocationPermissionsDenied()

    fun requestLocationPermissions() {
        // When hasLocationPermission already reports true, the system dialog is skipped and the
        // granted callback runs straight away.
        if (hasLocationPermission()) onLocationPermissionsGranted() else permissionLauncher.launch(LOCATION_PERMISSIONS)
    }

    fun hasLocationPermission() = PermissionUtils.hasPermissions(requireContext(), LOCATION_PERMISSIONS)

    fun getFusedLocationClient(): FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(requireContext())

    @SuppressLint("MissingPermission")
    fun fetchCurrentLocation(onSuccess: (Location?) -> Unit, onFailure: (Exception) -> Unit) {
        // lastLocation can succeed with a null Location, for example when the device has no recent
        // fix, so onSuccess must handle null.
        getFusedLocationClient().lastLocation
            .addOnSuccessListener(onSuccess)
            .addOnFailureListener(onFailure)
    }

    private companion object {
        val LOCATION_PERMISSIONS = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }
}

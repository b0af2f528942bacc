/*
 * Runtime-permission helpers: a launcher that asks for several permissions, a check that all are
 * granted, a check-or-ask step, and a dialog that leads to the app's settings page. Register the
 * launcher before passing it to checkAndRequest. Its result goes to the onResult given at
 * registration, not to onGranted.
 */
package br.com.ixrotix.e_lixoreciclagem.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import br.com.ixrotix.e_lixoreciclagem.R

object PermissionUtils {

    /**
     * AndroidX requires registerForActivityResult to be called while the fragment is being set up,
     * such as in a field initializer or onCreate.
     */
    fun registerPermissionLauncher(
        fragment: Fragment,
        onResult: (Map<String, Boolean>) -> Unit
    ): ActivityResultLauncher<Array<String>> =
        fragment.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), onResult)

    /**
     * An empty array counts as granted, because all is true on an empty array.
     */
    fun hasPermissions(context: Context, permissions: Array<String>): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    /** Runs onGranted at once when every permission is held; otherwise asks for them. */
    fun checkAndRequest(
        activity: ComponentActivity,
        launcher: ActivityResultLauncher<Array<String>>,
        permissions: Array<String>,
        onGranted: () -> Unit
    ) {
        if (hasPermissions(activity, permissions)) onGranted() else launcher.launch(permissions)
    }

    /** Explains that a refused permission can only be given in the app's settings, and opens them. */
    fun showSettingsDialog(context: Context) {
        // The package URI points the settings intent at this app's own details page.
        AlertDialog.Builder(context)
            .setTitle(R.string.permissao_necessaria)
            .setMessage(R.string.permissao_localizacao_configuracoes)
            .setPositiveButton(R.string.abrir_configuracoes) { _, _ ->
                context.startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                )
            }
            .setNegativeButton(R.string.cancelar, null)
            .show()
    }
}

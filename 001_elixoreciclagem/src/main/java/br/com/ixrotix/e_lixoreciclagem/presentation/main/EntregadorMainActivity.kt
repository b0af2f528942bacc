/*
 * Hosts a navigation graph whose bottom bar and support action bar both follow one NavController.
 * setupNav assigns navController in onCreate, and the back callback and onSupportNavigateUp both
 * need it after that. Back first goes up the navigation stack and asks for confirmation only when
 * nothing is left to pop. Confirming logs out and closes the activity.
 */
package br.com.ixrotix.e_lixoreciclagem.presentation.main

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import br.com.ixrotix.e_lixoreciclagem.R
import br.com.ixrotix.e_lixoreciclagem.core.BaseActivity
import br.com.ixrotix.e_lixoreciclagem.databinding.ActivityEntregadorMainBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class EntregadorMainActivity : Hilt_EntregadorMainActivity() {
    private lateinit var binding: ActivityEntregadorMainBinding
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEntregadorMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupNav()

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // navigateUp returns false when there is nothing to go back to, for example on the
                // graph's start destination, and only then is the dialog shown. On a deeper
                // destination the press just goes back one step.
                if (!navController.navigateUp()) {
                    confirmExit()
                }
            }
        })
    }

    private fun setupNav() {
        // The cast throws if the layout has no NavHostFragment under this id, so this has to run
        // after setContentView.
        val navHost = supportFragmentManager
            .findFragmentById(R.id.nav_host_entregador) as NavHostFragment
        navController = navHost.findNavController()

        val navBar = binding.navBar

        // This must come before setupActionBarWithNavController, which updates the title and up
        // arrow of the action bar set here.
        setSupportActionBar(binding.toolbar)

        navBar.setupWithNavController(navController)
        setupActionBarWithNavController(navController)
    }

    private fun confirmExit() {
        AlertDialog.Builder(this)
            .setCancelable(true)
            .setTitle("Você quer realmente sair?")
            .setNegativeButton("Cancelar") { dialog, _ ->
                dialog.dismiss()
            }.setPositiveButton("Sair") { _, _ ->
                authViewModel.logout()
                // Finishes this activity right after logout.
                finish()
            }.show()
    }

    /**
     * The action bar's up arrow goes through the controller first and uses the default handling
     * only when the controller cannot go up.
     */
    override fun onSupportNavigateUp(): Boolean =
        navController.navigateUp() || super.onSupportNavigateUp()
}

/*
 * Hosts a navigation graph, driving a bottom bar and a support action bar from one NavController,
 * and holds a PontoDescarteViewModel scoped to the activity. The back press is routed through the
 * controller, and the exit dialog appears only once the stack cannot go up any further. Confirming
 * the dialog calls logout and finishes the activity. navController is lateinit and is only
 * assigned in setupNav during onCreate.
 */
package br.com.ixrotix.e_lixoreciclagem.presentation.main

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import br.com.ixrotix.e_lixoreciclagem.R
import br.com.ixrotix.e_lixoreciclagem.core.BaseActivity
import br.com.ixrotix.e_lixoreciclagem.databinding.ActivityPontoDescarteMainBinding
import br.com.ixrotix.e_lixoreciclagem.presentation.viewmodel.PontoDescarteViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class PontoDescarteMainActivity : Hilt_PontoDescarteMainActivity() {
    private lateinit var binding: ActivityPontoDescarteMainBinding
    private lateinit var navController: NavController

    /**
     * This is created lazily on first access and kept in the activity's ViewModelStore, so the
     * same instance survives configuration changes.
     */
    val viewModel by viewModels<PontoDescarteViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPontoDescarteMainBinding.inflate(layoutInflater)
        setContentView(binding.root)


        setupNav()

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // On the start destination navigateUp has nothing to pop and returns false, so the
                // dialog opens. From any deeper destination the press moves up one level instead.
                if (!navController.navigateUp()) {
                    confirmExit()
                }
            }
        })
    }

    private fun setupNav() {
        // The cast throws when the fragment under this id is missing or is not a NavHostFragment,
        // so the inflated layout must contain it.
        val navHost = supportFragmentManager
            .findFragmentById(R.id.nav_host_ponto_descarte) as NavHostFragment
        navController = navHost.findNavController()

        val navBar = binding.navBar

        // setupActionBarWithNavController below works on the support action bar, so the toolbar
        // has to be installed first.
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
                // Closes the activity once logout has been called.
                finish()
            }.show()
    }

    /**
     * The up arrow gets the same navigateUp handling as back, and falls back to the default only
     * when navigateUp returns false.
     */
    override fun onSupportNavigateUp(): Boolean =
        navController.navigateUp() || super.onSupportNavigateUp()
}

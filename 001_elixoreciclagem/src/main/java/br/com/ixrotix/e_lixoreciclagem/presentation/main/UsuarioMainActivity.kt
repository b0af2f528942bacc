/*
 * Shows a screen whose toolbar carries a logout action and whose bottom bar and toolbar both
 * follow the NavController of the NavHostFragment. The toolbar is wired to the controller
 * directly, so its titles and up arrow come from that binding and not from an action bar. Back
 * goes up the navigation stack and opens the confirmation dialog only when there is nothing left
 * to pop. The dialog's positive button calls logout.
 */
package br.com.ixrotix.e_lixoreciclagem.presentation.main

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import br.com.ixrotix.e_lixoreciclagem.R
import br.com.ixrotix.e_lixoreciclagem.core.BaseActivity
import br.com.ixrotix.e_lixoreciclagem.databinding.ActivityUsuarioMainBinding
import com.google.android.material.appbar.MaterialToolbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class UsuarioMainActivity : Hilt_UsuarioMainActivity() {
    private lateinit var binding: ActivityUsuarioMainBinding
    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUsuarioMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val toolbar = binding.appbarContainer.root
        // Not set as the support action bar: that would clear the logout menu inflated here.
        // setupNav runs afterwards, so destination labels from the graph can replace this title.
        setupToolbar(toolbar)

        setupNav()
        setupBackButton()
    }

    private fun setupNav() {
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment_usuario) as NavHostFragment
        navController = navHostFragment.findNavController()

        binding.usuarioNavBar.setupWithNavController(navController)
        // Binding the toolbar itself lets each destination change set its title and show an up
        // icon on destinations that are not top-level. Clicking that icon navigates up.
        binding.appbarContainer.root.setupWithNavController(navController)
    }

    private fun setupToolbar(toolbar: MaterialToolbar) {
        toolbar.title = getString(R.string.usuario)

        // The icon is removed only for the initial state; the binding in setupNav sets a
        // navigation icon again whenever a destination needs one.
        toolbar.navigationIcon = null
        toolbar.inflateMenu(R.menu.menu_logout)

        // Only the logout item is consumed here; other ids return false.
        toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.action_logout -> {
                    confirmExit()
                    true
                }
                else -> false
            }
        }
    }

    private fun setupBackButton() {
        // The callback reads navController at the moment back is pressed, so it depends on
        // setupNav having assigned it earlier in onCreate.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // For example, on the start destination navigateUp returns false and the exit
                // dialog opens. One level deeper, it returns true and only goes back.
                if (!navController.navigateUp()) {
                    confirmExit()
                }
            }
        })
    }

    /**
     * Both buttons close the dialog by themselves; Sair also calls logout, and nothing in this
     * method finishes the activity.
     */
    private fun confirmExit() {
        AlertDialog.Builder(this)
            .setCancelable(true)
            .setTitle("Você quer realmente sair?")
            .setNegativeButton("Cancelar") { _, _ ->
                //Fica aqui mesmo!
            }.setPositiveButton("Sair") { _, _ ->
                authViewModel.logout()
            }.show()
    }

    /**
     * The toolbar is not the support action bar, so its up arrow is handled by the listener that
     * setupWithNavController installed and not by this method.
     */
    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp() || super.onSupportNavigateUp()
    }
}

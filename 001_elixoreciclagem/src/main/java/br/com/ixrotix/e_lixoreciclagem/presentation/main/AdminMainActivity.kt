/*
 * Shows the administration screen, which has a toolbar with a single logout action and no
 * navigation graph. The logout item and the back gesture both lead to confirmExit, so every way
 * out of the screen goes through the same confirmation dialog.
 */
package br.com.ixrotix.e_lixoreciclagem.presentation.main

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import br.com.ixrotix.e_lixoreciclagem.R
import br.com.ixrotix.e_lixoreciclagem.core.BaseActivity
import br.com.ixrotix.e_lixoreciclagem.databinding.ActivityAdminMainBinding
import com.google.android.material.appbar.MaterialToolbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class AdminMainActivity : Hilt_AdminMainActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityAdminMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val toolbar = binding.appbarContainer.root
        setupToolbar(toolbar)

    }


    private fun setupToolbar(toolbar: MaterialToolbar) {
        toolbar.title = getString(R.string.administracao)
        // Clearing the icon leaves the toolbar without an up arrow.
        toolbar.navigationIcon = null
        // The menu is inflated straight onto the toolbar, which is never set as the support action
        // bar, so clicks reach the listener below and not onOptionsItemSelected.
        toolbar.inflateMenu(R.menu.menu_logout)

        toolbar.setOnMenuItemClickListener {
            // Returning true marks the click as handled; any other item id returns false.
            when (it.itemId) {
                R.id.action_logout -> {
                    confirmExit()
                    true
                }
                else -> false
            }
        }
    }

    /**
     * The callback is created enabled, so while registered it takes every back press.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            confirmExit()
        }
    }

    override fun onResume() {
        super.onResume()
        // Back never closes the screen directly; it always asks for confirmation first. The
        // registration of an earlier resume is removed first, so they do not pile up.
        backCallback.remove()
        onBackPressedDispatcher.addCallback(this, backCallback)
    }


    /**
     * A tap outside, the back key or Cancelar only closes the dialog. Sair calls logout on
     * authViewModel, and this method does not finish the activity.
     */
    private fun confirmExit() {
        AlertDialog.Builder(this)
            .setCancelable(true)
            .setTitle("Você quer realmente sair?")
            .setNegativeButton("Cancelar") { _, _ ->

            }.setPositiveButton("Sair") { _, _ ->
                authViewModel.logout()
            }.show()
    }
}

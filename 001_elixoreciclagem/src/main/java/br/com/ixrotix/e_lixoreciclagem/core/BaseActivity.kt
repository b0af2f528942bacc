package br.com.ixrotix.e_lixoreciclagem.core

import android.content.Intent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import br.com.ixrotix.e_lixoreciclagem.presentation.login.LoginActivity
import br.com.ixrotix.e_lixoreciclagem.presentation.viewmodel.AuthViewModel
import br.com.ixrotix.e_lixoreciclagem.utils.Resource
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
abstract class BaseActivity : Hilt_BaseActivity() {

    // ViewModel compartilhado entre todas as Activities que herdarem desta
    protected val authViewModel: AuthViewModel by viewModels()
    private var sessionJob: Job? = null

    override fun onStart() {
        super.onStart()

        // Observador global para manter a sessão ativa; replaces the one of the previous start.
        sessionJob?.cancel()
        sessionJob = lifecycleScope.launch {
            // collectLatest drops work for an older state as soon as a newer one arrives.
            authViewModel.userState.collectLatest { userState ->
                when (userState) {
                    is Resource.Error -> {
                        // Both an error and a success without a user send the app to login;
                        // Loading keeps the current screen.
                        navigateToLogin()
                    }
                    is Resource.Loading -> {
                    }
                    is Resource.Success -> {
                        val user = userState.data
                        if (user == null) {
                            navigateToLogin()
                        }
                        // Caso contrário, o usuário está logado e pode usar o app normalmente
                    }
                }
            }
        }
    }

    /**
     * Only delegates to the ViewModel and starts no navigation itself.
     */
    protected fun logout() {
        authViewModel.logout()
    }

    private fun navigateToLogin() {
        // Navega para a tela de login e limpa a pilha
        val intent = Intent(this, LoginActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        // No finish() is needed because CLEAR_TASK already removes this activity from the task.
        startActivity(intent)
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
    }
}

package br.com.ixrotix.e_lixoreciclagem.presentation.login

import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class CadastroActivity : Hilt_CadastroActivity()

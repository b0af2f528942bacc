package br.com.ixrotix.e_lixoreciclagem.presentation.viewmodel

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** Shared by the screens of the ponto de descarte's home activity. */
@HiltViewModel
class PontoDescarteViewModel @Inject constructor() : ViewModel()

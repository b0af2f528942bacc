package br.com.ixrotix.e_lixoreciclagem.presentation.fragments.entregador

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import br.com.ixrotix.e_lixoreciclagem.R
import br.com.ixrotix.e_lixoreciclagem.databinding.FragmentEntregadorPerfilBinding
import br.com.ixrotix.e_lixoreciclagem.domain.model.Entregador
import br.com.ixrotix.e_lixoreciclagem.presentation.common.UIMessageType
import br.com.ixrotix.e_lixoreciclagem.presentation.viewmodel.AuthViewModel
import br.com.ixrotix.e_lixoreciclagem.utils.Resource
import br.com.ixrotix.e_lixoreciclagem.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/** The signed-in entregador's data, from the activity's session, and the way out. */
@AndroidEntryPoint(Fragment::class)
class EntregadorPerfilFragment : Hilt_EntregadorPerfilFragment() {

    private var _binding: FragmentEntregadorPerfilBinding? = null
    private val binding get() = _binding!!

    private val authViewModel: AuthViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentEntregadorPerfilBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnLogout.setOnClickListener { authViewModel.logout() }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                authViewModel.userState.collect { state ->
                    binding.loadingOverlay.isVisible = state is Resource.Loading
                    when (state) {
                        is Resource.Success -> (state.data as? Entregador)?.let { showPerfil(it) }
                        is Resource.Error -> Utils.showStatus(binding.statusCard, state.message, UIMessageType.ERROR, false)
                        is Resource.Loading -> Unit
                    }
                }
            }
        }
    }

    private fun showPerfil(entregador: Entregador) = with(binding) {
        tvLabelNome.text = getString(R.string.nome_prefix_, entregador.name)
        tvLabelEmail.text = getString(R.string.email_prefix_, entregador.email)
        tvLabelCpf.text = getString(R.string.cpf_prefix_, entregador.cpf)
        tvLabelPlaca.text = getString(R.string.placa_prefix, entregador.placaVeiculo)
        tvLabelSaldo.text = getString(R.string.saldo_prefix_, entregador.saldo)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

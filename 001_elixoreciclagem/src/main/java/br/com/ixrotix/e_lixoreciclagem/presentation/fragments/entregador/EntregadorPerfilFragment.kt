/*
 * Fills the profile views once the session helper supplies an Entregador. mostrarPerfilDaSessao is
 * given the activity-scoped AuthViewModel and hands the typed profile to showPerfil, which writes
 * each field into a prefixed string resource. The logout button only calls AuthViewModel.logout,
 * and this fragment does not navigate after it.
 */
package br.com.ixrotix.e_lixoreciclagem.presentation.fragments.entregador

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import br.com.ixrotix.e_lixoreciclagem.R
import br.com.ixrotix.e_lixoreciclagem.databinding.FragmentEntregadorPerfilBinding
import br.com.ixrotix.e_lixoreciclagem.domain.model.Entregador
import br.com.ixrotix.e_lixoreciclagem.presentation.common.mostrarPerfilDaSessao
import br.com.ixrotix.e_lixoreciclagem.presentation.viewmodel.AuthViewModel
import dagger.hilt.android.AndroidEntryPoint

/** The signed-in entregador's data, from the activity's session, and the way out. */
@AndroidEntryPoint(Fragment::class)
class EntregadorPerfilFragment : Hilt_EntregadorPerfilFragment() {

    private var _binding: FragmentEntregadorPerfilBinding? = null
    private val binding get() = _binding!!

    /**
     * activityViewModels returns the activity's instance, so this screen reads the same userState
     * as any other fragment of that activity that asks for it.
     */
    private val authViewModel: AuthViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentEntregadorPerfilBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnLogout.setOnClickListener { authViewModel.logout() }

        // The type argument names Entregador as the expected profile type; the overlay and status
        // card are the views the helper is given for its states.
        mostrarPerfilDaSessao<Entregador>(authViewModel, binding.loadingOverlay, binding.statusCard) { showPerfil(it) }
    }

    private fun showPerfil(entregador: Entregador) = with(binding) {
        // Each line fills a format string with one field; the placa line uses the same
        // placa_prefix resource as the coleta details screen.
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

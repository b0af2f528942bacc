/*
 * Fills the usuário profile views once the session helper supplies a Usuario from the
 * activity-shared AuthViewModel, and wires logout to it. Each field goes through a prefixed string
 * resource; unlike the entregador profile, there is no placa line.
 */
package br.com.ixrotix.e_lixoreciclagem.presentation.fragments.usuario

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import br.com.ixrotix.e_lixoreciclagem.R
import br.com.ixrotix.e_lixoreciclagem.databinding.FragmentUsuarioPerfilBinding
import br.com.ixrotix.e_lixoreciclagem.domain.model.Usuario
import br.com.ixrotix.e_lixoreciclagem.presentation.common.mostrarPerfilDaSessao
import br.com.ixrotix.e_lixoreciclagem.presentation.viewmodel.AuthViewModel
import dagger.hilt.android.AndroidEntryPoint

/** The signed-in usuário's data, from the activity's session, and the way out. */
@AndroidEntryPoint(Fragment::class)
class UsuarioPerfilFragment : Hilt_UsuarioPerfilFragment() {

    private var _binding: FragmentUsuarioPerfilBinding? = null
    private val binding get() = _binding!!

    /**
     * activityViewModels returns the activity's instance, so this fragment reads the same
     * userState as other screens of that activity that use it.
     */
    private val authViewModel: AuthViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentUsuarioPerfilBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // logout only calls FirebaseAuth.signOut; this fragment does not navigate after it.
        binding.btnLogout.setOnClickListener { authViewModel.logout() }

        // Usuario is the profile type expected here; the overlay and status card are the views the
        // helper uses for loading and errors.
        mostrarPerfilDaSessao<Usuario>(authViewModel, binding.loadingOverlay, binding.statusCard) { showPerfil(it) }
    }

    private fun showPerfil(usuario: Usuario) = with(binding) {
        tvLabelNome.text = getString(R.string.nome_prefix_, usuario.name)
        tvLabelEmail.text = getString(R.string.email_prefix_, usuario.email)
        tvLabelCpf.text = getString(R.string.cpf_prefix_, usuario.cpf)
        tvLabelSaldo.text = getString(R.string.saldo_prefix_, usuario.saldo)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

/*
 * Shows the current user's list of collections and keeps it in step with UsuarioColetasViewModel.
 * Opening the view and pulling down to refresh both call refresh(). The view model's state then
 * comes back through coletasDoUsuario and sets the progress bar, the empty-list text, the error
 * card and the list contents. Tapping a card goes to its details screen and passes only the card's
 * id. The binding can only be used between onCreateView and onDestroyView.
 */
package br.com.ixrotix.e_lixoreciclagem.presentation.fragments.usuario

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.ixrotix.e_lixoreciclagem.databinding.FragmentUsuarioColetasBinding
import br.com.ixrotix.e_lixoreciclagem.presentation.adapter.ColetaListAdapter
import br.com.ixrotix.e_lixoreciclagem.presentation.common.ELixoState
import br.com.ixrotix.e_lixoreciclagem.presentation.common.UIMessageType
import br.com.ixrotix.e_lixoreciclagem.presentation.viewmodel.UsuarioColetasViewModel
import br.com.ixrotix.e_lixoreciclagem.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class UsuarioColetasFragment : Hilt_UsuarioColetasFragment() {

    private var _binding: FragmentUsuarioColetasBinding? = null
    /**
     * Throws if read while _binding is null, which is before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    private val viewModel: UsuarioColetasViewModel by viewModels()

    /**
     * Created in onViewCreated before the observer is registered, because the observer's Success
     * branch submits lists to it.
     */
    private lateinit var adapter: ColetaListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentUsuarioColetasBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupSwipeRefresh()
        adapter = ColetaListAdapter { coletaCardUIModel ->
            val action = UsuarioColetasFragmentDirections.actionUsuarioColetasToColetaDetails(coletaCardUIModel.id)
            findNavController().navigate(action)
        }

        binding.rvUsuarioColetas.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            // Inside apply, a bare adapter would refer to the RecyclerView's own property, so the
            // fragment's field needs the qualified this.
            adapter = this@UsuarioColetasFragment.adapter
        }

        // Observing with viewLifecycleOwner stops callbacks when the view is destroyed, before
        // onDestroyView clears the binding.
        viewModel.coletasDoUsuario.observe(viewLifecycleOwner) { state ->
            binding.swipeRefresh.isRefreshing = false
            binding.progressBar.visibility = if (state is ELixoState.Loading) View.VISIBLE else View.GONE
            when (state) {
                is ELixoState.Idle -> Log.d("UsuarioColetasFragment", "Idle")
                is ELixoState.Loading -> binding.tvSemColetas.visibility = View.GONE
                is ELixoState.Success -> {
                    // Example: Success with an empty list shows the empty text, and the adapter
                    // still receives the empty list.
                    binding.tvSemColetas.visibility = if (state.data.isEmpty()) View.VISIBLE else View.GONE
                    adapter.submitList(state.data)
                }
                is ELixoState.Error -> {
                    binding.tvSemColetas.visibility = View.GONE
                    // The adapter keeps whatever list it last received, so an error shows the card
                    // without clearing earlier items.
                    Utils.showStatus(binding.statusCard, state.message, UIMessageType.ERROR)
                }
            }
        }
        // Called on each view creation, so a rebuilt view reloads the list rather than only
        // waiting for a swipe.
        viewModel.refresh()
    }

    private fun setupSwipeRefresh() {
        binding.swipeRefresh.setOnRefreshListener { viewModel.refresh() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

/*
 * Shows the delivery person's own collections as a list fed by a LiveData of ELixoState, with
 * pull-to-refresh and a tap that opens the collection's detail screen. The binding exists only
 * between onCreateView and onDestroyView. onViewCreated wires the swipe listener and the adapter
 * before it starts observing, and only then calls refresh, so the first result lands on a list
 * that is ready. On success the code switches between the empty text and the list.
 */
package br.com.ixrotix.e_lixoreciclagem.presentation.fragments.entregador

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.ixrotix.e_lixoreciclagem.databinding.FragmentEntregadorColetasBinding
import br.com.ixrotix.e_lixoreciclagem.presentation.adapter.ColetaListAdapter
import br.com.ixrotix.e_lixoreciclagem.presentation.common.ELixoState
import br.com.ixrotix.e_lixoreciclagem.presentation.common.UIMessageType
import br.com.ixrotix.e_lixoreciclagem.presentation.viewmodel.EntregadorColetasViewModel
import br.com.ixrotix.e_lixoreciclagem.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class EntregadorColetasFragment : Hilt_EntregadorColetasFragment() {

    private var _binding: FragmentEntregadorColetasBinding? = null
    /**
     * This is the non-null view of _binding. It throws if read before onCreateView or after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    private val viewModel: EntregadorColetasViewModel by viewModels()
    private lateinit var adapter: ColetaListAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEntregadorColetasBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        setupSwipeRefresh()

        // Only the id of the tapped card is passed to the detail destination.
        adapter = ColetaListAdapter { coletaCardUIModel ->
            // Navegar para a tela de detalhes da coleta passando o ID da coleta
            val action = EntregadorColetasFragmentDirections.actionEntregadorColetasFragmentToColetaDetailsFragment(coletaCardUIModel.id)
            findNavController().navigate(action)
        }
        binding.rvEntregadorColetas.layoutManager = LinearLayoutManager(requireContext())
        binding.rvEntregadorColetas.adapter = adapter

        // The observer is tied to viewLifecycleOwner, so updates stop once the view is destroyed
        // and the binding is null.
        viewModel.coletas.observe(viewLifecycleOwner) { state ->

            binding.swipeRefresh.isRefreshing = false
            binding.progressBar.visibility =
                if (state is ELixoState.Loading) View.VISIBLE else View.GONE

            when (state) {
                is ELixoState.Idle -> {
                    Log.d("EntregadorColetasFragment", "Idle")
                }

                is ELixoState.Loading -> {
                    Log.d("EntregadorColetasFragment", "Loading")
                }

                is ELixoState.Success -> {
                    // An empty result hides the list without calling submitList, so the adapter
                    // keeps its last items behind the hidden view.
                    if (state.data.isEmpty()) {
                        binding.tvSemColetas.visibility = View.VISIBLE
                        binding.rvEntregadorColetas.visibility = View.GONE
                    } else {
                        binding.tvSemColetas.visibility = View.GONE
                        binding.rvEntregadorColetas.visibility = View.VISIBLE
                        adapter.submitList(state.data)
                    }
                }

                is ELixoState.Error -> {
                    // Error leaves the list and empty-text visibility as they were; only the
                    // status card changes.
                    binding.progressBar.visibility = View.GONE
                    Utils.showStatus(
                        binding.statusCard,
                        message = state.message,
                        type = UIMessageType.ERROR,
                        autoHide = false
                    )
                }
            }
        }
        // refresh is called after the observer is registered, so the Loading and result states of
        // this request are seen.
        viewModel.refresh()
    }

    private fun setupSwipeRefresh() {
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.refresh()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

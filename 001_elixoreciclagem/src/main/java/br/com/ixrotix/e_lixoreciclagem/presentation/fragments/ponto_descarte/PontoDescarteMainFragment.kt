/*
 * Lists a ponto de descarte's pending collections and lets the user open one. onCreateView
 * inflates the binding. onViewCreated builds the adapter, whose clicks navigate to the details
 * screen, and observes viewModel.coletasPendentes to switch between progress, list and message. It
 * also wires swipe-to-refresh to viewModel.refresh(). The binding lives in _binding only between
 * onCreateView and onDestroyView.
 */
package br.com.ixrotix.e_lixoreciclagem.presentation.fragments.ponto_descarte

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.ixrotix.e_lixoreciclagem.R
import br.com.ixrotix.e_lixoreciclagem.databinding.FragmentPontoDescarteMainBinding
import br.com.ixrotix.e_lixoreciclagem.presentation.adapter.ColetaListAdapter
import br.com.ixrotix.e_lixoreciclagem.presentation.common.ELixoState
import br.com.ixrotix.e_lixoreciclagem.presentation.viewmodel.PontoDescarteMainViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt's explicit-base form: the class extends the generated Hilt_PontoDescarteMainFragment, which
 * performs the injection.
 */
@AndroidEntryPoint(Fragment::class)
class PontoDescarteMainFragment : Hilt_PontoDescarteMainFragment() {

    private var _binding: FragmentPontoDescarteMainBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!
    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes.
     */
    private val viewModel: PontoDescarteMainViewModel by viewModels()
    private lateinit var coletaListAdapter: ColetaListAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentPontoDescarteMainBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A tapped card's id is passed as the Safe Args argument to the collection details
        // destination.
        coletaListAdapter = ColetaListAdapter { coletaCardUiModel ->
            // Action para navegar para detalhes da coleta usando Safe Args
            val action = PontoDescarteMainFragmentDirections
                .actionPontoDescarteMainFragmentToColetaDetailsFragment(coletaCardUiModel.id)

            findNavController().navigate(action)
        }

        binding.rvPontoDescarteColetas.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = coletaListAdapter
        }

        // Observing with viewLifecycleOwner ends the subscription at onDestroyView, so no state
        // reaches a nulled binding.
        viewModel.coletasPendentes.observe(viewLifecycleOwner) { state ->
            binding.swipeRefreshPontoColetas.isRefreshing = false
            // Each state first resets the spinner, list and message to hidden, and then each
            // branch shows only what it needs. For example, an empty Success shows just the
            // message.
            binding.rvPontoDescarteColetas.visibility = View.GONE
            binding.tvSemColetasPendentesPonto.visibility = View.GONE

            when (state) {
                is ELixoState.Loading -> {
                    binding.progressBarPontoColetas.visibility = View.VISIBLE
                }
                is ELixoState.Success -> {
                    binding.progressBarPontoColetas.visibility = View.GONE
                    if (state.data.isEmpty()) {
                        binding.tvSemColetasPendentesPonto.text =
                            getString(R.string.nenhuma_coleta_pendente_para_aprova_o)
                        binding.tvSemColetasPendentesPonto.visibility = View.VISIBLE
                    } else {
                        binding.rvPontoDescarteColetas.visibility = View.VISIBLE
                        coletaListAdapter.submitList(state.data)
                    }
                }
                is ELixoState.Error -> {
                    binding.progressBarPontoColetas.visibility = View.GONE
                    // The raw error message reuses the empty-state TextView, with no prefix or
                    // retry action.
                    binding.tvSemColetasPendentesPonto.text = state.message
                    binding.tvSemColetasPendentesPonto.visibility = View.VISIBLE
                }
                is ELixoState.Idle -> {
                    // Idle leaves the list and message hidden from the reset above.
                    binding.progressBarPontoColetas.visibility = View.GONE
                }
            }
        }

        binding.swipeRefreshPontoColetas.setOnRefreshListener {
            // The refresh spinner is stopped by the observer's reset when the next state is
            // emitted.
            viewModel.refresh()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter before nulling the binding unhooks the RecyclerView from the
        // adapter, which lives on in a field after the view is destroyed.
        binding.rvPontoDescarteColetas.adapter = null
        _binding = null
    }
}

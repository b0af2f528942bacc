/*
 * Lists the ponto's coletas from the activity-scoped PontoDescarteViewModel and opens a coleta's
 * details when one is tapped. Drawing of the states is delegated to a separate observer that is
 * given this fragment, which is why binding, viewModel and coletaAdapter are internal rather than
 * private. Each new view rebuilds the adapter, starts the observer and requests a refresh;
 * pull-to-refresh requests another.
 */
package br.com.ixrotix.e_lixoreciclagem.presentation.fragments.ponto_descarte

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import br.com.ixrotix.e_lixoreciclagem.R
import br.com.ixrotix.e_lixoreciclagem.databinding.FragmentPontoDescarteColetasBinding
import br.com.ixrotix.e_lixoreciclagem.presentation.adapter.ColetaListAdapter
import br.com.ixrotix.e_lixoreciclagem.presentation.common.ColetaIdDirections
import br.com.ixrotix.e_lixoreciclagem.presentation.viewmodel.PontoDescarteViewModel
import dagger.hilt.android.AndroidEntryPoint

/** The history of the ponto's coletas; PontoDescarteColetasHistoricoObserver draws its states. */
@AndroidEntryPoint(Fragment::class)
class PontoDescarteColetasFragment : Hilt_PontoDescarteColetasFragment() {

    private var _binding: FragmentPontoDescarteColetasBinding? = null
    /**
     * Internal so the observer class can reach it; it throws if read while no view exists.
     */
    internal val binding get() = _binding!!

    internal val viewModel: PontoDescarteViewModel by activityViewModels()
    /**
     * lateinit: it is assigned in onViewCreated before the observer is created, and reading it
     * earlier throws.
     */
    internal lateinit var coletaAdapter: ColetaListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPontoDescarteColetasBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A tap navigates through this fragment's action to the details screen, using the card's
        // id.
        coletaAdapter = ColetaListAdapter { card ->
            findNavController().navigate(
                ColetaIdDirections(R.id.action_ponto_descarte_coletas_fragment_to_coleta_details_fragment, card.id)
            )
        }
        binding.rvPontoColetasHistorico.adapter = coletaAdapter
        binding.swipeRefreshHistorico.setOnRefreshListener { viewModel.refresh() }
        // The observer receives this fragment, so the adapter and RecyclerView are wired before it
        // starts.
        PontoDescarteColetasHistoricoObserver(this).observe()
        // The refresh runs on every view creation, so returning to this screen from the details
        // reloads the history.
        viewModel.refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

/*
 * Lists collections available to a delivery person, with the view model given the device's last
 * known location, and opens the new-collection screen for a tapped card. onViewCreated sets up the
 * list, the swipe listener and the observer, then asks for location permissions. The first refresh
 * comes from the permission callbacks, not from onViewCreated. Every callback path calls
 * updateLocation with a LatLng or null before refresh. As a result, a missing fix, a failed lookup
 * and a denial all still load the list. The binding is valid only between onCreateView and
 * onDestroyView.
 */
package br.com.ixrotix.e_lixoreciclagem.presentation.fragments.entregador

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.ixrotix.e_lixoreciclagem.core.BaseLocationFragment
import br.com.ixrotix.e_lixoreciclagem.databinding.FragmentEntregadorMainBinding
import br.com.ixrotix.e_lixoreciclagem.presentation.adapter.ColetaListAdapter
import br.com.ixrotix.e_lixoreciclagem.presentation.common.ELixoState
import br.com.ixrotix.e_lixoreciclagem.presentation.common.UIMessageType
import br.com.ixrotix.e_lixoreciclagem.presentation.viewmodel.EntregadorMainViewModel
import br.com.ixrotix.e_lixoreciclagem.utils.Utils
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseLocationFragment::class)
class EntregadorMainFragment : Hilt_EntregadorMainFragment() {

    private var _binding: FragmentEntregadorMainBinding? = null
    /**
     * This is the non-null view of _binding. It throws if touched outside the view's lifetime.
     */
    private val binding get() = _binding!!

    private val viewModel: EntregadorMainViewModel by viewModels()
    private lateinit var adapter: ColetaListAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        _binding = FragmentEntregadorMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecycler()
        // Pull-to-refresh does not read the location again, so the last value given to
        // updateLocation is reused.
        binding.swipeRefresh.setOnRefreshListener { viewModel.refresh() }
        observeViewModel()
        // This comes last so that the recycler and observer already exist when a permission
        // callback triggers refresh.
        requestLocationPermissions()
    }

    fun setupRecycler() {
        // The card id is the only argument passed to the new-collection destination.
        adapter = ColetaListAdapter { card ->
            val action =
                EntregadorMainFragmentDirections.actionEntregadorMainFragmentToEntregadorNovaColetaFragment(
                    card.id
                )
            findNavController().navigate(action)
        }

        binding.rvEntregadorColetasDisponiveis.apply {
            adapter = this@EntregadorMainFragment.adapter
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(
                DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            )
        }
    }

    fun observeViewModel() {
        // The observer is bound to viewLifecycleOwner so it stops before the binding is cleared in
        // onDestroyView.
        viewModel.displayColetas.observe(viewLifecycleOwner) { st ->
            binding.swipeRefresh.isRefreshing = false
            // The swipe spinner is cleared for every state. The progress bar shows only while the
            // state is Loading.
            binding.progressBar.visibility =
                if (st is ELixoState.Loading) View.VISIBLE else View.GONE

            if (st is ELixoState.Success) {
                if (st.data.isEmpty()) {
                    binding.tvSemColetas.visibility = View.VISIBLE
                    binding.rvEntregadorColetasDisponiveis.visibility = View.GONE
                } else {
                    binding.tvSemColetas.visibility = View.GONE
                    binding.rvEntregadorColetasDisponiveis.visibility = View.VISIBLE
                    // The list is handed to the adapter only when it is non-empty. An empty result
                    // just hides the RecyclerView.
                    adapter.submitList(st.data)
                }
            } else if (st is ELixoState.Error) {
                // The error card is shown with autoHide false, whereas the denial warning below
                // passes true.
                Utils.showStatus(binding.statusCard, st.message, UIMessageType.ERROR, autoHide = false)
                // The empty message is shown on error and the old list is hidden, so they never show
                // at once.
                binding.tvSemColetas.visibility = View.VISIBLE
                binding.rvEntregadorColetasDisponiveis.visibility = View.GONE
            }
        }
    }

    /**
     * The missing-permission lint check is suppressed because this method is the base class's
     * granted-permission callback.
     */
    @SuppressLint("MissingPermission")
    override fun onLocationPermissionsGranted() {
        val client = LocationServices.getFusedLocationProviderClient(requireContext())
        // lastLocation gives the cached fix and may yield null, for example when no fix has been
        // recorded. In that case loc?.let produces a null LatLng.
        client.lastLocation
            .addOnSuccessListener { loc ->
                val latLng = loc?.let { LatLng(it.latitude, it.longitude) }
                viewModel.updateLocation(latLng)
                viewModel.refresh()
            }
            .addOnFailureListener {
                // A failed lookup is handled like an absent fix: the location is null, but the
                // list is still refreshed.
                viewModel.updateLocation(null)
                viewModel.refresh()
            }
    }

    override fun onLocationPermissionsDenied() {
        Utils.showStatus(
            binding.statusCard,
            "Permissão de localização negada. Distâncias não serão exibidas.",
            UIMessageType.WARNING,
            true
        )
        // Denial follows the same null-then-refresh path, so the list still loads, just without a
        // position.
        viewModel.updateLocation(null)
        viewModel.refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released with the view, since the fragment can outlive it.
        _binding = null
    }
}

/*
 * Shows the profile of one disposal point and keeps it in step with the view model's state. While
 * the view is at least STARTED, each emitted state is collected, and either the profile or an
 * error is drawn into the labels, the accepted-materials list and a map marker. The map arrives
 * asynchronously, so showPerfil and onMapReady each place the marker, and whichever runs last
 * succeeds. The binding, the adapter and the map are only usable between onCreateView and
 * onDestroyView. The logout button goes through the activity-scoped AuthViewModel.
 */
package br.com.ixrotix.e_lixoreciclagem.presentation.fragments.ponto_descarte

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import br.com.ixrotix.e_lixoreciclagem.R
import br.com.ixrotix.e_lixoreciclagem.databinding.FragmentPontoDescartePerfilBinding
import br.com.ixrotix.e_lixoreciclagem.domain.model.PontoDescarte
import br.com.ixrotix.e_lixoreciclagem.presentation.common.UIMessageType
import br.com.ixrotix.e_lixoreciclagem.presentation.viewmodel.AuthViewModel
import br.com.ixrotix.e_lixoreciclagem.presentation.viewmodel.PontoDescartePerfilViewModel
import br.com.ixrotix.e_lixoreciclagem.utils.Utils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class PontoDescartePerfilFragment : Hilt_PontoDescartePerfilFragment(), OnMapReadyCallback {

    /**
     * Holds the binding only while a view exists and is null before onCreateView and after
     * onDestroyView.
     */
    private var _binding: FragmentPontoDescartePerfilBinding? = null
    /**
     * Throws if read while _binding is null, so it must only be used from view-lifecycle
     * callbacks.
     */
    private val binding get() = _binding!!

    private val viewModel: PontoDescartePerfilViewModel by viewModels()
    // Shared with the hosting activity
    private val authViewModel: AuthViewModel by viewModels(ownerProducer = { requireActivity() })

    private lateinit var materiaisAdapter: ArrayAdapter<String>
    /**
     * Null until onMapReady and again after onDestroyView, so every use goes through a null-safe
     * call.
     */
    private var googleMap: GoogleMap? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPontoDescartePerfilBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is lateinit and is used by showPerfil and showError, so it must be set up
        // before collection starts below.
        setupMaterialsListView()
        setupMap()

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it starts
            // again, so the latest state is redrawn without updating a stopped view.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    when {
                        state.pontoDescarte != null -> showPerfil(state.pontoDescarte)
                        state.errorMessage != null -> showError(state.errorMessage)
                    }
                }
            }
        }

        binding.btnLogout.setOnClickListener {
            authViewModel.logout()
        }
    }

    private fun setupMaterialsListView() {
        materiaisAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_list_item_1,
            mutableListOf() // Começa vazio
        )
        binding.lvMateriaisAceitos.adapter = materiaisAdapter
    }

    private fun setupMap() {
        // If the container holds no fragment, the result is null and no map is ever requested, so
        // markers are skipped. A fragment of another type would make the cast throw.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map_container) as SupportMapFragment?
        mapFragment?.getMapAsync(this)
    }

    override fun onMapReady(map: GoogleMap) {
        googleMap = map
        googleMap?.uiSettings?.isZoomControlsEnabled = false
        googleMap?.uiSettings?.setAllGesturesEnabled(false)
        // A profile shown before the map was ready gets its marker now.
        viewModel.uiState.value.pontoDescarte?.let { showPerfil(it) }
    }

    private fun showPerfil(pontoDescarte: PontoDescarte) {
        binding.apply {
            // Each label is a formatted string resource with the value as its argument, and the
            // balance is passed as a number.
            tvLabelNome.text = getString(R.string.nome_prefix_, pontoDescarte.name)
            tvLabelEmail.text = getString(R.string.email_prefix_, pontoDescarte.email)
            tvLabelCnpj.text = getString(R.string.cnpj_prefix_, pontoDescarte.cnpj)
            tvLabelStatus.text = getString(R.string.status_prefix_, pontoDescarte.status.name)
            tvLabelSaldo.text = getString(R.string.saldo_prefix_, pontoDescarte.saldo)
        }

        // Clearing before adding replaces the previous emission's materials instead of appending
        // to them, and duplicate entries are kept.
        materiaisAdapter.clear()
        materiaisAdapter.addAll(pontoDescarte.materiaisAceitos)
        materiaisAdapter.notifyDataSetChanged()

        val loc = pontoDescarte.localizacao
        binding.apply {
            // Null address parts become empty strings, so the formatted text never shows "null".
            tvLabelEndereco.text = getString(
                R.string.endereco_num_prefixo,
                loc.streetName ?: "",
                loc.numero ?: ""
            )

            tvLabelNeighborhood.text = getString(
                R.string.bairro_prefix,
                loc.neighborhood ?: ""
            )

            tvLabelCityState.text = getString(
                R.string.cidade_estado_prefix,
                loc.city ?: "",
                loc.state ?: ""
            )

            tvLabelPostalCode.text = getString(
                R.string.cep_prefix,
                loc.postalCode ?: ""
            )

            // A null, empty or whitespace-only complement hides the row entirely rather than
            // showing an empty label.
            if (!loc.complement.isNullOrBlank()) {
                tvLabelComplement.text = getString(
                    R.string.complemento_prefix,
                    loc.complement
                )
                tvLabelComplement.visibility = View.VISIBLE
            } else {
                tvLabelComplement.visibility = View.GONE
            }
        }


        // googleMap is null until onMapReady runs, which shows the profile again. The map is
        // cleared first, so each new emission leaves one marker.
        googleMap?.let { map ->
            map.clear()
            val latLng = LatLng(loc.latitude, loc.longitude)
            map.addMarker(MarkerOptions().position(latLng).title(pontoDescarte.name))
            // Jumps without animation to zoom 15, centred on the point's coordinates.
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
        }


    }

    /**
     * A null message falls back to the generic error text, and the retry action asks the view
     * model to reload through refresh.
     */
    private fun showError(message: String?) {
        Utils.showStatus(
            binding.statusCard,
            message ?: getString(R.string.ocorreu_um_erro),
            UIMessageType.ERROR,
            false,
            getString(R.string.tentar_novamente)
        ) { viewModel.refresh() }

        // Every field gets a placeholder, so stale data from an earlier profile is not left on
        // screen. The balance becomes 0.0, the street number "0" and the state "--".
        val na = getString(R.string.nao_disponivel)
        binding.apply {
            tvLabelNome.text = getString(R.string.nome_prefix_, na)
            tvLabelEmail.text = getString(R.string.email_prefix_, na)
            tvLabelCnpj.text = getString(R.string.cnpj_prefix_, na)
            tvLabelStatus.text = getString(R.string.status_prefix_, na)
            tvLabelSaldo.text = getString(R.string.saldo_prefix_, 0.0)
        }

        materiaisAdapter.clear()
        materiaisAdapter.notifyDataSetChanged()

        binding.apply {
            tvLabelEndereco.text = getString(R.string.endereco_num_prefixo, na, "0")
            tvLabelNeighborhood.text = getString(R.string.bairro_prefix, na)
            tvLabelCityState.text = getString(R.string.cidade_estado_prefix, na, "--")
            tvLabelPostalCode.text = getString(R.string.cep_prefix, na)
            tvLabelComplement.visibility = View.GONE
        }

        // Removes any marker left by an earlier profile. If the map is not ready yet, nothing is
        // cleared.
        googleMap?.clear()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding and the view's map are released here to
        // stop holding the old view hierarchy; a new view gets its map in onMapReady.
        _binding = null
        googleMap = null
    }
}

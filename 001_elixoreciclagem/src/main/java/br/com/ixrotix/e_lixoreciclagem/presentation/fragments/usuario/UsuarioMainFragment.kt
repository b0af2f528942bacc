/*
 * Places one marker per ponto de descarte on a map and navigates to the request form when a marker
 * is tapped. The map and the pontos list arrive independently. The map callback draws the current
 * Success value if there is one, and the observer draws each later Success once the map exists.
 * Each marker carries its PontoDescarte in its tag, so a tap needs no lookup. Errors show a retry
 * action that asks the view model to refresh.
 */
package br.com.ixrotix.e_lixoreciclagem.presentation.fragments.usuario

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import br.com.ixrotix.e_lixoreciclagem.R
import br.com.ixrotix.e_lixoreciclagem.databinding.FragmentUsuarioMainBinding
import br.com.ixrotix.e_lixoreciclagem.domain.model.PontoDescarte
import br.com.ixrotix.e_lixoreciclagem.presentation.common.ELixoState
import br.com.ixrotix.e_lixoreciclagem.presentation.common.UIMessageType
import br.com.ixrotix.e_lixoreciclagem.presentation.viewmodel.UsuarioMainViewModel
import br.com.ixrotix.e_lixoreciclagem.utils.Utils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import dagger.hilt.android.AndroidEntryPoint

/**
 * The pontos de descarte on a map; picking one opens the pickup request for it.
 */
@AndroidEntryPoint(Fragment::class)
class UsuarioMainFragment : Hilt_UsuarioMainFragment() {

    private var _binding: FragmentUsuarioMainBinding? = null
    private val binding get() = _binding!!

    private val viewModel: UsuarioMainViewModel by viewModels()
    /**
     * Null until getMapAsync answers and again after onDestroyView, so showPontos does nothing in
     * those windows.
     */
    private var map: GoogleMap? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentUsuarioMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (childFragmentManager.findFragmentById(R.id.fragment_map) as SupportMapFragment).getMapAsync { googleMap ->
            map = googleMap
            // Returning true consumes the tap, so the default info window and camera move do not
            // run; the tag set in showPontos is cast back to PontoDescarte.
            googleMap.setOnMarkerClickListener { marker ->
                abrirSolicitacao(marker.tag as PontoDescarte)
                true
            }
            (viewModel.pontos.value as? ELixoState.Success)?.let { showPontos(it.data) }
        }

        // A Success delivered before the map is ready is dropped by showPontos; the map callback
        // then reads the stored value to catch up.
        viewModel.pontos.observe(viewLifecycleOwner) { state ->
            binding.loadingOverlay.isVisible = state is ELixoState.Loading
            when (state) {
                is ELixoState.Success -> showPontos(state.data)
                is ELixoState.Error -> Utils.showStatus(
                    binding.statusMapCard, state.message, UIMessageType.ERROR, false, getString(R.string.tentar_novamente)
                ) { viewModel.refresh() }
                else -> Unit
            }
        }
    }

    /**
     * Clears and redraws every marker, so a refreshed list of three pontos replaces the old
     * markers with three new ones. The camera centers on the first ponto at zoom 12, and an empty
     * list leaves the camera where it was.
     */
    private fun showPontos(pontos: List<PontoDescarte>) {
        val map = map ?: return
        map.clear()
        pontos.forEach { ponto ->
            val posicao = LatLng(ponto.localizacao.latitude, ponto.localizacao.longitude)
            // addMarker may return null, and then no tag is set.
            map.addMarker(MarkerOptions().position(posicao).title(ponto.name))?.tag = ponto
        }
        pontos.firstOrNull()?.let {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(it.localizacao.latitude, it.localizacao.longitude), 12f))
        }
    }

    private fun abrirSolicitacao(ponto: PontoDescarte) {
        // bundleOf accepts the ponto only if PontoDescarte is Parcelable or Serializable; the form
        // reads it under arg_ponto_descarte.
        findNavController().navigate(
            R.id.action_usuario_main_to_solicitar_coleta,
            bundleOf("arg_ponto_descarte" to ponto)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference stops showPontos from drawing on the map of the destroyed view.
        map = null
        _binding = null
    }
}

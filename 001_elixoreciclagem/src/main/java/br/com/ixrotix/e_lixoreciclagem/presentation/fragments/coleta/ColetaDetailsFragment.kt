/*
 * Shows one coleta's details, a map with its pickup point and ponto de descarte, and
 * approve/reject buttons when they apply. Two LiveData streams from ColetaDetailsViewModel drive
 * the screen. detalhes fills the views and stores the latest ColetaDetalhes. decisao reports the
 * outcome of an approve or reject in the status card. The map arrives asynchronously, so
 * showMarkers is called both when the map is ready and when details arrive, and it draws only once
 * both exist.
 */
package br.com.ixrotix.e_lixoreciclagem.presentation.fragments.coleta

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import br.com.ixrotix.e_lixoreciclagem.R
import br.com.ixrotix.e_lixoreciclagem.databinding.FragmentColetaDetailsBinding
import br.com.ixrotix.e_lixoreciclagem.presentation.adapter.MaterialColetaAdapter
import br.com.ixrotix.e_lixoreciclagem.presentation.common.ColetaIdDirections
import br.com.ixrotix.e_lixoreciclagem.presentation.common.ELixoState
import br.com.ixrotix.e_lixoreciclagem.presentation.common.UIMessageType
import br.com.ixrotix.e_lixoreciclagem.presentation.viewmodel.ColetaDetailsViewModel
import br.com.ixrotix.e_lixoreciclagem.presentation.viewmodel.ColetaDetalhes
import br.com.ixrotix.e_lixoreciclagem.utils.Enums
import br.com.ixrotix.e_lixoreciclagem.utils.StatusCardUtils
import br.com.ixrotix.e_lixoreciclagem.utils.Utils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class ColetaDetailsFragment : Hilt_ColetaDetailsFragment() {

    private var _binding: FragmentColetaDetailsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has set _binding to null.
     */
    private val binding get() = _binding!!

    private val viewModel: ColetaDetailsViewModel by viewModels()
    /**
     * Built once per fragment instance and reattached to each new RecyclerView in onViewCreated;
     * its click callback does nothing here.
     */
    private val materiaisAdapter = MaterialColetaAdapter({}, true)
    private var map: GoogleMap? = null
    /**
     * Null until the first Success; while it is null the navigation button and showMarkers do
     * nothing.
     */
    private var detalhes: ColetaDetalhes? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentColetaDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvMateriaisSelecionados.adapter = materiaisAdapter
        binding.btnDetalhesColetaEmAndamento.setOnClickListener {
            // Opens the entregador's coleta screen by destination id with the loaded coleta's id;
            // before details load, a tap does nothing.
            detalhes?.let { findNavController().navigate(ColetaIdDirections(R.id.entregador_nova_coleta_fragment, it.coleta.id)) }
        }
        (childFragmentManager.findFragmentById(R.id.map_fragment) as SupportMapFragment).getMapAsync {
            // Stored before showMarkers so that details which arrived earlier are drawn now;
            // details arriving later draw through showDetalhes.
            map = it
            showMarkers()
        }

        binding.buttonAprovar.setOnClickListener { viewModel.aprovar() }
        binding.buttonRejeitar.setOnClickListener { viewModel.rejeitar() }
        // Both buttons are disabled while a decision is Loading, so taps cannot start another
        // request during it.
        viewModel.decisao.observe(viewLifecycleOwner) { state ->
            binding.buttonAprovar.isEnabled = state !is ELixoState.Loading
            binding.buttonRejeitar.isEnabled = state !is ELixoState.Loading
            when (state) {
                is ELixoState.Success -> Utils.showStatus(binding.statusCard, state.data, UIMessageType.SUCCESS)
                is ELixoState.Error -> Utils.showStatus(binding.statusCard, state.message, UIMessageType.ERROR)
                else -> Unit
            }
        }

        // The overlay shows only for Loading; Success fills the screen, Error shows its message in
        // the status card, and Idle changes nothing else.
        viewModel.detalhes.observe(viewLifecycleOwner) { state ->
            binding.loadingOverlay.isVisible = state is ELixoState.Loading
            when (state) {
                is ELixoState.Success -> showDetalhes(state.data)
                is ELixoState.Error -> Utils.showStatus(binding.statusCard, state.message, UIMessageType.ERROR, false)
                else -> Unit
            }
        }
    }

    /**
     * Stores d first so that showMarkers and the navigation button see it. Missing address parts
     * are formatted as empty strings rather than the text "null".
     */
    private fun showDetalhes(d: ColetaDetalhes) = with(binding) {
        detalhes = d
        val coleta = d.coleta
        val local = coleta.localizacaoColeta
        StatusCardUtils.showColetaStatusCard(containerCardColetaStatus, coleta.status, d.perfil)
        // Shown only to a ponto de descarte while the coleta is PENDENTE; for example, an
        // ENTREGADOR, or a status of EM_COLETA, hides it.
        containerAcoesPontoDescarte.isVisible =
            d.perfil == Enums.TipoPerfil.PONTO_DESCARTE && coleta.status == Enums.StatusColeta.PENDENTE
        tvCodigoSolicitacao.text = getString(R.string.codigo_solicitacao_prefix, coleta.elixoId)
        tvCodigoValidacaoColeta.text = getString(R.string.codigo_validacao_prefix, coleta.codigoValidacao)
        // The entregador gets the code from the ponto when delivering, so it is not shown to him.
        tvCodigoValidacaoColeta.isVisible = d.perfil != Enums.TipoPerfil.ENTREGADOR

        tvRetiradaNomeUsuario.text = coleta.usuarioNome
        tvRetiradaEndereco.text = getString(R.string.endereco_num_prefixo, local.endereco ?: "", local.numero ?: "")
        tvRetiradaBairro.text = getString(R.string.bairro_prefix, local.neighborhood ?: "")
        tvRetiradaCep.text = getString(R.string.cep_prefix, local.postalCode ?: "")
        tvRetiradaComplemento.text = getString(R.string.complemento_prefix, local.complement ?: "")
        // Hidden when the complement is null, empty or only whitespace, even though its text was
        // set just above.
        tvRetiradaComplemento.isVisible = !local.complement.isNullOrBlank()

        // Filled only when there is a ponto; the materials are joined with commas, so [Pilhas,
        // Vidro] becomes "Pilhas, Vidro" inside the prefixed string.
        d.pontoDescarte?.let { ponto ->
            tvPontoNome.text = ponto.name
            tvPontoEndereco.text = ponto.localizacao.endereco
            tvPontoMateriais.text = getString(R.string.materiais_aceitos_prefix, ponto.materiaisAceitos.joinToString(", "))
        }
        containerEntregador.isVisible = d.entregador != null
        d.entregador?.let {
            tvEntregadorNome.text = it.name
            tvEntregadorPlaca.text = getString(R.string.placa_prefix, it.placaVeiculo)
        }
        materiaisAdapter.submitList(coleta.materiais)
        // The courier goes back to his work screen while the coleta is on its way.
        btnDetalhesColetaEmAndamento.isVisible = d.perfil == Enums.TipoPerfil.ENTREGADOR &&
            (coleta.status == Enums.StatusColeta.EM_COLETA || coleta.status == Enums.StatusColeta.EM_DESCARTE)
        showMarkers()
    }

    private fun showMarkers() {
        // If either the map or the details is missing, this returns early, and the later of the
        // two callbacks draws the markers.
        val map = map ?: return
        val d = detalhes ?: return
        // Clearing first keeps repeated calls (map ready, then each new set of details) from
        // stacking duplicate markers.
        map.clear()
        val retirada = LatLng(d.coleta.localizacaoColeta.latitude, d.coleta.localizacaoColeta.longitude)
        map.addMarker(MarkerOptions().position(retirada).title(getString(R.string.retirada)))
        // Added only when a ponto exists and has a location, and titled with the ponto's name.
        d.pontoDescarte?.localizacao?.let {
            map.addMarker(MarkerOptions().position(LatLng(it.latitude, it.longitude)).title(d.pontoDescarte.name))
        }
        // The camera centers on the pickup point at zoom 13, wherever the ponto marker is.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(retirada, 13f))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

/*
 * Shows one collection record to a delivery user and walks it through its status steps. The view
 * model supplies the Coleta, its PontoDescarte and a route through LiveData observers. Those
 * observers set load and error flags that updateLoadingState combines with map readiness, and they
 * keep a map marker and polyline current. Each Coleta Success calls renderContentFor, which shows
 * one of three things: the accept/reject pager, the in-transit panel with its action button, or a
 * jump to the details screen. Granting location permission fetches a first fix, requests the route
 * and starts periodic updates. In EM_DESCARTE the button first reveals six code fields, then
 * checks the typed code before confirmarEntrega.
 */
package br.com.ixrotix.e_lixoreciclagem.presentation.fragments.entregador

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2

import br.com.ixrotix.e_lixoreciclagem.R
import br.com.ixrotix.e_lixoreciclagem.core.BaseLocationFragment
import br.com.ixrotix.e_lixoreciclagem.databinding.FragmentEntregadorNovaColetaBinding
import br.com.ixrotix.e_lixoreciclagem.databinding.PageNovaColetaConfirmarDescarteBinding
import br.com.ixrotix.e_lixoreciclagem.databinding.PageNovaColetaEntregaBinding
import br.com.ixrotix.e_lixoreciclagem.databinding.PageNovaColetaRetiradaBinding
import br.com.ixrotix.e_lixoreciclagem.domain.model.Coleta
import br.com.ixrotix.e_lixoreciclagem.domain.model.PontoDescarte
import br.com.ixrotix.e_lixoreciclagem.presentation.adapter.InfoPagerAdapter
import br.com.ixrotix.e_lixoreciclagem.presentation.common.ELixoState
import br.com.ixrotix.e_lixoreciclagem.presentation.common.UIMessageType
import br.com.ixrotix.e_lixoreciclagem.presentation.common.bottomsheet.ColetaBinder
import br.com.ixrotix.e_lixoreciclagem.presentation.viewmodel.AuthViewModel
import br.com.ixrotix.e_lixoreciclagem.presentation.viewmodel.EntregadorNovaColetaViewModel
import br.com.ixrotix.e_lixoreciclagem.utils.Enums
import br.com.ixrotix.e_lixoreciclagem.utils.Enums.StatusColeta
import br.com.ixrotix.e_lixoreciclagem.utils.StatusCardUtils
import br.com.ixrotix.e_lixoreciclagem.utils.Utils

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomsheet.BottomSheetBehavior

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_EntregadorNovaColetaFragment as a subclass of BaseLocationFragment, so the
 * class extends the generated type. The permission callbacks and the location helpers used below
 * (getFusedLocationClient, fetchCurrentLocation, hasLocationPermission,
 * requestLocationPermissions) are inherited from it.
 */
@AndroidEntryPoint(BaseLocationFragment::class)
class EntregadorNovaColetaFragment : Hilt_EntregadorNovaColetaFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws if it is read
     * outside that window.
     */
    private var _binding: FragmentEntregadorNovaColetaBinding? = null
    private val args: EntregadorNovaColetaFragmentArgs by navArgs()
    /**
     * Lazy, so the navigation arguments are read on first use rather than at construction.
     */
    private val coletaId by lazy { args.argColetaId }

    private val authViewModel: AuthViewModel by activityViewModels()
    /**
     * Fixed profile passed to StatusCardUtils so the status card is drawn for the delivery side.
     */
    private val currentPerfil = Enums.TipoPerfil.ENTREGADOR

    private val viewModel: EntregadorNovaColetaViewModel by viewModels()

    /**
     * Assigned only in the Coleta Success branch; renderContentFor and setupOnTransitoContent
     * check isInitialized before reading these.
     */
    private lateinit var coleta: Coleta
    private lateinit var pontoDescarte: PontoDescarte

    private var map: GoogleMap? = null

    private lateinit var infoAdapter: InfoPagerAdapter

    /**
     * Both stay null until their Success arrives, and showMarker draws nothing for a null
     * position.
     */
    private var coletaLatLng: LatLng? = null
    private var pontoLatLng: LatLng? = null

    var toolbar: MaterialToolbar? = null

    /**
     * updateLoadingState combines these three readiness flags with the two error flags below to
     * decide the overlay.
     */
    private var isColetaLoaded = false
    private var isPontoLoaded = false
    private var isMapReady = false

    private var hasColetaError = false
    private var hasPontoError = false

    /**
     * Makes the EM_DESCARTE button work in two steps: the first tap opens code entry and the
     * second validates the code. renderContentFor clears it whenever the status is no longer
     * EM_DESCARTE.
     */
    private var isConfirmarEntrega = false

    /**
     * Kept so the previous route line and marker can be removed before new ones are drawn; only
     * one of each is on the map.
     */
    private var routePolyline: Polyline? = null
    private var marker: Marker? = null

    /**
     * Created by startLocationUpdates and checked with isInitialized in stopLocationUpdates.
     */
    private lateinit var locationCallback: LocationCallback
    /**
     * Set only by the first successful fix in onLocationPermissionsGranted; setupOnTransitoContent
     * requests a route only once it exists.
     */
    private lateinit var lastLatLong: LatLng

    /**
     * One indicator per pager page, rebuilt by addDots and recoloured by updateDots.
     */
    private var dotsList = mutableListOf<ImageView>()

    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): ConstraintLayout {
        _binding = FragmentEntregadorNovaColetaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            }
        }

        // The toolbar belongs to the host activity and may be absent, so setToolbar uses a safe
        // call.
        toolbar = activity?.findViewById<MaterialToolbar>(R.id.toolbar)

        // The sheet behaviour and the adapter are created before the observers are attached,
        // because the observers' Success branches use both.
        setupBottomSheetBehavior()
        initAdapter()
        observeViewModel()
        setupMap()

        // Stays visible until updateLoadingState sees the Coleta, the PontoDescarte and the map
        // all ready, or an error.
        binding.loadingOverlay.visibility = View.VISIBLE
    }

    fun setupBottomSheetBehavior() {
        sheetBehavior = BottomSheetBehavior.from(binding.bottomSheet)
        // Collapsed, only this peek height of the sheet remains visible above the map.
        sheetBehavior.peekHeight = resources.getDimensionPixelSize(R.dimen.e_lixo_48)
    }

    /**
     * Declared below its first use; setupBottomSheetBehavior assigns it before
     * setupColetaDisponivelContent reads it.
     */
    private lateinit var sheetBehavior: BottomSheetBehavior<View>

    private fun initAdapter() {
        val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(
            requireContext()
        )
        // Permission is passed as a lambda, so the adapter checks it at bind time instead of
        // keeping a value from creation.
        infoAdapter = InfoPagerAdapter(fusedLocationProviderClient) { hasLocationPermission() }
    }

    /**
     * Clears the list and the container first, so repeated calls keep exactly count dots; two
     * calls with 3 give three dots, not six.
     */
    private fun addDots(count: Int) {
        dotsList.clear()
        binding.contentColetaDisponivel.dotsContainer.removeAllViews()
        val dotSize = resources.getDimensionPixelSize(R.dimen.e_lixo_8)
        val dotMargin = resources.getDimensionPixelSize(R.dimen.e_lixo_4)

        for (i in 0 until count) {
            val dot = ImageView(requireContext()).apply {
                val params = LinearLayout.LayoutParams(dotSize, dotSize).apply {
                    setMargins(dotMargin, 0, dotMargin, 0)
                }
                layoutParams = params
                setImageResource(R.drawable.dot_inactive)
            }
            dotsList.add(dot)
            binding.contentColetaDisponivel.dotsContainer.addView(dot)
        }
    }

    /**
     * With three dots and currentPage 1, dot 1 gets dot_active and dots 0 and 2 get dot_inactive.
     */
    private fun updateDots(currentPage: Int) {
        dotsList.forEachIndexed { index, dot ->
            dot.setImageResource(
                if (index == currentPage) R.drawable.dot_active else R.drawable.dot_inactive
            )
        }
    }

    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            updateDots(position)
            // The marker follows the page, because showMarker reads the pager's currentItem to
            // choose between the two positions.
            showMarker()
        }
    }

    /**
     * The cast assumes map_container holds a SupportMapFragment.
     */
    private fun setupMap() {
        val mapFrag =
            childFragmentManager.findFragmentById(R.id.map_container) as SupportMapFragment

        // The map arrives asynchronously, possibly after the data. The callback therefore re-runs
        // the loading check and draws the marker for any positions already known.
        mapFrag.getMapAsync { googleMap ->
            map = googleMap
            isMapReady = true
            Log.d("NovaColetaFragment", "Map is Ready.")
            updateLoadingState()
            showMarker()
        }
    }

    /**
     * Makes the shared action button visible and sets its label and listener for the status.
     * EM_COLETA moves the record to EM_DESCARTE through the view model; EM_DESCARTE runs the
     * two-step confirmation.
     */
    private fun updateActionFor(status: StatusColeta) {
        val btn = binding.contentEmTransito.btnActionColeta

        btn.isVisible = true

        when (status) {
            StatusColeta.EM_COLETA -> {
                btn.setText(getString(R.string.confirmar_coleta))
                btn.setOnClickListener {
                    viewModel.updateStatusColeta(StatusColeta.EM_DESCARTE)
                }
            }
            StatusColeta.EM_DESCARTE -> {
                if (!isConfirmarEntrega) {
                    btn.setText(getString(R.string.confirmar_descarte))
                } else {
                    btn.setText(getString(R.string.finalizar_entrega))
                }

                // The first tap hides both info panels, shows the confirmation page and wires
                // focus handling for the code fields. Later taps validate the entered code.
                btn.setOnClickListener {
                    if (!isConfirmarEntrega) {
                        isConfirmarEntrega = true
                        binding.contentEmTransito.contentInfosRetirada.root.isVisible = false
                        binding.contentEmTransito.contentInfosEntrega.root.isVisible = false
                        binding.contentEmTransito.contentEmConfirmacao.root.isVisible = true
                        btn.setText(getString(R.string.finalizar_entrega))
                        setupCodigoEntry()
                    } else {
                        setupCodeValidationPage(binding.contentEmTransito.contentEmConfirmacao)
                    }
                }
            }

            else -> {
            }
        }
    }

    /**
     * Joins the trimmed text of the six fields in order; 1, 2, 3, 4, 5 and 6 give 123456. A match
     * with coleta.codigoValidacao confirms delivery. Otherwise the fields are cleared, focus
     * returns to the first one and an error is shown. The parameter shadows the binding property,
     * so this.binding reaches the status card.
     */
    private fun setupCodeValidationPage(binding: PageNovaColetaConfirmarDescarteBinding) {
        val etCodeValidation = listOf(
            binding.etCodigo1, binding.etCodigo2, binding.etCodigo3,
            binding.etCodigo4, binding.etCodigo5, binding.etCodigo6
        )

        val code = etCodeValidation.joinToString("") { it.text.toString().trim() }

        if (code == coleta.codigoValidacao) {
            efetuarPagamento()
        } else {
            etCodeValidation.forEach { it.setText("") }
            binding.etCodigo1.requestFocus()
            Utils.showStatus(this.binding.statusCard, getString(R.string.erro_codigo_invalido), UIMessageType.ERROR, true)
        }
    }

    private fun goToColetaDetails() {
        val action = EntregadorNovaColetaFragmentDirections
            .actionEntregadorNovaColetaFragmentToColetaDetailsFragment(coletaId)

        // Configura a navegação para não voltar para este fragmento
        val navOptions = NavOptions.Builder()
            .setPopUpTo(R.id.entregador_nova_coleta_fragment, true)
            .build()

        // Reached from renderContentFor when the status is ENTREGUE.
        findNavController().navigate(action, navOptions)
    }

    private fun observeViewModel() {
        // Every Coleta state ends with updateLoadingState and showMarker, so the overlay and the
        // marker always reflect the latest flags.
        viewModel.coletaState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ELixoState.Idle -> {
                    Log.d("NovaColetaFragment", "ColetaState: Idle")
                }

                is ELixoState.Loading -> {
                    Log.d("NovaColetaFragment", "ColetaState: Loading")
                    // Resetting both flags keeps the overlay up until a fresh result arrives.
                    isColetaLoaded = false
                    hasColetaError = false
                    binding.loadingOverlay.isVisible = true
                }

                is ELixoState.Error -> {
                    Log.e("ColetaFragment", "ColetaState: Error - ${state.message}")
                    // The error flag makes updateLoadingState hide the overlay even though nothing
                    // has loaded.
                    hasColetaError = true
                    Utils.showStatus(binding.statusCard, state.message, UIMessageType.ERROR, true)
                    binding.loadingOverlay.isVisible = false
                }

                is ELixoState.Success -> {

                    Log.d(
                        "NovaColetaFragment", "ColetaState: Success - Coleta ID: ${state.data.id}"
                    )
                    isColetaLoaded = true
                    hasColetaError = false
                    binding.loadingOverlay.isVisible = false

                    // coleta is assigned before renderContentFor and coletaLatLng before the
                    // showMarker call after this branch, because both read these values.
                    coleta = state.data
                    StatusCardUtils.showColetaStatusCard(
                        binding.containerCardColetaStatus, coleta.status, currentPerfil
                    )
                    infoAdapter.setColeta(coleta)
                    coletaLatLng = LatLng(
                        coleta.localizacaoColeta.latitude,
                        coleta.localizacaoColeta.longitude
                    )
                    // The title is rebuilt from the freshly loaded record on every Success.
                    setToolbar(coleta)
                    renderContentFor(coleta.status)
                }
            }
            updateLoadingState()
            showMarker()
        }

        viewModel.pontoDescarteState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ELixoState.Idle -> {
                    Log.d("NovaColetaFragment", "PontoDescarte: Idle")
                }

                is ELixoState.Loading -> {
                    Log.d("NovaColetaFragment", "PontoDescarte: Loading")
                    isPontoLoaded = false
                    hasPontoError = false
                    binding.loadingOverlay.isVisible = true
                }

                is ELixoState.Error -> {
                    Log.e("ColetaFragment", "PontoDescarte: Error - ${state.message}")
                    hasPontoError = true
                    Utils.showStatus(binding.statusCard, state.message, UIMessageType.ERROR, true)
                    binding.loadingOverlay.isVisible = false
                }

                is ELixoState.Success -> {
                    Log.d("NovaColetaFragment", "PontoDescarte: Success")
                    isPontoLoaded = true
                    hasPontoError = false
                    binding.loadingOverlay.isVisible = false

                    pontoDescarte = state.data
                    // The position is stored for showMarker, which runs after this branch.
                    pontoLatLng = LatLng(state.data.localizacao.latitude, state.data.localizacao.longitude)
                    infoAdapter.setPonto(pontoDescarte)
                    // The EM_DESCARTE panel needs pontoDescarte, so an arrival after the Coleta
                    // re-renders it. If the PontoDescarte comes first, the Coleta's own render
                    // covers it.
                    if (this::coleta.isInitialized) renderContentFor(coleta.status)
                }
            }
            updateLoadingState()
            showMarker()
        }

        // Route results do not take part in updateLoadingState; this observer only toggles the
        // overlay directly.
        viewModel.routeState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ELixoState.Idle -> {
                    Log.d("NovaColetaFragment", "RouteState: Idle")
                }

                is ELixoState.Loading -> {
                    Log.d("NovaColetaFragment", "RouteState: Loading")
                    binding.loadingOverlay.isVisible = true
                }

                is ELixoState.Error -> {
                    binding.loadingOverlay.isVisible = false
                    Log.e("NovaColetaFragment", "RouteState: Error - ${state.message}")
                    // Retrying asks for permissions again. On grant, onLocationPermissionsGranted
                    // fetches a location and requests the route anew.
                    AlertDialog.Builder(requireContext()).setTitle("Erro ao atualizar rota")
                        .setMessage(state.message)
                        .setPositiveButton("Tentar novamente") { _, _ -> requestLocationPermissions() }
                        .setNegativeButton("Cancelar") { d, _ -> d.dismiss() }.show()
                }

                is ELixoState.Success -> {
                    binding.loadingOverlay.isVisible = false
                    Log.d("NovaColetaFragment", "RouteState: Success")
                    // Without a map the route is dropped. Otherwise the old polyline is removed
                    // first, so only the latest route is shown.
                    map?.let {
                        routePolyline?.remove()
                        routePolyline = it.addPolyline(
                            PolylineOptions().addAll(state.data).width(8f)
                                .color(requireContext().getColor(R.color.md_theme_primary))
                        )
                    }
                }
            }
        }

        // The action button shows a spinner only while the state is Loading. An Error also stops
        // the accept button's spinner, and a Success carries the text shown in the status card.
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            binding.contentEmTransito.btnActionColeta.setLoading(state is ELixoState.Loading)

            if (state is ELixoState.Error) {
                binding.contentEmTransito.btnActionColeta.setLoading(false)
                binding.contentColetaDisponivel.btnAceitar.setLoading(false)
                Utils.showStatus(binding.statusCard, state.message, UIMessageType.ERROR, true)
            } else if (state is ELixoState.Success) {
                Utils.showStatus(binding.statusCard, state.data, UIMessageType.SUCCESS, true)
            }
        }
    }

    /**
     * Hides both panels, then shows only the one for the status. Going from EM_DESCARTE to
     * ENTREGUE, for example, clears isConfirmarEntrega and navigates to details. Statuses not
     * listed leave both panels hidden.
     */
    private fun renderContentFor(status: StatusColeta) {
        if (status != StatusColeta.EM_DESCARTE) {
            isConfirmarEntrega = false
        }

        binding.contentColetaDisponivel.root.isVisible = false
        binding.contentEmTransito.root.isVisible = false

        when (status) {
            StatusColeta.EM_COLETA, StatusColeta.EM_DESCARTE -> {
                binding.contentEmTransito.root.isVisible = true
                // Starts the location flow for the in-transit states; the route follows once
                // permission is granted.
                requestLocationPermissions()
                updateActionFor(status)
                setupOnTransitoContent(status)
            }

            StatusColeta.ACEITA -> {
                binding.contentColetaDisponivel.root.isVisible = true
                setupColetaDisponivelContent()
            }

            StatusColeta.ENTREGUE -> goToColetaDetails()

            else -> {

            }
        }
    }

    /**
     * Delegates the delivery confirmation for the loaded record to the view model.
     */
    private fun efetuarPagamento() {
        viewModel.confirmarEntrega(coleta)
    }

    /**
     * The title is the Coleta string resource, a colon and the record's elixoId.
     */
    private fun setToolbar(coleta: Coleta) {
        toolbar?.title =
            requireContext().getString(R.string.Coleta) + ": " + coleta.elixoId
    }

    /**
     * The accept spinner runs until the uiState observer reports an Error. Reject calls the view
     * model and leaves the screen right away, without waiting for a result.
     */
    private fun setupColetaDisponivelContent() {
        val content = binding.contentColetaDisponivel
        content.btnAceitar.setLoading(false)
        content.btnAceitar.setOnClickListener {
            content.btnAceitar.setLoading(true)
            viewModel.acceptColeta()
        }
        content.btnRejeitar.setOnClickListener {
            viewModel.rejectColeta()
            findNavController().navigateUp()
        }

        // The sheet is expanded, and the dots are built from the adapter's page count with page 0
        // marked active.
        sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        addDots(infoAdapter.itemCount)
        updateDots(0)

        content.viewPagerColetaDisponivel.apply {
            registerOnPageChangeCallback(onPageChangeCallback)
            adapter = infoAdapter
        }
    }

    /**
     * Binds either the pickup page (EM_COLETA) or the delivery page (EM_DESCARTE), each only when
     * its data is loaded. The other sections stay hidden.
     */
    private fun setupOnTransitoContent(status: StatusColeta) {
        val content = binding.contentEmTransito

        if (status == StatusColeta.EM_COLETA) {
            if (!this::coleta.isInitialized) {
                Log.d("NovaColetaFragment", "Coleta não inicializada.")
            } else {
                val bindingRetirada =
                    PageNovaColetaRetiradaBinding.bind(content.contentInfosRetirada.root)
                ColetaBinder.bindRetirada(
                    bindingRetirada, coleta, getFusedLocationClient()
                ) { hasLocationPermission() }

                content.contentInfosRetirada.root.isVisible = true
                content.contentInfosEntrega.root.isVisible = false
                content.contentEmConfirmacao.root.isVisible = false
            }
        } else if (status == StatusColeta.EM_DESCARTE) {
            if (!this::pontoDescarte.isInitialized) {
                Log.d("NovaColetaFragment", "PontoDescarte não inicializada.")
            } else {
                Log.d("NovaColetaFragment", "PontoDescarte inicializada.")

                val bindingEntrega = PageNovaColetaEntregaBinding.bind(content.contentInfosEntrega.root)
                ColetaBinder.bindEntrega(
                    bindingEntrega, pontoDescarte, getFusedLocationClient()
                ) { hasLocationPermission() }

                content.contentInfosRetirada.root.isVisible = false
                content.contentInfosEntrega.root.isVisible = true
                content.contentEmConfirmacao.root.isVisible = false
            }
        }

        // Without a known location the route is not requested here. The first fix in
        // onLocationPermissionsGranted requests it instead.
        if(!this::lastLatLong.isInitialized){
            Log.d("NovaColetaFragment", "Última localização não inicializada.")
            return
        }
        else{
            Log.d("NovaColetaFragment", "Última localização inicializada.")
            viewModel.requestRoute(lastLatLong)
        }
    }

    /**
     * For example, with the Coleta loaded, the map ready, the PontoDescarte still loading and no
     * error, the overlay is VISIBLE. If the PontoDescarte then fails, anyError is true and it
     * becomes GONE.
     */
    private fun updateLoadingState() {
        val allLoaded = isColetaLoaded && isPontoLoaded && isMapReady
        val anyError = hasColetaError || hasPontoError

        if (!allLoaded && !anyError) {
            binding.loadingOverlay.visibility = View.VISIBLE
            Log.d(
                "ColetaFragment",
                "Loading State: VISIBLE (Coleta Loaded: $isColetaLoaded, Ponto Loaded: $isPontoLoaded, Map Ready: $isMapReady)"
            )
        } else {
            binding.loadingOverlay.visibility = View.GONE
            Log.d(
                "ColetaFragment", "Loading State: GONE (All Loaded: $allLoaded, Any Error: $anyError)"
            )
        }
    }

    /**
     * With the pager visible, the RETIRADA page picks the Coleta position and any other page picks
     * the PontoDescarte. Otherwise the visible pickup panel picks the Coleta, and anything else
     * picks the PontoDescarte. A null choice removes the old marker and draws no new one.
     */
    private fun showMarker() {
        val map = this.map ?: return
        marker?.remove()
        val loc = if (binding.contentColetaDisponivel.root.isVisible) {
            if (binding.contentColetaDisponivel.viewPagerColetaDisponivel.currentItem == InfoPagerAdapter.RETIRADA) coletaLatLng else pontoLatLng
        } else {
            if (binding.contentEmTransito.contentInfosRetirada.root.isVisible) coletaLatLng else pontoLatLng
        }

        if (loc != null) {
            marker = map.addMarker(MarkerOptions().position(loc))
            // Zoom 15 centres the camera on the chosen position.
            map.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    loc, 15f
                )
            )
        }
    }

    /**
     * High-accuracy requests with an interval of 2 * 60 * 1000 = 120000 ms, two minutes. Results
     * arrive on the main looper; each non-null lastLocation goes to the view model, and a null one
     * is skipped.
     */
    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        // The callback of an earlier start is removed before a new one takes its place.
        stopLocationUpdates()
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                val loc = result.lastLocation ?: return
                viewModel.updateLocation(loc.latitude, loc.longitude)
            }
        }

        getFusedLocationClient().requestLocationUpdates(
            LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 2 * 60 * 1000L).build(),
            locationCallback, Looper.getMainLooper()
        )
    }

    /**
     * Called both before each new registration and from onDestroyView, so the callback from the
     * latest start is the one removed.
     */
    private fun stopLocationUpdates() {
        // Updates are only registered once location permission was granted
        if (!this::locationCallback.isInitialized) return
        getFusedLocationClient().removeLocationUpdates(locationCallback)
    }

    /**
     * Rebinding the pager's current page lets the adapter re-check permission. A single fix then
     * records lastLatLong, updates the view model and requests the first route.
     */
    @SuppressLint("MissingPermission")
    override fun onLocationPermissionsGranted() {
        Log.d("NovaColetaFragment", "onLocationPermissionsGranted")
        infoAdapter.notifyItemChanged(binding.contentColetaDisponivel.viewPagerColetaDisponivel.currentItem)

        fetchCurrentLocation({
            if (it != null) {
                lastLatLong = LatLng(it.latitude, it.longitude)
                viewModel.updateLocation(it.latitude, it.longitude)
                // Agora faz a primeira requisição de rota após conseguir a localização inicial
                viewModel.requestRoute(lastLatLong)
            }
        }, {
            // The failure callback can run after the view is gone; with no binding it returns
            // without showing the retry status.
            Utils.showStatus(
                _binding?.statusCard ?: return@fetchCurrentLocation,
                "Erro ao obter localização.",
                UIMessageType.ERROR,
                false,
                intent = "Tentar novamente",
                block = { requestLocationPermissions() }
            )
        })


        // Dispara atualizações contínuas
        startLocationUpdates()
    }

    /**
     * Denial only shows a warning; no location, route or updates are requested.
     */
    override fun onLocationPermissionsDenied() {
        Utils.showStatus(binding.statusCard, "Permissão de localização negada.", UIMessageType.WARNING, true)
    }

    /**
     * Moves focus along the six fields: a character in field index 2 moves focus to index 3, but
     * index 5 stays put. Delete in an empty field moves focus back, except in field index 0, where
     * the key is not consumed.
     */
    private fun setupCodigoEntry() {
        val b = binding.contentEmTransito.contentEmConfirmacao

        val codeFields = listOf(
            b.etCodigo1 to b.tilCodigo1,
            b.etCodigo2 to b.tilCodigo2,
            b.etCodigo3 to b.tilCodigo3,
            b.etCodigo4 to b.tilCodigo4,
            b.etCodigo5 to b.tilCodigo5,
            b.etCodigo6 to b.tilCodigo6
        )

        codeFields.forEachIndexed { index, (editText, textInputLayout) ->
            editText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Any edit clears the field's error state.
                    textInputLayout.isErrorEnabled = false
                    textInputLayout.error = null
                    if (s?.length == 1 && index < codeFields.lastIndex) {
                        codeFields[index + 1].first.requestFocus()
                    }
                }
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })

            editText.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                    if (editText.text.isNullOrEmpty() && index > 0) {
                        codeFields[index - 1].first.requestFocus()
                        // Returning true consumes the delete key so the field does not handle it
                        // as well.
                        true
                    } else {
                        false
                    }
                } else {
                    false
                }
            }
        }
    }

    /**
     * Updates are stopped and the page callback is removed before the binding is cleared, because
     * both steps still read the binding or the location client.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        stopLocationUpdates()
        binding.contentColetaDisponivel.viewPagerColetaDisponivel.unregisterOnPageChangeCallback(
            onPageChangeCallback
        )
        _binding = null
    }
}

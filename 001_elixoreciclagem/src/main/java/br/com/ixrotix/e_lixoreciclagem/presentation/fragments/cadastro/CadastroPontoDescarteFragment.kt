/*
 * Runs the form that registers a disposal point: text fields, a material picker that turns picks
 * into removable chips, and an address field fed by place suggestions, all sent to
 * CadastroPontoDescarteViewModel. onViewCreated wires the dropdown, error clearing, listeners and
 * LiveData observers, then asks for both location permissions; once they are granted, the address
 * watcher is attached and the last known location is fetched. The view model owns the material
 * selection, and its observer rebuilds the local available and selected lists and the chips from
 * it. The binding exists only between onCreateView and onDestroyView, so asynchronous callbacks
 * read _binding and stop when it is null.
 */
package br.com.ixrotix.e_lixoreciclagem.presentation.fragments.cadastro

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import br.com.ixrotix.e_lixoreciclagem.R
import br.com.ixrotix.e_lixoreciclagem.databinding.FragmentCadastroPontoDescarteBinding
import br.com.ixrotix.e_lixoreciclagem.presentation.adapter.PlacesSuggestionsAdapter
import br.com.ixrotix.e_lixoreciclagem.presentation.common.ELixoState
import br.com.ixrotix.e_lixoreciclagem.presentation.common.FormState
import br.com.ixrotix.e_lixoreciclagem.presentation.common.UIMessageType
import br.com.ixrotix.e_lixoreciclagem.presentation.viewmodel.CadastroPontoDescarteViewModel
import br.com.ixrotix.e_lixoreciclagem.utils.CnpjTextWatcher
import br.com.ixrotix.e_lixoreciclagem.utils.Enums
import br.com.ixrotix.e_lixoreciclagem.utils.PermissionUtils
import br.com.ixrotix.e_lixoreciclagem.utils.Utils
import br.com.ixrotix.e_lixoreciclagem.utils.autoClearErrorOnInput
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.chip.Chip
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class CadastroPontoDescarteFragment : Hilt_CadastroPontoDescarteFragment() {

    /**
     * Non-null only while the view exists; binding throws if used after onDestroyView, which is
     * why the location callbacks read this field instead.
     */
    private var _binding: FragmentCadastroPontoDescarteBinding? = null
    private val binding get() = _binding!!
    private val viewModel: CadastroPontoDescarteViewModel by viewModels()

    /**
     * Fixed list in enum order, used to rebuild the spinner's options each time the selection
     * changes.
     */
    private val materiaisBase = Enums.MaterialEletronico.entries.map { it.descricao }
    /**
     * The same list object backs materiaisAdapter and is changed in place, so the spinner picks up
     * changes after notifyDataSetChanged; its first entry is the placeholder string.
     */
    private val materiaisDisponiveis = mutableListOf<String>()
    /**
     * Copy of the view model's selectedMaterials, kept so the submit handler can read it.
     */
    private val materiaisSelecionados = mutableListOf<String>()
    private lateinit var materiaisAdapter: ArrayAdapter<String>

    /**
     * Created with the fragment rather than the view, so it outlives each view and is detached in
     * onDestroyView.
     */
    private val suggestionsAdapter = PlacesSuggestionsAdapter { prediction ->
        viewModel.onPlaceSelected(prediction)
    }
    private lateinit var locationLauncher: ActivityResultLauncher<Array<String>>
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentCadastroPontoDescarteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the user answers the system dialog; both permissions must be granted, so for
        // example fine denied and coarse granted goes to the settings dialog.
        locationLauncher = PermissionUtils.registerPermissionLauncher(this) { result ->
            if (result.values.all { it }) {
                setupPlaces()
                fetchCurrentLocation()
            } else {
                PermissionUtils.showSettingsDialog(requireContext())
            }
        }
        setupDropdown()
        setupFormValidation()
        setupListeners()
        observeViewModel()

        // onGranted runs the same two steps as the launcher's grant branch, so places and location
        // start whichever way the permissions are reported.
        PermissionUtils.checkAndRequest(
            activity = requireActivity() as ComponentActivity,
            launcher = locationLauncher,
            permissions = arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            onGranted = {
                setupPlaces()
                fetchCurrentLocation()
            }
        )
    }

    /**
     * The permission check is done through PermissionUtils, which lint cannot follow.
     */
    @SuppressLint("MissingPermission")
    private fun fetchCurrentLocation() {
        val context = requireContext()
        // Without the permissions the method returns silently; nothing is shown to the user.
        if (!PermissionUtils.hasPermissions(
                context, arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            )
        ) {
            return
        }

        // lastLocation gives null when no fix is cached, which is reported as a warning rather
        // than an error.
        fusedLocationClient.lastLocation
            .addOnSuccessListener { location ->
                if (location != null) {
                    val currentLatLng = LatLng(location.latitude, location.longitude)
                    viewModel.setCurrentLocation(currentLatLng)
                } else {
                    // The answer may come after the form is left; with no view, nothing is shown.
                    Utils.showStatus(
                        _binding?.statusCard ?: return@addOnSuccessListener,
                        "Erro ao obter a localização",
                        UIMessageType.WARNING,
                        true
                    )
                }
            }.addOnFailureListener { e ->
                Utils.showStatus(
                    _binding?.statusCard ?: return@addOnFailureListener,
                    "Erro ao obter a localização: ${e.message}",
                    UIMessageType.ERROR,
                    true
                )
            }
    }

    private fun setupDropdown() {
        materiaisDisponiveis.clear()
        // The placeholder sits at index 0 so the spinner opens on it; the add button compares
        // against the same string to reject it.
        materiaisDisponiveis.add(getString(R.string.selecione_material))
        materiaisDisponiveis.addAll(materiaisBase)

        materiaisAdapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item,
            materiaisDisponiveis
        ).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }

        binding.spinnerMaterial.adapter = materiaisAdapter
    }

    private fun setupFormValidation() {
        // The same six layouts that exibirErros writes to; the phone field gets no error there and
        // is not listed.
        listOf(
            binding.tilNome,
            binding.tilCnpj,
            binding.tilEmail,
            binding.tilSenha,
            binding.tilEndereco,
            binding.tilNumero
        ).forEach {
            it.autoClearErrorOnInput()
        }
    }

    private fun setupListeners() {
        binding.editCnpj.addTextChangedListener(CnpjTextWatcher(binding.editCnpj))

        binding.buttonAdicionar.setOnClickListener {
            // selectedItem is null when the adapter has no entries, for example after every
            // material is added, leaving only the placeholder… only when even that is gone.
            val selecionado = binding.spinnerMaterial.selectedItem?.toString()
            if (selecionado != null && selecionado != getString(R.string.selecione_material)) {
                // The local lists are not touched here; the change comes back through the
                // selectedMaterials observer.
                viewModel.onAddMaterial(selecionado)
            } else {
                Snackbar.make(
                    binding.root,
                    getString(R.string.material_nao_selecionado),
                    Snackbar.LENGTH_SHORT
                ).show()
            }
        }

        binding.buttonCadastrar.setOnClickListener {
            viewModel.onSubmit(
                nome = binding.editNome.text.toString(),
                cnpj = binding.editCnpj.text.toString(),
                email = binding.editEmail.text.toString(),
                celular = binding.editCelular.text.toString(),
                senha = binding.editSenha.text.toString(),
                endereco = binding.editEndereco.text.toString(),
                numero = binding.editNumero.text.toString(),
                materiais = materiaisSelecionados.toList()
            )
        }

        binding.placeSuggestions.apply {
            adapter = suggestionsAdapter
            val divider = DividerItemDecoration(context, RecyclerView.VERTICAL)
            // If the drawable is missing, the divider keeps its default look.
            ContextCompat.getDrawable(context, R.drawable.custom_divider)?.let {
                divider.setDrawable(it)
            }
            addItemDecoration(divider)
        }
    }

    private fun observeViewModel() {
        viewModel.addressSuggestions.observe(viewLifecycleOwner) { predictions ->
            binding.placeSuggestions.isVisible = predictions.isNotEmpty()
            suggestionsAdapter.submitList(predictions)
        }

        viewModel.formState.observe(viewLifecycleOwner) { state ->
            if (state is FormState.Invalid) exibirErros(state.fieldErrors)
        }

        // Success does not re-enable the inputs, while Error does, so a finished form stays
        // locked.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ELixoState.Idle -> Unit
                is ELixoState.Loading -> showLoading()
                is ELixoState.Success -> showSuccess()
                is ELixoState.Error -> showError(state.message)
            }
        }

        // Rebuilt from scratch each time: with base [A, B, C] and selection [B], the spinner shows
        // [placeholder, A, C] and one chip for B.
        viewModel.selectedMaterials.observe(viewLifecycleOwner) { selecionados ->
            materiaisSelecionados.clear()
            materiaisSelecionados.addAll(selecionados)

            // Atualiza lista disponível
            materiaisDisponiveis.clear()
            materiaisDisponiveis.add(getString(R.string.selecione_material))
            materiaisDisponiveis.addAll(materiaisBase)
            materiaisDisponiveis.removeAll(selecionados.toSet())
            materiaisAdapter.notifyDataSetChanged()

            binding.chipGroupMateriais.removeAllViews()
            selecionados.forEach { adicionarChip(it) }
        }

        // Leaving the address field hides suggestions even if the last list was not empty.
        binding.editEndereco.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                binding.placeSuggestions.visibility = View.GONE
            }
        }
        viewModel.selectedAddress.observe(viewLifecycleOwner) { local ->
            binding.editEndereco.clearFocus()
            binding.editEndereco.setText(local.endereco)
            binding.tilNumero.visibility = View.VISIBLE
            binding.editNumero.requestFocus()
        }
    }

    /**
     * buttonCadastrar is not in setInputsEnabled's list; its state is set through setLoading.
     */
    private fun showLoading() {
        setInputsEnabled(false)
        binding.buttonCadastrar.setLoading(true)
    }

    /**
     * Inputs stay disabled after success, so the form cannot be sent again from here.
     */
    private fun showSuccess() {
        val message = getString(R.string.cadastro_realizado_com_sucesso)
        Utils.showStatus(binding.statusCard, message, UIMessageType.SUCCESS, true)
        binding.buttonCadastrar.setLoading(false)
    }

    private fun showError(message: String) {
        setInputsEnabled(true)
        Utils.showStatus(binding.statusCard, message, UIMessageType.ERROR, true)
        binding.buttonCadastrar.setLoading(false)
    }

    /**
     * A key absent from the map gives null, which clears that field's error, so each Invalid state
     * both sets and clears errors.
     */
    private fun exibirErros(erros: Map<String, String>) {
        binding.tilNome.error = erros["nome"]
        binding.tilCnpj.error = erros["cnpj"]
        binding.tilEmail.error = erros["email"]
        binding.tilSenha.error = erros["senha"]
        binding.tilEndereco.error = erros["endereco"]
        binding.tilNumero.error = erros["numero"]
    }

    private fun adicionarChip(material: String) {
        // The chip style comes from the themed context, since defStyleAttr is passed as 0.
        val chip = Chip(
            ContextThemeWrapper(requireContext(), R.style.Widget_ELixo_ChipStyle), null, 0
        ).apply {
            text = material
            isCloseIconVisible = true
            // Removal goes through the view model; the selectedMaterials observer then removes
            // this chip and puts the material back in the spinner.
            setOnCloseIconClickListener { viewModel.onRemoveMaterial(material) }
        }
        binding.chipGroupMateriais.addView(chip)
    }

    private fun setInputsEnabled(isEnabled: Boolean) {
        listOf(
            binding.editNome,
            binding.editCnpj,
            binding.editEmail,
            binding.editCelular,
            binding.editSenha,
            binding.editEndereco,
            binding.editNumero,
            binding.spinnerMaterial,
            binding.buttonAdicionar
        ).forEach { it.isEnabled = isEnabled }
    }

    /**
     * Attached only after the location permissions are granted, so without them typing an address
     * requests no suggestions.
     */
    private fun setupPlaces() {
        binding.editEndereco.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Guards against text set in code, such as the address filled in after a
                // suggestion is picked.
                if (binding.editEndereco.hasFocus()) {
                    viewModel.onInputAddressQuery(s.toString())
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so the list lets it go.
        binding.placeSuggestions.adapter = null
        // Cleared so callbacks that arrive later, such as the location listeners, find null and
        // show nothing.
        _binding = null
    }
}

/*
 * Lets a user ask a disposal point to collect waste, using a PontoDescarte passed in the fragment
 * arguments. onViewCreated fills the point's details and the list of accepted materials, wires the
 * observers and input listeners, then asks for location permission. The ViewModel owns the address
 * suggestions, the chosen address, the list of materials added so far and the request state. The
 * fragment mirrors that state in the views and keeps the dropdown of materials that are still
 * available in step with it. Sending the request first shows a dialog about contacting the point,
 * and a successful request goes to the collection's details screen.
 */
package br.com.ixrotix.e_lixoreciclagem.presentation.fragments.usuario

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.ixrotix.e_lixoreciclagem.R
import br.com.ixrotix.e_lixoreciclagem.core.BaseLocationFragment
import br.com.ixrotix.e_lixoreciclagem.databinding.FragmentUsuarioSolicitacaoColetaBinding
import br.com.ixrotix.e_lixoreciclagem.domain.model.MaterialColeta
import br.com.ixrotix.e_lixoreciclagem.domain.model.PontoDescarte
import br.com.ixrotix.e_lixoreciclagem.presentation.adapter.MaterialColetaAdapter
import br.com.ixrotix.e_lixoreciclagem.presentation.adapter.PlacesSuggestionsAdapter
import br.com.ixrotix.e_lixoreciclagem.presentation.common.ELixoState
import br.com.ixrotix.e_lixoreciclagem.presentation.common.FormState
import br.com.ixrotix.e_lixoreciclagem.presentation.common.LastItemExcludingDividerItemDecoration
import br.com.ixrotix.e_lixoreciclagem.presentation.common.UIMessageType
import br.com.ixrotix.e_lixoreciclagem.presentation.viewmodel.SolicitacaoColetaViewModel
import br.com.ixrotix.e_lixoreciclagem.utils.Utils
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

/**
 * The annotation names BaseLocationFragment as the class that Hilt_SolicitacaoColetaFragment
 * extends, so the location hooks overridden below come from that base.
 */
@AndroidEntryPoint(BaseLocationFragment::class)
class SolicitacaoColetaFragment : Hilt_SolicitacaoColetaFragment() {

    private var _binding: FragmentUsuarioSolicitacaoColetaBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; at any other time the !! throws.
     */
    private val binding get() = _binding!!

    private val viewModel: SolicitacaoColetaViewModel by viewModels()
    private var pontoDescarte: PontoDescarte? = null
    private lateinit var materiaisDisponiveisAdapter: ArrayAdapter<String>
    private lateinit var selecionadosAdapter: MaterialColetaAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // From API 33 the typed getParcelable overload is used; older versions fall back to the
        // deprecated untyped call.
        pontoDescarte = if (Build.VERSION.SDK_INT >= 33)
            requireArguments().getParcelable("arg_ponto_descarte", PontoDescarte::class.java)
        else
            @Suppress("DEPRECATION") requireArguments().getParcelable("arg_ponto_descarte")

        // Without a disposal point the form has nothing to work with, so the host activity is
        // closed.
        if (pontoDescarte == null) {
            requireActivity().finish(); return
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentUsuarioSolicitacaoColetaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPontoInfos()
        setupRecyclerMateriaisSelecionados()
        observeAll()
        setupInputListeners()
        requestLocationPermissions()
    }

    fun observeAll() {
        // Autocomplete
        viewModel.addressSuggestions.observe(viewLifecycleOwner) { preds ->
            val show = preds.isNotEmpty() && binding.editEndereco.hasFocus()

            binding.placeSuggestionsColeta.isVisible = show

            // Alimenta o adapter do RecyclerView com a nova lista
            (binding.placeSuggestionsColeta.adapter as PlacesSuggestionsAdapter).submitList(preds)
        }

        // Number and complement become visible only after an address has been picked, and focus
        // then moves to the number field.
        viewModel.selectedAddress.observe(viewLifecycleOwner) { loc ->
            binding.editEndereco.setText(loc.endereco)
            // Exibe os campos de número e complemento agora que o endereço foi selecionado
            binding.tilNumero.isVisible = true
            binding.tilComplemento.isVisible = true
            binding.editNumero.requestFocus()
        }

        // Mapeia a lista de trabalho do ViewModel para a UI de selecionados
        viewModel.materiaisColeta.observe(viewLifecycleOwner) { itens ->
            if (itens.isEmpty()) {
                binding.tvTitleContainerMateriaisColeta.isVisible = false
                binding.containerItensColeta.isVisible = false
            } else {
                binding.tvTitleContainerMateriaisColeta.isVisible = true
                binding.containerItensColeta.isVisible = true
                selecionadosAdapter.submitList(itens)
            }
        }

        // Only Invalid is handled here. Field errors are cleared by the text listeners, not by a
        // later valid state.
        viewModel.formState.observe(viewLifecycleOwner) { formStateHolder ->
            if(formStateHolder is FormState.Invalid){
                showErrors(formStateHolder)
            }
        }

        // Every state change updates the enabled flags and the button's loading look, so both
        // reset as soon as Loading ends.
        viewModel.state.observe(viewLifecycleOwner) {uiState ->

            setInputsEnabled(uiState !is ELixoState.Loading)
            binding.btnSolicitarColeta.setLoading(uiState is ELixoState.Loading)

            // Success carries the new coleta's id.
            if(uiState is ELixoState.Success) goToColetaDetails(uiState.data)

            if (uiState is ELixoState.Error) {
                Utils.showStatus(binding.statusCard, uiState.message, UIMessageType.ERROR, false, "OK", null)
            }
        }
    }

    private fun setupRecyclerMateriaisSelecionados() {
        // The removal callback must update the ViewModel and also return the name to the dropdown,
        // so the material can be chosen again.
        selecionadosAdapter = MaterialColetaAdapter ({ materialParaRemover ->
                // 1. Remove do ViewModel (fonte da verdade)
                viewModel.onRemoveMaterial(materialParaRemover)
                // 2. Adiciona de volta no adapter de seleção
                materiaisDisponiveisAdapter.add(materialParaRemover.name)
                // 3. Reabre o dropdown de materiais
                binding.autoCompleteMateriaisDisponiveis.showDropDown()
            }, false )

        binding.rvMateriaisSelecionados.apply {
            adapter = selecionadosAdapter
            layoutManager = LinearLayoutManager(context)
            // The divider decoration is added only if the drawable resolves.
            AppCompatResources.getDrawable(requireContext(), R.drawable.custom_divider)?.let { drawable ->
                addItemDecoration(
                    LastItemExcludingDividerItemDecoration(
                        divider = drawable,
                        spaceBetweenItems = 1
                    )
                )
            }
        }
    }

    private fun setupInputListeners() = binding.run {
        editEndereco.doAfterTextChanged { s ->
            tilEndereco.error = null
            // Somente dispara buscas se o campo estiver focado

            if(editEndereco.hasFocus()) {
                viewModel.onInputAddressQuery(s.toString())
            }
        }

        // Limpa erro do número enquanto o usuário digita
        editNumero.doAfterTextChanged {
            tilNumero.error = null
        }

        etQuantidadeResiduo.doAfterTextChanged {
            tilQuantidadeResiduo.error = null
        }

        autoCompleteMateriaisDisponiveis.setOnItemClickListener { _, _, _, _ ->
            tilSpinnerMaterialResiduo.error = null
        }

        placeSuggestionsColeta.adapter = PlacesSuggestionsAdapter(
            onSuggestionSelected = viewModel::onSuggestionSelected
        )

        btnAdicionarResiduo.setOnClickListener {
            validarEAdicionar()
        }

        // Whichever button the user picks in the dialog, the request is sent. Only numero and
        // complemento are read from the fields here.
        btnSolicitarColeta.setOnClickListener {
            pontoDescarte?.let { ponto ->
                exibirDialogoContatoPonto(ponto.celular) {
                    val numero = binding.editNumero.text.toString()
                    val complemento = binding.editComplemento.text.toString()

                    viewModel.solicitarColeta(
                    numero = numero,
                    complemento = complemento,
                    pontoDescarte = ponto
                    )
                }
            }
        }
    }

    private fun openWhatsApp(numero: String) {
        // For example, "(11) 90000-0000" becomes "11900000000" and then "5511900000000". A number
        // that already starts with 55 is left as it is.
        val cleaned = numero.filter { it.isDigit() }
        val phone = if (cleaned.startsWith("55")) cleaned else "55$cleaned"
        val url = "https://api.whatsapp.com/send?phone=$phone"
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // ActivityNotFoundException is thrown when no installed app can handle the link, and it is
        // reported in a Snackbar.
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Snackbar.make(binding.root, "WhatsApp não instalado neste dispositivo.", Snackbar.LENGTH_LONG).show()
        }
    }

    private fun exibirDialogoContatoPonto(numero: String, onConfirm: () -> Unit) {
        AlertDialog.Builder(requireContext())
            .setTitle("Contato com o Ponto de Descarte")
            .setMessage(
                "Sugerimos entrar em contato com o ponto a fim de evitar eventuais problemas."
            )
            .setPositiveButton("Abrir WhatsApp") { _, _ ->
                openWhatsApp(numero)
                // The link is opened before onConfirm, so the request is sent while the app is in
                // the background.
                onConfirm()
            }
            .setNegativeButton("Cancelar"){ _, _ -> onConfirm() }
            .setCancelable(false)
            .show()
    }

    private fun showErrors(invalidForm: FormState.Invalid) = binding.run {
        // A key that is missing from fieldErrors gives null, which also clears any older error on
        // that field.
        tilEndereco.error = invalidForm.fieldErrors["endereco"]
        tilNumero.error = invalidForm.fieldErrors["numero"]
        // The materials error has no field of its own, so it goes to the status card with a period
        // added.
        invalidForm.fieldErrors["materiais"]?.let { message ->
            Utils.showStatus(statusCard, "$message.", UIMessageType.ERROR, false, "OK", null)
        }
    }

    private fun setupPontoInfos() = binding.run {
        pontoDescarte?.let { ponto ->
            tvNomePontoDescarte.text = ponto.name
            tvEnderecoPontoDescarte.text = ponto.localizacao.endereco
            // Usamos join para uma formatação limpa de listas
            tvMateriaisAceitosPontoDescarte.text = getString(R.string.materiais_aceitos_prefix, ponto.materiaisAceitos.joinToString(", "))

            // A copy of the accepted materials is handed to the adapter, which later add and remove
            // calls change. This must run before setupInputListeners and before any removal
            // callback uses materiaisDisponiveisAdapter.
            materiaisDisponiveisAdapter = ArrayAdapter(
                requireContext(),
                R.layout.item_spinner_material,
                ponto.materiaisAceitos.toMutableList()
            )
            binding.autoCompleteMateriaisDisponiveis.setAdapter(materiaisDisponiveisAdapter)

        }
    }

    /**
     * Validates the material and quantity, hands a MaterialColeta to the ViewModel, then removes
     * that material from the dropdown so it can't be added twice.
     */
    private fun validarEAdicionar() {
        val materialNome = binding.autoCompleteMateriaisDisponiveis.text?.toString() ?: ""
        val qtdString = binding.etQuantidadeResiduo.text?.toString()
        var isValid = true
        // Blank or non-numeric input becomes 0. For example, "abc" gives 0 and fails the check
        // below, while "3" gives 3.
        val qtd = qtdString?.toIntOrNull() ?: 0

        // When every accepted material has already been added, this returns before any other check
        // runs.
        if (materiaisDisponiveisAdapter.isEmpty) {
            // Exibe o erro no campo de seleção de material
            binding.autoCompleteMateriaisDisponiveis.error = "Não há outros materiais disponíveis"
            return
        }

        // Validação de Quantidade
        if (qtd <= 0) {
            binding.tilQuantidadeResiduo.error = "Deve ser maior que zero."
            isValid = false
        }

        if(materialNome.isBlank()){
            binding.tilSpinnerMaterialResiduo.error = "Selecione um material"
            isValid = false
        }

        // Both the quantity and the material checks run before this point, so both errors can
        // appear at once.
        if(isValid){
            viewModel.onAddMaterial(
                MaterialColeta(
                    name = materialNome,
                    quantity = qtd,
                    observation = binding.etObservacoes.text?.toString()
                )
            )

            // The removal callback in setupRecyclerMateriaisSelecionados adds the name back.
            materiaisDisponiveisAdapter.remove(materialNome)

            binding.etQuantidadeResiduo.text?.clear()
            binding.etObservacoes.text?.clear()

            // Passing false clears the field without running the dropdown filter.
            binding.autoCompleteMateriaisDisponiveis.setText("", false)

        }
    }

    /**
     * btnSolicitarColeta is not in this list; its loading state is set separately in the state
     * observer.
     */
    private fun setInputsEnabled(enabled : Boolean) = binding.run {
        editEndereco.isEnabled = enabled
        editNumero.isEnabled = enabled
        editComplemento.isEnabled = enabled
        autoCompleteMateriaisDisponiveis.isEnabled = enabled
        etQuantidadeResiduo.isEnabled = enabled
        etObservacoes.isEnabled = enabled
        btnAdicionarResiduo.isEnabled = enabled
    }

    private fun goToColetaDetails(coletaId: String){
        // Popping up to this destination with inclusive removes the form from the back stack, so
        // Back from the details screen skips it.
        val navOptions = NavOptions.Builder()
            .setPopUpTo(R.id.solicitar_coleta_fragment, inclusive = true)
            .build()

        findNavController().navigate(
            SolicitacaoColetaFragmentDirections.actionSolicitacaoColetaToColetaDetails(coletaId),
            navOptions
        )
    }

    override fun onLocationPermissionsGranted() {
        // A null location is ignored. Only a failure shows a status message.
        fetchCurrentLocation(
            onSuccess = { location ->
                if (location != null) viewModel.setCurrentLocation(location)
            },
            onFailure = {
                Utils.showStatus(binding.statusCard, "Erro ao obter localização.", UIMessageType.ERROR, true)
            }
        )
    }

    override fun onLocationPermissionsDenied() {
        Utils.showStatus(binding.statusCard, "Permissão de localização negada.", UIMessageType.WARNING, true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view hierarchy, which no longer exists after
        // onDestroyView.
        _binding = null
    }
}

/*
 * Runs a user sign-up form: it sets up input masks, a plate filter and error clearing on the
 * fields, then reads them on the button press and passes them to the view model with the profile
 * chosen in the radio group. Results come back through two LiveData streams: formState sets or
 * clears the error on each field, and state drives the loading, success and error feedback. The
 * binding is valid only between onCreateView and onDestroyView, so every helper must run inside
 * that window. The plate field shows only for the delivery profile, and switching profile clears
 * all errors.
 */
package br.com.ixrotix.e_lixoreciclagem.presentation.fragments.cadastro

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import br.com.ixrotix.e_lixoreciclagem.R
import br.com.ixrotix.e_lixoreciclagem.databinding.FragmentCadastroUsuarioBinding
import br.com.ixrotix.e_lixoreciclagem.presentation.common.ELixoState
import br.com.ixrotix.e_lixoreciclagem.presentation.common.FormState
import br.com.ixrotix.e_lixoreciclagem.presentation.common.UIMessageType
import br.com.ixrotix.e_lixoreciclagem.presentation.viewmodel.CadastroUsuarioViewModel
import br.com.ixrotix.e_lixoreciclagem.utils.CPFTextWatcher
import br.com.ixrotix.e_lixoreciclagem.utils.Enums
import br.com.ixrotix.e_lixoreciclagem.utils.StringUtils
import br.com.ixrotix.e_lixoreciclagem.utils.Utils
import br.com.ixrotix.e_lixoreciclagem.utils.autoClearErrorOnInput
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint(Fragment::class)
class CadastroUsuariosFragment : Hilt_CadastroUsuariosFragment() {

    private var _binding: FragmentCadastroUsuarioBinding? = null
    /**
     * This non-null getter throws if it is used after onDestroyView has nulled the backing field,
     * so no callback may outlive the view.
     */
    private val binding get() = _binding!!
    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes
     * while the binding is recreated.
     */
    private val viewModel: CadastroUsuarioViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = FragmentCadastroUsuarioBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListeners()
        observeFormState()
        observeViewModel()

        // Inicializa estado
        updateLayoutForUserType(false)
    }

    private fun setupListeners() {
        // Máscaras
        StringUtils.addCelularMask(binding.inputCelular, binding.tilCelular)
        // The watcher gets the same EditText it listens to, so it can rewrite the text as it is
        // typed.
        binding.inputCpf.addTextChangedListener(CPFTextWatcher(binding.inputCpf))

        // Placa
        binding.inputPlaca.filters = arrayOf(
            InputFilter.LengthFilter(7),
            InputFilter { source, _, _, _, _, _ ->
                if (source.matches(Regex("[a-zA-Z0-9]*")))
                    // LengthFilter runs first and caps the plate at 7 characters. This filter then
                    // uppercases any chunk that holds only letters and digits and drops the whole
                    // chunk otherwise: pasting "abc1234" gives "ABC1234", while pasting "abc-123"
                    // inserts nothing.
                    source.toString().uppercase(Locale.getDefault())
                else ""
            }
        )

        // Limpa erro ao digitar
        binding.tilNome.autoClearErrorOnInput()
        // tilCelular gets no auto-clear here, so its error goes away only through limparErros.
        binding.tilCpf.autoClearErrorOnInput()
        binding.tilEmail.autoClearErrorOnInput()
        binding.tilSenha.autoClearErrorOnInput()
        binding.tilPlaca.autoClearErrorOnInput()

        // Botão cadastrar
        binding.buttonCadastrar.setOnClickListener {

            // Anything other than the delivery radio maps to USUARIO.
            val perfil = if (binding.radioEntregador.isChecked)
                Enums.TipoPerfil.ENTREGADOR
            else
                Enums.TipoPerfil.USUARIO

            // Fields are sent as typed, including any mask characters the watchers added. The
            // plate is sent only for ENTREGADOR, and null is passed otherwise, even if the hidden
            // field still holds text.
            viewModel.cadastrarUsuario(
                nome = binding.inputNome.text.toString(),
                cpf = binding.inputCpf.text.toString(),
                email = binding.inputEmail.text.toString(),
                celular = binding.inputCelular.text.toString(),
                senha = binding.inputSenha.text.toString(),
                perfil = perfil,
                placa = if (perfil == Enums.TipoPerfil.ENTREGADOR)
                    binding.inputPlaca.text.toString()
                else null
            )
        }

        // Alternância entre radios
        binding.radioGroupPerfil.setOnCheckedChangeListener { _, checkedId ->
            val isEntregador = checkedId == R.id.radio_entregador

            // Clearing errors before hiding the plate field stops a stale plate error from showing
            // when the field appears again.
            limparErros()
            updateLayoutForUserType(isEntregador)
        }
    }


    // =====================================================================
    // FORM STATE
    // =====================================================================

    private fun observeFormState() {
        // viewLifecycleOwner ties the observer to the view, so it stops before _binding is nulled
        // and does not stack up when the view is recreated.
        viewModel.formState.observe(viewLifecycleOwner) { state ->
            when (state) {

                is FormState.Valid -> limparErros()

                is FormState.Invalid -> exibirErros(state.fieldErrors)
            }
        }
    }


    // =====================================================================
    // ESTADO FINAL ELIXO
    // =====================================================================

    private fun observeViewModel() {
        // Any other state falls into else and leaves the screen unchanged.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {

                is ELixoState.Loading -> showLoading()
                is ELixoState.Success -> showSuccess()
                is ELixoState.Error -> showError(state.message)
                else -> Unit
            }
        }
    }

    private fun showLoading() {
        // Inputs stay disabled while the request runs, and showError turns them back on.
        setInputsEnabled(false)
        binding.buttonCadastrar.setLoading(true)
    }

    private fun showSuccess() {

        Utils.showStatus(
            binding.statusCard,
            getString(R.string.cadastro_realizado_com_sucesso),
            UIMessageType.SUCCESS,
            autoHide = true
        )

        // Resetar estado
        binding.buttonCadastrar.setLoading(false)
    }

    private fun showError(message: String) {

        // Turning the inputs back on lets the user correct the data and submit again.
        setInputsEnabled(true)

        Utils.showStatus(
            binding.statusCard,
            message,
            UIMessageType.ERROR,
            autoHide = true
        )

        binding.buttonCadastrar.setLoading(false)
    }


    // =====================================================================
    // FUNÇÕES AUXILIARES
    // =====================================================================

    private fun updateLayoutForUserType(isEntregador: Boolean) {
        // GONE removes the field from the layout so the form closes up, and onViewCreated passes
        // false so it starts hidden.
        binding.tilPlaca.visibility =
            if (isEntregador) View.VISIBLE else View.GONE
    }

    /**
     * The plate input is included even when it is hidden, so its enabled state stays in step with
     * the other fields.
     */
    private fun setInputsEnabled(enabled: Boolean) = with(binding) {
        inputNome.isEnabled = enabled
        inputEmail.isEnabled = enabled
        inputCelular.isEnabled = enabled
        inputCpf.isEnabled = enabled
        inputSenha.isEnabled = enabled
        inputPlaca.isEnabled = enabled
    }

    private fun limparErros() = with(binding) {
        tilNome.error = null
        tilCpf.error = null
        tilEmail.error = null
        tilCelular.error = null
        tilSenha.error = null
        tilPlaca.error = null
    }

    /**
     * Each field reads its own key, and a missing key gives null, which clears that field's error.
     * So each map replaces all earlier errors instead of merging with them.
     */
    private fun exibirErros(errors: Map<String, String>) = with(binding) {
        tilNome.error = errors["nome"]
        tilCpf.error = errors["cpf"]
        tilEmail.error = errors["email"]
        tilCelular.error = errors["celular"]
        tilSenha.error = errors["senha"]
        tilPlaca.error = errors["placa"]
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the views be collected while the fragment instance may still
        // be kept on the back stack.
        _binding = null
    }
}

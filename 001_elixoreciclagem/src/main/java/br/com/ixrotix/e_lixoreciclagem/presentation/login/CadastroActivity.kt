/*
 * Hosts sign-up and swaps the form in its container with a fragment transaction each time a toggle
 * button becomes checked. On first creation it shows the usuário form. After recreation the
 * fragment manager restores whichever form was shown, so no new one is added.
 */
package br.com.ixrotix.e_lixoreciclagem.presentation.login

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import br.com.ixrotix.e_lixoreciclagem.R
import br.com.ixrotix.e_lixoreciclagem.databinding.ActivityCadastroBinding
import br.com.ixrotix.e_lixoreciclagem.presentation.fragments.cadastro.CadastroPontoDescarteFragment
import br.com.ixrotix.e_lixoreciclagem.presentation.fragments.cadastro.CadastroUsuariosFragment
import dagger.hilt.android.AndroidEntryPoint

/** Sign-up: the toggle picks the usuário/entregador form or the ponto de descarte form. */
@AndroidEntryPoint(AppCompatActivity::class)
class CadastroActivity : Hilt_CadastroActivity() {

    private lateinit var binding: ActivityCadastroBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCadastroBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toggleTipoCadastro.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (isChecked) {
                // Unchecking also fires this listener; handling only the checked event gives one
                // replace per switch. Any id other than the ponto button selects the usuário form.
                mostrar(if (checkedId == R.id.button_ponto_descarte) CadastroPontoDescarteFragment() else CadastroUsuariosFragment())
            }
        }
        if (savedInstanceState == null) mostrar(CadastroUsuariosFragment())
    }

    private fun mostrar(fragment: Fragment) = supportFragmentManager.commit {
        // replace discards the current form instance, so values typed in it are lost at each
        // switch.
        replace(R.id.container_cadastro, fragment)
    }
}

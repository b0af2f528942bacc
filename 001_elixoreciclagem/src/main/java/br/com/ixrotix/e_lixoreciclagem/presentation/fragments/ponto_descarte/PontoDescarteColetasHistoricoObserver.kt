/*
 * Shows the collection-history list for a ponto de descarte screen. observe() subscribes to the
 * fragment view model's coletasHistorico LiveData, tied to the fragment's view lifecycle owner.
 * Each ELixoState it receives sets the visibility of the progress bar, swipe-refresh spinner,
 * RecyclerView and message TextView. The observer reads the fragment's binding, adapter and view
 * model directly, so call observe() only once the view exists and those members are set up. In the
 * Error state, the Snackbar's retry action calls viewModel.refresh(), and the resulting states
 * come back through this same observer.
 */
package br.com.ixrotix.e_lixoreciclagem.presentation.fragments.ponto_descarte

import android.view.View
import br.com.ixrotix.e_lixoreciclagem.R
import br.com.ixrotix.e_lixoreciclagem.presentation.common.ELixoState
import com.google.android.material.snackbar.Snackbar

internal class PontoDescarteColetasHistoricoObserver(
    private val fragment: PontoDescarteColetasFragment
) {
    fun observe() {
        fragment.viewModel.coletasHistorico.observe(fragment.viewLifecycleOwner) { state ->
            when (state) {
                is ELixoState.Loading -> {
                    if (fragment.binding.swipeRefreshHistorico.isRefreshing) {
                        // Já está exibindo o SwipeRefresh, não mostrar a barra de progresso
                        fragment.binding.progressBarHistorico.visibility = View.GONE
                    } else {
                        fragment.binding.progressBarHistorico.visibility = View.VISIBLE
                    }
                    // While loading, the list and message are hidden, so earlier results or error
                    // text do not show under the spinner.
                    fragment.binding.rvPontoColetasHistorico.visibility = View.GONE
                    fragment.binding.tvPontoSemColetasHistorico.visibility = View.GONE
                }
                is ELixoState.Success -> {
                    fragment.binding.swipeRefreshHistorico.isRefreshing = false
                    fragment.binding.progressBarHistorico.visibility = View.GONE

                    // An empty list counts as success. It shows a "nothing found" message instead
                    // of an empty RecyclerView.
                    if (state.data.isEmpty()) {
                        // Mostra mensagem vazia
                        fragment.binding.tvPontoSemColetasHistorico.text = fragment.getString(R.string.nenhuma_coleta_encontrada)
                        fragment.binding.tvPontoSemColetasHistorico.visibility = View.VISIBLE
                        fragment.binding.rvPontoColetasHistorico.visibility = View.GONE
                    } else {
                        // Exibe dados
                        fragment.binding.rvPontoColetasHistorico.visibility = View.VISIBLE
                        fragment.coletaAdapter.submitList(state.data)
                    }
                }
                is ELixoState.Error -> {
                    fragment.binding.swipeRefreshHistorico.isRefreshing = false
                    fragment.binding.progressBarHistorico.visibility = View.GONE
                    // LENGTH_INDEFINITE keeps the Snackbar up until it is dismissed or retry is
                    // tapped.
                    Snackbar.make(fragment.binding.root, state.message, Snackbar.LENGTH_INDEFINITE)
                        .setAction(fragment.getString(R.string.tentar_novamente)) { fragment.viewModel.refresh() }
                        .show()
                    fragment.binding.rvPontoColetasHistorico.visibility = View.GONE
                    // The error is also shown inline, through the error_prefix format string with
                    // state.message as its argument.
                    fragment.binding.tvPontoSemColetasHistorico.text =
                        fragment.getString(R.string.error_prefix, state.message)
                    fragment.binding.tvPontoSemColetasHistorico.visibility = View.VISIBLE
                }
                is ELixoState.Idle -> {
                    // Idle hides every view and clears any refresh spinner, leaving a blank
                    // screen.
                    fragment.binding.swipeRefreshHistorico.isRefreshing = false
                    fragment.binding.progressBarHistorico.visibility = View.GONE
                    fragment.binding.rvPontoColetasHistorico.visibility = View.GONE
                    fragment.binding.tvPontoSemColetasHistorico.visibility = View.GONE
                }
            }
        }
    }
}

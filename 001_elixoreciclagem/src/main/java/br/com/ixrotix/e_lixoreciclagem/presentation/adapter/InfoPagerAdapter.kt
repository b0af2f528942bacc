/*
 * Adapter for a coleta offered to a courier, with two pages: RETIRADA shows where to collect it
 * and ENTREGA shows the ponto that receives it. The coleta and the ponto arrive separately through
 * their setters, and each setter refreshes only its own page. Binding is delegated to
 * ColetaBinder, along with the location client and the permission check.
 */
package br.com.ixrotix.e_lixoreciclagem.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import br.com.ixrotix.e_lixoreciclagem.databinding.PageNovaColetaEntregaBinding
import br.com.ixrotix.e_lixoreciclagem.databinding.PageNovaColetaRetiradaBinding
import br.com.ixrotix.e_lixoreciclagem.domain.model.Coleta
import br.com.ixrotix.e_lixoreciclagem.domain.model.PontoDescarte
import br.com.ixrotix.e_lixoreciclagem.presentation.common.bottomsheet.ColetaBinder
import com.google.android.gms.location.FusedLocationProviderClient

/** The pages of an available coleta: page 0 where to pick it up, page 1 the ponto where to deliver it. */
class InfoPagerAdapter(
    private val client: FusedLocationProviderClient,
    private val hasPermission: () -> Boolean
) : RecyclerView.Adapter<InfoPagerAdapter.PageViewHolder>() {

    class PageViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Both are null until set. A page bound before its data arrives stays as inflated until its
     * setter triggers a rebind.
     */
    private var coleta: Coleta? = null
    private var ponto: PontoDescarte? = null

    fun setColeta(coleta: Coleta) {
        this.coleta = coleta
        notifyItemChanged(RETIRADA)
    }

    fun setPonto(ponto: PontoDescarte) {
        this.ponto = ponto
        notifyItemChanged(ENTREGA)
    }

    /**
     * There are always two pages, whether or not their data is set.
     */
    override fun getItemCount() = 2

    /**
     * The position doubles as the view type, so page 0 (RETIRADA) and page 1 (ENTREGA) each
     * inflate their own binding.
     */
    override fun getItemViewType(position: Int) = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return PageViewHolder(
            if (viewType == RETIRADA) PageNovaColetaRetiradaBinding.inflate(inflater, parent, false)
            else PageNovaColetaEntregaBinding.inflate(inflater, parent, false)
        )
    }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        // Chooses the binder by binding class rather than by position.
        when (val b = holder.binding) {
            is PageNovaColetaRetiradaBinding -> coleta?.let { ColetaBinder.bindRetirada(b, it, client, hasPermission) }
            is PageNovaColetaEntregaBinding -> ponto?.let { ColetaBinder.bindEntrega(b, it, client, hasPermission) }
        }
    }

    companion object {
        const val RETIRADA = 0
        const val ENTREGA = 1
    }
}

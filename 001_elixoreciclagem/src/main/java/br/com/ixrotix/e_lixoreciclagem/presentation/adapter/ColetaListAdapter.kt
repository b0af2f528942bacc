/*
 * RecyclerView adapter that shows coletas as cards from ColetaCardUIModel. DiffUtil works out
 * changes between submitted lists, and a tap on a card reports its model to the caller.
 */
package br.com.ixrotix.e_lixoreciclagem.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import br.com.ixrotix.e_lixoreciclagem.databinding.ItemColetaBinding
import br.com.ixrotix.e_lixoreciclagem.presentation.common.ColetaCardUIModel
import br.com.ixrotix.e_lixoreciclagem.utils.StatusCardUtils

class ColetaListAdapter(
    private val onClick: (ColetaCardUIModel) -> Unit
) : ListAdapter<ColetaCardUIModel, ColetaListAdapter.ViewHolder>(DIFF) {

    class ViewHolder(val binding: ItemColetaBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemColetaBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val card = getItem(position)
        with(holder.binding) {
            tvColetaCodigo.text = card.elixoId
            tvColetaStatus.setText(StatusCardUtils.statusLabel(card.status))
            tvColetaEndereco.text = card.endereco
            tvColetaMateriais.text = card.materiais
            tvColetaDistancia.text = card.distancia
            // Hides the distance line for cards built without a distance.
            tvColetaDistancia.isVisible = card.distancia != null
            // The listener captures this card, so a holder that is rebound reports its new item.
            root.setOnClickListener { onClick(card) }
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<ColetaCardUIModel>() {
            // The same id means the same coleta. Content uses the data class equals, so any
            // changed field, such as status, rebinds the row.
            override fun areItemsTheSame(a: ColetaCardUIModel, b: ColetaCardUIModel) = a.id == b.id
            override fun areContentsTheSame(a: ColetaCardUIModel, b: ColetaCardUIModel) = a == b
        }
    }
}

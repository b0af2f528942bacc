/*
 * List adapter for a coleta's materials, diffed by DiffUtil. Each row shows the name, the quantity
 * and an optional observation. Unless the adapter is read-only, each row also has a remove button
 * that hands the material back to onRemove.
 */
package br.com.ixrotix.e_lixoreciclagem.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import br.com.ixrotix.e_lixoreciclagem.R
import br.com.ixrotix.e_lixoreciclagem.databinding.ItemMaterialColetaBinding
import br.com.ixrotix.e_lixoreciclagem.domain.model.MaterialColeta

/** The materials of a coleta; somenteLeitura hides the remove button. */
class MaterialColetaAdapter(
    private val onRemove: (MaterialColeta) -> Unit,
    private val somenteLeitura: Boolean
) : ListAdapter<MaterialColeta, MaterialColetaAdapter.ViewHolder>(DIFF) {

    class ViewHolder(val binding: ItemMaterialColetaBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemMaterialColetaBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val material = getItem(position)
        with(holder.binding) {
            tvMaterialNome.text = material.name
            // The quantity is formatted into the quantidade_prefix string resource.
            tvMaterialQuantidade.text = root.context.getString(R.string.quantidade_prefix, material.quantity)
            tvMaterialObservacao.text = material.observation
            // A null or blank observation hides its line.
            tvMaterialObservacao.isVisible = !material.observation.isNullOrBlank()
            // In read-only mode the button is hidden, though its listener is still attached below.
            btnRemoverMaterial.isVisible = !somenteLeitura
            btnRemoverMaterial.setOnClickListener { onRemove(material) }
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<MaterialColeta>() {
            // Rows are matched by name, so a material whose quantity or observation changes is
            // treated as the same row and rebound.
            override fun areItemsTheSame(a: MaterialColeta, b: MaterialColeta) = a.name == b.name
            override fun areContentsTheSame(a: MaterialColeta, b: MaterialColeta) = a == b
        }
    }
}

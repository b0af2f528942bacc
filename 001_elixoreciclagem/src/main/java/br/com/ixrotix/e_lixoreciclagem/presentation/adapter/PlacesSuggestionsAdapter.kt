/*
 * Adapter that lists place autocomplete predictions. Each row shows the primary and secondary text
 * and reports a tapped prediction to onSuggestionSelected.
 */
package br.com.ixrotix.e_lixoreciclagem.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import br.com.ixrotix.e_lixoreciclagem.databinding.ItemPlaceSuggestionBinding
import com.google.android.libraries.places.api.model.AutocompletePrediction

class PlacesSuggestionsAdapter(
    private val onSuggestionSelected: (AutocompletePrediction) -> Unit
) : ListAdapter<AutocompletePrediction, PlacesSuggestionsAdapter.ViewHolder>(DIFF) {

    class ViewHolder(val binding: ItemPlaceSuggestionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemPlaceSuggestionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val prediction = getItem(position)
        /**
         * Passing null as the style returns the text without any highlight spans.
         */
        holder.binding.placeSuggestion.text = prediction.getPrimaryText(null)
        holder.binding.textSecondaryPlace.text = prediction.getSecondaryText(null)
        holder.binding.root.setOnClickListener { onSuggestionSelected(prediction) }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<AutocompletePrediction>() {
            override fun areItemsTheSame(a: AutocompletePrediction, b: AutocompletePrediction) = a.placeId == b.placeId
            // Content is also compared by place id, so an item that keeps its id is never rebound,
            // even if its texts differ.
            override fun areContentsTheSame(a: AutocompletePrediction, b: AutocompletePrediction) = a.placeId == b.placeId
        }
    }
}

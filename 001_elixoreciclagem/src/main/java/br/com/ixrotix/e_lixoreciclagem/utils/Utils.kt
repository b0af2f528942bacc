package br.com.ixrotix.e_lixoreciclagem.utils

import br.com.ixrotix.e_lixoreciclagem.presentation.common.StatusCardView
import br.com.ixrotix.e_lixoreciclagem.presentation.common.UIMessageType

object Utils {

    /**
     * Shows a message on a status card; autoHide hides it after a moment, intent is the label of
     * an action button and block what it does.
     */
    fun showStatus(
        statusCard: StatusCardView,
        message: String,
        type: UIMessageType,
        autoHide: Boolean = true,
        intent: String? = null,
        block: (() -> Unit)? = null
    ) = statusCard.setStatus(message, type, autoHide, intent, block)
}

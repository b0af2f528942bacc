/*
 * Shows a themed message card that fades in, can hide itself after a delay, and fades out when
 * closed. setStatus maps a UIMessageType to theme colour attributes, resolves them, and fills in
 * the text and the optional action button before starting the fade-in. The auto-hide timer posts
 * one shared hideRunnable on the inner card, and the fade-out started by hide() removes it again.
 * The view starts GONE, so nothing appears until setStatus is called.
 */
package br.com.ixrotix.e_lixoreciclagem.presentation.common

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import br.com.ixrotix.e_lixoreciclagem.databinding.ViewStatusCardBinding
import com.google.android.material.R
import com.google.android.material.color.MaterialColors

class StatusCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ViewStatusCardBinding =
        ViewStatusCardBinding.inflate(LayoutInflater.from(context), this)

    private val hideRunnable = Runnable {
        hide()
    }

    init {
        visibility = GONE
    }

    fun setStatus(
        message: String,
        type: UIMessageType,
        isDelayed: Boolean = true,
        actionText: String? = null,
        actionCallback: (() -> Unit)? = null
    ) {

        // Each type picks the background, text and stroke attributes in that order; for example,
        // ERROR gives a colorErrorContainer background, colorOnErrorContainer text and a
        // colorError stroke.
        val (bgColorAttr, textColorAttr, strokeColorAttr) = when (type) {
            UIMessageType.SUCCESS -> Triple(
                R.attr.colorSecondaryContainer,
                R.attr.colorPrimary,
                R.attr.colorSecondary
            )

            UIMessageType.WARNING -> Triple(
                R.attr.colorTertiaryContainer,
                R.attr.colorOnTertiaryContainer,
                R.attr.colorTertiary
            )

            UIMessageType.ERROR -> Triple(
                R.attr.colorErrorContainer,
                R.attr.colorOnErrorContainer,
                R.attr.colorError
            )

            UIMessageType.INFO -> Triple(
                R.attr.colorSurfaceVariant,
                R.attr.colorOnSurfaceVariant,
                R.attr.colorPrimary
            )
        }

        // If an attribute does not resolve, the colour falls back to transparent (0) for the
        // background, black for the text and gray for the stroke.
        val bgColor = MaterialColors.getColor(context, bgColorAttr, 0)
        val textColor = MaterialColors.getColor(context, textColorAttr, Color.BLACK)
        val strokeColor = MaterialColors.getColor(context, strokeColorAttr, Color.GRAY)

        binding.btnClose.setOnClickListener {
            hide()
        }

        binding.textStatus.text = message
        binding.textStatus.setTextColor(textColor)

        binding.cardStatus.setCardBackgroundColor(bgColor)
        binding.cardStatus.strokeColor = strokeColor
        // The stroke width is in raw pixels, not dp.
        binding.cardStatus.strokeWidth = 2

        // Configura o botão
        if (!actionText.isNullOrBlank()) {
            binding.btnStatus.text = actionText
            // With text but no callback, the action button only closes the card; when a callback
            // is given, the card is not hidden by that tap.
            if (actionCallback != null) {
                binding.btnStatus.setOnClickListener {
                    actionCallback()
                }
            } else {
                binding.btnStatus.setOnClickListener { hide() }
            }
            binding.btnStatus.visibility = View.VISIBLE
        } else {
            binding.btnStatus.visibility = View.GONE
            // The listener is cleared so a callback set by an earlier call cannot fire on the
            // hidden button.
            binding.btnStatus.setOnClickListener(null)
        }

        // Alpha is reset to 0 so every call restarts the 600 ms fade-in, even when the card is
        // already visible.
        alpha = 0f
        visibility = VISIBLE
        animate()
            .alpha(1f)
            .setDuration(600)
            .start()

        if (isDelayed) {
            // Auto-hide after 2 s; an earlier pending hide is removed first so it cannot fire sooner.
            binding.cardStatus.removeCallbacks(hideRunnable)
            binding.cardStatus.postDelayed(hideRunnable, 2000L)
        } else {
            // A status shown without a delay stays until it is closed, so a hide still pending
            // from an earlier delayed call is cancelled.
            binding.cardStatus.removeCallbacks(hideRunnable)
        }
    }

    fun hide() {
        animate()
            .alpha(0f)
            .setDuration(600)
            .withEndAction {
                visibility = GONE
                // Alpha goes back to 1 once the view is GONE, so a later plain visibility change
                // shows it fully opaque.
                alpha = 1f
                binding.cardStatus.removeCallbacks(hideRunnable)
            }
            .start()
    }
}

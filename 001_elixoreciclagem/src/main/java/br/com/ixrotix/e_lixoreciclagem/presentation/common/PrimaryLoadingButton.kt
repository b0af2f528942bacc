package br.com.ixrotix.e_lixoreciclagem.presentation.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import br.com.ixrotix.e_lixoreciclagem.R
import com.google.android.material.button.MaterialButton

/**
 * Primary button with progress indicator.
 */
class PrimaryLoadingButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val button: MaterialButton
    private val progress: View
    /**
     * Text restored when loading ends: the XML attribute, or the last text given to setText.
     */
    private var mText: String

    init {
        LayoutInflater.from(context).inflate(R.layout.view_primary_button_loading, this, true)
        button = findViewById(R.id.inner_button)
        progress = findViewById(R.id.inner_progress)

        val a = context.obtainStyledAttributes(attrs, R.styleable.PrimaryLoadingButton, 0, 0)
        // A missing android:text attribute yields an empty label rather than null.
        mText = a.getString(R.styleable.PrimaryLoadingButton_android_text) ?: ""
        button.text = mText
        // The TypedArray must be recycled after reading; reading from it afterwards is not
        // allowed.
        a.recycle()
    }

    fun setLoading(isLoading: Boolean) {
        progress.visibility = if (isLoading) View.VISIBLE else View.GONE
        // While loading the label is cleared so only the progress indicator shows; it comes back
        // afterwards.
        button.text = if (isLoading) "" else mText
        button.isEnabled = !isLoading
    }

    fun setText(text: String) {
        mText = text
        button.text = text
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        button.isEnabled = enabled
    }

    override fun setOnClickListener(l: OnClickListener?) {
        // Clicks go to the inner button, so disabling it during loading also blocks the listener.
        button.setOnClickListener(l)
    }
}

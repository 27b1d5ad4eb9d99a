package app.background.tasks

import android.os.Bundle
import androidx.viewbinding.ViewBinding

/**
 * A screen built from its view binding: the binding is inflated from the type argument, set as
 * the content view, and initViews() sets the screen up.
 */
abstract class BaseActivity<VB : ViewBinding> : BindingActivity() {
    /**
     * The cast is unchecked. It holds because the holder inflates the type argument this subclass
     * gives.
     */
    @Suppress("UNCHECKED_CAST")
    val binding: VB
        get() = super.binding.value as VB

    abstract fun initViews()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first access inflates the binding here, before initViews reads it.
        setContentView(binding.root)
        initViews()
    }
}

package app.offline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.background.tasks.BindingHolder

/**
 * A tab or page built from its view binding: initViews() sets the view up once it exists, and
 * loadData() runs each time the page is resumed, which for pager tabs is when the page is shown.
 */
abstract class BaseBindingFragment<VB : ViewBinding> : Fragment() {
    /**
     * binding is usable only once onCreateView has inflated it. initViews and loadData both run
     * after that.
     */
    private val holder = BindingHolder(this, BaseBindingFragment::class.java)

    @Suppress("UNCHECKED_CAST")
    val binding: VB
        get() = holder.value as VB

    abstract fun initViews()

    abstract fun loadData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return holder.inflateInto(inflater, container).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs once for each created view, so again when the view is rebuilt from the back stack.
        initViews()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not once, so each subclass's load must be safe to repeat.
        loadData()
    }
}

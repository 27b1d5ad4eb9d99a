// Replacement for drake BRV's BindingAdapter (com.github.liangjingkanji:BRV): binds models to their item layouts in a RecyclerView.
package com.drake.brv

import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Modifier
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * The item layout of a model comes from the layout function registered for its class ([typePool])
 * or for an interface it implements ([interfacePool]); the layout id is the view type. Footers
 * follow the models. Click handlers registered by view id are set on each bound row.
 */
open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    @JvmField
    val typePool = LinkedHashMap<KType, Any?.(Int) -> Int>()

    @JvmField
    val interfacePool = LinkedHashMap<KType, Any?.(Int) -> Int>()

    /** [typePool] under its shrunk name. */
    @JvmField
    val p = typePool

    /** [interfacePool] under its shrunk name. */
    @JvmField
    val q = interfacePool

    @JvmField
    var onBind: (BindingViewHolder.() -> Unit)? = null

    /** Runs when a row's view holder is created, with the view type. */
    @JvmField
    var l: (BindingViewHolder.(Int) -> Unit)? = null

    /** Runs instead of a full bind when a row is changed with payloads. */
    @JvmField
    var m: (BindingViewHolder.(List<Any>) -> Unit)? = null

    private val clickListeners = LinkedHashMap<Int, Pair<BindingViewHolder.(Int) -> Unit, Boolean>>()
    private val longClickListeners = LinkedHashMap<Int, BindingViewHolder.(Int) -> Boolean>()

    private val footers = ArrayList<Any?>()

    private var _models: MutableList<Any?>? = null

    /** The models, footers left out. Setting them replaces the list and refreshes every row. */
    var models: List<Any?>?
        get() = _models
        set(value) {
            _models = when (value) {
                null -> null
                is ArrayList -> value
                else -> ArrayList(value)
            }
            notifyDataSetChanged()
        }

    val mutable: MutableList<Any?>
        get() = _models ?: throw NullPointerException("[BindingAdapter.models] is null, no data")

    private val modelCount: Int
        get() = _models?.size ?: 0

    inline fun <reified M> addType(@LayoutRes layout: Int) {
        val pool = if (Modifier.isInterface(M::class.java.modifiers)) interfacePool else typePool
        pool[typeOf<M>()] = { layout }
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    fun onClick(@IdRes id: Int, block: BindingViewHolder.(Int) -> Unit) {
        clickListeners[id] = block to false
    }

    /** [onClick] under its shrunk name. */
    fun i(@IdRes id: Int, block: BindingViewHolder.(Int) -> Unit) = onClick(id, block)

    /** A click on the view with this id; a second click within 500 ms of the last is dropped. */
    fun Int.onFastClick(block: BindingViewHolder.(Int) -> Unit) {
        clickListeners[this] = block to true
    }

    /** A long press on the view with this id; the block tells whether it was consumed. */
    fun Int.onLongClick(block: BindingViewHolder.(Int) -> Boolean) {
        longClickListeners[this] = block
    }

    fun addFooter(model: Any?) {
        footers.add(model)
        notifyItemInserted(itemCount - 1)
    }

    /** Inserts models at [index] of the model list (at its end when -1). */
    fun addModels(models: List<Any?>?, index: Int = -1) {
        if (models.isNullOrEmpty()) return
        val list = _models ?: ArrayList<Any?>().also { _models = it }
        val at = if (index == -1 || index > list.size) list.size else index
        list.addAll(at, models)
        notifyItemRangeInserted(at, models.size)
    }

    fun getModel(position: Int): Any? {
        val count = modelCount
        return if (position < count) _models!![position] else footers[position - count]
    }

    override fun getItemCount(): Int = modelCount + footers.size

    override fun getItemViewType(position: Int): Int {
        val model = getModel(position)
        val type = model?.javaClass
        val layout = typePool.entries.firstOrNull { (it.key.classifier as? KClass<*>)?.java == type }?.value
            ?: interfacePool.entries.firstOrNull { (it.key.classifier as? KClass<*>)?.java?.isInstance(model) == true }?.value
            ?: throw NoSuchElementException("No item layout registered for model type ${type?.name} at $position")
        return layout.invoke(model, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val holder = BindingViewHolder(itemView)
        l?.invoke(holder, viewType)
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(getModel(position))
        onBind?.invoke(holder)
        holder.attachListeners()
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int, payloads: MutableList<Any>) {
        val onPayload = m
        if (payloads.isNotEmpty() && onPayload != null) {
            holder.bind(getModel(position))
            onPayload.invoke(holder, payloads)
        } else {
            onBindViewHolder(holder, position)
        }
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        @JvmField
        val context: Context = itemView.context

        /** [context] under its shrunk name. */
        @JvmField
        val b: Context = context

        /** The view binding the callers cache on the row. */
        @JvmField
        var viewBinding: ViewBinding? = null

        private var model: Any? = null
        private var lastClickTime = 0L

        internal fun bind(model: Any?) {
            this.model = model
        }

        /** The position in the model list: the adapter position. */
        val modelPosition: Int
            get() = layoutPosition

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = model as M

        /** [getModel] under its shrunk name. */
        fun d(): Any? = model

        fun getContext(): Context = context

        fun getViewBinding(): ViewBinding? = viewBinding

        fun setViewBinding(binding: ViewBinding?) {
            viewBinding = binding
        }

        @Suppress("UNCHECKED_CAST")
        fun <V : View?> findView(@IdRes id: Int): V = itemView.findViewById<View>(id) as V

        internal fun attachListeners() {
            for ((id, entry) in clickListeners) {
                val (block, throttled) = entry
                itemView.findViewById<View>(id)?.setOnClickListener {
                    val now = SystemClock.elapsedRealtime()
                    if (throttled && now - lastClickTime < 500) return@setOnClickListener
                    lastClickTime = now
                    block.invoke(this, id)
                }
            }
            for ((id, block) in longClickListeners) {
                itemView.findViewById<View>(id)?.setOnLongClickListener { block.invoke(this, id) }
            }
        }
    }

    companion object {
        /** [addFooter] under its shrunk name. */
        @JvmStatic
        fun a(adapter: BindingAdapter, model: Any?) = adapter.addFooter(model)
    }
}

// Replacement for drake BRV's BindingAdapter (com.github.liangjingkanji:BRV): binds models to their item layouts in a RecyclerView.
package com.drake.brv

import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import adapter.StableItem
import java.lang.reflect.Modifier
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * The item layout of a model comes from the layout function registered for its class ([typePool])
 * or for an interface it implements ([interfacePool]); the layout id is the view type. Footers
 * follow the models. Click handlers registered by view id are set on each bound row. A model that is
 * a [StableItem] gives its row id. The callers name the same pools and callbacks in several ways:
 * each name below is kept beside the first.
 */
open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** Layout functions by model class, keyed by its KType or KClass. */
    @JvmField
    val typePool = LinkedHashMap<Any, Any?.(Int) -> Int>()

    /** Layout functions by the interface a model implements, keyed by its KType or KClass. */
    @JvmField
    val interfacePool = LinkedHashMap<Any, Any?.(Int) -> Int>()

    @JvmField
    val classMap = typePool

    @JvmField
    val typeMap = typePool

    @JvmField
    val classBinders = typePool

    @JvmField
    val classBindings = typePool

    @JvmField
    val interfaceMap = interfacePool

    @JvmField
    val interfaceTypeMap = interfacePool

    @JvmField
    val interfaceBinders = interfacePool

    @JvmField
    val interfaceBindings = interfacePool

    /** [typePool] under its shrunk name. */
    @JvmField
    val p = typePool

    /** [interfacePool] under its shrunk name. */
    @JvmField
    val q = interfacePool

    @JvmField
    var onBind: (BindingViewHolder.() -> Unit)? = null

    @JvmField
    var binder: (BindingViewHolder.() -> Unit)? = null

    @JvmField
    var bindAction: (BindingViewHolder.() -> Unit)? = null

    @JvmField
    var itemAction: (BindingViewHolder.() -> Unit)? = null

    /** Runs when a row's view holder is created, with the view type. */
    @JvmField
    var l: (BindingViewHolder.(Int) -> Unit)? = null

    @JvmField
    var onCreate: (BindingViewHolder.(Int) -> Unit)? = null

    @JvmField
    var creator: (BindingViewHolder.(Int) -> Unit)? = null

    @JvmField
    var actionHandler: (BindingViewHolder.(Int) -> Unit)? = null

    @JvmField
    var listHandler: (BindingViewHolder.(Int) -> Unit)? = null

    /** [onBind] under its shrunk name: the callers' row binders. */
    @JvmField
    var m: (BindingViewHolder.() -> Unit)? = null

    private val clickListeners = LinkedHashMap<Int, Pair<BindingViewHolder.(Int) -> Unit, Boolean>>()
    /** Long-press handlers by view id; a press is consumed unless the handler answers false. */
    @JvmField
    val listeners = LinkedHashMap<Int, BindingViewHolder.(Int) -> Any?>()

    private val footers = ArrayList<Any?>()

    /** The model list itself, null until models are set. */
    @JvmField
    var items: MutableList<Any?>? = null

    /** The models; a failure when none were set. */
    fun getItems(): List<Any?> = items ?: throw NullPointerException("[BindingAdapter.models] is null, no data")

    /** The models, none when none were set. */
    fun e(): List<Any?> = items.orEmpty()

    /** The models, footers left out. Setting them replaces the list and refreshes every row. */
    var models: List<Any?>?
        get() = items
        set(value) {
            items = when (value) {
                null -> null
                is ArrayList -> value
                else -> ArrayList(value)
            }
            notifyDataSetChanged()
        }

    /** Tells [submitModels] which old and new models are the same item and whether it changed. */
    @JvmField
    var diffCallback: DiffUtil.ItemCallback<Any?> = object : DiffUtil.ItemCallback<Any?>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
        override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
    }

    /** Model lists handed in while a diff was being dispatched; cleared once it is. */
    @JvmField
    val pendingUpdates = ArrayList<List<Any?>?>()

    /** Set to let the next diff dispatch pass without a further refresh. */
    @JvmField
    var skipNextUpdate = false

    /** Replaces the models and notifies only the rows that the diff against the old ones changed. */
    fun submitModels(models: List<Any?>?) {
        val old = items.orEmpty()
        val new = models.orEmpty()
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = new.size
            override fun areItemsTheSame(o: Int, n: Int) = same(old[o], new[n], diffCallback::areItemsTheSame)
            override fun areContentsTheSame(o: Int, n: Int) = same(old[o], new[n], diffCallback::areContentsTheSame)
        })
        setData(this, models)
        result.dispatchUpdatesTo(this)
        pendingUpdates.clear()
    }

    private fun same(a: Any?, b: Any?, test: (Any, Any) -> Boolean) = if (a == null || b == null) a == b else test(a, b)

    val mutable: MutableList<Any?>
        get() = items ?: throw NullPointerException("[BindingAdapter.models] is null, no data")

    private val modelCount: Int
        get() = items?.size ?: 0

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

    fun setOnClick(@IdRes id: Int, block: BindingViewHolder.(Int) -> Unit) = onClick(id, block)

    fun addClickListener(@IdRes id: Int, block: BindingViewHolder.(Int) -> Unit) = onClick(id, block)

    /** The same click on each of these views. */
    fun addItemClick(ids: IntArray, block: BindingViewHolder.(Int) -> Unit) {
        for (id in ids) onClick(id, block)
    }

    /** A click on the view with this id; a second click within 500 ms of the last is dropped. */
    fun Int.onFastClick(block: BindingViewHolder.(Int) -> Unit) {
        clickListeners[this] = block to true
    }

    /** A long press on the view with this id; the block tells whether it was consumed. */
    fun Int.onLongClick(block: BindingViewHolder.(Int) -> Boolean) {
        listeners[this] = block
    }

    fun addFooter(model: Any?) {
        footers.add(model)
        notifyItemInserted(itemCount - 1)
    }

    /** Inserts models at [index] of the model list (at its end when -1). */
    fun addModels(models: List<Any?>?, index: Int = -1) {
        if (models.isNullOrEmpty()) return
        val list = items ?: ArrayList<Any?>().also { items = it }
        val at = if (index == -1 || index > list.size) list.size else index
        list.addAll(at, models)
        notifyItemRangeInserted(at, models.size)
    }

    fun getModel(position: Int): Any? {
        val count = modelCount
        return if (position < count) items!![position] else footers[position - count]
    }

    override fun getItemCount(): Int = modelCount + footers.size

    override fun getItemId(position: Int): Long = (getModel(position) as? StableItem)?.itemId ?: RecyclerView.NO_ID

    override fun getItemViewType(position: Int): Int {
        val model = getModel(position)
        val type = model?.javaClass
        val layout = typePool.entries.firstOrNull { it.key.javaClassOfKey() == type }?.value
            ?: interfacePool.entries.firstOrNull { it.key.javaClassOfKey()?.isInstance(model) == true }?.value
            ?: throw NoSuchElementException("No item layout registered for model type ${type?.name} at $position")
        return layout.invoke(model, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val holder = BindingViewHolder(itemView)
        for (block in listOf(l, onCreate, creator, actionHandler, listHandler)) block?.invoke(holder, viewType)
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(getModel(position))
        for (block in listOf(onBind, binder, bindAction, itemAction, m)) block?.invoke(holder)
        holder.attachListeners()
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int, payloads: MutableList<Any>) {
        // Payloads are dropped here and the whole row is bound again; BRV hands them to its
        // onPayload callback.
        onBindViewHolder(holder, position)
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        @JvmField
        val context: Context = itemView.context

        /** [context] under its shrunk name. */
        @JvmField
        val b: Context = context

        /** The view binding the callers cache on the row; each caller keeps it under one of these names. */
        @JvmField
        var viewBinding: ViewBinding? = null

        @JvmField
        var bindingCache: ViewBinding? = null

        @JvmField
        var cachedBinding: ViewBinding? = null

        @JvmField
        var cache: ViewBinding? = null

        @JvmField
        var tag: ViewBinding? = null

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

        fun getItem(): Any? = model

        fun getItemPosition(): Int = modelPosition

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
            for ((id, block) in listeners) {
                itemView.findViewById<View>(id)?.setOnLongClickListener { block.invoke(this, id) != false }
            }
        }
    }

    companion object {
        /** [addFooter] under its shrunk name. */
        @JvmStatic
        fun a(adapter: BindingAdapter, model: Any?) = adapter.addFooter(model)

        @JvmStatic
        fun addModel(adapter: BindingAdapter, model: Any?) = adapter.addFooter(model)

        /** Sets the models without notifying the rows (a diff does that). */
        @JvmStatic
        fun setData(adapter: BindingAdapter, models: List<Any?>?) {
            adapter.items = models?.let { it as? ArrayList ?: ArrayList(it) }
        }

        private fun Any.javaClassOfKey(): Class<*>? = when (this) {
            is KType -> (classifier as? KClass<*>)?.java
            is KClass<*> -> java
            else -> null
        }
    }
}

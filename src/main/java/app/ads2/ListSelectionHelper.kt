/*
 * Top-level helpers for binding album and song rows in a BindingAdapter list, registering row
 * clicks, resolving theme attributes, picking enum values, and choosing type serializers. Both
 * bind functions create a view binding by reflection, cache it on the holder, start a Coil cover
 * load and fill text from the holder's SongEntity. The serializer helpers work together:
 * serializersForTypes builds one serializer per type argument, and createSerializer uses that list
 * to build a container serializer. Only suppressLayoutSupported is shared state, read and cleared
 * by setLayoutSuppressed.
 */
@file:JvmName("ListSelectionHelper")

package app.ads2

import android.content.Context
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import app.background.tasks.ListClickHandler
import app.ads.AdConfigChecker
import serializers.ArraySerializer
import serializers.CollectionSerializer
import serializers.MapSerializer
import serializers.PairSerializer
import serializers.SerializerRegistry
import serializers.SerializersModule
import serializers.TripleSerializer
import serializers.TypeSerializer
import com.drake.brv.BindingAdapter
import app.localmedia.LocalMediaClickHandler
import app.player.songs.SongBindCoroutine
import app.utils.AppUtils
import com.raldeza.player.R
import com.raldeza.player.data.model.SongEntity
import com.raldeza.player.databinding.ItemAlbumBinding
import com.raldeza.player.databinding.ItemSongBinding
import java.io.DataInputStream
import java.io.InputStream
import java.io.Serializable
import java.lang.reflect.InvocationTargetException
import java.util.UUID
import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * Starts true and is only set false, by setLayoutSuppressed, after a NoSuchMethodError below API
 * 29, so later calls stop retrying.
 */
@JvmField
var suppressLayoutSupported: Boolean = true

fun bindAlbumItem(holder: BindingAdapter.BindingViewHolder) {
    // The binding is created once through reflection and cached on the holder.
    val cachedBinding = holder.viewBinding ?: try {
        (ItemAlbumBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, holder.itemView) as? ItemAlbumBinding)
            .also { holder.viewBinding = it }
    } catch (e: InvocationTargetException) {
        // A failing bind yields null, and the row is then left unbound by the return below.
        null
    }
    val binding = cachedBinding as? ItemAlbumBinding ?: return
    val song = holder.getModel<SongEntity>()
    val ivImage = binding.ivImage
    val coverUrl = song.coverUrl
    // The cover load is enqueued asynchronously, and the same icon shows while loading and on
    // failure.
    val imageLoader = coil.Coil.imageLoader(ivImage.context)
    val requestBuilder = coil.request.ImageRequest.Builder(ivImage.context)
    requestBuilder.data(coverUrl)
    requestBuilder.target(ivImage)
    requestBuilder.placeholder(R.drawable.icon)
    requestBuilder.error(R.drawable.icon)
    val imageRequest = requestBuilder.build()
    imageLoader.enqueue(imageRequest)
    binding.tvAlbum.text = song.albumName
    val tvArtist = binding.tvArtist
    val artistName = song.artistName
    // An empty artist name falls back to the release date; for example, "" with a release date of
    // 2020 shows "2020".
    tvArtist.text = if (artistName.length == 0) song.releaseDate else artistName
}

fun bindSongItem(holder: BindingAdapter.BindingViewHolder) {
    // The binding is created once through reflection and cached on the holder.
    val cachedBinding = holder.viewBinding ?: try {
        (ItemSongBinding::class.java.getMethod("bind", View::class.java)
            .invoke(null, holder.itemView) as? ItemSongBinding)
            .also { holder.viewBinding = it }
    } catch (e: InvocationTargetException) {
        // As in bindAlbumItem, a failed bind ends the call before any view is touched.
        null
    }
    val binding = cachedBinding as? ItemSongBinding ?: return
    val song = holder.getModel<SongEntity>()
    val ivImage = binding.ivImage
    val coverUrl = song.coverUrl
    val imageLoader = coil.Coil.imageLoader(ivImage.context)
    val requestBuilder = coil.request.ImageRequest.Builder(ivImage.context)
    requestBuilder.data(coverUrl)
    requestBuilder.target(ivImage)
    requestBuilder.placeholder(R.drawable.icon1)
    requestBuilder.error(R.drawable.icon1)
    val imageRequest = requestBuilder.build()
    imageLoader.enqueue(imageRequest)
    binding.tvTitle.text = song.title
    // A zero duration shows only the artist; otherwise the album and formatted duration are joined
    // by a middle dot.
    if (song.duration == 0L) {
        binding.tvArtist.text = song.artistName
    } else {
        binding.tvArtist.text = song.albumName + "·" + AdConfigChecker.formatDuration(song.duration)
    }
    val downloadView = binding.downloadView
    downloadView.visibility = if (song.isOffline) View.VISIBLE else View.GONE
    val itemView = holder.itemView
    // The coroutine is launched through AppUtils with the item view, song and binding.
    AppUtils.launchInViewDefault(itemView, SongBindCoroutine(song, binding, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
}

fun registerItemClicks(adapter: BindingAdapter) {
    // Three view ids get handlers: ListClickHandler with argument 3, and LocalMediaClickHandler
    // with 2 and 3.
    adapter.i(2131362226, ListClickHandler(adapter, 3) as BindingAdapter.BindingViewHolder.(Int) -> Unit)
    adapter.i(2131362043, LocalMediaClickHandler(2))
    adapter.i(2131362253, LocalMediaClickHandler(3))
}

fun getContentLength(message: io.ktor.http.HttpMessage): Long? {
    // Returns null when the header is absent; a non-numeric value makes toLong throw
    // NumberFormatException.
    return message.headers["Content-Length"]?.toLong()
}

fun getContentType(message: io.ktor.http.HttpMessageBuilder): io.ktor.http.ContentType? {
    return message.headers["Content-Type"]?.let { AttributionHelper.parseContentType(it) }
}

fun readCollection(
    scope: kotlin.reflect.jvm.internal.impl.resolve.scopes.ResolutionScope,
    filter: kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter =
        kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter.ALL
): Collection<*> {
    // Every name passes, as MemberScope's ALL_NAME_FILTER does.
    return scope.getContributedDescriptors(filter) { true }
}

fun randomToken(length: Int): String {
    // A UUID string is 36 characters, so a length of 40 appends a second UUID (72 characters) and
    // cuts it to 40; a length of 0 returns an empty string. Hyphens from the UUIDs stay in the
    // result.
    val stringBuilder = StringBuilder(UUID.randomUUID().toString())
    while (stringBuilder.length < length) {
        stringBuilder.append(UUID.randomUUID().toString())
    }
    return stringBuilder.substring(0, length)
}

fun isSupportedOnDevice(context: Context): Boolean {
    // Below API 24 the check always passes; from API 24 it depends on whether the user is
    // unlocked.
    return if (Build.VERSION.SDK_INT >= 24) {
        androidx.core.os.UserManagerCompat.isUserUnlocked(context)
    } else {
        true
    }
}

fun <T> toSerializableWrapper(source: com.google.common.base.Supplier<T>): com.google.common.base.Supplier<T> {
    // Already memoizing suppliers are returned unchanged; a Serializable source keeps a
    // Serializable wrapper.
    return com.google.common.base.Suppliers.memoize(source)
}

fun createSerializer(
    c: KClass<*>,
    types: List<KType>,
    serializerTypes: ArrayList<TypeSerializer<Any?>>
): TypeSerializer<*>? {
    // The integer flags tell apart the kinds that share a serializer class: HashSet, Set and
    // List-like collections, HashMap and other maps, Map.Entry and Pair. serializerTypes must hold
    // one entry for collections and arrays, two for maps and pairs, and three for Triple, or
    // indexing throws.
    val s: TypeSerializer<*>? = when {
        c == Collection::class || c == List::class || c == MutableList::class || c == ArrayList::class ->
            CollectionSerializer<Any?>(serializerTypes[0], 0)

        c == HashSet::class ->
            CollectionSerializer<Any?>(serializerTypes[0], 1)

        c == Set::class || c == LinkedHashSet::class ->
            CollectionSerializer<Any?>(serializerTypes[0], 2)

        c == HashMap::class ->
            MapSerializer<Any?>(serializerTypes[0], serializerTypes[1], 0)

        c == Map::class || c == LinkedHashMap::class ->
            MapSerializer<Any?>(serializerTypes[0], serializerTypes[1], 1)

        c == Map.Entry::class ->
            PairSerializer<Any?>(serializerTypes[0], serializerTypes[1], 0)

        c == Pair::class ->
            PairSerializer<Any?>(serializerTypes[0], serializerTypes[1], 1)

        c == Triple::class ->
            TripleSerializer<Any?>(serializerTypes[0], serializerTypes[1], serializerTypes[2])

        else -> {
            // For arrays the element class comes from the first type argument's classifier.
            if (c.java.isArray) {
                @Suppress("UNCHECKED_CAST")
                ArraySerializer<Any?>(types[0].classifier as KClass<Any>, serializerTypes[0])
            } else {
                null
            }
        }
    }

    // Any class not matched above goes to the registry with a copy of the element serializers as
    // varargs.
    return s ?: SerializerRegistry.compiledSerializer(
        c,
        *serializerTypes.toTypedArray().copyOf()
    )
}

fun readIntArray(stream: InputStream): IntArray {
    // A count followed by that many ints.
    val dataInputStream = DataInputStream(stream)
    // Ints are read big-endian; a count of zero or less gives an empty range and an empty array,
    // and a stream that ends early throws EOFException. For example, 2, 7, 9 reads as [7, 9].
    val intRange = IntRange(1, dataInputStream.readInt())
    val values = intRange.map { dataInputStream.readInt() }
    return values.toIntArray()
}

fun resolveTypedValue(context: Context, i: Int): TypedValue? {
    val typedValue = TypedValue()
    // References are resolved, and null means the theme does not define the attribute.
    return if (context.theme.resolveAttribute(i, typedValue, true)) typedValue else null
}

fun resolveBooleanAttr(context: Context, defaultValue: Boolean, i: Int): Boolean {
    val resolved = resolveTypedValue(context, i)
    // Only a resolved value of type 18 is read, as true when its data is nonzero; any other type
    // or a missing attribute returns defaultValue.
    return if (resolved != null && resolved.type == 18) resolved.data != 0 else defaultValue
}

fun requireTypedValue(context: Context, i: Int, name: String): TypedValue {
    val resolved = resolveTypedValue(context, i)
    // A missing attribute throws IllegalArgumentException naming the component and the attribute's
    // resource name.
    requireNotNull(resolved) {
        String.format(
            "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
            name,
            context.resources.getResourceName(i)
        )
    }
    return resolved
}

fun pickEnumValue(
    set: Set<Enum<*>>,
    first: Enum<*>?,
    second: Enum<*>?,
    current: Enum<*>?,
    matchInSet: Boolean
): Any? {
    return if (matchInSet) {
        // Prefer the given value, otherwise the first of the two candidates present in the set.
        val found = if (set.contains(first)) first else if (set.contains(second)) second else null
        // Example: with first = A in the set and current = second = B, the result is null; with
        // current = C it is C; with current null it is A.
        if (found == first && current == second) null else if (current != null) current else found
    } else {
        // The value left once current is taken out.
        (if (current != null) set.minus(current) else set).first()
    }
}

fun findSerializer(c: KClass<*>): TypeSerializer<*>? {
    // Compiled serializers take priority over the builtins map; null if neither has the class.
    return SerializerRegistry.compiledSerializer(c) ?: SerializerRegistry.builtins[c]
}

fun serializerForType(module: SerializersModule, type: KType): TypeSerializer<Any?>? {
    return SongHistory.createTypeInstance(module, type, false)
}

fun serializersForTypes(
    module: SerializersModule,
    typeArguments: List<KType>,
    delegate: Boolean
): ArrayList<TypeSerializer<Any?>>? {
    val serializers = ArrayList<TypeSerializer<Any?>>(typeArguments.size)
    val iterator = typeArguments.iterator()
    // Without delegation, one unresolved type makes the whole result null.
    if (!delegate) {
        while (iterator.hasNext()) {
            val serializer = serializerForType(module, iterator.next())
            if (serializer == null) {
                return null
            }
            serializers.add(serializer)
        }
    } else {
        while (iterator.hasNext()) {
            val type = iterator.next()
            // With delegation, an unresolved type goes to SerializerRegistry.notRegistered with
            // its class instead of ending the loop, so the list keeps one entry per type.
            val typeInstance = SongHistory.createTypeInstance(module, type, true)
                ?: SerializerRegistry.notRegistered(SerializerRegistry.classOf(type))
            serializers.add(typeInstance)
        }
    }
    return serializers
}

fun setLayoutSuppressed(group: ViewGroup, z: Boolean) {
    // From API 29 the call goes straight through; earlier versions try it until the method proves
    // missing.
    if (Build.VERSION.SDK_INT >= 29) {
        group.suppressLayout(z)
    } else if (suppressLayoutSupported) {
        try {
            group.suppressLayout(z)
        } catch (e: NoSuchMethodError) {
            suppressLayoutSupported = false
        }
    }
}

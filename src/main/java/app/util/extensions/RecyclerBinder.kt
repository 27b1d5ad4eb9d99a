/*
 * Sets up and feeds a RecyclerView through a BindingAdapter, and adds helpers for waiting on a
 * lifecycle, resolving theme colors, parsing and fetching model configs, building reflection types
 * and writing buffers in chunks. The RecyclerView helpers all depend on a BindingAdapter already
 * being installed, usually by setupAdapter. Without one, models, mutableModels, updateModels and
 * applyDiffResult throw NullPointerException. applyDiffResult swaps the adapter's models, then
 * runs a two-ended diff over the old and new lists, and hands the sorted diagonals and the adapter
 * to a result object on the main looper. toUseCaseConfig builds the UseCaseConfig that
 * loadOrDownloadModel uses to delete outdated model files and then reuse or download the current
 * one.
 */
@file:JvmName("RecyclerBinder")
// Calls into kotlin-reflect and ktor-io internals that these library bodies were written against.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.util.extensions

import android.content.Context
import android.content.IntentFilter
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.allViews
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.RecyclerView
import com.raldeza.player.R
import androidx.recyclerview.widget.n_2
import androidx.recyclerview.widget.o_2
import androidx.recyclerview.widget.q_2
import androidx.recyclerview.widget.r_2
import androidx.recyclerview.widget.s_2
import com.drake.brv.BindingAdapter as RecyclerSetupScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager as LocalBroadcasts
import io.ktor.utils.io.core.internal.prepareWriteHead as prepareChunkHead
import io.ktor.utils.io.core.writeFully
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import callback.RevenueCallback
import com.drake.brv.layoutmanager.HoverGridLayoutManager
import com.drake.brv.layoutmanager.HoverLinearLayoutManager
import com.facebook.internal.BoltsMeasurementEventListener
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import diff.DiffUtilCallback
import download.ModelDownloader
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import hover.HoverAdapterObserver
import model.ModelStorage
import model.ThresholdParser
import model.UseCaseConfig
import io.ktor.utils.io.core.Output as ChunkSink
import org.json.JSONException
import org.json.JSONObject
import kotlin.reflect.jvm.internal.KClassifierImpl as ClassifierWithDescriptor
import kotlin.reflect.jvm.internal.KTypeImpl as SimpleTypeWrapper
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils as DescriptorKinds
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaStaticClassScope as ClassRef
import shield.CrashShield
import tags.ViewTag
import androidx.customview.poolingcontainer.PoolingContainerListener
import com.google.android.material.resources.MaterialAttributes as AttributeResolver
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.StarProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.Variance
import java.io.File
import java.nio.ByteBuffer
import java.util.Collections
import kotlin.coroutines.resume
import kotlin.reflect.KClassifier
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Returns at once if the lifecycle is already STARTED or later. Otherwise it suspends until an
 * ON_START event arrives. Because the wait runs inside suspendCancellableCoroutine, cancelling the
 * caller also ends it, and the finally block still runs.
 */
suspend fun Lifecycle.awaitLifecycleStarted() {
    if (currentState.isAtLeast(Lifecycle.State.STARTED)) return

    // Declared outside the suspending block so that the finally clause can reach the observer.
    var observer: LifecycleObserver? = null
    try {
        suspendCancellableCoroutine<Unit> { continuation ->
            val startObserver = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_START) continuation.resume(Unit)
            }
            observer = startObserver
            // A LifecycleRegistry replays events up to its current state when an observer is
            // added, so reaching STARTED between the check above and this call still resumes the
            // wait.
            addObserver(startObserver)
        }
    } finally {
        // The observer goes away whether the wait completed or failed
        observer?.let { removeObserver(it) }
    }
}

/**
 * Returns null for a null receiver. It also returns null when use_case, asset_uri, version_id or
 * thresholds is missing or has the wrong type, because the outer catch turns any Exception into
 * null. rules_uri is optional and becomes null when absent.
 */
fun JSONObject?.toUseCaseConfig(): UseCaseConfig? {
    if (this == null) return null
    return try {
        val useCase = getString("use_case")
        val assetUri = getString("asset_uri")
        val rulesUri = optString("rules_uri", null)
        val versionId = getInt("version_id")
        val parser = ThresholdParser.instance
        val jsonArray = getJSONArray("thresholds")
        // Thresholds are built only while CrashShield flags neither the ThresholdParser class nor
        // its instance. A failure while building is passed to CrashShield.handle and gives null
        // thresholds, but the config itself is still built.
        val thresholds: FloatArray? = if (!CrashShield.isCrashing(ThresholdParser::class.java)) {
            try {
                if (!CrashShield.isCrashing(parser) && jsonArray != null) {
                    try {
                        val values = FloatArray(jsonArray.length())
                        val length = jsonArray.length()
                        for (i in 0 until length) {
                            try {
                                // A JSONException from getString leaves that slot at 0f. Text that
                                // is not a float makes toFloat throw NumberFormatException, which
                                // the Throwable handler below catches. Example: ["0.25","0.75"]
                                // gives [0.25f, 0.75f], while ["0.25","high"] gives null
                                // thresholds.
                                values[i] = jsonArray.getString(i).toFloat()
                            } catch (e: JSONException) {
                            }
                        }
                        values
                    } catch (e: Throwable) {
                        CrashShield.handle(parser, e)
                        null
                    }
                } else {
                    null
                }
            } catch (e: Throwable) {
                CrashShield.handle(ThresholdParser::class.java, e)
                null
            }
        } else {
            null
        }
        UseCaseConfig(useCase, assetUri, rulesUri, versionId, thresholds)
    } catch (e: Exception) { null }
}

/**
 * Visits this view and every descendant, since allViews includes the receiver. Any view without a
 * ViewTag under app_list_selection_submitted gets an empty one, then onRelease is called on each
 * listener held in that view's tag.
 */
internal fun View.resetViewTags() {
    for (child in allViews) {
        val tag = child.getTag(R.id.app_list_selection_submitted) as ViewTag? ?: ViewTag().also { tag ->
            child.setTag(R.id.app_list_selection_submitted, tag)
        }
        val listeners = tag.listeners
        // Released from the last registered to the first.
        for (i in listeners.lastIndex downTo 0) {
            (listeners[i] as PoolingContainerListener).onRelease()
        }
    }
}

/**
 * Adds in Long so the true sum is known, then checks that it survives narrowing to Int. Example:
 * Int.MAX_VALUE.checkedAdd2(1) gives 2147483648L, which narrows to -2147483648, so
 * ArithmeticException is thrown. 2.checkedAdd2(3) returns 5.
 */
fun Int.checkedAdd2(other: Int): Int {
    val result = this.toLong() + other
    if ((result.toInt()).toLong() != result) throw ArithmeticException("overflow: checkedAdd($this, $other)")
    return result.toInt()
}

/**
 * Throws IllegalArgumentException unless both values are positive. The message names both values
 * when they differ and only size when they are equal, so (0, 0) yields "size 0 must be greater
 * than zero."
 */
fun checkSizeAndStep(size: Int, step: Int): Unit {
    require(size > 0 && step > 0) {
        if (size != step) "Both size $size and step $step must be greater than zero."
        else "size $size must be greater than zero."
    }
}

/**
 * Copies each old value parameter onto [newOwner], giving it the new type at the same position.
 */
fun copyValueParameters(
    newValueParametersTypes: List<KotlinType>,
    oldValueParameters: Collection<ValueParameterDescriptorImpl>,
    newOwner: FunctionDescriptor
): ArrayList<ValueParameterDescriptorImpl> {
    // zip stops at the shorter input, so any extra types or old parameters are dropped. Each copy
    // keeps the old descriptor's index, not its position in the list. Only parameters that had a
    // vararg element type get a new one: the array element type of the new type, taken from the
    // owner module's built-ins.
    return newValueParametersTypes.zip(oldValueParameters).mapTo(ArrayList()) { (newType, descriptor) ->
        ValueParameterDescriptorImpl(
            newOwner,
            null,
            descriptor.index,
            descriptor.annotations,
            descriptor.name,
            newType,
            descriptor.declaresDefaultValue(),
            descriptor.isCrossinline,
            descriptor.isNoinline,
            if (descriptor.varargElementType != null) DescriptorUtils.getContainingModule(newOwner).builtIns.getArrayElementType(newType) else null,
            descriptor.source
        )
    }
}

/**
 * Works only for classifiers backed by a descriptor. Any other classifier raises
 * KotlinReflectionInternalError. An argument count that differs from the class's type-parameter
 * count raises IllegalArgumentException before any projection is built.
 */
fun KClassifier.createSimpleType(
    arguments: List<KTypeProjection>,
    nullable: Boolean,
    annotations: List<Annotation>,
): SimpleTypeWrapper {
    val descriptor = (this as? ClassifierWithDescriptor)?.descriptor
        ?: throw KotlinReflectionInternalError(
            "Cannot create type for an unsupported classifier: $this (${this.javaClass})"
        )

    val constructor = descriptor.typeConstructor
    val parameters = constructor.parameters

    if (parameters.size != arguments.size) {
        throw IllegalArgumentException("Class declares ${parameters.size} type parameters, but ${arguments.size} were provided.")
    }

    val alternateAnnotations = if (annotations.isEmpty()) {
        TypeAttributes.Empty
    } else {
        TypeAttributes.Empty
    }

    val typeParameters = constructor.parameters
    // Variance codes: 1 invariant, 2 in, 3 out
    val typeArguments = arguments.mapIndexed { index, typeArgument ->
        val wrappedType = (typeArgument.type as SimpleTypeWrapper?)?.type
        when (typeArgument.variance) {
            null -> StarProjectionImpl(typeParameters[index])
            KVariance.INVARIANT -> TypeProjectionImpl(Variance.INVARIANT, wrappedType!!)
            KVariance.IN -> TypeProjectionImpl(Variance.IN_VARIANCE, wrappedType!!)
            KVariance.OUT -> TypeProjectionImpl(Variance.OUT_VARIANCE, wrappedType!!)
        }
    }

    val type = KotlinTypeFactory.simpleType(
        alternateAnnotations,
        constructor,
        typeArguments,
        nullable
    )

    return SimpleTypeWrapper(type, null)
}

/**
 * Deletes this use case's files that do not carry the current version, then reports the versioned
 * file to the callback, either straight away when it exists or after a download into it.
 */
fun loadOrDownloadModel(
    useCaseConfig: UseCaseConfig,
    callbacks: ArrayList<*>
) {
    val modelsDirectory = ModelStorage.getDirectory()
    val modelVersion = useCaseConfig.versionId
    val modelFilenamePrefix = useCaseConfig.useCase

    if (modelsDirectory != null) {
        val allModelFiles = modelsDirectory.listFiles()
        if (!allModelFiles.isNullOrEmpty()) {
            // In this case, existing model files from outdated configurations will be deleted
            for (existingModelFile in allModelFiles) {
                val modelNameInStorage = existingModelFile.name
                // Example: use case "ocr", version 3. "ocr_2" matches the prefix but not "ocr_3",
                // so it is deleted. "ocr_3" and "ocr_3.part" are kept.
                val areFilesFromTheSameFeature = modelNameInStorage.startsWith(modelFilenamePrefix)
                val isNewDownload = modelNameInStorage.startsWith("${modelFilenamePrefix}_${modelVersion}")
                if (areFilesFromTheSameFeature &&
                    !isNewDownload
                ) {
                    existingModelFile.delete()
                }
            }
        }
    }

    val outputFileName = "${modelFilenamePrefix}_$modelVersion"
    // Created before the existence check, so the same callback serves both the cached path and the
    // download path.
    val onDownloaded = RevenueCallback(2, callbacks)
    val assetUri = useCaseConfig.assetUri
    val modelFile = File(ModelStorage.getDirectory(), outputFileName)
    // The cleanup above keeps every name starting with prefix_version, so a file left by an
    // earlier run is reused here without downloading.
    if (modelFile.exists()) {
        onDownloaded.onComplete(modelFile)
    } else {
        ModelDownloader(
            assetUri,
            modelFile,
            onDownloaded
        ).execute()
    }
}

/**
 * Throws NullPointerException rather than ClassCastException when the adapter is missing or of
 * another type, so every helper built on this fails the same way.
 */
val RecyclerView.bindingAdapter: RecyclerSetupScope
    get() = adapter as? RecyclerSetupScope ?: throw NullPointerException("RecyclerView without BindingAdapter")

/**
 * Resolves the attribute whose id is the receiver against the view's theme and throws when it is
 * absent. The view's class name is passed for the error. When the attribute points at a resource,
 * that color is loaded. Otherwise the inline data value is the color itself.
 */
fun Int.themeColor(view: View): Int {
    val context = view.context
    return AttributeResolver.resolveTypedValueOrThrow(view.context, this, view.javaClass.canonicalName).run {
        if (resourceId != 0) ContextCompat.getColor(context, resourceId) else data
    }
}

/**
 * Resolves the attribute the same way as themeColor, but returns defaultColor instead of throwing
 * when the attribute does not resolve.
 */
internal fun Context.getThemeColorOrDefault(@AttrRes attr: Int, defaultColor: Int): Int {
    return AttributeResolver.resolve(this, attr)?.run {
        if (resourceId != 0) ContextCompat.getColor(this@getThemeColorOrDefault, resourceId) else data
    } ?: defaultColor
}

/**
 * Returns early when the listener class's a() is non-null. Otherwise it builds a listener,
 * registers it for the measurement event action, and stores it in the static c. Each step is
 * skipped while CrashShield flags the class or instance, and any throwable goes to
 * CrashShield.handle instead of propagating.
 */
fun initAnalyticsReceiver(context: Context) {
    if (BoltsMeasurementEventListener.a() != null) {
        BoltsMeasurementEventListener.a()
        return
    }
    val newReceiver = BoltsMeasurementEventListener(context)
    if (!CrashShield.isCrashing(BoltsMeasurementEventListener::class.java)) {
        try {
            if (!CrashShield.isCrashing(newReceiver)) {
                try {
                    // LocalBroadcastManager delivers only intents sent through the same in-process
                    // manager, so this registration sees local broadcasts only.
                    val broadcasts = LocalBroadcasts.getInstance(newReceiver.b as Context)
                    broadcasts.registerReceiver(newReceiver, IntentFilter("com.parse.bolts.measurement_event"))
                } catch (e: Throwable) {
                    CrashShield.handle(newReceiver, e)
                }
            }
        } catch (e: Throwable) {
            CrashShield.handle(BoltsMeasurementEventListener::class.java, e)
        }
    }
    // The store happens even when registration was skipped or failed, as long as the class is not
    // flagged.
    if (!CrashShield.isCrashing(BoltsMeasurementEventListener::class.java)) {
        try {
            BoltsMeasurementEventListener.c = newReceiver
        } catch (e: Throwable) {
            CrashShield.handle(BoltsMeasurementEventListener::class.java, e)
        }
    }
    BoltsMeasurementEventListener.a()
}

/**
 * Reads and writes go straight to the BindingAdapter's models, so both throw NullPointerException
 * when no BindingAdapter is set.
 */
var RecyclerView.models: List<Any?>?
    get() = bindingAdapter.models
    set(value) {
        bindingAdapter.models = value
    }

/**
 * Succeeds only when the adapter currently holds an ArrayList. A null list, or any other List
 * type, throws NullPointerException.
 */
val RecyclerView.mutableModels: ArrayList<Any?>
    get() = bindingAdapter.models as? ArrayList<Any?> ?: throw NullPointerException("[BindingAdapter.models] is null, no data")

/**
 * Walks up the class hierarchy. At each level it takes the first supertype that is a class or enum
 * class, skipping Any and interfaces. It stops at the first superclass whose static scope is a
 * LazyJavaStaticClassScope, and returns null when the chain ends without one.
 */
fun ClassDescriptor.findContainingClass(): ClassRef? {
    var superClass: ClassDescriptor? = null
    for (supertype in defaultType.constructor.supertypes) {
        if (KotlinBuiltIns.isAnyOrNullableAny(supertype)) continue
        val classifier = supertype.constructor.declarationDescriptor
        if (DescriptorKinds.isClassOrEnumClass(classifier)) {
            superClass = classifier as ClassDescriptor
            break
        }
    }
    if (superClass == null) return null

    return superClass.staticScope as? ClassRef
        ?: superClass.findContainingClass()
}

fun RecyclerView.setupHoverGrid(
    spanCount: Int,
    flags: Int,
) {
    // Bit 2 of flags selects the vertical orientation, otherwise horizontal
    val orientation = if ((flags and 2) != 0) 1 else 0
    // The new manager gets fresh field values and then replaces any layout manager already set.
    val manager = HoverGridLayoutManager(spanCount, orientation)
    manager.N = ArrayList(0)
    manager.O = HoverAdapterObserver(1, manager)
    manager.Q = -1
    manager.R = -1
    manager.S = 0
    manager.T = true
    layoutManager = manager
}

/**
 * Transparent always counts as not light. For other colors, calculateLuminance ignores alpha.
 * Example: white gives 1.0, so it is light. Mid gray 0xFF808080 gives about 0.216, so it is not.
 */
val Int.isLight: Boolean
    get() {
        if (this == Color.TRANSPARENT) return false

        // The Y value of the XYZ color is taken as the luminance
        return ColorUtils.calculateLuminance(this) > 0.5
    }

/**
 * Scales only the foreground's own alpha, then composites the result over the background. Example:
 * opaque red with alpha 0.5 gets round(127.5) = 128. alpha must stay within 0..1, because
 * setAlphaComponent rejects results outside 0..255.
 */
fun compositeColorWithAlpha(alpha: Float, @ColorInt backgroundColor: Int, @ColorInt foregroundColor: Int): Int {
    return ColorUtils.compositeColors(
        ColorUtils.setAlphaComponent(foregroundColor, Math.round(Color.alpha(foregroundColor) * alpha)),
        backgroundColor
    )
}

fun RecyclerView.setupHoverLinear(
    flags: Int,
) {
    // Bit 1 of flags selects the vertical orientation, otherwise horizontal
    val orientation = if ((flags and 1) != 0) 1 else 0
    // Linear counterpart of setupHoverGrid. It seeds the manager's fields, calls n1(false), and
    // then installs the manager.
    val manager = HoverLinearLayoutManager(orientation)
    manager.F = ArrayList(0)
    manager.G = HoverAdapterObserver(2, manager)
    manager.I = -1
    manager.J = -1
    manager.K = 0
    manager.M = 0
    manager.L = true
    manager.n1(false)
    layoutManager = manager
}

fun RecyclerView.updateModels(models: List<Any?>?) {
    // Goes through submitModels rather than assigning models directly, and throws
    // NullPointerException when no BindingAdapter is set.
    bindingAdapter.submitModels(models)
}

/**
 * Replaces the adapter's models and dispatches the computed diff to it.
 */
fun RecyclerView.applyDiffResult(models: ArrayList<Any?>) {
    val bindingAdapter = bindingAdapter
    // Captured before the models are replaced. It is the old side of every comparison below.
    val oldData = bindingAdapter.models
    RecyclerSetupScope.setData(bindingAdapter, models)
    bindingAdapter.models = models
    val callback = bindingAdapter.diffCallback
    val diffCallback = DiffUtilCallback(0)
    diffCallback.newData = models
    diffCallback.oldData = oldData
    diffCallback.callback = callback

    // A null old list counts as size 0.
    val oldSize = oldData?.size ?: 0
    val newSize = models.size

    val diagonals = ArrayList<n_2>()
    val stack = ArrayList<q_2>()
    val initialRange = q_2()
    initialRange.a = 0
    initialRange.b = oldSize
    initialRange.c = 0
    initialRange.d = newSize
    stack.add(initialRange)

    // The arrays hold one slot per diagonal k, indexed as k + offset so that negative k fit.
    // Example: oldSize 3 and newSize 4 give max (8/2)*2+1 = 9 and offset 4, which covers k from -4
    // to 4.
    val max = (oldSize + newSize + 1) / 2 * 2 + 1
    val forward = IntArray(max)
    val offset = max / 2
    val backward = IntArray(max)

    // Ranges that yield no snake are parked here and reused as the next left range, so fewer
    // objects are allocated.
    val rangePool = ArrayList<q_2>()

    // Each popped range is either split around its middle snake into two ranges that are both
    // pushed back, or, when it has no snake, moved to the pool. The loop ends once no range is
    // left to split.
    while (stack.isNotEmpty()) {
        val range = stack.removeAt(stack.size - 1)

        // Middle snake of the range, searched from both ends at once
        val snake: r_2? = run search@{
            if (range.b() >= 1 && range.a() >= 1) {
                // maxD bounds the rounds. Each round d first extends the forward paths on
                // diagonals -d..d in steps of 2, then the backward paths, and stops as soon as the
                // two overlap.
                val maxD = (range.a() + range.b() + 1) / 2
                forward[1 + offset] = range.a
                backward[1 + offset] = range.b
                for (d in 0 until maxD) {
                    // Overlap can only appear in the forward pass when the size difference is odd,
                    // and only in the backward pass when it is even. Exactly one of the two checks
                    // is enabled in each round.
                    val checkForward = Math.abs(range.b() - range.a()) % 2 == 1
                    val forwardDelta = range.b() - range.a()
                    var k = -d
                    while (k <= d) {
                        val startX: Int
                        var x: Int
                        // Coming from k-1 advances x by one. Coming from k+1 keeps x and advances
                        // y. The neighbour that reached further wins, ties go to k-1, and the
                        // edges -d and d have only one neighbour.
                        if (k != -d && (k == d || forward[k + 1 + offset] <= forward[k - 1 + offset])) {
                            startX = forward[k - 1 + offset]
                            x = startX + 1
                        } else {
                            startX = forward[k + 1 + offset]
                            x = startX
                        }
                        // k equals (x - range.a) - (y - range.c), so y is recovered from x.
                        // (startX, startY) is the point before this round's single step, and on d
                        // = 0 no step was taken.
                        var y = x - range.a + range.c - k
                        val startY = if (d != 0 && x == startX) y - 1 else y
                        // Then slides along the diagonal while items match. This free run is what
                        // makes the path a snake.
                        while (x < range.b && y < range.d && diffCallback.areItemsTheSame(x, y)) {
                            x++
                            y++
                        }
                        forward[k + offset] = x
                        if (checkForward) {
                            val backwardK = forwardDelta - k
                            // The backward value from the previous round has reached x or further
                            // on the same diagonal, so the two paths meet and this snake becomes
                            // the middle snake.
                            if (backwardK >= -d + 1 && backwardK <= d - 1 && backward[backwardK + offset] <= x) {
                                val found = r_2()
                                found.a = startX
                                found.b = startY
                                found.c = x
                                found.e = y
                                found.d = false
                                return@search found
                            }
                        }
                        k += 2
                    }

                    // Mirror of the forward pass. Paths move toward smaller x and y, and each
                    // match compares the items just before (x, y).
                    val checkBackward = (range.b() - range.a()) % 2 == 0
                    val backwardDelta = range.b() - range.a()
                    var backK = -d
                    while (backK <= d) {
                        val startX: Int
                        var x: Int
                        if (backK != -d && (backK == d || backward[backK + 1 + offset] >= backward[backK - 1 + offset])) {
                            startX = backward[backK - 1 + offset]
                            x = startX - 1
                        } else {
                            startX = backward[backK + 1 + offset]
                            x = startX
                        }
                        var y = range.d - (range.b - x - backK)
                        val startY = if (d != 0 && x == startX) y + 1 else y
                        while (x > range.a && y > range.c && diffCallback.areItemsTheSame(x - 1, y - 1)) {
                            x--
                            y--
                        }
                        backward[backK + offset] = x
                        if (checkBackward) {
                            val forwardK = backwardDelta - backK
                            // Tested against the forward values of this same round, hence the full
                            // -d..d range.
                            if (forwardK >= -d && forwardK <= d && forward[forwardK + offset] >= x) {
                                val found = r_2()
                                found.a = x
                                found.b = y
                                found.c = startX
                                found.e = startY
                                // Set to true only here and false in the forward pass. The
                                // diagonal step below branches on it.
                                found.d = true
                                return@search found
                            }
                        }
                        backK += 2
                    }
                }
            }
            null
        }

        if (snake != null) {
            if (snake.a() > 0) {
                val endY = snake.e
                var startY = snake.b
                val yDiff = endY - startY
                val endX = snake.c
                var startX = snake.a
                val xDiff = endX - startX
                val diagonal: n_2
                // When the x and y spans differ, one edge step is not a match. Example: a forward
                // snake from (2,3) to (5,7) has yDiff 4 and xDiff 3, so startY moves to 4 and the
                // diagonal starts at (2,4). A backward snake keeps its start.
                if (yDiff != xDiff) {
                    if (snake.d) {
                        diagonal = n_2(startX, startY, snake.a())
                    } else if (yDiff > xDiff) {
                        startY++
                        diagonal = n_2(startX, startY, snake.a())
                    } else {
                        startX++
                        diagonal = n_2(startX, startY, snake.a())
                    }
                } else {
                    diagonal = n_2(startX, startY, xDiff)
                }
                diagonals.add(diagonal)
            }

            // left covers the part before the snake. The popped range is reused for the part after
            // it, and is pushed last so it is split next.
            val left = if (rangePool.isEmpty()) q_2() else rangePool.removeAt(rangePool.size - 1)
            left.a = range.a
            left.c = range.c
            left.b = snake.a
            left.d = snake.b
            stack.add(left)
            range.b = range.b
            range.d = range.d
            range.a = snake.c
            range.c = snake.e
            stack.add(range)
        } else {
            rangePool.add(range)
        }
    }

    // Diagonals arrive in the order the ranges were split, so they are sorted before the result is
    // built.
    Collections.sort(diagonals, s_2.a)

    val results = o_2(
        diffCallback,
        diagonals,
        forward,
        backward,
    )

    // Called on the main thread, the dispatch runs at once. From any other thread it is posted,
    // and the clearing below then happens before it runs.
    val mainLooper = Looper.getMainLooper()
    if (Looper.myLooper() != mainLooper) {
        Handler(mainLooper).post { results.a(bindingAdapter) }
    } else {
        results.a(bindingAdapter)
    }

    bindingAdapter.pendingUpdates.clear()
    // skipNextUpdate is a one-shot flag that this call consumes.
    if (bindingAdapter.skipNextUpdate) {
        bindingAdapter.skipNextUpdate = false
    } else {
        bindingAdapter.itemCount
    }
}

fun RecyclerView.setupAdapter(
    block: RecyclerSetupScope.(RecyclerView) -> Unit
) {
    // block configures the new adapter before it is attached, with the RecyclerView passed in. Any
    // earlier adapter is replaced.
    adapter = RecyclerSetupScope().apply {
        block(this@setupAdapter)
    }
}

/**
 * Copies all remaining bytes of buffer into the output's chunk chain, one head at a time, and
 * leaves the buffer's position at its limit. An empty buffer still prepares one head, then returns
 * after a zero-byte write.
 */
internal fun ChunkSink.writeByteBufferTo(buffer: ByteBuffer) {
    val originalLimit = buffer.limit()
    var head = prepareChunkHead(1, null)
    try {
        while (true) {
            // The limit is cut to what fits in the head, so writeFully copies exactly toCopy
            // bytes, and the original limit is restored right after. Example: with 10 bytes
            // remaining and 4 free, the limit becomes position+4, 4 bytes are copied, and 6 are
            // left for the next head.
            val toCopy: Int = minOf(
                buffer.remaining(),
                head.limit - head.writePosition
            )

            buffer.limit(
                buffer.position() + toCopy
            )

            head.writeFully(buffer)
            buffer.limit(originalLimit)
            if (!buffer.hasRemaining()) {
                return
            } else {
                // Passing the filled head asks the output for a next head with room for at least
                // one byte.
                head = prepareChunkHead(1, head)
            }
        }
    } finally {
        // Runs on every exit, including exceptions, so the output completes its head write for
        // whatever was copied.
        afterHeadWrite()
    }
}

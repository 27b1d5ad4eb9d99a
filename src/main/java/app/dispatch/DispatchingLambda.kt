/*
 * Bundles sixteen numbered one-argument function bodies plus a default into one Lambda subclass.
 * The constructor stores a receiver, an extra value and a mode number, and invoke casts receiver
 * and extra to whatever types the chosen branch expects before running that branch on the single
 * input. The branches read store values with a fallback, inflate a view binding by reflection,
 * complete a future from a job, resolve class descriptors from protos, loaded classes or finders,
 * merge headers, drain an error queue and decide annotation applicability. Calls share no state
 * beyond what the receiver and extra objects hold, so a mode paired with mismatched arguments
 * fails at the first cast.
 */
package app.dispatch

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.MediatorLiveData

import app.ads2.BindingFactories
import app.ads2.ClassMetadataReader
import app.ads2.ImageLoader

import app.annotation.TypeWrapper

import androidx.viewbinding.ViewBinding as Binding

import app.builtins.TypeNames
import app.builtins.ValueNames

import app.callbacks.SwitchFunction

import app.channels.ErrorQueue
import app.channels.ErrorSentinel

import app.charts.PreferenceStore

import java.util.ArrayList as ListBuilder

import io.ktor.http.content.OutgoingContent as StringValuesProvider

import app.context.ClassContextHolder

import app.coroutines.CompletedExceptionally
import app.coroutines.IncompleteState
import kotlinx.coroutines.Job
import app.coroutines.ResultUtils

import app.deserialization.AnnotationsLambda
import app.deserialization.DeserializationComponents

import app.deserializer.DescriptorResolver

import app.descriptor.ClassDescriptor
import app.descriptor.DescriptorFactories

import app.errors.UnsupportedModeException

import app.finder.ClassFinder
import app.finder.KotlinClassFinder

import app.flow.CollectionUtils

import app.header.HeaderKind

import io.ktor.http.Headers as HeaderSink
import io.ktor.http.HeadersBuilder

import app.javaload.SealedValuesLambda
import app.javaload.ValueKind
import app.javaload.ValueReader

import app.javaresolve.ClassStrategies
import app.javaresolve.JavaClassDescriptor
import app.javaresolve.PackageFragments
import app.javaresolve.RequestHolder
import app.javaresolve.ResolvedStrategy
import app.javaresolve.ResolverOwner
import app.javaresolve.ScopeLambda
import app.javaresolve.SyntheticStrategy
import app.javaresolve.TypeWrapperInner

import app.kotlintypes.KotlinType

import app.lambdas.IndexedLambda

import app.lazy.DeferredAnnotations
import app.lazy.LazyContext

import app.loader.DelayedHandler

import app.lookup.LookupResult

import app.metadata.DescriptorBuilder
import app.metadata.PropertyDescriptor
import app.metadata.version.MetadataVersion

import app.model.ClassId
import app.model.Name

import app.proto.ClassProto

import app.qualifiers.ItemTable
import app.qualifiers.ValueAttrs
import app.qualifiers.ValueItem

import app.reflectjava.ClassLookup
import app.reflectjava.ClassMetadataHolder
import app.reflectjava.JavaFieldRef

import app.reporting.ErrorReporter

import app.results.ClassProviderResult

import app.sealed.SealedClassDescriptor
import app.sealed.SealedSubclass

import app.serial.SerialDescriptor
import app.serial.SerialDescriptorBuilder
import app.serial.SerialKind
import app.serial.builtins.StringKind

import app.service.ServiceStopper
import app.service.errors.ServiceException

import app.signature.SignatureParts

import app.source.KotlinClassFile
import app.source.SourceFactory

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer as ResultSetter

import app.storagemanager.LazyValue
import app.storagemanager.LockingStorage

import app.synthetic.CompositePartsProvider

import java.util.concurrent.Future as CancelableTask
import java.lang.Runnable as DelayedRunnable

import app.traversal.ClassResolver

import app.util.StringUtils2

import com.facebook.appevents.j_2
import com.facebook.internal.x_2
import com.google.android.gms.internal.ads.Yc
import com.google.android.gms.internal.ads.e4_2
import com.raldeza.player.data.model.ConfigModel

import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

// Several one-argument functions share this class; [kind] selects which body runs.
class DispatchingLambda : Lambda<Any?>, (Any?) -> Any? {

    /**
     * Branch selector taken from the constructor's mode; any value outside 0 to 15 runs the
     * parcelable-lookup default branch.
     */
    @JvmField
    val kind: Int
    /**
     * First captured value, reinterpreted per branch (a store, a completer, a handler, a
     * descriptor and so on); its cast happens at call time, not at construction.
     */
    @JvmField
    val receiver: Any?
    @JvmField
    val extra: Any?

    constructor(receiver: Any?, extra: Any?, mode: Int) : super(1) {
        this.kind = mode
        this.receiver = receiver
        this.extra = extra
    }

    /**
     * Every branch returns something, and side-effect-only branches return Unit, so one Any?
     * signature serves all modes.
     */
    override fun invoke(input: Any?): Any? {
        when (kind) {
            // The extra acts as the default: a null stored string yields extra, which may itself
            // be null.
            0 -> {
                val key = input as String
                val store = (receiver as AppComponent).getStorage()
                return store.getString(key) ?: (extra as String?)
            }
            1 -> {
                // Reflectively calls the binding class's static inflate(LayoutInflater, ViewGroup,
                // boolean) with receiver as inflater, extra as parent and attachToParent false; a
                // null return becomes a NullPointerException before the cast to the binding type.
                val bindingClz = input as Class<*>
                return (bindingClz.getMethod(
                    "inflate",
                    LayoutInflater::class.java, ViewGroup::class.java, java.lang.Boolean.TYPE
                ).invoke(null, receiver as LayoutInflater?, extra as ViewGroup?, false)
                    ?: throw NullPointerException("null cannot be cast to non-null type VB of com.dylanc.viewbinding.base.ViewBindingUtil.inflateWithGeneric")) as Binding
            }
            2 -> {
                // Completion callback for a job: a non-null error cancels or fails the completer,
                // while a null error means the job finished and its final state decides the
                // outcome.
                val error = input as Throwable?
                val holder = receiver as ResultSetter<Any?>
                if (error != null) {
                    when (error) {
                        is CancellationException -> {
                            // This flag is set even when no holder is attached.
                            // References are cleared only if cancel(true) reports success. If the
                            // future could not be cancelled, result, holder and other stay as they
                            // were.
                            holder.setCancelled()
                        }
                        else -> {
                            // Any throwable other than cancellation becomes the future's failure.
                            holder.setException(error)
                        }
                    }
                } else {
                    // With no error the job is expected to be finished: an incomplete state
                    // throws, an exceptional state rethrows its cause, and any other state is
                    // unwrapped into the completer's value.
                    val job = extra as Job
                    when (val state = ResultUtils.stateOf(job)) {
                        is IncompleteState -> throw IllegalStateException("This job has not completed yet")
                        is CompletedExceptionally -> throw state.cause
                        else -> holder.set(ResultUtils.extract(state))
                    }
                }
                return Unit
            }
            3 -> {
                // The receiver's field a is treated as a LinkedHashMap from names to class protos;
                // a missing name returns null and builds nothing.
                val descriptorName = input as Name
                val classResolver = receiver as Yc
                val classProto = (classResolver.a as LinkedHashMap<*, *>)[descriptorName] as ClassProto?
                return if (classProto != null) {
                    val lazyContext = extra as LazyContext
                    // The storage manager comes from the lazy context's deserialization
                    // components, the receiver's field c is passed as the lazy value, annotations
                    // are deferred through an AnnotationsLambda over the found proto, and no
                    // source element is attached.
                    DescriptorBuilder.build(
                        (lazyContext.context.components as DeserializationComponents).storageManager,
                        lazyContext,
                        descriptorName,
                        classResolver.c as LazyValue<*>,
                        DeferredAnnotations(
                            (lazyContext.context.components as DeserializationComponents).storageManager,
                            AnnotationsLambda(lazyContext, classProto, 1)
                        ),
                        DescriptorFactories.NO_SOURCE
                    )
                } else {
                    null
                }
            }
            // Runs two callbacks on the same input: the receiver is optional and skipped when
            // null, the extra is required and runs second.
            4 -> {
                (receiver as ((Any?) -> Any?)?)?.invoke(input)
                (extra as (Any?) -> Any?).invoke(input)
                return Unit
            }
            5 -> {
                // Headers from the receiver are passed first and the extra content's headers
                // second, each entry handed to an IndexedLambda with mode 7 bound to the same
                // builder.
                val to = input as HeadersBuilder
                (receiver as HeaderSink).forEach(IndexedLambda(7, to))
                val values = (extra as StringValuesProvider).headers
                values.forEach(IndexedLambda(7, to))
                return Unit
            }
            6 -> {
                // Removes pending posts of this runnable from the handler held by the receiver;
                // the input is ignored.
                val handler = receiver as DelayedHandler
                val runnable = extra as DelayedRunnable
                handler.handler.removeCallbacks(runnable)
                return Unit
            }
            7 -> {
                val subFlow = receiver as MediatorLiveData<Any?>
                val oldState = subFlow.getValue()
                val listener = extra as Ref.BooleanRef
                // Sets the value when it differs from the current one, counting null versus
                // non-null as a difference, or when the flag is set. Example: current "a", input
                // "a", flag true sets it; the next "a" with the flag now false is skipped.
                if (listener.element || (oldState == null && input != null) || (oldState != null && oldState != input)) {
                    // The flag is cleared before setValue runs, so only the first call can force an
                    // update.
                    listener.element = false
                    subFlow.setValue(input)
                }
                return Unit
            }
            8 -> {
                // The receiver callback sees the failure first, then the queue held in the extra's
                // field c is failed with it before draining.
                val unexpectedException = input as Throwable?
                val onUncaughtException = receiver as SwitchFunction
                onUncaughtException.invoke(unexpectedException)
                val context = extra as Yc
                (context.c as ErrorQueue).fail(unexpectedException, false)
                // Drain the queue, reporting each remaining element.
                do {
                    // poll yields null when the queue is empty, and takeIf also turns a sentinel
                    // into null, so either ends the loop; every other element is reported together
                    // with the original exception.
                    val exception = (context.c as ErrorQueue).poll()?.takeIf { it !is ErrorSentinel }
                    val isUndeliveredElementException = exception?.let {
                        ErrorReporter.shared.report(it, unexpectedException)
                        Unit
                    }
                } while (isUndeliveredElementException != null)
                return Unit
            }
            9 -> {
                // Only a ServiceException stops the service, using its code; any other error, or
                // null, goes straight to cancelling the task, and cancel(false) lets a running
                // task finish rather than interrupting it.
                val error = input as Throwable?
                if (error is ServiceException) {
                    val destroyer = receiver as ServiceStopper
                    destroyer.stop(error.code)
                }
                (extra as CancelableTask<*>).cancel(false)
                return Unit
            }
            10 -> {
                // Adds a string "type" element, then a "value" element of sealed kind with no type
                // parameters whose name wraps the receiver's class name, e.g. Shape gives
                // kotlinx.serialization.Sealed<Shape>, with a SealedValuesLambda over the extra
                // subclass array.
                val elementClass = input as SerialDescriptorBuilder
                SerialDescriptorBuilder.element(elementClass, "type", StringKind.descriptor)
                val sealedClass = receiver as SealedClassDescriptor
                SerialDescriptorBuilder.element(elementClass, "value", j_2.d(
                    StringBuilder().append("kotlinx.serialization.Sealed<").append(sealedClass.ref.getName()).append('>').toString(),
                    SerialKind.SEALED,
                    emptyArray<SerialDescriptor>(),
                    SealedValuesLambda(6, extra as Array<SealedSubclass<*>>)
                ))
                // The builder's annotations are replaced by the receiver's subclasses value, not
                // appended to.
                val initialAnnotations = sealedClass.subclasses
                elementClass.annotations = initialAnnotations
                return Unit
            }
            11 -> {
                // A name equal to the receiver property's own name yields x_2.Z of that property
                // cast to a collection; any other name concatenates own-method matches and then
                // supertype-method matches from the extra fragments.
                val accessorName = input as Name
                val property = receiver as PropertyDescriptor
                return if (property.getName() == accessorName) {
                    x_2.Z(property) as Collection<*>
                } else {
                    val packages = extra as PackageFragments
                    CollectionUtils.plus(
                        PackageFragments.searchOwnMethods(packages, accessorName),
                        PackageFragments.searchSupertypeMethods(packages, accessorName)
                    )
                }
            }
            12 -> {
                // Tries three sources in order: names in classNames load a class reflectively,
                // names in staticNames come from the composite parts provider, and any other name
                // is looked up in the table; a miss in the chosen source returns null.
                val classDesc = input as Name
                val packageFragments = receiver as PackageFragments
                val isNested = (packageFragments.classNames.invoke() as Set<*>).contains(classDesc)
                val holder = extra as ClassContextHolder
                val containingDeclaration = packageFragments.container
                var result: ClassDescriptor? = null

                if (isNested) {
                    val components = holder.components as e4_2
                    // The container must map to a class id here; the non-null assertion throws if
                    // it does not.
                    val classId = ClassResolver.classIdOf(containingDeclaration)!!
                    val nestedClassId = classId.createNestedClassId(classDesc)
                    val finder = components.b as ClassFinder
                    val packageFqName = nestedClassId.packageFqName()
                    // Builds the binary name by turning nested separators into '$' and prefixing
                    // the package unless it is the root, e.g. package a.b with Outer.Inner gives
                    // a.b.Outer$Inner, and the root package gives Outer$Inner.
                    val relative = StringUtils2.replace(nestedClassId.relativeClassName().asString(), '.', '$')
                    val className = if (!packageFqName.isRoot()) packageFqName.asString() + "." + relative else relative
                    // A null from tryLoadClass leaves result null instead of creating a Java
                    // descriptor.
                    val loadedClass = ImageLoader.tryLoadClass(finder.classLoader as ClassLoader, className)
                    val jvmClass = if (loadedClass != null) ClassMetadataHolder(loadedClass) else null
                    if (jvmClass != null) {
                        result = JavaClassDescriptor(holder, containingDeclaration, jvmClass, null)
                    }
                } else if ((packageFragments.staticNames.invoke() as Set<*>).contains(classDesc)) {
                    // The provider fills this list; after x_2.a the collection must hold one
                    // descriptor, none leaves result null, and two or more throw with the list in
                    // the message.
                    val facadeClasses = ListBuilder<Any?>(10)
                    ((holder.components as e4_2).x as CompositePartsProvider)
                        .generateNestedClass(holder, containingDeclaration, classDesc, facadeClasses)
                    val first = x_2.a(facadeClasses)
                    val count = first.size
                    if (count != 0) {
                        if (count != 1) {
                            throw IllegalStateException("Multiple classes with same name are generated: $first")
                        }
                        result = CollectionUtils.single(first) as ClassDescriptor?
                    }
                } else {
                    // A table hit builds a descriptor with member names from ScopeLambda mode 2
                    // wrapped in a LazyValue, annotations resolved from the field reference and a
                    // source made from it; a miss leaves result null.
                    val proto = (packageFragments.table.invoke() as Map<*, *>)[classDesc] as JavaFieldRef?
                    if (proto != null) {
                        val storage = (holder.components as e4_2).a as LockingStorage
                        val nameLambda = ScopeLambda(packageFragments, 2)
                        val lazyNames = LazyValue(storage, nameLambda, 0)
                        val components = holder.components as e4_2
                        val annotations = BindingFactories.resolveAnnotations(holder, proto)
                        val source = (components.j as SourceFactory).source(proto)
                        result = DescriptorBuilder.build(
                            components.a as LockingStorage,
                            packageFragments.container,
                            classDesc,
                            lazyNames,
                            annotations,
                            source
                        )
                    }
                }
                return result
            }
            13 -> {
                // A class already known on the request is reloaded by its fully qualified name;
                // otherwise the Kotlin class finder is queried by the package-plus-name class id
                // at the default metadata version.
                val request = input as RequestHolder
                val cache = receiver as ResolverOwner
                val classId = ClassId(cache.ownerPackage.fqName, request.name)
                val holder = extra as ClassContextHolder
                val resolverHolder = cache.context
                val components = holder.components as e4_2
                var knownJvmBinaryClass: ClassMetadataHolder? = request.knownClass
                val resultHolder: ClassProviderResult?
                if (knownJvmBinaryClass != null) {
                    // The configuration is read but not used here.
                    ((resolverHolder.components as e4_2).d as DescriptorResolver).components().configuration
                    val finder = components.c as KotlinClassFinder
                    val className = knownJvmBinaryClass.fqName().asString()
                    val loadedClass = ImageLoader.tryLoadClass(finder.classLoader as ClassLoader, className)
                    resultHolder = if (loadedClass != null) {
                        val classFile = ClassMetadataReader.create(loadedClass)
                        if (classFile != null) ClassProviderResult(6, classFile) else null
                    } else {
                        null
                    }
                } else {
                    // The configuration is read but not used here.
                    ((resolverHolder.components as e4_2).d as DescriptorResolver).components().configuration
                    resultHolder = (components.c as KotlinClassFinder).findClass(classId, MetadataVersion.DEFAULT)
                }
                val classFile = resultHolder?.value as KotlinClassFile?
                val lookupId = if (classFile != null) ClassLookup.classIdOf(classFile.klass) else null
                var result: ClassDescriptor? = null
                // Nested and local classes are not looked up here.
                if (lookupId == null || lookupId.relativeName.parent().isRoot() && !lookupId.isLocal) {
                    // The strategy stays synthetic when no class file exists or when its class
                    // data cannot be read or deserialized; a CLASS header that deserializes
                    // becomes resolved, and any other header kind becomes NOT_FOUND.
                    var strategy: LookupResult = SyntheticStrategy.SYNTHETIC
                    if (classFile != null) {
                        if (classFile.header.kind == HeaderKind.CLASS) {
                            val resolver = (resolverHolder.components as e4_2).d as DescriptorResolver
                            val classData = resolver.readClassData(classFile)
                            val descriptor = if (classData == null) {
                                null
                            } else {
                                resolver.components().classDeserializer.deserialize(
                                    ClassLookup.classIdOf(classFile.klass), classData
                                )
                            }
                            if (descriptor != null) {
                                strategy = ResolvedStrategy(descriptor)
                            }
                        } else {
                            strategy = ClassStrategies.NOT_FOUND
                        }
                    }
                    // A resolved strategy returns its descriptor, a ClassStrategies value leaves
                    // result null, a synthetic one falls back to reflection, and any other type
                    // throws UnsupportedModeException.
                    if (strategy is ResolvedStrategy) {
                        result = strategy.descriptor
                    } else if (strategy !is ClassStrategies) {
                        if (strategy !is SyntheticStrategy) {
                            throw UnsupportedModeException(0)
                        }
                        // With no known class, the binary name is rebuilt from the class id the
                        // same way as in branch 12 and loaded reflectively.
                        if (knownJvmBinaryClass == null) {
                            val finder = components.b as ClassFinder
                            val packageFqName = classId.packageFqName()
                            val relative = StringUtils2.replace(classId.relativeClassName().asString(), '.', '$')
                            val className = if (!packageFqName.isRoot()) packageFqName.asString() + "." + relative else relative
                            val loadedClass = ImageLoader.tryLoadClass(finder.classLoader as ClassLoader, className)
                            knownJvmBinaryClass = if (loadedClass != null) ClassMetadataHolder(loadedClass) else null
                        }
                        // The Java descriptor is created only when the class name's parent equals
                        // the owner package, e.g. a.b.C under package a.b; a null or root-level
                        // name skips it.
                        val parentPkg = knownJvmBinaryClass?.fqName()
                        if (parentPkg != null && !parentPkg.isRoot()) {
                            val parentFqName = parentPkg.parent()
                            val ownerPackage = cache.ownerPackage
                            if (parentFqName == ownerPackage.fqName) {
                                result = JavaClassDescriptor(holder, ownerPackage, knownJvmBinaryClass!!, null)
                            }
                        }
                    }
                }
                return result
            }
            14 -> {
                // A non-null table item at index i wins; otherwise the extra array is used when i
                // lies in 0..size-1, and anything else gives ValueItem.DEFAULT, e.g. i = 3 with no
                // table item and a two-element array returns DEFAULT.
                val i = (input as Number).toInt()
                val table = receiver as ItemTable?
                if (table != null) {
                    val item = table.items[i] as ValueItem?
                    if (item != null) {
                        return item
                    }
                }
                if (i >= 0) {
                    val items = extra as Array<ValueItem?>
                    if (i <= items.size - 1) {
                        return items[i]
                    }
                }
                return ValueItem.DEFAULT
            }
            15 -> {
                val attrs = extra as ValueAttrs
                val holder = receiver as SignatureParts
                // A TypeWrapperInner with freshTypeUse, or one seen while applicability is
                // TYPE_PARAMETER_BOUNDS, answers true at once; otherwise the type's classifier
                // must give a non-null primitiveArrayType and the TARGET argument must list TYPE.
                val wrapper = input as TypeWrapper
                if (wrapper is TypeWrapperInner) {
                    if (wrapper.freshTypeUse) {
                        return true
                    }
                    if (holder.applicability == ValueKind.TYPE_PARAMETER_BOUNDS) {
                        return true
                    }
                }
                val attr = attrs.type
                if (attr != null) {
                    val classifier = (attr as KotlinType).typeConstructor().declarationDescriptor()
                    if (classifier != null && TypeNames.primitiveArrayType(classifier) != null) {
                        val valueArgument = ValueReader.findArgument(wrapper, ValueNames.TARGET)
                        if (valueArgument != null) {
                            val valueValues = ValueReader.enumEntries(valueArgument, false)
                            if (valueValues.isNotEmpty()) {
                                // Scans the enum entries until one equals "TYPE"; running out of
                                // entries returns false, and a missing argument or empty list
                                // falls through to false below.
                                val target = valueValues.iterator()
                                var aClass: String
                                do {
                                    if (!target.hasNext()) {
                                        return false
                                    }
                                    aClass = target.next() as String
                                } while (aClass != "TYPE")
                                return true
                            }
                        }
                    }
                }
                return false
            }
            else -> {
                // Default for any unlisted kind: reads a ConfigModel parcelable under the key and
                // returns extra when nothing is stored.
                val key = input as String
                val store = (receiver as PreferenceStore).getStorage()
                return store.getParcelable(ConfigModel::class.java, key) ?: (extra as ConfigModel?)
            }
        }
    }

}

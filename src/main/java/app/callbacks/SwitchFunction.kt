// The library bodies here call kotlin-reflect, ktor and coroutines internals.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callbacks

import android.view.LayoutInflater
import android.view.View
import io.ktor.util.Attributes
import androidx.viewbinding.ViewBinding
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap as BuiltInClassMap
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AbstractDeserializedPackageFragmentProvider as PackageProviderBase
import io.ktor.client.HttpClient as Client
import io.ktor.client.HttpClientConfig as ClientConfig
import com.drake.statelayout.StateLayout
import app.browse.ClientConfigurator
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CloseableCoroutineDispatcher as CloseableDispatcher
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher as Dispatcher
import kotlinx.coroutines.Job
import datastore.FileDataStore
import datastore.FinalState
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderKt as PackageFragmentProviders
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDeserializer
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDeserializer.ClassKey
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberDescriptor
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberScope
import io.ktor.client.engine.HttpClientEngineBase as EngineBase
import enginecore.EngineScope
import kotlin.reflect.jvm.internal.impl.types.ErasureTypeAttributes as TypeAttributes
import java.io.Closeable
import java.lang.reflect.Method
import java.net.URLEncoder
import java.util.Arrays
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleDescriptorImpl as JavaPackageFactory
import kotlin.reflect.jvm.internal.impl.descriptors.impl.LazyPackageViewDescriptorImpl as JavaPackageFragment
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.VersionRequirementTable
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName
import okhttp3.Call
import okhttp3.ResponseBody
import org.json.JSONObject
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializedPackageFragment
import io.ktor.client.plugins.HttpClientPlugin as Plugin
import io.ktor.client.plugins.PLUGIN_INSTALLED_LIST
import io.ktor.client.request.HttpRequestBuilder as RequestBuilder
import plugins.ResponseValidatorBlock
import io.ktor.client.plugins.HttpCallValidator.Config as ResponseValidatorConfig
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils as DescriptorNames
import support.IdCounter
import kotlin.reflect.jvm.internal.impl.types.TypeParameterUpperBoundEraser as UpperBoundEraser
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt as TypeParameterUtils
import kotlin.reflect.jvm.internal.impl.types.AbstractTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeParameterUpperBoundEraser.DataToEraseUpperBound as ErasureKey
import kotlin.reflect.jvm.internal.impl.types.IntersectionTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution as MapSubstitution
import kotlin.reflect.jvm.internal.impl.types.TypeUtils
import kotlin.reflect.jvm.internal.impl.types.AbstractTypeConstructor.Supertypes
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeKt as TypeChecks
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance as Variance

/** One function object holding several bodies; [kind] selects which one runs, [target] is its captured value. */
class SwitchFunction(val kind: Int, val target: Any?) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Wraps a no-argument function as kind 23, whose branch ignores the argument and returns
     * whatever the function returns. The cast means a callback that is not a Lambda subclass fails
     * with ClassCastException here, at construction rather than at call time.
     */
    constructor(callback: () -> Any?) : this(23, callback as Lambda<*>)

    /**
     * Each branch casts p1 and target to the types it expects, so pairing a kind with the wrong
     * target fails with ClassCastException. Any kind outside 0..28 falls to the last branch.
     * Branches that only act for their side effect return Unit, so every path yields a value to
     * the caller.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as View
                val layout = target as StateLayout
                // The layout keeps no info for LOADING, so loading is shown again without a tag.
                layout.showLoading()
                return Unit
            }

            // Kind 1 treats p1 as a view-binding class and calls its static
            // inflate(LayoutInflater) by reflection, with target as the inflater; passing null as
            // the receiver only works because that method is static.
            1 -> {
                val clazz = p1 as Class<*>
                val inflate = clazz.getMethod("inflate", LayoutInflater::class.java)
                // A null result from the reflective call is turned into a NullPointerException
                // before the ViewBinding cast.
                val source = inflate.invoke(null, target as LayoutInflater)
                    ?: throw NullPointerException("null cannot be cast to non-null type VB of com.dylanc.viewbinding.base.ViewBindingUtil.inflateWithGeneric")
                return source as ViewBinding
            }

            // Kind 2 renders one type projection as text. A null variance marks a star projection
            // and yields "*". Otherwise the type's text gets a prefix chosen by variance: for
            // example, IN with type text "Int" gives "in Int", and INVARIANT gives the bare "Int".
            2 -> {
                val it = p1 as KTypeProjection
                val variance = it.variance
                if (variance == null) return "*"
                val argumentType = it.type
                // A TypeReference supplies its own rendering; any other KType falls back to
                // toString().
                val typename: String = (argumentType as? TypeReference)?.asString(true) ?: argumentType.toString()
                return when (variance) {
                    Variance.INVARIANT -> typename
                    Variance.IN -> "in $typename"
                    Variance.OUT -> "out $typename"
                }
            }

            // Kind 3 finds the package fragment for the given name. A fragment is initialized with
            // the provider's components before it is handed out; when no fragment exists, the
            // result is null.
            3 -> {
                val fqName = p1 as FqName
                val provider = target as PackageProviderBase
                val packageFragment = provider.findPackage(fqName)
                if (packageFragment != null) {
                    packageFragment.initialize(provider.components)
                    return packageFragment
                }
                return null
            }

            // Kind 4 builds a class descriptor for a ClassKey. Fictitious-class factories are
            // asked first, and the first non-null result wins. A blacklisted id then yields null.
            // Class data comes from the key, or else from the finder, and null when neither has
            // it. Top-level and nested classes then get their deserialization context in different
            // ways.
            4 -> {
                val key = p1 as ClassKey
                val deserializer = target as ClassDeserializer
                val components = deserializer.components
                val classId = key.classId
                for (factory in components.fictitiousClassDescriptorFactories) {
                    val created = factory.createClass(classId)
                    if (created != null) return created
                }
                if (ClassDeserializer.BLACK_LIST.contains(classId)) return null
                val classData = key.classData
                    ?: components.classDataFinder.findClassData(classId)
                    ?: return null
                // A null outer id means the class is top-level, which selects the package-fragment
                // branch below.
                val outerClassId = classId.outerClassId
                val metadataVersion = classData.metadataVersion
                val nameResolver = classData.nameResolver
                val classProto = classData.classProto
                val outerContext = if (outerClassId == null) {
                    // the first fragment that is not deserialized, or that declares this class
                    val packageFragment = PackageFragmentProviders.packageFragments(
                        components.packageFragmentProvider,
                        classId.packageFqName
                    ).firstOrNull {
                        it !is DeserializedPackageFragment ||
                                it.hasTopLevelClass(classId.shortClassName)
                    } ?: return null
                    // A proto with an empty requirement list shares VersionRequirementTable.EMPTY
                    // instead of allocating a new table.
                    val typeTable = TypeTable(classProto.typeTable)
                    val requirementTable = classProto.versionRequirementTable
                    val versionRequirementTable = if (requirementTable.requirementList.size == 0) {
                        VersionRequirementTable.EMPTY
                    } else {
                        VersionRequirementTable(requirementTable.requirementList)
                    }
                    // The context for a top-level class is built from the fragment found above
                    // plus this class's own resolver, type table, requirement table and metadata
                    // version.
                    components.createContext(packageFragment, nameResolver, typeTable, versionRequirementTable, metadataVersion, null)
                } else {
                    // For a nested class the outer class is deserialized first, which recurses
                    // through the same deserializer. An outer class that is not a
                    // DeserializedClassDescriptor makes the whole lookup return null.
                    val outerClass = deserializer.deserializeClass(outerClassId, null) as? DeserializedClassDescriptor
                        ?: return null
                    // The != true check treats a null set of classifier names the same as a set
                    // that lacks this short name: both give null.
                    if (outerClass.unsubstitutedMemberScope.getClassifierNames()?.contains(classId.shortClassName) != true) return null
                    outerClass.c
                }
                return DeserializedClassDescriptor(outerContext, classProto, nameResolver, metadataVersion, classData.sourceElement)
            }

            // Kind 5 ignores the class id and always reports NO_SOURCE.
            5 -> {
                p1 as ClassId
                return SourceElement.NO_SOURCE
            }

            // Kind 6 fills in supertypesWithoutCycles on the Supertypes object passed in. When no
            // supertypes were found, the constructor's defaultSupertypeIfEmpty() is used instead;
            // if that is null too, the list is empty.
            6 -> {
                val supertypes = p1 as Supertypes
                val type = target as AbstractTypeConstructor
                type.supertypeLoopChecker
                var supertype: Collection<KotlinType> = supertypes.allSupertypes
                if (supertype.isEmpty()) {
                    val defaultSupertype = type.defaultSupertypeIfEmpty()
                    supertype = defaultSupertype?.let { listOf(it) } ?: emptyList()
                }
                // A collection that is already a List is passed on as is; any other collection is
                // copied into one.
                val supertypeList = supertype as? List<KotlinType> ?: supertype.toList()

                supertypes.supertypesWithoutCycles = type.processSupertypesWithoutCycles(supertypeList)
                return Unit
            }

            // Kind 7 refines an intersection type with the given refiner and returns it as a type.
            7 -> {
                val kotlinTypeRefiner = p1 as KotlinTypeRefiner
                val type = target as IntersectionTypeConstructor

                var z = false
                val refinedTypes = type.intersectedTypes.map {
                    // z becomes true only if the mapping lambda runs, that is only when
                    // intersectedTypes is non-empty. With no members, the original constructor is
                    // used unchanged.
                    z = true
                    it.refine(kotlinTypeRefiner)
                }

                var refined: IntersectionTypeConstructor? = null
                if (z) {
                    val type1 = type.alternativeType?.refine(kotlinTypeRefiner)
                    // The LinkedHashSet keeps the refined members in their original order and
                    // drops any that became equal after refinement. The alternative type is
                    // refined too and reattached.
                    refined = IntersectionTypeConstructor(LinkedHashSet(refinedTypes)).setAlternative(type1)
                }
                return (refined ?: type).createType()
            }

            // Kind 8 applies the target function to the type and returns the result as text.
            8 -> {
                val it_7 = p1 as KotlinType
                return (target as (KotlinType) -> Any).invoke(it_7).toString()
            }

            // Kind 9 computes the erased upper bound for one type parameter under the given
            // erasure attributes.
            9 -> {
                val key = p1 as ErasureKey
                val typeParameter = key.typeParameter
                val eraser = target as UpperBoundEraser
                val typeAttr = key.typeAttr
                val visitedTypeParameters = typeAttr.visitedTypeParameters
                val erasedType: KotlinType =
                    if (visitedTypeParameters != null && visitedTypeParameters.contains(typeParameter.original)) {
                        eraser.getDefaultType(typeAttr)
                    } else {
                        val defaultType = typeParameter.defaultType
                        val collected = LinkedHashSet<TypeParameterDescriptor>()
                        // Collects every type parameter reachable from this parameter's upper
                        // bounds into the ordered set, skipping those already visited.
                        TypeParameterUtils.extractTypeParametersFromUpperBounds(defaultType, defaultType, collected, visitedTypeParameters)
                        val substitutionMap = collected.associate { parameter ->
                            val projection = if (visitedTypeParameters != null && visitedTypeParameters.contains(parameter)) {
                                TypeUtils.makeStarProjection(parameter)
                            } else {
                                val visited = typeAttr.visitedTypeParameters
                                eraser.projectionComputer.computeProjection(
                                    parameter,
                                    typeAttr,
                                    eraser,
                                    eraser.getErasedUpperBound(
                                        parameter,
                                        typeAttr.withNewVisitedTypeParameter(typeParameter)
                                    )
                                )
                            }
                            parameter.typeConstructor to projection
                        }
                        // The substitution replaces each collected parameter in the bounds with
                        // the projection chosen for it.
                        val substitutor = TypeSubstitutor.create(MapSubstitution.createByConstructorsMap(substitutionMap))
                        val upperBounds = typeParameter.upperBounds
                        val erasedUpperBounds = eraser.substituteErasedUpperBounds(substitutor, upperBounds, typeAttr)
                        // An empty result falls back to the default type. Exactly one bound is
                        // returned, and more than one throws IllegalArgumentException.
                        if (erasedUpperBounds.isNotEmpty()) {
                            if (erasedUpperBounds.size != 1) {
                                throw IllegalArgumentException("Should only be one computed upper bound if no need to intersect all bounds")
                            }
                            erasedUpperBounds.single()
                        } else {
                            eraser.getDefaultType(typeAttr)
                        }
                    }
                return erasedType
            }

            // Kind 10 turns one key of the target JSON object into a form-encoded pair, for
            // example key "a b" with value 5 giving "a+b=5". An absent key gives null. A stored
            // JSONObject.NULL is non-null, so it encodes as "null". An encoding exception also
            // gives null, which lets the caller drop the pair.
            10 -> {
                val key = p1 as String
                val jSONObjectOpt = (target as JSONObject).opt(key)
                return if (jSONObjectOpt != null) {
                    try {
                        URLEncoder.encode(key, "UTF-8") + "=" + URLEncoder.encode(
                            jSONObjectOpt.toString(), "UTF-8"
                        )
                    } catch (e: Exception) {
                        null
                    }
                } else null
            }

            // Kind 11 installs one plugin into the client passed in.
            11 -> {
                val scope = p1 as Client

                // The registry of installed plugins is created on first use as a concurrent
                // Attributes instance and then shared through the client's attributes.
                val registry = scope.attributes.computeIfAbsent(PLUGIN_INSTALLED_LIST) { Attributes(concurrent = true) }
                val plugin = target as Plugin<Any, Any>
                // The configuration block is looked up under the plugin's key. The !! throws if no
                // block was registered for that key.
                val config = scope.config.pluginConfigurations[plugin.key]!!

                val prepared = plugin.prepare(config as Any.() -> Unit)

                plugin.install(prepared, scope) //进入组件安装流程
                // The prepared plugin is recorded in the registry only after install() returns, so
                // a failing install leaves no entry.
                registry.put(plugin.key, prepared)
                return Unit
            }

            // Kind 12 closes the engine whether or not a failure is passed in.
            12 -> {
                p1 as Throwable?
                (target as EngineBase).close()

                return Unit
            }

            // Kind 13 closes the engine's dispatcher when it is closeable. The coroutine-specific
            // type is checked before the plain Closeable interface. Any error from closing is
            // swallowed so the completion handler never throws.
            13 -> {
                p1 as Throwable?
                val value =
                    (target as EngineBase).dispatcher

                try {
                    if (value is CloseableDispatcher) {
                        value.close()
                    } else if (value is Closeable) {
                        value.close()
                    }
                } catch (e: Throwable) {
                }
                return Unit
            }

            // Kind 14 closes the response body if there is one and ignores the failure argument.
            14 -> {
                p1 as Throwable?
                (target as ResponseBody?)?.close()
                return Unit
            }

            // Kind 15 cancels the HTTP call whatever the failure argument is.
            15 -> {
                p1 as Throwable?
                (target as Call).cancel()
                return Unit
            }

            // Kind 16 ignores its string argument and returns the counter's current value before
            // incrementing it: a counter at 0 returns 0, then 1 on the next call.
            16 -> {
                p1 as String

                val counter = target as IdCounter

                return (counter.nextId as AtomicInteger).getAndIncrement()
            }

            // Kind 17 applies the captured configurator to the request builder.
            17 -> {
                val config = p1 as RequestBuilder

                val fn = target as ClientConfigurator

                fn.invoke(config)
                return Unit
            }

            // Kind 18 copies expectSuccess from the client configuration into the validator
            // configuration, then appends a ResponseValidatorBlock built with kind 2.
            18 -> {
                val config = p1 as ResponseValidatorConfig

                val fn = target as ClientConfig<*>

                config.expectSuccess = fn.expectSuccess
                config.responseValidators.add(ResponseValidatorBlock(2, null))
                return Unit
            }

            // Kind 19 settles a job from a completion result. With a failure, the job is cancelled
            // with a CancellationException that carries the failure as its cause. With no failure,
            // the job completes normally.
            19 -> {
                val failureException = p1 as Throwable?

                val self = target as CompletableJob

                if (failureException != null) {
                    val cause = CancellationException("Engine failed").apply {
                        initCause(failureException)
                    }

                    self.cancel(cause)
                } else {
                    self.complete()
                }
                return Unit
            }

            // Kind 20 settles the engine scope's job. Unlike kind 19, it completes the job
            // exceptionally with the raw failure instead of wrapping it in a cancellation.
            20 -> {
                val failureException = p1 as Throwable?

                val engineJob = (target as EngineScope).job as CompletableJob

                if (failureException == null) {
                    engineJob.complete()
                } else {
                    engineJob.completeExceptionally(failureException)
                }
                return Unit
            }

            // Kind 21 cancels the job with no cause, so a failure passed in is not forwarded.
            21 -> {
                p1 as Throwable?
                (target as Job).cancel(null)

                return Unit
            }

            // Kind 22 is true for a callable with exactly one value parameter whose containing
            // class's name is a key of the mutable-to-read-only collection map. A container that
            // is not a ClassDescriptor fails the cast.
            22 -> {
                val descriptor = p1 as CallableDescriptor
                val matches = (descriptor.valueParameters.size == 1
                        && BuiltInClassMap.mutableToReadOnly.containsKey(
                    DescriptorNames.getFqName(descriptor.containingDeclaration as ClassDescriptor)
                ))
                return matches
            }

            23 -> {
                val function = target as () -> Any?

                return function.invoke()
            }

            // Kind 24 asks the module's built-ins for the array type of the target primitive, for
            // example IntArray for INT.
            24 -> {
                val module = p1 as ModuleDescriptor

                return module.builtIns.getPrimitiveArrayKotlinType(target as PrimitiveType)
            }

            // Kind 25 is true only for a non-error type whose classifier is a type parameter
            // declared by something other than the target member descriptor. Every other type
            // gives false.
            25 -> {
                val type = p1 as UnwrappedType

                var result = false
                if (!TypeChecks.isError(type)) {
                    val classifierDescriptor = type.constructor.declarationDescriptor
                    if (classifierDescriptor is TypeParameterDescriptor &&
                        classifierDescriptor.containingDeclaration != target as DeserializedMemberDescriptor
                    ) {
                        result = true
                    }
                }
                return result
            }

            // Kind 26 builds a new lazy package view on each call, using the factory's own storage
            // manager.
            26 -> {
                val fqName = p1 as FqName
                val factory = target as JavaPackageFactory
                val storageManager = factory.storageManager
                return JavaPackageFragment(factory, fqName, storageManager)
            }

            // Kind 27 resumes the continuation with Unit whether or not a failure is passed in.
            27 -> {
                p1 as Throwable?
                val result = Unit
                (target as CancellableContinuation<Unit>).resume(result)
                return result
            }

            // Kind 28 decides whether a reflected method is kept. Synthetic methods are never
            // kept. Every other method of a non-enum class is kept. For an enum, values() with no
            // parameters and valueOf(String) are dropped, while valueOf with any other parameter
            // list is kept.
            28 -> {
                val method = p1 as Method
                if (method.isSynthetic) return false
                if (!(target as ReflectJavaClass).klass.isEnum) return true
                val parameterTypes = method.parameterTypes
                // an enum's generated values() and valueOf(String) are left out
                val isGeneratedEnumMethod = when (method.name) {
                    "values" -> parameterTypes.size == 0
                    "valueOf" -> Arrays.equals(method.parameterTypes, arrayOf<Class<*>>(String::class.java))
                    else -> false
                }
                return !isGeneratedEnumMethod
            }

            else -> {
                // The last branch cleans up a FileDataStore. A non-null failure is first recorded
                // as a FinalState; with null, the state is left as it is.
                val throwable = p1 as Throwable?

                if (throwable != null) {
                    (target as FileDataStore).stateHolder.updateState(null, FinalState(throwable))
                }

                val lock = FileDataStore.activeFilesLock
                val store = target as FileDataStore
                // Under the shared lock, the store's absolute file path is always removed from the
                // active-file set, so another store can later claim the same file.
                synchronized(lock) {
                    FileDataStore.activeFiles.remove(store.file().absolutePath)
                }
                return Unit
            }
        }
    }
}

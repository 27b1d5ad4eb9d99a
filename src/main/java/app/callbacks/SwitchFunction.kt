package app.callbacks

import android.view.LayoutInflater
import android.view.View
import attributes.Attributes
import binding.ViewBinding
import builtins.BuiltInClassMap
import builtins.PackageProviderBase
import client.Client
import client.ClientConfig
import client.PluginRegistryFactory
import com.drake.statelayout.StateLayout
import app.browse.ClientConfigurator
import kotlinx.coroutines.CancellableContinuation
import coroutines.CloseableDispatcher
import kotlinx.coroutines.CompletableJob
import coroutines.CompletedExceptionally
import coroutines.Dispatcher
import kotlinx.coroutines.Job
import datastore.FileDataStore
import datastore.FinalState
import descriptors.CallableDescriptor
import descriptors.ClassDescriptor
import descriptors.ModuleDescriptor
import descriptors.PackageFragmentProviders
import descriptors.SourceElement
import descriptors.TypeParameterDescriptor
import deserialization.ClassDeserializer
import deserialization.ClassKey
import deserialized.DeserializedClassDescriptor
import deserialized.DeserializedMemberDescriptor
import deserialized.DeserializedMemberScope
import engine.EngineBase
import enginecore.EngineScope
import erasure.ErasureProjections
import erasure.TypeAttributes
import java.io.Closeable
import java.lang.reflect.Method
import java.net.URLEncoder
import java.util.Arrays
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Lambda
import loading.JavaPackageFactory
import loading.JavaPackageFragment
import loading.TypeTable
import metadata.VersionRequirementTable
import naming.ClassId
import naming.FqName
import okhttp3.Call
import okhttp3.ResponseBody
import org.json.JSONObject
import packages.DeserializedPackageFragment
import plugins.Plugin
import plugins.PluginRegistryKeys
import plugins.RequestBuilder
import plugins.ResponseValidatorBlock
import plugins.ResponseValidatorConfig
import primitives.BuiltInTypeSource
import reflect.TypeReference
import reflectjava.ReflectJavaClass
import refinement.KotlinTypeRefiner
import resolve.DescriptorNames
import support.IdCounter
import support.UpperBoundEraser
import typeutils.TypeParameterUtils
import types.AbstractTypeConstructor
import types.ErasureKey
import types.IntersectionTypeConstructor
import types.KotlinType
import types.MapSubstitution
import types.StarProjections
import types.Supertypes
import types.TypeChecks
import types.TypeSubstitutor
import types.UnwrappedType
import kotlin.reflect.KVariance
import typing.Variance

/** One function object holding several bodies; [kind] selects which one runs, [target] is its captured value. */
class SwitchFunction(val kind: Int, val target: Any?) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Kind 23 runs the wrapped no-argument callback and ignores p1. The callback must be a Lambda
     * instance, or the cast throws ClassCastException.
     */
    constructor(callback: () -> Any?) : this(23, callback as Lambda<*>)

    /**
     * Each branch casts p1 and target to its own types, so pairing a kind with the wrong target
     * throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as View
                val layout = target as StateLayout
                // The tag is null when no info is registered for LOADING.
                val info = layout.a[LoadState.LOADING] as StateInfo?
                StateLayout.k(layout, info?.tag, 6)
                return Unit
            }

            1 -> {
                val clazz = p1 as Class<*>
                val inflate = clazz.getMethod("inflate", LayoutInflater::class.java)
                val source = inflate.invoke(null, target as LayoutInflater)
                    ?: throw NullPointerException("null cannot be cast to non-null type VB of com.dylanc.viewbinding.base.ViewBindingUtil.inflateWithGeneric")
                return source as ViewBinding
            }

            2 -> {
                val it = p1 as KVariance
                val variance = it.variance
                // A null variance means a star projection, rendered as "*".
                if (variance == null) return "*"
                val argumentType = it.type
                // A TypeReference is rendered through asString(true); any other type uses
                // toString.
                val typename: String = (argumentType as? TypeReference)?.asString(true) ?: argumentType.toString()
                return when (variance) {
                    Variance.INVARIANT -> typename
                    Variance.IN -> "in $typename"
                    Variance.OUT -> "out $typename"
                }
            }

            3 -> {
                val fqName = p1 as FqName
                val provider = target as PackageProviderBase
                // The fragment is initialized with the provider's components before it is
                // returned.
                val packageFragment = provider.findPackage(fqName)
                if (packageFragment != null) {
                    packageFragment.initialize(provider.components)
                    return packageFragment
                }
                return null
            }

            4 -> {
                val key = p1 as ClassKey
                val deserializer = target as ClassDeserializer
                val components = deserializer.components
                val classId = key.classId
                // The first factory to return a non-null class wins.
                for (factory in components.classFactories) {
                    val created = factory.createClass(classId)
                    if (created != null) return created
                }
                // Excluded ids are checked only after every class factory has had a chance, so a
                // factory can still supply an excluded class.
                if (ClassDeserializer.excludedClassIds.contains(classId)) return null
                val classData = key.classData
                    ?: components.classDataFinder.findClassData(classId)
                    ?: return null
                val outerClassId = classId.outerClassId()
                val metadataVersion = classData.metadataVersion
                val nameResolver = classData.nameResolver
                val classProto = classData.classProto
                val outerContext = if (outerClassId == null) {
                    // the first fragment that is not deserialized, or that declares this class
                    val packageFragment = PackageFragmentProviders.packageFragments(
                        components.packageFragmentProvider,
                        classId.packageFqName()
                    ).firstOrNull {
                        // A non-deserialized fragment is accepted unconditionally. A deserialized
                        // one is accepted only if its scope lists this short name. If none
                        // qualifies, the result is null.
                        it !is DeserializedPackageFragment ||
                                (it.packageScope() as DeserializedMemberScope).classNames().contains(classId.shortClassName())
                    } ?: return null
                    val typeTable = TypeTable(classProto.typeTable)
                    val requirementTable = classProto.versionRequirementTable
                    // An empty requirement list shares the EMPTY table instead of allocating a new
                    // one.
                    val versionRequirementTable = if (requirementTable.requirementList.size == 0) {
                        VersionRequirementTable.EMPTY
                    } else {
                        VersionRequirementTable()
                    }
                    components.createContext(packageFragment, nameResolver, typeTable, versionRequirementTable, metadataVersion, null)
                } else {
                    // A nested class needs its outer class to deserialize and to list this short
                    // name; otherwise the result is null. When both hold, the nested class reuses
                    // the outer class's context.
                    val outerClass = deserializer.deserializeClass(outerClassId, null) as? DeserializedClassDescriptor
                        ?: return null
                    if (!outerClass.memberScope().classNames().contains(classId.shortClassName())) return null
                    outerClass.context
                }
                return DeserializedClassDescriptor(outerContext, classProto, nameResolver, metadataVersion, classData.sourceElement)
            }

            5 -> {
                p1 as ClassId
                // Every class id maps to NO_SOURCE.
                return SourceElement.NO_SOURCE
            }

            6 -> {
                val supertypes = p1 as Supertypes
                val type = target as AbstractTypeConstructor
                type.supertypeLoopChecker()
                var supertype: Collection<KotlinType> = supertypes.allSupertypes
                // With no supertypes, the default supertype is used if there is one, else an empty
                // list.
                if (supertype.isEmpty()) {
                    val defaultSupertype = type.defaultSupertypeIfEmpty()
                    supertype = defaultSupertype?.let { listOf(it) } ?: emptyList()
                }
                // This avoids copying when the collection is already a List.
                val supertypeList = supertype as? List<KotlinType> ?: supertype.toList()

                supertypes.supertypesWithoutCycles = type.processSupertypes(supertypeList)
                return Unit
            }

            7 -> {
                val kotlinTypeRefiner = p1 as KotlinTypeRefiner
                val type = target as IntersectionTypeConstructor

                // z becomes true only if intersectedTypes is non-empty. An empty intersection
                // returns the original constructor's type unchanged.
                var z = false
                val refinedTypes = type.intersectedTypes.map {
                    z = true
                    it.refine(kotlinTypeRefiner)
                }

                var refined: IntersectionTypeConstructor? = null
                if (z) {
                    val type1 = type.alternativeType?.refine(kotlinTypeRefiner)
                    // The refined types go into a LinkedHashSet, so types that become equal after
                    // refinement collapse into one, keeping first-seen order.
                    refined = IntersectionTypeConstructor(LinkedHashSet(refinedTypes))
                    refined.alternativeType = type1
                }
                return (refined ?: type).createType()
            }

            8 -> {
                val it_7 = p1 as KotlinType
                return (target as (KotlinType) -> Any).invoke(it_7).toString()
            }

            9 -> {
                val key = p1 as ErasureKey
                val typeParameter = key.typeParameter
                val eraser = target as UpperBoundEraser
                val typeAttr = key.typeAttributes
                val visitedTypeParameters = typeAttr.visitedTypeParameters
                val erasedType: KotlinType =
                    if (visitedTypeParameters != null && visitedTypeParameters.contains(typeParameter.original())) {
                        eraser.erasedDefaultType(typeAttr)
                    } else {
                        val defaultType = typeParameter.defaultType()
                        val collected = LinkedHashSet<TypeParameterDescriptor>()
                        TypeParameterUtils.extractTypeParameters(defaultType, defaultType, collected, visitedTypeParameters)
                        val substitutionMap = collected.associate { parameter ->
                            val projection = if (visitedTypeParameters != null && visitedTypeParameters.contains(parameter)) {
                                StarProjections.makeStarProjection(parameter, typeAttr)
                            } else {
                                val visited = typeAttr.visitedTypeParameters
                                ErasureProjections.computeProjection(
                                    parameter,
                                    typeAttr,
                                    eraser,
                                    eraser.erasedUpperBound(
                                        parameter,
                                        TypeAttributes.copyWithDefaults(
                                            typeAttr,
                                            0,
                                            false,
                                            if (visited != null) visited + typeParameter else setOf(typeParameter),
                                            null,
                                            47
                                        )
                                    )
                                )
                            }
                            parameter.typeConstructor() to projection
                        }
                        val substitutor = TypeSubstitutor(MapSubstitution(1, substitutionMap))
                        val upperBounds = typeParameter.upperBounds
                        val erasedUpperBounds = eraser.substituteErasedUpperBounds(substitutor, upperBounds, typeAttr)
                        if (erasedUpperBounds.isNotEmpty()) {
                            // Zero erased bounds falls back to the erased default type, and more
                            // than one throws IllegalArgumentException.
                            if (erasedUpperBounds.size != 1) {
                                throw IllegalArgumentException("Should only be one computed upper bound if no need to intersect all bounds")
                            }
                            erasedUpperBounds.single()
                        } else {
                            eraser.erasedDefaultType(typeAttr)
                        }
                    }
                return erasedType
            }

            10 -> {
                val key = p1 as String
                // A missing key gives null, and so does an encoding failure, instead of throwing.
                // For example, key "a b" with value 1 gives "a+b=1".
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

            11 -> {
                val scope = p1 as Client

                // The registry is created on the first install and reused by later ones.
                val registry = scope.attributes.computeIfAbsent(PluginRegistryKeys.REGISTRY, PluginRegistryFactory.INSTANCE) as Attributes
                val plugin = target as Plugin
                // Throws NullPointerException if no configuration is registered under the plugin's
                // key.
                val config = scope.config.pluginConfigurations[plugin.key]!!

                val prepared = plugin.prepare(config as (Any?) -> Any?)

                // Install runs before registry.put, so if install throws, the plugin is never
                // registered.
                plugin.install(prepared, scope) //进入组件安装流程
                registry.put(plugin.key, prepared)
                return Unit
            }

            12 -> {
                p1 as Throwable?
                (target as EngineBase).close()

                return Unit
            }

            13 -> {
                p1 as Throwable?
                val value =
                    (target as EngineBase).dispatcherLazy.value as Dispatcher

                // CloseableDispatcher is checked before Closeable. Any failure while closing is
                // swallowed so it does not escape this handler.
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

            14 -> {
                p1 as Throwable?
                (target as ResponseBody?)?.close()
                return Unit
            }

            15 -> {
                p1 as Throwable?
                (target as Call).cancel()
                return Unit
            }

            16 -> {
                p1 as String

                val counter = target as IdCounter

                // Returns the value before incrementing: a counter holding 5 returns 5 and then
                // holds 6.
                return (counter.nextId as AtomicInteger).getAndIncrement()
            }

            17 -> {
                val config = p1 as RequestBuilder

                val fn = target as ClientConfigurator

                fn.invoke(config)
                return Unit
            }

            18 -> {
                val config = p1 as ResponseValidatorConfig

                val fn = target as ClientConfig

                config.expectSuccess = fn.expectSuccess
                // Every call appends another validator, so calling it twice on one config adds
                // two.
                config.validators.add(ResponseValidatorBlock(2, null))
                return Unit
            }

            19 -> {
                val failureException = p1 as Throwable?

                val self = target as CompletableJob

                if (failureException != null) {
                    // The failure is wrapped in a CancellationException with the original as its
                    // cause, so the job ends cancelled and the original error stays reachable
                    // through getCause.
                    val cause = CancellationException("Engine failed").apply {
                        initCause(failureException)
                    }

                    self.cancelWithCause(cause)
                } else {
                    self.complete()
                }
                return Unit
            }

            20 -> {
                val failureException = p1 as Throwable?

                val engineJob = (target as EngineScope).job as CompletableJob

                if (failureException == null) {
                    engineJob.complete()
                } else {
                    engineJob.makeCompleting(CompletedExceptionally(failureException, false))
                }
                return Unit
            }

            21 -> {
                p1 as Throwable?
                (target as Job).cancel(null)

                return Unit
            }

            22 -> {
                val descriptor = p1 as CallableDescriptor
                // This is true only for single-parameter callables whose containing class's name
                // is in mappedClasses. The cast throws if the containing declaration is not a
                // class.
                val matches = (descriptor.parameterCount() == 1
                        && BuiltInClassMap.mappedClasses.containsKey(
                    DescriptorNames.fqNameUnsafe(descriptor.containingDeclaration() as ClassDescriptor)
                ))
                return matches
            }

            23 -> {
                val function = target as () -> Any?

                return function.invoke()
            }

            24 -> {
                val module = p1 as ModuleDescriptor

                return module.builtIns().typeFor((target as BuiltInTypeSource).typeKind())
            }

            25 -> {
                val type = p1 as UnwrappedType

                var result = false
                // Error types never match. A type matches only when its classifier is a type
                // parameter declared outside target.
                if (!TypeChecks.isError(type)) {
                    val classifierDescriptor = type.constructor().declarationDescriptor()
                    if (classifierDescriptor is TypeParameterDescriptor &&
                        classifierDescriptor.containingDeclaration() != target as DeserializedMemberDescriptor
                    ) {
                        result = true
                    }
                }
                return result
            }

            26 -> {
                val fqName = p1 as FqName
                val factory = target as JavaPackageFactory
                val storageManager = factory.storageManager
                // Each call builds a new fragment.
                return JavaPackageFragment(factory, fqName, storageManager)
            }

            27 -> {
                p1 as Throwable?
                val result = Unit
                (target as CancellableContinuation).resume(result)
                // The continuation is resumed with Unit whether or not p1 is null.
                return result
            }

            28 -> {
                val method = p1 as Method
                // Synthetic methods are always excluded. For non-enum classes, every other method
                // is kept.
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
                // This branch handles every kind not listed above, including negative values.
                val throwable = p1 as Throwable?

                if (throwable != null) {
                    (target as FileDataStore).stateHolder.updateState(null, FinalState(throwable))
                }

                val lock = FileDataStore.activeFilesLock
                val store = target as FileDataStore
                synchronized(lock) {
                    FileDataStore.activeFiles.remove(store.file().absolutePath)
                }
                return Unit
            }
        }
    }
}

/*
 * Collects unrelated static helpers in one class: two attribution callbacks that turn an install
 * source string into flags on PreferenceStore and AppContextHolder, a lazily built shared Coil
 * ImageLoader, cancellation of tagged network calls, Kotlin reflection and resolver-context
 * helpers, Content-Type parsing and an undispatched coroutine start. The two attribution callbacks
 * share referrerNotSet: onGaAttribution sets it and onAdjustAttribution reads it, so the organic
 * reset in onAdjustAttribution depends on onGaAttribution having seen a "not%20set" referrer
 * earlier in the process. parseContentType and startUndispatched pass every failure to their
 * caller unchanged through sneakyThrow.
 */
package app.ads2;

import android.content.Context;
import android.util.Log;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;

import app.init.AppContextHolder;

import kotlin.reflect.jvm.internal.calls.Caller;

import kotlin.collections.CollectionsKt;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents;
import com.raldeza.player.data.room.MusicDatabase;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.internal.ScopeCoroutine;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import io.ktor.http.ContentType;
import io.ktor.http.HeaderValue;
import io.ktor.http.HttpHeaderValueParserKt;

import io.ktor.http.BadContentTypeFormatException;


import coil.ImageLoader;
import coil.ImageLoaderFactory;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Objects;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.ContextKt;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaTypeParameterListOwner;

import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobSupportKt;



import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaTypeParameterResolver;

import app.data2.PlaylistDao;

import com.drake.net.NetConfig;

import okhttp3.Call;
import okhttp3.Request;

import app.charts.PreferenceStore;

import kotlin.reflect.KFunction;
import kotlin.reflect.KProperty;

import kotlin.reflect.jvm.internal.KCallableImpl;
import kotlin.reflect.jvm.internal.KPropertyImpl;
import kotlin.reflect.jvm.internal.UtilKt;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.text.StringsKt;


public abstract class AttributionHelper {

    /**
     * Becomes true when onGaAttribution sees a referrer containing "not%20set" in any case;
     * nothing in this class clears it, so it stays true for the rest of the process.
     */
    public static boolean referrerNotSet;

    /**
     * Classifies an attribution network name, and debug calls change nothing. Organic-style names
     * mark the app organic and clear attributeBuy only if referrerNotSet is already true. A name
     * containing "Google Ads" sets attributeBuy and the GA flag, and every other name sets only
     * attributeBuy. network must be non-null, since equalsIgnoreCase is called on it.
     */
    public static void onAdjustAttribution(String network, boolean isDebug) {
        if (isDebug) {
            return;
        }
        Log.i("devtag", "adjustAttribute --- "  + network + " ");
        // Trimming the literals leaves them unchanged, so these are exact case-insensitive
        // comparisons: "organic" matches, but " Organic " with spaces does not.
        if(network.equalsIgnoreCase(StringsKt.trim("Organic").toString()) || network.equalsIgnoreCase(StringsKt.trim("Google Organic Search").toString()) || network.equalsIgnoreCase(StringsKt.trim("Untrusted Devices").toString())){
            if(referrerNotSet) PreferenceStore.instance.setAttributeBuy(false);
            AppContextHolder.isOrganic = true;
        }else if (StringsKt.contains(network,"Google Ads",false)){
            PreferenceStore store = PreferenceStore.instance;
            store.setAttributeBuy(true);
            // Writes the same delegated preference that onGaAttribution sets for gclid or gbraid
            // referrers.
            PreferenceStore.gaAttributionDelegate.setValue(store, PreferenceStore.delegatedProperties[99], Boolean.TRUE);
        }else {
            PreferenceStore.instance.setAttributeBuy(true);
        }
    }


    /**
     * Reads the install referrer string. A referrer containing "utm_medium=organic" in any case
     * marks the app organic and leaves attributeBuy untouched. Any other referrer sets
     * attributeBuy; it also sets the GA flag when it holds gclid or gbraid, or else records
     * referrerNotSet when it holds "not%20set". Example: "utm_source=google&gclid=abc" sets both
     * attributeBuy and the GA flag.
     */
    public static void onGaAttribution(String referrer, boolean isDebug) {
        if (isDebug) return;
        Log.i("devtag", "gaAttribute --- "  + referrer + " ");
        if(StringsKt.contains(referrer,"utm_medium=organic",true)){
            AppContextHolder.isOrganic = true;
        }else {
            if (StringsKt.contains(referrer,"gclid",true) || StringsKt.contains(referrer,"gbraid",true)){
                PreferenceStore store = PreferenceStore.instance;
                PreferenceStore.gaAttributionDelegate.setValue(store, PreferenceStore.delegatedProperties[99], Boolean.TRUE);
            }else if(StringsKt.contains(referrer,"not%20set",true)){
                referrerNotSet = true;
            }
            PreferenceStore.instance.setAttributeBuy(true);
        }
    }

    /**
     * A transform, when given, decides the text, and its result must be a CharSequence. Without
     * one, CharSequences go in as they are, Characters go in as a single char, and anything else
     * goes through String.valueOf.
     */
    public static void appendElement(StringBuilder builder, Object value, Function1 transform) throws IOException {
        if (transform != null) {
            builder.append((CharSequence) transform.invoke(value));
        } else if (value != null ? value instanceof CharSequence : true) {
            builder.append((CharSequence) value);
        } else if (value instanceof Character) {
            builder.append(((Character) value).charValue());
        } else {
            builder.append(String.valueOf(value));
        }
    }

    public static volatile ImageLoaderFactory sTracker;
    public static volatile ImageLoader sImageLoader;

    /**
     * Returns one process-wide ImageLoader built on first use with double-checked locking.
     * sImageLoader is volatile, so a thread that skips the lock still sees a fully built loader.
     * Only the application context is kept, so the shared loader does not hold on to an Activity
     * passed in, and later calls ignore their context argument.
     */
    public static ImageLoader getImageLoader(Context context) {
        context = context.getApplicationContext();
        if (sImageLoader == null) {
            synchronized (ImageLoader.class) {
                if (sImageLoader == null) {
                    sImageLoader = new ImageLoader.Builder(context).build();
                }
            }
        }
        return sImageLoader;
    }

    /**
     * Cancels every running call whose request carries a RequestGroup tag whose value equals
     * group, and drops it from NetConfig.runningCalls. Entries whose weak reference has been
     * cleared are pruned along the way. A null group returns at once without touching the list.
     */
    public static final void cancelCallsByTag(CoroutineContext.Element group) {
        if (group == null) return;
        Iterator it = NetConfig.runningCalls.iterator();
        while (it.hasNext()) {
            Call call = (Call) ((WeakReference) it.next()).get();
            if (call == null) {
                // Removal goes through the iterator, so the loop can go on after each removal.
                it.remove();
            } else {
                Request request = call.request();
                Object requestGroup = null;
                RequestGroup tag = request.tag(RequestGroup.class);
                Object tagValue;
                if (tag != null) {
                    tagValue = tag.value;
                } else {
                    tagValue = null;
                }
                if (tagValue != null) {
                    requestGroup = tagValue;
                }
                // group is non-null here, so an untagged call, or one whose tag value is null, is
                // tested through group.equals(null).
                if (group.equals(requestGroup)) {
                    call.cancel();
                    it.remove();
                }
            }
        }
    }

    // Bit 1 of defaultMask means the type parameter owner was not passed.
    public static LazyJavaResolverContext childContext(LazyJavaResolverContext context, DeclarationDescriptor containingDeclaration, JavaTypeParameterListOwner typeParameterOwner, int defaultMask) {
        // Builds a child resolver context that keeps the parent's components. With an owner, type
        // parameters resolve through a new resolver over that owner; without one, the parent's
        // resolver is reused.
        if ((defaultMask & 2) != 0) {
            typeParameterOwner = null;
        }
        // Default type qualifiers are computed from the containing declaration's annotations only
        // when first read; NONE mode skips synchronization on that first read.
        Lazy qualifiers = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> ContextKt.computeNewDefaultTypeQualifiers(context, containingDeclaration.getAnnotations()));
        JavaResolverComponents components = context.getComponents();
        TypeParameterResolver resolver = typeParameterOwner != null
                ? new LazyJavaTypeParameterResolver(context, containingDeclaration, typeParameterOwner, 0)
                : context.getTypeParameterResolver();
        return new LazyJavaResolverContext(components, resolver, qualifiers);
    }

    /**
     * Returns the same context object when there are no extra annotations. Otherwise it returns a
     * new context with the same components and type-parameter resolver, whose default qualifiers
     * are computed lazily from the parent plus those annotations.
     */
    public static final LazyJavaResolverContext withAdditionalAnnotations(LazyJavaResolverContext context, Annotations additionalAnnotations) {
        if (!additionalAnnotations.isEmpty()) {
            // parent captures the original context for the lambda, because context itself is
            // reassigned below and a lambda can only capture effectively final locals.
            LazyJavaResolverContext parent = context;
            Lazy qualifiers = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> ContextKt.computeNewDefaultTypeQualifiers(parent, additionalAnnotations));
            JavaResolverComponents components = context.getComponents();
            TypeParameterResolver resolver = context.getTypeParameterResolver();
            context = new LazyJavaResolverContext(components, resolver, qualifiers);
        }
        return context;
    }

    /**
     * Logs the full stack trace under NetConfig.TAG only when NetConfig.debug is on; otherwise the
     * throwable is dropped.
     */
    public static final void logThrowable(Throwable message) {
        if (NetConfig.debug) {
            String trace = kotlin.ExceptionsKt.stackTraceToString(message);
            Log.d(NetConfig.TAG, trace);
        }
    }

    public static PlaylistDao getMusicDao() {
        // Reading the lazy holder builds the database on first use and hands back the same
        // instance afterwards.
        return ((MusicDatabase) MusicDatabase.lazyInstance.getValue()).playlistDao();
    }



    /**
     * Returns the Java field behind a Kotlin property, or null when the property cannot be
     * converted to a KPropertyImpl.
     */
    public static final Field getBackingField(KProperty kProperty) {
        KPropertyImpl javaField = UtilKt.asKPropertyImpl(kProperty);
        if (javaField != null) {
            return javaField.getJavaField();
        } else {
            return null;
        }
    }

    /**
     * Follows function to its KCallableImpl, then to its caller, then to the caller's Java member,
     * returning null at the first missing link. A member that is not a Method, such as a
     * constructor, also yields null.
     */
    public static final Method getJavaMethod(KFunction function) {
        KCallableImpl callable = UtilKt.asKCallableImpl(function);
        Caller javaElement = null;
        if (callable != null) {
            javaElement = callable.getCaller();
        }
        Member javaMember = null;
        if (javaElement != null) {
            javaMember = javaElement.getMember();
        }
        if (javaMember instanceof Method) {
            return (Method) javaMember;
        } else {
            return null;
        }
    }

    /**
     * Two nulls are equal and a null is never equal to a non-null; otherwise first.equals decides.
     */
    public static boolean objectsEqual(Object first, Object second) {
        return first == second || first != null && first.equals(second);
    }

    /**
     * Parses a Content-Type header value. Blank input gives the wildcard type, and the header must
     * hold exactly one value, since single throws otherwise. Example: "text/html; charset=utf-8"
     * splits at the first slash into type "text" and subtype "html", with charset kept as a
     * parameter.
     */
    public static ContentType parseContentType(String s) {
        try {
            if (StringsKt.isBlank(s)) {
                return ContentType.Companion.getAny();
            }
            HeaderValue header = (HeaderValue) CollectionsKt.single(HttpHeaderValueParserKt.parseHeaderValue(s));
            String value = header.getValue();
            int slash = StringsKt.indexOf(value, '/', 0, false);
            // Without a slash, only "*" after trimming is accepted, as the wildcard, so "text"
            // alone is rejected.
            if (slash == -1) {
                if (!Objects.equals(StringsKt.trim(value).toString(), "*")) {
                    throw new BadContentTypeFormatException("Bad Content-Type format: ".concat(s));
                }
                return ContentType.Companion.getAny();
            }
            String typePart = value.substring(0, slash);
            String type = StringsKt.trim(typePart).toString();
            if (type.length() == 0) {
                throw new BadContentTypeFormatException("Bad Content-Type format: ".concat(s));
            }
            // Steps past the slash so the subtype starts after it.
            slash++;
            String subtypePart = value.substring(slash);
            String subtype = StringsKt.trim(subtypePart).toString();
            if (StringsKt.contains(type, ' ', false) || StringsKt.contains(subtype, ' ', false)) {
                throw new BadContentTypeFormatException("Bad Content-Type format: ".concat(s));
            }
            // Only the first slash splits, so "a/b/c" leaves subtype "b/c", which is rejected
            // here; "text/" fails on the empty subtype.
            if (subtype.length() == 0 || StringsKt.contains(subtype, '/', false)) {
                throw new BadContentTypeFormatException("Bad Content-Type format: ".concat(s));
            }
            return new ContentType(type, subtype, header.getParams());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs block at once on the current thread with receiver and scope as its arguments, then
     * settles scope. It returns COROUTINE_SUSPENDED when the block suspends or when completion has
     * to wait for children. A failed result is rethrown as its cause, and any other result is
     * returned after unboxing.
     */
    public static final Object startUndispatched(ScopeCoroutine scope, ScopeCoroutine receiver, Function2 block) {
        try {
            Object result;
            try {
                result = block.invoke(receiver, scope);
            } catch (Throwable e) {
                // A throwing block becomes an exceptional result instead of escaping here, so
                // scope is completed with the failure before it is rethrown below.
                result = new CompletedExceptionally(e, false);
            }
            Object outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (result != outcome) {
                Object state = scope.makeCompletingOnce$kotlinx_coroutines_core(result);
                if (state != JobSupportKt.COMPLETING_WAITING_CHILDREN) {
                    if (state instanceof CompletedExceptionally) {
                        throw ((CompletedExceptionally) state).cause;
                    }
                    outcome = JobSupportKt.unboxState(state);
                }
            }
            return outcome;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Returning RuntimeException lets callers write throw sneakyThrow(e), which the compiler
        // treats as ending the path. The cast to T is erased, so the original throwable is thrown
        // as it is.
        throw (T) thrown;
    }
}

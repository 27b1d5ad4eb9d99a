/*
 * Wraps one delegate object and serves as many unrelated callbacks, adapters, builders and
 * visitors at once. Each method casts delegate to the type it needs, so a holder only works for
 * the methods that match the constructor that built it. Typed constructors fix ids 5, 14, 16, 17,
 * 21, 23 and 24. TaggedHolder(int) builds its own delegate for ids 18, 20 and 28 and an empty
 * HashSet for any other id. typeId is read back only by that constructor's switch and by toString.
 * Most builder-chain and visitor methods at most check their argument, then return this or null.
 */
package library.version;

import accessibility.ApiHolder26;
import accessibility.ApiHolderLegacy;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import admanager.AdManager;

import ads.AdHolder;

import adtasks.CancelableTask;

import android.content.ClipData;
import android.content.Context;
import android.graphics.Typeface;
import android.media.browse.MediaBrowser;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.service.media.MediaBrowserService;
import android.util.Log;
import android.view.ContentInfo;
import android.view.Surface;
import android.view.View;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.WeakListener;
import androidx.databinding.m_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.M_2;
import androidx.lifecycle.LifecycleOwner;

import annotations.AnnotationSet;

import com.google.android.gms.common.api.ApiException;

import app.init.AppContextHolder;

import appinfo.ApplicationInfoHolder;

import appset.AppSetClient;

import androidx.viewbinding.ViewBinding;

import boundary.BoundaryInterfaceReflectionUtil;

import callables.BuilderChain;
import callables.DescriptorVisitor;
import callables.TypeOwner;
import callables.TypeReference;
import callables.Visibility;

import callbacks.Callback;

import classifiers.ClassifierVisitor;

import androidx.media3.exoplayer.mediacodec.DefaultMediaCodecAdapterFactory;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;

import androidx.media3.exoplayer.mediacodec.SynchronousMediaCodecAdapter;

import kotlin.collections.CollectionsKt;
import collections.FlowUtils;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.google.android.gms.internal.ads.He;
import com.google.android.gms.internal.ads.Ye;
import com.google.android.gms.internal.ads.jw;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.internal.ObjectConstructor;
import com.raldeza.player.databinding.FragmentLocalListBinding;

import androidx.core.os.HandlerCompat;


import core.AppCallback;

import crashshield.CrashGuard;

import definition.Definition;

import definitions.DefinitionMap;

import descriptors.ClassMetadata;
import descriptors.ConstructorVisitor;
import descriptors.FunctionVisitor;
import descriptors.PropertyDescriptor;
import descriptors.PropertyGetterVisitor;
import descriptors.PropertySetterVisitor;
import descriptors.SupertypeVisitor;
import descriptors.TypeAliasVisitor;
import descriptors.TypeParameterVisitor;
import descriptors.TypeVisitor;
import descriptors.ValueParameterVisitor;

import app.config.DeviceInfo;

import errors.UnsupportedPropertyException;

import events.EventSink;

import impl.TypeBuilderImpl;

import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.jvm.internal.Intrinsics;

import linked.LinkedNode;

import app.work.OnPermissionCallback;

import app.localmedia.LocalMediaViewModel;

import androidx.media3.common.MimeTypes;

import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;

import naming.Name;

import nodes.ClassNodeHeader;

import app.offline.LocalSongFragment;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

import params.ParameterConverter;

import paramsets.ParameterSet;

import app.work.PlayerHolder;

import reflect.ConstructorFormatter;

import reflection.ClassifierRef;
import reflection.PropertyContainer;
import reflection.PropertyRefVal0;
import reflection.PropertyRefVal1;
import reflection.PropertyRefVal2;
import reflection.PropertyRefVar0;
import reflection.PropertyRefVar1;
import reflection.PropertyRefVar2;

import reflectlog.ReflectionLogger;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import support.ErrorLogger;

import text.StringSearch;
import kotlin.text.StringsKt;

import typeface.TypefaceTarget;

import types.TypeKind;

import kotlin.Unit;

import urlparams.ParameterStore;
import urlparams.ParametersBuilder;
import urlparams.UrlCodec;

import video.FrameListener;
import video.SurfaceRenderRunnable;
import video.VideoRenderer;

import viewcompat.ContentInfoSource;
import androidx.core.view.OnApplyWindowInsetsListener;
import viewcompat.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class TaggedHolder implements Ye, Callback, OnApplyWindowInsetsListener, OnPermissionCallback, MediaCodecAdapter.Factory, jw, BuilderChain, DescriptorVisitor, FrameListener, ContentInfoSource, m_2, ActivityResultCallback, ParameterStore, InstallReferrerStateListener, ObjectConstructor, Continuation, AppCallback {

   public static volatile TaggedHolder instance;
   /**
    * Kind tag fixed at construction. It picks the delegate that TaggedHolder(int) builds and the
    * format toString uses.
    */
   public final int typeId;
   /**
    * The wrapped object; its type depends on which constructor ran. A method called on a holder
    * with the wrong kind of delegate throws ClassCastException at its cast. The (int, boolean)
    * constructor leaves it null.
    */
   public Object delegate;

   /**
    * The caller supplies both tag and delegate, and nothing checks that they match.
    */
   public TaggedHolder(int typeId, Object delegate) {
      this.typeId = typeId;
      this.delegate = delegate;
   }

   /**
    * Sets only the tag and ignores flag. delegate stays null, so requireBinding, for one, reports
    * it as uninitialized.
    */
   public TaggedHolder(int typeId, boolean flag) {
      this.typeId = typeId;
   }

   /**
    * Parameter-store form. getAll, appendAll, names and entries translate between plain names and
    * values and the encoded forms this builder holds.
    */
   public TaggedHolder(ParametersBuilder builder) {
      this.typeId = 23;
      Intrinsics.checkNotNullParameter(builder, "encodedParametersBuilder");
      this.delegate = builder;
   }

   /**
    * Container used by visitTypeReference and visitProperty for every reference they create.
    */
   public TaggedHolder(PropertyContainer container) {
      this.typeId = 14;
      Intrinsics.checkNotNullParameter(container, "container");
      this.delegate = container;
   }

   public TaggedHolder(Context context) {
      try {
         this.typeId = 16;
         Intrinsics.checkNotNullParameter(context, "context");
         // Flag 128 is PackageManager.GET_META_DATA; without it, metaData would not be filled in.
         // A missing bundle becomes Bundle.EMPTY, so getSessionsEnabled never dereferences null.
         Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
         this.delegate = metaData == null ? Bundle.EMPTY : metaData;
      } catch (Throwable thrown) {
         // Passes a checked failure such as NameNotFoundException out unchanged and unwrapped.
         throw rethrow(thrown);
      }
   }

   public TaggedHolder(int typeId) {
      this.typeId = typeId;
      switch(this.typeId) {
      case 18:
         // Both helpers receive this holder. Which one is used depends only on the running API
         // level.
         if(Build.VERSION.SDK_INT >= 26) {
            this.delegate = new ApiHolder26(this);
         } else {
            this.delegate = new ApiHolderLegacy(this);
         }
         break;
      case 20:
         // Map that scanDefinition searches.
         this.delegate = new DefinitionMap();
         break;
      case 28:
         // Id 28 produces a Handler on the main looper. On API 28+ HandlerCompat.createAsync makes
         // one whose messages are asynchronous. Older levels reach the hidden Handler(Looper,
         // Callback, boolean) constructor by reflection, passing true for that flag.
         Looper mainLooper = Looper.getMainLooper();
         Object handler;
         if(Build.VERSION.SDK_INT >= 28) {
            handler = HandlerCompat.createAsync(mainLooper);
         } else {
            Handler created;
            fallback: {
               try {
                  Class handlerClass = Handler.class;
                  Class looperClass = Looper.class;
                  Class callbackClass = Handler.Callback.class;
                  Class booleanClass = Boolean.TYPE;
                  created = (Handler)handlerClass.getDeclaredConstructor(looperClass, callbackClass, booleanClass).newInstance(mainLooper, null, Boolean.TRUE);
                  // Skips the plain-Handler fallback once reflection succeeded.
                  break fallback;
               } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                  StringBuilder message = new StringBuilder();
                  message.append("Unable to invoke Handler(Looper, Callback, boolean) constructor");
                  Log.w("HandlerCompat", message.toString(), e);
               } catch (InvocationTargetException e) {
                  // The constructor itself threw, so its cause is rethrown as-is when unchecked. A
                  // checked cause is wrapped in RuntimeException.
                  Throwable cause = e.getCause();
                  if(cause instanceof RuntimeException) {
                     throw (RuntimeException)cause;
                  }

                  if(!(cause instanceof Error)) {
                     throw new RuntimeException(cause);
                  }

                  throw (Error)cause;
               }

               // Reached only after a logged reflection failure. This gives an ordinary Handler
               // without the asynchronous flag.
               created = new Handler(mainLooper);
            }

            handler = created;
         }

         this.delegate = handler;
         break;
      default:
         // Any other id holds a HashSet. getSnapshot reads it, for instance as the extra versions
         // that LibraryVersionHeader appends.
         this.delegate = new HashSet();
      }

   }

   public TaggedHolder(InstallReferrerClient client, EventSink sink) {
      this.typeId = 24;
      // Only the client is kept. onInstallReferrerSetupFinished reads from it and then ends its
      // connection.
      this.delegate = client;
   }

   public TaggedHolder(ViewDataBinding binding, int localFieldId, ReferenceQueue queue) {
      this.typeId = 21;
      // The listener is created with this holder and the given queue, so the holder is reachable
      // from it.
      this.delegate = new WeakListener(binding, localFieldId, this, queue);
   }

   public TaggedHolder(ApplicationInfoHolder holder) {
      this.typeId = 5;
      this.delegate = FlowUtils.copyOf(holder.entries);
   }

   public TaggedHolder(ContentInfo info) {
      this.typeId = 17;
      // Throws NullPointerException on a null info before anything is stored.
      info.getClass();
      this.delegate = (ContentInfo)info;
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is erased, so the cast checks nothing and the throwable leaves unchanged. The
      // RuntimeException return type only lets callers write throw rethrow(e), which ends that
      // path for flow analysis.
      throw (T) thrown;
   }

   /**
    * Builder-chain calls here return this and keep no state, apart from argument checks. build
    * hands back the delegate instead.
    */
   @Override
   public BuilderChain keepOriginal() {
      return this;
   }

   @Override
   public void onTypefaceRetrieved(Typeface typeface) {
      TypefaceTarget target = (TypefaceTarget)this.delegate;
      // Refreshes only when applyTypeface reports true, which avoids a redraw when the typeface
      // was not taken.
      if(target.applyTypeface(typeface)) {
         target.refresh(false);
      }

   }

   @Override
   public String[] getSupportedFeatures() {
      // The same factory delegate also serves createWebView and getStatics.
      return ((WebViewProviderFactoryBoundaryInterface)this.delegate).getSupportedFeatures();
   }

   @Override
   public BuilderChain setAdditionalAnnotations(AnnotationSet additionalAnnotations) {
      Intrinsics.checkNotNullParameter(additionalAnnotations, "additionalAnnotations");
      return this;
   }

   @Override
   public void onDenied(ArrayList permissions, boolean never) {}

   @Override
   public void onFrameSkipped() {
      VideoRenderer renderer = (VideoRenderer)this.delegate;
      // Counts a skipped frame only while the renderer has an output surface.
      if(renderer.outputSurface != null) {
         renderer.updateFrameCounters(0, 1);
      }

   }

   @Override
   public BuilderChain setOwner(TypeOwner owner) {
      Intrinsics.checkNotNullParameter(owner, "owner");
      return this;
   }

   @Override
   public BuilderChain keepSource() {
      return this;
   }

   @Override
   public MediaCodecAdapter createAdapter(MediaCodecAdapter.Configuration configuration) throws IOException {
      // Trace: below SDK 23, and for 23–27, the adapter is synchronous. For 28–30 it is
      // asynchronous only when the device reports the TV-screen system feature. At 31+ it is
      // always asynchronous. So SDK 29 without the feature gets synchronous, and SDK 33 gets
      // asynchronous. delegate is read as a Context only on the 23–30 path.
      int sdk = Util.SDK_INT;
      // Asynchronous adapters on API 31+, or on API 28+ Amazon TV devices.
      asyncCheck: {
         if(sdk >= 23) {
            if(sdk < 31) {
               Context context = (Context)this.delegate;
               if(sdk < 28 || !context.getPackageManager().hasSystemFeature("com.amazon.hardware.tv_screen")) {
                  break asyncCheck;
               }
            }
            int trackType = MimeTypes.getTrackType(configuration.format.sampleMimeType);
            androidx.media3.common.util.Log.i("DMCodecAdapterFactory", "Creating an asynchronous MediaCodec adapter for track type " + Util.getTrackTypeString(trackType));
            return (new DefaultMediaCodecAdapterFactory()).forceEnableAsynchronous().createAdapter(configuration);
         }
      }
      return (new SynchronousMediaCodecAdapter.Factory()).createAdapter(configuration);
   }

   @Override
   public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
      CoordinatorLayout layout = (CoordinatorLayout)this.delegate;
      // Insets equal to the layout's last ones are returned at once without touching the layout.
      boolean unchanged = Objects.equals(layout.getLastWindowInsets(), insets);
      WindowInsetsCompat result = insets;
      if(!unchanged) {
         boolean hasTopInset;
         if(insets.getSystemWindowInsetTop() > 0) {
            hasTopInset = true;
         } else {
            hasTopInset = false;
         }

         boolean drawsBackground = hasTopInset;
         boolean willNotDraw = true;
         // The layout skips drawing only when the top inset is 0 and it has no background. A top
         // inset of 24, or any background, keeps drawing on.
         if(drawsBackground || layout.getBackground() != null) {
            willNotDraw = false;
         }

         layout.setWillNotDraw(willNotDraw);
         WindowInsetsCompat impl = insets;
         if(!impl.isConsumed()) {
            int childCount = layout.getChildCount();

            for(int i = 0; i < childCount; ++i) {
               View child = layout.getChildAt(i);
               WeakHashMap tags = ViewCompat.tagMap;
               if(child.getFitsSystemWindows() && ((CoordinatorLayout.LayoutParams)child.getLayoutParams()).getBehavior() != null && impl.isConsumed()) {
                  break;
               }
            }
         }

         // Asks for a fresh layout pass so that children can respond to the new insets.
         layout.requestLayout();
         result = insets;
      }

      return result;
   }

   @Override
   public BuilderChain dropOriginal() {
      return this;
   }

   @Override
   public void L(Object target) {
      // getClass throws NullPointerException for a null target. Any other target reaches the
      // ClassCastException, so every call throws.
      target.getClass();
      throw new ClassCastException();
   }

   @Override
   public BuilderChain setVisibility(Visibility visibility) {
      Intrinsics.checkNotNullParameter(visibility, "visibility");
      return this;
   }

   @Override
   public void N(Object target) {
      // Always throws, whatever the target.
      throw new ClassCastException();
   }

   @Override
   public Object visitTypeReference(TypeReference reference, Object data) {
      // A non-null data that is not Unit fails this cast. null passes.
      Unit unit = (Unit)data;
      // Builds a new reference on each call, tied to the holder's container. visitFunction,
      // visitPropertyGetter and visitPropertySetter route here too.
      return new ClassifierRef((PropertyContainer)this.delegate, reference);
   }

   @Override
   public ContentInfo getWrapped() {
      // getWrapped, getFlags, getSource and getClip all read the ContentInfo stored by the id-17
      // constructor.
      return (ContentInfo)this.delegate;
   }

   @Override
   public BuilderChain setModality(int modality) {
      ErrorLogger.checkArgument(modality, "modality");
      return this;
   }

   @Override
   public void R(String name, int code, String message, boolean flag) {
      // Forwards to the ad holder's listener, and only when one is set.
      He listener = ((AdHolder)this.delegate).listener;
      if(listener != null) {
         listener.R();
      }

   }

   @Override
   public int getFlags() {
      return ((ContentInfo)this.delegate).getFlags();
   }

   @Override
   public Object visitSupertype(SupertypeVisitor supertype, Object data) {
      // Returns null. Only visitTypeReference, visitProperty and the three methods routed to
      // visitTypeReference produce a value.
      return null;
   }

   @Override
   public Object construct() {
      Constructor constructor = (Constructor)this.delegate;

      try {
         // delegate must be a no-argument Constructor. Each call creates a new instance.
         Object instance = constructor.newInstance(new Object[0]);
         return instance;
      } catch (InvocationTargetException e) {
         StringBuilder message = new StringBuilder();
         message.append("Failed to invoke constructor \'");
         message.append(ConstructorFormatter.describe(constructor));
         message.append("\' with no args");
         throw new RuntimeException(message.toString(), e.getCause());
      } catch (InstantiationException e) {
         StringBuilder message = new StringBuilder();
         message.append("Failed to invoke constructor \'");
         message.append(ConstructorFormatter.describe(constructor));
         message.append("\' with no args");
         throw new RuntimeException(message.toString(), e);
      } catch (IllegalAccessException e) {
         ReflectionLogger logger = ConstructorFormatter.logger;
         throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.11.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e);
      }
   }

   @Override
   public BuilderChain hideForClash() {
      return this;
   }

   @Override
   public Object visitClassifier(ClassifierVisitor classifier, Object data) {
      return null;
   }

   /**
    * Default accessibility answers: createNodeInfo gives no node info, findFocus gives no focused
    * node, and performAction handles no action.
    */
   public AccessibilityNodeInfoCompat createNodeInfo(int virtualViewId) {
      return null;
   }

   public AccessibilityNodeInfoCompat findFocus(int focus) {
      return null;
   }

   public ViewBinding requireBinding() {
      ViewBinding binding = (ViewBinding)this.delegate;
      // A null delegate throws the uninitialized-property exception for "_binding". The following
      // throw null is never reached and only ends that path.
      if(binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("_binding");
         throw null;
      }
      return binding;
   }

   @Override
   public BuilderChain setReceiver(TypeVisitor receiver) {
      return this;
   }

   @Override
   public List getAll(String name) {
      Intrinsics.checkNotNullParameter(name, "name");
      // The name is encoded before lookup and each stored value is decoded on the way out. A name
      // that is absent returns null, not an empty list.
      List values = ((ParametersBuilder)this.delegate).getAll(UrlCodec.encode(name, false));
      ArrayList decoded;
      if(values != null) {
         Iterable iterable = (Iterable)values;
         // collectionSizeOrDefault sizes the list by a Collection's size, or 10 for other
         // iterables.
         decoded = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
         Iterator iterator = iterable.iterator();

         while(iterator.hasNext()) {
            String value = (String)iterator.next();
            String decodedValue = UrlCodec.decode(0, 0, 11, value);
            decoded.add(decodedValue);
         }
      } else {
         decoded = null;
      }

      return decoded;
   }

   @Override
   public BuilderChain setParameters(List parameters) {
      return this;
   }

   public Set getSnapshot() {
      // Holds the set's lock while wrapping it. The result is a read-only view backed by the set,
      // not a copy.
      synchronized ((HashSet)this.delegate) {
         return Collections.unmodifiableSet((HashSet)this.delegate);
      }
   }

   @Override
   public TypeReference build() {
      // Hands back the delegate as the built reference. A delegate that is not TypeBuilderImpl
      // fails the cast.
      return (TypeBuilderImpl)this.delegate;
   }

   @Override
   public Object visitType(TypeVisitor type, Object data) {
      return null;
   }

   public Boolean getSessionsEnabled() {
      // Three states: null when the key is absent, otherwise the stored boolean. An absent key is
      // therefore distinct from an explicit false.
      return ((Bundle)this.delegate).containsKey("firebase_sessions_enabled")?Boolean.valueOf(((Bundle)this.delegate).getBoolean("firebase_sessions_enabled")):null;
   }

   @Override
   public WebViewProviderBoundaryInterface createWebView(WebView webView) {
      // The provider's raw result is wrapped into the boundary interface by castTo before it is
      // returned.
      return (WebViewProviderBoundaryInterface)BoundaryInterfaceReflectionUtil.castTo(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface)this.delegate).createWebView(webView));
   }

   @Override
   public Object visitFunction(FunctionVisitor function, Object data) {
      return this.visitTypeReference(function, data);
   }

   public boolean performAction(int virtualViewId, int action, Bundle arguments) {
      return false;
   }

   @Override
   public Object visitProperty(PropertyDescriptor descriptor, Object data) {
      Unit unit = (Unit)data;
      Intrinsics.checkNotNullParameter(descriptor, "descriptor");
      int receivers;
      // Counts receivers: one for a dispatch receiver and one for an extension receiver, giving 0
      // to 2.
      if(descriptor.dispatchReceiver != null) {
         receivers = 1;
      } else {
         receivers = 0;
      }

      if(descriptor.extensionReceiver != null) {
         ++receivers;
      }

      boolean readOnly = descriptor.readOnly;
      PropertyContainer container = (PropertyContainer)this.delegate;
      Object property;
      // The class is picked by mutability and receiver count. A read-only property with only a
      // dispatch receiver gives PropertyRefVal1, and a mutable one with both receivers gives
      // PropertyRefVar2.
      if(readOnly) {
         if(receivers == 0) {
            property = new PropertyRefVal0(container, descriptor);
         } else if(receivers == 1) {
            property = new PropertyRefVal1(container, descriptor);
         } else {
            if(receivers != 2) {
               throw new UnsupportedPropertyException("Unsupported property: " + descriptor, 1);
            }

            property = new PropertyRefVal2(container, descriptor);
         }
      } else if(receivers == 0) {
         property = new PropertyRefVar0(container, descriptor);
      } else if(receivers == 1) {
         property = new PropertyRefVar1(container, descriptor);
      } else {
         if(receivers != 2) {
            throw new UnsupportedPropertyException("Unsupported property: " + descriptor, 1);
         }

         property = new PropertyRefVar2(container, descriptor);
      }

      return property;
   }

   public void scanDefinition(Definition definition) {
      Intrinsics.checkNotNullParameter(definition, "definition");
      // The delegate must be the DefinitionMap from id 20. A definition with no entry does
      // nothing.
      LinkedNode head = (ClassNodeHeader)((DefinitionMap)this.delegate).get(definition);
      if(head != null) {
         // Walks the node list until it comes back to the head.
         for(LinkedNode node = (LinkedNode)head.getNext(); !Intrinsics.areEqual(node, head); node = node.nextNode()) {}
      }
   }

   @Override
   public void onFrameRendered() {
      VideoRenderer renderer = (VideoRenderer)this.delegate;
      Surface surface = renderer.outputSurface;
      // With no output surface, nothing is posted and firstFrameRendered stays unchanged.
      if(surface != null) {
         PlayerHolder dispatcher = renderer.eventDispatcher;
         Handler handler = (Handler)dispatcher.handler;
         if(handler != null) {
            // The timestamp is taken now, before posting, so it marks the render time rather than
            // the moment the handler runs.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            handler.post(new SurfaceRenderRunnable(dispatcher, surface, elapsedRealtime, 0));
         }

         // Set even when no handler exists to post the event.
         renderer.firstFrameRendered = true;
      }

   }

   /**
    * delegate is a MediaBrowserService.Result, and every branch sends exactly one result to it. A
    * null value is not a List, so it falls through to sendResult(null).
    */
   public void sendResult(Object value) {
      boolean isList = value instanceof List;
      ArrayList items = null;
      MediaBrowserService.Result result = (MediaBrowserService.Result)this.delegate;
      if(isList) {
         List parcels = (List)value;
         if(parcels != null) {
            items = new ArrayList<>(parcels.size());
            for(Parcel parcel : (List<Parcel>)parcels) {
               // Each parcel is rewound to position 0 before reading, since a parcel read from its
               // write position yields no data. It is recycled afterwards, so callers must not
               // reuse it.
               parcel.setDataPosition(0);
               items.add((MediaBrowser.MediaItem)MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel));
               parcel.recycle();
            }
         }
         result.sendResult(items);
      } else if(value instanceof Parcel) {
         Parcel parcel = (Parcel)value;
         parcel.setDataPosition(0);
         result.sendResult(MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel));
         parcel.recycle();
      } else {
         result.sendResult(null);
      }
   }

   @Override
   public Object visitConstructor(ConstructorVisitor constructor, Object data) {
      return null;
   }

   @Override
   public StaticsBoundaryInterface getStatics() {
      // Wrapped through castTo just as createWebView does.
      return (StaticsBoundaryInterface)BoundaryInterfaceReflectionUtil.castTo(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface)this.delegate).getStatics());
   }

   @Override
   public Object visitTypeParameter(TypeParameterVisitor typeParameter, Object data) {
      return null;
   }

   @Override
   public int getSource() {
      return ((ContentInfo)this.delegate).getSource();
   }

   @Override
   public CancelableTask j_4() {
      AdManager manager = (AdManager)this.delegate;
      // Requests a "BANNER" ad from the manager, using its own context and an empty Bundle, and
      // returns the loader's task.
      return (CancelableTask)manager.createAd(manager.adContext, null, "BANNER", null, null, 0, null, new Bundle(), null).loader.getTask();
   }

   @Override
   public ClipData getClip() {
      return ((ContentInfo)this.delegate).getClip();
   }

   @Override
   public void onActivityResult(Object value) {
      ActivityResult result = (ActivityResult)value;
      FragmentManager manager = (FragmentManager)this.delegate;
      // When nothing is returned, a warning is logged and the result is dropped.
      M_2 launched = M_2.pollLaunched(manager);
      if(launched == null) {
         Log.w("FragmentManager", "No IntentSenders were started for " + this);
      } else {
         String who = launched.a;
         Fragment fragment = M_2.findFragment(manager, who);
         if(fragment == null) {
            StringBuilder message = new StringBuilder();
            message.append("Intent Sender result delivered for unknown Fragment ");
            message.append(who);
            Log.w("FragmentManager", message.toString());
         } else {
            // launched.b is passed as the request code. The fragment receives it together with the
            // result code and data from the ActivityResult.
            fragment.onActivityResult(launched.b, result.getResultCode(), result.getData());
         }
      }
   }

   @Override
   public BuilderChain setName(Name name) {
      Intrinsics.checkNotNullParameter(name, "name");
      return this;
   }

   @Override
   public void appendAll(String name, Iterable values) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(values, "values");
      // Names are encoded with flag false and values with flag true, so getAll, which encodes its
      // key with false, finds these entries.
      String encodedName = UrlCodec.encode(name, false);
      ArrayList encoded = new ArrayList(CollectionsKt.collectionSizeOrDefault(values, 10));
      Iterator iterator = values.iterator();

      while(iterator.hasNext()) {
         String value = (String)iterator.next();
         // A null value throws here, before anything is appended.
         Intrinsics.checkNotNullParameter(value, "<this>");
         encoded.add(UrlCodec.encode(value, true));
      }

      ((ParametersBuilder)this.delegate).appendAll(encodedName, encoded);
   }

   @Override
   public Set entries() {
      // Entries come from the builder's converted parameter set.
      return ((ParameterSet)ParameterConverter.toParameterSet((ParametersBuilder)this.delegate)).entries();
   }

   @Override
   public Set names() {
      ParametersBuilder builder = (ParametersBuilder)this.delegate;
      Iterable keys = (Iterable)((Map)builder.values).keySet();
      ArrayList decoded = new ArrayList(CollectionsKt.collectionSizeOrDefault(keys, 10));
      Iterator iterator = keys.iterator();

      while(iterator.hasNext()) {
         // Each stored key is decoded. Two encoded keys that decode to the same name become one
         // entry in the returned set.
         String name = UrlCodec.decode(0, 0, 15, (String)iterator.next());
         decoded.add(name);
      }

      return CollectionsKt.toSet(decoded);
   }

   @Override
   public void onGranted(ArrayList permissions, boolean allGranted) {
      View noPermissionLayout = ((FragmentLocalListBinding)((LocalSongFragment)this.delegate).getBinding()).noPermissionLayout;
      Intrinsics.checkNotNullExpressionValue(noPermissionLayout, "noPermissionLayout");
      // 8 is View.GONE, so the no-permission view is hidden before the grant is recorded.
      noPermissionLayout.setVisibility(8);
      LocalMediaViewModel.setStorageGranted(true);

      // Analytics failures are caught and logged. The UI change and the storage flag set above
      // stay in place.
      try {
         Bundle bundle = new Bundle();
         boolean ready = DeviceInfo.ready;
         bundle.putString("device", DeviceInfo.getDeviceName(AppContextHolder.getAppContext()));
         FirebaseAnalytics.getInstance(AppContextHolder.getAppContext()).logEvent("allow_storage_open", bundle);
         String text = bundle.toString();
         Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
         // Drops the word "Bundle" from the bundle's text before it goes to the log.
         Log.i("logEvent", "allow_storage_open   ".concat(StringsKt.replace(text, "Bundle", "", false)));
      } catch (Exception e) {
         ErrorLogger.logError(e, new StringBuilder("error: "), "logEvent");
      }

   }

   @Override
   public void onInstallReferrerServiceDisconnected() {}

   @Override
   public void onInstallReferrerSetupFinished(int responseCode) {
      // Returns at once for an object that CrashGuard marks as crashing.
      if(CrashGuard.isObjectCrashing(this)) {
         return;
      }
      InstallReferrerClient client = (InstallReferrerClient)this.delegate;
      try {
         // Code 0 reads and possibly stores the referrer, and code 2 only sets
         // is_referrer_updated. Every other code writes nothing but still ends the connection
         // below.
         if(responseCode != 0) {
            if(responseCode == 2) {
               com.facebook.j_2.a().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                     .putBoolean("is_referrer_updated", true).apply();
            }
         } else {
            ReferrerDetails details;
            try {
               details = client.getInstallReferrer();
               Intrinsics.checkNotNullExpressionValue(details, "{\n                      \u2026rer\n                    }");
            } catch (RemoteException e) {
               // A RemoteException returns at once, so is_referrer_updated is not set.
               return;
            }
            String referrer = details.getInstallReferrer();
            // The referrer is stored only when it contains one of the two searched substrings.
            if(referrer != null
                  && (StringSearch.contains(referrer, "fb", false) || StringSearch.contains(referrer, "facebook", false))) {
               String appEventsTag = com.facebook.appevents.k_2.c;
               com.facebook.j_2.a().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                     .putString("install_referrer", referrer).apply();
            }
            // Set on every successful read, whether or not the referrer was stored.
            com.facebook.j_2.a().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                  .putBoolean("is_referrer_updated", true).apply();
         }
         try {
            client.endConnection();
         } catch (Exception e) {}
         return;
      } catch (Throwable e) {
         // Any other failure goes to CrashGuard instead of propagating.
         CrashGuard.handleThrowable(this, e);
         return;
      }
   }

   @Override
   public BuilderChain setKind(int kind) {
      ErrorLogger.checkArgument(kind, "kind");
      return this;
   }

   @Override
   public Object visitPropertyGetter(PropertyGetterVisitor getter, Object data) {
      return this.visitTypeReference(getter, data);
   }

   @Override
   public BuilderChain setReturnType(TypeKind type) {
      Intrinsics.checkNotNullParameter(type, "type");
      return this;
   }

   @Override
   public BuilderChain hideForResolution() {
      return this;
   }

   @Override
   public Object visitValueParameter(ValueParameterVisitor parameter, Object data) {
      return null;
   }

   @Override
   public Object then(Task task) {
      // Only failed, non-canceled tasks whose exception is an ApiException are changed. Successes,
      // cancellations, other exceptions and unlisted status codes are returned as they are.
      if(!task.isSuccessful() && !task.isCanceled()) {
         Exception exception = task.getException();
         if(exception instanceof ApiException) {
            int statusCode = ((ApiException)exception).getStatusCode();
            // Status 43001, 43002, 43003 or 17 makes one fresh getAppSetIdInfo call, and its task
            // is returned unchecked. Status 43000 or 15 becomes a failed task with a readable
            // message; 15, for example, yields the timed-out message.
            if(statusCode != 43001 && statusCode != 43002 && statusCode != 43003 && statusCode != 17) {
               if(statusCode == 43000) {
                  task = Tasks.forException(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
               } else if(statusCode == 15) {
                  task = Tasks.forException(new Exception("The operation to get app set ID timed out. Please try again later."));
               }
            } else {
               task = ((AppSetClient)((PlayerHolder)this.delegate).client).getAppSetIdInfo();
            }
         }
      }
      return task;
   }

   @Override
   public String toString() {
      Object text;
      // Id 17 prints "ContentInfoCompat{" plus the wrapped info plus "}". Every other id uses
      // Object's default.
      switch(this.typeId) {
      case 17:
         StringBuilder builder = new StringBuilder();
         builder.append("ContentInfoCompat{");
         builder.append(this.delegate);
         builder.append("}");
         text = builder.toString();
         break;
      default:
         text = super.toString();
      }

      return (String)text;
   }

   @Override
   public Object visitTypeAlias(TypeAliasVisitor typeAlias, Object data) {
      return null;
   }

   @Override
   public Object visitClassMetadata(ClassMetadata metadata, Object data) {
      return null;
   }

   @Override
   public BuilderChain markSignatureChanged() {
      return this;
   }

   @Override
   public BuilderChain markSubstituted() {
      return this;
   }

   /**
    * Lifecycle callback with no action.
    */
   @Override
   public void y(LifecycleOwner owner) {}

   @Override
   public Object visitPropertySetter(PropertySetterVisitor setter, Object data) {
      return this.visitTypeReference(setter, data);
   }

   /**
    * The binding a screen holds here; fails like requireBinding before it is set.
    */
   public ViewBinding getBinding() {
      return requireBinding();
   }
}

/*
 * Bundles the list callbacks of several music screens into one Function2. The integer kind, set at
 * construction, picks one branch of invoke: view-holder creation hooks, row click handlers,
 * adapter setup blocks, a layout chooser, or coroutine error handlers. Some branches build further
 * instances of this class, so kind 6 wires nested lists that kinds 7 and 8 set up, and kind 23
 * routes child clicks to kinds 24 and 25. Click branches take the holder's bound item to the
 * download repository, a popup, the playlist repository or a detail screen, and several then log a
 * Firebase Analytics event whose failure is only logged. Shared state lives outside the class: the
 * holder's binding cache, the preference store, and static startup and download fields.
 */
package app.factory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ads2.ListSelectionHelper;
import app.background.tasks.ItemBindAction;
import app.background.tasks.ListClickHandler;
import app.background.tasks.SongRowTypeBinder;
import app.background.tasks.SongTypeBinder;
import app.popupbase.BasePopup;
import app.charts.PreferenceStore;
import app.charts.StartupTasks;
import app.config.DeviceInfo;
import app.dialog.ClassContext;
import app.download.DownloadRepository;
import androidx.media3.exoplayer.offline.Download;
import app.init.AppContextHolder;
import app.lifecycle2.CoroutineScopeContext;
import app.listeners.ClickListenerWrapper;
import app.logging.ErrorLogger;
import app.offline.ResourceIdLambda;
import app.offline.SongLayoutLambda;
import app.player.playback.MusicLibrary;
import app.player.songs.PlaylistCopier;
import app.playlist.PlaylistRepository;
import app.popup.NewPlaylistPopup;
import app.popup.PlaylistOptionsPopup;
import app.popup.SongOptionsPopup;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import com.drake.brv.BindingAdapter;
import app.recycler.SpacingDecoration;
import app.util.extensions.RecyclerBinder;
import app.utils.AppUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.R;
import com.raldeza.player.data.model.BigAlbumModel;
import com.raldeza.player.data.model.CustomPlaylist;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.ItemAlbumBinding;
import com.raldeza.player.databinding.ItemChartSong100RecyBinding;
import com.raldeza.player.databinding.ItemChartSong50RecyBinding;
import com.raldeza.player.ui.act.CustomPlaylistDetailActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.reflect.KProperty;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

// One class for several two-argument list callbacks; kind selects which one runs.
public final class ListActionHandler implements Function2 {
   /**
    * Fixed in the constructor and never changed, so an instance runs the same branch on every
    * call. Values 0 to 28 each have their own case, and any other value falls to the default
    * branch.
    */
   public final int kind;

   /**
    * Nothing checks the range here; an unexpected kind only shows when invoke runs and takes the
    * default branch.
    */
   public ListActionHandler(int kind) {
      this.kind = kind;
   }

   /**
    * Each branch casts receiver and argument to the types it expects, so a caller passing other
    * types gets a ClassCastException. Branches that never read the argument accept anything there.
    * Every branch returns Unit.INSTANCE except kind 26, which returns a boxed layout resource id.
    */
   @Override
   public final Object invoke(Object receiver, Object argument) {
      // This outer try lets checked exceptions from the reflective bind lookups, such as
      // NoSuchMethodException or IllegalAccessException, leave invoke unchanged through rethrow.
      // Otherwise the signature would have to declare them.
      try {
         switch(this.kind) {
         case 0:
            {
               // Kind 0 is a coroutine catch handler: receiver is the scope context and argument
               // is the caught Throwable. It only reports the failure to analytics and does not
               // rethrow it.
               CoroutineScopeContext $this$catch = (CoroutineScopeContext)receiver;
               Intrinsics.checkNotNullParameter($this$catch, "$this$catch");
               Throwable throwable = (Throwable)argument;

               Intrinsics.checkNotNullParameter(throwable, "it");

               try {
                  // The reporting sits in its own try, so a failure to build or send the event
                  // goes to ErrorLogger and never escapes the handler.
                  Bundle bundle = new Bundle();
                  bundle.putString("device", DeviceInfo.getDevice(AppContextHolder.getContext()));
                  bundle.putString("msg", throwable.getMessage());
                  FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("show_notification_error", bundle);
                  String text = bundle.toString();
                  Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
                  // The word Bundle is removed from the bundle's toString. A bundle printed as
                  // Bundle[{device=..., msg=...}] is logged as the event name followed by
                  // [{device=..., msg=...}].
                  Log.i("logEvent", "show_notification_error   ".concat(StringsKt.replace(text, "Bundle", "", false)));
               } catch (Exception e) {
                  ErrorLogger.logError(e, new StringBuilder("error: "), "logEvent");
               }

               return Unit.INSTANCE;
            }
         case 1: {
            // Kinds 1 and 4 are identical click handlers. The holder's bound item must be a
            // SongEntity, and it goes to the download repository with the flag value 6.
            BindingViewHolder $this$onClick = (BindingViewHolder)receiver;

            Intrinsics.checkNotNullParameter($this$onClick, "$this$onClick");
            DownloadRepository.startDownloadWithFlags((SongEntity)$this$onClick.getItem(), 6);
            return Unit.INSTANCE;
         }
         case 2: {
            // Kinds 2, 5 and 25 are identical: each opens the song options popup for the clicked
            // row's SongEntity, with the boolean argument false.
            BindingViewHolder $this$onClick = (BindingViewHolder)receiver;

            Intrinsics.checkNotNullParameter($this$onClick, "$this$onClick");
            SongEntity song = (SongEntity)$this$onClick.getItem();
            ClassContext options = new ClassContext();
            // The chained assignment sets both dismiss-on-back and dismiss-on-outside to true.
            // Cancelable stays false and the popup is not full screen; every popup in this class
            // uses this same option set.
            options.dismissOnBack = options.dismissOnOutside = Boolean.TRUE;
            options.cancelable = false;
            options.fullScreen = false;
            // The popup is built on the holder's own context, not on the application context kept
            // in AppContextHolder.
            Context context = $this$onClick.context;
            BasePopup popup = new SongOptionsPopup(context, song, false);
            popup.popupInfo = options;
            popup.show();
            return Unit.INSTANCE;
         }
         case 3: {
            // Kinds 3, 18 and 22 are identical creation hooks for album rows: each binds the item
            // view and makes the row fill its parent's width.
            BindingViewHolder $this$onCreate = (BindingViewHolder)receiver;

            Intrinsics.checkNotNullParameter($this$onCreate, "$this$onCreate");
            // The binding is kept in the holder's cache, so the reflective bind call runs only
            // when nothing is cached yet.
            ViewBinding cached = $this$onCreate.cache;
            ItemAlbumBinding binding;
            if (cached == null) {
               // Bind the item view reflectively and cache the binding on the holder.
               try {
                  // Calls the generated static bind(View) through reflection with a null receiver,
                  // as a static method needs. An exception thrown inside bind leaves binding null
                  // and caches nothing. A missing method escapes through the outer catch instead.
                  Object bound = ItemAlbumBinding.class.getMethod("bind", View.class)
                          .invoke(null, $this$onCreate.itemView);
                  // If bind returns anything other than an ItemAlbumBinding, null is written to
                  // the cache, so the next creation tries binding again.
                  binding = (ItemAlbumBinding) (!(bound instanceof ItemAlbumBinding) ? null : bound);
                  $this$onCreate.cache = binding;
               } catch (InvocationTargetException e) {
                  binding = null;
               }
            } else {
               // A cached binding of another type counts as absent here, and the cache is left as
               // it is.
               binding = (ItemAlbumBinding) (!(cached instanceof ItemAlbumBinding) ? null : cached);
            }

            if (binding != null) {
               View root = binding.getRoot();
               if (root != null) {
                  ViewGroup.LayoutParams params = root.getLayoutParams();
                  // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the album row stretches to the
                  // full width of its parent. The params are read without a null check, so the
                  // root must already carry layout params at this point.
                  params.width = -1;
                  // Setting the params back is needed for the width change to take effect, since
                  // setLayoutParams makes the view request a new layout.
                  root.setLayoutParams(params);
               }
            }

            return Unit.INSTANCE;
         }
         case 4: {
            BindingViewHolder $this$onClick = (BindingViewHolder)receiver;

            Intrinsics.checkNotNullParameter($this$onClick, "$this$onClick");
            DownloadRepository.startDownloadWithFlags((SongEntity)$this$onClick.getItem(), 6);
            return Unit.INSTANCE;
         }
         case 5: {
            BindingViewHolder $this$onClick = (BindingViewHolder)receiver;

            Intrinsics.checkNotNullParameter($this$onClick, "$this$onClick");
            SongEntity song = (SongEntity)$this$onClick.getItem();
            ClassContext options = new ClassContext();
            options.dismissOnBack = options.dismissOnOutside = Boolean.TRUE;
            options.cancelable = false;
            options.fullScreen = false;
            Context context = $this$onClick.context;
            BasePopup popup = new SongOptionsPopup(context, song, false);
            popup.popupInfo = options;
            popup.show();
            return Unit.INSTANCE;
         }
         case 6: {
            // Kind 6 sets up a row that holds two nested lists, one from the 100-song chart
            // binding and one from the 50-song chart binding. Each nested list gets a hover linear
            // layout, spacing, and its own adapter setup from this class.
            BindingViewHolder $this$onCreate = (BindingViewHolder)receiver;

            Intrinsics.checkNotNullParameter($this$onCreate, "$this$onCreate");
            ViewBinding cached = $this$onCreate.cache;
            ItemChartSong100RecyBinding binding;
            if (cached == null) {
               try {
                  Object bound = ItemChartSong100RecyBinding.class.getMethod("bind", View.class)
                          .invoke(null, $this$onCreate.itemView);
                  binding = (ItemChartSong100RecyBinding) (!(bound instanceof ItemChartSong100RecyBinding)
                          ? null : bound);
                  $this$onCreate.cache = binding;
               } catch (InvocationTargetException e) {
                  binding = null;
               }
            } else {
               binding = (ItemChartSong100RecyBinding) (!(cached instanceof ItemChartSong100RecyBinding) ? null
                       : cached);
            }

            if (binding != null) {
               // The 100-song list uses a single-column vertical spacing decoration of 23 with
               // edge spacing included, and kind 7 configures its adapter.
               RecyclerView recySong100 = binding.recySong100;
               Intrinsics.checkNotNullExpressionValue(recySong100, "recySong100");
               RecyclerBinder.setupHoverLinear(recySong100, 15);
               Context context = recySong100.getContext();
               Intrinsics.checkNotNullExpressionValue(context, "context");
               SpacingDecoration decoration = new SpacingDecoration(context);
               decoration.spanCount = 1;
               decoration.includeEdge = true;
               decoration.horizontal = false;
               decoration.setSpacing(23);
               // addItemDecoration appends, so a decoration is added each time this hook runs for
               // a holder.
               recySong100.addItemDecoration(decoration);
               RecyclerBinder.setupAdapter(recySong100, new ListActionHandler(7));
            }

            ViewBinding cached50 = $this$onCreate.cache;
            ItemChartSong50RecyBinding binding50;
            if (cached50 == null) {
               try {
                  Object bound = ItemChartSong50RecyBinding.class.getMethod("bind", View.class)
                          .invoke(null, $this$onCreate.itemView);
                  binding50 = (ItemChartSong50RecyBinding) (!(bound instanceof ItemChartSong50RecyBinding)
                          ? null : bound);
                  $this$onCreate.cache = binding50;
               } catch (InvocationTargetException e) {
                  binding50 = null;
               }
            } else {
               binding50 = (ItemChartSong50RecyBinding) (!(cached50 instanceof ItemChartSong50RecyBinding) ? null
                       : cached50);
            }

            if (binding50 != null) {
               // The 50-song list gets the same setup as the 100-song list, except the spacing is
               // 10 and kind 8 configures its adapter.
               RecyclerView recySong50 = binding50.recySong50;
               Intrinsics.checkNotNullExpressionValue(recySong50, "recySong50");
               RecyclerBinder.setupHoverLinear(recySong50, 15);
               Context context = recySong50.getContext();
               Intrinsics.checkNotNullExpressionValue(context, "context");
               SpacingDecoration decoration = new SpacingDecoration(context);
               decoration.spanCount = 1;
               decoration.includeEdge = true;
               decoration.horizontal = false;
               decoration.setSpacing(10);
               recySong50.addItemDecoration(decoration);
               RecyclerBinder.setupAdapter(recySong50, new ListActionHandler(8));
            }

            return Unit.INSTANCE;
         }
         case 7: {
            // Kinds 7 and 8 are adapter setup callbacks. Receiver is the BindingAdapter and
            // argument is the RecyclerView it serves, which is checked for null but not otherwise
            // used.
            BindingAdapter $this$setup = (BindingAdapter)receiver;
            RecyclerView it = (RecyclerView)argument;

            Intrinsics.checkNotNullParameter($this$setup, "$this$setup");
            Intrinsics.checkNotNullParameter(it, "it");
            // The adapter keeps interface types and concrete classes in separate maps. The
            // SongEntity binder goes into whichever map matches how SongEntity is declared, and
            // only that branch's binder instance is created.
            if (Modifier.isInterface(SongEntity.class.getModifiers())) {
               $this$setup.interfaceBindings.put(Reflection.getOrCreateKotlinClass(SongEntity.class), new SongTypeBinder(2, 28));
            } else {
               $this$setup.classBindings.put(Reflection.getOrCreateKotlinClass(SongEntity.class), new SongTypeBinder(2, 29));
            }

            // Assigning bindAction replaces any earlier one. Kind 7 installs bind action 8 and
            // kind 8 installs bind action 6, so the two chart lists bind their rows differently.
            $this$setup.bindAction = new ItemBindAction(8);
            return Unit.INSTANCE;
         }
         case 8: {
            BindingAdapter $this$setup = (BindingAdapter)receiver;
            RecyclerView it = (RecyclerView)argument;

            Intrinsics.checkNotNullParameter($this$setup, "$this$setup");
            Intrinsics.checkNotNullParameter(it, "it");
            if (Modifier.isInterface(SongEntity.class.getModifiers())) {
               $this$setup.interfaceBindings.put(Reflection.getOrCreateKotlinClass(SongEntity.class), new SongTypeBinder(2, 26));
            } else {
               $this$setup.classBindings.put(Reflection.getOrCreateKotlinClass(SongEntity.class), new SongTypeBinder(2, 27));
            }

            $this$setup.bindAction = new ItemBindAction(6);
            return Unit.INSTANCE;
         }
         case 9: {
            // Kind 9 retries a download when its row is clicked. The item is a media3 Download,
            // and only state 4, Download.STATE_FAILED, does anything; clicks on rows in any other
            // state are ignored.
            BindingViewHolder $this$onClick = (BindingViewHolder)receiver;

            Intrinsics.checkNotNullParameter($this$onClick, "$this$onClick");
            Download item = (Download)$this$onClick.getItem();
            if (item.state == 4) {
               // A linear search of the repository's failed songs for the first one whose media id
               // equals the download request id. If none matches, match ends as null.
               Iterator iterator = DownloadRepository.failedSongs.iterator();

               Object match;
               while(true) {
                  if (!iterator.hasNext()) {
                     match = null;
                     break;
                  }

                  match = iterator.next();
                  SongEntity candidate = (SongEntity)match;
                  if (Intrinsics.areEqual(candidate.getMediaId(), item.request.id)) {
                     break;
                  }
               }

               SongEntity song = (SongEntity)match;
               if (song != null) {
                  MutableLiveData downloadsState = DownloadRepository.downloadsState;
                  // Restarts the download of the matching song with both boolean options false. A
                  // failed download with no matching entry in failedSongs is left as it is.
                  DownloadRepository.startDownload(song, false, false);
               }
            }

            return Unit.INSTANCE;
         }
         case 10: {
            // Kinds 10, 11, 13, 19, 20 and 21 follow one pattern and differ only in the type
            // binder and bind action they install. Each turns on stable ids, registers the
            // SongEntity binder in the map that fits its declaration, sets the bind action, and
            // then registers the shared item clicks.
            BindingAdapter $this$setup = (BindingAdapter)receiver;
            RecyclerView it = (RecyclerView)argument;

            Intrinsics.checkNotNullParameter($this$setup, "$this$setup");
            Intrinsics.checkNotNullParameter(it, "it");
            $this$setup.setHasStableIds(true);
            if (Modifier.isInterface(SongEntity.class.getModifiers())) {
               $this$setup.interfaceBindings.put(Reflection.getOrCreateKotlinClass(SongEntity.class), new SongRowTypeBinder(2, 14));
            } else {
               $this$setup.classBindings.put(Reflection.getOrCreateKotlinClass(SongEntity.class), new SongRowTypeBinder(2, 15));
            }

            $this$setup.bindAction = new ItemBindAction(11);
            // The adapter reaches ListSelectionHelper only after its binder and bind action are
            // set, so the click registration gets a fully configured adapter.
            ListSelectionHelper.registerItemClicks($this$setup);
            return Unit.INSTANCE;
         }
         case 11: {
            BindingAdapter $this$setup = (BindingAdapter)receiver;
            RecyclerView it = (RecyclerView)argument;

            Intrinsics.checkNotNullParameter($this$setup, "$this$setup");
            Intrinsics.checkNotNullParameter(it, "it");
            // Same pattern as kind 10, with the row binder family using 20 and 21 and bind action
            // 13.
            $this$setup.setHasStableIds(true);
            if (Modifier.isInterface(SongEntity.class.getModifiers())) {
               $this$setup.interfaceBindings.put(Reflection.getOrCreateKotlinClass(SongEntity.class), new SongRowTypeBinder(2, 20));
            } else {
               $this$setup.classBindings.put(Reflection.getOrCreateKotlinClass(SongEntity.class), new SongRowTypeBinder(2, 21));
            }

            $this$setup.bindAction = new ItemBindAction(13);
            ListSelectionHelper.registerItemClicks($this$setup);
            return Unit.INSTANCE;
         }
         case 12: {
            // Kind 12 plays an album row. The item is a BigAlbumModel, and its whole song list is
            // saved through the music library as the playlist, starting at a random position.
            BindingViewHolder $this$onClick = (BindingViewHolder)receiver;

            Intrinsics.checkNotNullParameter($this$onClick, "$this$onClick");
            BigAlbumModel item = (BigAlbumModel)$this$onClick.getItem();
            MusicLibrary library = AppContextHolder.getMusicLibrary();
            List<SongEntity> songs = item.getList();
            // getIndices gives 0 to size minus 1, so for a 5-song album the start index is a
            // random value from 0 to 4. The album must not be empty, because picking a random
            // value from an empty range throws.
            IntRange indices = CollectionsKt.getIndices((Collection)item.getList());
            PlaylistRepository.savePlaylist(library, songs, RangesKt.random(indices, Random.Default));
            return Unit.INSTANCE;
         }
         case 13: {
            BindingAdapter $this$setup = (BindingAdapter)receiver;
            RecyclerView it = (RecyclerView)argument;

            Intrinsics.checkNotNullParameter($this$setup, "$this$setup");
            Intrinsics.checkNotNullParameter(it, "it");
            // Same pattern as kind 10, but kinds 13, 19 and 20 use the resource id binder family
            // instead of the row binder.
            $this$setup.setHasStableIds(true);
            if (Modifier.isInterface(SongEntity.class.getModifiers())) {
               $this$setup.interfaceBindings.put(Reflection.getOrCreateKotlinClass(SongEntity.class), new ResourceIdLambda(2, 6));
            } else {
               $this$setup.classBindings.put(Reflection.getOrCreateKotlinClass(SongEntity.class), new ResourceIdLambda(2, 7));
            }

            $this$setup.bindAction = new ItemBindAction(15);
            ListSelectionHelper.registerItemClicks($this$setup);
            return Unit.INSTANCE;
         }
         case 14: {
            // Kind 14 runs on an error view. It looks up one child by resource id and, when that
            // child exists, attaches a click listener that is given the child; a layout without
            // that child gets no listener.
            View $this$onError = (View)receiver;

            Intrinsics.checkNotNullParameter($this$onError, "$this$onError");
            // The cast to TextView throws if the id belongs to a view of another type. The null
            // check only covers the case where the id is absent.
            View retryView = (TextView) $this$onError.findViewById(2131362681);
            if (retryView != null) {
               retryView.setOnClickListener(new ClickListenerWrapper(1, retryView));
            }

            return Unit.INSTANCE;
         }
         case 15: {
            // Kinds 15 and 27 are identical. Each opens the new playlist popup, which needs no
            // item, and then logs a create_list_button event carrying only the device.
            BindingViewHolder $this$onClick = (BindingViewHolder)receiver;

            Intrinsics.checkNotNullParameter($this$onClick, "$this$onClick");
            ClassContext options = new ClassContext();
            options.dismissOnBack = options.dismissOnOutside = Boolean.TRUE;
            options.cancelable = false;
            options.fullScreen = false;
            Context context = $this$onClick.context;
            BasePopup popup = new NewPlaylistPopup(context);
            popup.popupInfo = options;
            popup.show();

            try {
               Bundle bundle = new Bundle();
               bundle.putString("device", DeviceInfo.getDevice(AppContextHolder.getContext()));
               FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("create_list_button", bundle);
               String text = bundle.toString();
               Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
               Log.i("logEvent", "create_list_button   ".concat(StringsKt.replace(text, "Bundle", "", false)));
            } catch (Exception e) {
               ErrorLogger.logError(e, new StringBuilder("error: "), "logEvent");
            }

            return Unit.INSTANCE;
         }
         case 16: {
            // Kind 16 opens a custom playlist. The detail screen receives the clicked
            // CustomPlaylist under the extra key playlist. Then a playlist_count event with route
            // library is logged, and finally a PlaylistCopier for that playlist is launched.
            BindingViewHolder $this$onClick = (BindingViewHolder)receiver;

            Intrinsics.checkNotNullParameter($this$onClick, "$this$onClick");
            CustomPlaylist item = (CustomPlaylist)$this$onClick.getItem();
            Context context = $this$onClick.context;
            Intent intent = new Intent(context, CustomPlaylistDetailActivity.class);
            intent.putExtra("playlist", item);
            // The screen starts before the analytics call, so a failed event cannot stop
            // navigation.
            context.startActivity(intent);

            try {
               Bundle bundle = new Bundle();
               bundle.putString("device", DeviceInfo.getDevice(AppContextHolder.getContext()));
               bundle.putString("route", "library");
               FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("playlist_count", bundle);
               String text = bundle.toString();
               Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
               Log.i("logEvent", "playlist_count   ".concat(StringsKt.replace(text, "Bundle", "", false)));
            } catch (Exception e) {
               ErrorLogger.logError(e, new StringBuilder("error: "), "logEvent");
            }

            // The copy starts only when AppContextHolder records a current activity, and it runs
            // on the IO dispatcher. With no activity, the screen still opens and the event is
            // still logged, but no copy work begins.
            androidx.fragment.app.FragmentActivity activity = AppContextHolder.currentActivity;
            if (activity != null) {
               AppUtils.launchInActivity(activity, Dispatchers.getIO(), new PlaylistCopier(item, null));
            }

            return Unit.INSTANCE;
         }
         case 17: {
            // Kind 17 shows the options popup for the clicked CustomPlaylist, using the same
            // dismiss settings as every other popup here.
            BindingViewHolder $this$onClick = (BindingViewHolder)receiver;

            Intrinsics.checkNotNullParameter($this$onClick, "$this$onClick");
            CustomPlaylist playlist = (CustomPlaylist)$this$onClick.getItem();
            ClassContext options = new ClassContext();
            options.dismissOnBack = options.dismissOnOutside = Boolean.TRUE;
            options.cancelable = false;
            options.fullScreen = false;
            Context context = $this$onClick.context;
            BasePopup popup = new PlaylistOptionsPopup(context, playlist);
            popup.popupInfo = options;
            popup.show();
            return Unit.INSTANCE;
         }
         case 18: {
            BindingViewHolder $this$onCreate = (BindingViewHolder)receiver;

            Intrinsics.checkNotNullParameter($this$onCreate, "$this$onCreate");
            ViewBinding cached = $this$onCreate.cache;
            ItemAlbumBinding binding;
            if (cached == null) {
               try {
                  Object bound = ItemAlbumBinding.class.getMethod("bind", View.class)
                          .invoke(null, $this$onCreate.itemView);
                  binding = (ItemAlbumBinding) (!(bound instanceof ItemAlbumBinding) ? null : bound);
                  $this$onCreate.cache = binding;
               } catch (InvocationTargetException e) {
                  binding = null;
               }
            } else {
               binding = (ItemAlbumBinding) (!(cached instanceof ItemAlbumBinding) ? null : cached);
            }

            if (binding != null) {
               View root = binding.getRoot();
               if (root != null) {
                  ViewGroup.LayoutParams params = root.getLayoutParams();
                  params.width = -1;
                  root.setLayoutParams(params);
               }
            }

            return Unit.INSTANCE;
         }
         case 19: {
            BindingAdapter $this$setup = (BindingAdapter)receiver;
            RecyclerView it = (RecyclerView)argument;

            Intrinsics.checkNotNullParameter($this$setup, "$this$setup");
            Intrinsics.checkNotNullParameter(it, "it");
            $this$setup.setHasStableIds(true);
            if (Modifier.isInterface(SongEntity.class.getModifiers())) {
               $this$setup.interfaceBindings.put(Reflection.getOrCreateKotlinClass(SongEntity.class), new ResourceIdLambda(2, 20));
            } else {
               $this$setup.classBindings.put(Reflection.getOrCreateKotlinClass(SongEntity.class), new ResourceIdLambda(2, 21));
            }

            $this$setup.bindAction = new ItemBindAction(18);
            ListSelectionHelper.registerItemClicks($this$setup);
            return Unit.INSTANCE;
         }
         case 20: {
            BindingAdapter $this$setup = (BindingAdapter)receiver;
            RecyclerView it = (RecyclerView)argument;

            Intrinsics.checkNotNullParameter($this$setup, "$this$setup");
            Intrinsics.checkNotNullParameter(it, "it");
            $this$setup.setHasStableIds(true);
            if (Modifier.isInterface(SongEntity.class.getModifiers())) {
               $this$setup.interfaceBindings.put(Reflection.getOrCreateKotlinClass(SongEntity.class), new ResourceIdLambda(2, 22));
            } else {
               $this$setup.classBindings.put(Reflection.getOrCreateKotlinClass(SongEntity.class), new ResourceIdLambda(2, 23));
            }

            $this$setup.bindAction = new ItemBindAction(19);
            ListSelectionHelper.registerItemClicks($this$setup);
            return Unit.INSTANCE;
         }
         case 21: {
            // Kind 21 follows the kind 10 pattern with the song layout binder family, using 0 and
            // 1, and bind action 20.
            BindingAdapter $this$setup = (BindingAdapter)receiver;
            RecyclerView it = (RecyclerView)argument;

            Intrinsics.checkNotNullParameter($this$setup, "$this$setup");
            Intrinsics.checkNotNullParameter(it, "it");
            $this$setup.setHasStableIds(true);
            if (Modifier.isInterface(SongEntity.class.getModifiers())) {
               $this$setup.interfaceBindings.put(Reflection.getOrCreateKotlinClass(SongEntity.class), new SongLayoutLambda(2, 0));
            } else {
               $this$setup.classBindings.put(Reflection.getOrCreateKotlinClass(SongEntity.class), new SongLayoutLambda(2, 1));
            }

            $this$setup.bindAction = new ItemBindAction(20);
            ListSelectionHelper.registerItemClicks($this$setup);
            return Unit.INSTANCE;
         }
         case 22: {
            BindingViewHolder $this$onCreate = (BindingViewHolder)receiver;

            Intrinsics.checkNotNullParameter($this$onCreate, "$this$onCreate");
            ViewBinding cached = $this$onCreate.cache;
            ItemAlbumBinding binding;
            if (cached == null) {
               try {
                  Object bound = ItemAlbumBinding.class.getMethod("bind", View.class)
                          .invoke(null, $this$onCreate.itemView);
                  binding = (ItemAlbumBinding) (!(bound instanceof ItemAlbumBinding) ? null : bound);
                  $this$onCreate.cache = binding;
               } catch (InvocationTargetException e) {
                  binding = null;
               }
            } else {
               binding = (ItemAlbumBinding) (!(cached instanceof ItemAlbumBinding) ? null : cached);
            }

            if (binding != null) {
               View root = binding.getRoot();
               if (root != null) {
                  ViewGroup.LayoutParams params = root.getLayoutParams();
                  params.width = -1;
                  root.setLayoutParams(params);
               }
            }

            return Unit.INSTANCE;
         }
         case 23: {
            // Kind 23 configures a song list with three per-child click handlers instead of the
            // shared registration. One child id goes to a ListClickHandler that holds this
            // adapter, and the other two go to kinds 24 and 25 of this class.
            BindingAdapter $this$setup = (BindingAdapter)receiver;
            RecyclerView it = (RecyclerView)argument;

            Intrinsics.checkNotNullParameter($this$setup, "$this$setup");
            Intrinsics.checkNotNullParameter(it, "it");
            $this$setup.setHasStableIds(true);
            if (Modifier.isInterface(SongEntity.class.getModifiers())) {
               $this$setup.interfaceBindings.put(Reflection.getOrCreateKotlinClass(SongEntity.class), new SongLayoutLambda(2, 10));
            } else {
               $this$setup.classBindings.put(Reflection.getOrCreateKotlinClass(SongEntity.class), new SongLayoutLambda(2, 11));
            }

            $this$setup.bindAction = new ItemBindAction(25);
            $this$setup.addClickListener(2131362226, new ListClickHandler($this$setup, 2));
            $this$setup.addClickListener(2131362043, new ListActionHandler(24));
            $this$setup.addClickListener(2131362253, new ListActionHandler(25));
            return Unit.INSTANCE;
         }
         case 24: {
            // Kind 24 starts the download the same way kind 1 does, then logs a
            // search_result_count event of type download, then stores the song's artist name in
            // the preference store.
            BindingViewHolder $this$onClick = (BindingViewHolder)receiver;

            Intrinsics.checkNotNullParameter($this$onClick, "$this$onClick");
            SongEntity song = (SongEntity)$this$onClick.getItem();
            DownloadRepository.startDownloadWithFlags(song, 6);

            try {
               Bundle bundle = new Bundle();
               bundle.putString("device", DeviceInfo.getDevice(AppContextHolder.getContext()));
               bundle.putString("type", "download");
               FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("search_result_count", bundle);
               String text = bundle.toString();
               Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
               Log.i("logEvent", "search_result_count   ".concat(StringsKt.replace(text, "Bundle", "", false)));
            } catch (Exception e) {
               ErrorLogger.logError(e, new StringBuilder("error: "), "logEvent");
            }

            PreferenceStore prefs = PreferenceStore.instance;
            String artistName = song.getArtistName();
            // The delegate's setValue takes the store instance plus a property descriptor from the
            // store's table, in the form a Kotlin delegated property uses. The artist is written
            // after the event attempt, whether or not that attempt succeeded.
            KProperty property = PreferenceStore.properties[95];
            PreferenceStore.searchPlayedArtist.setValue(prefs, property, artistName);
            return Unit.INSTANCE;
         }
         case 25: {
            BindingViewHolder $this$onClick = (BindingViewHolder)receiver;

            Intrinsics.checkNotNullParameter($this$onClick, "$this$onClick");
            SongEntity song = (SongEntity)$this$onClick.getItem();
            ClassContext options = new ClassContext();
            options.dismissOnBack = options.dismissOnOutside = Boolean.TRUE;
            options.cancelable = false;
            options.fullScreen = false;
            Context context = $this$onClick.context;
            BasePopup popup = new SongOptionsPopup(context, song, false);
            popup.popupInfo = options;
            popup.show();
            return Unit.INSTANCE;
         }
         case 26: {
            // Kind 26 picks the row layout for a CustomPlaylist. Only the id my_like gets the like
            // layout. Every other id, including null, since areEqual is null-safe, gets the plain
            // rectangle layout.
            CustomPlaylist playlist = (CustomPlaylist)receiver;

            Intrinsics.checkNotNullParameter(playlist, "$this$addType");
            String id = playlist.getId();
            boolean liked = Intrinsics.areEqual(id, "my_like");
            if (liked) {
               return R.layout.item_like_playlist_rect;
            }

            return R.layout.item_playlist_rect;
         }
         case 27: {
            BindingViewHolder $this$onClick = (BindingViewHolder)receiver;

            Intrinsics.checkNotNullParameter($this$onClick, "$this$onClick");
            ClassContext options = new ClassContext();
            options.dismissOnBack = options.dismissOnOutside = Boolean.TRUE;
            options.cancelable = false;
            options.fullScreen = false;
            Context context = $this$onClick.context;
            BasePopup popup = new NewPlaylistPopup(context);
            popup.popupInfo = options;
            popup.show();

            try {
               Bundle bundle = new Bundle();
               bundle.putString("device", DeviceInfo.getDevice(AppContextHolder.getContext()));
               FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("create_list_button", bundle);
               String text = bundle.toString();
               Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
               Log.i("logEvent", "create_list_button   ".concat(StringsKt.replace(text, "Bundle", "", false)));
            } catch (Exception e) {
               ErrorLogger.logError(e, new StringBuilder("error: "), "logEvent");
            }

            return Unit.INSTANCE;
         }
         case 28: {
            // Kind 28 reports a failed request. Receiver is the request time as a Long and
            // argument is the message; unboxing a null receiver throws.
            long requestTime = (Long)receiver;
            String message = (String)argument;

            Intrinsics.checkNotNullParameter(message, "message");
            PreferenceStore prefs = PreferenceStore.instance;
            KProperty property = PreferenceStore.properties[86];
            // Reported only once: the stored flag is set after the first failure.
            if (!(Boolean) PreferenceStore.firstAttributeFail.getValue(prefs, property)) {
               try {
                  Bundle bundle = new Bundle();
                  bundle.putString("device", DeviceInfo.getDevice(AppContextHolder.getContext()));
                  bundle.putLong("time", requestTime);
                  bundle.putString("message", message);
                  FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("first_cold_sans_failed", bundle);
                  String text = bundle.toString();
                  Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
                  Log.i("logEvent", "first_cold_sans_failed   ".concat(StringsKt.replace(text, "Bundle", "", false)));
               } catch (Exception e) {
                  ErrorLogger.logError(e, new StringBuilder("error: "), "logEvent");
               }

               // The flag is set after the report attempt, even when that attempt threw and was
               // only logged. A report that failed to send therefore still counts as the single
               // report.
               PreferenceStore store = PreferenceStore.instance;
               KProperty failProperty = PreferenceStore.properties[86];
               PreferenceStore.firstAttributeFail.setValue(store, failProperty, Boolean.TRUE);
            }

            return Unit.INSTANCE;
         }
         default: {
            // Any kind outside 0 to 28 lands here as a coroutine catch handler. It ignores the
            // throwable and asks StartupTasks for at most one retry.
            CoroutineScopeContext $this$catch = (CoroutineScopeContext)receiver;
            Intrinsics.checkNotNullParameter($this$catch, "$this$catch");
            Throwable throwable = (Throwable)argument;
            if (StartupTasks.enabled) {
               // The flag is cleared before the retry launches. Any later failure that reaches
               // this branch finds it false and starts no second retry.
               StartupTasks.enabled = false;
               StartupTasks tasks = StartupTasks.instance;
               StartupTasks.launchRetry();
            }

            return Unit.INSTANCE;
         }
         }
      } catch (Throwable exception) {
         // The caught exception is thrown as itself, not wrapped, so callers see exactly the type
         // the branch produced.
         throw rethrow(exception);
      }
   }

   // Rethrows checked exceptions (from the reflective bind calls) without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // At the call site T is inferred as RuntimeException and the cast is unchecked, so the
      // original Throwable is thrown as is. The RuntimeException return type is never produced; it
      // only lets callers write throw rethrow(...) so the compiler accepts that the branch ends
      // there.
      throw (T) thrown;
   }
}

/*
 * Handles the album row of the discovery screen as a two-argument callback, with kind choosing the
 * branch. Kind 0 runs as the setup step for the row's nested album list. It registers SongEntity
 * as an item type, installs a binder and routes clCard clicks to a new kind-1 handler that shares
 * the same binding and fragment. Every other kind handles a card click. It opens
 * AlbumDetailActivity for the clicked song's album when the list carries a PlaylistType tag, then
 * logs an analytics event.
 */
package app.offline;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import app.background.tasks.ItemBindAction;
import app.config.DeviceInfo;
import app.init.AppContextHolder;
import app.logging.ErrorLogger;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import com.drake.brv.BindingAdapter;
import kotlin.text.StringsKt;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.R;
import com.raldeza.player.data.model.AlbumDetail;
import com.raldeza.player.data.model.PlaylistType;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.ItemAlbumRecyBinding;
import com.raldeza.player.ui.act.AlbumDetailActivity;

import java.lang.reflect.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class AlbumClickHandler implements Function2 {
    /**
     * Branch selector for invoke: 0 configures the nested adapter, and every other value is
     * treated as a card click.
     */
    public final int kind;
    /**
     * Binding of the enclosing album row; the click branch reads its recyAlbum tag and its tvTitle
     * text.
     */
    public final ItemAlbumRecyBinding binding;
    public final DiscoveryFragment fragment;

    public AlbumClickHandler(ItemAlbumRecyBinding binding, DiscoveryFragment fragment, int kind) {
        this.kind = kind;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        DiscoveryFragment owner = fragment;
        ItemAlbumRecyBinding albumBinding = binding;
        switch (kind) {
            case 0: {
                BindingAdapter scope = (BindingAdapter) receiver;
                RecyclerView recyclerView = (RecyclerView) argument;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(scope, "$this$setup");
                Intrinsics.checkNotNullParameter(recyclerView, "it");
                // BindingAdapter keeps interface types and class types in separate maps, so the
                // registration goes to whichever map matches SongEntity's modifiers.
                if (Modifier.isInterface(SongEntity.class.getModifiers())) {
                    scope.interfaceMap.put(Reflection.getOrCreateKotlinClass(SongEntity.class), new ResourceIdLambda(2, 8));
                } else {
                    scope.classMap.put(Reflection.getOrCreateKotlinClass(SongEntity.class), new ResourceIdLambda(2, 9));
                }
                scope.binder = new ItemBindAction(16);
                // The click handler receives this same binding and fragment, so a click reads the
                // tag and title of the row that set it up.
                scope.setOnClick(R.id.clCard, new AlbumClickHandler(albumBinding, owner, 1));
                return Unit.INSTANCE;
            }
            default: {
                BindingViewHolder holder = (BindingViewHolder) receiver;
                ((Integer) argument).intValue();
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$this$onClick");
                // The album list keeps its playlist type in the RecyclerView tag
                Object tag = albumBinding.recyAlbum.getTag();
                PlaylistType playlistType;
                // A missing tag, or one that is not a PlaylistType, yields null; then no screen is
                // opened, but the analytics block below still runs.
                if (tag instanceof PlaylistType) {
                    playlistType = (PlaylistType) tag;
                } else {
                    playlistType = null;
                }
                if (playlistType != null) {
                    Context context = owner.requireContext();
                    Intent intent = new Intent(context, AlbumDetailActivity.class);
                    // AlbumDetail pairs the clicked song's album id with the tag's playlist type
                    // and travels under the data extra, alongside a square flag set to true.
                    AlbumDetail albumDetail = new AlbumDetail(((SongEntity) holder.getItem()).getAlbumId(), playlistType);
                    intent.putExtra("data", albumDetail);
                    intent.putExtra("square", true);
                    context.startActivity(intent);
                }
                // Analytics errors are caught and only reported, so a failure here cannot undo the
                // navigation that already happened.
                try {
                    Bundle bundle = new Bundle();
                    boolean flag = DeviceInfo.flag;
                    bundle.putString("device", DeviceInfo.getDeviceName(AppContextHolder.getContext()));
                    // The name joins row title and album name with a dash, e.g. title Hot and
                    // album Blue give Hot-Blue.
                    bundle.putString("name", albumBinding.tvTitle.getText() + "-" + ((SongEntity) holder.getItem()).getAlbumName());
                    FirebaseAnalytics.getInstance(AppContextHolder.getContext()).logEvent("z_albums_button", bundle);
                    String text = bundle.toString();
                    Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
                    // The logcat line drops the word Bundle from the bundle's text form and
                    // prefixes the event name.
                    Log.i("logEvent", "z_albums_button   ".concat(StringsKt.replace(text, "Bundle", "", false)));
                } catch (Exception e) {
                    ErrorLogger.log(e, new StringBuilder("error: "), "logEvent");
                }
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Two-mode callback for the album rows of the mood list screen; kind picks the mode. Any kind
 * other than 0 (the mood list uses 1) is a recycler setup block: it registers SongEntity as an
 * item type, installs a binder and attaches a click handler for the play-album icon. That click
 * handler is a new kind-0 instance of this class that shares the same row binding and activity.
 * Kind 0 then runs on each click: it reads the PlaylistType stored as the tag of the row's inner
 * RecyclerView and opens the album detail screen for the clicked song's album.
 */
package app.background.tasks;

import kotlin.jvm.internal.Reflection;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.raldeza.player.R;
import com.raldeza.player.data.model.AlbumDetail;
import com.raldeza.player.data.model.PlaylistType;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.ItemAlbumRecyBinding;
import com.raldeza.player.ui.act.AlbumDetailActivity;
import com.raldeza.player.ui.act.MoodListActivity;

import java.lang.reflect.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import com.drake.brv.BindingAdapter;

public final class AlbumItemClickHandler implements Function2 {
    /**
     * Selects the branch in invoke: 0 handles a click, and any other value configures the adapter.
     */
    public final int kind;
    /**
     * Row binding whose recyAlbum tag supplies the playlist type; setup passes it on unchanged to
     * the click handler it creates.
     */
    public final ItemAlbumRecyBinding binding;
    public final MoodListActivity activity;

    public AlbumItemClickHandler(ItemAlbumRecyBinding itemAlbumRecyBinding, MoodListActivity moodListActivity, int i) {
        this.kind = i;
        this.binding = itemAlbumRecyBinding;
        this.activity = moodListActivity;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Unit unit = Unit.INSTANCE;
        int sharedState;
        switch (this.kind) {
            case 0:
                BindingViewHolder bindingViewHolder = (BindingViewHolder) p0;
                ((Integer) p1).intValue();
                sharedState = MoodListActivity.sharedState;
                Intrinsics.checkNotNullParameter(this.binding, "$this_run");
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intrinsics.checkNotNullParameter(bindingViewHolder, "$this$onClick");
                // The tag must be a PlaylistType set somewhere else; if it is absent or of another
                // type, the click does nothing.
                Object object = this.binding.recyAlbum.getTag();
                PlaylistType type = object instanceof PlaylistType ? (PlaylistType) object : null;
                if (type != null) {
                    MoodListActivity moodListActivity = this.activity;
                    Intent intent = new Intent(moodListActivity, AlbumDetailActivity.class);
                    // AlbumDetail pairs the clicked item's album id with the row's playlist type;
                    // the item is cast to SongEntity, the only type this setup registers.
                    intent.putExtra("data", new AlbumDetail(((SongEntity) bindingViewHolder.getItem()).getAlbumId(), type));
                    moodListActivity.startActivity(intent);
                }
                return unit;
            default:
                BindingAdapter recyclerSetupScope = (BindingAdapter) p0;
                sharedState = MoodListActivity.sharedState;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intrinsics.checkNotNullParameter(recyclerSetupScope, "$this$setup");
                Intrinsics.checkNotNullParameter((RecyclerView) p1, "it");
                // SongEntity's modifiers decide the map: interfaces go into interfaceTypeMap and
                // concrete classes into typeMap.
                if (Modifier.isInterface(SongEntity.class.getModifiers())) {
                    recyclerSetupScope.interfaceTypeMap.put(Reflection.getOrCreateKotlinClass(SongEntity.class), new ItemTypeFunc(2, 12));
                } else {
                    recyclerSetupScope.typeMap.put(Reflection.getOrCreateKotlinClass(SongEntity.class), new ItemTypeFunc(2, 13));
                }
                recyclerSetupScope.onBind = new ItemBindAction(10);
                // The nested handler reuses this instance's binding and activity, so clicks inside
                // this list read the same recyAlbum tag.
                recyclerSetupScope.onClick(R.id.ivPlayAlbum, new AlbumItemClickHandler(this.binding, this.activity, 0));
                return unit;
        }
    }
}

/*
 * One Function1 is reused for the offline fragment's observers and its song row binder, and the
 * int type chooses the behaviour. Type 0 records the media ids of a playlist's new songs on
 * fragment.songs. Types 1 to 3 react to song lists, showing them or an empty state, or merging
 * them into the activity's allSongs. Type 4 leaves edit mode. Any other type binds one song row.
 * The row binder reads fragment.songs and fragment.editMode, so the ids captured by type 0 drive
 * each row's red dot and edit mode drives its select icon. Every case returns Unit, and any
 * throwable is rethrown unchanged.
 */
package app.offline;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.raldeza.player.R;
import com.raldeza.player.data.model.CustomPlaylist;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.FragmentOfflineAllBinding;
import com.raldeza.player.databinding.ItemSongOfflineBinding;
import com.raldeza.player.ui.act.OfflineActivity;

import app.download.DownloadRepository;
import app.localmedia.LocalMediaViewModel;
import app.format.TimeFormatter;
import com.drake.brv.BindingAdapter;
import app.utils.AppUtils;
import app.util.extensions.RecyclerBinder;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class OfflineListCallback implements Function1 {
    public final int type;
    public final OfflineAllFragment fragment;

    public OfflineListCallback(OfflineAllFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            OfflineActivity activity = null;
            Unit unit = Unit.INSTANCE;
            OfflineAllFragment fragment = this.fragment;
            switch (type) {
                case 0:
                    {
                        // collect the media ids of songs marked as new
                        CustomPlaylist playlist = (CustomPlaylist) o;
                        if (playlist != null) {
                            List<SongEntity> songs = playlist.getSongs();
                            if (songs != null) {
                                ArrayList newSongs = new ArrayList<>();
                                for (SongEntity song : songs) {
                                    if (song.isNew()) {
                                        newSongs.add(song);
                                    }
                                }
                                // The capacity is set to the number of new songs, so the id list
                                // is sized exactly.
                                ArrayList mediaIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(newSongs, 10));
                                for (SongEntity song : (ArrayList<SongEntity>) newSongs) {
                                    mediaIds.add(song.getMediaId());
                                }
                                ArrayList newMediaIds = (ArrayList) CollectionsKt.toMutableList((Collection) mediaIds);
                                // The ids are stored only while fragment.songs is empty, so later
                                // emissions do not replace a set already captured. If the captured
                                // list is itself empty, a later emission can still fill it.
                                if (fragment.songs.isEmpty()) {
                                    fragment.songs = newMediaIds;
                                }
                            }
                        }
                        return unit;
                    }
                case 1:
                    {
                        List list = (List) o;
                        // A non-empty list is handed on for display. An empty one shows the empty
                        // state, hides the default layout (8 is GONE) and clears the models so no
                        // stale rows stay on screen.
                        if (!((Collection) list).isEmpty()) {
                            OfflineLaunches.launchShowSongs(fragment, list);
                        } else {
                            ((FragmentOfflineAllBinding) fragment.getBinding()).state.showEmpty();
                            View defaultLayout = ((FragmentOfflineAllBinding) fragment.getBinding()).defaultLayout;
                            defaultLayout.setVisibility(8);
                            RecyclerView recyclerView = ((FragmentOfflineAllBinding) fragment.getBinding()).recyclerView;
                            RecyclerBinder.setModels(recyclerView, EmptyList.INSTANCE);
                        }
                        // The count is published only when the host is an OfflineActivity with a
                        // non-null songCount. An empty list publishes 0.
                        FragmentActivity fragmentActivity = fragment.getActivity();
                        if (fragmentActivity instanceof OfflineActivity) {
                            activity = (OfflineActivity) fragmentActivity;
                        }
                        if (activity != null) {
                            MutableLiveData songCount = activity.songCount;
                            if (songCount != null) {
                                songCount.setValue(list.size());
                            }
                        }
                        return unit;
                    }
                case 2:
                    {
                        List list = (List) o;
                        // A fresh list is built with the incoming songs first, then the current
                        // local media songs. For example, 3 incoming and 2 local songs give a list
                        // of 5 in that order. A null local value leaves just the incoming songs.
                        ArrayList allSongs = new ArrayList<>();
                        allSongs.addAll((Collection) list);
                        List localSongs = (List) LocalMediaViewModel.songs.getValue();
                        if (localSongs != null) {
                            allSongs.addAll((Collection) localSongs);
                        }
                        ((OfflineActivity) fragment.requireActivity()).getAllSongs().setValue(allSongs);
                        return unit;
                    }
                case 3:
                    {
                        List list = (List) o;
                        ArrayList allSongs = new ArrayList<>();
                        allSongs.addAll((Collection) list);
                        // This mirrors case 2, but appends the download repository's current songs
                        // instead of the local media songs.
                        List downloadedSongs = (List) DownloadRepository.songs.getValue();
                        if (downloadedSongs != null) {
                            allSongs.addAll((Collection) downloadedSongs);
                        }
                        ((OfflineActivity) fragment.requireActivity()).getAllSongs().setValue(allSongs);
                        return unit;
                    }
                case 4:
                    {
                        Boolean enabled = (Boolean) o;
                        // Only a false value acts, turning edit mode off. A true value changes
                        // nothing.
                        if (!enabled) {
                            fragment.setEditMode(false);
                        }
                        return unit;
                    }
                default:
                    {
                        BindingAdapter.BindingViewHolder onBind = (BindingAdapter.BindingViewHolder) o;
                        ViewBinding viewBinding = onBind.viewBinding;
                        ItemSongOfflineBinding itemSongOfflineBinding;
                        if (viewBinding == null) {
                            // bind the item view lazily and cache the binding on the holder
                            try {
                                // The static bind(View) method is found by reflection. If the call
                                // fails, the binding stays null and the row is left unbound.
                                Object objInvoke = ItemSongOfflineBinding.class.getMethod("bind", View.class)
                                        .invoke(null, onBind.itemView);
                                itemSongOfflineBinding = (ItemSongOfflineBinding) (objInvoke instanceof ItemSongOfflineBinding ? objInvoke : null);
                                onBind.viewBinding = itemSongOfflineBinding;
                            } catch (InvocationTargetException e) {
                                itemSongOfflineBinding = null;
                            }
                        } else {
                            // A cached binding of another type becomes null, and the row is then
                            // skipped.
                            itemSongOfflineBinding = (ItemSongOfflineBinding) (viewBinding instanceof ItemSongOfflineBinding ? viewBinding : null);
                        }
                        if (itemSongOfflineBinding != null) {
                            SongEntity songEntity = (SongEntity) onBind.getModel();
                            ImageFilterView ivImage = itemSongOfflineBinding.ivImage;
                            String coverUrl = songEntity.getCoverUrl();
                            // The cover loads asynchronously through Coil's shared loader. The
                            // placeholder shows while it loads and again if the load fails.
                            ImageLoader imageLoaderA = Coil.imageLoader(ivImage.getContext());
                            ImageRequest.Builder imageRequestBuilder = new ImageRequest.Builder(ivImage.getContext());
                            imageRequestBuilder.data(coverUrl);
                            imageRequestBuilder.target(ivImage);
                            imageRequestBuilder.placeholder(R.drawable.ic_music_placeholder);
                            imageRequestBuilder.error(R.drawable.ic_music_placeholder);
                            imageLoaderA.enqueue(imageRequestBuilder.build());
                            itemSongOfflineBinding.tvTitle.setText(songEntity.getTitle());
                            View ivSelect = itemSongOfflineBinding.ivSelect;
                            // The select icon is visible (0) only in edit mode and gone (8)
                            // otherwise. Its selected state mirrors the song's flag.
                            ivSelect.setVisibility(fragment.editMode ? 0 : 8);
                            itemSongOfflineBinding.ivSelect.setSelected(songEntity.getSelected());
                            View ivMark = itemSongOfflineBinding.ivMark;
                            // The mark shows for songs that are not offline. Otherwise it is
                            // INVISIBLE (4), so it still takes up its layout space.
                            ivMark.setVisibility(songEntity.isOffline() ^ true ? 0 : 4);
                            boolean zContains = false;
                            // A duration of 0 shows the artist alone. Otherwise the text is the
                            // artist, a middle dot (char 183) and the formatted duration.
                            if (songEntity.getDuration() == 0) {
                                itemSongOfflineBinding.tvArtist.setText(songEntity.getArtistName());
                            } else {
                                itemSongOfflineBinding.tvArtist.setText(songEntity.getArtistName() + (char) 183 + TimeFormatter.formatDuration(songEntity.getDuration()));
                            }
                            View redDot = itemSongOfflineBinding.redDot;
                            // The red dot appears only for offline songs whose media id was
                            // captured in fragment.songs by type 0.
                            if (songEntity.isOffline()) {
                                zContains = fragment.songs.contains(songEntity.getMediaId());
                            }
                            redDot.setVisibility(zContains ? 0 : 8);
                            View itemView = onBind.itemView;
                            // The song and its binding are passed to OfflineSongLambda, which is
                            // launched through AppUtils on this row's item view.
                            AppUtils.INSTANCE.launchInViewDefault(itemView, new OfflineSongLambda(songEntity, itemSongOfflineBinding, null));
                        }
                        return unit;
                    }
            }
        } catch (Throwable throwable) {
            // Checked exceptions, such as those from the reflective bind, pass up unwrapped even
            // though invoke cannot declare them.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown as is. The
     * RuntimeException return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

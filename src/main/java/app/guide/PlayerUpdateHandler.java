/*
 * Single-argument callbacks for a player view, chosen by kind, each applying one update and
 * returning Unit. Kinds 0 to 6 handle a download request, a new song, a playlist that sets the
 * like icon, shuffle, repeat mode, an ad result and the song title list. Any other kind switches
 * the download view's background on or off. Shuffle and repeat values go both to the queue
 * controller's ExoPlayer and to the matching icon, so the icons show what the player was just
 * told.
 */
package app.guide;

import android.widget.ImageView;

import androidx.lifecycle.MutableLiveData;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.recyclerview.widget.RecyclerView;

import com.raldeza.player.data.model.CustomPlaylist;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.ui.view.PlayerView;

import java.util.Iterator;
import java.util.List;

import com.drake.brv.BindingAdapter;

import app.player.playback.QueueController;

import app.init.AppContextHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerUpdateHandler implements Function1 {
    /**
     * Selects the branch; any value outside 0 to 6 runs the default download-background branch.
     */
    public final int kind;
    public final PlayerView playerView;

    public PlayerUpdateHandler(PlayerView view, int i) {
        this.kind = i;
        this.playerView = view;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object item;
        boolean boolValue = true;
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        PlayerView playerView = this.playerView;
        switch (i) {
            case 0:
                // Same steps as DownloadClickListener: the holder must implement RevenueListener,
                // and the download view's click runs after the request.
                SettingsHolder controller = (SettingsHolder) obj;
                MutableLiveData eventBus = PlayerView.eventBus;
                Intrinsics.checkNotNullParameter(playerView, "this$0");
                Intrinsics.checkNotNullParameter(controller, "it");
                ((RevenueListener) controller).onDownloadRequested();
                playerView.binding.downloadView.performClick();
                return unit;
            case 1:
                SongEntity songEntity = (SongEntity) obj;
                playerView.bindSong(songEntity);
                return unit;
            case 2:
                CustomPlaylist customPlaylist = (CustomPlaylist) obj;
                MutableLiveData eventBus2 = PlayerView.eventBus;
                Intrinsics.checkNotNullParameter(playerView, "this$0");
                ImageView imageView = playerView.binding.ivLike;
                // A null playlist, a null song list, or no song with the current mediaId all leave
                // item null, which clears the like icon's selected state. For example, a playlist
                // with songs [x, y] while y is current selects the icon.
                if (customPlaylist == null) {
                    item = null;
                } else {
                    List songs = customPlaylist.getSongs();
                    if (songs != null) {
                        Iterator it = songs.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                item = null;
                                break;
                            }
                            item = it.next();
                            if (Intrinsics.areEqual(((SongEntity) item).getMediaId(), playerView.currentSong.getMediaId())) {
                                break;
                            }
                        }
                        item = (SongEntity) item;
                    } else {
                        item = null;
                    }
                }
                if (item == null) {
                    boolValue = false;
                }
                imageView.setSelected(boolValue);
                return unit;
            case 3:
                Boolean shuffle = (Boolean) obj;
                MutableLiveData eventBus3 = PlayerView.eventBus;
                Intrinsics.checkNotNullParameter(playerView, "this$0");
                ExoPlayer player = ((QueueController) AppContextHolder.getQueueController()).getPlayer();
                boolean boolValue2 = shuffle.booleanValue();
                // The flag goes to the player first and then to the icon; a null Boolean throws
                // before either changes.
                player.setShuffleModeEnabled(boolValue2);
                playerView.binding.ivShuffle.setSelected(shuffle.booleanValue());
                return unit;
            case 4:
                Integer mode = (Integer) obj;
                MutableLiveData eventBus4 = PlayerView.eventBus;
                Intrinsics.checkNotNullParameter(playerView, "this$0");
                ExoPlayer player2 = ((QueueController) AppContextHolder.getQueueController()).getPlayer();
                int repeatMode = mode.intValue();
                player2.setRepeatMode(repeatMode);
                int modeValue = mode.intValue();
                // Repeat mode 0 and mode 1 each get their own icon, and any other value, such as
                // 2, gets the third.
                playerView.binding.ivCycle.setImageResource(modeValue != 0 ? modeValue != 1 ? 2131230956 : 2131230957 : 2131230955);
                return unit;
            case 5:
                // The Boolean is passed on without unboxing, so this branch itself does not fail
                // on null.
                playerView.handleAdResult((Boolean) obj);
                return unit;
            case 6:
                List<SongEntity> songs2 = (List) obj;
                MutableLiveData eventBus5 = PlayerView.eventBus;
                // A non-empty list replaces the adapter's models and scrolls to the current song;
                // an empty list is replaced by a single placeholder row, so the title list is
                // never left without models.
                if (!songs2.isEmpty()) {
                    RecyclerView recyclerView = playerView.binding.recySongTitle;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "recySongTitle");
                    ((BindingAdapter) recyclerView.getAdapter()).setModels(songs2);
                    int position = 0;
                    Iterator<SongEntity> it3 = songs2.iterator();
                    // find the row of the song that is currently playing
                    while (true) {
                        if (!it3.hasNext()) {
                            position = -1;
                            break;
                        }
                        String mediaId = it3.next().getMediaId();
                        // The current song is read again from the queue controller's LiveData on
                        // every pass; when it is null, only a song whose mediaId is also null can
                        // match.
                        SongEntity current = (SongEntity) ((QueueController) AppContextHolder.getQueueController()).currentSong.getValue();
                        if (Intrinsics.areEqual(mediaId, current != null ? current.getMediaId() : null)) {
                            break;
                        }
                        position++;
                    }
                    // lastPosition and the scroll change only when the current song is in the
                    // list. For example, with songs [a, b, c] and c playing, the list scrolls to
                    // position 2.
                    if (position != -1) {
                        playerView.lastPosition = position;
                        playerView.binding.recySongTitle.scrollToPosition(position);
                    }
                } else {
                    String string = playerView.getContext().getString(2131952212);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // A single row that shows the text, not offline; every other field keeps its default.
                    SongEntity placeholder = new SongEntity();
                    placeholder.setOffline(false);
                    placeholder.setTitle(string);
                    // The result becomes the only model of the title list.
                    List<SongEntity> singletonList = com.facebook.internal.x_2.Z(placeholder);
                    RecyclerView recyclerView2 = playerView.binding.recySongTitle;
                    Intrinsics.checkNotNullExpressionValue(recyclerView2, "recySongTitle");
                    ((BindingAdapter) recyclerView2.getAdapter()).setModels(singletonList);
                }
                return unit;
            default:
                boolean boolValue3 = ((Boolean) obj).booleanValue();
                MutableLiveData eventBus6 = PlayerView.eventBus;
                Intrinsics.checkNotNullParameter(playerView, "this$0");
                // Background resource 0 removes any background when the flag is false; true sets
                // the drawable id below.
                int i4 = 0;
                if (boolValue3) {
                    i4 = 2131231344;
                }
                playerView.binding.downloadView.setBackgroundResource(i4);
                return unit;
        }
    }
}

/*
 * Fills title, artist and cover, with Coil loading the cover straight into ivImage. Each row gets
 * one ActionClickListener whose index picks its action. Three LiveData sources feed
 * MorePopupUpdater instances of kinds 0 to 2. The popup itself is the LifecycleOwner of those
 * observers, so they only deliver while it is started and are removed once it is destroyed.
 */
package app.popup;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.download.DownloadRepository;
import app.player.playback.SleepTimerHolder;
import coil.Coil;
import coil.request.ImageRequest;
import com.raldeza.player.R;
import com.raldeza.player.data.model.CustomPlaylist;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.data.room.MusicDatabase;
import com.raldeza.player.databinding.PopMoreBinding;
import i7.d_2;

/**
 * The song's options sheet: sleep timer, save to a playlist, like, download and the artist page
 * (ActionClickListener rows 0 to 4; the blank area dismisses). MorePopupUpdater keeps the timer
 * text, the heart and the download row in step while it is shown.
 */
public final class SongOptionsPopup extends d_2 {
    public final SongEntity song;
    public final boolean fromPlayer;
    public PopMoreBinding binding;

    public SongOptionsPopup(Context context, SongEntity song, boolean fromPlayer) {
        super(context);
        this.song = song;
        this.fromPlayer = fromPlayer;
    }

    public final SongEntity getSong() {
        return this.song;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_more;
    }

    @Override
    public final void s() {
        // binding stays null until s() runs, and everything below reads it.
        binding = PopMoreBinding.bind(getPopupImplView());
        binding.tvTitle.setText(song.getTitle());
        binding.tvArtist.setText(song.getArtistName());
        ImageRequest.Builder request = new ImageRequest.Builder(getContext());
        request.data(song.getCoverUrl());
        request.target(binding.ivImage);
        Coil.imageLoader(getContext()).enqueue(request.build());

        binding.timerLayout.setOnClickListener(new ActionClickListener(binding.timerLayout, this, 0));
        binding.saveLayout.setOnClickListener(new ActionClickListener(binding.saveLayout, this, 1));
        binding.likeLayout.setOnClickListener(new ActionClickListener(binding.likeLayout, this, 2));
        binding.downloadLayout.setOnClickListener(new ActionClickListener(binding.downloadLayout, this, 3));
        binding.artistLayout.setOnClickListener(new ActionClickListener(binding.artistLayout, this, 4));
        binding.blank.setOnClickListener(new ActionClickListener(binding.blank, this, 5));

        // Updater kinds 0, 1 and 2 go with the timer, the liked playlist and the downloads sources
        // in that order. Each source needs the updater of its own kind.
        observe(SleepTimerHolder.timeLeft, new MorePopupUpdater(this, 0));
        observe(MusicDatabase.getInstance().playlistDao().observeLikedPlaylist(), new MorePopupUpdater(this, 1));
        observe(DownloadRepository.downloadsState, new MorePopupUpdater(this, 2));
    }

    private void observe(LiveData<?> data, MorePopupUpdater updater) {
        // Null values are dropped here, so an updater never sees null. Observer<Object> accepts
        // the element type of any LiveData<?>.
        data.observe(this, (Observer<Object>) value -> {
            if (value != null) {
                updater.invoke(value);
            }
        });
    }
}

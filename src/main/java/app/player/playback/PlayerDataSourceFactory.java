/*
 * Supplies the player's renderers with the DefaultRenderersFactory defaults, except that the audio
 * sink gets a processor chain of silence skipping followed by a Sonic processor.
 */
package app.player.playback;

import android.content.Context;

import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.common.audio.SonicAudioProcessor;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.audio.SilenceSkippingAudioProcessor;

import app.init.AppContextHolder;

public final class PlayerDataSourceFactory extends DefaultRenderersFactory {
    /**
     * Passes the context straight to DefaultRenderersFactory, because only audio sink construction
     * is changed.
     */
    public PlayerDataSourceFactory(Context context) {
        super(context);
    }

    // Builds the audio sink with its own audio processor chain
    @Override
    public final AudioSink buildAudioSink(Context context, boolean enableFloatOutput, boolean enableAudioTrackPlaybackParams) {
        // The builder takes the application context from AppContextHolder, not the context passed
        // to this method.
        DefaultAudioSink.Builder builder = new DefaultAudioSink.Builder(AppContextHolder.getContext());
        // The float argument is 20000f / 2000000 = 0.01, and the AudioProcessor array passed first is
        // empty.
        builder.setAudioProcessorChain(new DefaultAudioSink.DefaultAudioProcessorChain(new AudioProcessor[0], new SilenceSkippingAudioProcessor(2000000L, (float) 20000L / 2000000L, 2000000L, 0, (short) 256), new SonicAudioProcessor()));
        // In DefaultAudioProcessorChain the silence-skipping processor only trims audio while the
        // player has skip-silence enabled, and Sonic applies the playback speed and pitch from the
        // playback parameters.
        return builder.build();
    }
}

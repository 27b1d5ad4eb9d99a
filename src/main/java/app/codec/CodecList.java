package app.codec;

import android.media.MediaCodecInfo;

/** The device's codecs, and which features a codec supports or needs. */
public interface CodecList {
    int getCodecCount();

    /**
     * Valid indexes run from 0 to getCodecCount() - 1.
     */
    MediaCodecInfo getCodecInfoAt(int index);

    boolean secureDecodersExplicit();

    boolean isFeatureSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

    boolean isFeatureRequired(String mimeType, MediaCodecInfo.CodecCapabilities capabilities);
}

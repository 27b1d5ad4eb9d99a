package app.drm;

import android.media.MediaDrmException;

import androidx.media3.decoder.CryptoConfig;
import androidx.media3.exoplayer.drm.ExoMediaDrm;

import androidx.media3.exoplayer.analytics.PlayerId;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The DRM of a player: sessions, key and provisioning requests. */
public interface DrmProvider {
    void acquire();

    void release();

    byte[] openSession() throws MediaDrmException;

    void closeSession(byte[] sessionId);

    void setPlayerTag(byte[] sessionId, PlayerId playerTag);

    ExoMediaDrm.KeyRequest getKeyRequest(byte[] sessionId, List schemeDatas, int keyType, HashMap optionalParameters);

    byte[] provideKeyResponse(byte[] sessionId, byte[] response);

    ExoMediaDrm.ProvisionRequest getProvisionRequest();

    void applyScope(byte[] response);

    Map queryKeyStatus(byte[] sessionId);

    boolean requiresSecureDecoder(String mimeType, byte[] sessionId);

    void restoreKeys(byte[] sessionId, byte[] keySetId);

    int getCryptoType();

    CryptoConfig createCryptoSettings(byte[] sessionId);
}

/*
 * Converts song data between the app's stored, displayed and playable forms. Tagged, delimited
 * JSON text becomes display models, and a JSON backup string becomes a typed list. SongEntity rows
 * become Media3 MediaItems, download request payloads become SongEntity again, and browse results
 * for albums, artists, playlists and songs become SongEntity rows. Every method is static. The
 * only shared state is three lazily built objects, each created on first access by a
 * ProviderFactory variant.
 */
package app.player.songs;

import androidx.media3.datasource.cache.SimpleCache;

import app.factory.ProviderFactory;

import kotlin.LazyKt;

import android.net.Uri;

import app.browse.ClientConfigurator;

import app.config.JsonParser;

import kotlin.collections.CollectionsKt;

import com.google.gson.Gson;
import com.raldeza.player.data.model.AlbumModel;
import com.raldeza.player.data.model.BigAlbumModel;
import com.raldeza.player.data.model.ChartsHomeHeader;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.data.model.SongModel;
import com.zionhuang.innertube.models.Album;
import com.zionhuang.innertube.models.AlbumItem;
import com.zionhuang.innertube.models.Artist;
import com.zionhuang.innertube.models.ArtistItem;
import com.zionhuang.innertube.models.PlaylistItem;
import com.zionhuang.innertube.models.SongItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

import androidx.media3.exoplayer.offline.Download;

import kotlin.Lazy;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;

import kotlin.text.StringsKt;
import kotlin.text.StringsKt;

import androidx.media3.common.util.Assertions;

public abstract class SongMapper {
    /**
     * getStore casts the value of lazyStore, so that provider must yield a SimpleCache.
     */
    public static final Lazy lazyGson = LazyKt.lazy(new ProviderFactory(18));
    public static final Lazy lazyStore = LazyKt.lazy(new ProviderFactory(19));
    public static final Lazy lazyDatabase = LazyKt.lazy(new ProviderFactory(20));

    public static final SimpleCache getStore() {
        // Lazy initialisation makes the first call build the cache; every later call returns that
        // same instance.
        return (SimpleCache) lazyStore.getValue();
    }

    // Entries are separated by "&&&" and start with the name of the model they hold.
    public static final ArrayList parseSongModels(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // An empty string yields null, but non-empty text with no usable entries yields an empty
        // list, so callers meet both results.
        if (str.length() == 0) {
            return null;
        }
        ArrayList models = new ArrayList();
        ArrayList entries = new ArrayList();
        // Splitting "A&&&&&&B" leaves an empty piece between the two separators. Blank pieces like
        // that are dropped before any decoding.
        for (Object obj : (Iterable) StringsKt.split(str, new String[]{"&&&"}, false, 0)) {
            if (!StringsKt.isBlank((String) obj)) {
                entries.add(obj);
            }
        }
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            String entry = (String) it.next();
            try {
                // Each entry is tested against the four tags in order, and only the first match is
                // decoded. The tag text is removed and the remainder trimmed, so "SongModel {...}"
                // hands just "{...}" to Gson as a SongModel.
                if (StringsKt.startsWith(entry, "ChartsHomeHeader", false)) {
                    Object header = JsonParser.getGson().fromJson(StringsKt.trim(StringsKt.replace(entry, "ChartsHomeHeader", "", false)).toString(), ChartsHomeHeader.class);
                    Intrinsics.checkNotNullExpressionValue(header, "fromJson(...)");
                    models.add(header);
                } else if (StringsKt.startsWith(entry, "SongModel", false)) {
                    Object song = JsonParser.getGson().fromJson(StringsKt.trim(StringsKt.replace(entry, "SongModel", "", false)).toString(), SongModel.class);
                    // An entry that is only its tag leaves Gson an empty string, for which it
                    // returns null. The null check then throws, and the catch below drops that
                    // entry while keeping the rest.
                    Intrinsics.checkNotNullExpressionValue(song, "fromJson(...)");
                    models.add(song);
                } else if (StringsKt.startsWith(entry, "AlbumModel", false)) {
                    Object album = JsonParser.getGson().fromJson(StringsKt.trim(StringsKt.replace(entry, "AlbumModel", "", false)).toString(), AlbumModel.class);
                    Intrinsics.checkNotNullExpressionValue(album, "fromJson(...)");
                    models.add(album);
                } else if (StringsKt.startsWith(entry, "BigAlbumModel", false)) {
                    Object bigAlbum = JsonParser.getGson().fromJson(StringsKt.trim(StringsKt.replace(entry, "BigAlbumModel", "", false)).toString(), BigAlbumModel.class);
                    Intrinsics.checkNotNullExpressionValue(bigAlbum, "fromJson(...)");
                    models.add(bigAlbum);
                }
            } catch (Exception unused) {
            }
        }
        return models;
    }

    public static final List parseTypeList(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        if (str.length() == 0) {
            return null;
        }
        // A fresh Gson decodes the whole string as one JSON list, typed by
        // SongListBackupTypeToken. Unlike parseSongModels, malformed JSON throws to the caller.
        return (List) new Gson().fromJson(str, new SongListBackupTypeToken().getType());
    }

    // Offline songs are played from their media id, the others from their file path.
    public static final MediaItem toMediaItem(SongEntity songEntity) {
        Intrinsics.checkNotNullParameter(songEntity, "<this>");
        boolean offline = songEntity.isOffline();
        MediaItem playableItem;
        if (offline) {
            String mediaId = songEntity.getMediaId();
            // fails fast on a missing id
            mediaId.getClass();
            // The media id serves as the URI and also as the custom cache key, so Media3 caching
            // looks entries up by the id.
            String uriString = songEntity.getMediaId();
            Uri uri = uriString == null ? null : Uri.parse(uriString);
            String cacheKey = songEntity.getMediaId();
            MediaMetadata.Builder metadataBuilder = new MediaMetadata.Builder();
            metadataBuilder.setArtist(songEntity.getArtistName());
            metadataBuilder.setTitle(songEntity.getTitle());
            metadataBuilder.setArtworkUri(Uri.parse(songEntity.getCoverUrl()));
            // 1 is Media3's MEDIA_TYPE_MUSIC, and it is set only on this offline branch.
            metadataBuilder.setMediaType(1);
            MediaMetadata metadata = metadataBuilder.build();
            playableItem = new MediaItem.Builder().setMediaId(mediaId).setUri(uri).setCustomCacheKey(cacheKey).setMediaMetadata(metadata).build();
        } else {
            String mediaId = songEntity.getMediaId();
            // fails fast on a missing id
            mediaId.getClass();
            String filePath = songEntity.getFilePath();
            // A null file path leaves the item without a URI, and this branch sets no custom cache
            // key.
            Uri uri = filePath == null ? null : Uri.parse(filePath);
            MediaMetadata.Builder metadataBuilder = new MediaMetadata.Builder();
            metadataBuilder.setArtist(songEntity.getArtistName());
            metadataBuilder.setTitle(songEntity.getTitle());
            metadataBuilder.setArtworkUri(Uri.parse(songEntity.getCoverUrl()));
            MediaMetadata metadata = metadataBuilder.build();
            playableItem = new MediaItem.Builder().setMediaId(mediaId).setUri(uri).setMediaMetadata(metadata).build();
        }
        return playableItem;
    }

    public static final SongEntity decodeSongEntity(Download downloadItem) {
        Intrinsics.checkNotNullParameter(downloadItem, "<this>");
        Gson gson = JsonParser.getGson();
        // The request's custom data bytes are read as UTF-8 text and parsed as a single
        // SongEntity. If Gson returns null, as it does for empty data, the check below throws.
        byte[] data = downloadItem.request.data;
        Intrinsics.checkNotNullExpressionValue(data, "data");
        Object entity = gson.fromJson(StringsKt.decodeToString(data), SongEntity.class);
        Intrinsics.checkNotNullExpressionValue(entity, "fromJson(...)");
        return (SongEntity) entity;
    }

    // The start-up index read names the same decoding fromDownload.
    public static final SongEntity fromDownload(Download download) {
        return decodeSongEntity(download);
    }

    public static final SongEntity fromAlbumItem(AlbumItem albumItem) {
        Intrinsics.checkNotNullParameter(albumItem, "<this>");
        // Artists are joined with ", " and no limit, or left empty when the list is null. (char)
        // 8226 is the bullet, so the subtitle reads "Album•" followed by the year. The final
        // argument is the high 64 bits of a random UUID, so mapping the same album twice gives
        // entities that differ there.
        return new SongEntity(true, albumItem.getId(), albumItem.getTitle(), "", albumItem.getArtists() != null ? CollectionsKt.joinToString((Iterable) albumItem.getArtists(), ", ", "", "", -1, "...", (kotlin.jvm.functions.Function1) new ClientConfigurator(10)) : "", albumItem.getBrowseId(), albumItem.getTitle(), albumItem.getThumbnail(), 0L, "", true, "Album" + (char) 8226 + albumItem.getYear(), false, true, "", UUID.randomUUID().getMostSignificantBits());
    }

    public static final SongEntity fromArtistItem(ArtistItem artistItem) {
        // The artist id fills both the second and fourth arguments, and the duration slot gets 0.
        return new SongEntity(true, artistItem.getId(), artistItem.getTitle(), artistItem.getId(), "", "", "", artistItem.getThumbnail(), 0L, "", true, "", false, true, "", UUID.randomUUID().getMostSignificantBits());
    }

    public static final SongEntity fromPlaylistItem(PlaylistItem playlistItem) {
        // The playlist id and title each appear twice, in the slots fromAlbumItem fills with
        // browse id and album title.
        return new SongEntity(true, playlistItem.getId(), playlistItem.getTitle(), "", playlistItem.getSubTitle(), playlistItem.getId(), playlistItem.getTitle(), playlistItem.getThumbnail(), 0L, "", true, "", false, true, "", UUID.randomUUID().getMostSignificantBits());
    }

    public static final SongEntity fromSongItem(SongItem songItem, String parentId) {
        Intrinsics.checkNotNullParameter(songItem, "<this>");
        String title = songItem.getTitle();
        String artistNames = CollectionsKt.joinToString((Iterable) songItem.getArtists(), ", ", "", "", -1, "...", (kotlin.jvm.functions.Function1) new ClientConfigurator(11));
        Integer duration = songItem.getDuration();
        // The duration is multiplied by 1000, so 215 becomes 215000; a missing duration gives 0.
        long durationMs = (duration != null ? duration.intValue() : 0) * 1000L;
        // Parent id "p1" and title "Song" give the key "p1-Song".
        String songKey = parentId + '-' + songItem.getTitle();
        // Only the first artist's id is kept. With no artists or a null id it becomes the empty
        // string.
        Artist artist = (Artist) CollectionsKt.firstOrNull(songItem.getArtists());
        String artistId = artist != null ? artist.getId() : null;
        if (artistId == null) {
            artistId = "";
        }
        Album album = songItem.getAlbum();
        // Without an album name, this slot falls back to the artist names, joined by a separate
        // ClientConfigurator variant.
        String name = album != null ? album.getName() : null;
        if (name == null) {
            name = CollectionsKt.joinToString((Iterable) songItem.getArtists(), ", ", "", "", -1, "...", (kotlin.jvm.functions.Function1) new ClientConfigurator(12));
        }
        return new SongEntity(true, songItem.getId(), title, artistId, artistNames, "", name, songItem.getThumbnail(), durationMs, "", true, "", false, true, songKey, UUID.randomUUID().getMostSignificantBits());
    }
}

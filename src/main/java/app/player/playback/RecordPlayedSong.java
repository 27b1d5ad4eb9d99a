/*
 * Records that a song was played by adding its mediaId to id sets kept in PreferenceStore:
 * downloadedPlayedIds when the song is among the downloads, and savedPlayedIds when it is in the
 * database song table. The two checks are independent, so one song can land in both sets or in
 * neither. The body never suspends and its database read blocks; the player listener launches it
 * on the IO dispatcher.
 */
package app.player.playback;

import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.data.room.MusicDatabase;

import data.DatabaseProvider;
import app.work.PropertyDelegate;
import app.download.DownloadRepository;
import app.charts.PreferenceStore;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;

public final class RecordPlayedSong extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The song whose play is being recorded; only its mediaId is used.
     */
    public final SongEntity $entity;

    public RecordPlayedSong(SongEntity songEntity, Continuation continuation) {
        super(2, continuation);
        this.$entity = songEntity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RecordPlayedSong(this.$entity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke runs the body directly on a fresh instance and always returns Unit, discarding
        // what invokeSuspend returns.
        RecordPlayedSong task = (RecordPlayedSong) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List downloads = (List) DownloadRepository.downloadedSongs.getValue();
        SongEntity entity = this.$entity;
        // Remember the played id when the song is among the downloads
        checkDownloads:
        {
            if (downloads != null) {
                Iterable iterable = (Iterable) downloads;
                // A null or empty downloads collection skips the search and goes straight to the
                // song table check.
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator iterator = iterable.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            break checkDownloads;
                        }
                    } while (!Intrinsics.areEqual(((SongEntity) iterator.next()).getMediaId(), entity.getMediaId()));
                    // Reached only after a downloaded song with the same mediaId was found. The
                    // stored set is copied to a mutable set, the id is added and the new set is
                    // written back; because it is a set, a song played again leaves it unchanged.
                    PreferenceStore store = PreferenceStore.INSTANCE;
                    KProperty[] properties = PreferenceStore.delegatedProperties;
                    // properties[73] is the KProperty handed to both getValue and setValue of the
                    // downloadedPlayedIds delegate.
                    KProperty property = properties[73];
                    PropertyDelegate delegate = PreferenceStore.downloadedPlayedIds;
                    Set set = CollectionsKt.toMutableSet((Set) delegate.getValue(store, property));
                    set.add(entity.getMediaId());
                    delegate.setValue(store, properties[73], set);
                }
            }
        }
        Lazy lazyInstance = MusicDatabase.instanceDelegate;
        // Loads every stored song and scans the list in memory for the mediaId. An empty table or
        // no match returns Unit and leaves savedPlayedIds untouched.
        Iterable<SongEntity> songs = (Iterable) DatabaseProvider.getInstance().songDao().getSongs();
        // Remember the played id when the song is stored in the song table
        if (!(songs instanceof Collection) || !((Collection) songs).isEmpty()) {
            Iterator<SongEntity> iterator = songs.iterator();
            do {
                if (!iterator.hasNext()) {
                    return Unit.INSTANCE;
                }
            } while (!Intrinsics.areEqual(iterator.next().getMediaId(), entity.getMediaId()));
            // Same copy, add and write-back as above, here on savedPlayedIds with property index
            // 74.
            PreferenceStore store = PreferenceStore.INSTANCE;
            KProperty[] properties = PreferenceStore.delegatedProperties;
            KProperty property = properties[74];
            PropertyDelegate delegate = PreferenceStore.savedPlayedIds;
            Set set = CollectionsKt.toMutableSet((Set) delegate.getValue(store, property));
            set.add(entity.getMediaId());
            delegate.setValue(store, properties[74], set);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Combines several unrelated behaviours in one abstract base, each working on the single target
 * object whose type the constructor fixes and records in kind. The map-backed methods keep a map
 * from names to lists of strings, create a list on first use and null-check names and values. The
 * list-backed methods append strings or test for emptiness, and the runtime-backed accessors read
 * fields of an o0_2. The playback methods cast this to y_2 and turn navigation requests into calls
 * to the abstract seekInternal, using a Timeline.Window held in target as scratch space. Callers
 * must use only the methods that match the kind they built, because each method casts target or
 * this without checking.
 */
package app.dispatch;

import D0.y_2;

import K9.x_2;

import androidx.media3.common.Player;

import com.google.common.collect.ImmutableList;

import com.google.android.gms.common.internal.Preconditions;

import W8.h_2;

import X5.z_2;

import android.content.Context;

import app.ads.NativeAdListener;

import app.heartbeat.HeartbeatSettings;

import app.revenue.RevenueListener;

import app.values.ValueItem;

import com.google.android.gms.internal.ads.Bd;
import com.tencent.mmkv.MMKV;

import g8.r_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import m9.l;

import app.measurement.M1_2;
import app.measurement.MeasurementLog;
import app.measurement.g0_2;
import app.measurement.l0_2;
import app.measurement.o0_2;
import app.measurement.w0_2;

import kotlin.Lazy;

import androidx.media3.common.MediaItem;
import t0.V_2;
import androidx.media3.common.Timeline;

import androidx.media3.common.util.Util;

import app.work.PropertyDelegate;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Subclasses supply releaseResources, addListener, seekInternal and setStringArray(String[]). The
 * playback methods also require the concrete subclass to be a y_2, or their first cast throws
 * ClassCastException.
 */
public abstract class AppComponent implements RevenueListener, W8.a_2, r_2, w0_2, l, V_2 {
    // Selects which of the combined behaviours this instance carries.
    public final int kind;
    // Backing object; its type depends on kind.
    public Object target;

    public abstract void releaseResources();

    /**
     * Always throws. For code 1 it throws IllegalStateException saying
     * AnnotatedImpl.getAnnotations returned null. For any other code it throws
     * IllegalArgumentException saying the 'annotations' argument of the AnnotatedImpl constructor
     * was null.
     */
    public static void throwAnnotationsError(int code) {
        String format = (code == 1) ? "@NotNull method %s.%s must not return null" : "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        Object[] objArr = new Object[(code == 1) ? 2 : 3];
        if (code == 1) {
            objArr[0] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
        } else {
            objArr[0] = "annotations";
        }
        if (code == 1) {
            objArr[1] = "getAnnotations";
        } else {
            objArr[1] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
        }
        if (code != 1) {
            objArr[2] = "<init>";
        }
        String format2 = String.format(format, objArr);
        if (code == 1) {
            throw new IllegalStateException(format2);
        }
        throw new IllegalArgumentException(format2);
    }

    /**
     * Always throws. Codes 1 and 2 give an IllegalStateException naming getType or getOriginal as
     * having returned null. Any other code, such as the 0 the constructor passes, gives an
     * IllegalArgumentException about the 'receiverType' constructor argument.
     */
    public static void throwReceiverTypeError(int code) {
        String format = (code == 1 || code == 2) ? "@NotNull method %s.%s must not return null" : "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        Object[] objArr = new Object[(code == 1 || code == 2) ? 2 : 3];
        if (code == 1 || code == 2) {
            objArr[0] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
        } else {
            objArr[0] = "receiverType";
        }
        if (code == 1) {
            objArr[1] = "getType";
        } else if (code != 2) {
            objArr[1] = "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue";
        } else {
            objArr[1] = "getOriginal";
        }
        if (code != 1 && code != 2) {
            objArr[2] = "<init>";
        }
        String format2 = String.format(format, objArr);
        if (code == 1 || code == 2) {
            throw new IllegalStateException(format2);
        }
        throw new IllegalArgumentException(format2);
    }

    public abstract void addListener(Player.Listener playerListener);

    /**
     * Valid only for kind 1, whose constructor stores a HeartbeatSettings in target.
     */
    public z_2 buildTrackGroup() {
        return Bd.a.a((HeartbeatSettings) this.target);
    }

    /**
     * Each of these factories pairs two lambdas bound to this instance, chosen by their integer
     * tags, and wraps them in a PropertyDelegate.
     */
    public PropertyDelegate createAdvanceObservable() {
        return new PropertyDelegate(new MmkvAccessLambda(this, 6), new MmkvAccessLambda(this, 7));
    }

    public PropertyDelegate createHeaderObservable(String str) {
        return new PropertyDelegate(new DispatchingLambda(this, str, 0), new MmkvAccessLambda(this, 8));
    }

    public PropertyDelegate createPlayCompletable(boolean z) {
        return new PropertyDelegate(new EncodeLambda(this, z, 0), new MmkvAccessLambda(this, 0));
    }

    public PropertyDelegate createRetryObservable() {
        return new PropertyDelegate(new MmkvAccessLambda(this, 9), new MmkvAccessLambda(this, 10));
    }

    public PropertyDelegate createSeekObservable(int i) {
        return new PropertyDelegate(new KeyedLookupLambda(this, i), new MmkvAccessLambda(this, 5));
    }

    public AppComponent(o0_2 appRuntime) {
        this.kind = 9;
        // A null runtime fails here with NullPointerException, before target is assigned.
        Preconditions.checkNotNull(appRuntime);
        this.target = appRuntime;
    }

    /**
     * Appends rather than replaces, so repeated calls with the same name build a list, for example
     * "a" then "b" gives [a, b].
     */
    public void addEntry(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(str2, "value");
        // The value is checked before the list is looked up, so a null value fails without
        // creating an empty entry for the name.
        validateValue(str2);
        getOrCreateValues(str).add(str2);
    }

    /**
     * Passes Integer.MAX_VALUE as the index argument to z2.
     */
    public void addMediaSourceList(List list) {
        ((y_2) this).z2(Integer.MAX_VALUE, list);
    }

    /**
     * Anything that is not a String is ignored silently, so the list in target holds only strings
     * for P to copy into an array.
     */
    @Override
    public void T0(Object obj) {
        if (obj instanceof String) {
            ((ArrayList) this.target).add((String) obj);
        }
    }

    @Override
    public void R(MediaItem mediaItem) {
        ImmutableList items = ImmutableList.of(mediaItem);
        ((y_2) this).o0(items);
    }

    /**
     * Each value is checked just before it is added. A null partway through therefore leaves the
     * earlier values stored and the name created.
     */
    @Override
    public void m1(String str, Iterable iterable) {
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(iterable, "values");
        List<String> orCreateValues = getOrCreateValues(str);
        for (String str2 : (Iterable<String>) iterable) {
            validateValue(str2);
            orCreateValues.add(str2);
        }
    }

    /**
     * The range from 0 to Integer.MAX_VALUE covers every index an int can hold.
     */
    public void clearPlaylist() {
        ((y_2) this).W2(0, Integer.MAX_VALUE);
    }

    @Override
    public void k0() {
        y_2 exoPlayerImpl = (y_2) this;
        exoPlayerImpl.n3();
        seekByOffset(12, exoPlayerImpl.w);
    }

    /**
     * B1, D1 and setTaskScheduler pass the field through o0_2.f before using it, while
     * getPlaylistMetadata and getDeviceVolume use o0_2.b.
     */
    @Override
    public MeasurementLog B1() {
        MeasurementLog appLogger = ((o0_2) this.target).i;
        o0_2.f(appLogger);
        return appLogger;
    }

    @Override
    public Context j() {
        return ((o0_2) this.target).a;
    }

    /**
     * Returns the duration in milliseconds of the window at index X(). An empty timeline yields
     * -9223372036854775807L, media3's unset-time value.
     */
    @Override
    public long D() {
        y_2 exoPlayerImpl = (y_2) this;
        Timeline currentTimeline = exoPlayerImpl.e0();
        // getWindow overwrites the Timeline.Window stored in target, which exists only for kind
        // 11, so each call reuses one object.
        return currentTimeline.isEmpty() ? -9223372036854775807L : Util.usToMs(currentTimeline.getWindow(exoPlayerImpl.X(), (Timeline.Window) this.target, 0L).durationUs);
    }

    @Override
    public com.google.android.gms.common.util.Clock d() {
        return ((o0_2) this.target).f;
    }

    @Override
    public void Z(MediaItem mediaItem, long startPositionMs) {
        ImmutableList items = ImmutableList.of(mediaItem);
        ((y_2) this).T(0, items, startPositionMs);
    }

    /**
     * Goes through o0_2.b, unlike the o0_2.f path used by B1 and D1.
     */
    public g0_2 getPlaylistMetadata() {
        g0_2 playlistMetadata = ((o0_2) this.target).h;
        o0_2.b(playlistMetadata);
        return playlistMetadata;
    }

    @Override
    public List getItems() {
        return (List) this.target;
    }

    @Override
    public l0_2 D1() {
        l0_2 trackSelector = ((o0_2) this.target).j;
        o0_2.f(trackSelector);
        return trackSelector;
    }

    @Override
    public Y4.a_2 k() {
        return ((o0_2) this.target).n;
    }

    /**
     * Returns the x_2 given at construction. A null target is reported through
     * throwReceiverTypeError(1) as an IllegalStateException.
     */
    @Override
    public x_2 getType() {
        x_2 typeRef = (x_2) this.target;
        if (typeRef != null) {
            return typeRef;
        }
        throwReceiverTypeError(1);
        throw null;
    }

    /**
     * A null target is reported through throwAnnotationsError(1) as an IllegalStateException
     * naming getAnnotations.
     */
    @Override
    public h_2 f() {
        h_2 annotations = (h_2) this.target;
        if (annotations == null) {
            throwAnnotationsError(1);
            throw null;
        }
        return annotations;
    }

    public M1_2 getDeviceVolume() {
        M1_2 volumeState = ((o0_2) this.target).l;
        o0_2.b(volumeState);
        return volumeState;
    }

    public String getErrorMessage() {
        return null;
    }

    /**
     * Only valid when target is a Lazy.
     */
    public MMKV getStorage() {
        // For the default branch of the int constructor, the Lazy builds its value on the first
        // call, and that value must be an MMKV or the cast fails.
        return (MMKV) ((Lazy) this.target).getValue();
    }

    @Override
    public m9.k_2 V0(t9.b_2 classId) {
        return null;
    }

    public abstract void seekInternal(long j, int i, boolean z);

    /**
     * Tries four outcomes in order. An empty timeline or a true y() falls back to resetPosition. A
     * next window is sought if one exists. A live, dynamic window is sought to its default
     * position. Anything else falls back to resetPosition.
     */
    @Override
    public void j0() {
        y_2 exoPlayerImpl = (y_2) this;
        if (exoPlayerImpl.e0().isEmpty() || exoPlayerImpl.y()) {
            resetPosition();
        } else if (hasNextWindow()) {
            seekToNextWindow();
        } else if (isLive() && isDynamic()) {
            seekInternal(-9223372036854775807L, exoPlayerImpl.X(), false);
        } else {
            resetPosition();
        }
    }

    /**
     * Computes the next index the same way hasNextWindow does. The check is repeated here because
     * this method can also be called directly.
     */
    public void seekToNextWindow() {
        y_2 exoPlayerImpl = (y_2) this;
        Timeline currentTimeline = exoPlayerImpl.e0();
        int nextWindowIndex;
        if (currentTimeline.isEmpty()) {
            nextWindowIndex = -1;
        } else {
            int currentIndex = exoPlayerImpl.X();
            exoPlayerImpl.n3();
            int repeatMode = exoPlayerImpl.G;
            exoPlayerImpl.n3();
            // Repeat mode 1 (repeat one) is passed as 0 (off), so repeat-one alone never keeps
            // next-navigation on the current window.
            nextWindowIndex = currentTimeline.getNextWindowIndex(currentIndex, repeatMode == 1 ? 0 : repeatMode, exoPlayerImpl.H);
        }
        if (nextWindowIndex == -1) {
            resetPosition();
        } else if (nextWindowIndex == exoPlayerImpl.X()) {
            seekInternal(-9223372036854775807L, exoPlayerImpl.X(), true);
        } else {
            seekInternal(-9223372036854775807L, nextWindowIndex, false);
        }
    }

    /**
     * Decides between the previous window and a restart of the current one. For example, with x at
     * 3000 and the position at 2000 it goes back a window, but at 5000 it seeks to 0 in the
     * current window.
     */
    @Override
    public void L() {
        y_2 exoPlayerImpl = (y_2) this;
        if (exoPlayerImpl.e0().isEmpty() || exoPlayerImpl.y()) {
            resetPosition();
            return;
        }
        boolean hasPreviousWindow = hasPreviousWindow();
        // A live window that cannot be sought cannot be restarted, so the only choices are the
        // previous window or resetPosition.
        if (isLive() && !isSeekable()) {
            if (hasPreviousWindow) {
                seekToPreviousWindow(7);
            } else {
                resetPosition();
            }
            return;
        }
        if (hasPreviousWindow) {
            long currentPosition = exoPlayerImpl.K2();
            exoPlayerImpl.n3();
            if (currentPosition <= exoPlayerImpl.x) {
                seekToPreviousWindow(7);
                return;
            }
        }
        seekInternal(0L, exoPlayerImpl.X(), false);
    }

    public void seekToPreviousWindow(int command) {
        y_2 exoPlayerImpl = (y_2) this;
        Timeline currentTimeline = exoPlayerImpl.e0();
        int previousWindowIndex;
        if (currentTimeline.isEmpty()) {
            previousWindowIndex = -1;
        } else {
            int currentIndex = exoPlayerImpl.X();
            exoPlayerImpl.n3();
            int repeatMode = exoPlayerImpl.G;
            exoPlayerImpl.n3();
            previousWindowIndex = currentTimeline.getPreviousWindowIndex(currentIndex, repeatMode == 1 ? 0 : repeatMode, exoPlayerImpl.H);
        }
        if (previousWindowIndex == -1) {
            resetPosition();
            return;
        }
        if (previousWindowIndex == exoPlayerImpl.X()) {
            seekInternal(-9223372036854775807L, exoPlayerImpl.X(), true);
        } else {
            seekInternal(-9223372036854775807L, previousWindowIndex, false);
        }
    }

    /**
     * Unlike addEntry, this replaces every stored value with the single one given. The value is
     * checked before the list is cleared, so a null leaves the old values intact.
     */
    public void setStringArray(String str, String str2) {
        Intrinsics.checkNotNullParameter(str2, "value");
        validateValue(str2);
        List<String> orCreateValues = getOrCreateValues(str);
        orCreateValues.clear();
        orCreateValues.add(str2);
    }

    public void setTaskScheduler() {
        l0_2 trackSelector = ((o0_2) this.target).j;
        o0_2.f(trackSelector);
        trackSelector.y2();
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 5: {
                StringBuilder sb = new StringBuilder();
                List list = (List) this.target;
                // For kind 5 an empty list prints as an empty string, and ["a","b"] prints as
                // values=[a, b].
                if (!list.isEmpty()) {
                    sb.append("values=");
                    sb.append(Arrays.toString(list.toArray()));
                }
                return sb.toString();
            }
            default:
                return super.toString();
        }
    }

    @Override
    public boolean isPlaying() {
        y_2 exoPlayerImpl = (y_2) this;
        return exoPlayerImpl.s() == 3 && exoPlayerImpl.A() && exoPlayerImpl.b0() == 0;
    }

    /**
     * Wraps the live entry set in a read-only view, so it reflects later additions but cannot be
     * changed through it.
     */
    @Override
    public Set n() {
        Set entrySet = ((Map) this.target).entrySet();
        Intrinsics.checkNotNullParameter(entrySet, "<this>");
        Set unmodifiableSet = Collections.unmodifiableSet(entrySet);
        Intrinsics.checkNotNullExpressionValue(unmodifiableSet, "unmodifiableSet(this)");
        return unmodifiableSet;
    }

    /**
     * Returns the map's own key set, not a read-only wrapper as n() does.
     */
    @Override
    public Set names() {
        return ((Map) this.target).keySet();
    }

    @Override
    public boolean n1(int i) {
        y_2 exoPlayerImpl = (y_2) this;
        exoPlayerImpl.n3();
        return exoPlayerImpl.M.contains(i);
    }

    /**
     * Uses the same repeat-mode mapping as seekToNextWindow, so j0's check and the seek that
     * follows agree on whether a next window exists.
     */
    public boolean hasNextWindow() {
        y_2 exoPlayerImpl = (y_2) this;
        Timeline currentTimeline = exoPlayerImpl.e0();
        int nextWindowIndex;
        if (currentTimeline.isEmpty()) {
            nextWindowIndex = -1;
        } else {
            int currentIndex = exoPlayerImpl.X();
            exoPlayerImpl.n3();
            int repeatMode = exoPlayerImpl.G;
            exoPlayerImpl.n3();
            nextWindowIndex = currentTimeline.getNextWindowIndex(currentIndex, repeatMode == 1 ? 0 : repeatMode, exoPlayerImpl.H);
        }
        return nextWindowIndex != -1;
    }

    public boolean hasPreviousWindow() {
        y_2 exoPlayerImpl = (y_2) this;
        Timeline currentTimeline = exoPlayerImpl.e0();
        int previousWindowIndex;
        if (currentTimeline.isEmpty()) {
            previousWindowIndex = -1;
        } else {
            int currentIndex = exoPlayerImpl.X();
            exoPlayerImpl.n3();
            int repeatMode = exoPlayerImpl.G;
            exoPlayerImpl.n3();
            previousWindowIndex = currentTimeline.getPreviousWindowIndex(currentIndex, repeatMode == 1 ? 0 : repeatMode, exoPlayerImpl.H);
        }
        return previousWindowIndex != -1;
    }

    @Override
    public void t0(y9.f_2 classLiteral) {
    }

    @Override
    public void Y0(t9.b_2 classId, t9.f_2 name) {
    }

    /**
     * isSeekable, isLive and isDynamic all return false for an empty timeline and otherwise read
     * the window at index X().
     */
    public boolean isSeekable() {
        y_2 exoPlayerImpl = (y_2) this;
        Timeline currentTimeline = exoPlayerImpl.e0();
        return !currentTimeline.isEmpty() && currentTimeline.getWindow(exoPlayerImpl.X(), (Timeline.Window) this.target, 0L).isSeekable;
    }

    /**
     * Returns null both when the name is absent and when its list is empty.
     */
    public String getFirstValue(String str) {
        List values = a0(str);
        if (values != null) {
            return (String) CollectionsKt.firstOrNull(values);
        }
        return null;
    }

    /**
     * Returns the stored list itself, so changes made by the caller alter the entry. An unknown
     * name gives null.
     */
    @Override
    public List a0(String str) {
        Intrinsics.checkNotNullParameter(str, "name");
        return (List) ((Map) this.target).get(str);
    }

    public boolean isLive() {
        y_2 exoPlayerImpl = (y_2) this;
        Timeline currentTimeline = exoPlayerImpl.e0();
        return !currentTimeline.isEmpty() && currentTimeline.getWindow(exoPlayerImpl.X(), (Timeline.Window) this.target, 0L).isLive();
    }

    public boolean isDynamic() {
        y_2 exoPlayerImpl = (y_2) this;
        Timeline currentTimeline = exoPlayerImpl.e0();
        return !currentTimeline.isEmpty() && currentTimeline.getWindow(exoPlayerImpl.X(), (Timeline.Window) this.target, 0L).isDynamic;
    }

    /**
     * A name created by getOrCreateValues counts as present even if its list is still empty.
     */
    public boolean containsKey2(String str) {
        Intrinsics.checkNotNullParameter(str, "name");
        return ((Map) this.target).containsKey(str);
    }

    /**
     * A null argument throws through throwReceiverTypeError(0) before target is set.
     */
    public AppComponent(x_2 typeRef) {
        this.kind = 2;
        if (typeRef == null) {
            throwReceiverTypeError(0);
            throw null;
        }
        this.target = typeRef;
    }

    public AppComponent(h_2 annotations) {
        this.kind = 6;
        if (annotations == null) {
            throwAnnotationsError(0);
            throw null;
        }
        this.target = annotations;
    }

    public void rewindToStart() {
        seekToPreviousWindow(6);
    }

    public abstract void setStringArray(String[] strArr);

    public AppComponent(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Copies the strings collected by T0 into an array and hands it to the abstract
     * setStringArray(String[]).
     */
    @Override
    public void P() {
        setStringArray((String[]) ((ArrayList) this.target).toArray(new String[0]));
    }

    /**
     * Returns the existing list for a name, or creates, registers and returns an empty ArrayList.
     */
    public List getOrCreateValues(String str) {
        Map map = (Map) this.target;
        List list = (List) map.get(str);
        if (list != null) {
            return list;
        }
        ArrayList<String> arrayList = new ArrayList<>();
        // validateKey runs only when a name is first added, so names already present are not
        // checked again.
        validateKey(str);
        map.put(str, arrayList);
        return arrayList;
    }

    @Override
    public void m0() {
        y_2 exoPlayerImpl = (y_2) this;
        exoPlayerImpl.n3();
        seekByOffset(11, -exoPlayerImpl.v);
    }

    /**
     * Kind 4 leaves target null. Kinds not listed here take the value built by LazyKt.lazy.
     */
    public AppComponent(int kind) {
        this.kind = kind;
        // Kind 8 stores a case-insensitive map, so "Accept" and "accept" share one list in the
        // map-backed methods. Kind 10 gives T0 its list, and kind 11 gives the playback methods
        // their Timeline.Window.
        switch (kind) {
            case 1:
                this.target = new HeartbeatSettings(1, this);
                return;
            case 4:
                return;
            case 8:
                this.target = new io.ktor.util.CaseInsensitiveMap();
                return;
            case 10:
                this.target = new ArrayList();
                return;
            case 11:
                this.target = new Timeline.Window();
                return;
            default:
                this.target = kotlin.LazyKt.lazy(new SwitchSupplier(0, this));
                return;
        }
    }

    public void onAttach() {
    }

    public void onDetach() {
    }

    public void onStart() {
    }

    @Override
    public void pause() {
        ((y_2) this).f3(false);
    }

    @Override
    public void u() {
        ((y_2) this).f3(true);
    }

    public void resetPosition() {
        ((y_2) this).n3();
    }

    /**
     * Moves the position by j and clamps the result into range. For example, 5000 + (-10000)
     * becomes 0, and 58000 + 15000 with a duration of 60000 becomes 60000.
     */
    public void seekByOffset(int i, long j) {
        y_2 exoPlayerImpl = (y_2) this;
        long currentPosition = exoPlayerImpl.K2() + j;
        long duration = exoPlayerImpl.N2();
        // When N2() returns the unset value, only the lower bound of 0 applies.
        if (duration != -9223372036854775807L) {
            currentPosition = Math.min(currentPosition, duration);
        }
        seekInternal(Math.max(currentPosition, 0L), exoPlayerImpl.X(), false);
    }

    @Override
    public void p(long j) {
        seekInternal(j, ((y_2) this).X(), false);
    }

    @Override
    public void I() {
        seekInternal(-9223372036854775807L, ((y_2) this).X(), false);
    }

    /**
     * Also counts a list as empty when its only item reports itself empty, so [emptyItem] is
     * treated like [].
     */
    @Override
    public boolean isEffectivelyEmpty() {
        List list = (List) this.target;
        return list.isEmpty() || (list.size() == 1 && ((ValueItem) list.get(0)).isEmpty());
    }

    @Override
    public void z(int i, long j) {
        seekInternal(j, i, false);
    }

    /**
     * These hooks reject only null here.
     */
    public void validateKey(String str) {
        Intrinsics.checkNotNullParameter(str, "name");
    }

    public void validateValue(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
    }
}

/*
 * Holds unrelated static helpers next to an abstract kotlinx.serialization decoder. The helpers
 * copy Parcelables through a Parcel, validate arguments, pick Coil scale factors, move the
 * WorkManager database into the no-backup directory, and match views against a path of
 * ViewPathNode steps by class, position, id, text, description, hint and tag. The decoder acts as
 * its own CompositeDecoder, since beginStructure returns this. Its primitive, string and
 * serializable element methods ignore descriptor and index and forward to the plain decode calls.
 * Subclasses must supply int, long, byte and short, while the other primitives, strings and enums
 * throw a SerializationException.
 */
package app.ads2;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import codeless.ViewIdentity;
import codeless.ViewPathNode;

import codelessmatch.MatchedView;

import kotlin.collections.MapsKt;

import com.facebook.FacebookSdk;
import com.facebook.FacebookSdkNotInitializedException;
import com.facebook.GraphRequestBatch;
import com.facebook.internal.Utility;

import kotlin.Pair;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

import kotlin.NoWhenBranchMatchedException;

import coil.size.Scale;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;

import androidx.media3.common.util.Util;

import kotlin.jvm.internal.Reflection;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationException;

import kotlin.text.StringsKt;

import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.model.WorkSpec;

import workdb.WorkDbConstants;

import androidx.work.Logger;

public abstract class BaseDecoder implements Decoder, CompositeDecoder {

    public static final int INITIAL_INDEX = 0;


    /**
     * Makes an independent copy by writing parcelable into a fresh Parcel and reading it back with
     * creator; a null input returns null. On API 21 and 22, media items are rebuilt both before
     * writing and after reading. The Parcel is recycled in finally, so it goes back to the pool
     * even when writing or reading throws.
     */
    public static Parcelable copyParcelable(Parcelable parcelable, Parcelable.Creator<?> creator) {
        if (parcelable == null) {
            return null;
        }
        parcelable = (Parcelable) unwrapMediaItem(parcelable);
        Parcel parcel = Parcel.obtain();
        try {
            parcelable.writeToParcel(parcel, 0);
            // Rewinds to the start so that createFromParcel reads what was just written instead of
            // reading from the end.
            parcel.setDataPosition(0);
            return (Parcelable) unwrapMediaItem((Parcelable) creator.createFromParcel(parcel));
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Rebuilds MediaItem and MediaDescriptionCompat objects field by field, but only when SDK_INT
     * is 21 or 22. On every other level, and for other Parcelable types, the same object comes
     * back. A MediaItem keeps its flags and gets its description rebuilt through the recursive
     * call.
     */
    public static Object unwrapMediaItem(Parcelable parcelable) {
        if (Util.SDK_INT < 21 || Util.SDK_INT >= 23) {
            return parcelable;
        }
        if (parcelable instanceof MediaBrowserCompat.MediaItem) {
            MediaBrowserCompat.MediaItem item = (MediaBrowserCompat.MediaItem) parcelable;
            return new MediaBrowserCompat.MediaItem(
                    (MediaDescriptionCompat) unwrapMediaItem(item.getDescription()),
                    item.getFlags());
        }
        if (parcelable instanceof MediaDescriptionCompat) {
            MediaDescriptionCompat description = (MediaDescriptionCompat) parcelable;
            return new MediaDescriptionCompat.Builder()
                    .setMediaId(description.getMediaId())
                    .setTitle(description.getTitle())
                    .setSubtitle(description.getSubtitle())
                    .setDescription(description.getDescription())
                    .setIconBitmap(description.getIconBitmap())
                    .setIconUri(description.getIconUri())
                    .setExtras(description.getExtras())
                    .setMediaUri(description.getMediaUri())
                    .build();
        }
        return parcelable;
    }

    /**
     * Copies each element in order with copyParcelable; a null list gives null, and a null element
     * stays null in the result.
     */
    public static ArrayList copyParcelableList(List list, Parcelable.Creator creator) {
        if (list == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            arrayList.add(copyParcelable((Parcelable) list.get(i), creator));
        }
        return arrayList;
    }


    /**
     * Maps values 0 to 5 onto 1 to 6, that is value plus one, and every other value onto 1.
     * Example: 3 matches candidate 4 and returns 4, while 9 matches nothing and falls through to
     * 1.
     */
    public static int fromValue(int value) {
        for (int candidate : new int[] {
            1, 2, 3, 4, 5, 6
        }) {
            int ordinal = candidate - 1;
            if (candidate == 0) {
                throw null;
            }
            if (ordinal == value) {
                return candidate;
            }
        }
        return 1;
    }

    /**
     * First rejects a batch that holds a null request with NullPointerException, then rejects an
     * empty batch with IllegalArgumentException. An empty batch has nothing to scan, so it reaches
     * the second check.
     */
    public static final void validateRequests(GraphRequestBatch container) {
        for (Object obj : container) {
            if (obj == null) {
                throw new NullPointerException("Container 'requests' cannot contain null values");
            }
        }

        if (container.isEmpty()) {
            throw new IllegalArgumentException("Container 'requests' cannot be empty".toString());
        }
    }

    /**
     * Returns the factor to scale a source by for the destination. Ordinal 0 takes the larger of
     * the width and height ratios, so the scaled source covers the destination; ordinal 1 takes
     * the smaller, so it fits inside. Example: 200x100 into 100x100 gives ratios 0.5 and 1.0, so
     * 1.0 for ordinal 0 and 0.5 for ordinal 1. Zero source sizes give Infinity or NaN, since
     * double division does not throw.
     */
    public static final double scaleFactor(int srcWidth, int srcHeight, int dstWidth, int dstHeight, Scale scaleMode) {
        double width = (double) dstWidth / srcWidth;
        double height = (double) dstHeight / srcHeight;

        int ordinal = scaleMode.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            } else {
                return Math.min(width, height);
            }
        }
        return Math.max(width, height);
    }

    /**
     * The lower bound is checked first, so when min is above max, a value below min returns min.
     * Example: clampInt(15, 0, 10) returns 10, and clampInt(-3, 0, 10) returns 0.
     */
    public static int clampInt(int value, int min, int max) {
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }

    /**
     * Zero passes; the message names the argument and its value, as in "count (-1) must be >= 0".
     */
    public static void checkNonNegative(long value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " (" + value + ") must be >= 0");
        }
    }

    /**
     * arg must be non-null, since length() is called on it; only the empty string is rejected, so
     * " " passes.
     */
    public static final void requireNonEmptyArg(String arg, String name) {
        if (arg.length() <= 0) {
            throw new IllegalArgumentException(new StringBuilder("Argument '").append(name).append("' cannot be empty").toString());
        }
    }

    /**
     * Unlike requireNonEmptyArg, a null value is rejected here with the same
     * IllegalArgumentException instead of failing on length().
     */
    public static final void requireNonNullOrEmpty(String value, String name) {
        if (value == null || value.length() <= 0) {
            throw new IllegalArgumentException(new StringBuilder("Argument '").append(name).append("' cannot be null or empty").toString());
        }
    }

    /**
     * Throws as soon as FacebookSdk.sdkInitialized reads false.
     */
    public static final void checkSdkInitialized() {
        if (!FacebookSdk.sdkInitialized.get()) {
            throw new FacebookSdkNotInitializedException("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.");
        }
    }

    /**
     * Moves the WorkManager database and its side files from the default database directory into
     * the no-backup files directory, but only if the main database file exists in the default
     * directory. Each pair is renamed only when its source exists. An existing target is
     * overwritten with a warning, and a failed rename is logged and does not stop the other moves.
     */
    public static final void migrateWorkDatabase(Context context) {
        Map mappings;
        File db = context.getDatabasePath("androidx.work.workdb");
        if (db.exists()) {
            Logger.get().debug(Logger.tagWithPrefix("WrkDbPathHelper"), "Migrating WorkDatabase to the no-backup directory");
            File oldDb = context.getDatabasePath("androidx.work.workdb");
            File newDb = new File(context.getNoBackupFilesDir(), "androidx.work.workdb");

            String[] suffixes = WorkDbConstants.EXTRA_FILE_SUFFIXES;
            // Sizes the map for the suffix count, but never below 16.
            int capacity = MapsKt.mapCapacity(suffixes.length);
            Map<File, File> suffixMappings = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
            for (String COMPILED_CODE_SUFFIX : suffixes) {
                // Each side file is the database path with the suffix appended, in both the old
                // and the new directory.
                File oldSuffixFile = new File(oldDb.getPath() + COMPILED_CODE_SUFFIX);
                File newSuffixFile = new File(newDb.getPath() + COMPILED_CODE_SUFFIX);
                suffixMappings.put(oldSuffixFile, newSuffixFile);
            }
            Pair mapping = new Pair(oldDb, newDb);
            if (suffixMappings.isEmpty()) {
                mappings = MapsKt.mapOf(mapping);
            } else {
                // The main database pair goes in after the side-file pairs, and LinkedHashMap
                // keeps that order, so the side files are moved before the main file.
                Map<File, File> allMappings = new LinkedHashMap<>(suffixMappings);
                mappings = allMappings;
                allMappings.put(oldDb, newDb);
            }
            for (Map.Entry entry : (Set<Map.Entry>) mappings.entrySet()) {
                File from = (File) entry.getKey();
                File to = (File) entry.getValue();
                if (from.exists()) {
                    if (to.exists()) {
                        Logger.get().warning(Logger.tagWithPrefix("WrkDbPathHelper"), "Over-writing contents of " + to);
                    }
                    String msg;
                    // renameTo reports failure by returning false instead of throwing, so the loop
                    // goes on with the remaining files.
                    boolean success = from.renameTo(to);
                    if (success) {
                        msg = "Migrated " + from + "to " + to;
                    } else {
                        msg = "Renaming " + from + " to " + to + " failed";
                    }
                    Logger.get().debug(Logger.tagWithPrefix("WrkDbPathHelper"), msg);
                }
            }
        }
    }

    /**
     * Recursively finds views under view that match path from step index on. childIndex is view's
     * position among its parent's visible children, and each level appends it to mapKey: key "r"
     * with childIndex 2 becomes "r.2", and its first visible child gets "r.2.0". Reaching the end
     * of the path counts as a match, and a null view yields an empty list.
     */
    public static ArrayList findMatchingViews(View view, List path, int index, int childIndex, String mapKey) {
        String currentMapKey = mapKey + "." + childIndex;
        ArrayList arrayList = new ArrayList();
        if (view == null) {
            return arrayList;
        }
        if (index >= path.size()) {
            arrayList.add(new MatchedView(view, currentMapKey));
        } else {
            ViewPathNode viewPathNode = (ViewPathNode) path.get(index);
            // A ".." step moves up: every visible sibling of view, view included, is tried against
            // the next step with its own position, and their keys extend this view's key. view's
            // own children are not searched in this case.
            if (Objects.equals(viewPathNode.className, "..")) {
                ViewParent parent = view.getParent();
                if (parent instanceof ViewGroup) {
                    ArrayList parentChildren = visibleChildren((ViewGroup) parent);
                    int size = parentChildren.size();
                    for (int sibling = 0; sibling < size; sibling++) {
                        arrayList.addAll(
                                findMatchingViews(
                                        (View) parentChildren.get(sibling),
                                        path,
                                        index + 1,
                                        sibling,
                                        currentMapKey));
                    }
                }
                return arrayList;
            }

            String className = viewPathNode.className;
            // A "." step matches the current view and stops without searching its children.
            if (Objects.equals(className, ".")) {
                arrayList.add(new MatchedView(view, currentMapKey));
                return arrayList;
            }

            int indexTag = viewPathNode.index;
            // An index of -1 accepts any position; otherwise it must equal childIndex, which
            // counts visible children only.
            if (indexTag != -1 && childIndex != indexTag) {
                return arrayList;
            }

            // Check if the class matches.
            if (!Objects.equals(view.getClass().getCanonicalName(), className)) {
                // A different canonical name can still match when className has the form of an
                // android.* name. Then only the part after the last dot is compared with the
                // view's simple name, so "android.widget.TextView" matches any class whose simple
                // name is TextView.
                Pattern compile = Pattern.compile(".*android\\..*");
                if (!compile.matcher(className).matches()) {
                    return arrayList;
                }

                String[] compactPath =
                        (String[])
                                StringsKt.split(className, new String[] {
                                    "."
                                }, false, 0)
                                        .toArray(new String[0]);
                if (compactPath.length == 0) {
                    return arrayList;
                }
                if (!view.getClass().getSimpleName().equals(compactPath[compactPath.length - 1])) {
                    return arrayList;
                }
            }

            // Check the match bitmask and the corresponding properties.
            int flag = viewPathNode.matchBitmask;
            // Each set bit adds one check: 1 for the id, 2 for the text, 8 for the content
            // description, 16 for the hint and 4 for the tag. Any failed check ends the search at
            // this view, including its children.
            if ((flag & 1) > 0 && viewPathNode.id != view.getId()) {
                return arrayList;
            }

            if ((flag & 2) > 0) {
                String text = ViewIdentity.getText(view);
                // Text, description, hint and tag each match either as written or as the SHA-256
                // hash of the value, with a null or empty value first passed through
                // coerceValueIfNullOrEmpty.
                String textHash = Utility.sha256hash(Utility.coerceValueIfNullOrEmpty(text));
                if (!(Objects.equals(viewPathNode.text, text)
                        || Objects.equals(viewPathNode.text, textHash))) {
                    return arrayList;
                }
            }

            if ((flag & 8) > 0) {
                String description =
                        view.getContentDescription() == null
                                ? ""
                                : view.getContentDescription().toString();
                String descriptionHash = Utility.sha256hash(Utility.coerceValueIfNullOrEmpty(description));
                if (!(Objects.equals(viewPathNode.description, description)
                        || Objects.equals(viewPathNode.description, descriptionHash))) {
                    return arrayList;
                }
            }

            if ((flag & 16) > 0) {
                String hint = ViewIdentity.getHint(view);
                String hintHash = Utility.sha256hash(Utility.coerceValueIfNullOrEmpty(hint));
                if (!(Objects.equals(viewPathNode.hint, hint)
                        || Objects.equals(viewPathNode.hint, hintHash))) {
                    return arrayList;
                }
            }

            if ((flag & 4) > 0) {
                // A missing tag is compared as the empty string.
                String tag = view.getTag() == null ? "" : view.getTag().toString();
                String tagHash = Utility.sha256hash(Utility.coerceValueIfNullOrEmpty(tag));
                if (!(Objects.equals(viewPathNode.tag, tag)
                        || Objects.equals(viewPathNode.tag, tagHash))) {
                    return arrayList;
                }
            }
            // A view that passes every check is recorded as a match only at the final step; at
            // earlier steps, passing just lets the search go on into its children.
            if (index == path.size() - 1) {
                arrayList.add(new MatchedView(view, currentMapKey));
            }
        }
        // Reached after a match or after all checks pass, the search continues into the visible
        // children with the next step, each child keyed by its visible position.
        if (view instanceof ViewGroup) {
            ArrayList children = visibleChildren((ViewGroup) view);
            int size = children.size();
            for (int child = 0; child < size; child++) {
                arrayList.addAll(
                        findMatchingViews((View) children.get(child), path, index + 1, child, currentMapKey));
            }
        }
        return arrayList;
    }

    /**
     * Returns the children whose visibility is 0, View.VISIBLE, in child order. INVISIBLE and GONE
     * children are skipped, so the positions used by findMatchingViews skip them too.
     */
    public static ArrayList visibleChildren(ViewGroup viewGroup) {
        ArrayList arrayList = new ArrayList();
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = viewGroup.getChildAt(i);
            if (childAt.getVisibility() == 0) {
                arrayList.add(childAt);
            }
        }
        return arrayList;
    }

    /**
     * Passing false loads the class without running its static initializers. A missing class gives
     * null, while other loading errors still propagate.
     */
    public static final Class loadClassOrNull(ClassLoader classLoader, String fqName) {
        try {
            return Class.forName(fqName, false, classLoader);
        } catch (ClassNotFoundException unused) {
            return null;
        }
    }

    /**
     * Pairs the spec's id with its current generation.
     */
    public static final WorkGenerationalId toDimensions(WorkSpec dimensionHolder) {
        return new WorkGenerationalId(dimensionHolder.id, dimensionHolder.getGeneration());
    }

    /**
     * The unsupported decoders call throwUnsupported, which always throws; the throw null after it
     * only satisfies the compiler's need for a return and is never reached.
     */
    @Override
    public int decodeEnum(SerialDescriptor enumDescriptor) {
        throwUnsupported();
        throw null;
    }

    @Override
    public abstract int decodeInt();

    @Override
    public float decodeFloat() {
        throwUnsupported();
        throw null;
    }

    /**
     * Inline values are decoded through this same decoder.
     */
    @Override
    public Decoder decodeInline(SerialDescriptor descriptor) {
        return this;
    }

    @Override
    public byte decodeByteElement(SerialDescriptor serialDescriptor, int index) {
        return decodeByte();
    }

    @Override
    public boolean decodeBoolean() {
        throwUnsupported();
        throw null;
    }

    @Override
    public abstract long decodeLong();

    @Override
    public double decodeDouble() {
        throwUnsupported();
        throw null;
    }

    @Override
    public char decodeChar() {
        throwUnsupported();
        throw null;
    }

    @Override
    public float decodeFloatElement(SerialDescriptor serialDescriptor, int index) {
        return decodeFloat();
    }

    @Override
    public abstract byte decodeByte();

    @Override
    public short decodeShortElement(SerialDescriptor serialDescriptor, int index) {
        return decodeShort();
    }

    @Override
    public CompositeDecoder beginStructure(SerialDescriptor descriptor) {
        return this;
    }

    /**
     * A nullable descriptor always goes on to decode. A non-nullable one returns null only when
     * decodeNotNullMark is false, which in this class requires a subclass override. The previous
     * value obj is ignored.
     */
    @Override
    public Object decodeNullableSerializableElement(
            SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object obj) {
        if (!deserializer.getDescriptor().isNullable() && !decodeNotNullMark()) {
            return null;
        }
        return decodeSerializableValue(deserializer);
    }

    /**
     * Always reports that a non-null value follows.
     */
    @Override
    public boolean decodeNotNullMark() {
        return true;
    }

    @Override
    public double decodeDoubleElement(SerialDescriptor serialDescriptor, int index) {
        return decodeDouble();
    }

    @Override
    public int decodeIntElement(SerialDescriptor descriptor, int index) {
        return decodeInt();
    }

    @Override
    public abstract short decodeShort();

    /**
     * Unlike the other element methods, this one uses descriptor, passing the element's own
     * descriptor on to decodeInline.
     */
    @Override
    public Decoder decodeInlineElement(SerialDescriptor descriptor, int index) {
        return decodeInline(descriptor.getElementDescriptor(index));
    }

    /**
     * There is nothing to close, because beginStructure hands back this same decoder.
     */
    @Override
    public void endStructure(SerialDescriptor descriptor) {
    }

    /**
     * Puts the runtime subclass, as a Kotlin class, into the message, so the error shows which
     * decoder was in use.
     */
    public void throwUnsupported() {
        Class type = getClass();
        throw new SerializationException(Reflection.getOrCreateKotlinClass(type) + " can't retrieve untyped values");
    }

    @Override
    public char decodeCharElement(SerialDescriptor serialDescriptor, int index) {
        return decodeChar();
    }

    @Override
    public boolean decodeBooleanElement(SerialDescriptor descriptor, int index) {
        return decodeBoolean();
    }

    @Override
    public long decodeLongElement(SerialDescriptor descriptor, int index) {
        return decodeLong();
    }

    /**
     * obj is ignored, so each element is decoded fresh instead of being merged into a previous
     * value.
     */
    @Override
    public Object decodeSerializableElement(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object obj) {
        return decodeSerializableValue(deserializer);
    }

    @Override
    public String decodeStringElement(SerialDescriptor descriptor, int index) {
        return decodeString();
    }

    /**
     * Decoding hands control to the deserializer, which reads back through this decoder's methods.
     */
    @Override
    public Object decodeSerializableValue(DeserializationStrategy deserializer) {
        return deserializer.deserialize(this);
    }

    @Override
    public String decodeString() {
        throwUnsupported();
        throw null;
    }
}

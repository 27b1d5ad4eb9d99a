// Stand-in for a class that the shrinker merged into the Facebook SDK's package (shrunk name x_2): the list, hash, bitmap and safe-parcel reading helpers the code calls; the parcel readers hand on to play-services-basement's SafeParcelReader.
package com.facebook.internal;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class x_2 {
    private x_2() {
    }

    /** The lower-case hex digest of the bytes with this algorithm, or null if the algorithm is unknown. */
    public static String N(String algorithm, byte[] bytes) {
        try {
            byte[] digest = MessageDigest.getInstance(algorithm).digest(bytes);
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    /** Whether the config is the hardware one. */
    public static boolean T(Bitmap.Config config) {
        return config == Bitmap.Config.HARDWARE;
    }

    /** A one-element list. */
    public static <T> List<T> Z(T element) {
        return Collections.singletonList(element);
    }

    public static int t0(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    public static void y(Parcel parcel, int end) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }

    public static void r0(Parcel parcel, int header) {
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    public static int h0(Parcel parcel, int header) {
        return SafeParcelReader.readSize(parcel, header);
    }

    /** Fails unless the field's size is the expected one. */
    public static void u0(Parcel parcel, int size, int expected) {
        if (size != expected) {
            throw new SafeParcelReader.ParseException("Expected size " + expected + " got " + size + " (0x" + Integer.toHexString(size) + ")", parcel);
        }
    }

    public static boolean b0(Parcel parcel, int header) {
        return SafeParcelReader.readBoolean(parcel, header);
    }

    public static int f0(Parcel parcel, int header) {
        return SafeParcelReader.readInt(parcel, header);
    }

    public static long g0(Parcel parcel, int header) {
        return SafeParcelReader.readLong(parcel, header);
    }

    public static IBinder e0(Parcel parcel, int header) {
        return SafeParcelReader.readIBinder(parcel, header);
    }

    public static String s(Parcel parcel, int header) {
        return SafeParcelReader.createString(parcel, header);
    }

    public static Bundle o(Parcel parcel, int header) {
        return SafeParcelReader.createBundle(parcel, header);
    }

    public static byte[] p(Parcel parcel, int header) {
        return SafeParcelReader.createByteArray(parcel, header);
    }

    public static ArrayList<Integer> q(Parcel parcel, int header) {
        return SafeParcelReader.createIntegerList(parcel, header);
    }

    public static ArrayList<String> u(Parcel parcel, int header) {
        return SafeParcelReader.createStringList(parcel, header);
    }

    public static <T extends Parcelable> T r(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createParcelable(parcel, header, creator);
    }

    public static <T> ArrayList<T> w(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createTypedList(parcel, header, creator);
    }

    /** The read-only list of what a list builder collected. */
    public static <T> List<T> a(List<T> builder) {
        return Collections.unmodifiableList(builder);
    }

    /** Reads the field's size and fails unless it is the expected one. */
    public static void w0(Parcel parcel, int header, int expected) {
        u0(parcel, h0(parcel, header), expected);
    }
}

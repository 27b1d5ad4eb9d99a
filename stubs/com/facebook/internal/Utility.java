// Stand-in for the Facebook SDK's internal Utility: the hashing helpers the code calls.
package com.facebook.internal;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Utility {
    private Utility() {
    }

    /** Null for a null or empty value, else the value. */
    public static String coerceValueIfNullOrEmpty(String value) {
        return value == null || value.isEmpty() ? null : value;
    }

    /** The lower-case hex SHA-256 of the UTF-8 bytes, or null for null. */
    public static String sha256hash(String value) {
        if (value == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(value.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}

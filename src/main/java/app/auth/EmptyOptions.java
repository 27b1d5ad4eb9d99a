/*
 * Supplies one shared Options value with no settings, exposed as INSTANCE. Equality depends only
 * on the argument's type plus fixed null-to-null comparisons, and the hash is constant.
 */
package app.auth;

import api.Options;

import app.signin.Preconditions;

import java.util.Arrays;

public final class EmptyOptions implements Options {

    public static final EmptyOptions INSTANCE = new EmptyOptions();

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof EmptyOptions)) {
            return false;
        } else {
            // Reached only for another EmptyOptions.
            return Preconditions.equal(null, null) &&
                    Preconditions.equal(null, null) &&
                    Preconditions.equal(null, null) &&
                    Preconditions.equal(null, null) &&
                    Preconditions.equal(null, null);
        }
    }

    @Override
    public final int hashCode() {
        // Hashes a fixed array, so every instance gets the same value.
        return Arrays.hashCode(new Object[]{Boolean.valueOf(false), Boolean.valueOf(false), null,
                Boolean.valueOf(false), Boolean.valueOf(false), null, null, null, null});
    }

}

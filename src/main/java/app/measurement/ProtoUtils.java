package app.measurement;

import com.google.android.gms.internal.measurement.p2_2;

import java.io.IOException;

/**
 * Merges stored message bytes into a message builder. The event message keeps only its name and
 * time, which the caller sets from the row's columns, so the bytes add no field; missing bytes
 * are unreadable.
 */
public final class ProtoUtils {
    private ProtoUtils() {
    }

    public static p2_2 merge(p2_2 builder, byte[] data) throws IOException {
        if (data == null) {
            throw new IOException("No message data");
        }
        // data is read no further than the null check, and the same builder is returned.
        builder.e();
        return builder;
    }
}

// Not a media3 class: opens media3's package-private AtomicFile.AtomicFileOutputStream (it syncs the file on
// close) for app code that creates that stream itself.
package androidx.media3.common.util;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.OutputStream;

public final class AtomicFileStreams {
    private AtomicFileStreams() {
    }

    public static OutputStream open(File file) throws FileNotFoundException {
        return new AtomicFile.AtomicFileOutputStream(file);
    }
}

/*
 * Serves a local file to Coil without suspending. It opens the path on the system file system as
 * an image source, takes the MIME type from the text after the last dot ("a.b.png" gives "png"),
 * and marks the data as read from disk.
 */
package app.image.fetch;

import android.webkit.MimeTypeMap;

import coil.decode.DataSource;
import coil.decode.ImageSources;
import coil.fetch.Fetcher;

import okio.FileSystem;
import okio.Path;

import java.io.File;
import kotlin.coroutines.Continuation;

public final class FileFetcher implements Fetcher {
    public final File file;

    public FileFetcher(File file) {
        this.file = file;
    }

    @Override
    public final Object fetch(Continuation continuation) {
        Path path = Path.get(this.file);
        return new FileResult(ImageSources.create(path, FileSystem.SYSTEM, null, null), MimeTypeMap.getSingleton().getMimeTypeFromExtension(kotlin.text.StringsKt.substringAfterLast(this.file.getName(), '.', "")), DataSource.DISK);
    }
}

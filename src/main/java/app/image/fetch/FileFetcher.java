package app.image.fetch;

import android.webkit.MimeTypeMap;

import app.measurement.D_2;

import sa.A_2;
import sa.p_2;

import java.io.File;
import kotlin.coroutines.Continuation;

public final class FileFetcher implements Fetcher {
    public final File file;

    public FileFetcher(File file) {
        this.file = file;
    }

    @Override
    public final Object fetch(Continuation continuation) {
        A_2 path = D_2.e(this.file);
        // The MIME type is looked up from the file name and may be null when the platform knows no
        // type. The source is always tagged DISK.
        return new FileResult(new u2.l(path, p_2.a_4, null, null), MimeTypeMap.getSingleton().getMimeTypeFromExtension(V9.j_2.g0('.', this.file.getName(), "")), u2.e_2.DISK);
    }
}

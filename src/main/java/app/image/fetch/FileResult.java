/*
 * Carries a fetched image source with its MIME type, which may be null, and its data source; two
 * results are equal only when all three match.
 */
package app.image.fetch;

import coil.decode.DataSource;
import coil.decode.ImageSource;
import kotlin.jvm.internal.Intrinsics;

public final class FileResult extends FetchResult {
    public final DataSource dataSource;
    public final String mimeType;
    public final ImageSource source;

    public FileResult(ImageSource source, String mimeType, DataSource dataSource) {
        this.source = source;
        this.mimeType = mimeType;
        this.dataSource = dataSource;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        boolean result = false;
        if (obj instanceof FileResult) {
            FileResult fileResult = (FileResult) obj;
            result = Intrinsics.areEqual(this.source, fileResult.source) && Intrinsics.areEqual(this.mimeType, fileResult.mimeType) && this.dataSource == fileResult.dataSource;
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Computes the hash as (source * 31 + mime) * 31 + dataSource, with a null MIME type
        // counting as 0, which keeps it consistent with equals.
        int hashCode = this.source.hashCode() * 31;
        String str = this.mimeType;
        return this.dataSource.hashCode() + ((hashCode + (str != null ? str.hashCode() : 0)) * 31);
    }
}

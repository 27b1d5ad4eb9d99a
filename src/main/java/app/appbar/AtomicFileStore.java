/*
 * Adapts several unrelated value pairs into one DataSource.Factory by storing them in two untyped
 * fields, and each constructor fills those fields with its own pair. createDataSource reads the
 * fields back as the application context and an upstream factory. It therefore works only on
 * instances built through the Context constructors.
 */
package app.appbar;

import androidx.media3.common.util.Log;
import androidx.media3.common.util.ParsableBitArray;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.ts.SectionPayloadReader;
import androidx.media3.extractor.ts.SectionReader;
import androidx.media3.extractor.ts.TsExtractor;
import androidx.media3.extractor.ts.TsPayloadReader;

import com.google.common.collect.ImmutableList;

import android.content.Context;
import android.graphics.Rect;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public final class AtomicFileStore implements DataSource.Factory {

    /**
     * Its type depends on the constructor used: a copied list, a four-byte bit array, a Rect, a
     * File or the application context.
     */
    public final Object baseFile;
    /**
     * Paired with baseFile: the int array, the extractor, a second Rect, the sibling ".bak" file,
     * or the upstream data source factory.
     */
    public final Object backupFile;

    public AtomicFileStore(ImmutableList paddingBytes, int[] values) {
        baseFile = ImmutableList.copyOf(paddingBytes);
        backupFile = values;
    }

    public AtomicFileStore(TsExtractor listener) {
        baseFile = new ParsableBitArray(new byte[4]);
        backupFile = listener;
    }

    public AtomicFileStore() {
        baseFile = new Rect();
        backupFile = new Rect();
    }

    public AtomicFileStore(File file) {
        baseFile = file;
        // For a file named notes.txt the backup becomes notes.txt.bak in the same directory.
        backupFile = new File(file.getPath() + ".bak");
    }

    public AtomicFileStore(Context context) {
        // Defaults the upstream source to HTTP.
        this(context, new DefaultHttpDataSource.Factory());
    }

    public AtomicFileStore(Context context, DataSource.Factory factory) {
        baseFile = context.getApplicationContext();
        backupFile = factory;
    }


    @Override
    public DataSource createDataSource() {
        // These casts hold only for instances built with a Context, and any other constructor
        // makes them throw ClassCastException. Each call wraps a freshly created upstream source.
        DataSource.Factory factory = (DataSource.Factory) backupFile;
        return new DefaultDataSource((Context) baseFile, factory.createDataSource());
    }


}

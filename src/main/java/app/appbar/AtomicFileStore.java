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

public final class AtomicFileStore implements DataSource.Factory, SectionPayloadReader {

    /**
     * These fields hold different types depending on the constructor. Each method casts them, so
     * calling one meant for another constructor throws ClassCastException.
     */
    public final Object baseFile;
    public final Object backupFile;

    public AtomicFileStore(ImmutableList paddingBytes, int[] values) {
        baseFile = ImmutableList.copyOf(paddingBytes);
        backupFile = values;
    }

    public AtomicFileStore(TsExtractor listener) {
        // The 4-byte buffer matches the 4 bytes copied per entry in a.
        baseFile = new ParsableBitArray(new byte[4]);
        backupFile = listener;
    }

    public AtomicFileStore() {
        baseFile = new Rect();
        backupFile = new Rect();
    }

    public AtomicFileStore(File file) {
        baseFile = file;
        // The backup sits next to the base file, for example "data.xml" and "data.xml.bak".
        backupFile = new File(file.getPath() + ".bak");
    }

    public AtomicFileStore(Context context) {
        this(context, new DefaultHttpDataSource.Factory());
    }

    public AtomicFileStore(Context context, DataSource.Factory factory) {
        baseFile = context.getApplicationContext();
        backupFile = factory;
    }

    @Override
    public void consume(ParsableByteArray data) {
        // Stops unless the first value read is 0 and the second has bit 128 set.
        if (data.readUnsignedByte() != 0) {
            return;
        }
        int flags = data.readUnsignedByte();
        if ((flags & 128) == 0) {
            return;
        }
        data.skipBytes(6);

        // Remaining bytes form 4-byte entries, with any remainder dropped; for example, 22 gives 5
        // entries. The widths 16, 3 and 13 add up to the entry's 32 bits.
        int count = data.bytesLeft() / 4;
        for (int i = 0; i < count; i++) {
            ParsableBitArray bits = (ParsableBitArray) baseFile;
            data.readBytes(bits, 4);
            bits.setPosition(0);
            int value = bits.readBits(16);
            bits.skipBits(3);

            if (value == 0) {
                bits.skipBits(13);
            } else {
                int id = bits.readBits(13);
                TsExtractor reader = (TsExtractor) backupFile;
                // Each id is added once, and m counts only new additions.
                if (reader.g.get(id) == null) {
                    reader.g.put(id, new SectionReader(new C4.r_2(reader, id)));
                    reader.m++;
                }
            }
        }

        TsExtractor reader = (TsExtractor) backupFile;
        // Id 0 is removed after the scan, even when the loop added it.
        reader.g.remove(0);
    }

    @Override
    public void init(TimestampAdjuster adjuster, ExtractorOutput output, TsPayloadReader.TrackIdGenerator idGenerator) {
    }

    @Override
    public DataSource createDataSource() {
        // Valid only for objects built with a Context.
        DataSource.Factory factory = (DataSource.Factory) backupFile;
        return new DefaultDataSource((Context) baseFile, factory.createDataSource());
    }

    public w0.a_2 startWrite() throws IOException {
        File file = (File) baseFile;
        File file2 = (File) backupFile;

        // An existing backup is kept as the last good copy, so the base is deleted instead of
        // replacing it. A failed rename is only logged.
        if (file.exists()) {
            if (file2.exists()) {
                file.delete();
            } else if (!file.renameTo(file2)) {
                Log.w("AtomicFile", "Couldn't rename file " + file + " to backup file " + file2);
            }
        }
        w0.a_2 atomicFile = null;
        try {
            atomicFile = new w0.a_2(file);
        } catch (final FileNotFoundException e) {
            final File parentFile = file.getParentFile();
            if (parentFile == null || !parentFile.mkdirs()) {
                throw new IOException("Couldn't create " + file, e);
            }
            try {
                atomicFile = new w0.a_2(file);
            } catch (final FileNotFoundException e2) {
                throw new IOException("Couldn't create " + file, e2);
            }
        }
        return atomicFile;
    }

}

package app.appbar;

import T0.J_2;

import T5.S_2;
import T5.o0_2;

import android.content.Context;
import android.graphics.Rect;

import com.google.android.gms.internal.ads.T2_2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import w0.n_2;
import w0.s_2;

import z1.p_2;
import z1.q_2;
import z1.r_2;

public final class AtomicFileStore implements z0.g_2, p_2 {

    /**
     * These fields hold different types depending on the constructor. Each method casts them, so
     * calling one meant for another constructor throws ClassCastException.
     */
    public final Object baseFile;
    public final Object backupFile;

    public AtomicFileStore(o0_2 paddingBytes, int[] values) {
        baseFile = S_2.x(paddingBytes);
        backupFile = values;
    }

    public AtomicFileStore(r_2 listener) {
        // The 4-byte buffer matches the 4 bytes copied per entry in a.
        baseFile = new J_2(new byte[4], 4, 5, (byte) 0);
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
        this(context, new E.g_2());
    }

    public AtomicFileStore(Context context, z0.g_2 factory) {
        baseFile = context.getApplicationContext();
        backupFile = factory;
    }

    @Override
    public void a(n_2 data) {
        // Stops unless the first value read is 0 and the second has bit 128 set.
        if (data.v() != 0) {
            return;
        }
        int flags = data.v();
        if ((flags & 128) == 0) {
            return;
        }
        data.I(6);

        // Remaining bytes form 4-byte entries, with any remainder dropped; for example, 22 gives 5
        // entries. The widths 16, 3 and 13 add up to the entry's 32 bits.
        int count = data.a() / 4;
        for (int i = 0; i < count; i++) {
            J_2 bits = (J_2) baseFile;
            data.f(0, 4, bits.b);
            bits.r(0);
            int value = bits.i(16);
            bits.u(3);

            if (value == 0) {
                bits.u(13);
            } else {
                int id = bits.i(13);
                r_2 reader = (r_2) backupFile;
                // Each id is added once, and m counts only new additions.
                if (reader.g.get(id) == null) {
                    reader.g.put(id, new q_2(new C4.r_2(reader, id)));
                    reader.m++;
                }
            }
        }

        r_2 reader = (r_2) backupFile;
        // Id 0 is removed after the scan, even when the loop added it.
        reader.g.remove(0);
    }

    @Override
    public void b(s_2 adjuster, T0.p_2 output, T2_2 idGenerator) {
    }

    @Override
    public z0.h_2 c() {
        // Valid only for objects built with a Context.
        z0.g_2 factory = (z0.g_2) backupFile;
        return new z0.n_2((Context) baseFile, factory.c());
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
                w0.c_2.z("AtomicFile", "Couldn't rename file " + file + " to backup file " + file2);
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

// Stands in for Play Core's asset-pack patch source (the file a patch copies from).
package com.google.android.play.core.assetpacks;

import java.io.File;
import java.io.FileInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class d_2 {
    public final File file;

    public d_2(File file) {
        this.file = file;
    }

    /** Stream of length bytes of the file from offset on. */
    public InputStream openStream(long offset, long length) throws IOException {
        FileInputStream in = new FileInputStream(file);
        in.getChannel().position(offset);
        return new FilterInputStream(in) {
            long left = length;

            @Override
            public int read() throws IOException {
                if (left <= 0) return -1;
                int b = super.read();
                if (b >= 0) left--;
                return b;
            }

            @Override
            public int read(byte[] b, int off, int len) throws IOException {
                if (left <= 0) return -1;
                int n = super.read(b, off, (int) Math.min(len, left));
                if (n > 0) left -= n;
                return n;
            }
        };
    }
}

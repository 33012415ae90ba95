package com.bumptech.glide.load.resource.bitmap;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import pool.BytePool;

/**
 * Buffered stream that can be reset to its mark: bytes read after mark() are kept in a (from the
 * pool) up to the mark limit c; reading past the limit drops the mark.
 */
public class a_2 extends FilterInputStream {
    public byte[] a;
    /** Mark limit: how many bytes after the mark are kept. */
    public int c;
    public int count;
    public int pos;
    public int markpos = -1;
    private final BytePool pool;

    public a_2(InputStream in, BytePool pool) {
        super(in);
        this.pool = pool;
        this.a = pool.get(65536);
    }

    @Override
    public synchronized void mark(int readlimit) {
        System.arraycopy(a, pos, a, 0, count - pos);
        count -= pos;
        pos = 0;
        markpos = 0;
        c = Math.max(readlimit, count);
    }

    @Override
    public boolean markSupported() {
        return true;
    }

    @Override
    public synchronized void reset() throws IOException {
        if (markpos < 0) {
            throw new IOException("Mark has been invalidated, pos: " + pos + " markLimit: " + c);
        }
        pos = markpos;
    }

    @Override
    public synchronized int read() throws IOException {
        byte[] one = new byte[1];
        return read(one, 0, 1) < 0 ? -1 : one[0] & 0xff;
    }

    @Override
    public synchronized int read(byte[] b, int off, int len) throws IOException {
        if (len == 0) {
            return 0;
        }
        if (pos < count) {
            int n = Math.min(len, count - pos);
            System.arraycopy(a, pos, b, off, n);
            pos += n;
            return n;
        }
        int n = in.read(b, off, len);
        if (n <= 0) {
            return n;
        }
        if (markpos >= 0) {
            if (count + n <= c) {
                if (count + n > a.length) {
                    byte[] bigger = pool.get(Math.min(c, Math.max(count + n, a.length * 2)));
                    System.arraycopy(a, 0, bigger, 0, count);
                    pool.put(a);
                    a = bigger;
                }
                System.arraycopy(b, off, a, count, n);
                count += n;
                pos = count;
            } else {
                markpos = -1;
                count = 0;
                pos = 0;
            }
        }
        return n;
    }

    @Override
    public synchronized long skip(long n) throws IOException {
        byte[] scratch = new byte[(int) Math.min(Math.max(n, 0), 8192)];
        long skipped = 0;
        while (skipped < n) {
            int r = read(scratch, 0, (int) Math.min(scratch.length, n - skipped));
            if (r < 0) {
                break;
            }
            skipped += r;
        }
        return skipped;
    }

    @Override
    public synchronized int available() throws IOException {
        return (count - pos) + in.available();
    }
}

/*
 * Replays bytes after a mark. read() serves buffered bytes first, then reads the wrapped stream;
 * while a mark holds, it copies the new bytes into a pooled buf, growing buf through the pool.
 * Once marklimit would be passed, the mark and the buffer are dropped.
 */
package com.bumptech.glide.load.resource.bitmap;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import pool.BytePool;

/**
 * Buffered stream that can be reset to its mark: bytes read after mark() are kept in buf (from the
 * pool) up to marklimit bytes; reading past the limit drops the mark.
 */
public class PooledBufferedInputStream extends FilterInputStream {
    public byte[] buf;
    /** Mark limit: how many bytes after the mark are kept. */
    public int marklimit;
    public int count;
    public int pos;
    public int markpos = -1;
    private final BytePool pool;

    public PooledBufferedInputStream(InputStream in, BytePool pool) {
        super(in);
        this.pool = pool;
        this.buf = pool.get(65536);
    }

    @Override
    public synchronized void mark(int readlimit) {
        // Moves the unread bytes to the front so the mark is index 0; e.g. count 10, pos 4 leaves
        // count 6, pos 0.
        System.arraycopy(buf, pos, buf, 0, count - pos);
        count -= pos;
        pos = 0;
        markpos = 0;
        marklimit = Math.max(readlimit, count);
    }

    @Override
    public boolean markSupported() {
        return true;
    }

    @Override
    public synchronized void reset() throws IOException {
        if (markpos < 0) {
            throw new IOException("Mark has been invalidated, pos: " + pos + " markLimit: " + marklimit);
        }
        pos = markpos;
    }

    @Override
    public synchronized int read() throws IOException {
        byte[] one = new byte[1];
        // Masks to 0..255 so a byte 0xFF is not read as end of stream.
        return read(one, 0, 1) < 0 ? -1 : one[0] & 0xff;
    }

    @Override
    public synchronized int read(byte[] b, int off, int len) throws IOException {
        if (len == 0) {
            return 0;
        }
        if (pos < count) {
            int n = Math.min(len, count - pos);
            System.arraycopy(buf, pos, b, off, n);
            pos += n;
            return n;
        }
        // Reads into the caller's array; a result of 0 or -1 returns without touching the buffer.
        int n = in.read(b, off, len);
        if (n <= 0) {
            return n;
        }
        if (markpos >= 0) {
            if (count + n <= marklimit) {
                if (count + n > buf.length) {
                    // Grows toward double size, capped at marklimit; e.g. buf 65536, count 60000,
                    // n 10000 under a 5 MB limit asks for 131072.
                    byte[] bigger = pool.get(Math.min(marklimit, Math.max(count + n, buf.length * 2)));
                    System.arraycopy(buf, 0, bigger, 0, count);
                    pool.put(buf);
                    buf = bigger;
                }
                System.arraycopy(b, off, buf, count, n);
                count += n;
                pos = count;
            } else {
                // Past the limit the mark is dropped, so a later reset() throws.
                markpos = -1;
                count = 0;
                pos = 0;
            }
        }
        return n;
    }

    @Override
    public synchronized long skip(long n) throws IOException {
        // Skips by reading through a scratch array of at most 8192 bytes, so skipped bytes are
        // buffered like read ones.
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

package com.bumptech.glide.load.data;

import java.io.InputStream;

import com.bumptech.glide.load.resource.bitmap.PooledBufferedInputStream;

import pool.BytePool;

/**
 * Wraps a stream so that it can be rewound: the buffered stream is marked with a 5 MB limit at construction.
 */
public final class BufferedStreamRewinder {
    public final PooledBufferedInputStream bufferedStream;

    public BufferedStreamRewinder(InputStream source, BytePool pool) {
        bufferedStream = new PooledBufferedInputStream(source, pool);
        bufferedStream.mark(5 * 1024 * 1024);
    }
}

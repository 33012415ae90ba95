package com.bumptech.glide.load.data;

import java.io.InputStream;

import com.bumptech.glide.load.resource.bitmap.a_2;

import pool.BytePool;

/**
 * Wraps a stream so that it can be rewound: b is marked with a 5 MB limit at construction.
 */
public final class m_2 {
    public final a_2 b;

    public m_2(InputStream source, BytePool pool) {
        b = new a_2(source, pool);
        b.mark(5 * 1024 * 1024);
    }
}

/*
 * Returns the calling thread's ThreadLocalRandom on each call instead of storing one, so every
 * thread draws from its own generator.
 */
package random.impl;

import java.util.concurrent.ThreadLocalRandom;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

import randomsupport.RandomWrapper;

public final class ThreadLocalRandomProvider extends RandomWrapper {
    @Override
    public final Random randomSource() {
        ThreadLocalRandom random = ThreadLocalRandom.current();
        Intrinsics.checkNotNullExpressionValue(random, "current()");
        return random;
    }
}

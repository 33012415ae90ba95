package random.impl;

import java.util.concurrent.ThreadLocalRandom;

import java.util.Random;

import nullsafety.NullChecks;

import randomsupport.RandomWrapper;

/**
 * Returns the calling thread's ThreadLocalRandom, so the result must not be handed to other
 * threads.
 */
public final class ThreadLocalRandomProvider extends RandomWrapper {
    @Override
    public final Random randomSource() {
        ThreadLocalRandom random = ThreadLocalRandom.current();
        NullChecks.checkExpression("current()", random);
        return random;
    }
}

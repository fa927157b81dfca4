package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import checks.NullChecks;
import random.RandomProvider;

public final class ThreadRandomProvider extends RandomProvider {

    @Override
    public Random getRandom() {
        // Each call returns the calling thread's generator; don't pass it to other threads.
        var random = ThreadLocalRandom.current();
        NullChecks.checkExpressionNotNull(random, "current()");
        return random;
    }
}

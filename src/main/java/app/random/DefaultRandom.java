/*
 * Hands out a per-thread java.util.Random held in a ThreadLocalHolder of kind 0, so threads never
 * share one generator instance.
 */
package app.random;

import runtime.KotlinIntrinsics;

import java.util.Random;

public final class DefaultRandom extends AbstractRandom {

    public final ThreadLocalHolder randomHolder = new ThreadLocalHolder(0);

    @Override
    public final Random getRandom() {
        Object randomObj = this.randomHolder.get();
        KotlinIntrinsics.checkNotNullExpressionValue(randomObj, "get(...)");
        return (Random) randomObj;
    }

}

/*
 * Compares old and new items that are Pair objects of a Product and a Boolean flag; one shared
 * INSTANCE serves every caller.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import iap.Product;

public final class PairDiffCallback extends com.bumptech.glide.d_2
{
    public static final PairDiffCallback INSTANCE = new PairDiffCallback();

    // Payload: whether the flag held in the pair changed
    @Override
    public final Object S(Object oldItem, Object newItem)
    {
        final Pair  oldItemPair = (Pair)  oldItem;
        final Pair  newItemPair = (Pair) newItem;
        // Both flags are unboxed, so a null flag throws. Example: (p, true) against (p, false)
        // gives true.
        return ((Boolean) oldItemPair.getSecond()).booleanValue() != ((Boolean) newItemPair.getSecond()).booleanValue();
    }

    // Whole pairs are equal
    @Override
    public final boolean u(Object oldItem, Object newItem)
    {
        return Intrinsics.areEqual((Pair) oldItem, (Pair) newItem);
    }

    // Products have the same id
    @Override
    public final boolean v(Object oldItem, Object newItem)
    {
        final Pair  oldItemPair = (Pair)  oldItem;
        final Pair  newItemPair = (Pair) newItem;
        // Continuing the example: the same two pairs give true here, while u returns false because
        // the flags differ.
        return Intrinsics.areEqual(((Product) oldItemPair.getFirst()).id, ((Product) newItemPair.getFirst()).id);
    }
}

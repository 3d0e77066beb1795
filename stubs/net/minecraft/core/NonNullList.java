// Game stand-in.
package net.minecraft.core;

import java.util.*;

public class NonNullList<E> extends ArrayList<E> {
    private NonNullList(Collection<E> items) { super(items); }
    public static <E> NonNullList<E> m_122780_(int size, E fill) { return new NonNullList<>(Collections.nCopies(size, fill)); }
    /**
     * Only set rejects null here, so add takes null and the list can grow, while the game's list
     * checks add too.
     */
    public E set(int i, E e) { return super.set(i, Objects.requireNonNull(e)); }
}

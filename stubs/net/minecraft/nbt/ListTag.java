// Game stand-in.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {
    /**
     * A negative index throws here, while the game returns an empty tag.
     */
    public CompoundTag m_128728_(int i) { return i < size() && get(i) instanceof CompoundTag tag ? tag : new CompoundTag(); }
}

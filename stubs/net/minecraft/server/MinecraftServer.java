// Game stand-in.
package net.minecraft.server;

import java.net.URL;
import java.util.Optional;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

/** The integrated server of the one client, with its one player. */
public class MinecraftServer {
    private final RecipeManager recipes = new RecipeManager();
    public final Level level = new Level();
    public ServerPlayer player;
    public RecipeManager m_129894_() { return recipes; }

    /**
     * A second login replaces the first player here, while the game keeps a list of all players.
     */
    public void login(ServerPlayer player) {
        this.player = player;
        Minecraft.m_91087_().f_91074_ = player;
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
    }

    /** Death: a new player entity is cloned from the old one and respawns. */
    public ServerPlayer respawn() {
        ServerPlayer respawned = new ServerPlayer(this);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(respawned, player));
        player = respawned;
        Minecraft.m_91087_().f_91074_ = respawned;
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(respawned));
        return respawned;
    }

    public void changeDimension() { MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(player)); }
    public void tick() { if (player == null) return; player.m_36335_().tick(); player.f_36096_.m_38946_(); }
    public record Recipe<C extends Container>(ResourceLocation id) {}

    /** Finds the recipes that ship as data/NAMESPACE/recipes/PATH.json on the classpath. */
    public static class RecipeManager {
        public Optional<? extends Recipe<?>> m_44043_(ResourceLocation id) {
            URL url = RecipeManager.class.getResource("/data/" + id.namespace() + "/recipes/" + id.path() + ".json");
            // Only the file's presence is checked and its JSON is never parsed, unlike the game,
            // which loads recipes when data reloads.
            return Optional.ofNullable(url == null ? null : new Recipe<>(id));
        }
    }
}

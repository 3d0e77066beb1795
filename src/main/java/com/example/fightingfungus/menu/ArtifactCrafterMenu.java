package com.example.fightingfungus.menu;

import com.example.fightingfungus.block.ArtifactCrafterBlockEntity;
import com.example.fightingfungus.registry.ModItems;
import com.example.fightingfungus.registry.ModMenus;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;

/**
 * The crafter's ten stored slots (six ingredients, the last the fuel, then the cabinet), the result
 * slot, then the player's inventory and hotbar.
 */
public class ArtifactCrafterMenu extends AbstractContainerMenu {

    /** Menu index of the result slot, right after the crafter's stored slots. */
    public static final int RESULT = ArtifactCrafterBlockEntity.SLOTS;

    /** What slots 0 to 5 take, in order and counts; the screen's recipe strip shows it. Read only. */
    public static final ItemStack[] NEEDED = {
            new ItemStack(Items.f_41954_),
            new ItemStack(Items.f_42784_),
            PotionUtils.m_43549_(new ItemStack(Items.f_42589_), Potions.f_43612_),
            new ItemStack(Items.f_41953_),
            new ItemStack(Items.f_42591_),
            new ItemStack(Items.f_151049_, 20)
    };

    private final Container storage;
    private final SimpleContainer result = new SimpleContainer(1);

    /** Client side: a plain container stands in for the block entity's storage. */
    public ArtifactCrafterMenu(int id, Inventory inventory) {
        // The plain container has the same size, so menu slot indices match the server's; its
        // contents arrive by menu sync.
        this(id, inventory, new SimpleContainer(ArtifactCrafterBlockEntity.SLOTS));
    }

    public ArtifactCrafterMenu(int id, Inventory inventory, Container storage) {
        super(ModMenus.ARTIFACT_CRAFTER.get(), id);
        this.storage = storage;
        // Slots 0 to 4 sit in a row at x 20, 40, 60, 80, 100, y 30. Slot 5 sits at 114, 91, and
        // 114 + 8 = 122 is its centre.
        for (int i = 0; i < NEEDED.length; i++) {
            ItemStack needed = NEEDED[i];
            // Slot 5, the fuel, is centred on the screen's FUEL_CX, FUEL_CY (122, 99).
            m_38897_(new Slot(storage, i, i < 5 ? 20 + i * 20 : 114, i < 5 ? 30 : 91) {
                @Override
                public boolean m_5857_(ItemStack stack) {
                    // Only a stack matching this slot's NEEDED entry can go in. The count is not
                    // capped here.
                    return ItemStack.m_150942_(stack, needed);
                }

                @Override
                public void m_6654_() {
                    // Rechecks the recipe on every change to this slot, so the result appears or
                    // clears at once.
                    super.m_6654_();
                    m_6199_(storage);
                }
            });
        }
        // The cabinet, under its label at x 186.
        for (int i = NEEDED.length; i < ArtifactCrafterBlockEntity.SLOTS; i++) {
            // Cabinet slots 6 to 9 sit at y 18, 36, 54, 72. They take any item and never count
            // toward the recipe.
            m_38897_(new Slot(storage, i, 186, 18 + (i - NEEDED.length) * 18));
        }
        m_38897_(new Slot(result, 0, 160, 60) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                // Nothing can be put in; the slot only shows the output.
                return false;
            }

            @Override
            public void m_142406_(Player player, ItemStack stack) {
                // Taking the fungus removes each needed count, e.g. 20 shards from slot 5. This
                // must happen before the recheck below.
                for (int i = 0; i < NEEDED.length; i++) {
                    storage.m_7407_(i, NEEDED[i].m_41613_());
                }
                // If enough is left for another craft, a new fungus shows at once.
                m_6199_(storage);
                super.m_142406_(player, stack);
            }
        });
        // Inventory under its label (y 118), then the hotbar.
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // Inventory indices 9 to 35 fill rows at y 130, 148 and 166; they are menu indices
                // 11 to 37.
                m_38897_(new Slot(inventory, 9 + row * 9 + col, 8 + col * 18, 130 + row * 18));
            }
        }
        for (int col = 0; col < 9; col++) {
            // Hotbar inventory indices 0 to 8 become menu indices 38 to 46.
            m_38897_(new Slot(inventory, col, 8 + col * 18, 188));
        }
        // Sets the result from whatever the storage already holds when the menu opens.
        m_6199_(storage);
    }

    /** The result shows a Fighting Fungus while every ingredient slot holds at least what it needs. */
    @Override
    public void m_6199_(Container container) {
        boolean ready = true;
        for (int i = 0; i < NEEDED.length; i++) {
            // Always reads the storage, whatever container was passed in, so any slot change
            // rechecks the whole recipe.
            ItemStack stack = storage.m_8020_(i);
            // Slot 5 with 19 shards fails; 20 or more passes.
            ready &= ItemStack.m_150942_(stack, NEEDED[i]) && stack.m_41613_() >= NEEDED[i].m_41613_();
        }
        // The result is replaced, never added to, so it holds at most one fungus.
        result.m_6836_(0, ready ? new ItemStack(ModItems.FIGHTING_FUNGUS.get()) : ItemStack.f_41583_);
    }

    /** Moves a stack from the crafter (or its result) to the inventory, or from the inventory to the crafter. */
    @Override
    public ItemStack m_7648_(Player player, int index) {
        Slot slot = f_38839_.get(index);
        if (!slot.m_6657_()) return ItemStack.f_41583_;
        ItemStack stack = slot.m_7993_();
        ItemStack moved = stack.m_41777_();
        // Indices 0 to RESULT (10) are the crafter and its result; higher ones are the player's.
        boolean fromCrafter = index <= RESULT;
        // Crafter stacks go to menu 11 to the end, filled from the end so the hotbar comes first.
        // Inventory stacks go to 0 to 9, where each slot's own check routes them.
        if (!(fromCrafter ? m_38903_(stack, RESULT + 1, f_38839_.size(), true) : m_38903_(stack, 0, RESULT, false))) {
            return ItemStack.f_41583_;
        }
        // An emptied slot is cleared; otherwise the change is marked, which for ingredient slots
        // rechecks the recipe.
        if (stack.m_41619_()) {
            slot.m_5852_(ItemStack.f_41583_);
        } else {
            slot.m_6654_();
        }
        // Moving the result out counts as taking it, so the ingredients are used up as with a
        // click.
        if (index == RESULT) {
            slot.m_142406_(player, moved);
        }
        return moved;
    }

    @Override
    public boolean m_6875_(Player player) {
        // Left to the storage; the client's plain container always allows it.
        return storage.m_6542_(player);
    }
}

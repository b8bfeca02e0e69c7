// Stand-in host: does what the game and its mod loader do for a mod.
package host;

import java.util.Arrays;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.capabilities.EntityCapability;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.transfer.ResourceHandler;
import net.neoforged.neoforge.transfer.item.ItemResource;
import net.neoforged.neoforge.transfer.item.ItemStacksResourceHandler;
import top.theillusivec4.curios.api.CuriosCapability;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurio;

// The Curios mod's side: a player's worn slots, offered as the entity capability curios:item_handler.
// Each tick every worn stack's curio ticks, and a stack going in or out of a slot gets onEquip/onUnequip.
public final class Curios {
	private static final int SLOTS = 8;
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static final EntityCapability<ResourceHandler<ItemResource>, Void> INVENTORY = EntityCapability.create(Identifier.fromNamespaceAndPath("curios", "item_handler"), (Class) ResourceHandler.class, Void.class);
	private static final Map<LivingEntity, Worn> WORN = new WeakHashMap<>();

	private static final class Worn extends ItemStacksResourceHandler {
		final ItemStack[] last = new ItemStack[SLOTS];

		Worn() {
			super(SLOTS);
			Arrays.fill(last, ItemStack.EMPTY);
		}

		ItemStack stack(int slot) {
			return stacks.get(slot);
		}

		void wear(int slot, ItemStack stack) {
			stacks.set(slot, stack);
		}
	}

	static void load(IEventBus modBus) {
		modBus.addListener(RegisterCapabilitiesEvent.class, event -> event.registerEntity(INVENTORY, Player.TYPE, (player, context) -> worn(player)));
		NeoForge.EVENT_BUS.addListener(PlayerTickEvent.Post.class, event -> tick(event.getEntity()));
	}

	private static Worn worn(LivingEntity entity) {
		return WORN.computeIfAbsent(entity, e -> new Worn());
	}

	// Puts a stack in a worn slot, as the player does in the Curios screen.
	static void wear(LivingEntity entity, int slot, ItemStack stack) {
		worn(entity).wear(slot, stack);
	}

	private static void tick(LivingEntity entity) {
		Worn worn = WORN.get(entity);
		for (int i = 0; worn != null && i < SLOTS; i++) {
			ItemStack stack = worn.stack(i), prev = worn.last[i];
			SlotContext context = new SlotContext("curio", entity, i);
			if (curio(stack) != null)
				curio(stack).curioTick(context);
			if (stack.getItem() != prev.getItem()) {
				if (curio(prev) != null)
					curio(prev).onUnequip(context, stack);
				if (curio(stack) != null)
					curio(stack).onEquip(context, prev);
			}
			worn.last[i] = stack;
		}
	}

	private static ICurio curio(ItemStack stack) {
		return stack.getCapability(CuriosCapability.ITEM, null);
	}
}

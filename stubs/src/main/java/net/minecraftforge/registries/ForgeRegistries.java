// Stand-in for Forge (host, not rebuilt): the game's registries; the loader fires their events in this order.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.biome.Biome;

/**
 * Declares only five registries, unlike Forge, which declares many more, such as fluids, potions
 * and enchantments.
 */
public class ForgeRegistries {
	public static final List<ForgeRegistry<?>> ALL = new ArrayList<>();
	public static final IForgeRegistry<Block> BLOCKS = make("block", Block.class);
	public static final IForgeRegistry<Item> ITEMS = make("item", Item.class);
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static final IForgeRegistry<EntityType<?>> ENTITIES = (IForgeRegistry) make("entity_type", EntityType.class);
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = make("sound_event", SoundEvent.class);
	public static final IForgeRegistry<Biome> BIOMES = make("worldgen/biome", Biome.class);

	private static <V extends IForgeRegistryEntry<V>> ForgeRegistry<V> make(String name, Class<V> type) {
		ForgeRegistry<V> registry = new ForgeRegistry<>(new ResourceLocation(name), type);
		ALL.add(registry);
		return registry;
	}
}

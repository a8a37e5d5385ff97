/*
 * Registers an unbreakable, fully lit, non-opaque block named anomaly together with its item form
 * and inventory model, and on the client gives it a portal-particle effect. The block and item
 * suppliers are queued on the shared element lists, and the registry fills in the static holder
 * afterwards.
 */
package com.quarirel.lw.block;

import com.quarirel.lw.ElementsLirothiansWake;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsLirothiansWake.ModElement.Tag
public class BlockAnomaly extends ElementsLirothiansWake.ModElement {
	@GameRegistry.ObjectHolder("lw:anomaly")
	public static final Block block = null;

	public BlockAnomaly(ElementsLirothiansWake instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("anomaly"));
		// The supplier reads the holder only when it runs, so the block must be registered and
		// injected by then or it gets null.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("lw:anomaly", "inventory"));
	}

	public static class BlockCustom extends Block {

		public BlockCustom() {
			super(Material.field_151594_q);
			func_149663_c("anomaly");
			func_149672_a(SoundType.field_185853_f);
			func_149711_c(1f);
			func_149752_b(10);
			// A light value of 1f gives the top light level of 15.
			func_149715_a(1f);
			func_149713_g(255);
			func_149647_a(CreativeTabs.field_78030_b);
			// Marking it unbreakable sets hardness to -1, replacing the 1 set above; the
			// resistance of 10 is kept.
			func_149722_s();
		}

		/**
		 * Returning false marks it as not a full opaque cube, so faces of neighbouring blocks next
		 * to it are still drawn.
		 */
		@Override
		public boolean func_149662_c(IBlockState state) {
			return false;
		}

		@SideOnly(Side.CLIENT)
		@Override
		public void func_180655_c(IBlockState state, World world, BlockPos pos, Random random) {
			super.func_180655_c(state, world, pos, random);
			EntityPlayer entity = Minecraft.func_71410_x().field_71439_g;

			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();

			// spawn four portal particles at random points inside the block
			for (int i = 0; i < 4; i++) {
				double offX = x + random.nextFloat();

				double offY = y + random.nextFloat();

				double offZ = z + random.nextFloat();

				int sign = random.nextInt(2) * 2 - 1;

				// Each velocity part lies in [-0.25, 0.25); for example, a draw of 0.9 gives (0.9
				// - 0.5) * 0.5 = 0.2.
				double dX = (((double) random.nextFloat()) - 0.5D) * 0.5D;

				double dY = (((double) random.nextFloat()) - 0.5D) * 0.5D;

				double dZ = (((double) random.nextFloat()) - 0.5D) * 0.5D;

				world.func_175688_a(EnumParticleTypes.PORTAL, offX, offY, offZ, dX, dY, dZ, new int[0]);
			}
		}
	}
}

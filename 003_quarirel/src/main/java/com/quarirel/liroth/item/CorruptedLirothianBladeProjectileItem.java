/*
 * Defines a ranged item and the projectile entity it fires, along with their registration and
 * client rendering. initElements queues suppliers for both. After registration, Forge fills the
 * two @ObjectHolder fields, which the release handler, the packet constructor and the renderer
 * registration all read. Holding use starts a bow-style draw. On release on the server, the item
 * builds an ArrowCustomEntity, launches it, plays a sound and adds it to the world.
 */
package com.quarirel.liroth.item;

import com.quarirel.liroth.LirothModElements;


import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.UseAction;
import net.minecraft.network.IPacket;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@LirothModElements.ModElement.Tag
public class CorruptedLirothianBladeProjectileItem extends LirothModElements.ModElement {

    /**
     * Forge injects the registered objects with these names. Until registration has run, both
     * fields are null, so code that reads them must run afterwards.
     */
    @ObjectHolder("liroth:corruptedlirothianbladeprojectile")
    public static final Item block = null;
    @ObjectHolder("liroth:entitybulletcorruptedlirothianbladeprojectile")
    public static final EntityType arrow = null;

    public CorruptedLirothianBladeProjectileItem(LirothModElements instance) {
        super(instance, 541);
    }


    @Override
    public void initElements() {
        // Suppliers delay construction until registration. The entity's registry name matches the
        // @ObjectHolder path, so the arrow field resolves to this type.
        elements.items.add(() -> new ItemRanged());
                elements.entities.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC).setShouldReceiveVelocityUpdates(true)
                .setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f)
                .func_206830_a("entitybulletcorruptedlirothianbladeprojectile").setRegistryName("entitybulletcorruptedlirothianbladeprojectile"));
    }

    public static class ItemRanged extends Item {
        public ItemRanged() {
            super(new Item.Properties().func_200916_a(null).func_200918_c(5000));
            setRegistryName("corruptedlirothianbladeprojectile");
        }

        public UseAction func_77661_b(ItemStack itemstack) {
            return UseAction.BOW;
        }

        /**
         * UseAction.BOW and a 72000 use duration let the player hold use until release. This
         * method only starts the use and reports SUCCESS; the shot itself happens in func_77615_a.
         */
        @Override
        public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
            entity.func_184598_c(hand);
            return new ActionResult(ActionResultType.SUCCESS, entity.func_184586_b(hand));
        }

        public int func_77626_a(ItemStack itemstack) {
            return 72000;
        }

        @Override
        public void func_77615_a(ItemStack itemstack, World world, LivingEntity entityLiving, int timeLeft) {
            // A shot is fired only when world.field_72995_K is false and the user is a
            // ServerPlayerEntity; any other call does nothing.
            if (!world.field_72995_K && entityLiving instanceof ServerPlayerEntity) {
                ServerPlayerEntity entity = (ServerPlayerEntity) entityLiving;
                float power = 2;
                ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, entity, world);
                // power is fixed at 2, so the fourth argument is 4 and the fifth is 0. timeLeft is
                // never read, so a short tap and a long hold give the same shot.
                entityarrow.func_70186_c(entity.func_70040_Z().field_72450_a, entity.func_70040_Z().field_72448_b, entity.func_70040_Z().field_72449_c, power * 2, (float) 0);
                entityarrow.func_174810_b(true);
                entityarrow.func_70243_d(true);
                entityarrow.func_70239_b(10);
                entityarrow.func_70240_a(1);
                itemstack.func_222118_a(1, entity, e -> e.func_213334_d(entity.func_184600_cs()));
                int x = (int) entity.func_226277_ct_();
                int y = (int) entity.func_226278_cu_();
                int z = (int) entity.func_226281_cx_();
                // With r from field_77697_d.nextFloat(), pitch is 1/(r*0.5+1) + power/2. For
                // example, r = 0 gives 1 + 1 = 2 and r = 0.5 gives 0.8 + 1 = 1.8. The coordinates
                // are truncated to int, so x = 3.7 becomes 3.
                world.func_184148_a(null, x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("liroth:entity.anomaly.ambient")), SoundCategory.PLAYERS, 1, 1.0f / (field_77697_d.nextFloat() * 0.5f + 1) + power / 2);
                entityarrow.field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;
                world.func_217376_c(entityarrow);
            }
        }
    }

    /**
     * Forge strips only the IRendersAsItem interface from this class outside the client, so the
     * entity class still loads on a dedicated server.
     */
    @OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
    public static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
        /**
         * The custom client factory calls this constructor. It ignores the packet and takes the
         * type from the static arrow field, which must already be filled.
         */
        public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
            super(arrow, world);
        }

        public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
            super(type, world);
        }

        public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
            super(type, x, y, z, world);
        }

        public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
            super(type, entity, world);
        }

        /**
         * Forge's spawning packet makes clients build this entity through the custom client
         * factory.
         */
        @Override
        public IPacket<?> func_213297_N() {
            return NetworkHooks.getEntitySpawningPacket(this);
        }

        /**
         * SpriteRenderer draws the projectile as this stack, so it looks like BladeTipItem.block.
         */
        @OnlyIn(Dist.CLIENT)
        @Override
        public ItemStack func_184543_l() {
            return new ItemStack(BladeTipItem.block, 1);
        }

        @Override
        protected ItemStack func_184550_j() {
            return null;
        }

        @Override
        protected void func_184548_a(LivingEntity entity) {
            super.func_184548_a(entity);
            entity.func_85034_r(entity.func_85035_bI() - 1);
        }

        @Override
        public void func_70071_h_() {
            super.func_70071_h_();
            int x = (int) this.func_226277_ct_();
            int y = (int) this.func_226278_cu_();
            int z = (int) this.func_226281_cx_();
            World world = this.field_70170_p;
            this.func_234616_v_();
            if (this.field_70254_i) {
                func_70106_y();
            }
        }
    }

    //rendering
    @Override
    @OnlyIn(Dist.CLIENT)
    public void init(FMLCommonSetupEvent event)
    {
        // The renderer is registered against the injected arrow type, so this must run after
        // entity registration.
        RenderingRegistry.registerEntityRenderingHandler(arrow,
                renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
    }
}

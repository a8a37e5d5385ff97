// Stand-in for Minecraft 1.16.5 (host, not rebuilt): an entity with health and attributes that can be hurt and die, and what it holds and wears.
package net.minecraft.entity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.attributes.ModifiableAttributeInstance;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
	private final Map<Attribute, ModifiableAttributeInstance> attributes = new HashMap<>();
	private float health;
	private boolean dead;
	private DamageSource lastDamageSource;
	private LivingEntity revengeTarget;
	private final Map<EquipmentSlotType, ItemStack> equipment = new EnumMap<>(EquipmentSlotType.class);

	protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
		AttributeModifierMap map = GlobalEntityTypeAttributes.func_233835_a_(type);
		if (map != null)
			map.forEach(instance -> attributes.put(instance.func_111123_a(), new ModifiableAttributeInstance(instance)));
		this.health = func_110138_aP();
	}

	/** An attribute the type's map lacks reads as its default. */
	public double func_233637_b_(Attribute attribute) {
		ModifiableAttributeInstance instance = attributes.get(attribute);
		return instance != null ? instance.func_111126_e() : attribute.func_111110_b();
	}

	public float func_110143_aJ() {
		return health;
	}

	public float func_110138_aP() {
		return (float) func_233637_b_(Attributes.field_233818_a_);
	}

	public void func_70606_j(float health) {
		this.health = Math.max(0, Math.min(health, func_110138_aP()));
	}

	public Random func_70681_au() {
		return field_70146_Z;
	}

	public CreatureAttribute func_70668_bt() {
		return CreatureAttribute.field_223222_a_;
	}

	public boolean func_184222_aU() {
		return true;
	}

	public DamageSource func_189748_bU() {
		return lastDamageSource;
	}

	public LivingEntity func_70643_av() {
		return revengeTarget;
	}

	/** Lowers health by the amount (no armour in the stand-in) and runs the death hook when it reaches 0. */
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		if (field_70170_p.field_72995_K || dead || health <= 0)
			return false;
		lastDamageSource = source;
		if (source.func_76346_g() instanceof LivingEntity)
			revengeTarget = (LivingEntity) source.func_76346_g();
		func_70606_j(health - amount);
		if (health <= 0)
			func_70645_a(source);
		return true;
	}

	public void func_70645_a(DamageSource source) {
		if (dead)
			return;
		dead = true;
		if (!field_70170_p.field_72995_K)
			func_213333_a(source, 0, true);
	}

	protected void func_213333_a(DamageSource source, int looting, boolean recentlyHit) {
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		updateUsingItem();
		func_70636_d();
	}

	public void func_70636_d() {
		if (!field_70170_p.field_72995_K)
			func_70626_be();
	}

	protected void func_70626_be() {
	}

	protected SoundEvent func_184601_bQ(DamageSource source) {
		return null;
	}

	protected SoundEvent func_184615_bR() {
		return null;
	}

	protected float func_70599_aP() {
		return 1.0F;
	}

	public ItemStack func_184582_a(EquipmentSlotType slot) {
		return equipment.getOrDefault(slot, ItemStack.field_190927_a);
	}

	public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public ItemStack func_184614_ca() {
		return func_184582_a(EquipmentSlotType.MAINHAND);
	}

	private final Map<Effect, EffectInstance> effects = new LinkedHashMap<>();
	private ItemStack useItem = ItemStack.field_190927_a;
	private int useItemRemaining;
	private Hand usedHand = Hand.MAIN_HAND;
	private int arrowCount;

	/** Adds the effect, or replaces a weaker or shorter one of the same kind; answers whether it took. */
	public boolean func_195064_c(EffectInstance effect) {
		EffectInstance old = effects.get(effect.func_188419_a());
		if (old != null && old.func_76458_c() > effect.func_76458_c()
				|| old != null && old.func_76458_c() == effect.func_76458_c() && old.func_76459_b() >= effect.func_76459_b())
			return false;
		effects.put(effect.func_188419_a(), effect);
		return true;
	}

	public EffectInstance func_70660_b(Effect effect) {
		return effects.get(effect);
	}

	public Collection<EffectInstance> func_70651_bq() {
		return effects.values();
	}

	public ItemStack func_184586_b(Hand hand) {
		return func_184582_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND);
	}

	public void func_184611_a(Hand hand, ItemStack stack) {
		func_184201_a(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND, stack);
	}

	/** Starts using the stack in the hand for its use duration. */
	public void func_184598_c(Hand hand) {
		ItemStack stack = func_184586_b(hand);
		if (!stack.func_190926_b() && !func_184587_cr()) {
			useItem = stack;
			useItemRemaining = stack.func_77988_m();
			usedHand = hand;
		}
	}

	public boolean func_184587_cr() {
		return !useItem.func_190926_b();
	}

	public Hand func_184600_cs() {
		return usedHand;
	}

	public int func_184605_cv() {
		return useItemRemaining;
	}

	/** Raised shield: using a blocking item for at least 5 ticks. */
	public boolean func_184585_cz() {
		return func_184587_cr() && useItem.func_77975_n() == net.minecraft.item.UseAction.BLOCK && useItem.func_77988_m() - useItemRemaining >= 5;
	}

	/** Lets go of the item in use before its duration ran out. */
	public void func_184597_cx() {
		if (func_184587_cr())
			useItem.func_77974_b(field_70170_p, this, useItemRemaining);
		func_184602_cy();
	}

	public void func_184602_cy() {
		useItem = ItemStack.field_190927_a;
		useItemRemaining = 0;
	}

	/** Counts down the item in use while it stays in the hand; when the time is up, its use finishes and its result goes in the hand. */
	private void updateUsingItem() {
		if (!func_184587_cr())
			return;
		if (func_184586_b(usedHand) != useItem) {
			func_184602_cy();
		} else if (--useItemRemaining == 0 && !field_70170_p.field_72995_K) {
			ItemStack result = useItem.func_77950_b(field_70170_p, this);
			func_184611_a(usedHand, result);
			func_184602_cy();
		}
	}

	/** Eating a food uses one item of the stack, except for a creative player. */
	public ItemStack func_213357_a(World world, ItemStack stack) {
		if (stack.func_77973_b().func_219971_r() && !(this instanceof PlayerEntity && ((PlayerEntity) this).field_71075_bZ.field_75098_d))
			stack.func_190918_g(1);
		return stack;
	}

	/** Shows the break animation of the item in the slot; the stand-in draws nothing. */
	public void func_213361_c(EquipmentSlotType slot) {
	}

	public void func_213334_d(Hand hand) {
		func_213361_c(hand == Hand.MAIN_HAND ? EquipmentSlotType.MAINHAND : EquipmentSlotType.OFFHAND);
	}

	public int func_85035_bI() {
		return arrowCount;
	}

	public void func_85034_r(int count) {
		arrowCount = count;
	}
}

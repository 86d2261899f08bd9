// Stand-in for Minecraft 1.21.1 (not the real game): only what the mod calls.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
	private static final EntityDataAccessor<Float> DATA_HEALTH_ID = SynchedEntityData.defineId(LivingEntity.class, EntityDataSerializers.FLOAT);

	private final AttributeMap attributes;
	private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
	private final List<ItemStack> handItems = new ArrayList<>(List.of(ItemStack.EMPTY, ItemStack.EMPTY));
	private final List<ItemStack> armorItems = new ArrayList<>(List.of(ItemStack.EMPTY, ItemStack.EMPTY, ItemStack.EMPTY, ItemStack.EMPTY));
	public float yBodyRot;
	public float yBodyRotO;
	public float yHeadRot;
	public float yHeadRotO;
	public int hurtTime;
	public int deathTime;
	protected float lastHurt;
	protected boolean dead;
	@Nullable

	@SuppressWarnings("unchecked")
	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		AttributeSupplier supplier = DefaultAttributes.getSupplier(type);
		// A type with no registered supplier falls back to the base living attributes here,
		// whereas the game has no such fallback.
		this.attributes = new AttributeMap(supplier != null ? supplier : createLivingAttributes().build());
		setHealth(getMaxHealth());
		this.yHeadRot = getYRot();
		this.yBodyRot = getYRot();
	}

	public static AttributeSupplier.Builder createLivingAttributes() {
		return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.KNOCKBACK_RESISTANCE).add(Attributes.MOVEMENT_SPEED)
				.add(Attributes.ARMOR).add(Attributes.ARMOR_TOUGHNESS).add(Attributes.STEP_HEIGHT);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		builder.define(DATA_HEALTH_ID, 1.0F);
	}

	// ---- health and damage ----

	public float getHealth() {
		return entityData.get(DATA_HEALTH_ID);
	}

	public void setHealth(float health) {
		entityData.set(DATA_HEALTH_ID, Math.max(0.0F, Math.min(getMaxHealth(), health)));
	}

	public final float getMaxHealth() {
		return (float) getAttributeValue(Attributes.MAX_HEALTH);
	}

	public boolean isDeadOrDying() {
		return getHealth() <= 0.0F;
	}

	@Override
	public boolean isAlive() {
		return !isRemoved() && getHealth() > 0.0F;
	}

	/** Damage lowers health; within the invulnerability window only a bigger hit counts (by the difference). */
	@Override
	public boolean hurt(DamageSource source, float amount) {
		if (isInvulnerableTo(source) || level().isClientSide() || isDeadOrDying())
			return false;
		// Unlike the game, no armor, effect or absorption reduction applies, and no damage type
		// bypasses the invulnerability window.
		float applied = amount;
		if (invulnerableTime > 10) {
			if (amount <= lastHurt)
				return false;
			applied = amount - lastHurt;
			lastHurt = amount;
		} else {
			lastHurt = amount;
			invulnerableTime = 20;
			hurtTime = 10;
		}
		setHealth(getHealth() - applied);
		if (isDeadOrDying())
			die(source);
		return true;
	}

	/** Marks the entity dead; a non-player is removed (KILLED). */
	public void die(DamageSource source) {
		if (isRemoved() || dead)
			return;
		dead = true;
		// The game removes a dead entity only after its death animation, while this stub removes a
		// non-player at once.
		if (!(this instanceof Player))
			remove(RemovalReason.KILLED);
	}

	@Override
	public void kill() {
		if (!level().isClientSide()) {
			// The game kills through hurt with the generic kill source, while this stub skips hurt
			// and sets health directly.
			setHealth(0.0F);
			die(damageSource("generic_kill"));
		}
	}

	/** A source of a vanilla damage type, from the registry when it is there. */
	protected DamageSource damageSource(String type) {
		return damageSource(type, null);
	}

	protected DamageSource damageSource(String type, @Nullable Entity attacker) {
		Holder<DamageType> holder;
		try {
			holder = registryAccess().holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace(type)));
		} catch (RuntimeException e) {
			holder = Holder.direct(new DamageType(type));
		}
		return new DamageSource(holder, attacker);
	}

	/** The held item's swing hook runs on the side where the swing happens. */
	public void swing(InteractionHand hand) {
		// Only the item hook runs; unlike the game, no swing animation state is set or sent to
		// others.
		ItemStack stack = getItemInHand(hand);
		if (!stack.isEmpty())
			stack.getItem().onEntitySwing(stack, this, hand);
	}

	// ---- attributes ----

	public AttributeMap getAttributes() {
		return attributes;
	}

	@Nullable
	public AttributeInstance getAttribute(Holder<Attribute> attribute) {
		return attributes.getInstance(attribute);
	}

	public double getAttributeValue(Holder<Attribute> attribute) {
		return attributes.getValue(attribute);
	}

	public double getAttributeBaseValue(Holder<Attribute> attribute) {
		return attributes.getBaseValue(attribute);
	}

	// ---- effects ----

	public Collection<MobEffectInstance> getActiveEffects() {
		return activeEffects.values();
	}

	public boolean hasEffect(Holder<MobEffect> effect) {
		return activeEffects.containsKey(effect.value());
	}

	@Nullable
	public MobEffectInstance getEffect(Holder<MobEffect> effect) {
		return activeEffects.get(effect.value());
	}

	public final boolean addEffect(MobEffectInstance instance) {
		return addEffect(instance, null);
	}

	/** Adds the effect (or a stronger/longer copy over the old one); a new effect gets onEffectStarted. */
	public boolean addEffect(MobEffectInstance instance, @Nullable Entity source) {
		MobEffect effect = instance.getEffect().value();
		MobEffectInstance old = activeEffects.get(effect);
		if (old == null) {
			activeEffects.put(effect, instance);
			effect.onEffectStarted(this, instance.getAmplifier());
			return true;
		}
		// Unlike the game, the replaced effect is dropped rather than kept hidden to resume when
		// the new one ends.
		if (instance.getAmplifier() > old.getAmplifier()
				|| (instance.getAmplifier() == old.getAmplifier() && instance.getDuration() > old.getDuration())) {
			activeEffects.put(effect, instance);
			return true;
		}
		return false;
	}

	protected void tickEffects() {
		if (level().isClientSide())
			return;
		Iterator<MobEffectInstance> it = new ArrayList<>(activeEffects.values()).iterator();
		while (it.hasNext()) {
			MobEffectInstance instance = it.next();
			if (!instance.tick(this, () -> {
			}))
				activeEffects.remove(instance.getEffect().value(), instance);
		}
	}

	// ---- equipment ----

	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return switch (slot.getType()) {
			case HAND -> handItems.get(slot.getIndex());
			case HUMANOID_ARMOR -> armorItems.get(slot.getIndex());
			default -> ItemStack.EMPTY;
		};
	}

	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		switch (slot.getType()) {
			case HAND -> handItems.set(slot.getIndex(), stack);
			case HUMANOID_ARMOR -> armorItems.set(slot.getIndex(), stack);
			default -> {
			}
		}
	}

	public ItemStack getItemInHand(InteractionHand hand) {
		return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		setItemSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	public ItemStack getMainHandItem() {
		return getItemBySlot(EquipmentSlot.MAINHAND);
	}

	public ItemStack getOffhandItem() {
		return getItemBySlot(EquipmentSlot.OFFHAND);
	}

	// ---- rotation ----

	@Override
	public void setYHeadRot(float yHeadRot) {
		this.yHeadRot = yHeadRot;
	}

	@Override
	public void setYBodyRot(float yBodyRot) {
		this.yBodyRot = yBodyRot;
	}

	// ---- ticking ----

	@Override
	public void baseTick() {
		super.baseTick();
		yBodyRotO = yBodyRot;
		yHeadRotO = yHeadRot;
		if (hurtTime > 0)
			hurtTime--;
		if (isDeadOrDying())
			deathTime++;
		tickEffects();
	}

	@Override
	public void tick() {
		super.tick();
		aiStep();
	}

	/**
	 * Empty here, so living entities don't move, travel or push others as they do in the game.
	 */
	public void aiStep() {
	}

	// ---- saving ----

	@Override
	protected void addAdditionalSaveData(CompoundTag tag) {
		tag.putFloat("Health", getHealth());
		tag.put("attributes", attributes.save());
		tag.put("ArmorItems", saveItems(armorItems));
		tag.put("HandItems", saveItems(handItems));
	}

	@Override
	protected void readAdditionalSaveData(CompoundTag tag) {
		if (tag.contains("attributes", Tag.TAG_LIST))
			attributes.load(tag.getList("attributes", Tag.TAG_COMPOUND));
		if (tag.contains("Health"))
			setHealth(tag.getFloat("Health"));
		loadItems(tag.getList("ArmorItems", Tag.TAG_COMPOUND), armorItems);
		loadItems(tag.getList("HandItems", Tag.TAG_COMPOUND), handItems);
	}

	private ListTag saveItems(List<ItemStack> items) {
		ListTag list = new ListTag();
		for (ItemStack stack : items) {
			CompoundTag c = new CompoundTag();
			c.put("item", stack.saveOptional(registryAccess()));
			list.add(c);
		}
		return list;
	}

	private void loadItems(ListTag list, List<ItemStack> items) {
		for (int i = 0; i < list.size() && i < items.size(); i++)
			items.set(i, ItemStack.parseOptional(registryAccess(), list.getCompound(i).getCompound("item")));
	}
}

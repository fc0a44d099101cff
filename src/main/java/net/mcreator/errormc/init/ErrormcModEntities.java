/*
 * Declares the two monster entity types in a deferred register that the mod class hooks to the mod
 * bus. When the attribute creation event fires, the class gives each type its attributes. Adding a
 * monster means registering its type here and putting its attributes in registerAttributes.
 */
package net.mcreator.errormc.init;

import net.mcreator.errormc.entity.EntitystalkEntity;
import net.mcreator.errormc.entity.HerrobrineEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * The mod bus is the one that carries the attribute creation event.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class ErrormcModEntities {

	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(Registries.ENTITY_TYPE, "errormc");
	/**
	 * Each type is built lazily on registration; the id given to build matches the register name.
	 */
	public static final DeferredHolder<EntityType<?>, EntityType<EntitystalkEntity>> ENTITYSTALK = REGISTRY.register("entitystalk", () -> EntityType.Builder.<EntitystalkEntity>of(EntitystalkEntity::new, MobCategory.MONSTER).build("entitystalk"));
	public static final DeferredHolder<EntityType<?>, EntityType<HerrobrineEntity>> HERROBRINE = REGISTRY.register("herrobrine", () -> EntityType.Builder.<HerrobrineEntity>of(HerrobrineEntity::new, MobCategory.MONSTER).build("herrobrine"));

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(ENTITYSTALK.get(), EntitystalkEntity.createAttributes().build());
		event.put(HERROBRINE.get(), HerrobrineEntity.createAttributes().build());
	}

}

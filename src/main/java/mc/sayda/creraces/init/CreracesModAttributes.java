/*
 * Defines eleven custom numeric player attributes under the "creraces" namespace, adds each of
 * them to the player entity type, and copies their base values whenever a player is cloned. The
 * DeferredHolder fields are the shared handles. The registry fills them once the register is
 * attached to the mod event bus. The attribute modification event then adds them to each player's
 * attribute set, and the clone handler reads and writes them on both the old and the new player.
 * That order matters, because a player only has an instance of an attribute that was added to its
 * type.
 */
package mc.sayda.creraces.init;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLConstructModEvent;
import net.neoforged.fml.javafmlmod.FMLJavaModLoadingContext;
import net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Listens on the mod bus, where construction and attribute modification events fire; the nested
 * Utils class listens on the default game bus for clone events.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class CreracesModAttributes {
   /**
    * Entries register lazily: the suppliers below run only when the registry is populated, and
    * each holder resolves after that.
    */
   public static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(BuiltInRegistries.ATTRIBUTE, "creraces");
   /**
    * Arguments are translation key, default, minimum and maximum; syncable values are sent to the
    * client. Computed values are clamped to the range, so a height of 2000 reads as 1024.
    */
   public static final DeferredHolder<Attribute, Attribute> HEIGHT = ATTRIBUTES.register("height", () -> new RangedAttribute("attribute.creraces.height", 1.0D, 0.0D, 1024.0D).setSyncable(true));
   /**
    * Default is 0 rather than 1, with a much higher cap of 3600000; AD below uses the same range.
    */
   public static final DeferredHolder<Attribute, Attribute> AP = ATTRIBUTES.register("ap", () -> new RangedAttribute("attribute.creraces.ap", 0.0D, 0.0D, 3600000.0D).setSyncable(true));
   public static final DeferredHolder<Attribute, Attribute> AD = ATTRIBUTES.register("ad", () -> new RangedAttribute("attribute.creraces.ad", 0.0D, 0.0D, 3600000.0D).setSyncable(true));
   /**
    * AH and CR are capped at 100, so for instance a computed CR of 150 is read as 100.
    */
   public static final DeferredHolder<Attribute, Attribute> AH = ATTRIBUTES.register("ah", () -> new RangedAttribute("attribute.creraces.ah", 0.0D, 0.0D, 100.0D).setSyncable(true));
   public static final DeferredHolder<Attribute, Attribute> CR = ATTRIBUTES.register("cr", () -> new RangedAttribute("attribute.creraces.cr", 0.0D, 0.0D, 100.0D).setSyncable(true));
   public static final DeferredHolder<Attribute, Attribute> WIDTH = ATTRIBUTES.register("width", () -> new RangedAttribute("attribute.creraces.width", 1.0D, 0.0D, 1024.0D).setSyncable(true));
   public static final DeferredHolder<Attribute, Attribute> DEFENSE = ATTRIBUTES.register("defense", () -> new RangedAttribute("attribute.creraces.defense", 1.0D, 0.0D, 1024.0D).setSyncable(true));
   public static final DeferredHolder<Attribute, Attribute> MININGSPEED = ATTRIBUTES.register("mining_speed", () -> new RangedAttribute("attribute.creraces.mining_speed", 1.0D, 0.0D, 1024.0D).setSyncable(true));
   public static final DeferredHolder<Attribute, Attribute> FALLSPEED = ATTRIBUTES.register("fall_speed", () -> new RangedAttribute("attribute.creraces.fall_speed", 1.0D, 0.0D, 1024.0D).setSyncable(true));
   public static final DeferredHolder<Attribute, Attribute> JUMPHEIGHT = ATTRIBUTES.register("jump_height", () -> new RangedAttribute("attribute.creraces.jump_height", 1.0D, 0.0D, 1024.0D).setSyncable(true));
   public static final DeferredHolder<Attribute, Attribute> MOTION = ATTRIBUTES.register("motion", () -> new RangedAttribute("attribute.creraces.motion", 1.0D, 0.0D, 1024.0D).setSyncable(true));

   @SubscribeEvent
   public static void register(FMLConstructModEvent event) {
      // Attaches the register to the mod event bus inside enqueued work, which runs on the main
      // thread after the construction event has been dispatched.
      event.enqueueWork(() -> ATTRIBUTES.register(FMLJavaModLoadingContext.get().getModEventBus()));
   }

   /**
    * Without these additions, a player's getAttribute call for any of these attributes returns
    * null, which the clone handler would then dereference.
    */
   @SubscribeEvent
   public static void addAttributes(EntityAttributeModificationEvent event) {
      // Each add uses the attribute's own default as the player's base value, e.g. 1.0 for HEIGHT
      // and 0.0 for AP.
      event.add(EntityType.PLAYER, HEIGHT.getDelegate());
      event.add(EntityType.PLAYER, AP.getDelegate());
      event.add(EntityType.PLAYER, AD.getDelegate());
      event.add(EntityType.PLAYER, AH.getDelegate());
      event.add(EntityType.PLAYER, CR.getDelegate());
      event.add(EntityType.PLAYER, WIDTH.getDelegate());
      event.add(EntityType.PLAYER, DEFENSE.getDelegate());
      event.add(EntityType.PLAYER, MININGSPEED.getDelegate());
      event.add(EntityType.PLAYER, FALLSPEED.getDelegate());
      event.add(EntityType.PLAYER, JUMPHEIGHT.getDelegate());
      event.add(EntityType.PLAYER, MOTION.getDelegate());
   }

   // Carries the base values of the custom attributes over to the new player on respawn or dimension change
   @EventBusSubscriber
   private class Utils {
      @SubscribeEvent
      public static void persistAttributes(PlayerEvent.Clone event) {
         // The original is the player instance being replaced, for example after death or on
         // leaving the End; its attribute instances are still readable here.
         Player oldP = event.getOriginal();
         Player newP = event.getEntity();
         // Only base values are copied; attribute modifiers on the old player are not carried over
         // by this method.
         newP.getAttribute(HEIGHT.getDelegate()).setBaseValue(oldP.getAttribute(HEIGHT.getDelegate()).getBaseValue());
         newP.getAttribute(AP.getDelegate()).setBaseValue(oldP.getAttribute(AP.getDelegate()).getBaseValue());
         newP.getAttribute(AD.getDelegate()).setBaseValue(oldP.getAttribute(AD.getDelegate()).getBaseValue());
         newP.getAttribute(AH.getDelegate()).setBaseValue(oldP.getAttribute(AH.getDelegate()).getBaseValue());
         newP.getAttribute(CR.getDelegate()).setBaseValue(oldP.getAttribute(CR.getDelegate()).getBaseValue());
         newP.getAttribute(WIDTH.getDelegate()).setBaseValue(oldP.getAttribute(WIDTH.getDelegate()).getBaseValue());
         newP.getAttribute(DEFENSE.getDelegate()).setBaseValue(oldP.getAttribute(DEFENSE.getDelegate()).getBaseValue());
         newP.getAttribute(MININGSPEED.getDelegate()).setBaseValue(oldP.getAttribute(MININGSPEED.getDelegate()).getBaseValue());
         newP.getAttribute(FALLSPEED.getDelegate()).setBaseValue(oldP.getAttribute(FALLSPEED.getDelegate()).getBaseValue());
         newP.getAttribute(JUMPHEIGHT.getDelegate()).setBaseValue(oldP.getAttribute(JUMPHEIGHT.getDelegate()).getBaseValue());
         newP.getAttribute(MOTION.getDelegate()).setBaseValue(oldP.getAttribute(MOTION.getDelegate()).getBaseValue());
      }
   }
}

/*
 * Holds the mod's shared state in three places and keeps clients in step with it. Per-player
 * values live in a player attachment that is serialized with the player and copied on death,
 * map-wide values live in saved data kept on the overworld, and torii gate positions live in saved
 * data for each dimension. The server pushes these to a client as NBT on login, respawn and
 * dimension change, and whenever a syncData or syncPlayerVariables method is called. The client
 * handlers then copy the received values into a static client-side instance or into the local
 * player's attachment. Values move only by named NBT keys, so each save and its read must list the
 * same keys.
 */
package mc.sayda.creraces.network;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import mc.sayda.creraces.CreracesMod;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.common.util.INBTSerializable;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * On the mod bus, so common setup reaches init.
 */
@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class CreracesModVariables {
	/**
	 * Attachment types under the mod id; PLAYER_VARIABLES only resolves once this register is
	 * attached to the mod bus.
	 */
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, CreracesMod.MODID);
	/**
	 * Each player gets a fresh PlayerVariables on first access, and copyOnDeath carries its values
	 * to the player entity that replaces a dead one.
	 */
	public static final Supplier<AttachmentType<PlayerVariables>> PLAYER_VARIABLES = ATTACHMENT_TYPES.register("player_variables", () -> AttachmentType.serializable(() -> new PlayerVariables()).copyOnDeath().build());

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Both payloads are registered with their codecs and handlers during common setup, before
		// a world runs.
		CreracesMod.addNetworkMessage(SavedDataSyncMessage.TYPE, SavedDataSyncMessage.STREAM_CODEC, SavedDataSyncMessage::handleData);
		CreracesMod.addNetworkMessage(PlayerVariablesSyncMessage.TYPE, PlayerVariablesSyncMessage.STREAM_CODEC, PlayerVariablesSyncMessage::handleData);
	}

	/**
	 * This nested class listens on the game bus, where player events are posted.
	 */
	@EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// The pattern match limits syncing to the server, since only it sends these packets.
			if (event.getEntity() instanceof ServerPlayer player) {
				player.getData(PLAYER_VARIABLES).syncPlayerVariables(event.getEntity());
				syncSavedData(player);
			}
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			if (event.getEntity() instanceof ServerPlayer player) {
				// The client's player entity is replaced on respawn, so the kept values are sent
				// again.
				player.getData(PLAYER_VARIABLES).syncPlayerVariables(event.getEntity());
				syncSavedData(player);
			}
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (event.getEntity() instanceof ServerPlayer player) {
				// World variables differ per dimension, so the new dimension's gates are sent; map
				// variables are resent as well.
				player.getData(PLAYER_VARIABLES).syncPlayerVariables(event.getEntity());
				syncSavedData(player);
			}
		}

		private static void syncSavedData(ServerPlayer player) {
			// Type 0 marks map variables and 1 marks world variables; the decoder and handler use
			// the same numbers to pick which class to fill.
			PacketDistributor.sendToPlayer(player, new SavedDataSyncMessage(0, MapVariables.get(player.level())));
			PacketDistributor.sendToPlayer(player, new SavedDataSyncMessage(1, WorldVariables.get(player.level())));
		}
	}

	/**
	 * Saved data stored separately in each dimension.
	 */
	public static class WorldVariables extends SavedData {
		/**
		 * Name of the data entry in the dimension's data storage.
		 */
		public static final String DATA_NAME = "creraces_worldvars";
		/**
		 * Saved as a list of compounds, each holding x, y and z doubles.
		 */
		public List<Vec3> ToriiGates = new ArrayList<>();

		/**
		 * Loader handed to the saved-data factory: builds an empty instance and fills it from the
		 * stored tag.
		 */
		public static WorldVariables load(CompoundTag tag, HolderLookup.Provider lookupProvider) {
			WorldVariables data = new WorldVariables();
			data.read(tag, lookupProvider);
			return data;
		}

		public void read(CompoundTag nbt, HolderLookup.Provider lookupProvider) {
			// Clearing first makes read replace the list rather than append, which matters for the
			// client copy that is read into again on every sync.
			ToriiGates.clear();
			// 10 is the compound tag type; a missing key yields an empty list, so a fresh tag
			// gives no gates.
			for (Tag tag : nbt.getList("ToriiGates", 10)) {
				CompoundTag gate = (CompoundTag) tag;
				ToriiGates.add(new Vec3(gate.getDouble("x"), gate.getDouble("y"), gate.getDouble("z")));
			}
		}

		@Override
		public CompoundTag save(CompoundTag nbt, HolderLookup.Provider lookupProvider) {
			// Example: one gate at (1.5, 64, -3) saves as ToriiGates: [{x: 1.5, y: 64.0, z:
			// -3.0}].
			ListTag gates = new ListTag();
			for (Vec3 v : ToriiGates) {
				CompoundTag gate = new CompoundTag();
				gate.putDouble("x", v.x());
				gate.putDouble("y", v.y());
				gate.putDouble("z", v.z());
				gates.add(gate);
			}
			nbt.put("ToriiGates", gates);
			return nbt;
		}

		public void syncData(LevelAccessor world) {
			// Marks the data for saving, then sends it only to players in this dimension, since
			// each dimension keeps its own gates.
			this.setDirty();
			// On a client level only the dirty flag is set and nothing is sent.
			if (world instanceof ServerLevel level)
				PacketDistributor.sendToPlayersInDimension(level, new SavedDataSyncMessage(1, this));
		}

		/**
		 * Client copy that the sync handler overwrites and get returns on any non-server level;
		 * one copy serves every dimension, holding whatever the server last sent.
		 */
		static WorldVariables clientSide = new WorldVariables();

		public static WorldVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level) {
				// Loads this dimension's saved data, or creates an empty one the first time it is
				// asked for.
				return level.getDataStorage().computeIfAbsent(new SavedData.Factory<>(WorldVariables::new, WorldVariables::load), DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	/**
	 * Map-wide values, kept once for the whole server.
	 */
	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "creraces_mapvars";
		public double Race1 = 0;
		public double Race2 = 0;
		public double Race3 = 0;
		public double Race4 = 0;
		public double Race5 = 0;
		public double Race6 = 0;
		public double Race7 = 0;
		public double Race8 = 0;
		public double Race9 = 0;
		public double Race10 = 0;
		public double Race11 = 0;
		public double Race12 = 0;
		public double Race13 = 0;
		public double Race14 = 0;
		public double Race15 = 0;
		public double Race16 = 0;
		public double Race17 = 0;
		public double Race18 = 0;
		public double Race19 = 0;
		public double Race20 = 0;
		public double TotalPockets = 0;
		public double WorldState = 0;
		public double ratdenX = 0;
		public double ratdenY = 0;
		public double ratdenZ = 0;
		/**
		 * True only in a freshly built instance; read sets it to false when the key is missing,
		 * since getBoolean then yields false.
		 */
		public boolean AllowA1 = true;
		public boolean AllowA2 = true;
		public boolean UseCustomRaces = false;
		/**
		 * Empty until set; getString also yields empty for a missing key.
		 */
		public String RatKing = "";

		public static MapVariables load(CompoundTag tag, HolderLookup.Provider lookupProvider) {
			MapVariables data = new MapVariables();
			data.read(tag, lookupProvider);
			return data;
		}

		public void read(CompoundTag nbt, HolderLookup.Provider lookupProvider) {
			// Missing keys read as 0, false or empty, so a tag lacking some keys still loads.
			Race1 = nbt.getDouble("Race1");
			Race2 = nbt.getDouble("Race2");
			Race3 = nbt.getDouble("Race3");
			Race4 = nbt.getDouble("Race4");
			Race5 = nbt.getDouble("Race5");
			Race6 = nbt.getDouble("Race6");
			Race7 = nbt.getDouble("Race7");
			Race8 = nbt.getDouble("Race8");
			Race9 = nbt.getDouble("Race9");
			Race10 = nbt.getDouble("Race10");
			Race11 = nbt.getDouble("Race11");
			Race12 = nbt.getDouble("Race12");
			Race13 = nbt.getDouble("Race13");
			Race14 = nbt.getDouble("Race14");
			Race15 = nbt.getDouble("Race15");
			Race16 = nbt.getDouble("Race16");
			Race17 = nbt.getDouble("Race17");
			Race18 = nbt.getDouble("Race18");
			Race19 = nbt.getDouble("Race19");
			Race20 = nbt.getDouble("Race20");
			TotalPockets = nbt.getDouble("TotalPockets");
			WorldState = nbt.getDouble("WorldState");
			ratdenX = nbt.getDouble("ratdenX");
			ratdenY = nbt.getDouble("ratdenY");
			ratdenZ = nbt.getDouble("ratdenZ");
			AllowA1 = nbt.getBoolean("AllowA1");
			AllowA2 = nbt.getBoolean("AllowA2");
			UseCustomRaces = nbt.getBoolean("UseCustomRaces");
			RatKing = nbt.getString("RatKing");
		}

		@Override
		public CompoundTag save(CompoundTag nbt, HolderLookup.Provider lookupProvider) {
			// Keys here must match those in read one for one, or the value is lost on reload and
			// on every sync.
			nbt.putDouble("Race1", Race1);
			nbt.putDouble("Race2", Race2);
			nbt.putDouble("Race3", Race3);
			nbt.putDouble("Race4", Race4);
			nbt.putDouble("Race5", Race5);
			nbt.putDouble("Race6", Race6);
			nbt.putDouble("Race7", Race7);
			nbt.putDouble("Race8", Race8);
			nbt.putDouble("Race9", Race9);
			nbt.putDouble("Race10", Race10);
			nbt.putDouble("Race11", Race11);
			nbt.putDouble("Race12", Race12);
			nbt.putDouble("Race13", Race13);
			nbt.putDouble("Race14", Race14);
			nbt.putDouble("Race15", Race15);
			nbt.putDouble("Race16", Race16);
			nbt.putDouble("Race17", Race17);
			nbt.putDouble("Race18", Race18);
			nbt.putDouble("Race19", Race19);
			nbt.putDouble("Race20", Race20);
			nbt.putDouble("TotalPockets", TotalPockets);
			nbt.putDouble("WorldState", WorldState);
			nbt.putDouble("ratdenX", ratdenX);
			nbt.putDouble("ratdenY", ratdenY);
			nbt.putDouble("ratdenZ", ratdenZ);
			nbt.putBoolean("AllowA1", AllowA1);
			nbt.putBoolean("AllowA2", AllowA2);
			nbt.putBoolean("UseCustomRaces", UseCustomRaces);
			nbt.putString("RatKing", RatKing);
			return nbt;
		}

		public void syncData(LevelAccessor world) {
			// Marks for saving, then sends to all players on the server, since these values are
			// shared by every dimension.
			this.setDirty();
			// On a client level only the dirty flag changes and nothing is sent.
			if (world instanceof Level && !world.isClientSide())
				PacketDistributor.sendToAllPlayers(new SavedDataSyncMessage(0, this));
		}

		/**
		 * Client copy filled by the sync handler; get returns it on any level that is not
		 * server-side.
		 */
		static MapVariables clientSide = new MapVariables();

		public static MapVariables get(LevelAccessor world) {
			// Any server-side accessor is sent to the overworld's storage, so a call from the
			// nether returns the same object as one from the overworld.
			if (world instanceof ServerLevelAccessor serverLevelAcc) {
				return serverLevelAcc.getLevel().getServer().getLevel(Level.OVERWORLD).getDataStorage().computeIfAbsent(new SavedData.Factory<>(MapVariables::new, MapVariables::load), DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	/**
	 * dataType 0 means MapVariables and any other value means WorldVariables, in the decoder and
	 * the handler alike.
	 */
	public record SavedDataSyncMessage(int dataType, SavedData data) implements CustomPacketPayload {
		public static final Type<SavedDataSyncMessage> TYPE = new Type<>(new ResourceLocation(CreracesMod.MODID, "saved_data_sync"));
		public static final StreamCodec<RegistryFriendlyByteBuf, SavedDataSyncMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, SavedDataSyncMessage message) -> {
			buffer.writeInt(message.dataType);
			if (message.data != null)
				buffer.writeNbt(message.data.save(new CompoundTag(), null));
		}, (RegistryFriendlyByteBuf buffer) -> {
			int dataType = buffer.readInt();
			CompoundTag nbt = buffer.readNbt();
			SavedData data = null;
			if (nbt != null) {
				// The decoder builds a new object of the matching class and fills it from the tag.
				data = dataType == 0 ? new MapVariables() : new WorldVariables();
				if (data instanceof MapVariables mapVariables)
					mapVariables.read(nbt, null);
				else if (data instanceof WorldVariables worldVariables)
					worldVariables.read(nbt, null);
			}
			return new SavedDataSyncMessage(dataType, data);
		});

		@Override
		public Type<SavedDataSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(final SavedDataSyncMessage message, final IPayloadContext context) {
			// Acts only on packets travelling to the client that carry data.
			if (context.flow().isClientbound() && message.data != null) {
				// enqueueWork runs the copy on the main thread, not the network thread, so it does
				// not overlap game code reading these fields.
				context.enqueueWork(() -> {
					if (message.dataType == 0)
						MapVariables.clientSide.read(message.data.save(new CompoundTag(), null), null);
					else
						WorldVariables.clientSide.read(message.data.save(new CompoundTag(), null), null);
				});
			}
		}
	}

	/**
	 * Per-player values held in the attachment; each field needs the same key in serializeNBT and
	 * deserializeNBT to survive saving and syncing.
	 */
	public static class PlayerVariables implements INBTSerializable<CompoundTag> {
		public double A1CD = 0;
		public double A2CD = 0;
		public boolean AbilitySwitching = false;
		public double AD = 0;
		public double AH = 0;
		public double AP = 0;
		public boolean ButtonPos = false;
		public double Coins = 0;
		public double CR = 0;
		public double dx = 0;
		public double dy = 0;
		public double dz = 0;
		public double Energy = 0;
		public double Faction = 0;
		public double Grit = 0;
		public boolean HasChoosenRace = false;
		public boolean HasPocket = false;
		public boolean HumanCheck = false;
		public double InGUI = 0;
		public double IsRace = 0;
		public double IsRace2 = 0;
		public double ItemStacks = 0;
		public double Karma = 0;
		public double Mana = 0;
		public double numNumpad = 0;
		public double PassiveCooldown = 0;
		public double PassiveStacks = 0;
		public double PCD = 0;
		public double PocketSize = 0;
		public double px = 0;
		public double py = 0;
		public double pz = 0;
		public double RaceAbilityKeep = 0;
		public double RaceAbilityToggle = 0;
		public double RaceRanking = 0;
		public String RaceString = "";
		public double RaceStyle = 0;
		public String raceTeam = "";
		public boolean RaceUpdate = false;
		public double Rage = 0;
		public double ResourceBar = 0;
		/**
		 * Defaults to true for a new player, but a tag without the key reads back false.
		 */
		public boolean ShowCDOverlay = true;
		public boolean ShowRaceOverlay = true;
		public boolean showSecretNumpad = false;
		public double Size = 0;
		public double Skill1Level = 0;
		public double Skill2Level = 0;
		public double Skill3Level = 0;
		public double Skill4Level = 0;
		public double SkillPoints = 0;
		public double SkillSelect = 0;
		public double Soul = 0;
		public double TempValue1 = 0;
		public double TempValue2 = 0;
		public double TempValue3 = 0;
		public double TempValue4 = 0;
		public boolean Trail = false;
		public double TrailState = 0;
		public double UltimateCooldown = 0;
		public double UltimateCooldown2 = 0;
		public boolean UseHints = false;

		@Override
		public CompoundTag serializeNBT(HolderLookup.Provider lookupProvider) {
			CompoundTag nbt = new CompoundTag();
			// Keys, not their order, link a field to its saved value, so this order need not
			// follow the field list.
			nbt.putDouble("A1CD", A1CD);
			nbt.putDouble("A2CD", A2CD);
			nbt.putBoolean("AbilitySwitching", AbilitySwitching);
			nbt.putDouble("AD", AD);
			nbt.putDouble("AH", AH);
			nbt.putDouble("AP", AP);
			nbt.putBoolean("ButtonPos", ButtonPos);
			nbt.putDouble("Coins", Coins);
			nbt.putDouble("CR", CR);
			nbt.putDouble("dx", dx);
			nbt.putDouble("dy", dy);
			nbt.putDouble("dz", dz);
			nbt.putDouble("Energy", Energy);
			nbt.putDouble("Faction", Faction);
			nbt.putDouble("Grit", Grit);
			nbt.putBoolean("HasChoosenRace", HasChoosenRace);
			nbt.putBoolean("HasPocket", HasPocket);
			nbt.putBoolean("HumanCheck", HumanCheck);
			nbt.putDouble("InGUI", InGUI);
			nbt.putDouble("IsRace", IsRace);
			nbt.putDouble("IsRace2", IsRace2);
			nbt.putDouble("ItemStacks", ItemStacks);
			nbt.putDouble("Karma", Karma);
			nbt.putDouble("Mana", Mana);
			nbt.putDouble("PocketSize", PocketSize);
			nbt.putBoolean("ShowRaceOverlay", ShowRaceOverlay);
			nbt.putBoolean("UseHints", UseHints);
			nbt.putDouble("numNumpad", numNumpad);
			nbt.putDouble("PassiveCooldown", PassiveCooldown);
			nbt.putDouble("PassiveStacks", PassiveStacks);
			nbt.putDouble("PCD", PCD);
			nbt.putDouble("px", px);
			nbt.putDouble("py", py);
			nbt.putDouble("pz", pz);
			nbt.putDouble("RaceAbilityKeep", RaceAbilityKeep);
			nbt.putDouble("RaceAbilityToggle", RaceAbilityToggle);
			nbt.putDouble("RaceRanking", RaceRanking);
			nbt.putString("RaceString", RaceString);
			nbt.putDouble("RaceStyle", RaceStyle);
			nbt.putString("raceTeam", raceTeam);
			nbt.putBoolean("RaceUpdate", RaceUpdate);
			nbt.putDouble("Rage", Rage);
			nbt.putDouble("ResourceBar", ResourceBar);
			nbt.putBoolean("ShowCDOverlay", ShowCDOverlay);
			nbt.putBoolean("showSecretNumpad", showSecretNumpad);
			nbt.putDouble("Size", Size);
			nbt.putDouble("Skill1Level", Skill1Level);
			nbt.putDouble("Skill2Level", Skill2Level);
			nbt.putDouble("Skill3Level", Skill3Level);
			nbt.putDouble("Skill4Level", Skill4Level);
			nbt.putDouble("SkillPoints", SkillPoints);
			nbt.putDouble("SkillSelect", SkillSelect);
			nbt.putDouble("Soul", Soul);
			nbt.putDouble("TempValue1", TempValue1);
			nbt.putDouble("TempValue2", TempValue2);
			nbt.putDouble("TempValue3", TempValue3);
			nbt.putDouble("TempValue4", TempValue4);
			nbt.putBoolean("Trail", Trail);
			nbt.putDouble("TrailState", TrailState);
			nbt.putDouble("UltimateCooldown", UltimateCooldown);
			nbt.putDouble("UltimateCooldown2", UltimateCooldown2);
			return nbt;
		}

		@Override
		public void deserializeNBT(HolderLookup.Provider lookupProvider, CompoundTag nbt) {
			// Missing keys read as 0, false or an empty string.
			A1CD = nbt.getDouble("A1CD");
			A2CD = nbt.getDouble("A2CD");
			AbilitySwitching = nbt.getBoolean("AbilitySwitching");
			AD = nbt.getDouble("AD");
			AH = nbt.getDouble("AH");
			AP = nbt.getDouble("AP");
			ButtonPos = nbt.getBoolean("ButtonPos");
			Coins = nbt.getDouble("Coins");
			CR = nbt.getDouble("CR");
			dx = nbt.getDouble("dx");
			dy = nbt.getDouble("dy");
			dz = nbt.getDouble("dz");
			Energy = nbt.getDouble("Energy");
			Faction = nbt.getDouble("Faction");
			Grit = nbt.getDouble("Grit");
			HasChoosenRace = nbt.getBoolean("HasChoosenRace");
			HasPocket = nbt.getBoolean("HasPocket");
			HumanCheck = nbt.getBoolean("HumanCheck");
			InGUI = nbt.getDouble("InGUI");
			IsRace = nbt.getDouble("IsRace");
			IsRace2 = nbt.getDouble("IsRace2");
			ItemStacks = nbt.getDouble("ItemStacks");
			Karma = nbt.getDouble("Karma");
			Mana = nbt.getDouble("Mana");
			PocketSize = nbt.getDouble("PocketSize");
			ShowRaceOverlay = nbt.getBoolean("ShowRaceOverlay");
			UseHints = nbt.getBoolean("UseHints");
			numNumpad = nbt.getDouble("numNumpad");
			PassiveCooldown = nbt.getDouble("PassiveCooldown");
			PassiveStacks = nbt.getDouble("PassiveStacks");
			PCD = nbt.getDouble("PCD");
			px = nbt.getDouble("px");
			py = nbt.getDouble("py");
			pz = nbt.getDouble("pz");
			RaceAbilityKeep = nbt.getDouble("RaceAbilityKeep");
			RaceAbilityToggle = nbt.getDouble("RaceAbilityToggle");
			RaceRanking = nbt.getDouble("RaceRanking");
			RaceString = nbt.getString("RaceString");
			RaceStyle = nbt.getDouble("RaceStyle");
			raceTeam = nbt.getString("raceTeam");
			RaceUpdate = nbt.getBoolean("RaceUpdate");
			Rage = nbt.getDouble("Rage");
			ResourceBar = nbt.getDouble("ResourceBar");
			ShowCDOverlay = nbt.getBoolean("ShowCDOverlay");
			showSecretNumpad = nbt.getBoolean("showSecretNumpad");
			Size = nbt.getDouble("Size");
			Skill1Level = nbt.getDouble("Skill1Level");
			Skill2Level = nbt.getDouble("Skill2Level");
			Skill3Level = nbt.getDouble("Skill3Level");
			Skill4Level = nbt.getDouble("Skill4Level");
			SkillPoints = nbt.getDouble("SkillPoints");
			SkillSelect = nbt.getDouble("SkillSelect");
			Soul = nbt.getDouble("Soul");
			TempValue1 = nbt.getDouble("TempValue1");
			TempValue2 = nbt.getDouble("TempValue2");
			TempValue3 = nbt.getDouble("TempValue3");
			TempValue4 = nbt.getDouble("TempValue4");
			Trail = nbt.getBoolean("Trail");
			TrailState = nbt.getDouble("TrailState");
			UltimateCooldown = nbt.getDouble("UltimateCooldown");
			UltimateCooldown2 = nbt.getDouble("UltimateCooldown2");
		}

		/**
		 * Sends only from the server; called on any other entity it does nothing.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				PacketDistributor.sendToPlayer(serverPlayer, new PlayerVariablesSyncMessage(this));
		}
	}

	/**
	 * Carries a whole PlayerVariables as one NBT compound.
	 */
	public record PlayerVariablesSyncMessage(PlayerVariables data) implements CustomPacketPayload {
		public static final Type<PlayerVariablesSyncMessage> TYPE = new Type<>(new ResourceLocation(CreracesMod.MODID, "player_variables_sync"));
		/**
		 * Passes a null registry lookup, which these serialize methods never read.
		 */
		public static final StreamCodec<RegistryFriendlyByteBuf, PlayerVariablesSyncMessage> STREAM_CODEC = StreamCodec.of((RegistryFriendlyByteBuf buffer, PlayerVariablesSyncMessage message) -> buffer.writeNbt(message.data().serializeNBT(null)), (RegistryFriendlyByteBuf buffer) -> {
			// Decoding builds a new PlayerVariables and fills it from the received tag.
			PlayerVariablesSyncMessage message = new PlayerVariablesSyncMessage(new PlayerVariables());
			message.data.deserializeNBT(null, buffer.readNbt());
			return message;
		});

		@Override
		public Type<PlayerVariablesSyncMessage> type() {
			return TYPE;
		}

		public static void handleData(final PlayerVariablesSyncMessage message, final IPayloadContext context) {
			// Acts only on packets to the client that carry data.
			if (context.flow().isClientbound() && message.data != null) {
				// On the main thread, the received values are copied into the local player's
				// existing attachment through NBT, so the game keeps holding the same object.
				context.enqueueWork(() -> context.player().getData(PLAYER_VARIABLES).deserializeNBT(null, message.data.serializeNBT(null))).exceptionally(e -> {
					// If the copy throws, the client drops the connection and gives the
					// exception's message as the reason.
					context.connection().disconnect(net.minecraft.network.chat.Component.literal(e.getMessage()));
					return null;
				});
			}
		}
	}
}

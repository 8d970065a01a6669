// Stand-in for NeoForge's API: FMLJavaModLoadingContext, plain, for the stand-in host.
package net.neoforged.fml.javafmlmod;

import net.neoforged.bus.api.IEventBus;

public class FMLJavaModLoadingContext {
	private static final FMLJavaModLoadingContext INSTANCE = new FMLJavaModLoadingContext();
	public IEventBus modEventBus;

	public static FMLJavaModLoadingContext get() {
		return INSTANCE;
	}

	public IEventBus getModEventBus() {
		return modEventBus;
	}
}

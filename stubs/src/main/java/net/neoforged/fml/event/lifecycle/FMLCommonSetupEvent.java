// Stand-in for NeoForge's API: FMLCommonSetupEvent, plain, for the stand-in host.
package net.neoforged.fml.event.lifecycle;

public class FMLCommonSetupEvent extends ParallelDispatchEvent {
}

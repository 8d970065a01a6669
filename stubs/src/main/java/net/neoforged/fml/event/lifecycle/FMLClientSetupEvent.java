// Stand-in for NeoForge's API: FMLClientSetupEvent, plain, for the stand-in host.
package net.neoforged.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
}

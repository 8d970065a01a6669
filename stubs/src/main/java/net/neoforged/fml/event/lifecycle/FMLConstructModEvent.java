// Stand-in for NeoForge's API: FMLConstructModEvent, plain, for the stand-in host.
package net.neoforged.fml.event.lifecycle;

public class FMLConstructModEvent extends ParallelDispatchEvent {
}

// Stand-in for NeoForge's API: IModBusEvent, plain, for the stand-in host.
package net.neoforged.fml.event;

public interface IModBusEvent {
}

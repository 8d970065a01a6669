// Stand-in for NeoForge's API: ICapabilityProvider, plain, for the stand-in host.
package net.neoforged.neoforge.capabilities;

@FunctionalInterface
public interface ICapabilityProvider<O, C, T> {
	T getCapability(O object, C context);
}

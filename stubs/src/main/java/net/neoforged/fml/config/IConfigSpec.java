// Stand-in for NeoForge's API: IConfigSpec, plain, for the stand-in host.
package net.neoforged.fml.config;

public interface IConfigSpec {
}

// Stand-in for Mojang's API: DynamicOps, plain, for the stand-in host (the only format is Gson JSON, JsonOps).
package com.mojang.serialization;

/**
 * Empty here; DataFixerUpper's DynamicOps has many methods.
 */
public interface DynamicOps<T> {
}

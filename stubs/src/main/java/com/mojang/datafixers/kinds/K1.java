// Stand-in for Mojang's API: K1 (DataFixerUpper type-constructor marker), plain, for the stand-in host.
package com.mojang.datafixers.kinds;

public interface K1 {
}

// Stand-in for Mojang's API: App (DataFixerUpper boxed type application), plain, for the stand-in host.
package com.mojang.datafixers.kinds;

public interface App<F extends K1, A> {
}

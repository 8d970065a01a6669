// Stand-in for Mojang's API: VertexConsumer, plain (no drawing), for the stand-in host.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}

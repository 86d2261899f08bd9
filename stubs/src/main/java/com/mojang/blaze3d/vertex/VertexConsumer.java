// Stand-in for Minecraft 1.21.1 Blaze3D (not the real game): only what the mod calls; draws nothing.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}

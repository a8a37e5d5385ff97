// Stand-in for Minecraft 1.16.5 (host, not rebuilt): a vertex sink for drawing; the stand-in draws nothing.
package com.mojang.blaze3d.vertex;

public interface IVertexBuilder {
}

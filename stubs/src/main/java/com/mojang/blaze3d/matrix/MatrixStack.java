// Stand-in for Minecraft 1.16.5 (host, not rebuilt): the render transform stack; the stand-in draws nothing.
package com.mojang.blaze3d.matrix;

public class MatrixStack {
}

// Stand-in for Mojang's DataFixerUpper (host library, not rebuilt): a named serializer; the stand-in never serializes.
package com.mojang.serialization;

public interface Codec<A> {
}

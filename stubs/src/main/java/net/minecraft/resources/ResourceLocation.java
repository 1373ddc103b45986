// Stand-in host (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String m_135815_) {
    public static ResourceLocation fromNamespaceAndPath(String namespace, String path) {
        return new ResourceLocation(namespace, path);
    }

    /** "ns:path", or "minecraft:path" without a namespace. */
    public static ResourceLocation parse(String id) {
        int colon = id.indexOf(':');
        return colon < 0 ? new ResourceLocation("minecraft", id) : new ResourceLocation(id.substring(0, colon), id.substring(colon + 1));
    }

    public String toString() { return namespace + ":" + m_135815_; }
}

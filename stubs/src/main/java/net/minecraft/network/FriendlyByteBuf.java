// Stand-in host (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.network;

import io.netty.buffer.*;
import java.io.*;
import java.nio.charset.StandardCharsets;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;

public class FriendlyByteBuf {
    private final ByteBuf source;

    public FriendlyByteBuf(ByteBuf source) { this.source = source; }
    public ByteBuf writeLong(long value) { return source.writeLong(value); }
    public long readLong() { return source.readLong(); }
    public FriendlyByteBuf m_130064_(BlockPos pos) { source.writeLong(pos.m_121878_()); return this; }

    public FriendlyByteBuf m_130130_(int value) {
        for (; (value & ~0x7F) != 0; value >>>= 7) source.writeByte(value & 0x7F | 0x80);
        source.writeByte(value);
        return this;
    }

    public int m_130242_() {
        int value = 0;
        for (int shift = 0; shift < 35; shift += 7) {
            byte b = source.readByte();
            value |= (b & 0x7F) << shift;
            if (b >= 0) return value;
        }
        throw new IllegalStateException("VarInt too big");
    }

    public FriendlyByteBuf m_130089_(int[] array) {
        m_130130_(array.length);
        for (int value : array) m_130130_(value);
        return this;
    }

    public int[] m_130116_(int maxLength) {
        int[] array = new int[m_130242_()];
        if (array.length > maxLength) throw new IllegalStateException("VarIntArray longer than " + maxLength);
        for (int i = 0; i < array.length; i++) array[i] = m_130242_();
        return array;
    }

    public FriendlyByteBuf m_130085_(ResourceLocation id) {
        byte[] bytes = id.toString().getBytes(StandardCharsets.UTF_8);
        m_130130_(bytes.length).source.writeBytes(bytes);
        return this;
    }

    public ResourceLocation m_130281_() {
        // The game caps this string at 32767 characters; here any length is read.
        byte[] bytes = new byte[m_130242_()];
        source.readBytes(bytes);
        return ResourceLocation.parse(new String(bytes, StandardCharsets.UTF_8));
    }

    /** Tags go as serialized bytes; null is allowed, as in the game. */
    public FriendlyByteBuf m_130079_(CompoundTag tag) {
        // The game writes its binary tag format, null as one zero byte; this stub writes Java
        // serialization, which the game cannot read.
        try (ObjectOutputStream out = new ObjectOutputStream(new ByteBufOutputStream(source))) {
            out.writeObject(tag);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    public CompoundTag m_130260_() {
        try (ObjectInputStream in = new ObjectInputStream(new ByteBufInputStream(source))) {
            return (CompoundTag) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}

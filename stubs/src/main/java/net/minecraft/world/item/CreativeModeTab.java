// Stand-in host (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    private Component title;
    private DisplayItemsGenerator generator;

    public static Builder builder() { return new Builder(); }
    public Component m_40786_() { return title; }

    public List<ItemStack> buildContents() {
        List<ItemStack> items = new ArrayList<>();
        generator.m_257865_(new ItemDisplayParameters(), items::add);
        return items;
    }

    public static class Builder {
        private final CreativeModeTab tab = new CreativeModeTab();

        public Builder m_257941_(Component title) { tab.title = title; return this; }
        /**
         * The icon is dropped, while the game's builder keeps it for the tab.
         */
        public Builder m_257737_(Supplier<ItemStack> icon) { return this; }
        public Builder m_257501_(DisplayItemsGenerator generator) { tab.generator = generator; return this; }
        public CreativeModeTab m_257652_() { return tab; }
    }

    /**
     * This holds nothing; the game's parameters carry the enabled features, operator rights and
     * registry lookups.
     */
    public record ItemDisplayParameters() {}

    public interface DisplayItemsGenerator {
        void m_257865_(ItemDisplayParameters parameters, Output output);
    }

    public interface Output {
        void accept(ItemStack stack);
        default void m_246326_(ItemLike item) { accept(new ItemStack(item)); }
    }
}

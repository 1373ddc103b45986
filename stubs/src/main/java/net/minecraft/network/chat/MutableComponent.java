// Stand-in host (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.network.chat;

import com.google.gson.*;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

/** Literal text, or a key shown as the mod's en_us.json gives it (the key itself if absent). */
public record MutableComponent(String text, boolean translatable) implements Component {
    private static final Map<String, String> LANGUAGE = new HashMap<>();

    static {
        InputStream in = MutableComponent.class.getResourceAsStream("/assets/draftingtabledesign/lang/en_us.json");
        if (in != null) JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject()
                .entrySet().forEach(entry -> LANGUAGE.put(entry.getKey(), entry.getValue().getAsString()));
    }

    public String getString() { return translatable ? LANGUAGE.getOrDefault(text, text) : text; }
}

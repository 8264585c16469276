// Stands in for Fabric Loader's launcher: runs the mod's entry points, then prints what the mod registered.
package net.fabricmc.loader;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.BlockColorRegistry;
import net.minecraft.client.core.registries.BuiltInClientRegistries;
import net.minecraft.core.registries.BuiltInRegistries;

public final class Knot {
    public static void main(String[] args) throws Exception {
        launch();
        print("blocks", BuiltInRegistries.BLOCK.entries().keySet());
        print("items", BuiltInRegistries.ITEM.entries().keySet());
        print("entity types", BuiltInRegistries.ENTITY_TYPE.entries().keySet());
        BuiltInRegistries.BLOCK_ENTITY_TYPE.entries().forEach((id, type) -> System.out.println("block entity type " + id + " over "
                + BuiltInRegistries.BLOCK.entries().values().stream().filter(b -> type.isValid(b.defaultBlockState())).count() + " blocks"));
        BuiltInRegistries.CREATIVE_MODE_TAB.entries().forEach((id, tab) -> print("creative tab " + id + " '" + tab.getDisplayName().key() + "'",
                tab.getDisplayItems().stream().map(stack -> BuiltInRegistries.ITEM.getKey(stack.getItem())).toList()));
        print("entity renderers", BuiltInClientRegistries.ENTITY_RENDERER.entries().keySet());
        print("tinted blocks", BuiltInRegistries.BLOCK.entries().entrySet().stream()
                .filter(e -> BlockColorRegistry.get(e.getValue()) != null).map(e -> e.getKey()).toList());
    }

    public static void launch() throws Exception {
        try (Reader in = new InputStreamReader(Knot.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            JsonObject entrypoints = JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("entrypoints");
            for (Object main : create(entrypoints, "main")) ((ModInitializer) main).onInitialize();
            // Client entry points run on every launch here; Fabric Loader runs them only on the
            // physical client.
            for (Object client : create(entrypoints, "client")) ((ClientModInitializer) client).onInitializeClient();
        }
    }

    private static List<Object> create(JsonObject entrypoints, String kind) throws Exception {
        List<Object> created = new ArrayList<>();
        if (!entrypoints.has(kind)) return created;
        for (JsonElement name : entrypoints.getAsJsonArray(kind)) {
            // Entries must be plain class names built by their no-argument constructor; Fabric
            // Loader also allows object entries naming an adapter, which getAsString here cannot
            // read.
            created.add(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance());
        }
        return created;
    }

    private static void print(String what, Collection<?> ids) {
        System.out.println(what + " (" + ids.size() + "):");
        ids.forEach(id -> System.out.println("  " + id));
    }
}

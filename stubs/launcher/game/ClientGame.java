// Part of the stand-in for the game's launcher and NeoForge's loader (neither is available here),
// loaded through the transforming class loader. It plays the host's part: it makes the game
// instance, constructs the client mod and posts client setup on its mod bus, opens the mod's
// config screen as the mods list does, and sets option comments as OPAC does.
package launcher.game;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import fr.ixmerex.opactooltipsfr.opactooltipsfrClient;
import net.minecraft.client.Minecraft;
import net.minecraft.client.User;
import net.minecraft.client.gui.screens.Screen;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import xaero.pac.common.server.player.config.PlayerConfigOptionSpec;

public class ClientGame {
    public static void run(String modId, String username, Path comments) throws IOException {
        new Minecraft(new User(username));

        ModContainer container = new ModContainer(modId);
        new opactooltipsfrClient(container);
        IEventBus modBus = BusBuilder.builder().build();
        modBus.register(opactooltipsfrClient.class);
        modBus.post(new FMLClientSetupEvent());

        // The mods list's Config button.
        IConfigScreenFactory factory = container.getCustomExtension(IConfigScreenFactory.class).orElseThrow();
        ConfigurationScreen screen = (ConfigurationScreen) factory.createScreen(container, new Screen("Mods"));
        System.out.println("[mods list] ConfigurationScreen opened for " + screen.mod.getModId()
                + ", returns to " + screen.parent.title);

        // OPAC building its options: one comment per entry, entries separated by a line "---".
        List<String> entry = new ArrayList<>();
        for (String line : Files.readAllLines(comments)) {
            if (!line.equals("---")) {
                entry.add(line);
                continue;
            }
            setComment(String.join("\n", entry));
            entry.clear();
        }
        if (!entry.isEmpty()) setComment(String.join("\n", entry));
    }

    private static void setComment(String comment) {
        System.out.println("[OPAC] " + new PlayerConfigOptionSpec.Builder().setComment(comment).getComment());
    }
}

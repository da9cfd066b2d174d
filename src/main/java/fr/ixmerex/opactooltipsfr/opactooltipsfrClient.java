package fr.ixmerex.opactooltipsfr;

import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

// This class will not load on dedicated servers. Accessing client side code from here is safe.
@Mod(value = "opac_tooltips_fr", dist = Dist.CLIENT)
// You can use SubscribeEvent and let the Event Bus discover methods to call
@EventBusSubscriber(modid = "opac_tooltips_fr", value = Dist.CLIENT)
public class opactooltipsfrClient {
    public opactooltipsfrClient(ModContainer container) {
        // Allows NeoForge to create a config screen for this mod's configs.
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }

    /**
     * Must stay static: the class-level subscriber registers the class itself, and no instance
     * exists.
     */
    @SubscribeEvent
    static void onClientSetup(FMLClientSetupEvent event) {
        opactooltipsfr.LOGGER.info("HELLO FROM CLIENT SETUP");
        // Runs on the client only, so the game instance and its user are available here. The
        // account name is logged at every launch.
        opactooltipsfr.LOGGER.info("MINECRAFT NAME >> {}", Minecraft.getInstance().getUser().getName());
    }
}

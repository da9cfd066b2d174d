// Stand-in for the game's launcher and NeoForge's loader (neither is available here). It reads the
// mod's neoforge.mods.toml, applies the mixin configs it names with the real Mixin runtime, and
// starts the in-game part (launcher.game.ClientGame) through the transforming class loader.
// Usage: Launcher --username NAME COMMENTS_FILE
package launcher;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.List;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.service.MixinService;

public class Launcher {
    /** Mixin allows one transformer per process, so the game's class loader is made once. */
    private static ClassLoader game;

    public static void main(String[] args) throws Exception {
        String username = null;
        Path comments = null;
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--username") && i + 1 < args.length) username = args[++i];
            else comments = Path.of(args[i]);
        }
        if (username == null || comments == null) {
            throw new IllegalArgumentException("usage: Launcher --username NAME COMMENTS_FILE");
        }

        Config mods;
        try (InputStream in = Launcher.class.getClassLoader().getResourceAsStream("META-INF/neoforge.mods.toml")) {
            if (in == null) throw new IllegalStateException("no META-INF/neoforge.mods.toml: no mod to load");
            mods = new TomlParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8));
        }
        String modId = mods.<List<Config>>get("mods").get(0).get("modId");
        List<String> mixinConfigs = mods.<List<Config>>getOrElse("mixins", List.of()).stream()
                .map(mixin -> mixin.<String>get("config")).toList();

        Class.forName("launcher.game.ClientGame", true, boot(mixinConfigs))
                .getMethod("run", String.class, String.class, Path.class)
                .invoke(null, modId, username, comments);
    }

    private static synchronized ClassLoader boot(List<String> mixinConfigs) {
        if (game == null) {
            MixinBootstrap.init();
            mixinConfigs.forEach(Mixins::addConfiguration);
            MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
            LauncherMixinService service = (LauncherMixinService) MixinService.getService();
            service.gotoDefaultPhase();
            game = new TransformingClassLoader(service.createTransformer(), Launcher.class.getClassLoader());
        }
        return game;
    }
}

package fr.ixmerex.opactooltipsfr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;

import launcher.Launcher;
import org.junit.jupiter.api.Test;

/** Each job of the mod, started the way the game does it, through the stand-in launcher. */
class ClientLaunchTest {
    private static final String KNOWN = "When not empty, used as the name for your claimed chunks.";

    @Test
    void knownOpacCommentIsStoredInFrench() throws Exception {
        assertTrue(launch("Steve", KNOWN + "\n---\n")
                .contains("[OPAC] Si non vide, sert de nom pour tes chunks claim.\n"));
    }

    @Test
    void unknownOpacCommentIsStoredUnchangedAndDumpedOnce() throws Exception {
        String unknown = "No entry for " + UUID.randomUUID();
        String out = launch("Steve", unknown + "\n---\n" + unknown + "\n---\n");
        assertEquals(3, out.split("\\[OPAC] " + unknown + "\n", -1).length);
        assertEquals(2, Files.readString(Path.of("opac_missing_comments.txt")).split(unknown + "\n---\n", -1).length);
    }

    @Test
    void clientSetupLogsTheUsername() throws Exception {
        String out = launch("Alex", KNOWN);
        assertTrue(out.contains("HELLO FROM CLIENT SETUP"));
        assertTrue(out.contains("MINECRAFT NAME >> Alex\n"));
    }

    @Test
    void configButtonOpensTheModsConfigurationScreen() throws Exception {
        assertTrue(launch("Steve", KNOWN)
                .contains("[mods list] ConfigurationScreen opened for opac_tooltips_fr, returns to Mods\n"));
    }

    /** Runs the launcher on the given comments file content and returns what it printed. */
    private static String launch(String username, String comments) throws Exception {
        Path file = Files.createTempFile("comments", ".txt");
        Files.writeString(file, comments);
        PrintStream out = System.out;
        PrintStream err = System.err;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        PrintStream capture = new PrintStream(buffer, true, StandardCharsets.UTF_8);
        System.setOut(capture);
        System.setErr(capture);
        try {
            Launcher.main(new String[] {"--username", username, file.toString()});
        } finally {
            System.setOut(out);
            System.setErr(err);
            Files.delete(file);
        }
        return buffer.toString(StandardCharsets.UTF_8).replace(System.lineSeparator(), "\n");
    }
}

package fr.ixmerex.opactooltipsfr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;

import org.junit.jupiter.api.Test;

class OpacCommentTranslatorTest {
    // Surefire runs in target/, so this is where the translator appends.
    private static final Path DUMP = Path.of("opac_missing_comments.txt");

    @Test
    void knownTextWithCrlfBreaksComesBackInFrench() {
        assertEquals("Quand activé, les chunks que tu as marqués pour le forceload sont effectivement forceload.\n"
                        + "Si la limite de forceload a changé et que tu as plus de chunks marqués que la nouvelle limite, certains ne seront pas forceload. Dé-marque des chunks jusqu’à revenir sous la limite pour garantir que tous les chunks marqués soient forceload.",
                OpacCommentTranslator.translate("When enabled, the chunks you have marked for forceloading are forceloaded.\r\n"
                        + "If the forceload limit has changed and you have more chunks marked than the new limit, then some of the chunks won't be forceloaded. Unmark any chunks until you are within the limit to ensure that all marked chunks are forceloaded."));
    }

    @Test
    void unknownTextComesBackAsGivenAndIsReportedOnce() throws IOException {
        String id = UUID.randomUUID().toString();
        String unknown = "Not translated " + id + "\r\nsecond line";
        String out = captureOut(() -> {
            assertEquals(unknown, OpacCommentTranslator.translate(unknown));
            assertEquals(unknown, OpacCommentTranslator.translate(unknown));
        });
        assertEquals("[OPAC-DUMP] Not translated " + id + "\nsecond line" + System.lineSeparator(), out);
        assertEquals(1, Files.readString(DUMP).split("Not translated " + id + "\nsecond line\n---\n", -1).length - 1);
    }

    @Test
    void nullGivesNullAndReportsNothing() throws IOException {
        long before = Files.exists(DUMP) ? Files.size(DUMP) : 0;
        assertEquals("", captureOut(() -> assertNull(OpacCommentTranslator.translate(null))));
        assertEquals(before, Files.exists(DUMP) ? Files.size(DUMP) : 0);
    }

    private static String captureOut(Runnable action) {
        PrintStream original = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true, StandardCharsets.UTF_8));
        try {
            action.run();
        } finally {
            System.setOut(original);
        }
        return buffer.toString(StandardCharsets.UTF_8);
    }
}

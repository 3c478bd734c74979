/*
 * Robolectric-run tests that check the Variables tables agree with one another and with the app's
 * resources. The tests pair video titles with YouTube IDs, give each class label a loadable folder
 * icon, and match every class's English and Vietnamese lines with a raw sound. The shared
 * Resources field resolves the ids stored in the tables.
 */
package info.ixretix.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.res.Resources;
import java.io.IOException;
import java.io.InputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VariablesTest {
    /**
     * Comes from Robolectric's application, so resource ids in Variables resolve to real names,
     * types and files.
     */
    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void videoTitlesPairWithTheirYoutubeIdsByPosition() {
        assertEquals(59, Variables.VIDEOS_TV.length);
        assertEquals(59, Variables.VIDEOS_YOUTUBE.length);
        // Title i must carry the number i + 1, and each ID must be eleven characters of letters,
        // digits, '_' or '-'.
        for (int i = 0; i < 59; i++) {
            assertTrue(Variables.VIDEOS_TV[i], Variables.VIDEOS_TV[i].startsWith("Crazily Speak English " + (i + 1) + " - "));
            assertTrue(Variables.VIDEOS_YOUTUBE[i], Variables.VIDEOS_YOUTUBE[i].matches("[A-Za-z0-9_-]{11}"));
        }
        assertEquals("kMdCfKNS2Ng", Variables.VIDEOS_YOUTUBE[0]);
        assertEquals("fTyjMXpsLTA", Variables.VIDEOS_YOUTUBE[58]);
    }

    @Test
    public void eachClassLabelHasAFolderIconThatLoads() {
        assertEquals(20, Variables.DAYS.length);
        assertEquals(20, Variables.ICONS.length);
        for (int k = 0; k < 20; k++) {
            // Labels run in letter order, so k = 2 must be "Class C".
            assertEquals("Class " + (char) ('A' + k), Variables.DAYS[k]);
            assertEquals("folder", resources.getResourceEntryName(Variables.ICONS[k]));
            assertNotNull(resources.getDrawable(Variables.ICONS[k], null));
        }
    }

    @Test
    public void classNumberSelectsRowsWhoseLinesMatchTheirSounds() throws IOException {
        // Expected line count per class, in class order; the last class has 16.
        int[] lines = {21, 20, 22, 21, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 20, 16};
        int[] found = new int[20];
        for (int n = 1; n <= 20; n++) {
            // Passes the class number through an Intent extra as a screen would; a missing extra
            // would default to 0 and give row -1.
            Intent intent = new Intent().putExtra(Variables.CLASS_NUMBER, n);
            int row = intent.getIntExtra(Variables.CLASS_NUMBER, 0) - 1;
            found[row] = Variables.ENGLISH[row].length;
            assertEquals(found[row], Variables.VIETNAMESE[row].length);
            assertEquals(found[row], Variables.SOUNDS[row].length);
            for (int i = 0; i < found[row]; i++) {
                assertTrue(Variables.ENGLISH[row][i].length() > 0 && Variables.VIETNAMESE[row][i].length() > 0);
                int sound = Variables.SOUNDS[row][i];
                assertEquals("raw", resources.getResourceTypeName(sound));
                assertEquals((char) ('a' + row) + String.valueOf(i + 1), resources.getResourceEntryName(sound));
                try (InputStream in = resources.openRawResource(sound)) {
                    // Each sound must start with the four-byte "RIFF" header.
                    assertArrayEquals(new byte[] {'R', 'I', 'F', 'F'}, in.readNBytes(4));
                }
            }
        }
        assertArrayEquals(lines, found);
        // Row 2 holds 22 lines, so index 21 is the last line of Class C.
        assertEquals("What’s his name?", Variables.ENGLISH[2][21]);
        // There are only 20 rows, so index 20 is out of bounds.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> Variables.SOUNDS[20].clone());
    }
}

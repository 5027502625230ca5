/*
 * Checks two disk-cache rules under Robolectric: the file name a URL maps to, and the bounds of
 * the count and size limiters.
 */
package diskcache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DiskCacheRulesTest {

    @Test
    public void cachedFileNameIsTheUrlHashWithAShortExtension() {
        HashFileNameGenerator generator = new HashFileNameGenerator();
        String mp4 = generator.generate("http://127.0.0.1/v/a.mp4");
        // The name is 32 lowercase hex digits, with the URL's short extension kept.
        assertTrue(mp4.matches("[0-9a-f]{32}\\.mp4"));
        // Five letters is past the limit, and a dot before the last slash is no extension.
        assertTrue(generator.generate("http://127.0.0.1/v/a.webpx").matches("[0-9a-f]{32}"));
        assertTrue(generator.generate("http://127.0.0.1/v.d/file").matches("[0-9a-f]{32}"));
        // The same URL must always give the same name, or a cached file would never be found
        // again.
        assertEquals(mp4, generator.generate("http://127.0.0.1/v/a.mp4"));
    }

    @Test
    public void limitersAcceptUpToTheirBoundInclusive() {
        File file = new File("x");
        // Each bound is inclusive: a count of exactly 2 passes and 3 fails.
        assertTrue(new FileCountLimiter(2).accept(file, 0, 2));
        assertFalse(new FileCountLimiter(2).accept(file, 0, 3));
        // Size works the same way: 10 bytes passes and 11 fails.
        assertTrue(new FileSizeLimiter(10).accept(file, 10, 0));
        assertFalse(new FileSizeLimiter(10).accept(file, 11, 0));
    }
}

/*
 * Tests ImageUtils' timed pause, busy-wait, image loading and opacity against the known pixels of
 * a bundled test image. The static block starts the emulator once, before any Image is created.
 */
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import javax.microedition.lcdui.Image;
import org.junit.Test;

public class ImageUtilsTest {

    final static int[] PIXELS = {0xFFFF0000, 0x8000FF00, 0x400000FF, 0x00FFFFFF};

    static {
        // Headless MicroEmulator must run before lcdui Image calls can work.
        org.microemu.app.Headless.main(new String[0]);
    }

    final static int[] pixels(Image img) {
        int w = img.getWidth(), h = img.getHeight();
        int[] pixs = new int[w * h];
        // A scanlength of w packs rows without gaps, so pixel (x, y) lands at index y*w+x.
        img.getRGB(pixs, 0, w, 0, 0, w, h);
        return pixs;
    }

    @Test
    public void pauseSleepsAndAnInterruptEndsIt() {
        long start = System.currentTimeMillis();
        ImageUtils.pause(50);
        assertTrue(System.currentTimeMillis() - start >= 50);
        // Because the interrupt flag is set first, the 5000 ms pause must end at once.
        Thread.currentThread().interrupt();
        ImageUtils.pause(5000);
        assertTrue(System.currentTimeMillis() - start < 1000);
    }

    @Test
    public void busyWaitWaitsTheTimeGiven() {
        long start = System.currentTimeMillis();
        ImageUtils.busyWait(120);
        long took = System.currentTimeMillis() - start;
        assertTrue(took >= 120 && took < 190);
    }

    @Test
    public void loadImageReadsPixelsOrLogsTheName() {
        assertArrayEquals(PIXELS, pixels(ImageUtils.loadImage("/test.png")));
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Standard output is captured so the missing file's name can be checked in what was
        // printed.
        System.setOut(new PrintStream(log));
        assertNull(ImageUtils.loadImage("/missing.png"));
        System.setOut(out);
        assertTrue(log.toString().contains("/missing.png"));
    }

    @Test
    public void applyOpacitySetsAlphaOnACopy() {
        Image img = ImageUtils.loadImage("/test.png");
        // At opacity 50 every alpha becomes 0x7F and RGB is kept, e.g. 0xFFFF0000 becomes
        // 0x7FFF0000.
        int[] half = {0x7FFF0000, 0x7F00FF00, 0x7F0000FF, 0x7FFFFFFF};
        assertArrayEquals(half, pixels(ImageUtils.applyOpacity(img, 50)));
        assertArrayEquals(PIXELS, pixels(img));
        // Out-of-range opacity is clamped: -5 gives alpha 0 and 150 gives 0xFF.
        assertEquals(0, pixels(ImageUtils.applyOpacity(img, -5))[0] >>> 24);
        assertEquals(0xFF, pixels(ImageUtils.applyOpacity(img, 150))[0] >>> 24);
    }
}

import javax.microedition.lcdui.Image;

/**
 * Example: prints the first pixel of image args[0] before and after opacity args[1].
 */
public class OpacityExample {

    public final static void main(String[] args) {
        org.microemu.app.Headless.main(new String[0]);
        Image img = ImageUtils.loadImage(args[0]);
        System.out.println(Integer.toHexString(ImageUtilsTest.pixels(img)[0]));
        img = ImageUtils.applyOpacity(img, Integer.parseInt(args[1]));
        System.out.println(Integer.toHexString(ImageUtilsTest.pixels(img)[0]));
        System.exit(0);
    }

}

import javax.microedition.lcdui.Image;

/**
 * Example: prints the first pixel of image args[0] before and after opacity args[1].
 */
public class OpacityExample {

    public final static void main(String[] args) {
        org.microemu.app.Headless.main(new String[0]);
        Image img = ImageUtils.loadImage(args[0]);
        int[] pix = new int[1];
        img.getRGB(pix, 0, 1, 0, 0, 1, 1);
        System.out.println(Integer.toHexString(pix[0]));
        ImageUtils.applyOpacity(img, Integer.parseInt(args[1])).getRGB(pix, 0, 1, 0, 0, 1, 1);
        System.out.println(Integer.toHexString(pix[0]));
        System.exit(0);
    }

}

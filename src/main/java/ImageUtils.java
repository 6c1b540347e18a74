import javax.microedition.lcdui.Image;

/**
 * Helpers for delays and image loading and alpha adjustment.
 */
public final class ImageUtils {

    /**
     * An interrupt ends the sleep early without notice.
     */
    public final static void pause(long p_Delay) {
        try {
            Thread.sleep(p_Delay);
        } catch (Exception e) {
        }
    }
    
    // Waits the given number of milliseconds, sleeping in 100 ms steps.
    public final static void busyWait(long waitMillis) {
        long startTime = System.currentTimeMillis();
        while ((System.currentTimeMillis() - startTime) < waitMillis) {
            pause(Math.min(100l, waitMillis - (System.currentTimeMillis() - startTime)));
        }
    }
    
    public final static Image loadImage(String name) {
        Image im = null;
        try {
            im = Image.createImage(name);
        } catch (Exception e) {
        	DebugLog.print("\u4ece\u6587\u4ef6\u7cfb\u7edf\u8f7d\u5165\u56fe\u7247\u51fa\u9519\uff1a"+name);
            e.printStackTrace();
        }
        // Null when loading failed; callers must check.
        return im;
    }

    
    /**
     * Returns a copy of the image with every pixel's alpha set to the given percentage.
     * @param img source image
     * @param alphaMax 0~100, clamped to that range
     * @return the new image
     */
    public final static Image applyOpacity(Image img, int alphaMax){
    	if(alphaMax < 0){
    		alphaMax = 0;
    	}
    	if( alphaMax > 100 ){
    		alphaMax = 100;
    	}
    	int w = img.getWidth(), h = img.getHeight();
    	int[] pixs = new int[w * h];
    	
    	img.getRGB(pixs, 0, w, 0, 0, w, h);
        for (int i=0; i<pixs.length; i++) {
        	// Alpha byte is 255 * alphaMax / 100 with integer division, so 50 gives 127
        	// (0x7F000000); RGB bits stay unchanged.
        	pixs[i] = (255 * alphaMax / 100 << 24) & 0xff000000 | pixs[i] & 0x00ffffff;
        }
    	
    	return Image.createRGBImage(pixs, w, h, true);
    }

}

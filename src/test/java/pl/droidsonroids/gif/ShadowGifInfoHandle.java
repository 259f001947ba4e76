package pl.droidsonroids.gif;

import android.graphics.Bitmap;

import java.awt.image.BufferedImage;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.metadata.IIOMetadataNode;
import javax.imageio.stream.MemoryCacheImageInputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * A stand-in, for the JVM, of android-gif-drawable's native part (the library pl_droidsonroids_gif, which
 * the JVM can't load): a Robolectric shadow of GifInfoHandle, registered for every run in
 * robolectric.properties. It skips the library load, decodes the GIF with the JDK's javax.imageio GIF
 * reader, and answers the native calls a GifDrawable opened from a resource makes as the native code does:
 * the handle's state is the next frame to draw (currentIndex) and the loops played (currentLoop).
 */
@Implements(value = GifInfoHandle.class, isInAndroidSdk = false)
public class ShadowGifInfoHandle {

    private static final Map<Long, Gif> GIFS = new ConcurrentHashMap<>();
    private static final AtomicLong LAST_HANDLE = new AtomicLong();

    /** One opened GIF: its frames composed on the canvas, their durations, and where playing stands. */
    private static final class Gif {
        int width;
        int height;
        int loopCount = 1;
        final List<int[]> frames = new ArrayList<>();
        final List<Integer> durations = new ArrayList<>();
        int currentIndex;
        int currentLoop;
        long nextStartTime;
        long lastFrameRemainder = -1;
    }

    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected static long openFd(FileDescriptor fd, long offset) throws GifIOException {
        try {
            FileInputStream in = new FileInputStream(fd); // not closed: the caller closes its descriptor
            in.getChannel().position(offset);
            long handle = LAST_HANDLE.incrementAndGet();
            GIFS.put(handle, decode(in));
            return handle;
        } catch (GifIOException e) {
            throw e;
        } catch (IOException | RuntimeException e) { // the JDK's reader refuses the data
            throw GifIOException.fromCode(GifError.IMAGE_DEFECT.errorCode);
        }
    }

    private static Gif decode(InputStream in) throws IOException {
        MemoryCacheImageInputStream stream = new MemoryCacheImageInputStream(in);
        byte[] header = new byte[6];
        stream.mark();
        stream.readFully(header);
        stream.reset();
        if (!new String(header, StandardCharsets.ISO_8859_1).matches("GIF8[79]a")) {
            throw GifIOException.fromCode(GifError.NOT_GIF_FILE.errorCode);
        }
        ImageReader reader = ImageIO.getImageReadersByFormatName("gif").next();
        reader.setInput(stream, false, false);
        Gif gif = new Gif();
        IIOMetadataNode screen = child((IIOMetadataNode) reader.getStreamMetadata()
                .getAsTree("javax_imageio_gif_stream_1.0"), "LogicalScreenDescriptor");
        gif.width = Integer.parseInt(screen.getAttribute("logicalScreenWidth"));
        gif.height = Integer.parseInt(screen.getAttribute("logicalScreenHeight"));
        int count = reader.getNumImages(true);
        if (count == 0) {
            throw GifIOException.fromCode(GifError.NO_FRAMES.errorCode);
        }
        int[] canvas = new int[gif.width * gif.height];
        for (int i = 0; i < count; i++) {
            IIOMetadataNode image = (IIOMetadataNode) reader.getImageMetadata(i).getAsTree("javax_imageio_gif_image_1.0");
            IIOMetadataNode place = child(image, "ImageDescriptor");
            int left = Integer.parseInt(place.getAttribute("imageLeftPosition"));
            int top = Integer.parseInt(place.getAttribute("imageTopPosition"));
            IIOMetadataNode control = child(image, "GraphicControlExtension");
            int delay = control == null ? 0 : Integer.parseInt(control.getAttribute("delayTime"));
            String disposal = control == null ? "none" : control.getAttribute("disposalMethod");
            gif.durations.add(delay > 1 ? delay * 10 : 100); // as the native code: 100 ms if none or too short
            IIOMetadataNode apps = child(image, "ApplicationExtensions");
            for (int j = 0; apps != null && j < apps.getLength(); j++) {
                IIOMetadataNode app = (IIOMetadataNode) apps.item(j);
                byte[] data = (byte[]) app.getUserObject();
                if ("NETSCAPE".equals(app.getAttribute("applicationID")) && data.length >= 3 && data[0] == 1) {
                    gif.loopCount = (data[1] & 0xFF) | (data[2] & 0xFF) << 8;
                }
            }

            int[] before = canvas.clone();
            BufferedImage frame = reader.read(i);
            for (int y = 0; y < frame.getHeight() && top + y < gif.height; y++) {
                for (int x = 0; x < frame.getWidth() && left + x < gif.width; x++) {
                    int argb = frame.getRGB(x, y);
                    if (argb >>> 24 != 0) {
                        canvas[(top + y) * gif.width + left + x] = argb;
                    }
                }
            }
            gif.frames.add(canvas.clone());
            if ("restoreToPrevious".equals(disposal)) {
                canvas = before;
            } else if ("restoreToBackgroundColor".equals(disposal)) {
                for (int y = top; y < Math.min(top + frame.getHeight(), gif.height); y++) {
                    Arrays.fill(canvas, y * gif.width + left, y * gif.width + Math.min(left + frame.getWidth(), gif.width), 0);
                }
            }
        }
        return gif;
    }

    private static IIOMetadataNode child(IIOMetadataNode node, String name) {
        for (int i = 0; i < node.getLength(); i++) {
            if (node.item(i).getNodeName().equals(name)) {
                return (IIOMetadataNode) node.item(i);
            }
        }
        return null;
    }

    /** Draws the next frame; answers the time until the one after it, or -1 once the last loop ends. */
    @Implementation
    protected static long renderFrame(long handle, Bitmap bitmap) {
        Gif gif = GIFS.get(handle);
        if (gif == null) {
            return -1;
        }
        bitmap.setPixels(gif.frames.get(gif.currentIndex), 0, gif.width, 0, 0, gif.width, gif.height);
        long duration = gif.durations.get(gif.currentIndex);
        if (++gif.currentIndex >= gif.frames.size()) {
            if (gif.loopCount == 0 || gif.currentLoop + 1 < gif.loopCount) {
                if (gif.loopCount > 0) {
                    gif.currentLoop++;
                }
                gif.currentIndex = 0;
            } else {
                gif.currentLoop++;
                gif.currentIndex--;
                return -1;
            }
        }
        gif.nextStartTime = System.currentTimeMillis() + duration;
        return duration;
    }

    @Implementation
    protected static void free(long handle) {
        GIFS.remove(handle);
    }

    @Implementation
    protected static boolean reset(long handle) {
        Gif gif = GIFS.get(handle);
        if (gif == null) {
            return false;
        }
        gif.currentIndex = 0;
        gif.currentLoop = 0;
        gif.nextStartTime = 0;
        gif.lastFrameRemainder = -1;
        return true;
    }

    /** Keeps the time left of the frame shown when the animation stops (the view hidden), for a restart. */
    @Implementation
    protected static void saveRemainder(long handle) {
        Gif gif = GIFS.get(handle);
        if (gif != null && gif.lastFrameRemainder == -1 && gif.frames.size() > 1) {
            gif.lastFrameRemainder = Math.max(0, gif.nextStartTime - System.currentTimeMillis());
        }
    }

    /** The time left saved by saveRemainder, or -1 if none or the last loop has ended. */
    @Implementation
    protected static long restoreRemainder(long handle) {
        Gif gif = GIFS.get(handle);
        if (gif == null || gif.lastFrameRemainder == -1 || gif.frames.size() == 1
                || gif.loopCount > 0 && gif.currentLoop == gif.loopCount) {
            return -1;
        }
        long remainder = gif.lastFrameRemainder;
        gif.nextStartTime = System.currentTimeMillis() + remainder;
        gif.lastFrameRemainder = -1;
        return remainder;
    }

    @Implementation
    protected static int getLoopCount(long handle) {
        return GIFS.containsKey(handle) ? GIFS.get(handle).loopCount : 0;
    }

    @Implementation
    protected static int getCurrentLoop(long handle) {
        return GIFS.containsKey(handle) ? GIFS.get(handle).currentLoop : 0;
    }

    @Implementation
    protected static int getCurrentFrameIndex(long handle) {
        return GIFS.containsKey(handle) ? GIFS.get(handle).currentIndex : -1;
    }

    @Implementation
    protected static boolean isAnimationCompleted(long handle) {
        Gif gif = GIFS.get(handle);
        return gif != null && gif.loopCount != 0 && gif.currentLoop == gif.loopCount;
    }

    @Implementation
    protected static boolean isOpaque(long handle) {
        return false; // as the native code, unless options set it (setOptions, which this path never calls)
    }

    @Implementation
    protected static int getWidth(long handle) {
        return GIFS.containsKey(handle) ? GIFS.get(handle).width : 0;
    }

    @Implementation
    protected static int getHeight(long handle) {
        return GIFS.containsKey(handle) ? GIFS.get(handle).height : 0;
    }

    @Implementation
    protected static int getNumberOfFrames(long handle) {
        return GIFS.containsKey(handle) ? GIFS.get(handle).frames.size() : 0;
    }
}

/* Stand-in for the host application's API: written from what this project calls, not the host's own code. */
package org.eobjects.datacleaner.util;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.net.URL;

import javax.swing.ImageIcon;

/**
 * Loads icons from the class path. A missing image gives a blank (transparent) icon.
 */
public final class ImageManager {

    private static final int DEFAULT_SIZE = 16;

    private static final ImageManager INSTANCE = new ImageManager();

    public static ImageManager getInstance() {
        return INSTANCE;
    }

    private ImageManager() {
    }

    public ImageIcon getImageIcon(String path) {
        return getImageIcon(path, -1, null);
    }

    public ImageIcon getImageIcon(String path, int size) {
        return getImageIcon(path, size, null);
    }

    public ImageIcon getImageIcon(String path, ClassLoader classLoader) {
        return getImageIcon(path, -1, classLoader);
    }

    /**
     * @param size the width and height of the icon, or a negative number to keep the image's own size
     */
    public ImageIcon getImageIcon(String path, int size, ClassLoader classLoader) {
        final URL url = findResource(path, classLoader);
        if (url != null) {
            final ImageIcon icon = new ImageIcon(url);
            if (icon.getIconWidth() > 0 && icon.getIconHeight() > 0) {
                if (size < 0 || (icon.getIconWidth() == size && icon.getIconHeight() == size)) {
                    return icon;
                }
                return new ImageIcon(icon.getImage().getScaledInstance(size, size, Image.SCALE_SMOOTH));
            }
        }
        final int blankSize = size < 0 ? DEFAULT_SIZE : size;
        return new ImageIcon(new BufferedImage(blankSize, blankSize, BufferedImage.TYPE_INT_ARGB));
    }

    private URL findResource(String path, ClassLoader classLoader) {
        if (classLoader != null) {
            return classLoader.getResource(path);
        }
        final ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
        if (contextClassLoader != null) {
            final URL url = contextClassLoader.getResource(path);
            if (url != null) {
                return url;
            }
        }
        return ImageManager.class.getClassLoader().getResource(path);
    }
}

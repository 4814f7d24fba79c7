/* Stand-in for libGDX (see README): only what the game calls, written from its callers. */
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.files.FileHandle;

import java.io.IOException;
import java.util.Iterator;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

/** Nothing is uploaded to a GPU: the image's size is read from its file. */
public class Texture {
    private final int width, height;

    public Texture(FileHandle file) {
        try (ImageInputStream in = ImageIO.createImageInputStream(file.read())) {
            Iterator<ImageReader> readers = ImageIO.getImageReaders(in);
            if (!readers.hasNext())
                throw new RuntimeException("Not an image: " + file.path());
            ImageReader reader = readers.next();
            reader.setInput(in);
            width = reader.getWidth(0);
            height = reader.getHeight(0);
            reader.dispose();
        } catch (IOException e) {
            throw new RuntimeException("Couldn't read " + file.path(), e);
        }
    }

    /** Nothing was uploaded, so there is nothing to free. */
    public void dispose() {
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}

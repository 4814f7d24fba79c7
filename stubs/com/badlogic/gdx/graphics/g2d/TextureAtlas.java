/* Stand-in for libGDX (see README): only what the game calls, written from its callers. */
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads a text pack file: a blank line, a page image name and its "key: value" lines, then each
 * region's name followed by its indented "key: value" lines (xy and size are used).
 */
public class TextureAtlas {
    private final Map<String, TextureRegion> regions = new HashMap<String, TextureRegion>();

    public TextureAtlas(FileHandle packFile) {
        String folder = packFile.path().substring(0, packFile.path().lastIndexOf('/') + 1);
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(packFile.read(), StandardCharsets.UTF_8))) {
            Texture page = null;
            String region = null;
            int x = 0, y = 0;
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                line = line.trim();
                if (line.isEmpty()) {
                    // A blank line starts a new page.
                    page = null;
                    region = null;
                } else if (!line.contains(":")) {
                    if (page == null)
                        page = new Texture(new FileHandle(folder + line));
                    else
                        region = line;
                } else if (region != null) {
                    String[] entry = line.split(":", 2);
                    String[] values = entry[1].split(",");
                    if (entry[0].equals("xy")) {
                        x = Integer.parseInt(values[0].trim());
                        y = Integer.parseInt(values[1].trim());
                    } else if (entry[0].equals("size")) {
                        int width = Integer.parseInt(values[0].trim());
                        regions.putIfAbsent(region, new TextureRegion(page, x, y, width, Integer.parseInt(values[1].trim())));
                    }
                }
            }
        } catch (IOException e) {
            throw new RuntimeException("Couldn't read " + packFile.path(), e);
        }
    }

    /** A new sprite on every call, or null for a name the atlas lacks. */
    public Sprite createSprite(String name) {
        TextureRegion region = regions.get(name);
        return region == null ? null : new Sprite(region);
    }

    public void dispose() {
    }
}

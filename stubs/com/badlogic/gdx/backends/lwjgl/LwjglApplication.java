/* Stand-in for libGDX (see README): only what the game calls, written from its callers. */
package com.badlogic.gdx.backends.lwjgl;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * No window: renders about 60 frames a second and takes the pointer from standard input, one
 * event a line ("down X Y", "drag X Y", "up X Y" in window pixels, origin top-left), handed to
 * the input processor between frames. The end of input pauses, disposes and returns.
 */
public class LwjglApplication {
    private static final String END = new String("end of input");

    public LwjglApplication(ApplicationListener listener, String title, int width, int height, boolean useGL20) {
        Gdx.app = new Application();
        Gdx.graphics = new Graphics(width, height);
        Gdx.input = new Input();
        Gdx.files = new Files();
        Gdx.audio = new Audio();
        BlockingQueue<String> events = new LinkedBlockingQueue<String>();
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in))) {
                for (String line = in.readLine(); line != null; line = in.readLine())
                    events.add(line);
            } catch (IOException e) {
                e.printStackTrace();
            }
            events.add(END);
        });
        reader.setDaemon(true);
        reader.start();

        listener.create();
        long last = System.nanoTime();
        while (true) {
            long now = System.nanoTime();
            Gdx.graphics.deltaTime = (now - last) / 1e9f;
            last = now;
            listener.render();
            for (String event = events.poll(); event != null; event = events.poll()) {
                if (event == END) {
                    listener.pause();
                    listener.dispose();
                    return;
                }
                if (!event.trim().isEmpty())
                    handle(event.trim().split("\\s+"));
            }
            try {
                Thread.sleep(16);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private static void handle(String[] event) {
        InputProcessor processor = Gdx.input.getInputProcessor();
        if (event.length != 3 || processor == null) {
            System.err.println("Ignored: " + String.join(" ", event));
            return;
        }
        int x = Integer.parseInt(event[1]), y = Integer.parseInt(event[2]);
        switch (event[0]) {
            case "down":
                processor.touchDown(x, y, 0, 0);
                break;
            case "drag":
                processor.touchDragged(x, y, 0);
                break;
            case "up":
                processor.touchUp(x, y, 0, 0);
                break;
            default:
                System.err.println("Ignored: " + String.join(" ", event));
        }
    }
}

package ar.com.zenvidor.engine;

import java.util.Random;

/**
 * Numeros al azar para el juego.
 */
public class Rnd {
    private static final Random random = new Random();

    /**
     * Both ends are included: GetInt(0, 6) gives any of 0 to 6.
     */
    public static int GetInt(int min, int max) {
        return min + random.nextInt(max - min + 1);
    }

    public static float GetFloat(float min, float max) {
        return min + random.nextFloat() * (max - min);
    }

    public static boolean GetBinary() {
        return random.nextBoolean();
    }
}

/*
 * Holds a mutable 2-D float vector. The static helpers for distance, normalization, difference and
 * signed angle leave their inputs unchanged and return new vectors or numbers, while add and set
 * change this vector and return it so calls can be chained.
 */
package com.evnonex.picspace;

public class Vector2D {

    private float x;
    private float y;

    /**
     * Starts at (0, 0), which getNormalized also returns for a zero-length input.
     */
    public Vector2D() {
    }
    
    public Vector2D(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public Vector2D(Vector2D input) {
        x = input.x;
        y = input.y;
    }

    public static float getDistance(Vector2D Vector2D1, Vector2D Vector2D2) {
        return subtract(Vector2D1, Vector2D2).getLength();
    }

    /**
     * A zero length gives (0, 0) instead of a division by zero; for example, (3, 4) has length 5
     * and becomes (0.6, 0.8).
     */
    public static Vector2D getNormalized(Vector2D Vector2D) {
        float length = Vector2D.getLength();
        return length == 0.0f ? new Vector2D() : new Vector2D(Vector2D.x / length, Vector2D.y / length);
    }

    /**
     * The result is the second vector's atan2 angle minus the first's, in radians and not wrapped,
     * so it lies in (-2π, 2π); for example, (1, 0) to (0, 1) gives π/2, and the reverse gives
     * -π/2.
     */
    public static float getSignedAngleBetween(Vector2D Vector2D1, Vector2D Vector2D2) {
        Vector2D1 = getNormalized(Vector2D1);
        Vector2D2 = getNormalized(Vector2D2);
        float angle = (float)(Math.atan2(Vector2D2.y, Vector2D2.x) - Math.atan2(Vector2D1.y, Vector2D1.x));
        return angle;
    }

    public static Vector2D subtract(Vector2D Vector2D1, Vector2D Vector2D2) {
        return new Vector2D(Vector2D1.x - Vector2D2.x, Vector2D1.y - Vector2D2.y);
    }

    /**
     * Changes this vector in place, unlike subtract.
     */
    public Vector2D add(Vector2D Vector2D) {
        x += Vector2D.getX();
        y += Vector2D.getY();
        return this;
    }

    public float getLength() {
        return (float) Math.sqrt(x * x + y * y);
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public Vector2D set(float x, float y) {
        this.x = x;
        this.y = y;
        return this;
    }

    public Vector2D set(Vector2D Vector2D) {
        x = Vector2D.getX();
        y = Vector2D.getY();
        return this;
    }

    @Override
    public String toString() {
        return String.format("(%.4f, %.4f)", x, y);
    }
}

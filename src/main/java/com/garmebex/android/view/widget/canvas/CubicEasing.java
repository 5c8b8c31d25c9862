/*
 * Cubic easing curves: start is the initial value, end is the amount added to it, and time runs
 * from 0 to duration. For example, easeIn at half the duration returns start plus end/8.
 */
package com.garmebex.android.view.widget.canvas;

public final class CubicEasing
{
    public static float easeIn(float time, float start, float end, float duration)
    {
        return end * (time /= duration) * time * time + start;
    }

    public static float easeOut(float time, float start, float end, float duration)
    {
        return end * ((time = time / duration - 1) * time * time + 1) + start;
    }

    public static float easeInOut(float time, float start, float end, float duration)
    {
        if ((time /= duration / 2) < 1)
            return end / 2 * time * time * time + start;
        return end / 2 * ((time -= 2) * time * time + 2) + start;
    }

}

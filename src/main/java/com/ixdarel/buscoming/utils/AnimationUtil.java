/*
 * Runs one-shot 500 ms view animations: a translation, a rotation about the view's centre, and a
 * delayed fade. Each call builds a new animation and starts it on the given view at once.
 */
package com.ixdarel.buscoming.utils;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;

public class AnimationUtil{
    public static void move(View view, float startX, float endX, float startY, float endY) {
        TranslateAnimation ta = new TranslateAnimation(startX, endX,startY,endY);
        // Keeps the view drawn at its end offset, but only the drawing moves and the layout
        // position and touch area stay where they were.
        ta.setFillAfter(true);
        ta.setDuration(500);

        view.setAnimation(ta);
        view.startAnimation(ta);
    }

    public static void rote(View view, float fromDegrees, float toDegrees) {
        RotateAnimation rm = new RotateAnimation(fromDegrees,toDegrees,
                Animation.RELATIVE_TO_SELF,0.5f,
                Animation.RELATIVE_TO_SELF,0.5f);


        rm.setDuration(500);
        rm.setFillAfter(true);

        view.setAnimation(rm);
        view.startAnimation(rm);
    }

    public static void fade(View view, float startAlph, float endAlph) {
        AlphaAnimation aa = new AlphaAnimation(startAlph,endAlph);
        aa.setDuration(500);
        // With no fill-after, the view returns to its own alpha when the fade ends, 1000 ms after
        // the call.
        aa.setStartOffset(500);

        view.setAnimation(aa);
        view.startAnimation(aa);
    }

}

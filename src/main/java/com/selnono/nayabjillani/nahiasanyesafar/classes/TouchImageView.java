/*
 * An ImageView whose picture pinch-zooms: a ScaleGestureDetector reads every touch, and each scale
 * step multiplies the shared matrix around the fingers' focus point, so zoom builds up across
 * gestures.
 */
package com.selnono.nayabjillani.nahiasanyesafar.classes;

import android.content.Context;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class TouchImageView extends ImageView {

    Matrix matrix = new Matrix();
    ScaleGestureDetector scaleDetector;

    public TouchImageView(Context context) {
        super(context);
        // The MATRIX scale type makes the view draw with the matrix set by setImageMatrix.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                setImageMatrix(matrix);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // Returning true keeps the gesture's later events coming after ACTION_DOWN.
        return true;
    }
}

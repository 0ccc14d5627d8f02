/*
 * Lets the user drag, pinch-zoom and two-finger rotate an image view by editing one matrix on each
 * touch event. The matrix is copied when the first or second finger lands. Each move rebuilds the
 * current matrix from that copy, so drag and zoom changes do not pile up across move events. The
 * mode field decides which gesture a move applies, and every event ends by setting the current
 * matrix on the view.
 */
package app.ixvetec.ui;

import android.app.Activity;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public final class ZoomableImageActivity extends Activity implements View.OnTouchListener {
    public PointF midPoint;
    /**
     * Holds both fingers' positions from when the second finger landed. Only its null check is
     * used: null blocks rotation after a lift.
     */
    public float[] lastEvent = null;
    /**
     * Finger spacing when the second finger landed; zoom scales by the current spacing divided by
     * this value.
     */
    public float oldDist = 1.0f;
    public final Matrix matrix = new Matrix();
    public final Matrix savedMatrix = new Matrix();
    public float oldRotation = 0.0f;
    // 0 = none, 1 = drag, 2 = zoom/rotate
    public int mode = 0;
    public final PointF startPoint = new PointF();

    public ZoomableImageActivity() {
        this.midPoint = new PointF();
    }

    /**
     * Angle in degrees of the line from pointer 1 to pointer 0, from -180 to 180; the event must
     * have two pointers.
     */
    public static float getRotationAngle(MotionEvent event) {
        return (float) Math.toDegrees(Math.atan2(event.getY(0) - event.getY(1), event.getX(0) - event.getX(1)));
    }

    /**
     * Straight-line distance between the first two pointers; for example, offsets of 3 and 4 give
     * 5.
     */
    public static float getPointerDistance(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt((y * y) + (x * x));
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        ImageView view = (ImageView) v;
        // The mask drops the pointer index bits and leaves the kind of action.
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        Matrix matrix = this.savedMatrix;
        PointF point = this.startPoint;
        Matrix matrix2 = this.matrix;
        PointF point2 = this.midPoint;
        if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
                if (action != MotionEvent.ACTION_MOVE) {
                    if (action == MotionEvent.ACTION_POINTER_DOWN) {
                        float pointerDistance = getPointerDistance(event);
                        this.oldDist = pointerDistance;
                        // A spacing of 10 px or less leaves the mode unchanged, so fingers that
                        // close together do not start a zoom.
                        if (pointerDistance > 10.0f) {
                            matrix.set(matrix2);
                            point2.set((event.getX(0) + event.getX(1)) / 2.0f, (event.getY(0) + event.getY(1)) / 2.0f);
                            this.mode = 2;
                        }
                        float[] fArr = new float[4];
                        this.lastEvent = fArr;
                        fArr[0] = event.getX(0);
                        this.lastEvent[1] = event.getX(1);
                        this.lastEvent[2] = event.getY(0);
                        this.lastEvent[3] = event.getY(1);
                        this.oldRotation = getRotationAngle(event);
                    } else if (action == MotionEvent.ACTION_POINTER_UP) {
                        this.mode = 0;
                        this.lastEvent = null;
                    }
                } else {
                    int i = this.mode;
                    if (i == 1) {
                        matrix2.set(matrix);
                        // The translation is the finger's offset from where it first went down,
                        // applied to the saved matrix.
                        matrix2.postTranslate(event.getX() - point.x, event.getY() - point.y);
                    } else if (i == 2) {
                        float pointerDistance2 = getPointerDistance(event);
                        if (pointerDistance2 > 10.0f) {
                            matrix2.set(matrix);
                            // Example: fingers 100 px apart at the start and 150 px apart now give
                            // a scale of 1.5 about the midpoint.
                            float f = pointerDistance2 / this.oldDist;
                            matrix2.postScale(f, f, point2.x, point2.y);
                        }
                        if (this.lastEvent != null && event.getPointerCount() == 2) {
                            float rotationAngle = getRotationAngle(event) - this.oldRotation;
                            // Rotate around the view centre mapped through the current translation and scale
                            float[] values = new float[9];
                            matrix2.getValues(values);
                            float translateX = values[2];
                            float translateY = values[5];
                            float scale = values[0];
                            matrix2.postRotate(rotationAngle, translateX + view.getWidth() / 2 * scale, translateY + view.getHeight() / 2 * scale);
                        }
                    }
                }
            } else {
                this.mode = 0;
                this.lastEvent = null;
            }
        } else {
            matrix.set(matrix2);
            point.set(event.getX(), event.getY());
            this.mode = 1;
            this.lastEvent = null;
        }
        view.setImageMatrix(matrix2);
        // Returning true consumes the event, so later move and up events keep coming to this
        // listener.
        return true;
    }
}

/*
 * Provides a finger-drawing surface that renders strokes into an off-screen bitmap and keeps one
 * step of undo. Touch down copies the bitmap into a backup bitmap and starts a path. Moves extend
 * the path with smoothed curves, which onDraw paints over the bitmap as a live preview. Touch up
 * commits the path to the bitmap, or a filled dot if the finger barely moved. Undo, clear and
 * loading an image all work through the paired bitmap and backup canvases, and registered
 * listeners hear of stroke starts, undos and clears.
 */
package com.cytenex.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.cytenex.R;

import java.util.ArrayList;
import java.util.List;

public class DrawingView extends View {

    /**
     * Stroke in progress; onDraw previews it, and onTouchUp commits it and then resets it.
     */
    private Path path;
    private Bitmap bitmap; //this bitmap is where the drawing is rendered
    private Bitmap backupBitmap; //this bitmap is always one step behind from the drawing bitmap, so we can undo
    
    private Paint paint;
    private Paint bitmapPaint;
    private Canvas canvas;
    private Canvas backupCanvas;
    
    private int width, height; //size of the drawable area
    private float strokeWidth = 10;
    /**
     * Pen size as last passed to setPenSize, or 10 after configurePaint; it is only read back
     * through getLastStrokeInPercent.
     */
    private float lastStrokePercent = 1;
    private float lastX, lastY;
    /**
     * True from touch down until a move passes the 5 px threshold; it decides whether touch up
     * draws a dot or the path.
     */
    private boolean isDot;
    
    private ArrayList<Path> strokes = new ArrayList<Path>();
    private ArrayList<Float> widths = new ArrayList<Float>();
    
    /**
     * Kept in registration order, which is the order the notify methods call them.
     */
    private List<DrawingListener> listeners = new ArrayList<DrawingListener>(); // list of listeners
    
    
    public DrawingView(Context context) {
        super(context);
        init(null, 0);
    }
    
    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }
    
    public DrawingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }
    
    /**
     * initObjects must run before configurePaint, because configurePaint sets up the Paint that
     * initObjects creates.
     */
    private void init(AttributeSet attrs, int defStyle) {
        final TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.DrawingView, defStyle, 0);
        initExtras();
        initObjects();
        configurePaint();
        typedArray.recycle();
    }
    
    private void initExtras() {
    }
    
    
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        
        this.width = w;
        this.height = h;
        
        if (bitmap != null) { //keep the existing drawing, scaled to the new size
            bitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
            backupBitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
            
            // The canvases are rebuilt because the old ones wrap the replaced bitmaps, and drawing
            // through them would no longer reach the displayed image.
            canvas = new Canvas(bitmap);
            backupCanvas = new Canvas(backupBitmap);
            // The destination is the whole view, so the redraw keeps the drawing in place at any
            // size.
            int size = canvas.getWidth();
            backupCanvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), new Rect(0, 0, size, height), null);
            canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), new Rect(0, 0, size, height), null);
        }
        else {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            backupBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            
            canvas = new Canvas(bitmap);
            backupCanvas = new Canvas(backupBitmap);
        }
    }
    
    public float getLastStrokeInPercent() {
        return this.lastStrokePercent;
    }
    
    private void initObjects() {
        paint = new Paint();
        path = new Path();
        bitmapPaint = new Paint(Paint.DITHER_FLAG);
        
        // Placeholder 1024 by 1024 bitmaps give the canvases a target before layout; onSizeChanged
        // replaces them at the real view size.
        this.width = 1024;
        this.height = 1024;
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        backupBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        
        canvas = new Canvas(bitmap);
        backupCanvas = new Canvas(backupBitmap);
    }
    
    private void configurePaint() {
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        int size = (int) getResources().getDimension(R.dimen.drawing_view_size);
        // This is integer division: a 250 px dimension gives a width of 2, and anything under 100
        // px falls back to 1.
        this.strokeWidth = (size / 100) > 0 ? (size / 100) : 1;
        this.lastStrokePercent = 10;
        paint.setStrokeWidth(strokeWidth);
    }
    
    
    public void setPenColor(int color) {
        this.paint.setColor(color);
    }
    
    public void setPenSize(float percent) {
        float sizeInPercent = 105 - percent; //a higher percent gives a smaller divisor, so a thicker stroke
        int size = (int) getResources().getDimension(R.dimen.drawing_view_size);
        this.lastStrokePercent = percent;
        // For example, with a 500 px dimension, percent 5 gives 500 / 100 = 5 px, and percent 55
        // gives 500 / 50 = 10 px.
        this.strokeWidth = (size / sizeInPercent) > 0 ? (size / sizeInPercent) : 1;
        this.paint.setStrokeWidth(strokeWidth);
    }
    
    public void setBmp(Bitmap bmp) {
        int size = canvas.getWidth();
        // The backup is drawn too, so an undo straight after loading does not bring back what was
        // there before. The image fills the whole canvas.
        backupCanvas.drawBitmap(bmp, new Rect(0, 0, bmp.getWidth(), bmp.getHeight()), new Rect(0, 0, size, canvas.getHeight()), null);
        canvas.drawBitmap(bmp, new Rect(0, 0, bmp.getWidth(), bmp.getHeight()), new Rect(0, 0, size, canvas.getHeight()), null);
        this.postInvalidate();
    }
    
    public void clear() {
        // The drawing is kept as the backup first, so undo brings it back.
        backupCanvas.drawBitmap(bitmap, 0, 0, null);
        canvas.drawColor(Color.WHITE);
        this.postInvalidate();
        notifyClear();
    }
    
    /**
     * Swaps the drawing with its backup. The current image is copied, the backup is painted onto
     * the whitened canvas, and the copy is drawn over the backup, so a second undo draws the
     * undone image back.
     */
    public void undo() {
        if (backupBitmap != null) {
            Bitmap backup = Bitmap.createBitmap(this.bitmap);
            // The white fill comes first so that transparent areas of the backup do not let the
            // current drawing show through.
            canvas.drawColor(Color.WHITE);
            canvas.drawBitmap(backupBitmap, 0, 0, null);
            backupCanvas.drawBitmap(backup, 0, 0, null);
            path.reset();
            this.postInvalidate();
            notifyUndo();
        }
    }
    
    private boolean onTouchDown(float x, float y) {
        // The snapshot is taken before each stroke, so undo removes exactly the latest stroke or
        // dot.
        backupCanvas.drawBitmap(bitmap, 0, 0, null);
        isDot = true;
        path.moveTo(x, y);
        
        lastX = x;
        lastY = y;
        
        notifyStrokeStart();
        
        return true;
    }
    
    /**
     * Moves under 5 px on both axes are ignored and lastX/lastY stay put, so small moves add up
     * until one crosses the threshold.
     */
    private void onTouchMove(float x, float y, float newStrokeWidth) {
        float dx = Math.abs(x - lastX);
        float dy = Math.abs(y - lastY);
        if (dx >= 5 || dy >= 5) {
            // Uses the previous point as the control point and ends at the midpoint, which rounds
            // off corners; moving from (10,10) to (20,10) ends this segment at (15,10).
            path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
            lastX = x;
            lastY = y;
            isDot = false;
        }
    }
    
    private void onTouchUp(float x, float y) {
        // After a tap the path holds only its start point, so a filled circle with a diameter
        // equal to the stroke width stands in for it. Width and style are restored afterwards, so
        // later strokes are unaffected.
        if (isDot) {
            float size = paint.getStrokeWidth();
            Paint.Style st = paint.getStyle();
            paint.setStrokeWidth(1);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(x, y, size / 2, paint);
            paint.setStrokeWidth(size);
            paint.setStyle(st);
        }
        else
            canvas.drawPath(path, paint);
        
        // Resetting stops onDraw from painting the committed stroke a second time as a preview.
        path.reset();
    }
    
    @Override
    protected void onDraw(Canvas canvas) {
        // Committed strokes come from the bitmap, and the in-progress path is painted on top of
        // them.
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        canvas.drawPath(path, paint);
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        boolean handled = false;
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        float press = motionEvent.getPressure();
        
        // Only ACTION_DOWN returns true; claiming the gesture this way is what makes the view
        // receive the following move and up events.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                handled = onTouchDown(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                onTouchMove(x, y, press * 10);
                this.postInvalidate();
                this.strokeWidth = press;
                break;
            case MotionEvent.ACTION_UP:
                onTouchUp(x, y);
                this.postInvalidate();
                this.strokeWidth = press;
                break;
        }
        return handled;
    }
    
    /**
     * Returns the live bitmap the view draws into, so later strokes, clears and undos change what
     * the caller holds.
     */
    public Bitmap getCurrentBitmap() {
        return this.bitmap;
    }
    
    private void notifyUndo() {
        for (DrawingListener listener : listeners) {
            listener.onUndo();
        }
    }
    
    private void notifyClear() {
        for (DrawingListener listener : listeners) {
            listener.onClear();
        }
    }
    
    private void notifyStrokeStart() {
        for (DrawingListener listener : listeners) {
            listener.onStrokeStart();
        }
    }
    
    
    /**
     * Duplicates are found with equals, so a listener is called at most once per event.
     */
    public void addListener(DrawingListener listener) {
        if (!listeners.contains(listener))
            listeners.add(listener);
    }
    
    /**
     * Removes one matching entry; a listener that is not registered leaves the list unchanged.
     */
    public void removeListener(DrawingListener listener) {
        listeners.remove(listener);
    }
}

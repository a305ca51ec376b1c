package com.solvero.utils.load_more;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView whose letters fill with a wave of the text colour while sinking is on. maskX moves
 * the wave sideways and maskY moves the water line; Titanic animates both.
 */
public class TitanicTextView extends TextView {
    private float maskX, maskY;
    private boolean sinking;
    private BitmapShader shader;
    private final Matrix matrix = new Matrix();

    public TitanicTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaskX(float maskX) {
        this.maskX = maskX;
        invalidate();
    }

    public void setMaskY(float maskY) {
        this.maskY = maskY;
        invalidate();
    }

    public void setSinking(boolean sinking) {
        this.sinking = sinking;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (h == 0) return;
        // One wave length is twice the height: faint text above the line, full colour below.
        int waveWidth = h * 2;
        int color = getCurrentTextColor();
        Bitmap wave = Bitmap.createBitmap(waveWidth, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(wave);
        canvas.drawColor((color & 0x00FFFFFF) | 0x40000000);
        Path path = new Path();
        path.moveTo(0, h);
        for (int x = 0; x <= waveWidth; x++) {
            path.lineTo(x, h / 2f + (float) Math.sin(2 * Math.PI * x / waveWidth) * h / 10f);
        }
        path.lineTo(waveWidth, h);
        path.close();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        canvas.drawPath(path, paint);
        shader = new BitmapShader(wave, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (sinking && shader != null) {
            matrix.setTranslate(maskX, maskY);
            shader.setLocalMatrix(matrix);
            getPaint().setShader(shader);
        } else {
            getPaint().setShader(null);
        }
        super.onDraw(canvas);
    }
}

/*
 * Bitmap transformation that gives an image rounded corners and an optional border in borderColor.
 * When borderWidth is positive it first paints the border onto the source. It then copies the
 * source into a new ARGB_8888 bitmap drawn as a rounded rectangle, so pixels outside the corners
 * are left transparent.
 */
package app.widget;

import app.wrapper.BitmapTransformation;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import java.util.Locale;

public final class RoundedCornerTransform implements BitmapTransformation {
    public final int radius;
    public final int borderColor;
    public final int borderWidth;

    public RoundedCornerTransform(int radius, int borderColor, int borderWidth) {
        this.radius = radius;
        this.borderColor = borderColor;
        this.borderWidth = borderWidth;
    }

    @Override
    public final Bitmap transform(Bitmap source) {
        int borderWidth = this.borderWidth;
        int radius = this.radius;
        if (borderWidth > 0) {
            // Drawing onto source needs it to be mutable, since a Canvas cannot be created on an
            // immutable bitmap.
            Canvas canvas = new Canvas(source);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(this.borderColor);
            Path path = new Path();
            // The inverse even-odd fill paints everything outside the inset rounded rectangle,
            // leaving a border band; for a 100 by 80 image with width 4 the inner rect runs from
            // 4,4 to 96,76.
            path.setFillType(Path.FillType.INVERSE_EVEN_ODD);
            RectF rectF = new RectF((float)borderWidth, (float)borderWidth, (float)(source.getWidth() - borderWidth), (float)(source.getHeight() - borderWidth));
            float f = (float)radius;
            path.addRoundRect(rectF, f, f, Path.Direction.CW);
            canvas.drawPath(path, paint);
        }

        Bitmap bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // CLAMP repeats edge pixels if the shape reaches past the image, though here the rect
        // matches the image size.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        RectF rectF = new RectF((float) 0, (float) 0, (float)source.getWidth(), (float)source.getHeight());
        float f = (float)radius;
        canvas.drawRoundRect(rectF, f, f, paint);
        // createBitmap returns a new object here, so source is recycled and the caller must not
        // use it afterwards.
        if (source != bitmap) {
            source.recycle();
        }

        return bitmap;
    }

    @Override
    public final String key() {
        Locale US = Locale.US;
        // Radius 8, color 255 and width 2 give rounded-8-255-2; equal parameters give equal keys.
        return "rounded-" + this.radius + "-" + this.borderColor + "-" + this.borderWidth;
    }
}

// Player engine stand-in: the time bar, a bar drawn in its scrubber colour (a).
package z1;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public class e extends View {
    public int a = -1;

    public e(Context context, AttributeSet attributes) {
        super(context, attributes);
    }

    public void setScrubberColor(int color) {
        a = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(a);
    }
}

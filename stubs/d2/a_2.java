// Sign-in service stand-in: the activity (y) that launches its pending intents.
package d2;

import android.app.Activity;

public final class a_2 {
    public final Activity y;

    public a_2(Activity activity) {
        this.y = activity;
    }
}

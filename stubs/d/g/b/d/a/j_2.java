// Stand-in for the ad library's banner view: a plain coloured band that shows once loaded.
package d.g.b.d.a;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class j_2 extends TextView {
    public String unitId;

    public j_2(Context context, String unitId) {
        super(context);
        this.unitId = unitId;
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(0xFF1565C0);
        setMinHeight((int) (50 * context.getResources().getDisplayMetrics().density));
        setVisibility(GONE);
    }

    /** Loads the banner: one with a unit id shows. */
    public void a(f_2 request) {
        if (!unitId.isEmpty()) {
            setVisibility(VISIBLE);
        }
    }
}

package app.wrapper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class CustomLinearLayoutParams extends LinearLayout.LayoutParams {
    public CustomLinearLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The height is WRAP_CONTENT, so only the width has to be given.
     */
    public CustomLinearLayoutParams(int width) {
        super(width, WRAP_CONTENT);
    }

    public CustomLinearLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}

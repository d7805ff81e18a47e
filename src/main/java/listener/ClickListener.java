/*
 * Passes each click straight to the wrapped listener, which must not be null.
 */
package listener;

import android.view.View;

public class ClickListener implements View.OnClickListener {
    private final View.OnClickListener callback;

    public ClickListener(View.OnClickListener callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        callback.onClick(v);
    }
}

/*
 * Wraps the adapter library's item-child click listener of the same simple name and forwards every
 * call unchanged. The shared name is why the library type is written out in full.
 */
package listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class OnItemChildClickListener implements com.chad.library.adapter.base.listener.OnItemChildClickListener {
    private final com.chad.library.adapter.base.listener.OnItemChildClickListener callback;

    public OnItemChildClickListener(com.chad.library.adapter.base.listener.OnItemChildClickListener callback) {
        this.callback = callback;
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        callback.onItemChildClick(adapter, view, position);
    }
}

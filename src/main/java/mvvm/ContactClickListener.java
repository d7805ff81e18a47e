/*
 * Holds the view model, contact type, text view, context and dialog captured when the dialog is
 * built. On click it hands them, with the clicked view, to a static handler on BaseViewModel,
 * which does the work.
 */
package mvvm;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dalderia.aiscanner.base.BaseViewModel;

/**
 * The contact button of the customer-service dialog: QQ chat for type 1, copy otherwise.
 */
public class ContactClickListener implements View.OnClickListener {
    /**
     * Raw BaseViewModel type, so a view model over any repository type is accepted.
     */
    private final BaseViewModel viewModel;
    private final int type;
    private final TextView contentTv;
    private final Context context;
    private final Dialog dialog;

    public ContactClickListener(BaseViewModel viewModel, int type, TextView contentTv, Context context, Dialog dialog) {
        this.viewModel = viewModel;
        this.type = type;
        this.contentTv = contentTv;
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        BaseViewModel.onQqContactClick(viewModel, type, contentTv, context, dialog, v);
    }
}

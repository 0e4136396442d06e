/*
 * Builds a full-width dialog pinned to the screen bottom with three sex choices and a cancel
 * button, and maps a choice to a code for the listener.
 */
package net.duohuo.magappx.chat.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import net.duohuo.magapp.R;

/**
 * Bottom dialog that filters by sex: 0 all, 1 men, 2 women. A pick goes to the onSexChosen set
 * with setOnSexChosen; closing the dialog is left to it.
 */
public class NearByBottomDialog extends Dialog implements View.OnClickListener {
    private onSexChosen sexChosen;

    public NearByBottomDialog(Activity activity) {
        super(activity);
        Window window = getWindow();
        // Must come before setContentView, as Window.requestFeature rejects calls once content is
        // set.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.near_by_bottom_dialog);
        // No decor padding plus match-parent width lets the sheet reach both screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        for (int id : new int[]{R.id.sex_all, R.id.sex_man, R.id.sex_woman, R.id.cancel}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    public void setOnSexChosen(onSexChosen sexChosen) {
        this.sexChosen = sexChosen;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancel) {
            dismiss();
        } else if (sexChosen != null) {
            // sex_all maps to 0; a pick with no listener set does nothing and leaves the dialog
            // open.
            sexChosen.setSex(id == R.id.sex_man ? 1 : id == R.id.sex_woman ? 2 : 0);
        }
    }

    public interface onSexChosen {
        void setSex(int sex);
    }
}

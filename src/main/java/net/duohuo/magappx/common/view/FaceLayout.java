/*
 * Fills a hidden eight-column grid with the 80 faces from code point 0x1F600 to 0x1F64F. Once
 * bindContentView has given it a text field, it writes each tapped face over that field's
 * selection. show, hide and toggle switch the grid's visibility, which isShow reads back, and
 * toggle also hides the keyboard when the grid comes up. The field's touch listener reads showPost
 * on each touch, so setShowPost may be called before or after binding.
 */
package net.duohuo.magappx.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.util.IUtil;

/**
 * Panel of emoji faces, hidden until shown. A tapped face goes into the bound text field at the
 * cursor. In a post screen (setShowPost) the panel also hides when the text field is touched,
 * since the keyboard takes its place.
 */
public class FaceLayout extends GridView {
    private EditText contentView;
    private boolean showPost;

    public FaceLayout(Context context) {
        this(context, null);
    }

    public FaceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        List<String> faces = new ArrayList<String>();
        for (int codePoint = 0x1F600; codePoint <= 0x1F64F; codePoint++) {
            // Each of these code points lies above 0xFFFF, so toChars gives a surrogate pair and
            // each face is a two-char string.
            faces.add(new String(Character.toChars(codePoint)));
        }
        setNumColumns(8);
        setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, faces));
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (contentView != null) {
                    Editable text = contentView.getText();
                    // With no cursor the selection ends are -1; clamping them to 0 makes the face
                    // go in at the start of the text.
                    int start = Math.max(contentView.getSelectionStart(), 0);
                    int end = Math.max(contentView.getSelectionEnd(), 0);
                    // The ends come back in drag order, so min and max are needed for a valid
                    // range; a collapsed selection just inserts the face.
                    text.replace(Math.min(start, end), Math.max(start, end), (String) parent.getItemAtPosition(position));
                }
            }
        });
        setVisibility(GONE);
    }

    public void setShowPost(boolean showPost) {
        this.showPost = showPost;
    }

    @SuppressLint("ClickableViewAccessibility")
    public void bindContentView(EditText contentView) {
        this.contentView = contentView;
        contentView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (showPost && event.getAction() == MotionEvent.ACTION_DOWN) {
                    hide();
                }
                // Returning false lets the field still handle the touch, so the cursor moves and
                // the keyboard opens as usual.
                return false;
            }
        });
    }

    public boolean isShow() {
        return getVisibility() == VISIBLE;
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    /**
     * Hides the panel, or shows it in place of the keyboard.
     */
    public void toggle() {
        if (isShow()) {
            hide();
        } else {
            show();
            IUtil.hideSoftInput(contentView);
        }
    }
}

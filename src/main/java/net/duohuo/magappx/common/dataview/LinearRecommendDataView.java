package net.duohuo.magappx.common.dataview;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Holds the touch handling that recommended blocks share.
 */
public class LinearRecommendDataView {

    /**
     * Lets the links of a text be tapped while a tap elsewhere on the text still reaches the view
     * around it (a link movement method would take every touch).
     */
    public static class LinkMovementMethodOverride implements View.OnTouchListener {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            TextView widget = (TextView) v;
            CharSequence text = widget.getText();
            int action = event.getAction();
            if (!(text instanceof Spanned) || widget.getLayout() == null
                    || (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN)) {
                return false;
            }
            int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
            int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
            int line = widget.getLayout().getLineForVertical(y);
            int offset = widget.getLayout().getOffsetForHorizontal(line, x);
            ClickableSpan[] links = ((Spanned) text).getSpans(offset, offset, ClickableSpan.class);
            if (links.length == 0) {
                return false;
            }
            if (action == MotionEvent.ACTION_UP) {
                links[0].onClick(widget);
            }
            return true;
        }
    }
}

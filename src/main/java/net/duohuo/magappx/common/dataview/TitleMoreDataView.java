/*
 * Binds a TitleMoreItem onto a header view passed in by the caller. The more button's listener is
 * set once in the constructor and reads the current data when tapped, so a rebind needs no new
 * listener. bindView sets the visibility of the whole header, the title, the more button and the
 * divider line from the item's flags.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.TitleMoreItem;

/**
 * The header of a home-page block: its title, and a more button that opens the more link. It
 * hides when neither title nor more shows.
 */
public class TitleMoreDataView extends DataView<TitleMoreItem> {

    public TitleMoreDataView(Context context, View view) {
        super(context, view);
        view.findViewById(R.id.more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlScheme.toUrl(getContext(), getData().moreLink);
            }
        });
    }

    @Override
    public void bindView(TitleMoreItem item) {
        View root = getRootView();
        // The header hides only when both titleShow and moreShow are false.
        root.setVisibility(item.titleShow || item.moreShow ? View.VISIBLE : View.GONE);
        TextView titleV = (TextView) root.findViewById(net.duohuo.core.R.id.title);
        titleV.setText(item.title);
        // INVISIBLE rather than GONE keeps the title's space, so the more button does not shift
        // when the title is hidden.
        titleV.setVisibility(item.titleShow ? View.VISIBLE : View.INVISIBLE);
        // Even with moreShow set, an empty moreLink hides the button, so a shown button always has
        // a link to open.
        root.findViewById(R.id.more).setVisibility(item.moreShow && !TextUtils.isEmpty(item.moreLink) ? View.VISIBLE : View.GONE);
        root.findViewById(R.id.line).setVisibility(item.lineShow ? View.VISIBLE : View.GONE);
    }
}

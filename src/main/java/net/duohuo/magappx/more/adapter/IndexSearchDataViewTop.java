/*
 * Static header whose only behaviour is opening BrowseRecordsActivity when browse_record_box is
 * tapped; bindView ignores its argument, so any value, including null, can be bound.
 */
package net.duohuo.magappx.more.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;

import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.user.BrowseRecordsActivity;

public class IndexSearchDataViewTop extends DataView<Object> {

    public IndexSearchDataViewTop(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.index_search_data_view_top, null));
    }

    @Override
    public void bindView(final Object history) {

    }
    @OnClick(R.id.browse_record_box)
    public void browseRecordBoxClick(){
        // The activity is started from the view's own context.
        Intent intent = new Intent();
        intent.setClass(getContext(),BrowseRecordsActivity.class);
        getContext().startActivity(intent);
    }
}

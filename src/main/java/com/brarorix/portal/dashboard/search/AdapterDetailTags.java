/*
 * Feeds an AdapterView one row_detail_tag row per tag string. A passed-in view is reused as is,
 * and only its txtTag text is rewritten. Positions serve as item ids.
 */
package com.brarorix.portal.dashboard.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brarorix.portal.R;
import com.brarorix.portal.utility.component.view.CustomTextViewRegular;

import java.util.ArrayList;

public class AdapterDetailTags extends BaseAdapter {
    private Context context;
    private ArrayList<String> tags;

    public AdapterDetailTags(Context context, ArrayList<String> tags) {
        this.context = context;
        this.tags = tags;
    }

    @Override
    public int getCount() {
        return tags.size();
    }

    @Override
    public Object getItem(int i) {
        return tags.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Since the id is the position, it is not stable across changes to the tag list.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        String tag = tags.get(i);
        // A recycled row is reused when one is passed in; only the text set below differs between
        // rows.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.row_detail_tag, null);
        }

        // The lookup runs on each call because no view cache is kept on the row.
        CustomTextViewRegular txtTag = view.findViewById(R.id.txtTag);
        txtTag.setText(tag);

        return view;
    }
}

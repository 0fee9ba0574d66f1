/*
 * Feeds an AdapterView one row_detail_feature row per feature string. getView reuses any view it
 * is handed and only rewrites that row's txtFeature text. Item ids are the positions themselves.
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

public class AdapterDetailFeatures extends BaseAdapter {
    private Context context;
    private ArrayList<String> features;

    public AdapterDetailFeatures(Context context, ArrayList<String> features) {
        this.context = context;
        this.features = features;
    }

    @Override
    public int getCount() {
        return features.size();
    }

    @Override
    public Object getItem(int i) {
        return features.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids shift when the list changes and do not follow a
        // feature across updates.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        String feature = features.get(i);
        // A new row is inflated only when no recycled view is offered. Otherwise the old row is
        // kept and only its text is replaced below.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.row_detail_feature, null);
        }

        // The text view is looked up on every call because no holder is cached on the row.
        CustomTextViewRegular txtFeature = view.findViewById(R.id.txtFeature);
        txtFeature.setText(feature);

        return view;
    }
}

/*
 * Fragment that lists similar AVM entries in a RecyclerView. After inflation it binds views and,
 * only when hosted by ActivityAvmDetail, covers rlMain with a skeleton placeholder. The host later
 * passes data to fillSimilarAVMs, which sets the adapter and removes the skeleton. A tapped entry
 * calls getAvmInfo, which opens a new ActivityAvmDetail for that code.
 */
package com.brarorix.portal.dashboard.avm;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.brarorix.portal.R;
import com.brarorix.portal.server.responses.GetAvmResponse;
import com.brarorix.portal.utility.BaseFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class FragmentAvmDetailSimilar extends BaseFragment {
    private View contentView;

    /**
     * The bundle is passed through as fragment arguments untouched; this class never reads it.
     */
    public static FragmentAvmDetailSimilar newInstance(Bundle bundle) {
        FragmentAvmDetailSimilar fragmentHome = new FragmentAvmDetailSimilar();
        fragmentHome.setArguments(bundle);
        return fragmentHome;
    }

    @BindView(R.id.rcv)
    RecyclerView rcv;
    private SkeletonScreen skeletonScreen;
    @BindView(R.id.rlMain)
    RelativeLayout rlMain;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The view is kept in contentView because bindViews binds against it, not against the view
        // passed to onViewCreated.
        contentView = setContentView(R.layout.fragment_avm_similar);
        return contentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
    }

    private void bindViews() {
        ButterKnife.bind(this, contentView);
        // skeletonScreen is set only on this path, and hideSkeleton depends on it.
        if (getActivity() instanceof ActivityAvmDetail)
            showSkeleton();
    }

    public void fillSimilarAVMs(ArrayList<GetAvmResponse.SimilarInfo.SimilarAvm> similarAvms) {
        AdapterAvmDetailSimilarListings adapterAvmDetailSimilarListings = new AdapterAvmDetailSimilarListings(this, similarAvms);
        rcv.setAdapter(adapterAvmDetailSimilarListings);
        // Runs after the adapter is set, so the list takes the skeleton's place at once. The
        // skeleton must have been shown first, which needs the ActivityAvmDetail host.
        hideSkeleton();
    }

    /**
     * The code is passed on unchanged under "argEncryptedPostCode", so the caller supplies it in
     * the form ActivityAvmDetail reads.
     */
    public void getAvmInfo(String post_code) {
        Intent intent = new Intent(getActivity(), ActivityAvmDetail.class);
        intent.putExtra("argEncryptedPostCode", post_code);
        startActivity(intent);

    }
    private void showSkeleton() {
        skeletonScreen = Skeleton.bind(rlMain)
                .load(R.layout.layout_skeleton_avm_similar)
                .duration(100)
                .color(R.color.shimmer_color)
                .angle(0)
                .shimmer(false)
                .show();
    }

    private void hideSkeleton() {
        skeletonScreen.hide();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The isRegistered check lets onStop run whether or not the fragment was ever registered.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }
}

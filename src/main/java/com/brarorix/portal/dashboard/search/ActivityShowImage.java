/*
 * Shows a full-screen, swipeable gallery of images whose URLs arrive as a list in the launching
 * Intent, opening at a given index and showing a "number of total" counter. onCreate sets the
 * layout, then setupViews binds the views, reads both extras, and either installs the inner pager
 * adapter or finishes at once when the list is missing or empty or no index was passed. The
 * adapter gets the same URL list the activity read; it inflates one page per URL and loads the
 * image with Picasso while a loading indicator spins. The close image finishes the activity.
 */
package com.brarorix.portal.dashboard.search;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.chrisbanes.photoview.PhotoView;
import com.brarorix.portal.R;
import com.brarorix.portal.utility.BaseActivity;
import com.brarorix.portal.utility.Utility;
import com.brarorix.portal.utility.component.view.CustomImageView;
import com.brarorix.portal.utility.component.view.CustomTextViewRegular;
import com.brarorix.portal.enums.StatusColorType;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

public class ActivityShowImage extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.imgClose)
    CustomImageView imgClose;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.txtPicNum)
    CustomTextViewRegular txtPicNum;

    private CustomImagePagerAdapter pagerAdapter;

    /**
     * Filled from the ARG_IMAGE_URL extra in setupViews, and used by both the counter text and the
     * adapter.
     */
    private ArrayList<String> imageUrls;
    /**
     * Zero-based index of the first page shown; -1 means the extra was not supplied.
     */
    private int imagePosition;

    /**
     * Callers must put a String ArrayList under ARG_IMAGE_URL and an int under ARG_IMAGE_POSITION,
     * or the screen closes straight away.
     */
    public static final String ARG_IMAGE_URL = "imageUrls";
    public static final String ARG_IMAGE_POSITION = "imagePosition";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_image);

        setupViews();
    }

    private void setupViews() {
        // Must follow setContentView in onCreate, because binding searches the window's views.
        ButterKnife.bind(this);

        imageUrls = getIntent().getStringArrayListExtra(ARG_IMAGE_URL);
        imagePosition = getIntent().getIntExtra(ARG_IMAGE_POSITION, -1);

        // Only a missing or empty list and the -1 default are rejected; for example, three URLs
        // with position 1 opens on the second image.
        if (imageUrls != null && imageUrls.size() > 0 && imagePosition != -1) {
            pagerAdapter = new CustomImagePagerAdapter(ActivityShowImage.this, imageUrls);
            viewPager.setAdapter(pagerAdapter);
            viewPager.setCurrentItem(imagePosition);
        } else {
            // The return matters: the lines below call imageUrls.size(), which would throw when
            // the list is null.
            finish();
            return;
        }

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Pager positions are zero-based, so one is added; position 2 of 5 URLs puts "3"
                // and "5" into the format string.
                txtPicNum.setText(String.format(getString(R.string.listing_detail_image_num_x_from_total), String.valueOf(position + 1), String.valueOf(imageUrls.size())));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // The listener fires only on later page changes, and setCurrentItem ran before it was
        // added, so the counter for the starting page is set here.
        txtPicNum.setText(String.format(getString(R.string.listing_detail_image_num_x_from_total), String.valueOf(imagePosition + 1), String.valueOf(imageUrls.size())));

        imgClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == imgClose) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume rather than once in onCreate, so the black status bar is applied
        // again each time the screen comes back to the front.
        Utility.setStatusBarColor(this, StatusColorType.BLACK);
    }

    //TODO -- Create separate class for this adapter
    public class CustomImagePagerAdapter extends PagerAdapter {
        Context context;
        ArrayList<String> imageUrls;
        LayoutInflater inflater;

        public CustomImagePagerAdapter(Context context, ArrayList<String> imageUrls) {
            this.context = context;
            this.imageUrls = imageUrls;
            // The inflater is fetched once here and reused for every page in instantiateItem.
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        }

        @Override
        public int getCount() {
            // One page per URL in the shared list.
            return imageUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the inflated page view itself as its key object, so an
            // identity check is enough to match view and key.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated without attaching so that the page can be added to the container explicitly
            // below, which the pager needs.
            View view = inflater.inflate(R.layout.image_view_pager_item, container, false);

            final PhotoView img = (PhotoView) view.findViewById(R.id.img);
            final AVLoadingIndicatorView loader = (AVLoadingIndicatorView)view.findViewById(R.id.avl);
            // Shown before the load starts and hidden in both callbacks, so on a failed load the
            // placeholder drawable appears without a spinner still running over it.
            loader.smoothToShow();
            Picasso.with(context)
                    .load(imageUrls.get(position))
                    .error(R.drawable.house_placeholder)
                    .into(img, new Callback() {
                        @Override
                        public void onSuccess() {
                            loader.smoothToHide();
                        }

                        @Override
                        public void onError() {
                            loader.smoothToHide();
                        }
                    });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The cast means the root of image_view_pager_item must be a RelativeLayout; any other
            // root type would throw here when the pager drops a page.
            container.removeView((RelativeLayout) object);

        }
    }
}

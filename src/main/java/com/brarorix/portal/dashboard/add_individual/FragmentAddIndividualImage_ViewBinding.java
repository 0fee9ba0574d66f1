/*
 * Fills FragmentAddIndividualImage's nine view fields by id from the fragment's root view: the
 * cover area, the no-image placeholder, the cover image, the image list, the message text, the
 * add-image button, the continue button, and the loader overlay with its indicator. Every lookup
 * must find a view of the declared type, or binding fails and the error names the field. unbind
 * sets every field back to null and detaches the target, so the views are no longer referenced
 * after it runs.
 */
package com.brarorix.portal.dashboard.add_individual;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brarorix.portal.R;
import com.brarorix.portal.utility.component.view.CustomImageView;
import com.brarorix.portal.utility.component.view.CustomTextViewRegular;
import com.wang.avi.AVLoadingIndicatorView;

public class FragmentAddIndividualImage_ViewBinding implements Unbinder {
  private FragmentAddIndividualImage target;

  @UiThread
  public FragmentAddIndividualImage_ViewBinding(FragmentAddIndividualImage target, View source) {
    this.target = target;

    target.rlCoverImage = Utils.findRequiredViewAsType(source, R.id.rlCoverImage, "field 'rlCoverImage'", RelativeLayout.class);
    target.imgNoImageSelected = Utils.findRequiredViewAsType(source, R.id.imgNoImageSelected, "field 'imgNoImageSelected'", CustomImageView.class);
    target.imgCoverImage = Utils.findRequiredViewAsType(source, R.id.imgCoverImage, "field 'imgCoverImage'", CustomImageView.class);
    target.rcvImage = Utils.findRequiredViewAsType(source, R.id.rcvImage, "field 'rcvImage'", RecyclerView.class);
    target.txtMessage = Utils.findRequiredViewAsType(source, R.id.txtMessage, "field 'txtMessage'", CustomTextViewRegular.class);
    target.imgAddImage = Utils.findRequiredViewAsType(source, R.id.imgAddImage, "field 'imgAddImage'", CustomImageView.class);
    target.txtContinue = Utils.findRequiredViewAsType(source, R.id.txtContinue, "field 'txtContinue'", CustomTextViewRegular.class);
    target.rlLoader = Utils.findRequiredViewAsType(source, R.id.rlLoader, "field 'rlLoader'", RelativeLayout.class);
    target.avl = Utils.findRequiredViewAsType(source, R.id.avl, "field 'avl'", AVLoadingIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentAddIndividualImage target = this.target;
    // unbind can run only once; a second call throws because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlCoverImage = null;
    target.imgNoImageSelected = null;
    target.imgCoverImage = null;
    target.rcvImage = null;
    target.txtMessage = null;
    target.imgAddImage = null;
    target.txtContinue = null;
    target.rlLoader = null;
    target.avl = null;
  }
}

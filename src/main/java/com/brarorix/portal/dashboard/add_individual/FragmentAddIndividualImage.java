/*
 * Lets a user pick, order and choose a cover for the photos of an individual listing, then uploads
 * them and saves the listing. Picked URIs arrive in setImages, are decoded, shrunk and rotated
 * into ObjectImage entries, and are merged with images already on the server (loaded by
 * setDataForEdit). Tapping continue checks for a login token and a mobile number, then opens a
 * save dialog that walks the images list one at a time through uploadImage and onEvent. Each
 * uploaded or existing picture becomes a PictureApiModel; when the list is done, submitRequest
 * creates or updates the listing. The dialog's progress bar then moves to 80, 90 and 100, and at
 * 100 the listing detail screen can be opened.
 */
package com.brarorix.portal.dashboard.add_individual;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.brarorix.gallery.FishBun;
import com.brarorix.gallery.adapter.image.impl.GlideAdapter;
import com.brarorix.portal.R;
import com.brarorix.portal.accounting.ActivityLogin;
import com.brarorix.portal.dashboard.search.ActivityListingDetail;
import com.brarorix.portal.server.Response;
import com.brarorix.portal.server.ResponseMessage;
import com.brarorix.portal.server.api.ApiHelper;
import com.brarorix.portal.server.api.ApiTypes;
import com.brarorix.portal.server.models.ListingContentApiModel;
import com.brarorix.portal.server.models.PictureApiModel;
import com.brarorix.portal.server.requests.AddIndividualRequest;
import com.brarorix.portal.server.requests.EditProfileRequest;
import com.brarorix.portal.server.responses.AddIndividualResponse;
import com.brarorix.portal.server.responses.EditProfileResponse;
import com.brarorix.portal.server.responses.GetAccountResponse;
import com.brarorix.portal.utility.BaseFragment;
import com.brarorix.portal.utility.Logger;
import com.brarorix.portal.utility.SharedPreferencesHelper;
import com.brarorix.portal.utility.Utility;
import com.brarorix.portal.utility.UtilityFile;
import com.brarorix.portal.utility.component.view.CustomImageView;
import com.brarorix.portal.utility.component.view.CustomSupportEditText;
import com.brarorix.portal.utility.component.view.CustomTextInputLayout;
import com.brarorix.portal.utility.component.view.CustomTextViewRegular;
import com.squareup.picasso.Picasso;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FragmentAddIndividualImage extends BaseFragment implements View.OnClickListener {

    /**
     * Root view returned by setContentView; ButterKnife binds the fields below against it in
     * setupViews.
     */
    private View contentView;

    @BindView(R.id.imgNoImageSelected)
    CustomImageView imgNoImageSelected;
    @BindView(R.id.imgCoverImage)
    CustomImageView imgCoverImage;
    @BindView(R.id.rcvImage)
    RecyclerView rcvImage;
    @BindView(R.id.txtMessage)
    CustomTextViewRegular txtMessage;
    @BindView(R.id.txtContinue)
    CustomTextViewRegular txtContinue;
    @BindView(R.id.rlCoverImage)
    RelativeLayout rlCoverImage;
    @BindView(R.id.rlLoader)
    RelativeLayout rlLoader;
    @BindView(R.id.avl)
    AVLoadingIndicatorView avl;
    @BindView(R.id.imgAddImage)
    CustomImageView imgAddImage;

    /**
     * Rebuilt with a new instance whenever the images list is replaced, because setImages and
     * keepServerImages assign a new list object rather than changing the old one.
     */
    private AdapterAddIndividualImage imageAdapter;
    /**
     * URIs of local images that have not been uploaded yet. They are handed back to the picker so
     * it opens with them already selected, and deleteImage rebuilds this list so it matches the
     * remaining local images.
     */
    private ArrayList<Uri> selectedUris = new ArrayList<>();
    /**
     * Server images and local images together, in display and upload order; setCoverImage leaves
     * exactly one entry flagged as cover.
     */
    private ArrayList<ObjectImage> images = new ArrayList<>();
    private Dialog saveDialog;
    /**
     * Cursor into images for the upload chain. It is shared by uploadImage and onEvent, so the
     * response for an upload is always matched to images.get(uploadIndex).
     */
    private int uploadIndex = 0;
    /**
     * Null means a new listing, so submitRequest sends ADD_INDIVIDUAL. It is set by setDataForEdit
     * or by a successful ADD_INDIVIDUAL response, and later saves then send UPDATE_INDIVIDUAL.
     */
    private Long listingId = null;
    /**
     * Pictures collected during one save run, in the same order as images; recreated in
     * showSaveDialog before each run.
     */
    private ArrayList<PictureApiModel> pictureModels;
    private Dialog mobileDialog;
    private AVLoadingIndicatorView mobileLoader;
    private CustomTextViewRegular saveMessageText;
    private AppCompatSeekBar progressSeekBar;
    private CustomTextViewRegular continueText;
    /**
     * Number of images not yet on the server, counted when the save dialog opens; each upload
     * moves the progress bar forward by 80 divided by this count.
     */
    private int newImageCount;
    private final int progressDelay;

    public FragmentAddIndividualImage() {
        progressDelay = 1000;
    }

    public static FragmentAddIndividualImage newInstance(Bundle args) {
        FragmentAddIndividualImage fragment = new FragmentAddIndividualImage();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return contentView = setContentView(R.layout.fragment_add_individual_image);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    /**
     * Must run after the view exists, because ButterKnife.bind needs contentView and the listeners
     * use the bound views.
     */
    private void setupViews() {
        ButterKnife.bind(this, contentView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(Utility.getContext(), LinearLayoutManager.HORIZONTAL, false);
        rcvImage.setLayoutManager(linearLayoutManager);

        ViewTreeObserver vto = rlCoverImage.getViewTreeObserver();
        // Waits for the first layout pass and then sizes the cover container to the device width
        // and the listing image height. The listener removes itself first, so the resize happens
        // only once and its own layout change does not trigger it again.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewTreeObserver obs = rlCoverImage.getViewTreeObserver();
                obs.removeOnGlobalLayoutListener(this);
                rlCoverImage.setLayoutParams(new LinearLayout.LayoutParams(Utility.getDeviceWidth(), Utility.getListingImageHeight()));
            }
        });

        txtContinue.setOnClickListener(this);
        imgAddImage.setOnClickListener(this);
    }

    /**
     * Continue only saves when the user is logged in and has a mobile number. With no token the
     * login screen opens; with no mobile number the mobile dialog opens, and a successful
     * EDIT_PROFILE response resumes the save.
     */
    @Override
    public void onClick(View v) {
        if (v == txtContinue) {
            String token = SharedPreferencesHelper.getInstance().getToken();
            if (token != null && !token.equals("")) {
                GetAccountResponse accountResponse = SharedPreferencesHelper.getInstance().getUserInfo();
                if (accountResponse.getMobile() != null && accountResponse.getMobile().length() > 0)
                    checkImagesThenSave();
                else
                    showMobileDialog();
            } else {
                startActivity(new Intent(getActivity(), ActivityLogin.class));
            }
        } else if (v == imgAddImage) {
            openAlbum();
        }
    }

    /**
     * Opens the gallery picker with the camera enabled and up to 50 picks, preselecting the
     * current local URIs. Request code 104 tags the result the host receives.
     */
    private void openAlbum() {
        FishBun.with(getActivity())
                .setImageAdapter(new GlideAdapter())
                .setCamera(true)
                .setMaxCount(50)
                .setRequestCode(104)
                .setSelectedImages(selectedUris)
                .startAlbum();
    }

    /**
     * With no images, the user is asked to add some, but that dialog can still go on to save
     * without pictures.
     */
    private void checkImagesThenSave() {
        if (images.size() > 0) {
            showSaveDialog();
        } else {
            showSelectImageDialog();
        }
    }

    /**
     * Rebuilds the local part of the list from a fresh picker result. Server images are always
     * kept, and the cover choice carries over when possible: a server cover keeps its index, while
     * a local cover is found again by URI. If the local cover is not in the new result, the cover
     * falls back to index 0.
     */
    public void setImages(ArrayList<Uri> resultImages) {

        if (images == null)
            images = new ArrayList<>();

        int coverIndex = -1;
        Uri coverUri = null;

        // to check if there is cover image or not
        for (int i = 0; i < images.size(); i++) {
            if (images.get(i).isCover()) {
                coverIndex = i;
                if (!images.get(i).isLocatedInServer()) {
                    coverUri = images.get(i).getOrgUri();
                    coverIndex = -1;
                }
                break;
            }
        }

        // Drops every local entry before the new picks are added, so images picked again are not
        // duplicated.
        keepServerImages();

        if (resultImages != null && resultImages.size() > 0) {
            selectedUris = new ArrayList<>(resultImages);
            for (int j = 0; j < selectedUris.size(); j++) {
                // Each pick is decoded, limited to 1080 px on its longer side, then rotated
                // upright. A pick is skipped if any step returns null (unreadable file or EXIF
                // failure).
                Bitmap bmp = decodeFromUri(selectedUris.get(j));
                bmp = scaleBitmap(bmp, 1080, true);
                if (bmp != null) {
                    bmp = fixOrientation(bmp, selectedUris.get(j));
                    if (bmp != null) {
                        ObjectImage objectImage = new ObjectImage();
                        objectImage.setOrgUri(selectedUris.get(j));
                        objectImage.setBitmap(bmp);
                        objectImage.setLocatedInServer(false);
                        objectImage.setCover(false);
                        // The index is taken before add, so it is the position the matching entry
                        // will have, for example 2 when two server images come first.
                        if (selectedUris.get(j).equals(coverUri)) {
                            coverIndex = images.size();
                        }
                        images.add(objectImage);
                    }
                }
            }
        } else {
            selectedUris = new ArrayList<>();
        }


        // When the earlier cover was lost, coverIndex is -1 and the first image becomes the cover.
        if (images.size() > 0) {
            if (coverIndex == -1) {
                coverIndex = 0;
            }

            setCoverImage(coverIndex);

        } else { // there is no have image.
            imgNoImageSelected.setVisibility(View.VISIBLE);
            imgCoverImage.setVisibility(View.GONE);
            txtMessage.setText(getString(R.string.add_individual_image_message_add_image));

            imageAdapter = new AdapterAddIndividualImage(this, images);
            rcvImage.setAdapter(imageAdapter);
        }
    }

    /**
     * Decodes at full resolution from the file path resolved for the URI; returns null if the file
     * can't be decoded.
     */
    private Bitmap decodeFromUri(Uri uri) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;

        return BitmapFactory.decodeFile(UtilityFile.getPath(uri), options);
    }

    /**
     * Shrinks only, keeping the aspect ratio. For 4000x3000 with a limit of 1080, the scales are
     * 0.27 and 0.36, so 0.27 is used and the result is 1080x810. An 800x600 bitmap gives a scale
     * above 1 and is returned unchanged. A null bitmap throws inside the try block, so null is
     * returned.
     */
    private Bitmap scaleBitmap(Bitmap bm, float maxDimension, boolean filtering) {
        try {
            int width = bm.getWidth();
            int height = bm.getHeight();

            float scaleWidth = maxDimension / width;
            float scaleHeight = maxDimension / height;
            float scale = Math.min(scaleWidth, scaleHeight);
            if (scale <= 1) {
                int targetWidth = Math.round(width * scale);
                int targetHeight = Math.round(height * scale);

                return Bitmap.createScaledBitmap(bm, targetWidth, targetHeight, filtering);
            } else {
                return bm;
            }
        } catch (Exception e) {
            Logger.e(e.toString());
            return null;
        }
    }

    /**
     * Reads the EXIF orientation tag from the source file, not from the bitmap, because decoding
     * drops that tag. Missing or unknown values leave the bitmap as it is, and any exception
     * returns null, which causes setImages to skip the image.
     */
    private Bitmap fixOrientation(Bitmap bitmap, Uri uri) {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, bos);
            ExifInterface exif = new ExifInterface(UtilityFile.getPath(uri));
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return rotateBitmap(bitmap, 90);
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return rotateBitmap(bitmap, 180);
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return rotateBitmap(bitmap, 270);
                case ExifInterface.ORIENTATION_NORMAL:
                default:
                    return bitmap;
            }
        } catch (Exception e) {
            Logger.e(e.toString());
            return null;
        }
    }

    /**
     * For 90 or 270 degrees, the width and height of the result are swapped, so a 1080x810 image
     * becomes 810x1080.
     */
    private static Bitmap rotateBitmap(Bitmap src, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }

    /**
     * Writes the bitmap as full-quality JPEG to one fixed cache file that every upload overwrites.
     * Uploads run one at a time, since the next one only starts from onEvent. Returns null if the
     * file cannot be written.
     */
    private File saveToTempFile(Bitmap bitmap) {
        File file = new File(getActivity().getCacheDir(), "temp.jpg");
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        byte[] bitmapdata = bos.toByteArray();

        FileOutputStream fos;
        try {
            fos = new FileOutputStream(file);
            fos.write(bitmapdata);
            fos.flush();
            fos.close();

            return file;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Keeps only entries with isLocatedInServer set, keeping their order, in a new list object.
     */
    private void keepServerImages() {
        ArrayList<ObjectImage> objectImages = new ArrayList<>(images);
        images = new ArrayList<>();
        for (int k = 0; k < objectImages.size(); k++) {
            if (objectImages.get(k).isLocatedInServer()) {
                images.add(objectImages.get(k));
            }
        }
    }

    /**
     * Clears every cover flag before setting the new one, so only one image is ever the cover.
     * Server images load their large URL through Picasso, while local ones show their bitmap
     * directly.
     */
    public void setCoverImage(int position) {
        imgNoImageSelected.setVisibility(View.GONE);
        imgCoverImage.setVisibility(View.VISIBLE);
        txtMessage.setText(getString(R.string.add_individual_image_message_select_cover_image));
        for (int j = 0; j < images.size(); j++) {
            images.get(j).setCover(false);
        }
        images.get(position).setCover(true);

        if (images.get(position).isLocatedInServer()) {
            Picasso.with(Utility.getContext())
                    .load(images.get(position).getPictureUrlLarge())
                    .into(imgCoverImage);
        } else {
            imgCoverImage.setImageBitmap(images.get(position).getBitmap());
        }

        imageAdapter = new AdapterAddIndividualImage(this, images);
        rcvImage.setAdapter(imageAdapter);
    }

    /**
     * When the removed image was the cover, the flag moves to the first image that remains: index
     * 1 if index 0 is removed, otherwise index 0. After the removal either choice ends up at index
     * 0. The message then switches back to the add-image prompt if nothing is left.
     */
    public void deleteImage(int position) {
        if (images.get(position).isCover()) {
            if (position == 0) {
                if (images.size() > 1) {
                    images.get(1).setCover(true);
                    if (images.get(1).isLocatedInServer()) {
                        Picasso.with(Utility.getContext())
                                .load(images.get(1).getPictureUrlLarge())
                                .into(imgCoverImage);
                    } else {
                        imgCoverImage.setImageBitmap(images.get(1).getBitmap());
                    }
                }
            } else {
                if (images.size() > 1) {
                    images.get(0).setCover(true);
                    if (images.get(0).isLocatedInServer()) {
                        Picasso.with(Utility.getContext())
                                .load(images.get(0).getPictureUrlLarge())
                                .into(imgCoverImage);
                    } else {
                        imgCoverImage.setImageBitmap(images.get(0).getBitmap());
                    }
                }
            }
        }
        images.remove(position);
        imageAdapter.notifyDataSetChanged();

        if (images.size() > 0) {
            txtMessage.setText(getString(R.string.add_individual_image_message_select_cover_image));
        } else {
            imgNoImageSelected.setVisibility(View.VISIBLE);
            imgCoverImage.setVisibility(View.GONE);
            txtMessage.setText(getString(R.string.add_individual_image_message_add_image));
        }

        // Rebuilt from the remaining local images so the next picker session preselects exactly
        // those.
        selectedUris = new ArrayList<>();
        for (ObjectImage objectImage : images) {
            if (!objectImage.isLocatedInServer()) {
                selectedUris.add(objectImage.getOrgUri());
            }
        }
    }

    /**
     * The first action reopens the picker, and the second goes on to save with no pictures at all.
     */
    private void showSelectImageDialog() {
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_add_individual_please_select_image);
        dialog.show();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        CustomTextViewRegular txtAction1 = dialog.findViewById(R.id.txtAction1);
        CustomTextViewRegular txtAction2 = dialog.findViewById(R.id.txtAction2);

        txtAction1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAlbum();
                dialog.dismiss();
            }
        });

        txtAction2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSaveDialog();
                dialog.dismiss();
            }
        });
    }

    /**
     * Advances the upload chain by one entry. A server image needs no network call: it is turned
     * into a PictureApiModel and the method recurses to the next index. A local image is written
     * to the temp file and sent with two text/plain parts, and the chain continues in onEvent. At
     * the end of the list, submitRequest sends the listing.
     */
    private void uploadImage(ObjectImage image) {
        if (image.isLocatedInServer()) {
            PictureApiModel pictureApiModel = new PictureApiModel();

            pictureApiModel.setId(image.getId());
            pictureApiModel.setPictureUrlLarge(image.getPictureUrlLarge());
            pictureApiModel.setPictureUrlSmall(image.getPictureUrlSmall());
            pictureApiModel.setCoverPic(image.isCover());

            pictureModels.add(pictureApiModel);

            uploadIndex++;
            if (uploadIndex < images.size()) {
                uploadImage(images.get(uploadIndex));
            } else {
                submitRequest();
            }
        } else {

            File file = saveToTempFile(image.getBitmap());
            if (file != null && file.exists()) {
                RequestBody requestType =
                        RequestBody.create(
                                MediaType.parse("text/plain"), "listing");
                RequestBody requestLang =
                        RequestBody.create(
                                MediaType.parse("text/plain"), "En");
                ApiHelper.getDataWithExtra(this, ApiTypes.UPLOAD_IMAGE, null, new Object[]{file, requestType, requestLang}, false);
            } else {
                Toast.makeText(Utility.getContext(), getString(R.string.add_individual_image_file_not_exist), Toast.LENGTH_LONG).show();
            }
        }
    }

    private void requestAddIndividual() {
        ApiHelper.getData(this, ApiTypes.ADD_INDIVIDUAL, AddIndividualRequest.getInstance().getRequestObj(), false);
    }

    /**
     * The listing id and the shared request object are passed together, so the update goes to the
     * listing set by setDataForEdit or by an earlier add.
     */
    private void requestUpdateIndividual() {
        ApiHelper.getDataWithExtra(this, ApiTypes.UPDATE_INDIVIDUAL, null, new Object[]{listingId, AddIndividualRequest.getInstance().getRequestObj()}, false);
    }

    /**
     * Copies the stored profile and changes only the mobile number, which is also sent as the
     * login, so the other profile fields are sent back as they are.
     */
    private void updateMobile(String mobile) {
        startGetMobileLoader();
        GetAccountResponse profile = SharedPreferencesHelper.getInstance().getUserInfo();

        EditProfileRequest editProfileRequest = new EditProfileRequest();
        editProfileRequest.setFirstName(profile.getFirstName());
        editProfileRequest.setLastName(profile.getLastName());
        editProfileRequest.setMobile(mobile);
        editProfileRequest.setLogin(mobile);
        editProfileRequest.setEmail(profile.getEmail());
        editProfileRequest.setLangKey(profile.getLangKey());
        editProfileRequest.setNewsletter(profile.getNewsletter());

        ApiHelper.getData(this, ApiTypes.EDIT_PROFILE, editProfileRequest, false);
    }

    /**
     * Single callback for every API response, routed by response type. The 80/newImageCount step
     * can't divide by zero, since an UPLOAD_IMAGE response exists only after at least one local
     * image. For example, three new images move the bar to 26, then 52, then exactly 80 on the
     * last one.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onEvent(Object object) {
        Response response = (Response) object;
        if (response.getResponseType().equals(ApiTypes.UPLOAD_IMAGE)) {
            if (response.isOk()) {
                ArrayList<PictureApiModel> result = (ArrayList<PictureApiModel>) response.getData();
                if (result != null && result.size() > 0) {
                    PictureApiModel pictureApiModel = new PictureApiModel();
                    pictureApiModel.setId(result.get(0).getId());
                    pictureApiModel.setPictureUrlLarge(result.get(0).getPictureUrlLarge());
                    pictureApiModel.setPictureUrlSmall(result.get(0).getPictureUrlSmall());
                    // The cover flag comes from the local entry at uploadIndex, because the server
                    // response does not say which image is the cover.
                    pictureApiModel.setCoverPic(images.get(uploadIndex).isCover());

                    pictureModels.add(pictureApiModel);
                    uploadIndex++;
                    if (uploadIndex < images.size()) {
                        int progress = 80 / newImageCount;
                        progress += progressSeekBar.getProgress();
                        progressSeekBar.setProgress(progress);
                        uploadImage(images.get(uploadIndex));
                    } else {
                        progressSeekBar.setProgress(80);
                        submitRequest();
                    }
                }
            } else {
                // A failed upload closes the dialog and stops the chain; images already uploaded
                // are kept on the server list but not saved to the listing.
                saveDialog.dismiss();
            }
        } else if (response.getResponseType().equals(ApiTypes.ADD_INDIVIDUAL)) {
            if (response.isOk()) {
                AddIndividualResponse data = (AddIndividualResponse) response.getData();
                // Keeping the new id makes later saves from this screen take the update path, and
                // it becomes the id passed to the detail screen.
                listingId = data.getData();
                // Setting 90 starts the one-second delay in the progress listener, which then
                // moves the bar to 100 and enables continue.
                progressSeekBar.setProgress(90);

                logListingAnalytics();
            } else {
                // A 403 leaves the dialog open so showForbiddenError can write its message into
                // the same dialog views; any other failure closes it.
                if (((retrofit2.Response) response.getData()).code() != 403)
                    saveDialog.dismiss();
            }
        } else if (response.getResponseType().equals(ApiTypes.UPDATE_INDIVIDUAL)) {
            if (response.isOk()) {
                // The activity result is set only when the host is ActivityAddIndividual and was
                // opened to edit an existing listing.
                if (getActivity() != null && getActivity() instanceof ActivityAddIndividual && ((ActivityAddIndividual) getActivity()).cameFromIndividualListingsForEdit())
                    getActivity().setResult(Activity.RESULT_OK, null);
                progressSeekBar.setProgress(90);
            } else {
                if (((retrofit2.Response) response.getData()).code() != 403)
                    saveDialog.dismiss();
            }
        } else if (response.getResponseType().equals(ApiTypes.EDIT_PROFILE)) {
            if (response.isOk()) {
                EditProfileResponse data = (EditProfileResponse) response.getData();
                // Storing the updated profile means the next continue tap finds the mobile number
                // and skips the dialog. The save is then retried straight away.
                SharedPreferencesHelper.getInstance().saveUserInfo(data.getData());

                Toast.makeText(Utility.getContext(), getString(R.string.add_individual_get_mobile_number_saved_successfully), Toast.LENGTH_LONG).show();
                checkImagesThenSave();
            }
            // Runs whether or not the update worked, so the mobile dialog always closes when the
            // response arrives.
            stopGetMobileLoader();
        }
    }

    private void submitRequest() {
        attachPicturesToRequest();
        if (listingId == null) {
            requestAddIndividual();
        } else {
            requestUpdateIndividual();
        }
    }

    /**
     * The pictures are always replaced, with an empty list when there are none, so pictures from
     * an earlier save are never sent again.
     */
    private void attachPicturesToRequest() {
        if (pictureModels != null && pictureModels.size() > 0) {
            AddIndividualRequest.getInstance().setPictures(pictureModels);
        } else {
            AddIndividualRequest.getInstance().setPictures(new ArrayList<PictureApiModel>());
        }
    }

    private void showMobileDialog() {
        mobileDialog = new Dialog(getActivity());
        mobileDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mobileDialog.setContentView(R.layout.dialog_get_mobile_number);
        mobileDialog.show();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = mobileDialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        CustomTextInputLayout tilMobile = mobileDialog.findViewById(R.id.tilMobile);
        CustomSupportEditText editMobile = mobileDialog.findViewById(R.id.editMobile);
        CustomTextViewRegular txtSend = mobileDialog.findViewById(R.id.txtSend);
        CustomTextViewRegular txtCancel = mobileDialog.findViewById(R.id.txtCancel);
        mobileLoader = mobileDialog.findViewById(R.id.dialogGetMobileAvl);

        txtSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At least ten characters after trimming are required; only the length is checked,
                // not the content.
                if (editMobile.getText().toString().trim().length() >= 10) {
                    tilMobile.setError(null);
                    updateMobile(editMobile.getText().toString().trim());
                } else {
                    tilMobile.setError(getString(R.string.add_individual_get_mobile_number_error));
                }
            }
        });

        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mobileDialog.dismiss();
            }
        });
    }

    /**
     * The dialog cannot be cancelled, so it stays open until the save finishes, fails, or is
     * acknowledged. Its views are kept in fields because onEvent and showForbiddenError update
     * them later.
     */
    private void showSaveDialog() {
        saveDialog = new Dialog(getActivity());
        saveDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        saveDialog.setCancelable(false);
        saveDialog.setCanceledOnTouchOutside(false);
        saveDialog.setContentView(R.layout.dialog_save_add_individual);
        saveDialog.show();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = saveDialog.getWindow();
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        saveMessageText = saveDialog.findViewById(R.id.txtMessage);
        CustomTextViewRegular percentText = saveDialog.findViewById(R.id.txtPercentage);
        continueText = saveDialog.findViewById(R.id.txtContinue);
        progressSeekBar = saveDialog.findViewById(R.id.seekBarProgress);


        newImageCount = 0;
        for (int j = 0; j < images.size(); j++) {
            if (!images.get(j).isLocatedInServer()) {
                newImageCount++;
            }
        }

        // The bar is disabled so only code changes its value; the listener below reacts to those
        // values.
        progressSeekBar.setEnabled(false);
        progressSeekBar.setProgress(0);
        progressSeekBar.setMax(100);
        progressSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // At 100 the continue button is enabled and opens the listing detail screen for
                // listingId. Any lower value shows the running percentage and disables continue.
                if (progress == 100) {
                    saveMessageText.setText(getString(R.string.add_individual_save_data_message2));
                    percentText.setText("100/100");
                    continueText.setBackground(getResources().getDrawable(R.drawable.curve_30_sorkhabi_bg));
                    continueText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            saveDialog.dismiss();
                            // start listing detail activity
                            Intent intent = new Intent(getActivity(), ActivityListingDetail.class);
                            intent.putExtra("listingId", listingId);
                            intent.putExtra("isComeFromAddIndividual", true);
                            getActivity().startActivity(intent);
                        }
                    });
                } else {
                    saveMessageText.setText(getString(R.string.add_individual_save_data_message1));
                    percentText.setText(String.valueOf(progress) + "/100");
                    continueText.setBackground(getResources().getDrawable(R.drawable.curve_30_gray_disable_bg));
                    continueText.setOnClickListener(null);

                    // delay for continue seek bar
                    if (progress == 90) {
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                progressSeekBar.setProgress(100);
                            }
                        }, 1000);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // A fresh run always starts at index 0 with an empty picture list, so a save can be
        // retried after a failure.
        if (images.size() > 0) {
            uploadIndex = 0;
            pictureModels = new ArrayList<>();
            uploadImage(images.get(uploadIndex));
        } else {
            submitRequest();
        }
    }

    /**
     * Changes the dialog into an error notice: red message text, and a button that only closes the
     * dialog. It does nothing if there is no message.
     */
    public void showForbiddenError(ResponseMessage error) {
        if (error != null && error.getMessage() != null) {
            saveMessageText.setText(error.getMessage());
            saveMessageText.setTextColor(Utility.getContext().getResources().getColor(R.color.red));
            continueText.setBackground(getResources().getDrawable(R.drawable.curve_30_sorkhabi_bg));
            continueText.setText(getString(R.string.add_individual_i_got_it_btn));
            continueText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    saveDialog.dismiss();
                }
            });
        }
    }

    @Override
    public void startLoader() {
        avl.smoothToShow();
        rlLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void stopLoader() {
        avl.smoothToHide();
        rlLoader.setVisibility(View.GONE);
    }

    /**
     * Requires showMobileDialog to have run first, since mobileLoader comes from that dialog.
     */
    public void startGetMobileLoader() {
        mobileLoader.smoothToShow();
    }

    /**
     * Closes the mobile dialog as well, so each EDIT_PROFILE response ends that dialog.
     */
    public void stopGetMobileLoader() {
        mobileLoader.smoothToHide();
        mobileDialog.dismiss();
    }

    /**
     * Loads an existing listing for editing. Every picture becomes a server entry that keeps its
     * own cover flag, and the cover is shown through Picasso. If the listing has no pictures, the
     * list and views are left as they were, but listingId is still set so saving updates this
     * listing.
     */
    public void setDataForEdit(ListingContentApiModel.Listing listing) {
        listingId = listing.getId();

        if (listing.getPictures() != null && listing.getPictures().size() > 0) {
            imgNoImageSelected.setVisibility(View.GONE);
            imgCoverImage.setVisibility(View.VISIBLE);
            txtMessage.setText(getString(R.string.add_individual_image_message_select_cover_image));

            images = new ArrayList<>();

            for (int j = 0; j < listing.getPictures().size(); j++) {

                PictureApiModel pictureApiModel = (PictureApiModel) listing.getPictures().get(j);

                ObjectImage objectImage = new ObjectImage();
                objectImage.setLocatedInServer(true);
                objectImage.setCover(pictureApiModel.getCoverPic());
                objectImage.setId(pictureApiModel.getId());
                objectImage.setPictureUrlLarge(pictureApiModel.getPictureUrlLarge());
                objectImage.setPictureUrlSmall(pictureApiModel.getPictureUrlSmall());

                images.add(objectImage);

                if (((PictureApiModel) listing.getPictures().get(j)).getCoverPic()) {
                    Picasso.with(Utility.getContext())
                            .load(pictureApiModel.getPictureUrlLarge())
                            .into(imgCoverImage);
                }
            }

            imageAdapter = new AdapterAddIndividualImage(this, images);
            rcvImage.setAdapter(imageAdapter);
        }
    }

    /**
     * Logs an event only for listing type 1 (buy) or 2 (rent); any other type logs nothing.
     */
    private void logListingAnalytics() {

        int type = AddIndividualRequest.getInstance().getRequestObj().getListingTypeId();

        if (type == 1) {
            Bundle bundle = new Bundle();
            bundle.putString("os", "Android");
            FirebaseAnalytics.getInstance(getActivity()).logEvent("individual_listing_buy", bundle);
        } else if (type == 2) {
            Bundle bundle = new Bundle();
            bundle.putString("os", "Android");
            FirebaseAnalytics.getInstance(getActivity()).logEvent("individual_listing_rent", bundle);
        }
    }
}

/*
 * Runs the store-profile onboarding step: the seller picks a storefront picture and types a
 * description, the picture is uploaded, and the result goes to the host activity. The host must
 * implement FragmentSwitcher, StoreProfileListener and ProgressDialogProvider, and onAttach casts
 * it to each. State lives in a Serializable StoreProfileContainer that moves through the
 * arguments, the saved instance state and the listener's save callback. imageUploading and
 * submitPressed track an upload in flight and a submit waiting on it. FileUploadManager calls back
 * into beforeExecute, onUploadSuccessful and onUploadFailed, and a successful upload re-clicks a
 * disabled submit button so the submit goes on without another tap.
 */
package com.mivavio.sellers.views.onboarding.store_profile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.mivavio.sellers.R;
import com.mivavio.sellers.api.fileUpload.FileUploadManager;
import com.mivavio.sellers.api.fileUpload.FileUploadTaskLoader;
import com.mivavio.sellers.api.fileUpload.FileUploadTaskResultHandler;
import com.mivavio.sellers.api.fileUpload.IFileUploadInfo;
import com.mivavio.sellers.api.fileUpload.UploadResult;
import com.mivavio.sellers.spec.SpecProvider;
import com.mivavio.sellers.views.components.FragmentSwitcher;
import com.mivavio.sellers.views.image_capture.ImageCaptureFragment;
import com.mivavio.sellers.views.login.ProgressDialogProvider;
import com.mivavio.sellers.views.onboarding.OnboardingActivity;
import com.mivavio.sellers.views.onboarding.widgets.OnboardingInputCellLayout;

import java.io.Serializable;

public class StoreProfileFragment extends Fragment
        implements FileUploadTaskResultHandler<UploadResult> {

    private StorePictureLayout storePictureLayout;

    private FragmentSwitcher fragmentSwitcher;
    private ProgressDialogProvider progressDialogProvider;
    private StoreProfileListener storeProfileListener;

    private StoreProfileContainer storeProfileContainer;

    /**
     * imageUploading is true from the start of an upload until the success or failure callback.
     * submitPressed carries a disabled, waiting submit button across view teardown and saved
     * state.
     */
    private Boolean imageUploading = false, submitPressed = false;
    private EditText descName;
    private Button submitButton;
    /**
     * Holds a path that onImageCaptured received while the container was still null. updateView
     * applies it once the views exist.
     */
    private String croppedImagePath = null;

    private static final String IMAGE_UPLOADING_STATUS = "IMAGE_UPLOADING_STATUS";
    private static final String STORE_PROFILE_CONTAINER = "STORE_PROFILE_CONTAINER";
    private static final String IMAGE_PATH = "IMAGE_PATH";
    private static final String SUBMIT_PRESSED = "SUBMIT_PRESSED";

    /**
     * Implemented by the host activity. Save is called every time the view is destroyed; submit is
     * called only once the picture has an upload key.
     */
    public interface StoreProfileListener {
        void onStoreProfileSave(StoreProfileContainer profileContainer);
        void onStoreProfileSubmit(StoreProfileContainer profileContainer);
    }

    public static StoreProfileFragment getInstance(String croppedImagePath) {
        StoreProfileFragment storeProfileFragment = new StoreProfileFragment();
        Bundle bundle = new Bundle();
        bundle.putString(IMAGE_PATH, croppedImagePath);
        storeProfileFragment.setArguments(bundle);
        return storeProfileFragment;
    }

    /**
     * Starts the step from an existing container. onCreate uploads its picture if it has a path
     * but no key yet.
     */
    public static StoreProfileFragment getInstance(StoreProfileContainer container) {
        StoreProfileFragment storeProfileFragment = new StoreProfileFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(STORE_PROFILE_CONTAINER, container);
        storeProfileFragment.setArguments(bundle);
        return storeProfileFragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The same host activity must fill all three roles. If any cast fails, the
            // RuntimeException below is thrown.
            fragmentSwitcher = (FragmentSwitcher) getActivity();
            storeProfileListener = (StoreProfileListener) getActivity();
            progressDialogProvider = (ProgressDialogProvider) getActivity();
        } catch (ClassCastException cce) {
            throw new RuntimeException("Activity should implement StoreProfileListener");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        // Saved state takes precedence over arguments. A pending upload is restarted on first
        // creation, and after a restore only if it was still running.
        if (savedInstanceState != null) {
            storeProfileContainer = (StoreProfileContainer)
                    savedInstanceState.getSerializable(STORE_PROFILE_CONTAINER);
            imageUploading = false;
            submitPressed = savedInstanceState.getBoolean(SUBMIT_PRESSED);
            StoreProfileContainer.ImageInfo restoredInfo = storeProfileContainer != null
                    ? storeProfileContainer.getImageInfo() : null;
            // Example: if the screen is recreated mid-upload with the path set and the key still
            // null, the upload starts again. If the key arrived before the state was saved,
            // nothing is sent again.
            if (savedInstanceState.getBoolean(IMAGE_UPLOADING_STATUS) && restoredInfo != null
                    && restoredInfo.getImagePath() != null && restoredInfo.getImageAWSKey() == null) {
                imageUploading = true;
                uploadImage(getContext(), restoredInfo.getImagePath());
            }
        } else if (arguments != null) {
            storeProfileContainer = (StoreProfileContainer)
                    getArguments().getSerializable(STORE_PROFILE_CONTAINER);

            StoreProfileContainer.ImageInfo imageInfo = storeProfileContainer != null
                    ? storeProfileContainer.getImageInfo() : null;
            // A captured image that has not been uploaded yet is uploaded now
            if (imageInfo != null && imageInfo.getImagePath() != null &&
                    imageInfo.getImageAWSKey() == null) {
                // Replaces the container's image info with a fresh keyless one for the same path
                // and starts the upload. The view is not built yet, so updateView shows the
                // picture later.
                onImageCaptured(imageInfo.getImagePath());
            }
        }

        // Makes sure the container is non-null for every later method, since they use it without
        // null checks.
        if (storeProfileContainer == null) {
            storeProfileContainer = new StoreProfileContainer();
        }

        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Runs after onCreateView, so the views that updateView fills already exist.
        updateView();
    }

    private void updateView() {
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(
                    getActivity().getResources().getString(R.string.onboarding_store_profile));
        }
        // Applies a path held back by onImageCaptured and clears it, so it is applied only once.
        if (croppedImagePath != null) {
            storeProfileContainer.setImageInfo(getImageInfo(croppedImagePath));
            croppedImagePath = null;
        }
        if (storeProfileContainer.getImageInfo() != null) {
            storePictureLayout.setDynamicDependency(storeProfileContainer.getImageInfo());
        }
        String description = storeProfileContainer.getStoreFrontDesc();
        if (description != null) {
            descName.setText(description);
        }
        // A submit that was waiting when the old view was destroyed stays disabled in the new
        // view.
        submitButton.setClickable(!submitPressed);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View storeProfileView = inflater.inflate(
                R.layout.store_profile_layout, container, false);

        storePictureLayout = storeProfileView.findViewById(R.id.store_picture_layout);
        // Tapping opens image capture only when no picture is held. With a picture, the layout's
        // cancel button must clear it first.
        storePictureLayout.setOnClickListener(v -> {
            if (storePictureLayout.getSerializableContent() == null) {
                fragmentSwitcher.switchFragment(ImageCaptureFragment.newInstance(
                        2, 1, -1, null, "SIM", ImageCaptureFragment.ImageType.SELLER),
                        null, true);
            }
        });

        OnboardingInputCellLayout descCell = storeProfileView.findViewById(R.id.store_front_description);
        descName = descCell.findViewById(R.id.onboarding_input_text);
        descName.setHint(getActivity().getResources().getString(R.string.store_front_description));

        ImageView detailImageView = descCell.findViewById(R.id.onboarding_input_cell_image_icon);
        detailImageView.setImageResource(R.drawable.online_store_icon);

        submitButton = storeProfileView.findViewById(R.id.store_profile_submit_button);
        // isInputValid also copies the view's values into the container and guarantees a non-null
        // image info with a path. After that there are three outcomes: an upload is running, so
        // the button is disabled and the success callback re-clicks it; the key is present, so the
        // profile is submitted; only a path exists, so the button is disabled and the upload
        // starts.
        submitButton.setOnClickListener(v -> {
            if (isInputValid()) {
                if (imageUploading) {
                    submitButton.setClickable(false);
                } else if (storeProfileContainer.getImageInfo().getImageAWSKey() != null) {
                    storeProfileListener.onStoreProfileSubmit(storeProfileContainer);
                } else if (storeProfileContainer.getImageInfo().getImagePath() != null) {
                    submitButton.setClickable(false);

                    uploadImage(getContext(), storeProfileContainer.getImageInfo().getImagePath());
                }
            }
        });

        return storeProfileView;
    }

    @Override
    public void beforeExecute(IFileUploadInfo fileUploadInfo) {
        // Raised by the upload task itself, which covers uploads started from every path.
        imageUploading = true;
    }

    @Override
    public void onUploadSuccessful(UploadResult result) {
        progressDialogProvider.removeProgressDialog();
        imageUploading = false;

        String URL = result.getFileKeyOnServer();
        // Prefers the layout's info, because the seller may have cancelled the picture since the
        // upload began. In that case the info is null and the key is dropped.
        StoreProfileContainer.ImageInfo imageInfo = (storePictureLayout != null ?
                storePictureLayout.getSerializableContent() :
                storeProfileContainer.getImageInfo());


        if (imageInfo != null && imageInfo.getImagePath() != null) {
            imageInfo.setImageAWSKey(URL);
            storeProfileContainer.setImageInfo(imageInfo);
            if (storePictureLayout != null) {
                storePictureLayout.setDynamicDependency(imageInfo);
            }
            // A disabled button means a submit is waiting on this upload. Clicking again re-runs
            // the submit handler, which now finds the key and submits.
            if (submitButton != null && !submitButton.isClickable()) {
                submitButton.performClick();
            }
        }
        // Re-enabled in every success case, including when the picture was cancelled in the
        // meantime.
        if (submitButton != null) {
            submitButton.setClickable(true);
        }
    }

    @Override
    public void onUploadFailed(UploadResult result) {
        progressDialogProvider.removeProgressDialog();
        imageUploading = false;
        // Re-enabling lets the seller press submit again. Because the key is still null, that
        // press retries the upload.
        submitButton.setClickable(true);
        if (getActivity() != null) {
            ((OnboardingActivity)getActivity()).removeProgressDialog();
            Toast.makeText(getActivity(), getActivity().getResources().
                    getString(R.string.image_upload_failed), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Example: after onCreate, a path is shown and uploaded at once. Before onCreate the container
     * is null, so the path waits in croppedImagePath. A null path also ends up there, which just
     * clears any waiting path.
     */
    public void onImageCaptured(String imagePath) {
        if (imagePath != null && storeProfileContainer != null) {
            StoreProfileContainer.ImageInfo imageInfo = getImageInfo(imagePath);
            storeProfileContainer.setImageInfo(imageInfo);

            if (storePictureLayout != null) {
                storePictureLayout.setDynamicDependency(imageInfo);
            }
            uploadImage(getContext(), imagePath);
        } else {
            croppedImagePath = imagePath;
        }
    }

    /**
     * A new image always starts without an upload key, and that missing key is what makes onCreate
     * and the submit handler upload it.
     */
    private StoreProfileContainer.ImageInfo getImageInfo(String imagePath) {
        return new StoreProfileContainer.ImageInfo(imagePath, null);
    }

    private void uploadImage(Context context, String path) {
        // The dialog is removed by both the success and the failure callback.
        progressDialogProvider.showProgressDialog("", getString(R.string.products_uploading));
        // The endpoint is the spec's base URL with a fixed path appended directly, with no
        // separator added between them.
        FileUploadTaskLoader.FileUploadInfo fileUploadInfo = new FileUploadTaskLoader.FileUploadInfo(null, path,
                SpecProvider.getSpec().baseURL(context) + "api/v1/sellers/uploadSellerProfileImage", false);
        FileUploadManager.getInstance().postImageUpload(fileUploadInfo, this);
    }

    public StoreProfileContainer getUpdatedStoreProfileContainer() {
        // Without a view, the container is returned as last copied, which is the state captured at
        // view teardown.
        if (getView() != null) {
            String description = descName.getText().toString().trim();
            StoreProfileContainer.ImageInfo imageContainer = storePictureLayout.getSerializableContent();

            // The layout's info wins, so a cancelled picture clears the container's image too.
            storeProfileContainer.setImageInfo(imageContainer);
            storeProfileContainer.setStoreFrontDesc(description);
        }
        return storeProfileContainer;
    }

    /**
     * Reads fresh values and shows a toast for the first problem found, checking the picture
     * before the description. Example: with no picture and an empty description, only the picture
     * message appears.
     */
    public boolean isInputValid() {
        boolean isValid = false;
        String errorMsg = null;
        StoreProfileContainer container = getUpdatedStoreProfileContainer();
        StoreProfileContainer.ImageInfo imageInfo = container.getImageInfo();
        if (imageInfo != null && container.getImageInfo().getImagePath() != null) {
            if (container.getStoreFrontDesc() != null &&
                    !container.getStoreFrontDesc().trim().isEmpty()) {
                isValid = true;
            } else {
                errorMsg = getActivity().getResources().getString(R.string.invalid_store_front_desc);
            }
        } else {
            errorMsg = getActivity().getResources().getString(R.string.invalid_store_image);
        }
        if (!isValid) {
            Toast.makeText(getActivity(), "" + errorMsg, Toast.LENGTH_LONG).show();
        }
        return isValid;
    }

    @Override
    public void onDestroyView() {
        // A disabled button at teardown means a submit was pending. It is kept in submitPressed so
        // that updateView and the saved state keep it pending.
        submitPressed = !submitButton.isClickable();
        storeProfileListener.onStoreProfileSave(getUpdatedStoreProfileContainer());
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The container and both flags let onCreate rebuild this step. An upload without a key yet
        // is restarted there.
        outState.putSerializable(STORE_PROFILE_CONTAINER, getUpdatedStoreProfileContainer());
        outState.putBoolean(IMAGE_UPLOADING_STATUS, imageUploading);
        outState.putBoolean(SUBMIT_PRESSED, submitPressed);
    }

    /**
     * Serializable so it can travel in bundles and to the listener. Both fields start null.
     */
    public static class StoreProfileContainer implements Serializable{
        private String storeFrontDesc = null;
        private ImageInfo imageInfo = null;

        public String getStoreFrontDesc() {
            return storeFrontDesc;
        }

        public void setStoreFrontDesc(String storeFrontDesc) {
            this.storeFrontDesc = storeFrontDesc;
        }

        public ImageInfo getImageInfo() {
            return imageInfo;
        }

        public void setImageInfo(ImageInfo imageInfo) {
            this.imageInfo = imageInfo;
        }

        /**
         * imagePath is the local file. A non-null imageAWSKey means the upload finished; it holds
         * the file key the server returned.
         */
        public static class ImageInfo implements Serializable{
            public String imagePath = null;
            public String imageAWSKey = null;

            public ImageInfo(String imagePath, String imageAWSKey) {
                this.imagePath = imagePath;
                this.imageAWSKey = imageAWSKey;

            }

            public String getImagePath() {
                return imagePath;
            }

            public void setImagePath(String imagePath) {
                this.imagePath = imagePath;
            }

            public String getImageAWSKey() {
                return imageAWSKey;
            }

            public void setImageAWSKey(String imageAWSKey) {
                this.imageAWSKey = imageAWSKey;
            }
        }

    }
}

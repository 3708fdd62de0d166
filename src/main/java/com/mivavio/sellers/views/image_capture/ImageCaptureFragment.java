/*
 * Lets the user take a photo or pick one from the gallery, frame it under a fixed-ratio crop
 * window, and save the cropped result as a JPEG whose path is handed back to the host activity.
 * Once the container is first laid out, the crop window size is computed, the source-choice dialog
 * is shown and a temporary destination file is prepared. The choice leads to a storage-permission
 * check and then the camera or gallery, and onActivityResult loads the picture into the zoomable
 * view. It is downsampled, rotated to its EXIF orientation and padded onto a white canvas when it
 * is not square. Cropping rasterizes that view and writes the selected region over the same file,
 * and Continue reports the path. The state shared along this path is mFileTemp, mImagePath and the
 * two Uris, and sourceSelected stops a second choice dialog from being added.
 */
package com.mivavio.sellers.views.image_capture;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.isseiaoki.simplecropview.CropImageView;
import com.mivavio.sellers.R;
import com.mivavio.sellers.database.realm.services.ProductImageService;
import com.mivavio.sellers.firebase_crashlytics.CrashReportingManagerWrapper;
import com.mivavio.sellers.utils.IntentUtils;
import com.mivavio.sellers.views.image_capture.cropoverlay.CropOverlayView;
import com.mivavio.sellers.views.image_capture.cropoverlay.edge.Edge;
import com.mivavio.sellers.views.image_capture.cropoverlay.utils.ImageViewUtil;
import com.mivavio.sellers.views.image_capture.photoview.PhotoView;
import com.mivavio.sellers.views.image_capture.photoview.PhotoViewAttacher;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

/**
 * Implements the selection dialog's listener so that the dialog, which gets this fragment as its
 * target, can report the chosen source or a cancel.
 */
public class ImageCaptureFragment extends Fragment
    implements ImageSelectionDialogFragment.ImageInputSelectionListener {

  private static final String TAG = "ImageCaptureFragment";
  /**
   * Keys used both in the creation arguments and in the saved instance state, so onCreate can read
   * the same names from either bundle.
   */
  private static final String CROP_MODE = "CROP_MODE";
  private static final String RATIO_WIDTH = "RATIO_WIDTH";
  private static final String RATIO_HEIGHT = "RATIO_HEIGHT";
  private static final String IMAGE_PATH_PREFIX = "IMAGE_PATH_PREFIX";
  private static final String REQUEST_CODE = "REQUEST_CODE";
  private static final String DATA = "DATA";
  private static final String IMAGE_TYPE = "IMAGE_TYPE";
  private static final String SOURCE_SELECTED = "SOURCE_SELECTED";
  public static final int IMAGE_SELECTION_FRAGMENT_TAG = 1;
  public static final String ERROR = "error";
  public static final String DIRECTORY_NAME = "mivavio_sellers";

  /**
   * Subtracted once per side in initialSetup, so the crop window is at least 20 px narrower and
   * 120 px shorter than its container.
   */
  public static final int MARGIN_HORIZONTAL = 10;
  private static final int MARGIN_VERTICAL = 60;

  private static final String IMAGE_EXTENSION = ".jpg";

  private static final String IMAGE_PATH = "IMAGE_PATH";

  private Unbinder unBinder;

  @BindView(R.id.image_processing_container)
  RelativeLayout imageProcessingContainer;
  @BindView(R.id.crop_button)
  Button cropBtn;
  @BindView(R.id.retry_btn)
  Button retryBtn;
  @BindView(R.id.continue_btn)
  Button continueBtn;

  @BindView(R.id.cropped_image_view)
  ImageView croppedImageView;

  @BindView(R.id.iv_photo)
  PhotoView photoView;
  @BindView(R.id.crop_overlay)
  CropOverlayView cropOverlayView;

  /**
   * Keys under which the computed crop window size survives recreation.
   */
  private static final String CALCULATED_WIDTH = "calculatedWidth";

  private static final String CALCULATED_HEIGHT = "calculatedHeight";

  private CropImageView.CropMode cropMode;

  /**
   * Intrinsic size of the decoded, rotated image before padding, set by operationOnBitmap and used
   * by init to choose imageScaleFactor.
   */
  private int imageWidth, imageHeight;

  /**
   * Becomes true only after a camera or gallery result has been loaded. Cancelling reports a null
   * path and reopens the choice dialog only while this is false.
   */
  private boolean imageSelected;

  private ImageType imageType;

  private ImageCaptureListener imageCaptureListener;

  private ContentResolver mContentResolver;

  /**
   * Longest side, in pixels, above which getBitmap decodes with a power-of-two sample size.
   */
  private final int IMAGE_MAX_SIZE = 1024;

  private final Bitmap.CompressFormat mOutputFormat = Bitmap.CompressFormat.JPEG;

  /**
   * Path of the temp file. It holds the raw picture first and the cropped JPEG after a crop, and
   * it is saved across recreation and passed to the listener.
   */
  private String mImagePath;

  /**
   * Which side of the loaded image is longer. operationOnBitmap sets it and combineTwoBitmaps
   * reads it to decide whether to draw the image onto the padding canvas.
   */
  static final String GREATER_HEIGHT = "GREATER_HEIGHT",
      GREATER_WIDTH = "GREATER_WIDTH", GREATER_NONE = "GREATER_NONE";

  /**
   * Crop window size in pixels, fitted to the container and the requested ratio by initialSetup
   * and passed to the overlay.
   */
  private int calWidth, calHeight;

  public String imagePath = null;

  /**
   * Guard for showChoiceDialog. It is set when the dialog is added and cleared by retry, continue
   * or an unselected cancel, so that only one dialog is added at a time.
   */
  public Boolean sourceSelected = false;

  private String imagePathPrefix = "";

  /**
   * Last dialog position, with 0 for camera and 1 for gallery. It is kept so the flow can resume
   * after a permission prompt or a return from app settings. It stays null if no choice was made.
   */
  private Integer imageSelectionOption = null;

  /**
   * Request code for the system settings screen. On return, onActivityResult checks the permission
   * again.
   */
  private static final int REQ_APP_SETTINGS = 432;

  public static final int REQUEST_CODE_PICK_GALLERY = 1;

  public static final int REQUEST_CODE_TAKE_PICTURE = 2;

  /**
   * Destination for both the camera output and the gallery copy. The crop also overwrites it
   * through mSaveUri.
   */
  private File mFileTemp;

  /**
   * Uri the cropped JPEG is written to, derived from mImagePath.
   */
  private Uri mSaveUri = null;

  /**
   * Uri the picture is decoded from. It is built from the same path as mSaveUri.
   */
  private Uri mImageUri = null;

  /**
   * Requested width divided by height. For example, 4 and 3 give 1.333.
   */
  private float reqAspectRatio;

  /**
   * Zoom at which the shorter side of the image just covers the crop window, computed in init.
   */
  private float minScale = 1;

  private String checkChange = "";

  private float imageScaleFactor = 1;

  /**
   * Padded bitmap size divided by the pre-padding size, set in getBitmap and used for the delayed
   * zoom in init.
   */
  private float ratioToZoom;

  private int ratioWidth = 0;

  private int ratioHeight = 0;

  private int requestCode;

  /**
   * Opaque bundle from the caller, returned unchanged through onImageCaptured.
   */
  private Bundle data;

  private final int REQUEST_CODE_ASK_PERMISSIONS = 123;

  /**
   * Fixes the crop mode to a custom ratio and stores ratioWidth by ratioHeight for onCreate to
   * turn into reqAspectRatio.
   */
  public static ImageCaptureFragment newInstance(
      int ratioWidth, int ratioHeight, int requestCode, Bundle data, String imagePathPrefix,
      ImageType imageType) {

    Bundle args = new Bundle();

    args.putSerializable(CROP_MODE, CropImageView.CropMode.RATIO_CUSTOM);
    args.putInt(RATIO_WIDTH, ratioWidth);
    args.putInt(RATIO_HEIGHT, ratioHeight);
    args.putString(IMAGE_PATH_PREFIX, imagePathPrefix);
    args.putInt(REQUEST_CODE, requestCode);
    args.putSerializable(IMAGE_TYPE, imageType);
    args.putBundle(DATA, data);
    return newInstance(args);
  }

  /**
   * Stores no ratio keys, so onCreate reads 0 for both, and reqAspectRatio becomes 0f / 0, which
   * is NaN rather than an exception.
   */
  public static ImageCaptureFragment newInstance(
      CropImageView.CropMode cropMode, int requestCode, Bundle data, String imagePathPrefix,
      ImageType imageType) {
    Bundle args = new Bundle();
    args.putSerializable(CROP_MODE, cropMode);
    args.putString(IMAGE_PATH_PREFIX, imagePathPrefix);
    args.putInt(REQUEST_CODE, requestCode);
    args.putSerializable(IMAGE_TYPE, imageType);
    args.putBundle(DATA, data);
    return newInstance(args);
  }

  private static ImageCaptureFragment newInstance(Bundle args) {
    ImageCaptureFragment fragment = new ImageCaptureFragment();
    fragment.setArguments(args);
    return fragment;
  }

  public ImageCaptureFragment() {
    // Required empty public constructor
  }

  public interface ImageCaptureListener {
    /**
     * imagePath is null when the user cancels before any image was loaded.
     */
    void onImageCaptured(int requestCode, Bundle data, String imagePath);
  }

  /**
   * Image Type is to distinguish whether the uploading images are for Product or Seller.
   */
  public enum ImageType {
    PRODUCT,
    SELLER,
  }

  public ImageCaptureListener getImageCaptureListener() {
    return imageCaptureListener;
  }

  /**
   * Casts the host activity rather than the passed context, and fails fast with a clear message if
   * the activity does not implement the listener.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    try {
      imageCaptureListener = (ImageCaptureListener) getActivity();
    } catch (ClassCastException e) {
      throw new ClassCastException("parent activity should implement ImageCaptureListener");
    }
  }

  /**
   * Returns true when a request was launched, in which case the caller must wait for
   * onRequestPermissionsResult. Returns false when the permission is already held and the flow can
   * go on at once.
   */
  private boolean requestStorePermission() {
    if (!hasStoragePermission()) {
      String[] perms = { WRITE_EXTERNAL_STORAGE };
      requestPermissions(perms, REQUEST_CODE_ASK_PERMISSIONS);
      return true;
    }

    return false;
  }

  private boolean hasStoragePermission() {
    return ContextCompat.checkSelfPermission(getActivity(), WRITE_EXTERNAL_STORAGE)
        == PackageManager.PERMISSION_GRANTED;
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
      @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    switch (requestCode) {
      case REQUEST_CODE_ASK_PERMISSIONS:
        // An empty result array means the request was interrupted, and it is treated the same as a
        // denial.
        if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
          // After a denial, a false rationale flag means the system will not ask again. In that
          // case the only way forward is the settings screen, or backing out.
          if (!shouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE)) {
            new AlertDialog.Builder(getContext())
                .setMessage(R.string.need_storage_permission)
                .setPositiveButton(
                    getString(R.string.grant), new DialogInterface.OnClickListener() {
                      @Override
                      public void onClick(DialogInterface dialog, int which) {
                        IntentUtils.fireSettingsIntent(ImageCaptureFragment.this, REQ_APP_SETTINGS);
                      }
                    })
                .setNegativeButton(
                    getString(R.string.cancel), new DialogInterface.OnClickListener() {
                      @Override
                      public void onClick(DialogInterface dialog, int which) {
                        getActivity().onBackPressed();
                      }
                    })
                .show();
          } else {
            // Posted so that retry, and the dialog transaction it starts, run after this callback
            // has returned.
            new Handler().post(new Runnable() {
              @Override
              public void run() {
                retry();
              }
            });
          }
          String message =
              getActivity().getResources().getString(R.string.external_storage_permission_error);
          CrashReportingManagerWrapper.INSTANCE.leaveBreadCrumb(
              "Permission denied for external storage!");
          Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
          return;
        } else {
          // Without a remembered choice the dialog is shown again; otherwise the chosen source is
          // launched.
          if (imageSelectionOption == null) {
            retry();
          } else {
            onContinueSelection(imageSelectionOption);
          }
        }
        return;
      default:
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }

  /**
   * Position 0 launches the camera and 1 the gallery. Any other value does nothing. The temp file
   * is created first because showChoiceDialog may have cleared it.
   */
  private void onContinueSelection(@NonNull Integer pos) {

    if (pos == 0) {
      if (mFileTemp == null) {
        createFile();
      }
      takePic();
    } else if (pos == 1) {
      if (mFileTemp == null) {
        createFile();
      }
      pickImage();
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Saved state takes priority over the arguments. imageType is still read from the arguments,
    // and cropMode is only ever read from them.
    if (savedInstanceState != null) {
      mImagePath = savedInstanceState.getString(IMAGE_PATH);
      sourceSelected = savedInstanceState.getBoolean(SOURCE_SELECTED, false);
      imagePathPrefix = savedInstanceState.getString(IMAGE_PATH_PREFIX);
      requestCode = savedInstanceState.getInt(REQUEST_CODE);
      imageType = (ImageType) getArguments().getSerializable(IMAGE_TYPE);
      data = savedInstanceState.getBundle(DATA);
      calWidth = savedInstanceState.getInt(CALCULATED_WIDTH);
      calHeight = savedInstanceState.getInt(CALCULATED_HEIGHT);
      ratioWidth = savedInstanceState.getInt(RATIO_WIDTH, 0);
      ratioHeight = savedInstanceState.getInt(RATIO_HEIGHT, 0);
      if (mImagePath != null) {
        mFileTemp = new File(mImagePath);
      }
    } else if (getArguments() != null) {
      cropMode = (CropImageView.CropMode) getArguments().getSerializable(CROP_MODE);
      ratioWidth = getArguments().getInt(RATIO_WIDTH, 0);
      ratioHeight = getArguments().getInt(RATIO_HEIGHT, 0);
      imagePathPrefix = getArguments().getString(IMAGE_PATH_PREFIX);
      requestCode = getArguments().getInt(REQUEST_CODE);
      imageType = (ImageType) getArguments().getSerializable(IMAGE_TYPE);
      data = getArguments().getBundle(DATA);
    } else {
      // Neither saved state nor arguments means the fragment was not created through newInstance.
      throw new RuntimeException("not handled");
    }

    mContentResolver = getContext().getContentResolver();

    reqAspectRatio = (float) ratioWidth / ratioHeight;
  }

  /**
   * Fits the largest window of the requested ratio into the container minus margins, then clamps
   * it to the screen width and container height. For example, a 1080x1500 container with ratio 1
   * gives 1060x1380. Since 1060/1380 is 0.77, below 1, the height becomes 1060, and no clamp
   * applies, so the result is 1060x1060.
   */
  private void initialSetup() {
    int height = imageProcessingContainer.getHeight();
    calWidth = Math.max(0, imageProcessingContainer.getWidth() - MARGIN_HORIZONTAL * 2);
    calHeight = Math.max(0, height - MARGIN_VERTICAL * 2);

    // A zero height skips the ratio fit, which avoids dividing by zero.
    if (calHeight != 0) {
      float ratio = (float) calWidth / calHeight;
      if (ratio < reqAspectRatio) {
        calHeight = (int) (calWidth / reqAspectRatio);
      } else {
        calWidth = (int) (calHeight * reqAspectRatio);
      }
    }

    Point point = getScreenSize();

    Timber.i("point.x:" + point.x + ",point.y" + point.y);

    if (calWidth < calHeight) {
      Timber.i("aspectRatio:" + reqAspectRatio);
      if (point.x < calWidth) {
        calWidth = point.x;
        calHeight = (int) (calWidth / reqAspectRatio);
      }
      if (height < calHeight) {
        calHeight = height;
        calWidth = (int) (calHeight * reqAspectRatio);
      }
    } else {
      Timber.i("reqAspectRatio:" + reqAspectRatio);
      // In the landscape or square case the clamps leave a further 16 px of slack.
      if (point.x < calWidth) {
        calWidth = point.x - 16;
        calHeight = (int) (calWidth / reqAspectRatio);
      }
      if (height < calHeight) {
        calHeight = height - 16;
        calWidth = (int) (calHeight * reqAspectRatio);
      }
    }
    Timber.i("ratioWidth:" + calWidth + ",calHeight:" + calHeight);

    // The dialog is shown before createFile runs, but showChoiceDialog clears mFileTemp only
    // before this call, so the file created here is the one later used.
    showChoiceDialog();

    setHasOptionsMenu(true);

    createFile();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {

    int id = item.getItemId();

    Timber.i("id:" + id);

    if (id == R.id.action_crop) {
      cropImage();
    }

    return super.onOptionsItemSelected(item);
  }

  @OnClick(R.id.crop_button)
  public void cropImage() {
    saveUploadCroppedImage();
  }

  /**
   * Compresses the cropped bitmap as JPEG at quality 90 into mSaveUri, which replaces the source
   * picture in the same file. The preview and the Retry and Continue buttons are shown only when
   * no IOException occurs.
   */
  private void saveUploadCroppedImage() {

    Bitmap croppedBitmap = getCroppedImage();

    if (mSaveUri != null) {
      OutputStream outputStream = null;
      try {
        outputStream = mContentResolver.openOutputStream(mSaveUri);
        if (outputStream != null) {
          croppedBitmap.compress(mOutputFormat, 90, outputStream);
        }

        croppedImageView.setVisibility(View.VISIBLE);
        croppedImageView.setImageBitmap(croppedBitmap);
        cropOverlayView.setVisibility(View.GONE);
        photoView.setVisibility(View.GONE);
        cropBtn.setVisibility(View.GONE);
        retryBtn.setVisibility(View.VISIBLE);
        continueBtn.setVisibility(View.VISIBLE);
      } catch (IOException e) {
        e.printStackTrace();
      } finally {
        closeSilently(outputStream);
      }
    } else {
      Log.e(TAG, "not defined image url");
    }
  }

  /**
   * Swallows every Throwable from close, so cleanup in finally blocks never masks the original
   * result.
   */
  public void closeSilently(Closeable c) {
    if (c == null) return;
    try {
      c.close();
    } catch (Throwable t) {
      // do nothing
    }
  }

  /**
   * Draws the PhotoView, with its current zoom and pan, onto a white view-sized bitmap. The crop
   * then works in view coordinates rather than in the original image pixels.
   */
  private Bitmap getCurrentDisplayedImage() {

    Timber.i("get CurrentDiaplyedImage");

    Bitmap bitmap =
        Bitmap.createBitmap(photoView.getWidth(), photoView.getHeight(), Bitmap.Config.ARGB_8888);

    Canvas canvas = new Canvas(bitmap);
    canvas.drawColor(Color.WHITE);
    photoView.draw(canvas);

    return bitmap;
  }

  /**
   * Maps the overlay's Edge coordinates into the rendered bitmap. For example, a bitmap 1000 px
   * wide shown in a rect 500 px wide gives a factor of 2, and an Edge.LEFT of 150 with a rect left
   * of 50 crops from x = 100 * 2 = 200. The casts to int truncate each value.
   */
  public Bitmap getCroppedImage() {

    Timber.i("GetCroppedImage");

    Bitmap bm = getCurrentDisplayedImage();
    Rect displayedImageRect = ImageViewUtil.getBitmapRectCenterInside(bm, photoView);

    // Get the scale factor between the actual Bitmap dimensions and the
    // displayed dimensions for width.
    float actualImageWidth = bm.getWidth();
    float displayedImageWidth = displayedImageRect.width();
    float scaleFactorWidth = actualImageWidth / displayedImageWidth;

    // Get the scale factor between the actual Bitmap dimensions and the
    // displayed dimensions for height.
    float actualImageHeight = bm.getHeight();
    float displayedImageHeight = displayedImageRect.height();
    float scaleFactorHeight = actualImageHeight / displayedImageHeight;

    // Get crop window position relative to the displayed image.
    float cropWindowX = Edge.LEFT.getCoordinate() - displayedImageRect.left;
    float cropWindowY = Edge.TOP.getCoordinate() - displayedImageRect.top;
    float cropWindowWidth = Edge.getWidth();
    float cropWindowHeight = Edge.getHeight();

    // Scale the crop window position to the actual size of the Bitmap.
    float actualCropX = cropWindowX * scaleFactorWidth;
    float actualCropY = cropWindowY * scaleFactorHeight;
    float actualCropWidth = cropWindowWidth * scaleFactorWidth;
    float actualCropHeight = cropWindowHeight * scaleFactorHeight;

    // Crop the subset from the original Bitmap.
    return Bitmap.createBitmap(bm, (int) actualCropX, (int) actualCropY, (int) actualCropWidth,
        (int) actualCropHeight);
  }

  private void recycleBitmapObject(Bitmap bitmap) {
    // Recycles only a bitmap that is still live, so a repeated call is harmless, and leaves a
    // crash-report breadcrumb.
    if (bitmap != null && !bitmap.isRecycled()) {
      bitmap.recycle();
      CrashReportingManagerWrapper.INSTANCE.leaveBreadCrumb("RECYCLING BITMAP OBJECT");
    }
  }

  @OnClick(R.id.retry_btn)
  public void retry() {
    // Clearing the guard is what lets showChoiceDialog add a new dialog.
    sourceSelected = false;
    showChoiceDialog();
  }

  @OnClick(R.id.continue_btn)
  public void continueButton() {
    // After a crop, mImagePath points at the cropped JPEG. Continue does nothing when no listener
    // is set.
    if (getImageCaptureListener() != null) {
      sourceSelected = false;
      getImageCaptureListener().onImageCaptured(requestCode, data, mImagePath);
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    if (mImagePath != null) {
      outState.putString(IMAGE_PATH, mImagePath);
    }
    if (cropMode != null) {
      outState.putSerializable(CROP_MODE, cropMode);
    }
    outState.putBoolean(SOURCE_SELECTED, sourceSelected);
    outState.putString(IMAGE_PATH_PREFIX, imagePathPrefix);
    outState.putInt(CALCULATED_WIDTH, calWidth);
    outState.putInt(CALCULATED_HEIGHT, calHeight);
    outState.putInt(RATIO_WIDTH, ratioWidth);
    outState.putInt(RATIO_HEIGHT, ratioHeight);
    outState.putInt(REQUEST_CODE, requestCode);
    outState.putBundle(DATA, data);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.image_capture_layout, container, false);

    ActionBar ab = ((AppCompatActivity) getActivity()).getSupportActionBar();

    if (ab != null) {
      ab.setTitle(
          getString(R.string.image_capture_title, getString(imageType.equals(ImageType.PRODUCT) ?
              R.string.product : R.string.storefront)));
    }

    unBinder = ButterKnife.bind(this, view);

    // Sizes are known only after layout, so all setup waits for the first global layout. The
    // listener then removes itself so that setup runs once per created view.
    imageProcessingContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        initialSetup();
        // Zero for both sizes means the container had no usable room, and the overlay falls back
        // to its default setup.
        if (calWidth == 0 && calHeight == 0) {
          cropOverlayView.init(getActivity());
        } else {
          cropOverlayView.init(getActivity(), calWidth, calHeight);
        }
        // The PhotoView is given the crop window as its image bounds, so panning and zooming are
        // checked against the overlay rectangle.
        photoView.addListener(new PhotoViewAttacher.IGetImageBounds() {
          @Override
          public Rect getImageBounds() {
            Timber.i("IMage View Add Listener");
            return new Rect((int) Edge.LEFT.getCoordinate(),
                (int) Edge.TOP.getCoordinate(),
                (int) Edge.RIGHT.getCoordinate(),
                (int) Edge.BOTTOM.getCoordinate());
          }
        });

        ViewTreeObserver obs = imageProcessingContainer.getViewTreeObserver();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
          obs.removeOnGlobalLayoutListener(this);
        } else {
          obs.removeGlobalOnLayoutListener(this);
        }
      }
    });

    return view;
  }

  private void showChoiceDialog() {

    // Resets the temp file and the loaded flag, so each new choice writes to a freshly created
    // file.
    if (!sourceSelected) {

      mFileTemp = null;

      imageSelected = false;

      sourceSelected = true;

      FragmentManager fm = getFragmentManager();
      FragmentTransaction ft = fm.beginTransaction();
      // Any dialog left under the same tag is removed in its own committed transaction before the
      // new one is added.
      Fragment prev = fm.findFragmentByTag("ISDFragment");
      if (prev != null) {
        ft.remove(prev).commit();
        ft = fm.beginTransaction();
      }
      ft.addToBackStack(null);
      // Create and show the dialog.
      DialogFragment newFragment = ImageSelectionDialogFragment.newInstance(false);
      // The target fragment is how the dialog finds this fragment to call onSelection or
      // onCancelImageSelectionDialog.
      newFragment.setTargetFragment(ImageCaptureFragment.this, IMAGE_SELECTION_FRAGMENT_TAG);
      ft.add(newFragment, "ISDFragment");
      // Allowing state loss lets the dialog be shown from asynchronous callbacks such as the
      // posted retry and onActivityResult.
      ft.commitAllowingStateLoss();
    }
  }

  @Override public void onSelection(int pos) {
    // Stored before the permission check so that a later grant or a return from settings can
    // resume with this choice.
    imageSelectionOption = pos;

    if (!requestStorePermission()) {
      onContinueSelection(imageSelectionOption);
    }
  }

  @Override
  public void onCancelImageSelectionDialog() {

    dismissChoiceDialog();
    // The host hears of a cancel only while nothing has been loaded, and it then receives a null
    // path.
    if (!imageSelected) {
      if (getImageCaptureListener() != null) {
        getImageCaptureListener().onImageCaptured(requestCode, data, null);
      }
    }
    if (getActivity() != null) {
      getActivity().onBackPressed();
    }
  }

  public void dismissChoiceDialog() {
    // Looks the dialog up by the same tag used in showChoiceDialog, and only when one was marked
    // as shown.
    if (sourceSelected) {
      FragmentManager fm = getFragmentManager();
      Fragment f = fm.findFragmentByTag("ISDFragment");
      if (f != null) {
        ((DialogFragment)f).dismiss();
      }
    }
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    unBinder.unbind();
  }

  /**
   * Builds a file Uri of the form Pictures/mivavio_sellers/yyMMdd-HHmmss.jpg on public external
   * storage, creating both directories. It throws a RuntimeException if either cannot be created.
   * Two calls within the same second produce the same name.
   */
  public Uri getOutputMediaFileUri() {
    File mediaStorageDir;

    mediaStorageDir =
        new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            .getAbsolutePath());

    // Create the storage directory if it does not exist
    if (!mediaStorageDir.exists()) {
      if (!mediaStorageDir.mkdirs()) {
        CrashReportingManagerWrapper.INSTANCE.leaveBreadCrumb(
            "IMAGE_CAPTURE_FRAGMENT"
                + ":"
                + "Unable to create the external public directory for pictures");
        throw new RuntimeException("Unable to create the external public directory for pictures");
      }
    }

    final File zili = new File(mediaStorageDir, DIRECTORY_NAME);

    if (!zili.exists()) {
      if (!zili.mkdirs()) {
        CrashReportingManagerWrapper.INSTANCE.leaveBreadCrumb(
            "IMAGE_CAPTURE_FRAGMENT" + ":" + "Unable to create mivavio_sellers directory");
        throw new RuntimeException("Unable to create mivavio_sellers directory");
      }
    }

    // Create a media file name
    String timeStamp = new SimpleDateFormat("yyMMdd-HHmmss", Locale.US).format(new Date());
    String mImageName = "" + timeStamp + IMAGE_EXTENSION;
    return Uri.fromFile(new File(zili.getPath(), mImageName));
  }

  private void pickImage() {
    // The picked content is not used directly. onActivityResult copies it into mFileTemp so the
    // rest of the flow always works on a local file.
    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
    intent.setType("image/*");

    try {
      startActivityForResult(intent, REQUEST_CODE_PICK_GALLERY);
    } catch (ActivityNotFoundException e) {
      Toast.makeText(getActivity(), "No image source available", Toast.LENGTH_SHORT).show();
    }
  }

  private void takePic() {

    Timber.i("Take pic");

    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

    try {
      Uri mImageCaptureUri;
      String state = Environment.getExternalStorageState();

      // With external storage mounted, the camera gets a FileProvider Uri for mFileTemp. Otherwise
      // it gets a Uri from the app's internal content provider, keyed by the file name.
      if (Environment.MEDIA_MOUNTED.equals(state)) {
        mImageCaptureUri =
            FileProvider.getUriForFile(getContext(),
                "com.mivavio.sellers.provider",
                mFileTemp);
      } else {
        mImageCaptureUri = Uri.withAppendedPath(InternalStorageContentProvider.CONTENT_URI, mFileTemp.getName());
      }

      // EXTRA_OUTPUT makes the camera write the full picture into mFileTemp, which is why the
      // result handler reads the file and not the returned intent.
      intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUri);
      intent.putExtra("return-data", true);
      // On API levels up to Lollipop, the Uri is also attached as ClipData with read and write
      // grant flags so that the camera app can access it.
      if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
        intent.setClipData(ClipData.newRawUri("", mImageCaptureUri));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
            | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
      }
      startActivityForResult(intent, REQUEST_CODE_TAKE_PICTURE);
    } catch (ActivityNotFoundException e) {
      Log.e(TAG, "Can't take picture", e);
      Toast.makeText(getActivity(), "Can't take picture", Toast.LENGTH_LONG).show();
    }
  }

  /**
   * Keeps an existing mFileTemp. Otherwise it names a new one from the service's unique path for
   * the prefix plus .jpg, placed under /mivavio on external storage when mounted or in the app
   * files directory when not. The path and both Uris are refreshed in either case.
   */
  private void createFile() {

    Timber.i("Create temp file");

    if (mFileTemp == null) {
      Calendar.getInstance();

      String imagePath =
          ProductImageService.getInstance().getUniqueImagePath(imagePathPrefix) + IMAGE_EXTENSION;

      String state = Environment.getExternalStorageState();
      if (Environment.MEDIA_MOUNTED.equals(state)) {
        File mediaStorageDir =
            new File(Environment.getExternalStorageDirectory() + "/mivavio");

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
          mediaStorageDir.mkdirs();
        }

        // Create a media file name
        mFileTemp = new File(mediaStorageDir, imagePath);
      } else {
        mFileTemp = new File(getActivity().getFilesDir(), imagePath);
      }
    }

    mImagePath = mFileTemp.getPath();
    mSaveUri = ImageUtils.getImageUri(mImagePath);
    mImageUri = ImageUtils.getImageUri(this.mImagePath);
  }

  private void init() {
    // A failed decode throws here, and onActivityResult catches it and shows the error toast.
    Bitmap bitmap = getBitmap(mImageUri);
    if (bitmap == null) {
      throw new IllegalStateException("Unable to load image");
    }

    Timber.i(
        "MCropOVerlay2: " + cropOverlayView.getWidth() + "----" + cropOverlayView.getHeight());

    // If the overlay has not been measured yet, it gets its default setup before the Edge sizes
    // are read.
    if (cropOverlayView.getWidth() == 0 || cropOverlayView.getHeight() == 0) {
      cropOverlayView.init(getActivity());
    }

    Drawable drawable = new BitmapDrawable(getResources(), bitmap);

    int sizeH = drawable.getIntrinsicHeight();
    int sizeW = drawable.getIntrinsicWidth();

    float cropWidth = Edge.getWidth();
    float cropHeight = Edge.getHeight();

    Timber.i("CropWindow 1: "
        + cropWidth
        + "----"
        + cropHeight
        + "----"
        + sizeW
        + "----"
        + sizeH);

    // Scales by the shorter side so the image covers the window, with one pixel of margin. For
    // example, a 1000x800 image under a window 600 px high gives 601 / 800, which is 0.751.
    if (sizeH <= sizeW) {
      minScale = (cropHeight + 1) / sizeH;
    } else if (sizeW < sizeH) {
      minScale = (cropWidth + 1) / sizeW;
    }

    try {
      // These are float divisions, so both ratios keep their fractional part. A zero imageHeight
      // or calHeight gives an infinite or NaN ratio rather than an ArithmeticException.
      if (((float) imageWidth / imageHeight) < ((float) calWidth / calHeight)) {
        imageScaleFactor = (float) calWidth / (float) imageWidth;
      } else {
        imageScaleFactor = (float) calHeight / (float) imageHeight;
      }
    } catch (ArithmeticException e) {
      e.printStackTrace();
    }

    Log.i("ICNF", "w:" + sizeW / 2 + ",h" + sizeH / 2);

    photoView.setImageDrawable(drawable);
    // The maximum is five times minScale, or imageScaleFactor if that is larger, so that fitting
    // the window stays reachable.
    photoView.setMaximumScale(Math.max(minScale * 5, imageScaleFactor));
    photoView.setMediumScale(minScale);
    photoView.setMinimumScale(minScale);
    photoView.setScale(minScale);
    // The 100 ms delay means the measured size is read when the runnable runs, not now. Zoom is
    // ratioToZoom + 0.25, centred horizontally and 12 dp below the vertical centre.
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        int photoViewHeight = photoView.getMeasuredHeight();
        int photoViewWidth = photoView.getMeasuredWidth();
        Timber.i("photoViewHeight:"
            + photoViewHeight
            + ",photoViewWidth:"
            + photoViewWidth
            + ",imageWidth"
            + imageWidth
            + ",imageHeight:"
            + imageHeight
            + "ratio:"
            + ratioToZoom);
        photoView.setScaleCenter(ratioToZoom + 0.25f, photoViewWidth / 2,
            photoViewHeight / 2 + dpToPx(12f));
      }
    }, 100);
  }

  /**
   * Decodes twice, because the bounds-only pass consumes the stream. With a longest side of 3000,
   * 1024 / 3000 is 0.341, log 0.341 / log 0.5 is 1.55, which rounds to 2, so the sample size is 4
   * and the longest side becomes 750. On I/O failure it returns null.
   */
  private Bitmap getBitmap(Uri uri) {

    Timber.i("GetBitmap");

    InputStream in = null;
    int scale = 1;
    try {
      in = mContentResolver.openInputStream(uri);

      //Decode image size
      BitmapFactory.Options o = new BitmapFactory.Options();
      o.inJustDecodeBounds = true;

      BitmapFactory.decodeStream(in, null, o);
      in.close();

      int maxSize = Math.max(o.outHeight, o.outWidth);
      if (maxSize > IMAGE_MAX_SIZE) {
        scale = (int) Math.pow(2, (int) Math.round(Math.log(IMAGE_MAX_SIZE / (double) maxSize)
            / Math.log(0.5)));
      }

      BitmapFactory.Options o2 = new BitmapFactory.Options();
      o2.inSampleSize = scale;
      in = mContentResolver.openInputStream(uri);
      Bitmap b = BitmapFactory.decodeStream(in, null, o2);
      in.close();

      //Rotate according to EXIF
      ExifInterface exif = new ExifInterface(uri.getPath());
      int orientation =
          exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
      Bitmap rotateBitmap;
      switch (orientation) {
        case ExifInterface.ORIENTATION_ROTATE_270:
          rotateBitmap = rotateImage(b, 270);
          // Each rotation creates a new bitmap, so the unrotated one is recycled right away.
          b.recycle();
          b = rotateBitmap;
          break;
        case ExifInterface.ORIENTATION_ROTATE_180:
          rotateBitmap = rotateImage(b, 180);
          b.recycle();
          b = rotateBitmap;
          break;
        case ExifInterface.ORIENTATION_ROTATE_90:
          rotateBitmap = rotateImage(b, 90);
          b.recycle();
          b = rotateBitmap;
          break;
        default:
          // Do nothing. Image is the same as source.
      }

      int width = b.getWidth();
      int height = b.getHeight();

      Timber.i("Before Sizes: " + b.getWidth() + "----" + b.getHeight());

      b = operationOnBitmap(b);

      int newWidth = b.getWidth();
      int newheight = b.getHeight();

      // Adding 1 to each side keeps the division defined for zero sizes. For example, 750x1000
      // padded to 1500x2000 gives 2001 / 1001, which is about 2.0.
      float ratioByHeight = (float) (newheight + 1) / (float) (height + 1);
      float ratioByWidth = (float) (newWidth + 1) / (float) (width + 1);

      ratioToZoom = Math.max(ratioByHeight, ratioByWidth);

      Timber.i("After Sizes: " + b.getWidth() + "----" + b.getHeight());

      return b;
    } catch (FileNotFoundException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    }

    return null;
  }

  private Bitmap rotateImage(Bitmap src, float degree) {
    Matrix matrix = new Matrix();
    matrix.postRotate(degree);
    return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
  }

  /**
   * Square images are returned unchanged. Otherwise a white canvas is sized from the longer side
   * and the crop window's shape, and the image is drawn centred on it.
   */
  private Bitmap operationOnBitmap(@NonNull Bitmap original) {

    Drawable d = new BitmapDrawable(getResources(), original);
    imageWidth = d.getIntrinsicWidth();
    imageHeight = d.getIntrinsicHeight();

    Bitmap newMap = original;
    // Longer side of the image, 0 when the image is square
    int longerSide = 0;

    // Both comparisons holding means the width equals the height.
    if (imageHeight <= imageWidth && imageWidth <= imageHeight) {
      checkChange = GREATER_NONE;
    } else if (imageHeight > imageWidth) {
      longerSide = imageHeight;
      checkChange = GREATER_HEIGHT;
    } else {
      longerSide = imageWidth;
      checkChange = GREATER_WIDTH;
    }

    if (!checkChange.equals(GREATER_NONE)) {
      int manageAbleCornerColor = ContextCompat.getColor(getContext(), R.color.white);

      Bitmap bitmap;
      int ht = 0, wt = 0;

      // With a portrait window, a longer side of 1000 and a ratio of 0.75 pass 750 and 1000
      // through pxToDp, which at density 2 gives a 1500x2000 canvas.
      if (calHeight > calWidth) {
        wt = pxToDp(longerSide * reqAspectRatio);
        ht = pxToDp(longerSide);
      } else if (calWidth > calHeight) {
        wt = pxToDp(longerSide * 1.0f);
        ht = pxToDp(longerSide / reqAspectRatio);
      } else {
        // With a square window, each side is the larger of the longer side and pxToDp of half of
        // it. At density 2 and a longer side of 1000, both values are 1000.
        wt = Math.max(longerSide, pxToDp((float) (longerSide * 0.5)));
        ht = Math.max(longerSide, pxToDp((float) (longerSide * 0.5)));
      }

      Timber.i("Size: " + wt + "----" + ht);

      bitmap = drawRectangle(wt, ht, manageAbleCornerColor, d);

      newMap = combineTwoBitmaps(bitmap, original, d);
    }

    Timber.i("In height: " + longerSide + "----" + imageWidth + "----" + checkChange);

    return newMap;
  }

  private Bitmap drawRectangle(int wt, int ht, int color, Drawable d) {

    // Uses ARGB_4444, and combineTwoBitmaps copies this config for the final composite.
    Bitmap output = Bitmap.createBitmap(wt, ht, Bitmap.Config.ARGB_4444);

    Canvas canvas = new Canvas(output);

    final Paint paint = new Paint();
    paint.setColor(color);
    paint.setStyle(Paint.Style.FILL);

    canvas.drawRect(0, 0, wt, ht, paint);

    return output;
  }

  private Point getScreenSize() {
    WindowManager window = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
    Display display = window.getDefaultDisplay();
    android.graphics.Point size = new android.graphics.Point();
    // Below HONEYCOMB_MR2 the point stays (0, 0), so any crop window wider than 0 gets clamped in
    // initialSetup.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
      display.getSize(size);
    }
    return size;
  }

  private int getCornerColor(Bitmap bm, int x, int y) {
    // Reads the pixel from an ARGB_4444 copy. The hex string built from the low 24 bits is only
    // logged.
    Bitmap mutableBitmap = bm.copy(Bitmap.Config.ARGB_4444, false);
    int intColor = mutableBitmap.getPixel(x, y);
    String hex = String.format("#%06X", (0xFFFFFF & intColor));
    Timber.i("Int color: " + intColor + "---Hex: " + hex);

    return intColor;
  }

  /**
   * applyDimension with COMPLEX_UNIT_DIP multiplies by the display density, so at density 2 an
   * input of 300 returns 600, truncated to an int.
   */
  private int pxToDp(float px) {
    DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
    int dp =
        (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, px,
            displayMetrics);
    return dp;
  }

  /**
   * For example, 12 at density 2.625 gives 31.5, which becomes 31.
   */
  private int dpToPx(float dp) {
    DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
    // COMPLEX_UNIT_DIP scales dp by the display density, and the result is truncated to an int.
    int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
        displayMetrics);
    return px;
  }

  /**
   * Draws the white canvas first and then centres the image on it using the drawable's intrinsic
   * size. A 1500x2000 canvas with a 750x1000 image puts the image at (375, 500). When checkChange
   * is GREATER_NONE, only the canvas is drawn.
   */
  private Bitmap combineTwoBitmaps(Bitmap one, Bitmap two, Drawable d) {
    Bitmap combined = Bitmap.createBitmap(one.getWidth(), one.getHeight(), one.getConfig());
    Canvas canvas = new Canvas(combined);

    Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    canvas.drawBitmap(one, 0f, 0f, paint);
    if (checkChange.equals(GREATER_HEIGHT)) {
      canvas.drawBitmap(two, one.getWidth() / 2 - d.getIntrinsicWidth() / 2,
          one.getHeight() / 2 - d.getIntrinsicHeight() / 2, paint);
    } else if (checkChange.equals(GREATER_WIDTH)) {
      canvas.drawBitmap(two, one.getWidth() / 2 - d.getIntrinsicWidth() / 2,
          one.getHeight() / 2 - d.getIntrinsicHeight() / 2, paint);
    }

    return combined;
  }

  @Override
  public void onActivityResult(int code, int resultCode, Intent imageReturnedIntent) {
    super.onActivityResult(code, resultCode, imageReturnedIntent);

    // A camera OK result carries no image. The picture is already in mFileTemp through
    // EXTRA_OUTPUT.
    if (code == REQUEST_CODE_TAKE_PICTURE) {
      if (resultCode == Activity.RESULT_OK) {
        try {

          // The assignment inside the call also updates mImagePath, so both Uris come from the
          // file just written.
          mSaveUri = ImageUtils.getImageUri(mImagePath = mFileTemp.getPath());
          mImageUri = ImageUtils.getImageUri(this.mImagePath);

          imageSelected = true;

          init();
          // Switches the screen to the editing state only once init has succeeded.
          hideContent();
        } catch (Exception e) {
          e.printStackTrace();
          Toast.makeText(getContext(), getString(R.string.error_message), Toast.LENGTH_SHORT)
              .show();
        }
      } else if (resultCode == Activity.RESULT_CANCELED) {
        onUserCancelled();
      } else {
        Toast.makeText(getContext(), getString(R.string.error_message), Toast.LENGTH_SHORT)
            .show();
      }
    } else if (code == REQUEST_CODE_PICK_GALLERY) {
      if (resultCode == Activity.RESULT_CANCELED) {
        onUserCancelled();
      } else if (resultCode == Activity.RESULT_OK && imageReturnedIntent != null) {
        try {
          Uri selectedImage = imageReturnedIntent.getData();
          InputStream is = null;
          OutputStream os = null;
          try {
            is = getActivity().getContentResolver().openInputStream(selectedImage);
            os = new FileOutputStream(mFileTemp);
            copyStream(is, os);
            // Closing explicitly flushes the copy before init reads the file. The finally block
            // then covers the exception paths.
            os.close();
            is.close();
          } finally {
            closeSilently(os);
            closeSilently(is);
          }

          mSaveUri = ImageUtils.getImageUri(mImagePath = mFileTemp.getPath());
          mImageUri = ImageUtils.getImageUri(mImagePath);

          imageSelected = true;

          init();
          hideContent();
        } catch (Exception e) {
          e.printStackTrace();
          Toast.makeText(getContext(), getString(R.string.error_message), Toast.LENGTH_SHORT).show();
        }
      } else {
        Toast.makeText(getContext(), getString(R.string.error_message), Toast.LENGTH_SHORT).show();
      }
    } else if (code == REQ_APP_SETTINGS) {
      // Returning from settings checks the permission again, resuming the remembered choice if
      // granted and otherwise treating the return as a cancel.
      if (hasStoragePermission()) {
        onContinueSelection(imageSelectionOption);
      } else {
        onUserCancelled();
      }
    }
  }

  private void onUserCancelled() {
    // With an image already loaded, a cancelled re-pick leaves the current crop as it is.
    // Otherwise the choice dialog is offered again.
    if (imageSelected) {
      dismissChoiceDialog();
    } else {
      sourceSelected = false;
      showChoiceDialog();
    }
  }

  /**
   * Sets up the editing state, which is the reverse of the view changes made after a successful
   * save.
   */
  private void hideContent() {
    cropBtn.setVisibility(View.VISIBLE);

    croppedImageView.setVisibility(View.GONE);
    cropOverlayView.setVisibility(View.VISIBLE);
    photoView.setVisibility(View.VISIBLE);

    retryBtn.setVisibility(View.GONE);
    continueBtn.setVisibility(View.GONE);
  }

  /**
   * Copies in 1024-byte chunks until read returns -1. Neither stream is closed here, so the caller
   * owns them.
   */
  private static void copyStream(InputStream input, OutputStream output)
      throws IOException {

    int bytesRead;
    byte[] buffer = new byte[1024];

    while ((bytesRead = input.read(buffer)) != -1) {
      output.write(buffer, 0, bytesRead);
    }
  }
}

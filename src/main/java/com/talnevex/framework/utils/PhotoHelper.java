/*
 * Starts system activities for picking an image or video, taking a photo with the camera and
 * cropping an image, each through startActivityForResult with a request code from the caller, so
 * results come back in that Activity's onActivityResult. The camera and crop paths choose the
 * output file before launching, pass it as EXTRA_OUTPUT, and return it as a Uri or a path, because
 * the result must later be read from that file. When no location is given, file names come from
 * the current time in milliseconds under APP_PATH/image. CropOption carries optional crop
 * settings, where zero values mean the defaults.
 */
package com.talnevex.framework.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import org.apache.commons.lang3.StringUtils;

import java.io.File;

/**
 * 获取图片文件的工具类
 */
public class PhotoHelper {

  /**
   * Request codes meant for matching in onActivityResult; the helpers take the code as a parameter
   * and do not read these constants themselves.
   */
  public static final int REQUEST_LOAD_PHOTO_PICKED = 101;

  public static final int REQUEST_LOAD_PHOTO_CAMERA = 102;

  public static final int REQUEST_LOAD_VIDEO_PICKED = 104;


  public static final int REQUEST_PHOTO_CROP = 103;

  /**
   * Evaluated once at class load from the external storage directory; camera and crop files
   * default to its image subfolder.
   */
  public static String APP_PATH = Environment.getExternalStorageDirectory() + File.separator + "smsdk";


  /**
   * 从相册中选择本地图片
   * @param context
   */
  public static void selectMyPhotoFormGallery(Activity context, int actionCode) {
    Intent _intent = new Intent(Intent.ACTION_PICK);
    _intent.setType("image/*");
    context.startActivityForResult(_intent, actionCode);
  }


  /**
   * 从相册中选择本地视频
   * @param context
   */
  public static void selectMyVideoFormGallery(Activity context, int actionCode) {
    Intent _intent = new Intent(Intent.ACTION_PICK);
    _intent.setType("video/*");
    context.startActivityForResult(_intent, actionCode);
  }

  /**
   * 拍照选择本地图片
   * 
   * @param context
   */
  public static Uri selectMyPhotoForCamera(Activity context, String pPhotoPath, int actionCode) {
    // A blank path (null, empty or whitespace per StringUtils.isBlank) falls back to a new
    // timestamp-named file under APP_PATH/image.
    String photoPath = StringUtils.isBlank(pPhotoPath) ? pathForNewCameraPhoto(generateFileName()) : pPhotoPath;

    Uri mCurrentPhotoFileUri = Uri.fromFile(new File(photoPath));

    try {
      Intent _intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
      _intent.putExtra(MediaStore.EXTRA_OUTPUT, mCurrentPhotoFileUri);
      context.startActivityForResult(_intent, actionCode);
    } catch (ActivityNotFoundException anfe) {
      T.show(context, "没有找到相机设备！");
    }
    // The Uri is returned even when no camera app is found; the camera writes the full photo to
    // this location, so the caller keeps it to read the result.
    return mCurrentPhotoFileUri;
  }

  private static String generateFileName() {
    // Millisecond clock value plus .jpg, e.g. 1234 gives 1234.jpg; two calls in the same
    // millisecond give the same name.
    return String.valueOf(System.currentTimeMillis()) + ".jpg";
  }

  /**
   * 未指定目录
   * 
   * @param fileName
   * @return
   */
  private static String pathForNewCameraPhoto(String fileName) {
    return pathForNewCameraPhoto(null, fileName);
  }

  /**
   * 指定目录
   * 
   * @param dir
   * @param fileName
   * @return 文件已存在时返回null
   */
  private static String pathForNewCameraPhoto(String dir, String fileName) {
    dir = dir == null ? APP_PATH + "/image" : dir;
    File mediaStorageDir = new File(dir);
    mediaStorageDir.mkdirs();


    // Create a media file name
    File f = new File(mediaStorageDir.getAbsolutePath(), fileName);

    // Hands out the absolute path only when no file exists there yet; an existing file gives null.
    if (!f.exists()) {
      return f.getAbsolutePath();
    } else {
      return null;
    }
  }

  /**
   * 裁剪图片
   * 
   * @param context
   * @param pPhotoUri
   * @param actionCode
   * @param cropOption 支持：裁剪比例，图片输出大小，保存的路径
   * @return
   */
  public static String doCropPhoto(Activity context, Uri pPhotoUri, int actionCode, @Nullable CropOption cropOption) {
    String mTmpCameraFilePath;
    if (cropOption != null && !TextUtils.isEmpty(cropOption.getOutPutPath())) {
      // A custom output folder is joined directly with the generated name; unlike the default
      // folder, it is not created here.
      mTmpCameraFilePath = cropOption.getOutPutPath() + File.separator + generateFileName();
    } else {
      mTmpCameraFilePath = pathForNewCameraPhoto(generateFileName());
    }
    Uri mCurrentPhotoFileUri = Uri.fromFile(new File(mTmpCameraFilePath));

    Intent _intent = new Intent("com.android.camera.action.CROP");
    _intent.setDataAndType(pPhotoUri, "image/*");
    _intent.putExtra("crop", "true");
    if (cropOption != null) {
      //说明设置了一些裁剪相关的参数
      _intent.putExtra("aspectX", cropOption.getAspectX() == 0 ? 1 : cropOption.getAspectX());
      _intent.putExtra("aspectY", cropOption.getAspectY() == 0 ? 1 : cropOption.getAspectY());
      _intent.putExtra("outputX", cropOption.getOutputX() == 0 ? 300 : cropOption.getOutputX());
      _intent.putExtra("outputY", cropOption.getOutputY() == 0 ? 300 : cropOption.getOutputY());
    } else {
      //这是一些默认值
      _intent.putExtra("aspectX", 1);
      _intent.putExtra("aspectY", 1);
      _intent.putExtra("outputX", 300);
      _intent.putExtra("outputY", 300);
    }
    _intent.putExtra("outputFormat", "jpg");
    _intent.putExtra(MediaStore.EXTRA_OUTPUT, mCurrentPhotoFileUri);
    context.startActivityForResult(_intent, actionCode);


    // The file path behind EXTRA_OUTPUT is returned so the caller can open the cropped image once
    // the crop activity returns.
    return mTmpCameraFilePath;
  }


  /**
   * A builder-style holder whose setters return this for chaining; int fields left unset stay 0,
   * which doCropPhoto treats as use-the-default.
   */
  public static class CropOption {
    int outputX;                //图片输出的x尺寸，单位是px
    int outputY;                //图片输出的y尺寸，单位是px
    int aspectX;                //图片的横向比例
    int aspectY;                //图片的纵向比例
    String outPutPath;          //图片裁剪后保存的路径

    public int getAspectX() {
      return aspectX;
    }

    public CropOption setAspectX(int aspectX) {
      this.aspectX = aspectX;
      return this;
    }

    public int getAspectY() {
      return aspectY;
    }

    public CropOption setAspectY(int aspectY) {
      this.aspectY = aspectY;
      return this;
    }

    public int getOutputX() {
      return outputX;
    }

    public CropOption setOutputX(int outputX) {
      this.outputX = outputX;
      return this;
    }

    public int getOutputY() {
      return outputY;
    }

    public CropOption setOutputY(int outputY) {
      this.outputY = outputY;
      return this;
    }

    public String getOutPutPath() {
      return outPutPath;
    }

    public CropOption setOutPutPath(String outPutPath) {
      this.outPutPath = outPutPath;
      return this;
    }
  }

}

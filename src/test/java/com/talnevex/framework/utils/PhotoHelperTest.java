/*
 * Tests that PhotoHelper's gallery, camera and crop helpers each start an activity for result with
 * the expected intent and request code. request() takes the next such start recorded by
 * Robolectric and checks its code. The camera test covers a blank path, which gets a new numbered
 * file under APP_PATH/image, and a given path, which is used as is; the crop test covers default
 * and custom CropOption values.
 */
package com.talnevex.framework.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PhotoHelperTest {

    private static ShadowActivity.IntentForResult request(Activity activity, int code) {
        // getNextStartedActivityForResult removes the record it returns, so each call sees the
        // next start.
        ShadowActivity.IntentForResult sent = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(code, sent.requestCode);
        return sent;
    }

    @Test
    public void picksFromGallery() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        PhotoHelper.selectMyPhotoFormGallery(activity, PhotoHelper.REQUEST_LOAD_PHOTO_PICKED);
        Intent intent = request(activity, PhotoHelper.REQUEST_LOAD_PHOTO_PICKED).intent;
        assertEquals(Intent.ACTION_PICK, intent.getAction());
        assertEquals("image/*", intent.getType());
    }

    @Test
    public void cameraWritesToGivenOrNewFile() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // A blank path makes the helper create the image directory and a file named with digits
        // and ".jpg".
        Uri uri = PhotoHelper.selectMyPhotoForCamera(activity, " ", PhotoHelper.REQUEST_LOAD_PHOTO_CAMERA);
        Intent intent = request(activity, PhotoHelper.REQUEST_LOAD_PHOTO_CAMERA).intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, intent.getAction());
        // The returned Uri is passed as EXTRA_OUTPUT, so the camera writes its picture there.
        assertEquals(uri, intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        assertTrue(uri.getPath(), uri.getPath().matches(PhotoHelper.APP_PATH + "/image/\\d+\\.jpg"));
        assertTrue(new File(PhotoHelper.APP_PATH + "/image").isDirectory());

        // With checkActivities on, Robolectric fails to start intents that no activity handles, so
        // the camera start fails and the helper shows a toast instead.
        shadowOf(activity.getApplication()).checkActivities(true);
        uri = PhotoHelper.selectMyPhotoForCamera(activity, "/sdcard/bus.jpg", PhotoHelper.REQUEST_LOAD_PHOTO_CAMERA);
        // A given path is still returned as a file Uri.
        assertEquals(Uri.fromFile(new File("/sdcard/bus.jpg")), uri);
        assertEquals("没有找到相机设备！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cropsWithDefaultsOrOptions() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        Uri photo = Uri.parse("file:///sdcard/bus.jpg");
        // With null options the crop uses a 1:1 aspect and 300x300 output.
        PhotoHelper.doCropPhoto(activity, photo, PhotoHelper.REQUEST_PHOTO_CROP, null);
        Intent intent = request(activity, PhotoHelper.REQUEST_PHOTO_CROP).intent;
        assertEquals("com.android.camera.action.CROP", intent.getAction());
        assertEquals(photo, intent.getData());
        assertEquals("1 1 300 300", intent.getIntExtra("aspectX", 0) + " " + intent.getIntExtra("aspectY", 0)
                + " " + intent.getIntExtra("outputX", 0) + " " + intent.getIntExtra("outputY", 0));

        // Only some options are set: outputY keeps its default of 300, and the output path is a
        // directory in which the helper names the file.
        String path = PhotoHelper.doCropPhoto(activity, photo, PhotoHelper.REQUEST_PHOTO_CROP,
                new PhotoHelper.CropOption().setAspectX(16).setAspectY(9).setOutputX(640).setOutPutPath("/sdcard/crop"));
        intent = request(activity, PhotoHelper.REQUEST_PHOTO_CROP).intent;
        assertTrue(path, path.matches("/sdcard/crop/\\d+\\.jpg"));
        assertEquals(Uri.fromFile(new File(path)), intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        assertEquals("16 9 640 300", intent.getIntExtra("aspectX", 0) + " " + intent.getIntExtra("aspectY", 0)
                + " " + intent.getIntExtra("outputX", 0) + " " + intent.getIntExtra("outputY", 0));
    }
}

/*
 * Asks a camera app to write a photo into a file this activity names, then hands that file's path
 * back to its caller and closes itself. onCreate picks the file and launches the capture.
 * onSaveInstanceState keeps the path across a recreation while the camera is in front.
 * onActivityResult judges success by checking that the file is non-empty.
 */
package com.example.jlyxh.e_commerce.public_activity.cameraView;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 拍照页：调起系统相机，照片存到本应用外部文件目录 Pictures/ 下。
 * 拍好后以结果码 77777 返回，附带 extra "resultPath" = 照片文件的绝对路径；
 * 取消（或没有相机应用）则以 RESULT_CANCELED 返回、不带 Intent。
 */
public class CameraView extends Activity {
    /**
     * Callers must compare against this code rather than RESULT_OK.
     */
    public static final int RESULT_PHOTO = 77777;
    private static final int REQUEST_CAPTURE = 1;
    private static final String STATE_PATH = "photoPath";

    private String photoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored instance must not launch the camera again, because the pending result still
        // arrives in onActivityResult.
        if (savedInstanceState != null) {
            // 相机返回前本页被系统回收重建：等相机的结果即可
            photoPath = savedInstanceState.getString(STATE_PATH);
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(getPackageManager()) == null) {
            Toast.makeText(this, "未找到相机", Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // getExternalFilesDir returns null when shared storage is unavailable; the fallback is a
        // folder in internal storage.
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        dir.mkdirs();
        // The name uses second resolution, so it records when the capture started.
        String name = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date()) + ".jpg";
        File file = new File(dir, name);
        photoPath = file.getAbsolutePath();
        intent.putExtra(MediaStore.EXTRA_OUTPUT, getOutputUri(file));
        // These flags grant the camera app access to the content URI, which only this app's
        // provider could otherwise open.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CAPTURE);
    }

    // Android 7.0 起 file:// 地址不能交给其他应用（FileUriExposedException），改经 FileProvider 给出 content:// 地址
    private Uri getOutputUri(File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must match a provider declared for this package. getUriForFile throws
            // IllegalArgumentException when the file lies outside that provider's configured
            // paths.
            return FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
        }
        return Uri.fromFile(file);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Without this, a restored instance would have a null path and treat every result as
        // cancelled.
        outState.putString(STATE_PATH, photoPath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAPTURE) {
            return;
        }
        // The Intent from the camera is not read, because with EXTRA_OUTPUT the photo goes to the
        // file.
        File file = photoPath == null ? null : new File(photoPath);
        // Requiring a non-empty file guards against a camera app that reports success without
        // writing anything.
        if (resultCode == RESULT_OK && file != null && file.length() > 0) {
            Intent result = new Intent();
            result.putExtra("resultPath", photoPath);
            setResult(RESULT_PHOTO, result);
        } else {
            // 取消时相机可能留下空文件
            if (file != null && file.exists() && file.length() == 0) {
                file.delete();
            }
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}

/*
 * Shows one image full screen from the "url" extra, loaded into a zoomable PhotoView through the
 * app's Glide loader; tapping the image closes the screen with a fade animation.
 */
package com.example.jlyxh.e_commerce.public_activity.cameraView;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bm.library.Info;
import com.bm.library.PhotoView;
import com.example.jlyxh.e_commerce.R;
import com.example.jlyxh.e_commerce.util.GlideImageLoader;

public class PhotoViewActivity extends AppCompatActivity {
    @BindView(R.id.bg)
    ImageView bg;
    @BindView(R.id.img)
    PhotoView img;
    Info mInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_view);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        Log.d("aaaaaaaa", "onCreate: "+url);
        GlideImageLoader glideImageLoader = new GlideImageLoader();
        // Zoom and pan gestures are switched on before the image loads, so the loaded picture can
        // be scaled right away.
        img.enable();
        glideImageLoader.displayImage(this, url, img);
        // MATRIX scaling leaves placement and zoom to PhotoView's own matrix instead of a fixed
        // fit mode.
        img.setScaleType(ImageView.ScaleType.MATRIX);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any tap on the image ends the activity, and the fade/hold pair replaces the
                // default exit transition.
                finish();
                overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });


    }
}

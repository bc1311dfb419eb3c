/*
 * Runs a fullscreen screen kept awake that fills the ads container with a native ad and routes
 * each tap through AppManage.displayInterstitial. The like and share images pass an empty
 * callback, so tapping them leads nowhere after that call. Start and close both pass a callback
 * that opens CheckVideoPage, and back opens SecondAddPage instead of finishing.
 */
package com.welteno.photovault.ads;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.welteno.photovault.R;

public class StartPage extends AppCompatActivity {
    public AppCompatButton start, close;
    public ImageView like, share;

    @Override
    public void onBackPressed() {
        // Launches a new SecondAddPage rather than finishing; nothing here finishes this activity,
        // so it is left running beneath the new one.
        AppManage.getInstance(this).displayInterstitial(this, () -> {
            Intent i = new Intent(this, SecondAddPage.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
        }, true);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Window flags are set before super.onCreate and setContentView; both take effect because
        // the window is not shown until the activity starts.
        getWindow()
                .setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN
                );
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


        super.onCreate(savedInstanceState);

        setContentView(R.layout.abc_activity_startpageadds);
        AppManage.getInstance(this).showNative((ViewGroup) findViewById(R.id.ads), true);


        start = findViewById(R.id.btn_start);
        close = findViewById(R.id.btn_close);

        like = findViewById(R.id.like);
        share = findViewById(R.id.share);


        like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The empty callback means nothing follows displayInterstitial, so this image only
                // triggers the ad call.
                AppManage.getInstance(StartPage.this).displayInterstitial(StartPage.this, () -> {
                }, true);

            }
        });
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppManage.getInstance(StartPage.this).displayInterstitial(StartPage.this, () -> {
                }, true);

            }
        });

        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppManage.getInstance(StartPage.this).displayInterstitial(StartPage.this, () -> {
                    Intent i = new Intent(StartPage.this, CheckVideoPage.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);
                }, true);
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppManage.getInstance(StartPage.this).displayInterstitial(StartPage.this, () -> {
                    // Same destination as start, so both buttons lead to CheckVideoPage.
                    Intent i = new Intent(StartPage.this, CheckVideoPage.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);
                }, true);
            }
        });

    }
}

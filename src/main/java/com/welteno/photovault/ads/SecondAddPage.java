/*
 * Shows a fullscreen screen kept awake, with a native ad in the ads container and two buttons.
 * Every exit (back key, back button, check-video button) goes through
 * AppManage.displayInterstitial and moves on only in the callback given to it. Back finishes this
 * screen, the back button opens FirstPage, and check-video opens StartPage, sets the shared Const
 * screen flags and opens a web link carrying the time onCreate ran.
 */
package com.welteno.photovault.ads;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.welteno.photovault.R;

public class SecondAddPage extends AppCompatActivity {
    public AppCompatButton back, checkVideo;

    @Override
    public void onBackPressed() {

        // Finishing is the callback, and super.onBackPressed is never called, so this screen
        // closes only when that callback runs.
        AppManage.getInstance(this).displayInterstitial(this, this::finish, true);

    }


    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.abc_second_pageadds);
        getWindow()
                .setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN
                );
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Whole seconds by integer division (1234567 ms gives 1234), taken once here, so the link
        // carries the creation time, not the click time.
        long currentTimestamp = System.currentTimeMillis() / 1000;
        Log.d("UnixTimestamp", "Current Unix timestamp: " + currentTimestamp);

        AppManage.getInstance(this).showNative((ViewGroup) findViewById(R.id.ads), true);

        back = findViewById(R.id.btn_back);
        checkVideo = findViewById(R.id.btn_check_video);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppManage.getInstance(SecondAddPage.this).displayInterstitial(SecondAddPage.this, () -> {
                    Intent i = new Intent(SecondAddPage.this, FirstPage.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);
                }, true);
            }
        });

        checkVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppManage.getInstance(SecondAddPage.this).displayInterstitial(SecondAddPage.this, () -> {
                    Intent i = new Intent(SecondAddPage.this, StartPage.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);
                    // startActivity only queues the launch, so these flags are set before
                    // StartPage's onCreate runs.
                    Const.isSecondScreen = true;
                    Const.isFourthScreen = false;
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://promo-site.example/#/?id=" + currentTimestamp + "&user=1")));
                }, true);
            }
        });

    }

}

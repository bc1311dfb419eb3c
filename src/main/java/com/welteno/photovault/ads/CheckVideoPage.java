/*
 * A fullscreen page that keeps the screen on and shows a native ad; each button, and back, hands
 * its navigation to AppManage.displayInterstitial as the code to run after the interstitial step.
 */
package com.welteno.photovault.ads;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.welteno.photovault.activity.DashboardActivity;
import com.welteno.photovault.databinding.AbcSecondCheckvideoPageaddsBinding;

/**
 * Last ad page, opened from StartPage. Back goes to StartPage, check video goes on to the
 * Dashboard; like SecondAddPage, every exit runs as the interstitial callback.
 */
public class CheckVideoPage extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        AppManage.getInstance(this).displayInterstitial(this, this::finish, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        AbcSecondCheckvideoPageaddsBinding binding = AbcSecondCheckvideoPageaddsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        AppManage.getInstance(this).showNative(binding.ads, true);

        binding.btnBack.setOnClickListener(view -> AppManage.getInstance(this).displayInterstitial(this, () -> open(StartPage.class), true));
        binding.btnCheckVideo.setOnClickListener(view -> AppManage.getInstance(this).displayInterstitial(this, () -> {
            // The Dashboard is opened with isFourthScreen set and isSecondScreen cleared, so only
            // this page reads as the last check-video path.
            Const.isSecondScreen = false;
            Const.isFourthScreen = true;
            open(DashboardActivity.class);
        }, true));
    }

    /**
     * open does not finish this page; only back does, through the interstitial callback.
     */
    private void open(Class<?> page) {
        Intent i = new Intent(this, page);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }
}

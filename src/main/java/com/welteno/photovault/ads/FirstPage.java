/*
 * A fullscreen, screen-on page with a native ad in binding.ads; every button and back go through
 * AppManage.displayInterstitial, and what happens next is the callback passed in.
 */
package com.welteno.photovault.ads;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.welteno.photovault.databinding.AbcActivityStartaddsBinding;

/**
 * First ad page, the one SecondAddPage's back button returns to. Like StartPage: like and share
 * only show an interstitial, start and close open SecondAddPage, and back leaves (there is no page
 * before this one).
 */
public class FirstPage extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        // Back leaves only through the interstitial callback, so finish waits on AppManage.
        AppManage.getInstance(this).displayInterstitial(this, this::finish, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        AbcActivityStartaddsBinding binding = AbcActivityStartaddsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        AppManage.getInstance(this).showNative(binding.ads, true);

        // Empty callbacks: like and share stay on this page once the interstitial step is done.
        binding.like.setOnClickListener(view -> AppManage.getInstance(this).displayInterstitial(this, () -> {
        }, true));
        binding.share.setOnClickListener(view -> AppManage.getInstance(this).displayInterstitial(this, () -> {
        }, true));
        // Start and close do the same thing.
        binding.btnStart.setOnClickListener(view -> AppManage.getInstance(this).displayInterstitial(this, this::openNext, true));
        binding.btnClose.setOnClickListener(view -> AppManage.getInstance(this).displayInterstitial(this, this::openNext, true));
    }

    /**
     * openNext does not finish this page; only back does.
     */
    private void openNext() {
        Intent i = new Intent(this, SecondAddPage.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }
}

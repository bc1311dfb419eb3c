/*
 * Runs a four-page intro pager that ends by asking for media and camera permissions before opening
 * PIN setup. IntroPagerAdapter builds each page from three parallel arrays indexed by position.
 * The page-change listener redraws the dot indicator and relabels the Next button. Next advances
 * one page at a time and checks permissions on the last page, while Skip checks them at once.
 * onRequestPermissionsResult then either opens PIN setup or calls checkPermissionAgain, which
 * re-asks through an OK/Cancel dialog whose Cancel closes the activity.
 */
package com.welteno.photovault.activity

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.welteno.photovault.R
import com.welteno.photovault.databinding.ActivityWlcomeIntroScreenBinding
import com.welteno.photovault.utils.BaseActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.firebase.crashlytics.FirebaseCrashlytics

class WlcomeIntroScreenActivity : BaseActivity() {
    lateinit var binding: ActivityWlcomeIntroScreenBinding

    /**
     * Page images. Their count sets the page count, so the title and subtitle arrays must have at
     * least as many entries, read at the same position.
     */
    private val array_image_place =
        intArrayOf(R.drawable.img1, R.drawable.img2, R.drawable.img3, R.drawable.img4)

    private val array_MainTitle = arrayOf(
        "Notes",
        "Cloud Storage",
        "Trash",
        "Media"
    )
    private val arraySubTitle = arrayOf(
        "Create notes easily and \nsave your memories",
        "Backup your photo and \nsecure your storage in \nfew click",
        "All deleted photo in \napplication will go in \nTrash for future backup",
        "Save your photos, Video \nand increase security"
    )

    /**
     * This is 4. The Next handler compares against it, and the literal 3 (the last index) in
     * onPageSelected matches it, so that must change together with the arrays.
     */
    private val MAX_STEP: Int = array_image_place.size

    /**
     * Rebuilds the whole indicator on every call; the old dots are removed first, or each page
     * change would append another row. Every dot is a 20 by 20 pixel circle tinted snow_white, and
     * then the one at current_index is re-tinted white. current_index must lie in 0 until
     * MAX_STEP, or the array access throws.
     */
    private fun bottomProgressDots(current_index: Int) {
        val dots = arrayOfNulls<ImageView>(MAX_STEP)
        binding.layoutDots.removeAllViews()
        for (i in dots.indices) {
            dots[i] = ImageView(this)
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams(20, 20)
            )
            params.setMargins(5, 5, 5, 5)
            dots[i]!!.layoutParams = params
            dots[i]!!.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.shape_circle
                )
            )
            dots[i]!!.setColorFilter(
                ContextCompat.getColor(this, R.color.snow_white),
                PorterDuff.Mode.SRC_IN
            )
            binding.layoutDots.addView(dots[i])
        }
        if (dots.isNotEmpty()) {
            dots[current_index]!!.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.shape_circle
                )
            )
            dots[current_index]!!.setColorFilter(
                ContextCompat.getColor(this, R.color.white),
                PorterDuff.Mode.SRC_IN
            )
        }
    }

    @Suppress("DEPRECATION")
    private fun changeStatusBarColor(color: Int) {
        // The window must draw its own system bar backgrounds, or the statusBarColor set on the
        // next line has no effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
    }

    /**
     * Re-asks only when the system says a rationale should be shown for at least one of the
     * permissions; otherwise nothing happens and the user stays on the current page. API 33 and up
     * asks for the two media-read permissions, and older versions ask for external storage read
     * and write. Camera is third in both cases, and this order matters because
     * onRequestPermissionsResult reads the results by position.
     */
    private fun checkPermissionAgain() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES) || shouldShowRequestPermissionRationale(
                    Manifest.permission.READ_MEDIA_VIDEO
                )
                || shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
            ) {
                showMessageOKCancel("You need to allow access to the permissions") { _, _ ->
                    requestPermissions(
                        arrayOf(
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.READ_MEDIA_VIDEO,
                            Manifest.permission.CAMERA
                        ),
                        PERMISSION_REQUEST_CODE
                    )
                }
            }
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE) || shouldShowRequestPermissionRationale(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            || shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
        ) {
            showMessageOKCancel("You need to allow access to the permissions") { _, _ ->
                requestPermissions(
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    ),
                    PERMISSION_REQUEST_CODE
                )
            }
        }
    }

    /**
     * Index of the page after the current one. On the last page, index 3, this returns 4, which
     * equals MAX_STEP and sends Next into the permission branch.
     */
    fun currentItem() = getItem(+1)

    override fun onBackPressed() {
        super.onBackPressed()
    }

    private fun getItem(i: Int) = binding.vpIntro.currentItem + i

    /*
     * Opens the PIN setup screen and closes the intro.
     */
    private fun launchHomeScreen() {
        startActivity(Intent(this@WlcomeIntroScreenActivity, CreatePinActivity::class.java))
        // Because the intro is finished, Back from PIN setup does not return to it.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWlcomeIntroScreenBinding.inflate(LayoutInflater.from(this))
        changeStatusBarColor(ContextCompat.getColor(this, R.color.app_blue_color))
        setContentView(binding.root)
        FirebaseCrashlytics.getInstance().log("WlcomeIntroScreenActivity")
        // The listener added in setupViewPager reacts only to later page changes, so the first
        // page's dots are drawn here.
        bottomProgressDots(0)
        setupViewPager()

        binding.btnNext.setOnClickListener {
            val next = currentItem()
            if (next < MAX_STEP) {
                binding.vpIntro.currentItem = next
            } else {
                if (checkPermission()) launchHomeScreen() else requestPermission()
            }
        }
        binding.txtSkip.setOnClickListener {
            // Skip goes straight to the permission step from any page.
            if (checkPermission()) launchHomeScreen() else requestPermission()
        }
    }

    // page change listener
    private fun setupViewPager() {
        val introPagerAdapter = IntroPagerAdapter()
        binding.vpIntro.adapter = introPagerAdapter
        binding.vpIntro.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                bottomProgressDots(position)
                if (position < 3) {
                    binding.btnNext.text = "Next"
                } else {
                    binding.btnNext.text = "Welcome To KV"
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    // View pager adapter
    inner class IntroPagerAdapter : PagerAdapter() {

        private var layoutInflater: LayoutInflater? = null

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            layoutInflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?
            val view = layoutInflater?.inflate(R.layout.item_slider_image, container, false)
                ?: View(this@WlcomeIntroScreenActivity)

            val imageView = view.findViewById<View>(R.id.image) as ImageView
            val txtTitle = view.findViewById<View>(R.id.txtTitle) as TextView
            val txtSubTitle = view.findViewById<View>(R.id.txtSubTitle) as TextView
            try {
                // Glide loads this position's drawable resource with disk caching turned off. An
                // exception from loading or indexing is printed, and the page is still added.
                Glide.with(this@WlcomeIntroScreenActivity).load(array_image_place[position])
                    .diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView)
                txtTitle.text = array_MainTitle[position]
                txtSubTitle.text = arraySubTitle[position]

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            // The view added to the container is also the key returned to the pager.
            // isViewFromObject matches this key by identity, and destroyItem removes the same
            // view.
            container.addView(view)
            return view
        }

        override fun getCount(): Int {
            return array_image_place.size
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view === obj
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            val view = item as View
            container.removeView(view)
        }
    }

    /**
     * Cancel closes the activity. Only OK runs okListener, which in checkPermissionAgain sends the
     * permission request again.
     */
    private fun showMessageOKCancel(message: String, okListener: DialogInterface.OnClickListener) {
        AlertDialog.Builder(this@WlcomeIntroScreenActivity)
            .setMessage(message)
            .setPositiveButton("OK", okListener)
            .setNegativeButton("Cancel") { _, _ -> finish() }
            .create()
            .show()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PERMISSION_REQUEST_CODE -> {
                // An empty result array comes back when the request is interrupted, and in that
                // case nothing is done.
                if (grantResults.isNotEmpty()) {
                    // Expects three results read by position, matching the three-entry arrays in
                    // checkPermissionAgain: two media or storage permissions, then camera.
                    val firstMediaAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED
                    val secondMediaAccepted = grantResults[1] == PackageManager.PERMISSION_GRANTED
                    val cameraAccepted = grantResults[2] == PackageManager.PERMISSION_GRANTED
                    if (firstMediaAccepted && secondMediaAccepted && cameraAccepted) {
                        launchHomeScreen()
                    } else {
                        Log.e(
                            "TAG",
                            "Permission Denied, You cannot access Read State Permission Data."
                        )
                        // A denial loops back: the dialog may request the permissions again, or
                        // nothing happens if no rationale is due.
                        checkPermissionAgain()
                    }
                }
            }
        }
    }

}

/*
 * Shows the image files of one folder as an auto-advancing slideshow. onCreate reads the "path"
 * extra and opens SqliteDatabase, then getAllListofFolder scans the folder's direct files. It
 * keeps jpg, png and jpeg files whose hide status row holds 0 in both its first two values. If any
 * image remains, it attaches the pager adapter and starts the main-thread loop, which onDestroy
 * removes.
 */
package com.welteno.photovault.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.welteno.photovault.databinding.ActivitySlideShowBinding
import com.welteno.photovault.databinding.SlideShowPagerItemBinding
import com.welteno.photovault.utils.BaseActivity
import com.welteno.photovault.utils.SqliteDatabase
import com.welteno.photovault.utils.ViewPagerAnimation
import com.bumptech.glide.Glide
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import java.util.Locale

class SlideShowActivity : BaseActivity() {

    lateinit var binding: ActivitySlideShowBinding
    /**
     * Held so that onDestroy can remove the self-reposting runnable; it stays null when no images
     * were found.
     */
    private var runnable: Runnable? = null
    lateinit var sqlDb: SqliteDatabase
    var fileList: ArrayList<File> = ArrayList()
    var path: String = ""
    /**
     * Bound to the main looper so page changes run on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onDestroy() {
        runnable?.let { handler.removeCallbacks(it) }
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySlideShowBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        FirebaseCrashlytics.getInstance().log("SlideShowActivity")
        if (intent.hasExtra("path")) {
            // getStringExtra is nullable, and toString() turns a null extra into the text "null".
            path = intent.getStringExtra("path").toString()
        }

            sqlDb = SqliteDatabase(this)

        getAllListofFolder()

    }

    // Advances the pager every 5 seconds, wrapping back to the first page
    private fun startAutoSlider(count: Int) {
        runnable = Runnable {
            // The runnable reposts itself, so it keeps running every 5 seconds until onDestroy
            // removes it. With 3 photos, pages go 0, 1, 2, 0.
            val newPosition = binding.vpSlideShow.currentItem + 1
            binding.vpSlideShow.currentItem = if (newPosition >= count) 0 else newPosition
            handler.postDelayed(runnable!!, 5000)
        }
        handler.postDelayed(runnable!!, 5000)
    }

    fun getAllListofFolder() {
        // listFiles is null when the path is not a readable directory, which leaves the list
        // empty. Only direct children are scanned, not subfolders.
        val files = File(path).listFiles()
        if (files != null) {
            for (file in files) {
                if (file.isFile) {
                    // Matches lowercased suffixes with Locale.ROOT, so "IMG.JPG" passes; a name
                    // ending in "jpg" without a dot also passes.
                    if (file.name.lowercase(Locale.ROOT).endsWith("jpg") || file.name.lowercase(
                            Locale.ROOT
                        )
                            .endsWith("png") || file.name.lowercase(Locale.ROOT).endsWith("jpeg")
                    ) {
                        val result = sqlDb.checkHideStatus(file.absolutePath)

                        // An empty result excludes the file; only rows whose first two values are
                        // both 0 are shown.
                        if (result.isNotEmpty() && result[0] == 0 && result[1] == 0) {
                            fileList.add(file)
                        }
                    }
                }
            }
        }
        // With no images, no adapter is set and no runnable is posted, so onDestroy's removal is
        // skipped.
        if (fileList.isNotEmpty()) {
            binding.vpSlideShow.adapter = SlideShowAdapter()
            binding.vpSlideShow.setPageTransformer(true, ViewPagerAnimation())
            // The count is fixed at start; with 3 files, position 2 wraps to 0.
            startAutoSlider(fileList.size)
        }
    }

    /**
     * Inner, so getCount and instantiateItem read the activity's fileList directly.
     */
    inner class SlideShowAdapter : PagerAdapter() {
        override fun getCount(): Int {
            return fileList.size
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // instantiateItem returns the page root itself as the key, so the check is identity of
            // that view.
            return view == `object`
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Inflated with attachToRoot false and then added to the container by hand, so the
            // same root can be returned and later removed in destroyItem.
            val binding = SlideShowPagerItemBinding.inflate(
                LayoutInflater.from(this@SlideShowActivity), container, false
            )
            Glide.with(this@SlideShowActivity).load(fileList[position]).into(binding.ivPhotos)
            container.addView(binding.root)
            return binding.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }

}

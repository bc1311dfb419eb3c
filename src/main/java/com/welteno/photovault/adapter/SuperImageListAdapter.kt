/*
 * Shows vault entries in a RecyclerView, choosing per row between an ad layout and an image layout
 * from each entry's isAds flag. The host fills it through updateData, which copies the list and
 * rebinds every row. ViewHolder.setData then loads the thumbnail with Glide, shows lock and play
 * icons, and wires the checkbox and click handlers. Selection lives in each entry's ischeck flag:
 * checkedItem collects the checked entries and onItemSelect reports them to the host. Toggling
 * checkbox mode with showCheckBox only takes effect on the next bind, so a refresh must follow it.
 */
package com.welteno.photovault.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.welteno.photovault.activity.PhotoviewrActivity
import com.welteno.photovault.databinding.ListItemImageBinding
import com.welteno.photovault.databinding.NativeadItemTestBinding
import com.welteno.photovault.model.SuperPhotoList
import com.welteno.photovault.utils.Common
import com.welteno.photovault.utils.SqliteDatabase
import com.welteno.photovault.utils.videoplayer.VideoPlayerActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File

class SuperImageListAdapter(
    var dContext: Activity,
    var sqlDb: SqliteDatabase,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type codes: itemData is 1 and itemAd is 0. getItemViewType, onCreateViewHolder and
     * onBindViewHolder all compare against these, so the two must stay distinct.
     */
    var itemData: Int
    var itemAd: Int = 0

    var superPhotoArrayList: ArrayList<SuperPhotoList>
    var isVisibleCheckbox = false
    var isFolderUnLock = false

    /**
     * Called with the checked entries after each checkbox change. While checkboxes are hidden it
     * is also called on every bind, with the entries that were checked and whose flags have just
     * been reset to false.
     */
    var onItemSelect: ((checkItemList: ArrayList<SuperPhotoList>) -> Unit)? = null
    var onImgDownload: ((File?) -> Unit)? = null
    var onUnLockImage: ((File?) -> Unit)? = null

    init {
        FirebaseCrashlytics.getInstance().log("SuperImageListAdapter")
        superPhotoArrayList = ArrayList()
        itemData = 1
    }
    /**
     * Empties the list without notifying the RecyclerView, so a notify or an updateData call has
     * to follow before the next layout pass.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun clear() {
        superPhotoArrayList.clear()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearSelection() {
        for (items in superPhotoArrayList) {
            items.ischeck = false
        }
        notifyDataSetChanged()
    }

    /**
     * Builds a new list on each read, in adapter order, and returns it empty when nothing is
     * checked. The list is new, but the entries in it are the adapter's own, so changing their
     * flags changes the rows.
     */
    val checkedItem: ArrayList<SuperPhotoList>
        get() {
            val mCheckList = ArrayList<SuperPhotoList>()
            if (!superPhotoArrayList.isEmpty()) {
                for (items in superPhotoArrayList) {
                    if (items.ischeck) {
                        mCheckList.add(items)
                    }
                }
            }
            return mCheckList
        }

    override fun getItemCount(): Int {
        return superPhotoArrayList.size
    }

    /**
     * For example, an entry with isAds true maps to 0, so onCreateViewHolder inflates the ad
     * layout for it.
     */
    override fun getItemViewType(position: Int): Int {
        return if (superPhotoArrayList[position].isAds) {
            itemAd
        } else {
            itemData
        }
    }

    /**
     * Ad rows take no per-position data here. Only image rows are bound from the list.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == itemData) {
            val viewHolder = holder as ViewHolder
            viewHolder.onBind(superPhotoArrayList[position])
        } else {
            val viewHolder = holder as AdViewHolder
        }
    }
     override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return if (viewType == itemAd) {
            val binding: NativeadItemTestBinding = NativeadItemTestBinding.inflate(
                LayoutInflater.from(dContext), parent, false
            )
            AdViewHolder(binding)
        } else {
            val binding: ListItemImageBinding = ListItemImageBinding.inflate(
                LayoutInflater.from(dContext), parent, false
            )
            ViewHolder(binding)
        }
    }

    /**
     * Flips the mode without notifying. Rows change only when they are next bound.
     */
    fun showCheckBox() {
        isVisibleCheckbox = !isVisibleCheckbox
    }

    @SuppressLint("NotifyDataSetChanged")
     fun updateData(arrayList: ArrayList<SuperPhotoList>, isFolderUnLock: Boolean) {
        superPhotoArrayList = ArrayList()
        superPhotoArrayList.addAll(arrayList)
        this.isFolderUnLock = isFolderUnLock
        notifyDataSetChanged()
    }

    class AdViewHolder(binding: NativeadItemTestBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        val binding: NativeadItemTestBinding

        init {
            this.binding = binding
        }

    }

    /**
     * Inner so the binding code can read the adapter's context, list, checkbox mode and callbacks.
     */
    inner class ViewHolder(binding: ListItemImageBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        val binding: ListItemImageBinding

        init {
            this.binding = binding
        }

        @SuppressLint("CheckResult")
        private fun setData(binding: ListItemImageBinding, superPhotoList: SuperPhotoList) {
            Log.e("TAG", "setData:hidestatus12333 " + superPhotoList.isHideStatus)
            // Only a hide status of exactly 1 shows the lock icon. Any other value hides it.
            if (superPhotoList.isHideStatus == 1) {
                Common.visible(binding.imgLockImage)
            } else {
                Common.gone(binding.imgLockImage)
            }
            // Both listener methods return false, so Glide still applies its normal handling: it
            // sets the drawable on success and falls back to its error handling on failure.
            Glide.with(dContext).load(superPhotoList.file).listener(object :
                    RequestListener<Drawable?> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable?>?,
                        isFirstResource: Boolean,
                    ): Boolean {
                        Log.e("TAG", "onLoadFailed: $absoluteAdapterPosition")
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable?>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean,
                    ): Boolean {
                        return false
                    }
                }).into(binding.ivImage)
            // Files without an image extension are treated as videos
            if (superPhotoList.file != null) {
                // Only the file's own extension counts, case-insensitively: any image type hides the
                // play icon, whatever the folder is called.
                if (MimeTypeMap.getSingleton().getMimeTypeFromExtension(superPhotoList.file?.extension?.lowercase())?.startsWith("image/") == true){
                    Common.gone(binding.ivPlayvideo)
                }else{
                    Common.visible(binding.ivPlayvideo)
                }
            }
            // Hiding the checkboxes clears the selection. Because this runs for each bound row,
            // the first row clears and reports the checked entries, and later rows report an empty
            // list.
            if (isVisibleCheckbox) {
                Common.visible(binding.checkbox)
            } else {
                val checkedList = checkedItem
                for (item in checkedList) {
                    item.ischeck = false
                }
                if (onItemSelect != null) {
                    onItemSelect?.invoke(checkedList)
                }
                Common.gone(binding.checkbox)
            }
            // The listener for this entry is attached before isChecked is assigned. That way the
            // assignment fires this entry's listener, which writes back the same value, and not
            // the listener of the entry this recycled view showed before.
            binding.checkbox.setOnCheckedChangeListener { buttonView: CompoundButton?, isChecked: Boolean ->
                if (absoluteAdapterPosition < superPhotoArrayList.size) {
                    Log.e("TAG", "onBindViewHolder: " + superPhotoList.ischeck + " -- " + absoluteAdapterPosition)
                    superPhotoList.ischeck = isChecked
                    if (onItemSelect != null) {
                        onItemSelect?.invoke(checkedItem)
                    }
                }
            }
            binding.checkbox.isChecked = superPhotoList.ischeck

            // Uses the same extension test as the play icon. Image types open PhotoviewrActivity
            // with the path under "Image_uri", and anything else opens VideoPlayerActivity under
            // "VIDEO_URI". A null file does nothing.
            binding.llPhotos.setOnClickListener(View.OnClickListener { view: View? ->
                if (superPhotoList.file == null) return@OnClickListener
                if (MimeTypeMap.getSingleton().getMimeTypeFromExtension(superPhotoList.file?.extension?.lowercase())?.startsWith("image/") == true){
                    val intent = Intent(dContext, PhotoviewrActivity::class.java)
                    intent.putExtra("Image_uri", superPhotoList.file?.absolutePath)
                    dContext.startActivity(intent)
                }
                else{
                    dContext.startActivity(Intent(dContext, VideoPlayerActivity::class.java).apply {
                        putExtra("VIDEO_URI", superPhotoList.file?.absolutePath)
                    })
                }
            })

            // Download and unlock hand the file, which may be null, to the host callbacks. Nothing
            // happens when a callback is unset.
            binding.llDownload.setOnClickListener { onImgDownload?.invoke(superPhotoList.file) }

            binding.imgLockImage.setOnClickListener { onUnLockImage?.invoke(superPhotoList.file) }
        }

        fun onBind(superPhotoList: SuperPhotoList) {
            setData(binding, superPhotoList)
        }

    }


}

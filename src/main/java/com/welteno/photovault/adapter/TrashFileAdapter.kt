/*
 * The adapter keeps its own list, replaced as a whole by updateData, and picks a row type for each
 * entry from isAds. Ticks live on the TrashFileModel objects themselves: the checkbox listener set
 * in bind writes ischeck, getCheckedItem reads it back, and each change is pushed to the single
 * listener as the full ticked list. showCheckBox only flips the flag, so rows show or hide their
 * boxes only when they are bound again.
 */
package com.welteno.photovault.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.welteno.photovault.databinding.NativeadItemTestBinding
import com.welteno.photovault.databinding.TrashImageItemBinding
import com.welteno.photovault.model.TrashFileModel
import com.welteno.photovault.utils.Common
import com.welteno.photovault.utils.SqliteDatabase
import java.io.File

/**
 * The trash grid: photos and videos ("Images and videos") as thumbnails, documents and notes by
 * file name, and ad slots (isAds) as ad rows. While checkboxes show, ticked items are reported to
 * the setOnItemSelect listener; hiding the checkboxes clears the selection.
 */
class TrashFileAdapter(var dContext: Activity, var sqlDb: SqliteDatabase) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type codes: getItemViewType returns them and onCreateViewHolder picks the holder by
     * them.
     */
    private val itemAd = 0
    private val itemData = 1
    /**
     * updateData puts a new list here that holds the same model objects as the caller's list, so
     * ticks made in the grid show on those objects too.
     */
    var trashList = ArrayList<TrashFileModel>()
    var isVisibleCheckbox = false
    private var onItemSelect: ((List<TrashFileModel>) -> Unit)? = null

    fun setOnItemSelect(listener: (List<TrashFileModel>) -> Unit) {
        onItemSelect = listener
    }

    /**
     * Ad entries are left out even if their flag is set; with nothing ticked this is an empty
     * list.
     */
    fun getCheckedItem(): List<TrashFileModel>? = trashList.filter { it.ischeck && !it.isAds }

    fun showCheckBox() {
        isVisibleCheckbox = !isVisibleCheckbox
        // Turning boxes off clears every tick and tells the listener; turning them on keeps
        // earlier ticks.
        if (!isVisibleCheckbox) {
            trashList.forEach { it.ischeck = false }
            onItemSelect?.invoke(emptyList())
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(arrayList: ArrayList<TrashFileModel>) {
        trashList = ArrayList(arrayList)
        notifyDataSetChanged()
        // Reports the ticks carried by the new items, so the listener is not left with a selection
        // from the old list.
        onItemSelect?.invoke(getCheckedItem().orEmpty())
    }

    override fun getItemCount(): Int = trashList.size

    override fun getItemViewType(position: Int): Int = if (trashList[position].isAds) itemAd else itemData

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(dContext)
        // Ad rows get the ad holder, and onBindViewHolder fills nothing in them.
        return if (viewType == itemAd) SuperImageListAdapter.AdViewHolder(NativeadItemTestBinding.inflate(inflater, parent, false))
        else ViewHolder(TrashImageItemBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) holder.bind(trashList[position])
    }

    inner class ViewHolder(val binding: TrashImageItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TrashFileModel) {
            val file = File(item.filePath)
            if (item.fileType == "Images and videos") {
                Common.visible(binding.llPhotos)
                Common.gone(binding.loutDoc)
                Glide.with(dContext).load(file).into(binding.ivImage)
                // Only these three extensions count as photos: holiday.JPG lowercases to jpg and
                // hides the play icon, while clip.mp4, or any other extension, shows it.
                val isImage = file.extension.lowercase() in listOf("jpg", "jpeg", "png")
                if (isImage) Common.gone(binding.ivPlayvideo) else Common.visible(binding.ivPlayvideo)
            } else {
                Common.gone(binding.llPhotos)
                Common.visible(binding.loutDoc)
                binding.tvFilename.text = file.name
            }
            // The old listener goes first, so setting the box for this item reports nothing stale.
            binding.checkbox.setOnCheckedChangeListener(null)
            // Rows are reused, so the box state is set from the item on every bind rather than
            // left from the view's last item.
            binding.checkbox.isChecked = item.ischeck
            if (isVisibleCheckbox) Common.visible(binding.checkbox) else Common.gone(binding.checkbox)
            binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
                item.ischeck = isChecked
                onItemSelect?.invoke(getCheckedItem().orEmpty())
            }
        }
    }
}

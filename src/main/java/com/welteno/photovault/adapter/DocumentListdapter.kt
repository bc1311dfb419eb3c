/*
 * A RecyclerView adapter that lists document items as rows, with entries flagged as ads getting a
 * separate ad row. Each data row shows the name, a human-readable size with the date, and an
 * optional lock icon. isVisibleCheckbox decides whether rows show checkboxes, and each item's
 * ischeck flag holds its selection. Taps on a row, its download button, its more button or its
 * lock icon go to PhotoSelection or the two optional callbacks. Opening a document waits for the
 * interstitial call and then picks a viewer from the file extension.
 */
package com.welteno.photovault.adapter

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView

import com.welteno.photovault.R
import com.welteno.photovault.ads.AppManage
import com.welteno.photovault.databinding.NativeadItemTestBinding
import com.welteno.photovault.documentViewr.DOCViewer
import com.welteno.photovault.documentViewr.TextViewer
import com.welteno.photovault.utils.Common
import com.welteno.photovault.utils.Constants
import com.example.photovideolocker.model.SuperDocumentList
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.io.File
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale

class DocumentListdapter(var dContext: Activity, var superAlbumArrayList: ArrayList<SuperDocumentList>, var photoSelection: PhotoSelection) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var isVisibleCheckbox = false
    /**
     * View type codes from getItemViewType, which onCreateViewHolder and onBindViewHolder compare
     * against.
     */
    var itemAd: Int = 0
    var itemData: Int = 1
    /**
     * Optional handlers for the download and lock buttons; while one is null, tapping its button
     * does nothing.
     */
    var onDocDownload: ((File?) -> Unit)? = null
    var onUnLockImage: ((File?) -> Unit)? = null

    /*With this method document is open in list*/
    private fun GotoViewDocument(filepath: String, file: File) {
        // Everything after the last dot, matched case-sensitively; with no dot, lastIndexOf gives
        // -1, so the whole path becomes the extension and falls to the generic branch.
        val extension = filepath.substring(filepath.lastIndexOf(".") + 1)
        Log.e("TAG", "GotoViewDocument:my ext $extension")
        if (extension=="pdf"){
            val intent = Intent(dContext, DOCViewer::class.java)
            intent.putExtra("file", filepath)
            intent.putExtra("isPDF",true)
            dContext.startActivity(intent)
        }else if (Constants.txt_ext.contains(extension)){

            val intent = Intent(dContext, TextViewer::class.java)
            intent.putExtra("file", filepath)
            dContext.startActivity(intent)
        }else{
            // Other types go to an external app through a content URI; mimeType is null when the
            // extension is unknown.
            val mimeTypeMap = MimeTypeMap.getSingleton()
            val intent2 = Intent(Intent.ACTION_VIEW)
            val mimeType = mimeTypeMap.getMimeTypeFromExtension(extension)
            try {
                // The authority passed is the package name, so the provider declared for this app
                // must use that same authority. A file outside its configured paths throws, and
                // the generic catch below shows the same toast.
                val uri = FileProvider.getUriForFile(
                    dContext,
                    dContext.packageName,
                    file
                )
                intent2.setDataAndType(uri, mimeType)
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent2.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                dContext.startActivity(intent2)
            } catch (e: ActivityNotFoundException) {
                Log.e("TAG", "GotoViewDocument:1 ${e.message}")
                Toast.makeText(
                    dContext,
                    "No app found in device",
                    Toast.LENGTH_SHORT
                ).show()
            } catch (e: Exception) {
                Log.e("TAG", "GotoViewDocument:11 ${e.message}")
                Toast.makeText(
                    dContext,
                    "No app found in device",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

    }

    /*With this method we convert date to readable formate*/
    fun DateFormate(date: Long): String? {
        // format accepts the Long as epoch milliseconds, so 0 becomes "01 Jan 1970" in the UTC
        // time zone, with month names in the device language.
        val simpleDateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
        return simpleDateFormat.format(date)
    }

    init {
        FirebaseCrashlytics.getInstance().log("DocumentListdapter")
    }

    /*With this method we clear the selection */
    fun clearSelaction() {
        // Clears every item's flag, then rebinds all rows so the checkboxes show unchecked.
        for (i in superAlbumArrayList.indices) {
            val superDocumentList = superAlbumArrayList[i]
            superDocumentList.ischeck = false
        }
        notifyDataSetChanged()
    }

    /*With this method we get a checked item*/
    fun getCheckedItem(): ArrayList<SuperDocumentList> {
        // The result holds the adapter's own item objects, so setting ischeck on them changes the
        // adapter's items too.
        val arrayList = ArrayList<SuperDocumentList>()
        if (!superAlbumArrayList.isEmpty()) {
            for (i in superAlbumArrayList.indices) {
                if (superAlbumArrayList[i].ischeck) {
                    arrayList.add(superAlbumArrayList[i])
                }
            }
        }
        return arrayList
    }

    /**
     * The views are looked up once per inflated row and are nullable, which is why every use goes
     * through a safe call.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvFilename: TextView? = view.findViewById(R.id.tvFilename)
        var tv_size: TextView? = view.findViewById(R.id.tv_size)
        var checkBox: CheckBox? = view.findViewById(R.id.checkbox)
        var ivDownload: LinearLayout? = view.findViewById(R.id.llDownload)
        var imgMore: AppCompatImageView? = view.findViewById(R.id.imgMore)
        var imgLockImage: ImageView? = view.findViewById(R.id.imgLockImage)
    }

    class AdViewHolder(val binding: NativeadItemTestBinding) : RecyclerView.ViewHolder(binding.root)

    interface PhotoSelection {
        fun onItemSelect(checkedItems: ArrayList<SuperDocumentList>)
        fun onMoreClick(title: String, pos: Int, superDocumentList: SuperDocumentList)

    }

    override fun getItemCount(): Int {
        return superAlbumArrayList.size
    }

    /**
     * Ad rows fall through to the empty else, so only data rows are bound here.
     */
    override fun onBindViewHolder(h: RecyclerView.ViewHolder, position: Int) {
        if (h.itemViewType == itemData) {
            val holder = h as ViewHolder

            Log.e(
                "TAG", "setData:hidestatus12333 " + superAlbumArrayList[holder.absoluteAdapterPosition].isHideStatus
            )
           // Only an isHideStatus of exactly 1 shows the lock icon; any other value hides it.
           if (superAlbumArrayList[holder.absoluteAdapterPosition].isHideStatus==1){
               holder.imgLockImage?.let { Common.visible(it) }
           }else{
               holder.imgLockImage?.let { Common.gone(it) }
           }
            holder.tvFilename?.text =
                superAlbumArrayList[holder.absoluteAdapterPosition].filename
            if (isVisibleCheckbox) holder.checkBox?.let { Common.visible(it) } else {
                // While checkboxes are hidden, each data row bind clears every checked flag. It
                // then passes the items that were checked, now with the flag off, to onItemSelect.
                val checkedItem = getCheckedItem()
                for (superDocumentList in checkedItem) {
                    superDocumentList.ischeck = false
                }
                photoSelection.onItemSelect(checkedItem)
                holder.checkBox?.let { Common.gone(it) }
            }
            try {
                val length = superAlbumArrayList[holder.absoluteAdapterPosition].size ?: 0L
                val bytes = length.toDouble()
                // Each unit is used only when the value is strictly above 1 of it. For example,
                // 1536 bytes gives 1.5KB, exactly 1024 bytes stays 1024B, and 5,000,000 bytes
                // gives 4.77MB. "##.##" keeps at most two decimals.
                val sizeText = if (bytes / 1.073741824E9 > 1.0) {
                    DecimalFormat("##.##").format(bytes / 1.073741824E9) + "GB"
                } else if (bytes / 1048576.0 > 1.0) {
                    DecimalFormat("##.##").format(bytes / 1048576.0) + "MB"
                } else if (bytes / 1024.0 > 1.0) {
                    DecimalFormat("##.##").format(bytes / 1024.0) + "KB"
                } else {
                    DecimalFormat("##.##").format(length) + "B"
                }
                Log.e("TAG", "onBindViewHolder:size $length")
                // A null file_date throws here, and the catch leaves the size line empty.
                holder.tv_size?.text =
                    sizeText + " " + DateFormate(superAlbumArrayList[holder.absoluteAdapterPosition].file_date!!)
            } catch (e: Exception) {
                holder.tv_size?.text = ""
            }
            holder.checkBox?.isChecked = superAlbumArrayList[holder.absoluteAdapterPosition].ischeck
            // The listener reads the holder's position when the box is toggled, not the position
            // it was bound at. It writes the flag back and reports the full checked set.
            holder.checkBox?.setOnCheckedChangeListener { _, isChecked ->
                superAlbumArrayList[holder.absoluteAdapterPosition].ischeck = isChecked
                photoSelection.onItemSelect(getCheckedItem())
            }
            holder.itemView.setOnClickListener { view ->
                // A row being removed or replaced has no position (-1) and its tap is ignored.
                val item = superAlbumArrayList.getOrNull(holder.absoluteAdapterPosition) ?: return@setOnClickListener
                // The document opens only when AppManage runs this callback. The item is read when
                // the row is tapped, so a moved row opens the item now at that position.
                AppManage.getInstance(dContext).displayInterstitial(dContext, {
                    GotoViewDocument(
                        item.file?.absolutePath.toString(),
                        item.file!!
                    )
                }, false)


            }
            // Each button handler ignores taps while the holder has no adapter position.
            holder.ivDownload?.setOnClickListener { view ->
                if (holder.absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                onDocDownload?.invoke(superAlbumArrayList[holder.absoluteAdapterPosition].file)
            }
            holder.imgMore?.setOnClickListener { view ->
                if (holder.absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // Passes the name as shown on screen plus the current position and item, for the
                // caller's menu.
                photoSelection.onMoreClick(
                    holder.tvFilename?.text.toString(),
                    holder.absoluteAdapterPosition,
                    superAlbumArrayList[holder.absoluteAdapterPosition]
                )
            }
            holder.imgLockImage?.setOnClickListener { view ->
                if (holder.absoluteAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                onUnLockImage?.invoke(superAlbumArrayList[holder.absoluteAdapterPosition].file)
            }
        } else {
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only the isAds flag picks the type, so an ad entry still counts toward getItemCount.
        if (superAlbumArrayList[position].isAds) {
            return itemAd
        }
        return itemData
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == itemAd) {
            val binding = NativeadItemTestBinding.inflate(LayoutInflater.from(dContext), parent, false)
            // Ad rows are held by SuperImageListAdapter's AdViewHolder rather than the one
            // declared in this class.
            return SuperImageListAdapter.AdViewHolder(binding)
        }
        val view = LayoutInflater.from(dContext).inflate(R.layout.item_documentlist, parent, false)
        return ViewHolder(view)
    }

    /*With this method view of checkbox is change */
    fun showCheckBox() {
        // Toggles checkbox mode. Turning it off makes the next bind of each data row clear every
        // selection.
        isVisibleCheckbox = !isVisibleCheckbox
        notifyDataSetChanged()
    }

    /*This method is for update data*/
    fun updateData(arrayList: ArrayList<SuperDocumentList>) {
        // Copies the items into a fresh list, so later changes to the caller's list do not change
        // the adapter. The item objects themselves are still shared.
        superAlbumArrayList = ArrayList()
        superAlbumArrayList.addAll(arrayList)
        notifyDataSetChanged()
    }

}

/*
 * Shows a list of SuperAlbum entries in a RecyclerView, with each entry drawn as either a
 * native-ad row or a folder row depending on its isAds flag. getItemViewType maps each entry to
 * itemAd or itemData, and onCreateViewHolder inflates the matching binding. onBindViewHolder fills
 * only folder rows, with the folder name and file count. Taps, long presses and the more button
 * are passed to the OnClickListener given at construction, together with the entry and its adapter
 * position. updateData replaces the backing list and redraws every row.
 */
package com.welteno.photovault.adapter

import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.welteno.photovault.R
import com.welteno.photovault.databinding.ListItemDocDirectoryBinding
import com.welteno.photovault.databinding.NativeadItemTestBinding
import com.example.photovideolocker.model.SuperAlbum
import com.google.firebase.crashlytics.FirebaseCrashlytics

class DocumentSuperFolderAdapter(
    var dContext: Activity,
    var superAlbumArrayList: ArrayList<SuperAlbum>,
    var onClickListener: OnClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These view type codes are returned by getItemViewType and compared in both
     * onCreateViewHolder and onBindViewHolder, so the two values must stay distinct.
     */
    var itemAd = 0
    var itemData = 1
    /**
     * Opens the document option menu anchored on the row's more icon. Delete and update pass the
     * title currently shown in the row, not superAlbum.foldername. The listener returns false, so
     * the menu click is reported as not handled.
     */
    private fun displayPopup(
        binding: ListItemDocDirectoryBinding,
        pos: Int,
        superAlbum: SuperAlbum
    ) {
        val popup = PopupMenu(dContext, binding.imgMore)
        popup.inflate(R.menu.document_optionmenu)
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.delete -> onClickListener.inDelete(
                    binding.tvFolderName.text.toString(),
                    pos, superAlbum
                )

                R.id.update -> onClickListener.inUpdate(
                    binding.tvFolderName.text.toString(),
                    pos, superAlbum
                )
            }
            false
        }
        popup.show()
    }

    /**
     * These callbacks are implemented by the hosting screen, and pos is the adapter position
     * captured when the row was bound.
     */
    interface OnClickListener {
        fun onItemClick(superAlbum: SuperAlbum?, pos: Int)
        fun onItemLongClick(superAlbum: SuperAlbum, pos: Int)
        fun onMoreClick(title: String, pos: Int, superAlbum: SuperAlbum)
        fun inDelete(title: String, pos: Int, superAlbum: SuperAlbum)
        fun inUpdate(title: String, pos: Int, superAlbum: SuperAlbum)
    }

    override fun getItemCount(): Int {
        return superAlbumArrayList.size
    }

    override fun getItemViewType(position: Int): Int {

        Log.e("TAG", "getItemViewType:pp " + superAlbumArrayList[position].isAds)
        // Every entry's isAds decides its row type.
        return if (superAlbumArrayList[position].isAds) {

            itemAd
        } else {

            itemData
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {


        // The cast to ViewHolder holds because onCreateViewHolder builds a ViewHolder for every
        // view type other than itemAd.
        if (holder.itemViewType == itemData) {
            val binding = (holder as ViewHolder).binding

            val superAlbum = superAlbumArrayList[position]
            binding.tvFolderName.text = superAlbum.foldername
            // For example, a childcount of 3 is displayed as "3 Files".
            binding.tvfilecounter.text =
                superAlbum.childcount.toString() + " Files"
            // Listeners are attached again on every bind, so a recycled row reports the entry and
            // position from its most recent bind.
            binding.llMain.setOnClickListener {
                if (onClickListener != null) onClickListener.onItemClick(superAlbum, position)
            }
            // Returning true consumes the long press, so the click listener does not also fire.
            binding.llMain.setOnLongClickListener(View.OnLongClickListener {
                if (onClickListener == null) return@OnLongClickListener false
                onClickListener.onItemLongClick(superAlbum, position)
                true
            })

            binding.imgMore.setOnClickListener(View.OnClickListener {
                val name: String = binding.tvFolderName.text.toString()
                // The entry is read from the list again at click time instead of being taken from
                // the captured superAlbum, so it reflects whatever the list holds at that position
                // now.
                val superAlbum1: SuperAlbum = superAlbumArrayList[position]
                onClickListener.onMoreClick(name, position, superAlbum1)
            })
        } else {
        }

    }

    class AdViewHolder(val binding: NativeadItemTestBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    class ViewHolder(val binding: ListItemDocDirectoryBinding) :
        RecyclerView.ViewHolder(binding.root) {


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == itemAd) {
            val binding =
                NativeadItemTestBinding.inflate(LayoutInflater.from(dContext), parent, false)
            return AdViewHolder(binding)
        } else {
            val binding = ListItemDocDirectoryBinding.inflate(
                LayoutInflater.from(
                    dContext
                ), parent, false
            )
            return ViewHolder(binding)
        }
    }


    init {
        // Writes a Crashlytics log line each time an adapter is constructed, so crash reports show
        // that this list was built.
        FirebaseCrashlytics.getInstance().log("DocumentSuperFolderAdapter")
    }

    /**
     * Copies the entries into a fresh ArrayList, so later changes to the caller's list do not
     * reach the adapter. notifyDataSetChanged then rebinds all rows, because no diff is computed.
     */
    fun updateData(arrayList: ArrayList<SuperAlbum>) {
        superAlbumArrayList = ArrayList()
        superAlbumArrayList.addAll(arrayList)
        notifyDataSetChanged()
    }
}

/*
 * Shows note files in a RecyclerView and places ad slots wherever a list entry has an empty path.
 * updateList fills the shared list. getItemViewType then picks the ad or note layout for each
 * entry. onBindViewHolder fills each note row with the file name minus its last four characters,
 * the file's text and its modified time. Taps on a row, and on its menu icon, hand their follow-up
 * action as a callback to AppManage.displayInterstitial. Choosing delete in the popup passes the
 * title and position to the DeleteClick listener, and removeitem drops that entry from the list.
 */
package com.welteno.photovault.adapter

import android.app.Activity
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.welteno.photovault.R
import com.welteno.photovault.activity.CreateNotesActivity
import com.welteno.photovault.ads.AppManage
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * dContext inflates layouts, starts activities and anchors the popup, and clicklistener receives
 * delete requests from the popup menu.
 */
class NotesAdapter(var dContext: Activity, var clicklistener: DeleteClick) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * itemAd and itemData are the two view-type codes that getItemViewType returns and that
     * onCreateViewHolder and onBindViewHolder check, so they must stay distinct.
     */
    var itemAd: Int = 0
    var itemData: Int = 1

    /**
     * Backing list for every row, with ad slots and notes sharing one index space; updateList and
     * removeitem both change it in place.
     */
    var superAlbumArrayList: ArrayList<File> = ArrayList()

    /**
     * onBindViewHolder indexes this array with position % 4, so it must hold at least four
     * entries.
     */
    var bgColors: Array<String> = arrayOf("#ECB1C0", "#F1D2AE", "#81DBE8", "#B1ECC2")

    /**
     * Reads the whole file at targetFilePath into one String, which becomes the row's text
     * preview.
     */
    private fun getFileContent(targetFilePath: String): String {
        var text = ""
        val myFile = File(targetFilePath)
        var fIn: FileInputStream? = null
        try {
            fIn = FileInputStream(myFile)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            Log.e("", "" + Unit)
            // A missing or unreadable file shows no text
            return text
        }

        val temp = ByteArrayOutputStream()
        // Reads one byte at a time until available() reports nothing left, then decodes the
        // bytes as UTF-8.
        while (fIn!!.available() > 0) {
            temp.write(fIn.read())
        }
        text = temp.toString("UTF-8")
        // A failed close is only logged, and the text already read is still returned.
        try {
            fIn.close()
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("", "" + Unit)
        }
        return text
    }

    init {
        // Logs a Crashlytics breadcrumb each time an adapter is created.
        FirebaseCrashlytics.getInstance().log("NotesAdapter")
    }

    // Entries with an empty path are ad slots
    override fun getItemViewType(position: Int): Int {
        Log.e(
            "TAG",
            "getItemViewType:11 " + superAlbumArrayList.get(position).path.isEmpty()
        )
        if (superAlbumArrayList.get(position).path.isEmpty()) {
            return itemAd
        } else {
            return itemData
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        // Ad slots get an AdViewHolder that holds no view references, and every other view type
        // gets the note row layout.
        if (viewType == itemAd) {
            val adItem = LayoutInflater.from(dContext)
                .inflate(R.layout.nativead_item_test, parent, false)
            return AdViewHolder(adItem)
        } else {
            val cardItem = LayoutInflater.from(dContext)
                .inflate(R.layout.list_item_notes, parent, false)
            return ViewHolder(cardItem)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == itemData) {
            val itemholder = holder as ViewHolder

            val bean = superAlbumArrayList.get(position)

            // Drops a four-character extension, so "Shopping.txt" shows as "Shopping"; a name
            // shorter than four characters makes substring throw.
            itemholder.tvnotes?.text = bean.name.substring(
                0,
                bean.name.length - 4
            )

            itemholder.tv_filetext?.text = getFileContent(bean.absolutePath)

            itemholder.tv_date?.text =
                DateFormate(bean.lastModified()).toString()

            itemholder.imgMore?.setOnClickListener {
                AppManage.getInstance(dContext).displayInterstitial(dContext, {
                    displayPopup(itemholder, position)
                }, false)
            }

            // The title and date sent to CreateNotesActivity are read back from the row's
            // TextViews, not from the File.
            itemholder.mainlayout?.setOnClickListener {
                AppManage.getInstance(dContext).displayInterstitial(dContext, {
                    dContext.startActivity(
                        CreateNotesActivity.getStartIntent(
                            dContext,
                            itemholder.tvnotes?.text.toString(),
                            itemholder.tv_date?.text.toString()
                        )
                    )
                }, false)
            }


            if (itemholder.lout_bg != null && itemholder.lout_bg!!.background != null)
                // The tint cycles through the four colours by position: row 5 gets bgColors[1],
                // "#F1D2AE". SRC_ATOP keeps the background's shape and only recolours it.
                itemholder.lout_bg!!.background.setColorFilter(
                    Color.parseColor(bgColors[position % 4]), PorterDuff.Mode.SRC_ATOP
                )
        } else {
            Log.e("TAG", "onBindViewHolder: adnativeyyee")
            // Ad rows bind nothing here, and the cast only asserts the holder type.
            val itemholder = holder as AdViewHolder
        }
    }

    // Returns the size of your dataset (invoked by the layout manager)
    override fun getItemCount(): Int {
        return superAlbumArrayList.size
    }

    /**
     * Formats epoch milliseconds as day, short month name, year, then 12-hour time with the am/pm
     * marker after a colon, in the device locale.
     */
    fun DateFormate(date: Long): String? {
        val sdf = SimpleDateFormat("dd MMM, yyyy hh:mm:a", Locale.getDefault())
        return sdf.format(date)
    }

    /**
     * position is the value captured when onBindViewHolder set the click listener.
     */
    fun displayPopup(holder: ViewHolder, position: Int) {
        // The popup is anchored to imgMore; when imgMore is null, popupMenu is null and nothing is
        // shown.
        val popupMenu = holder.imgMore?.let { PopupMenu(dContext, it) }
        popupMenu?.inflate(R.menu.notes_optionmenu)
        popupMenu?.setOnMenuItemClickListener { item: MenuItem ->
            when (item.itemId) {
                R.id.edit -> {
                    AppManage.getInstance(dContext).displayInterstitial(dContext, {
                        dContext.startActivity(
                            CreateNotesActivity.getStartIntent(
                                dContext,
                                holder.tvnotes?.text.toString(),
                                holder.tv_date?.text.toString()
                            )
                        )
                    }, false)
                }

                R.id.delete -> {
                    // Only tells the listener; the list and the rows stay unchanged until
                    // removeitem runs.
                    clicklistener.inDelete(holder.tvnotes?.text.toString(), position)
                }
            }
            // Returning false reports the menu click as not consumed.
            false
        }

        popupMenu?.show()
    }

    /**
     * Removes the File at position, then notifies twice; notifyDataSetChanged rebinds every row,
     * which refreshes the positions captured by click listeners.
     */
    fun removeitem(position: Int) {
        superAlbumArrayList.remove(superAlbumArrayList.get(position))
        notifyItemRemoved(position)
        notifyDataSetChanged()
    }

    // View holder for general row item
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvnotes: TextView? = null
        var tv_filetext: TextView? = null
        var tv_date: TextView? = null
        var llnotes: LinearLayout? = null
        var imgMore: AppCompatImageView? = null
        var lout_bg: LinearLayout? = null
        var mainlayout: LinearLayout? = null

        /**
         * findViewById returns null when a layout lacks an id, which is why these fields are
         * nullable and accessed with ?. at bind time.
         */
        init {
            tvnotes = view.findViewById(R.id.txtNotes)
            tv_filetext = view.findViewById(R.id.tv_filetext)
            tv_date = view.findViewById(R.id.tv_date)
            llnotes = view.findViewById(R.id.llNotes)
            imgMore = view.findViewById(R.id.imgMore)
            lout_bg = view.findViewById(R.id.lout_bg)
            mainlayout = view.findViewById(R.id.mainlayout)
        }
    }

    class AdViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Implemented by the host; this adapter calls only inDelete, from the popup's delete item.
     */
    interface DeleteClick {
        fun onMoreClick(title: String, pos: Int, file: File)

        fun inDelete(title: String, pos: Int)
    }

    /**
     * Copies the given references into the existing list instead of swapping the list object, then
     * redraws all rows.
     */
    fun updateList(files: ArrayList<File>) {
        superAlbumArrayList.clear()
        superAlbumArrayList.addAll(files)
        notifyDataSetChanged()
    }
}

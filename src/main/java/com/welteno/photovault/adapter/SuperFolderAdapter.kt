/*
 * Shows a list of SuperAlbum entries in a RecyclerView, with two row kinds chosen by whether an
 * album has a file. Rows with a file use the directory layout, showing the folder name and photo
 * count. Clicks, long presses and the more icon on those rows are passed to the host's
 * OnClickListener. Rows without a file use the ad layout and get no binding. updateData replaces
 * the whole list and redraws every row.
 */
package com.welteno.photovault.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.welteno.photovault.R
import com.example.photovideolocker.model.SuperAlbum

class SuperFolderAdapter(
    var dContext: Activity,
    var superAlbumArrayList: ArrayList<SuperAlbum>,
    var onClickListener: OnClickListener,
    var onItemSelect: ((ArrayList<SuperAlbum>) -> Unit)? = null
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View-type codes returned by getItemViewType and checked by both onCreateViewHolder and
     * onBindViewHolder, so they must stay distinct: if both were 0, a data row would get the ad
     * layout and then fail the cast to ViewHolder.
     */
    var itemAd = 0
    var itemData = 1
    override fun getItemCount(): Int {
        return superAlbumArrayList.size
    }

    // Albums without a file are shown as ad slots
    override fun getItemViewType(position: Int): Int {
        return if (superAlbumArrayList[position].file != null) {
            itemData
        } else {
            itemAd
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder.itemViewType == itemData) {
            val viewHolder = holder as ViewHolder
            viewHolder.tvFoldername?.text = superAlbumArrayList[position].foldername
            // The label is the count with a suffix, so a childcount of 3 shows "3 Photos".
            viewHolder.tvfilecounter?.text = superAlbumArrayList[position].childcount.toString() + " Photos"

            // The position is captured when the row is bound; updateData calls
            // notifyDataSetChanged, which rebinds the rows so the captured position follows the
            // new list.
            viewHolder.linearLayout?.setOnClickListener(View.OnClickListener { view ->
                if (onClickListener == null) {
                    return@OnClickListener
                }
                onClickListener.onItemClick(
                    view,
                    superAlbumArrayList[position],
                    position
                )
            })
            viewHolder.linearLayout?.setOnLongClickListener(View.OnLongClickListener { view ->
                if (onClickListener == null) {
                    return@OnLongClickListener false
                }
                onClickListener.onItemLongClick(
                    view,
                    superAlbumArrayList[position],
                    position
                )
                // Returning true marks the long press as consumed.
                true
            })
            // The title passed here is the folder name set on tvFoldername just above.
            viewHolder.imgMore?.setOnClickListener(View.OnClickListener {
                onClickListener.onMoreClick(
                    viewHolder.tvFoldername?.text.toString(),
                    position,
                    superAlbumArrayList[position]
                )
            })

        } else  {
            // Ad rows are left as inflated, so nothing is bound to them.
            val viewHolder = holder as AdViewHolder
        }



    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only itemAd gets the ad layout; any other view type falls through to the directory
        // layout.
        return if (viewType == itemAd) {

            val view: View = LayoutInflater.from(dContext).inflate(
                R.layout.nativead_item_test,
                parent, false
            )
            AdViewHolder(view)
        } else {
            val view: View = LayoutInflater.from(dContext).inflate(
                R.layout.list_item_directory,
                parent, false
            )
            ViewHolder(view)
        }
    }

    fun updateData(arrayList: ArrayList<SuperAlbum>) {
        // The items are copied into a new list, so later changes to the caller's list do not reach
        // the adapter until the next updateData.
        superAlbumArrayList = ArrayList()
        superAlbumArrayList.addAll(arrayList)
        notifyDataSetChanged()
    }

    interface OnClickListener {
        fun onItemClick(view: View?, superAlbum: SuperAlbum, pos: Int)
        fun onItemLongClick(view: View?, superAlbum: SuperAlbum, pos: Int)
        fun inDelete(title: String, pos: Int, superAlbum: SuperAlbum)
        fun inUpdate(title: String, pos: Int, superAlbum: SuperAlbum)
        fun onMoreClick(title: String, pos: Int, superAlbum: SuperAlbum)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvFoldername: TextView? = null
        var tvfilecounter: TextView? = null
        var linearLayout: LinearLayout? = null
        var imgMore: AppCompatImageView? = null

        /**
         * Each view is looked up once per holder; an id the layout lacks leaves its field null,
         * and the safe calls in onBindViewHolder then skip that view.
         */
        init {
            tvFoldername = view.findViewById(R.id.tvFolderName)
            linearLayout = view.findViewById(R.id.llPhotos)
            tvfilecounter = view.findViewById(R.id.tvfilecounter)
            imgMore = view.findViewById(R.id.imgMore)

        }
    }

    class AdViewHolder(view: View) : RecyclerView.ViewHolder(view)
}

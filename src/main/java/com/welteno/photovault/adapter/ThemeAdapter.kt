/*
 * Shows theme images, loaded with Glide from the Int values in themes, and puts a check mark on
 * the selected row. The selected index lives in the adapter, and each ViewHolder's bind reads it.
 * A tap passes a lambda to the interstitial call, and that lambda changes the selection and fires
 * onClick. toggleSelection sets the selection from outside and redraws every row.
 */
package com.welteno.photovault.adapter

import android.app.Activity
import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.welteno.photovault.R
import com.welteno.photovault.ads.AppManage
import com.welteno.photovault.databinding.TheameItemBinding
import com.welteno.photovault.utils.Common
import com.bumptech.glide.Glide
import com.google.firebase.crashlytics.FirebaseCrashlytics

class ThemeAdapter(
    val mContext: Context,
    val themes: Array<Int>,
    var onClick: ((Int) -> Unit)? = null) :
    RecyclerView.Adapter<ThemeAdapter.ViewHolder>() {
    /**
     * Index of the selected row, or -1 when none is selected; set to -1 in init and changed by
     * toggleSelection or by a tap.
     */
    var current_selected_idx: Int
    override fun getItemCount(): Int {
        return themes.size
    }
    /**
     * Sets the selection without the ad call or the onClick callback, then rebinds every row so
     * only the new row shows its check.
     */
    fun toggleSelection(pos: Int) {
        current_selected_idx=pos
        notifyDataSetChanged()
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = themes[position]
        with (holder.binding)
        {
            // Row 0 shows the tvNone label with a black check tint; every other row hides the
            // label and tints the check white.
            if(position==0)
            {
                Common.visible(tvNone)
                imgSelect.setColorFilter(ContextCompat.getColor(mContext, R.color.black), PorterDuff.Mode.SRC_IN)
            }else
            {
                Common.gone(tvNone)
                imgSelect.setColorFilter(ContextCompat.getColor(mContext, R.color.white), PorterDuff.Mode.SRC_IN)
            }
            Glide.with(mContext)
                .load(item)
                .into(ivImage)

            holder.bind()
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = TheameItemBinding.inflate(LayoutInflater.from(mContext),parent,false)
        return ViewHolder(binding)
    }
    inner class ViewHolder(val binding: TheameItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() = with(binding){
            // With -1 no row matches, so every check is hidden; otherwise only the row whose
            // position equals the index shows it.
            if(current_selected_idx==-1) {
                Common.gone(imgSelect)
            }
            else
            {
                if(current_selected_idx==absoluteAdapterPosition) {
                   Common.visible(imgSelect)
                } else {
                    Common.gone(imgSelect)
                }
            }
            // mContext must be an Activity for this cast. In the passed lambda, the tapped row's
            // check is shown at once; on a new row the old row is rebound to hide its check before
            // the index and callback change. Example: index 2, tap row 5, row 2 is notified, index
            // becomes 5, onClick(5) runs. Tapping the selected row only re-shows its check.
            ivImage.setOnClickListener {
                AppManage.getInstance(mContext as Activity).displayInterstitial(
                    mContext,
                    {
                        Common.visible(imgSelect)
                        if (current_selected_idx != absoluteAdapterPosition) {
                            notifyItemChanged(current_selected_idx)
                            current_selected_idx = absoluteAdapterPosition
                            onClick?.invoke(absoluteAdapterPosition)
                        }
                    },false
                )
            }
        }
    }

    /**
     * Logs creation to Crashlytics and starts with nothing selected.
     */
    init {
        FirebaseCrashlytics.getInstance().log("ThemeAdapter")
        current_selected_idx = -1
    }
}

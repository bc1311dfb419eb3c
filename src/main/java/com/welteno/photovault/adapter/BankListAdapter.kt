/*
 * Shows a list of BankModel entries in a RecyclerView with two kinds of rows, ad rows and bank
 * rows. getItemViewType turns each entry's isAds flag into itemAd (0) or itemData (1), and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder fills only bank rows, sending
 * row taps and more-icon taps to the ItemClick listener with the position from bind time. The
 * more-icon callback also carries the shown bank name and the model. updateData swaps in a copy of
 * a new list and redraws every row, and showCheckBox flips isVisibleCheckbox and redraws.
 */
package com.welteno.photovault.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.welteno.photovault.R
import com.welteno.photovault.databinding.ListItemBankBinding
import com.welteno.photovault.databinding.NativeadItemTestBinding
import com.welteno.photovault.model.BankModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.ArrayList

class BankListAdapter(var dContext: Activity, var bankModel: ArrayList<BankModel>, var clicklistener:ItemClick) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

   /**
    * View type codes returned by getItemViewType and compared in onCreateViewHolder and
    * onBindViewHolder, so the two values must stay different or the casts to the holder classes
    * would break.
    */
   var itemAd = 0
   var itemData = 1
    var isVisibleCheckbox=false

    init{
        FirebaseCrashlytics.getInstance().log("BankListAdapter")
    }

    class ViewHolder(val binding: ListItemBankBinding): RecyclerView.ViewHolder(binding.root)
    class AdViewHolder(val binding: NativeadItemTestBinding): RecyclerView.ViewHolder(binding.root)

    /**
     * Callbacks the hosting screen implements; the adapter calls clickData and onMoreClick from
     * rows, and inUpdate and inDelete from the popup menu.
     */
    interface ItemClick {
        fun clickData(possition: Int)
        fun onMoreClick(title: String, pos: Int, bankModel: BankModel)
        fun inUpdate(title: String, pos: Int, bankModel: BankModel)
        fun inDelete(title: String, pos: Int, bankModel: BankModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == itemAd) {
            val binding = NativeadItemTestBinding.inflate(LayoutInflater.from(dContext),parent,false)
            AdViewHolder(binding)
        } else {
            val binding =  ListItemBankBinding.inflate(LayoutInflater.from(dContext),parent,false)
            ViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // itemViewType is the value getItemViewType gave for this position, so the cast to
        // ViewHolder matches the holder that onCreateViewHolder built.
        if (holder.itemViewType == itemData) {
            val binding = (holder as ViewHolder).binding
            var bankItem = bankModel[position]

            binding.tvBankName.text = bankItem.bankname

            binding.clMain.setOnClickListener {
                clicklistener.clickData(position)
            }

               binding.imgMore.setOnClickListener {
                   // The title is read from the text view at click time, which holds the bank name
                   // set during binding.
                   val title = binding.tvBankName.text.toString()
                   clicklistener.onMoreClick(title, position, bankModel[position])
               }

           } else {
             val binding = (holder as AdViewHolder).binding
        }
    }

    override fun getItemCount(): Int {
        return bankModel.size
    }

    override fun getItemViewType(position: Int): Int {
        // For example, an entry with isAds true gets 0 and the ad layout, and any other entry gets
        // 1 and the bank layout.
        return if (bankModel[position].isAds) itemAd else itemData
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(arrayList: ArrayList<BankModel>) {
        // A fresh list is built and filled, so the adapter keeps its own copy, and later changes
        // to the caller's list do not show until updateData is called again.
        bankModel = ArrayList()
        bankModel.addAll(arrayList)
        notifyDataSetChanged()
    }

    private fun displayPopup(binding: ListItemBankBinding, possition: Int, bankModel: BankModel) {
        val popup = PopupMenu(dContext, binding.imgMore)

        popup.inflate(R.menu.document_optionmenu)

        // Both menu actions pass the current bank name, the position and the model to the
        // listener, and the handler returns false for every menu item.
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
               R.id.update -> {
                   val title = binding.tvBankName.text.toString()
                   clicklistener.inUpdate(title, possition, bankModel)
                   false
               }
               R.id.delete -> {
                   val title = binding.tvBankName.text.toString()
                   clicklistener.inDelete(title, possition, bankModel)
                   false
               }
                else -> false
            }
        }

        popup.show()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun showCheckBox(){
        isVisibleCheckbox= !isVisibleCheckbox
        notifyDataSetChanged()
    }
}

/*
 * Shows BirthdateModel entries in a RecyclerView that mixes ad rows and name rows. getItemViewType
 * picks itemAd (0) or itemData (1) from each entry's isAds flag, and onCreateViewHolder inflates
 * the matching layout. onBindViewHolder fills name rows and wires their taps to the OnClick
 * listener with the position from bind time. updateData replaces the contents with a copy of the
 * given list, removeitem deletes one entry and refreshes the view, and showCheckBox flips
 * isVisibleCheckbox and redraws.
 */
package com.welteno.photovault.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welteno.photovault.databinding.ListItemBirthBinding
import com.welteno.photovault.databinding.NativeadItemTestBinding
import com.welteno.photovault.model.BirthdateModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.ArrayList

class BirthdateAdapter(var dContext: Activity, var birthdateModel: ArrayList<BirthdateModel> = ArrayList(), var clicklistener: OnClick) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

   var itemAd = 0
   var itemData = 1
    var isVisibleCheckbox=false

    init {
        FirebaseCrashlytics.getInstance().log("BirthdateAdapter")
    }
    class ViewHolder(val binding:ListItemBirthBinding): RecyclerView.ViewHolder(binding.root)
    class AdViewHolder(val binding:NativeadItemTestBinding): RecyclerView.ViewHolder(binding.root)
    /**
     * Implemented by the host screen; itemClick fires on a row tap, and onMoreClick fires on the
     * more icon with the shown name and the entry.
     */
    interface OnClick{
        fun itemClick(position:Int)
        fun onMoreClick(title: String, pos: Int, birthdateModel: BirthdateModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == itemAd) {
            val binding = NativeadItemTestBinding.inflate(LayoutInflater.from(dContext),parent,false)
            AdViewHolder(binding)
        } else {
            val binding =  ListItemBirthBinding.inflate(LayoutInflater.from(dContext),parent,false)
            ViewHolder(binding)
        }
    }
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder type comes from getItemViewType for the same position, so the ViewHolder cast
        // lines up with the layout inflated for it.
        if (holder.itemViewType == itemData) {
            val binding = (holder as ViewHolder).binding
            var birthdate = birthdateModel[position]
            binding.tvNotes.text = birthdate.name
            binding.clMain.setOnClickListener {
                clicklistener.itemClick(position)
            }

            binding.imgMore.setOnClickListener {
                val title = binding.tvNotes.text.toString()
                clicklistener.onMoreClick(title, position, birthdateModel[position])
            }
        }
        else {

            val binding = (holder as AdViewHolder).binding
        }
    }

    override fun getItemCount(): Int {
        return birthdateModel.size
    }

    override fun getItemViewType(position: Int): Int {
        // Logs each entry's ad flag every time RecyclerView asks for a view type.
        Log.e("TAG", "getItemViewType:-- "+birthdateModel[position].isAds )
        return if (birthdateModel[position].isAds) itemAd else itemData
    }


    @SuppressLint("NotifyDataSetChanged")
    fun updateData(arrayList: ArrayList<BirthdateModel>) {
        // A new list is built and filled, so the adapter holds its own copy and does not follow
        // later edits to the caller's list.
        birthdateModel = ArrayList()
        birthdateModel.addAll(arrayList)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun showCheckBox(){
        isVisibleCheckbox= !isVisibleCheckbox
        notifyDataSetChanged()
    }

    fun removeitem(position: Int) {
        // The entry is looked up by index and then removed; an index outside 0 until size throws
        // before either notify call runs.
        birthdateModel.remove(birthdateModel[position])
        notifyItemRemoved(position)
        notifyDataSetChanged()
    }
}

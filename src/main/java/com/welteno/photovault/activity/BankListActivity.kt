/*
 * Shows the bank entries stored as one JSON list in the session manager in a two-column grid, with
 * a full-width ad row inserted after every two entries. Taps and menu actions give row positions,
 * which are turned into stored-list indexes by subtracting the ad rows above them. Deleting goes
 * through a bottom sheet and then a confirmation dialog before the JSON is rewritten. Both this
 * activity's row list and the adapter's list are rebuilt from storage after a delete and on every
 * resume, so changes made in other screens show up.
 */
package com.welteno.photovault.activity

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.welteno.photovault.R
import com.welteno.photovault.adapter.BankListAdapter
import com.welteno.photovault.databinding.ActivityBankListBinding
import com.welteno.photovault.databinding.BankBithdateBottomsheetDialogBinding
import com.welteno.photovault.model.BankModel
import com.welteno.photovault.utils.BaseActivity
import com.welteno.photovault.utils.Common
import com.welteno.photovault.utils.Constants
import com.welteno.photovault.utils.SpacingItemDecoration
import com.welteno.photovault.utils.changeDrawableColor
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File

class BankListActivity : BaseActivity() {
    lateinit var activityBankListBinding: ActivityBankListBinding
    var bankListAdapter: BankListAdapter?= null
    /**
     * The row list, ad rows included; the span lookup reads this list, so it must stay the same
     * length as the adapter's list.
     */
    var bankModel:ArrayList<BankModel> = arrayListOf()

    private fun clicklist() {
        activityBankListBinding.tvAddImage.setOnClickListener {
            startActivity(Intent(this@BankListActivity, BankDetailActivity::class.java))
        }
        activityBankListBinding.ivBack.setOnClickListener {
            startActivity(Intent(this@BankListActivity, DashboardActivity::class.java))
        }
        activityBankListBinding.ivDelete.setOnClickListener {
        }
        // The label follows the adapter's checkbox flag as it stands after showCheckBox runs, so
        // it reads Deselect while the boxes are shown and Select otherwise.
        activityBankListBinding.tvAselect.setOnClickListener {
            bankListAdapter?.showCheckBox()
            if (bankListAdapter!!.isVisibleCheckbox) {
                activityBankListBinding.tvAselect.text = getString(R.string.deselect)
            } else {
                activityBankListBinding.tvAselect.text = getString(R.string.select)
            }
        }
    }

    private fun deleteAlbumStorage(inputPath: String) {
        try {
            File(inputPath).delete()
        } catch (e: Exception) {
            Log.e("tag", e.message!!)
        }
    }

    /**
     * Index is a position in the stored list, not a grid row, because the ad rows are never saved.
     */
    private fun deleteItem(index: Int) {
        val dialog: AlertDialog = AlertDialog.Builder(this@BankListActivity, R.style.AppCompatAlertDialogStyle)
            .setTitle(getString(R.string.confirm_delete))
            .setMessage(getString(R.string.confirm_delete_photo))
            .setPositiveButton(getString(R.string.yes)) { _, _ ->
                val list = getListFromLocal()
                list.removeAt(index)
                sessionmanager?.saveString(Constants.bankList, Gson().toJson(list))
                // Both lists are rebuilt because the span lookup reads this one and the adapter
                // binds from its own.
                bankModel = getItemList()
                bankListAdapter?.bankModel = getItemList()
                bankListAdapter?.notifyDataSetChanged()
            }
            .setNegativeButton(getString(R.string.no)) { _, _ -> }
            .setIcon(changeDrawableColor(ContextCompat.getDrawable(this@BankListActivity, R.drawable.ic_delete), ContextCompat.getColor(this@BankListActivity, R.color.black)))
            .show()
        // AlertDialog buttons can only be fetched after show(), so the colours are set after the
        // builder has shown the dialog.
        val textViewPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        textViewPositive.setTextColor(Color.BLACK)
        val textViewNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        textViewNegative.setTextColor(Color.BLACK)
    }

    // Puts an ad row before every even-numbered entry after the first, e.g. e0 e1 ad e2 e3 ad e4
    private fun getItemList(): ArrayList<BankModel> {
        val listFromLocal = getListFromLocal()
        val itemList = ArrayList<BankModel>()
        var j = 0
        for (i in 0 until listFromLocal.size) {
            if (j % 2 == 0 && j != 0) {
                val bankModel=BankModel()
                bankModel.isAds=true
                itemList.add(bankModel)

            }
            itemList.add(listFromLocal[i])
            j++
        }
        return itemList
    }

    private fun getListFromLocal():ArrayList<BankModel>{
        var bankList = ArrayList<BankModel>()
        // A null or empty string leaves the list empty, so a first launch shows an empty grid.
        val json: String? = sessionmanager?.getString(Constants.bankList)
        if (json != null && json.isNotEmpty()) {
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // BankModel objects instead of plain maps.
            val type = object : TypeToken<ArrayList<BankModel>>() {}.type
            bankList = Gson().fromJson(json, type)
        }
        return bankList
    }

    private fun initialization() {


        bankModel = getItemList()

        // Two columns: normal entries take one span each and ad rows take both, which gives a
        // full-width row.
        val gridlayoutmanager = GridLayoutManager(this@BankListActivity, 2)
        gridlayoutmanager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // The position indexes this activity's list, so it is only correct while that list
                // matches what the adapter shows.
                return if (bankModel.get(position).isAds) {
                    2
                } else {
                    1
                }
            }
        }


        activityBankListBinding.recyclerViewNotes.layoutManager =gridlayoutmanager
        activityBankListBinding.recyclerViewNotes.addItemDecoration(SpacingItemDecoration(2, Common.dpToPx(this@BankListActivity, 15), true))
        // Only a plain tap and the more button are acted on here; the delete and update callbacks
        // do nothing.
        bankListAdapter = BankListAdapter(this@BankListActivity, bankModel, object : BankListAdapter.ItemClick {
            override fun clickData(possition: Int) {
                itemClick(possition)
            }
            override fun onMoreClick(title: String, pos: Int,bankModel: BankModel) {
                openMenuDialog(title,bankModel, pos)
            }

            override fun inDelete(title: String, pos: Int,bankModel: BankModel) {

            }

            override fun inUpdate(
                title: String,
                pos: Int,
                bankModel: BankModel
            ) {
            }


        })
        activityBankListBinding.recyclerViewNotes.adapter = bankListAdapter
    }

    private fun itemClick(possition: Int)
    {
        val intent = Intent(this@BankListActivity, CreateBankActivity::class.java)
        // The stored entry's index: the row position less the ad rows above it
        intent.putExtra("position",possition - bankModel.subList(0, possition).count { it.isAds })
        startActivity(intent)
    }

    private fun openMenuDialog(title:String,bankModel: BankModel,pos:Int) {
        // Create the dialog
        val bottomSheetDialog = BottomSheetDialog(this@BankListActivity, R.style.CustomBottomSheetDialogTheme)
        bottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // With cancel turned off, a back press or a tap outside does not close the sheet; only
        // Delete or Cancel does.
        bottomSheetDialog.setCancelable(false)


        val binding: BankBithdateBottomsheetDialogBinding =
            BankBithdateBottomsheetDialogBinding.inflate(layoutInflater)
        bottomSheetDialog.setContentView(binding.getRoot())

        binding.txtDelete.setOnClickListener(View.OnClickListener {


            // The stored entry's index: the row position less the ad rows above it
            deleteItem(pos - this@BankListActivity.bankModel.subList(0, pos).count { it.isAds })
            // The sheet closes right away, while the confirmation dialog opened just before it
            // stays on screen as its own window.
            bottomSheetDialog.dismiss()
        })

        binding.txtCancel.setOnClickListener(View.OnClickListener {
            bottomSheetDialog.dismiss()
        })


        bottomSheetDialog.show()
    }
    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityBankListBinding = ActivityBankListBinding.inflate(LayoutInflater.from(this))
        // Keeps the soft keyboard hidden when the screen opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        setContentView(activityBankListBinding.root)
        FirebaseCrashlytics.getInstance().log("BankListActivity")
        // The grid is set up before clicklist, because the select handler uses the adapter that
        // initialization creates.
        initialization()
        clicklist()
    }

    override fun onPause() {
        super.onPause()
        mMyApp?.setCurrentActivity(this)
    }


    override fun onResume() {
        super.onResume()

        // The lists are reloaded on every resume, so entries added or changed in the detail
        // screens appear when the user returns.
        bankModel = getItemList()
        bankListAdapter?.bankModel = getItemList()
        bankListAdapter?.notifyDataSetChanged()

    }
}

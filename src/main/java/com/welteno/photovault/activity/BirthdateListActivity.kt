/*
 * Shows saved birthdate entries in a two-column grid, with a full-width ad row after every two
 * entries. The entries come from a JSON string in the session store and are re-read on create and
 * on every resume, so changes made in the form and edit screens show up on return. Taps and menu
 * actions turn a grid position back into a stored index by subtracting the ad rows above it.
 * Deleting an entry removes its calendar events, rewrites the stored JSON and refreshes the
 * adapter. Calendar permission is requested on create if it is missing.
 */
package com.welteno.photovault.activity

import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.welteno.photovault.R
import com.welteno.photovault.adapter.BirthdateAdapter
import com.welteno.photovault.databinding.ActivityBirthdateListBinding
import com.welteno.photovault.databinding.BankBithdateBottomsheetDialogBinding
import com.welteno.photovault.model.BirthdateModel
import com.welteno.photovault.utils.BaseActivity
import com.welteno.photovault.utils.Common
import com.welteno.photovault.utils.Constants
import com.welteno.photovault.utils.SpacingItemDecoration
import com.welteno.photovault.utils.SqliteDatabase
import com.welteno.photovault.utils.changeDrawableColor
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File

class BirthdateListActivity : BaseActivity() {

    lateinit var binding: ActivityBirthdateListBinding

    var birthdateAdapter: BirthdateAdapter? = null
    lateinit var sqlDb: SqliteDatabase
    /**
     * Displayed rows, ad placeholders included. The span lookup and both index conversions read
     * this property, so it must hold the same rows the adapter shows.
     */
    var birthdateModel=ArrayList<BirthdateModel>()
    var arrayListCopy = ArrayList<BirthdateModel>()

    var path = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBirthdateListBinding.inflate(
            LayoutInflater.from(this))
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        setContentView(binding.root)
        FirebaseCrashlytics.getInstance().log("BirthdateListActivity")


        // The permission request runs alongside the list setup; its answer arrives later in
        // onRequestPermissionsResult.
        if (!checkPermissionCalender()) {
            requestPermissionCalender()
        }
        initialization()
        clicklist()
    }


    private fun clicklist() {

        // The span lookup below reads the property itself, not this first list, so later
        // reassignments in deleteItem and onResume are what it sees.
        birthdateModel=getItemList()
        val gridLayoutManager = GridLayoutManager(this, 2)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // For three entries the rows are e0, e1, ad, e2, so position 2 spans both columns.
                return if (birthdateModel.get(position).isAds) {
                    2 // This is the column span of the banner ad
                } else {
                    1 // This is the column span of a normal item
                }
            }
        }
        binding.recyclerview.layoutManager = gridLayoutManager
        binding.recyclerview.addItemDecoration(SpacingItemDecoration(2, Common.dpToPx(this,15), true))
        birthdateAdapter = BirthdateAdapter(this,birthdateModel,object : BirthdateAdapter.OnClick {
            override fun itemClick(position: Int) {
                Click(position)
            }

            override fun onMoreClick(title: String, pos: Int, birthdateModel: BirthdateModel) {
                openMenuDialog(title,birthdateModel,pos)
            }
        })

        binding.recyclerview.adapter = birthdateAdapter

    }

    private fun Click(position: Int) {
        // Example: tapping position 3 in e0, e1, ad, e2 passes 2, because one ad row lies above
        // it.
        val intent = Intent(this,EditBirthdateActivity::class.java)
        // The stored entry's index: the row position less the ad rows above it
        intent.putExtra("position",position - birthdateModel.subList(0, position).count { it.isAds })
        startActivity(intent)
    }

    /**
     * Deletes the file, then rebuilds the rows from the folder at path. Any exception is only
     * logged.
     */
    private fun deleteAlbumStorage(inputPath: String) {
        try {
            val file = File(inputPath)
            file.delete()
            getAllListofFolder()
        } catch (e: Exception) {
            Log.e("tag", e.message!!)
        }
    }

    /**
     * Takes a stored index, not a grid position. On confirmation it re-reads the stored list, so
     * the index must match the JSON as it was saved. The entry's calendar events are removed
     * before the entry itself, and the new list is saved before the rows are rebuilt.
     */
    private fun deleteItem(index: Int) {
        val alert = AlertDialog.Builder(this,R.style.AppCompatAlertDialogStyle)
            .setTitle(getString(R.string.confirm_delete))
            .setMessage(getString(R.string.confirm_delete_photo))
            .setPositiveButton(
                getString(R.string.yes)
            ) { dialogInterface, i ->
                dialogInterface.dismiss()
                val list = listFromLocal
                for (id in list[index].calenderEventID) {
                    deleteCalendarEntryID(id)
                }
                list.removeAt(index)
                sessionmanager?.saveString(Constants.birthDateList, Gson().toJson(list))
                // Each call parses the JSON again, so the activity and the adapter get separate
                // but equal lists.
                birthdateModel = getItemList()
                birthdateAdapter?.birthdateModel = getItemList()
                birthdateAdapter?.notifyDataSetChanged()
            }.setNegativeButton(getString(R.string.no)
            ) { dialogInterface, i -> }
            .setIcon(changeDrawableColor(ContextCompat.getDrawable(this,R.drawable.ic_delete),
                ContextCompat.getColor(this,R.color.black)
            )).show()
        // getButton returns the buttons only after show(), which ends the builder chain above.
        alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK)
        alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK)

    }


    /**
     * Builds rows from the plain files in the folder at path, with the same ad spacing as
     * getItemList. The adapter is pushed new data only when at least one row exists.
     */
    private fun getAllListofFolder() {

        var count = 0
        try {
            birthdateModel.clear()
            val files = File(path).listFiles()
            if (files != null) {
                for (inFile in files) {
                    if (inFile.isFile) {
                        // count is the number of files added so far, so an ad goes in before the
                        // 3rd, 5th and later files: f0, f1, ad, f2.
                        if (count % 2 == 0 && count != 0) {
                            val addsModel = BirthdateModel()
                            addsModel.isAds = true
                            birthdateModel.add(addsModel)
                        }
                        count++

                        val image = BirthdateModel()
                        image.file = inFile
                        image.filename = inFile.name;
                        birthdateModel.add(image);
                    }
                }
            }
            arrayListCopy.addAll(birthdateModel)
            if (birthdateModel.isNotEmpty()) {
                birthdateAdapter!!.updateData(birthdateModel)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Inserts an ad before every entry whose index is even and non-zero. Five entries give e0, e1,
     * ad, e2, e3, ad, e4, which is seven rows with no trailing ad.
     */
    private fun getItemList():  ArrayList<BirthdateModel> {
        val allEvents = this.listFromLocal
        var count = 0
        val eventsList=ArrayList<BirthdateModel>()
        for (i in allEvents.indices) {
            if (count % 2 == 0 && count != 0) {
                val addsModel = BirthdateModel()
                addsModel.isAds = true
                eventsList.add(addsModel)
            }
            eventsList.add(allEvents.get(i))
            count++
        }
        return eventsList;
    }

    /**
     * Parses the stored JSON on every access and returns a new list. A null, empty or missing
     * value gives an empty list. Changes to the result last only if saved back, as deleteItem
     * does.
     */
    private val listFromLocal: ArrayList<BirthdateModel>
        get() {
            val savedAppList: String? = sessionmanager?.getString(Constants.birthDateList)
            var items = ArrayList<BirthdateModel>()
            if (!savedAppList.isNullOrEmpty()) {
                val gson = Gson()
                items = gson.fromJson(
                    savedAppList,
                    object : TypeToken<ArrayList<BirthdateModel>>() {}.type
                )
            }
            return items
    }

    private fun initialization() {

        binding.tvAddImage.setOnClickListener {
                   startActivity(Intent(this, BirthDateFormActivity::class.java))
        }

        binding.ivBack.setOnClickListener {
            finish()
        }

        // The adapter toggles checkbox mode first, and the label then follows its new
        // isVisibleCheckbox state.
        binding.tvAselect.setOnClickListener {
            birthdateAdapter?.showCheckBox()
            if (birthdateAdapter!=null && birthdateAdapter!!.isVisibleCheckbox){
                binding.tvAselect.text=getString(R.string.deselect)
            }else{
                binding.tvAselect.text=getString(R.string.select)
            }
        }
        binding.ivDelete.setOnClickListener {
        }
    }

    private fun openMenuDialog(name: String, eventModel: BirthdateModel, pos: Int) {
        val bottomSheetDialog = BottomSheetDialog(this, R.style.CustomBottomSheetDialogTheme)
        bottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Touching outside the sheet or pressing back does not close it. Only the delete and
        // cancel buttons do.
        bottomSheetDialog.setCancelable(false)
        // This local binding hides the activity's binding field, so inside this method binding
        // means the sheet's views.
        val binding = BankBithdateBottomsheetDialogBinding.inflate(layoutInflater)
        bottomSheetDialog.setContentView(binding.root)

        binding.txtDelete.setOnClickListener {
            // The confirm dialog belongs to the activity, so the sheet can be dismissed straight
            // after opening it.
            // The stored entry's index: the row position less the ad rows above it
            deleteItem(pos - birthdateModel.subList(0, pos).count { it.isAds })
            bottomSheetDialog.dismiss()
        }


        binding.txtCancel.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.show()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        mMyApp?.setCurrentActivity(this)
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds from storage so that edits saved in other screens replace the rows shown.
        birthdateModel=getItemList()
        birthdateAdapter?.birthdateModel=getItemList()
        birthdateAdapter?.notifyDataSetChanged()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Index 0 is taken as the read result and index 1 as the write result. If either is not
        // granted, the permission is checked again.
        if (requestCode == CALENDER_PERMISSION_REQUEST_CODE) {
            if (grantResults.isNotEmpty()) {
                val calenderReadAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED
                val calenderWriteAccepted = grantResults[1] == PackageManager.PERMISSION_GRANTED

                if (!calenderReadAccepted || !calenderWriteAccepted) {
                    Log.e("TAG","Permission Denied, You cannot access Read State Permission Data.")
                    checkCalenderPermissionAgain()
                }
            }
        }
    }

}

/*
 * Collects a name, a birth date and a reminder count in days, then stores the entry as JSON in a
 * list kept by sessionmanager, together with calendar event ids. The date picker listener fills
 * the visible birth date field and computes selectedDate, which is the picked day and month in the
 * current year. Done runs Validation, then saveData either saves straight away or requests
 * calendar permission, and the permission result leads back into finalSaveData. finalSaveData
 * passes selectedDate and the reminder text to listAllCalenderData, and in its callback appends a
 * BirthdateModel to the stored list and writes the whole list back.
 */
package com.welteno.photovault.activity

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Spinner
import android.widget.Toast
import com.welteno.photovault.R
import com.welteno.photovault.databinding.ActivityBirthDateFormBinding
import com.welteno.photovault.model.BirthdateModel
import com.welteno.photovault.utils.BaseActivity
import com.welteno.photovault.utils.Constants
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.text.SimpleDateFormat
import java.util.Calendar

class BirthDateFormActivity : BaseActivity() {

    lateinit var activityBirthDateFormBinding: ActivityBirthDateFormBinding
    /**
     * Starts at now and then holds the last picked date, so reopening the picker starts from the
     * previous choice.
     */
    var cal = Calendar.getInstance()
    /**
     * dformate puts the month first for the visible field, while dformate1 puts the day first, so
     * picking day 5 of March shows 03-05-yyyy in the field and 05/03/yyyy in selectedMyBirthdate.
     */
    var dformate = SimpleDateFormat("MM-dd-yyyy")
    var dformate1 = SimpleDateFormat("dd/MM/yyyy")

    var name: String? = null
    var birthdate: String? = null
    var reminder: String? = null
    /**
     * Stays empty until a date is picked, and finalSaveData skips storing anything while it is
     * empty.
     */
    var selectedDate: String = ""
    var birthdateModeldata: BirthdateModel? = null
    var spinner: Spinner? = null
    var selectedMyBirthdate = ""

    companion object {
        var isBirthdayformIronAdLoad = true
        var BirthDateFormCounter = 4
    }

    public override fun onPause() {
        super.onPause()
        // The safe call skips registration when mMyApp is null.
        mMyApp?.setCurrentActivity(this)
    }

    override fun onResume() {
        super.onResume()
    }

    @SuppressLint(
        "SourceLockedOrientationActivity", "SimpleDateFormat",
        "SetTextI18n"
    )
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityBirthDateFormBinding = ActivityBirthDateFormBinding.inflate(LayoutInflater.from(this))
        // The layout shrinks when the keyboard opens, so the input fields stay reachable.
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        setContentView(activityBirthDateFormBinding.root)
        FirebaseCrashlytics.getInstance().log("BirthDateFormActivity")

        val dateListener =
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                cal[Calendar.YEAR] = year
                cal[Calendar.MONTH] = monthOfYear
                cal[Calendar.DAY_OF_MONTH] = dayOfMonth
                activityBirthDateFormBinding.editBirthdate.setText(dformate.format(cal.time))
                selectedMyBirthdate = dformate1.format(cal.time)
                // Same day and month in the current year, used for the calendar reminder
                val newCal = Calendar.getInstance()
                // Only the month and day come from the pick and the year stays the current one, so
                // a past birth year turns into this year's anniversary; monthOfYear is zero-based,
                // like Calendar.MONTH, so it is passed through unchanged.
                newCal.set(Calendar.YEAR, newCal.get(Calendar.YEAR))
                newCal.set(Calendar.MONTH, monthOfYear)
                newCal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                selectedDate = dformate1.format(newCal.time)
            }

        activityBirthDateFormBinding.editBirthdate.setOnClickListener(View.OnClickListener { v ->
            val datePickerDialog = DatePickerDialog(
                this,
                dateListener,
                cal[Calendar.YEAR],
                cal[Calendar.MONTH],
                cal[Calendar.DAY_OF_MONTH]
            )
            // Capping the picker at the current moment blocks birth dates in the future.
            datePickerDialog.datePicker.maxDate = Calendar.getInstance().timeInMillis
            datePickerDialog.show()
        })

        activityBirthDateFormBinding.ivBack.setOnClickListener {
            finish()
        }

        activityBirthDateFormBinding.tvDone.setOnClickListener {
            if (Validation()) {
                saveData()
            }
        }
    }

    /**
     * Runs its checks in order and stops at the first failure: name not blank, birth date not
     * blank, reminder not blank, reminder free of '.' and ',', and then a reminder between 1 and
     * 30. For example, "0" and "31" both get the 30-day toast, while "30" passes.
     */
    private fun Validation(): Boolean {

        if (activityBirthDateFormBinding.editName.text.toString().trim().isEmpty()) {
            activityBirthDateFormBinding.editName.requestFocus()
            activityBirthDateFormBinding.editName.error =
                getString(R.string.entername)
            return false
        }

        // The birth date field is filled only by the picker, so a toast is shown here instead of a
        // field error.
        if (activityBirthDateFormBinding.editBirthdate.text.toString().trim().isEmpty()) {
            Toast.makeText(
                this.baseContext,
                getString(R.string.enterbirthdate),
                Toast.LENGTH_SHORT
            ).show()
            return false
        }
        if (activityBirthDateFormBinding.editRiminder.text.toString().trim().isEmpty()) {
            activityBirthDateFormBinding.editRiminder.requestFocus()
            activityBirthDateFormBinding.editRiminder.error =
                getString(R.string.enterreminder)
            return false
        }

        // Rejects decimal separators before the text reaches parseInt.
        if (activityBirthDateFormBinding.editRiminder.text.toString().contains(".") ||
            activityBirthDateFormBinding.editRiminder.text.toString().contains(",")
        ) {
            val toast = Toast.makeText(this, "Enter only digits", Toast.LENGTH_SHORT)
            toast.show()
            return false
        }

        if (Integer.parseInt(activityBirthDateFormBinding.editRiminder.text.toString()) > 0 &&
            Integer.parseInt(activityBirthDateFormBinding.editRiminder.text.toString()) <= 30
        ) {
            return true
        } else {
            val toast = Toast.makeText(this, "Set maximum 30 days as reminder", Toast.LENGTH_SHORT)
            toast.show()
            return false
        }
    }

    private fun saveData() {
        if (checkPermissionCalender()) {
            finalSaveData()
        } else {
            requestPermissionCalender()
        }
    }

    /**
     * calenderEventIdList is replaced with an empty list before listAllCalenderData runs, and that
     * same list object becomes the new model's calenderEventID.
     */
    private fun finalSaveData() {
        if (selectedDate.isNotEmpty()) {
            calenderEventIdList = ArrayList()
            listAllCalenderData(
                selectedDate,
                activityBirthDateFormBinding.editRiminder.text.toString()
            ) {
                // Appends to the list that is already stored, so earlier entries are kept; a
                // duplicate name or date is not checked.
                val itemList = getItemList()
                itemList.add(
                    BirthdateModel(
                        activityBirthDateFormBinding.editName.text.toString(),
                        activityBirthDateFormBinding.editBirthdate.text.toString(),
                        activityBirthDateFormBinding.editRiminder.text.toString(),
                        calenderEventID = calenderEventIdList
                    )
                )
                Log.e("TAG", "saveData: calender data${Gson().toJson(itemList)}")
                sessionmanager?.saveString(Constants.birthDateList, Gson().toJson(itemList))
            }
        }
        // Runs whether or not selectedDate was set, so without a picked date the screen closes
        // without saving.
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Result 0 is treated as read-calendar and result 1 as write-calendar, and both must be
        // granted before saving. An empty result array, which Android delivers when the request is
        // cancelled, does nothing.
        if (requestCode == CALENDER_PERMISSION_REQUEST_CODE) {
            if (grantResults.isNotEmpty()) {
                val readCalendarState = grantResults[0] == PackageManager.PERMISSION_GRANTED
                val writeCalendarState = grantResults[1] == PackageManager.PERMISSION_GRANTED

                if (readCalendarState && writeCalendarState) {
                    finalSaveData()
                } else {
                    Log.e("TAG", "Permission Denied, You cannot access Read State Permission Data.")
                    checkCalenderPermissionAgain()
                }
            }
        }
    }

    /**
     * Uses looser rules than Validation: the lengths are not trimmed, there is no separator check,
     * and the reminder range is 0 to 10, so "0" passes here.
     */
    fun validate() : Boolean{

        if (activityBirthDateFormBinding.editName.text.length==0){
            val toast = Toast.makeText(this, "Please enter name", Toast.LENGTH_SHORT)
            toast.show()
            return false
        }
        if (activityBirthDateFormBinding.editRiminder.text.length==0){
            val toast = Toast.makeText(this, "Please enter reminder day", Toast.LENGTH_SHORT)
            toast.show()
            return false
        }

        if(Integer.parseInt(activityBirthDateFormBinding.editRiminder.text.toString()) >=0 &&
            Integer.parseInt(activityBirthDateFormBinding.editRiminder.text.toString()) <= 10 ) {
            return true
        }
        else{
            val toast = Toast.makeText(this, "Set maximum 10 days as reminder", Toast.LENGTH_SHORT)
            toast.show()
            return false
        }
    }

    /**
     * Returns a new empty list when nothing is stored or sessionmanager is null. The TypeToken
     * keeps the element type, so Gson builds BirthdateModel objects rather than untyped maps.
     */
    private fun getItemList(): ArrayList<BirthdateModel> {
        val data = sessionmanager?.getString(Constants.birthDateList)
        if (data.isNullOrEmpty()) {
            return arrayListOf<BirthdateModel>()
        }
        return Gson().fromJson(data, object : TypeToken<ArrayList<BirthdateModel>>() {}.type)
    }

}

/*
 * Edits or deletes one saved birthdate entry, which is picked by its list index from the launching
 * intent and kept in a JSON list in the session store. onCreate reads the index, fills the form
 * from the stored entry and wires the click handlers. An update runs validation and then the
 * calendar permission check. finalEditData then removes the entry's old calendar events, asks
 * listAllCalenderData for new ones and rewrites the entry in its callback. A delete asks for
 * confirmation first, then removes the events and the entry. Every change rereads the list with
 * getItemList and saves the whole list back.
 */
package com.welteno.photovault.activity

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.DatePickerDialog.OnDateSetListener
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.welteno.photovault.R
import com.welteno.photovault.databinding.ActivityCreateBirthdateBinding
import com.welteno.photovault.model.BirthdateModel
import com.welteno.photovault.utils.BaseActivity
import com.welteno.photovault.utils.Constants
import com.welteno.photovault.utils.changeDrawableColor
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class EditBirthdateActivity : BaseActivity() {

    lateinit var binding: ActivityCreateBirthdateBinding
    /**
     * Index of the entry in the stored list; -1 means the intent gave none, and then showData
     * fills nothing and finalEditData neither saves nor finishes.
     */
    var position = -1

    /**
     * Holds the last picked date and also seeds the picker, so reopening it shows the previous
     * choice.
     */
    var cal: Calendar = Calendar.getInstance()
    var dformate1 = SimpleDateFormat("dd/MM/yyyy")
    /**
     * The birthday's day and month in the current year as dd/MM/yyyy, handed to
     * listAllCalenderData; while empty, finalEditData rebuilds no events.
     */
    var selectedDate = ""
    /**
     * The full birthdate; the picker writes it as dd/MM/yyyy, but showData writes it as
     * MM/dd/yyyy.
     */
    var selectedMyBirthdate: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getDataFromIntent must run before showData below, because showData reads position.
        binding = ActivityCreateBirthdateBinding.inflate(LayoutInflater.from(this))
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        setContentView(binding.root)
        FirebaseCrashlytics.getInstance().log("EditBirthdateActivity")
        getDataFromIntent()
        showData()
        clickListner()
    }

    private fun getDataFromIntent() {
        if (intent.hasExtra("position")) {
            position = intent.getIntExtra("position", -1)
        }
    }

    /**
     * Checks run in order and the first failure shows its message and returns false; the reminder
     * must be a whole number of days from 0 to 30.
     */
    private fun validation(): Boolean {
        when {
            binding.editName.text.toString().trim().isEmpty() -> {
                binding.editName.requestFocus()
                binding.editName.error = getString(R.string.entername)
                return false
            }
            binding.editBirthdate.text.toString().trim().isEmpty() -> {
                Toast.makeText(baseContext, getString(R.string.enterbirthdate), Toast.LENGTH_SHORT).show()
                return false
            }
            binding.editRiminder.text.toString().trim().isEmpty() -> {
                binding.editRiminder.requestFocus()
                binding.editRiminder.error = getString(R.string.enterreminder)
                return false
            }
            // Decimal separators get their own message here, before any parsing is tried.
            binding.editRiminder.text.toString().contains(".") || binding.editRiminder.text.toString()
                .contains(",") -> {
                val toast = Toast.makeText(this, "Enter only digits", Toast.LENGTH_SHORT)
                toast.show()
                return false
            }
            // Bounds are inclusive: "30" passes, while "31" parses but falls through to the else
            // branch.
            Integer.parseInt(
                binding.editRiminder.text.toString()
            ) >= 0 && Integer.parseInt(binding.editRiminder.text.toString()) <= 30 -> return true
            else -> {
                val toast =
                    Toast.makeText(this, "Set maximum 30 days as reminder", Toast.LENGTH_SHORT)
                toast.show()
                return false
            }
        }
    }

    private fun clickListner() {
        // Each pick derives three values from the same day: display text, selectedMyBirthdate and
        // selectedDate.
        val date =
            OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                cal[Calendar.YEAR] = year
                cal[Calendar.MONTH] = monthOfYear
                cal[Calendar.DAY_OF_MONTH] = dayOfMonth

                // showData parses the stored birthdate with this same pattern, so the two must
                // change together.
                val myFormat = "MM-dd-yyyy"
                val sdf = SimpleDateFormat(myFormat, Locale.getDefault())
                binding.editBirthdate.setText(sdf.format(cal.time))

                selectedMyBirthdate = dformate1.format(cal.time)

                // Same day and month in the current year
                val calPrevious = Calendar.getInstance()

                // calPrevious already holds today, so the year stays the current one; Calendar
                // months are zero-based, so day 5 with monthOfYear 2 gives selectedDate 05/03/
                // plus this year.
                calPrevious[Calendar.YEAR] = calPrevious[Calendar.YEAR]
                calPrevious[Calendar.MONTH] = monthOfYear
                calPrevious[Calendar.DAY_OF_MONTH] = dayOfMonth

                selectedDate = dformate1.format(calPrevious.time)
            }

        binding.editBirthdate.setOnClickListener {
            val mDatePicker = DatePickerDialog(
                this, date, cal[Calendar.YEAR],
                cal[Calendar.MONTH], cal[Calendar.DAY_OF_MONTH]
            )
            // Dates after today cannot be picked.
            mDatePicker.datePicker.maxDate = Calendar.getInstance().timeInMillis
            mDatePicker.show()
        }
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        binding.ivDelete.setOnClickListener {
            deleteItem()
        }
        binding.tvUpdate.setOnClickListener {
            // saveData runs only when every check in validation passes.
            if (validation())
            saveData()
        }
    }

    private fun deleteItem() {
        // "Yes" goes on to cleardata; "No" only closes the dialog.
        val alertDialog: AlertDialog? = this.let {
            val builder = AlertDialog.Builder(it, R.style.AppCompatAlertDialogStyle)
            builder.apply {
                setTitle(getString(R.string.confirm_delete))
                setMessage(getString(R.string.confirm_delete_photo))
                setNegativeButton(
                    getString(R.string.no), DialogInterface.OnClickListener { _, _ ->

                    })
                setPositiveButton(
                    getString(R.string.yes), DialogInterface.OnClickListener { dialog, _ ->
                        cleardata()
                    })
                this.setIcon(
                    changeDrawableColor(
                        ContextCompat.getDrawable(
                            this@EditBirthdateActivity, R.drawable.ic_delete
                        ), ContextCompat.getColor(this@EditBirthdateActivity, R.color.black)
                    )
                )
            }
            builder.create()
        }
        // The dialog's buttons exist only once it is shown, so their colours are set after show.
        alertDialog?.show()
        alertDialog?.getButton(AlertDialog.BUTTON_POSITIVE)!!.setTextColor(Color.BLACK)
        alertDialog?.getButton(AlertDialog.BUTTON_NEGATIVE)!!.setTextColor(Color.BLACK)
    }

    /**
     * The entry's calendar events are deleted first, while its stored ids are still at hand; then
     * the entry is removed, the list saved and the screen closed.
     */
    private fun cleardata() {
        val birthdateList = getItemList()
        for (id in birthdateList[position].calenderEventID) {
            deleteCalendarEntryID(id)
        }
        birthdateList.removeAt(position)
        update(birthdateList)
        Toast.makeText(baseContext, "Birthdate deleted sucessfully", Toast.LENGTH_SHORT).show()
        finish()
    }

    /**
     * Replaces the old calendar events with new ones built from selectedDate and the reminder
     * days, then stores the edited entry with the new event ids.
     */
    @SuppressLint("Range")
    private fun finalEditData() {
        if (position != -1) {
            if (selectedDate.isNotEmpty() && position != -1) {
                val birthdateList = getItemList()
                for (id in birthdateList[position].calenderEventID) {
                    deleteCalendarEntryID(id)
                }
                // Starts an empty id list, so the saved entry holds only the ids gathered by the
                // call below.
                calenderEventIdList = ArrayList()
                listAllCalenderData(
                    selectedDate, binding.editRiminder.text.toString()
                ) {
                    // The entry is replaced with the form text as typed, so the birthdate stays in
                    // the MM-dd-yyyy display form that showData parses.
                    birthdateList[position] = BirthdateModel(
                        binding.editName.text.toString(),
                        binding.editBirthdate.text.toString(),
                        binding.editRiminder.text.toString(), calenderEventID = calenderEventIdList
                    )
                    update(birthdateList)
                    Log.e("TAG", "saveData: calender data" + Gson().toJson(birthdateList))
                    sessionmanager?.saveString(
                        Constants.birthDateList, Gson().toJson(birthdateList)
                    )
                    Toast.makeText(baseContext, "Birthdate updated successfully", Toast.LENGTH_SHORT)
                        .show()
                }
            }
            finish()
        }
    }

    /**
     * Parses the stored JSON into a new list on each call, so changes to the result last only once
     * passed to update.
     */
    private fun getItemList(): ArrayList<BirthdateModel> {
        val getBirthdateList = sessionmanager?.getString(Constants.birthDateList)
        return Gson().fromJson(
            getBirthdateList,
            object : TypeToken<ArrayList<BirthdateModel?>?>() {}.type
        )
    }

    /**
     * Without calendar permission it requests it, and onRequestPermissionsResult calls
     * finalEditData once both grants arrive.
     */
    private fun saveData() {
        if (checkPermissionCalender()) {
            finalEditData()
        } else {
            requestPermissionCalender()
        }
    }

    /**
     * Fills the form from the stored entry and rebuilds selectedDate and selectedMyBirthdate from
     * its birthdate, so an update works even if the picker is never opened.
     */
    private fun showData() {
        if (position != -1) {
            try {
                binding.editName.setText(getItemList()[position].name)
                binding.editBirthdate.setText(getItemList()[position].birthdate)
                binding.editRiminder.setText(getItemList()[position].reminder)

                val date = getItemList()[position].birthdate
                val parsedDate = SimpleDateFormat("MM-dd-yyyy").parse(date)
                val dateFormat = SimpleDateFormat("MM/dd/yyyy")


                // As the picker sets it: the birth day and month in the current year, dd/MM/yyyy
                selectedDate = SimpleDateFormat("dd/MM/").format(parsedDate) + Calendar.getInstance()[Calendar.YEAR]
                selectedMyBirthdate = dateFormat.format(parsedDate)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Writes the whole list as JSON under the birthDateList key, replacing what was stored there.
     */
    fun update(birthdateModel: ArrayList<BirthdateModel>) {
        sessionmanager?.saveString(
            Constants.birthDateList, Gson().toJson(birthdateModel)
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CALENDER_PERMISSION_REQUEST_CODE) {
            if (grantResults.isNotEmpty()) {
                // Results are read by position, the first as read access and the second as write
                // access; both must be granted.
                val readCalendarAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED
                val writeCalendarAccepted = grantResults[1] == PackageManager.PERMISSION_GRANTED
                if (readCalendarAccepted && writeCalendarAccepted) finalEditData()
                else {
                    Log.e("TAG", "Permission Denied, You cannot access Read State Permission Data.")
                    checkCalenderPermissionAgain()
                }
            }
        }
    }

    /**
     * First passes the birthdate and reminder days to getDifferenceBetweenTwoDate, then requires a
     * name and a reminder from 0 to 10 days, showing a toast on the first failure.
     */
    fun validate(): Boolean {
        getDifferenceBetweenTwoDate(selectedMyBirthdate, binding.editRiminder.text.toString().toInt())
        if (binding.editName.text.length == 0) {
            val toast: Toast = Toast.makeText(this, "Please enter name", Toast.LENGTH_SHORT)
            toast.show()
            return false
        } else if (binding.editRiminder.text.length == 0) {
            val toast: Toast = Toast.makeText(this, "Please enter reminder day", Toast.LENGTH_SHORT)
            toast.show()
            return false
        } else if (Integer.parseInt(binding.editRiminder.text.toString()) >= 0 && Integer.parseInt(
                binding.editRiminder.text.toString()
            ) <= 10
        ) {
            return true
        } else {
            val toast: Toast =
                Toast.makeText(this, "Set maximum 10 days as reminder", Toast.LENGTH_SHORT)
            toast.show()
            return false
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }


}

/*
 * Edits or deletes one bank entry in a list kept as a Gson JSON string under Constants.bankList in
 * sessionmanager. The entry is picked by the position intent extra, which onCreate reads before
 * showData() fills the form from it. Saving and deleting each re-read the whole stored list,
 * change one element, write the full list back with update() and close the screen. Saving does
 * nothing when no position was passed.
 */
package com.welteno.photovault.activity

import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.welteno.photovault.R
import com.welteno.photovault.databinding.ActivityCreateBankBinding
import com.welteno.photovault.model.BankModel
import com.welteno.photovault.utils.BaseActivity
import com.welteno.photovault.utils.Constants
import com.welteno.photovault.utils.changeDrawableColor
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class CreateBankActivity : BaseActivity() {

    lateinit var activityCreateBankBinding: ActivityCreateBankBinding
    /**
     * Index of the entry being edited in the stored list; -1 means no position extra was supplied.
     */
    var position = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityCreateBankBinding = ActivityCreateBankBinding.inflate(
            LayoutInflater.from(this)
        )

        // Resizes the layout to make room for the soft keyboard instead of letting it cover the
        // lower fields.
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        setContentView(activityCreateBankBinding.root)

        FirebaseCrashlytics.getInstance().log("CreateBankActivity")


        // Order matters: showData() and the listeners read position, so the extra must be loaded
        // first.
        getDataFromIntent()
        showData()
        clickListner()

    }


    private fun clickListner() {
        activityCreateBankBinding.ivBack.setOnClickListener {
            onBackPressed()
        }

        activityCreateBankBinding.tvUpdate.setOnClickListener {
            if (Validation()) {
                saveData()
            }
        }
        activityCreateBankBinding.ivDelete.setOnClickListener {
            deleteItem()
        }
    }


    /**
     * Asks for confirmation first; only the Yes button calls cleardata(), and No just dismisses
     * the dialog.
     */
    private fun deleteItem() {
        val dialog = AlertDialog.Builder(this@CreateBankActivity, R.style.AppCompatAlertDialogStyle)
            .setTitle(getString(R.string.confirm_delete))
            .setMessage(getString(R.string.confirm_delete_photo))
            .setPositiveButton(
                getString(R.string.yes)
            ) { _, _ ->
                cleardata()
            }
            .setNegativeButton(
                getString(R.string.no)
            ) { _, _ ->

            }.setIcon(
                changeDrawableColor(
                    ContextCompat.getDrawable(this, R.drawable.ic_delete),
                    ContextCompat.getColor(this, R.color.black)
                )
            )
            .show()
        // The buttons are fetched after show(), because AlertDialog creates them only once it is
        // shown.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK)
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK)
    }

    /**
     * Removes the entry at position from a freshly parsed copy, saves the shortened list and
     * closes; later entries shift down by one, so the entry at index 3 becomes index 2.
     */
    private fun cleardata() {
        val list = getItemList()
        list.removeAt(position)
        update(list)
        Toast.makeText(baseContext, " Bank data deleted", Toast.LENGTH_SHORT).show()
        finish()
    }

    private fun getDataFromIntent() {
        if (this@CreateBankActivity.intent!!.hasExtra("position")) {
            position = this@CreateBankActivity.intent!!.getIntExtra("position", -1)
        }


    }

    /**
     * Parses the stored JSON into a new list on every call, so changes to a returned list reach
     * storage only through update().
     */
    private fun getItemList(): ArrayList<BankModel> {
        val jsonString = sessionmanager?.getString(Constants.bankList)
        val gson = Gson()


        val type = object : TypeToken<ArrayList<BankModel>>() {}.type
        return gson.fromJson(jsonString, type)
    }

    /**
     * Replaces the entry at position with a new BankModel built from the six fields in the order
     * name, account number, code, bank name, branch and remarks, which must match the
     * constructor's parameter order.
     */
    private fun saveData() {
        if (position != -1) {
            val list = getItemList()

            list[position] = BankModel(
                activityCreateBankBinding.editName.text.toString(),
                activityCreateBankBinding.editAcNo.text.toString(),
                activityCreateBankBinding.editCode.text.toString(),
                activityCreateBankBinding.editBankName.text.toString(),
                activityCreateBankBinding.editBranch.text.toString(),
                activityCreateBankBinding.editRemarks.text.toString()
            )

            update(list)
            Toast.makeText(baseContext, "Bank data updated successfully", Toast.LENGTH_SHORT)
                .show()
            finish()
        }
    }

    /**
     * Fills each field from the entry at position; getItemList() is called once per field, so the
     * stored JSON is parsed six times.
     */
    private fun showData() {
        if (position != -1) {
            activityCreateBankBinding.editName.setText(getItemList()[position].name)
            activityCreateBankBinding.editAcNo.setText(getItemList()[position].acno)
            activityCreateBankBinding.editCode.setText(getItemList()[position].code)
            activityCreateBankBinding.editBankName.setText(getItemList()[position].bankname)
            activityCreateBankBinding.editBranch.setText(getItemList()[position].brancname)
            activityCreateBankBinding.editRemarks.setText(getItemList()[position].remarks)
        }
    }

    /**
     * Serialises the whole list and overwrites the stored string, so the saved data is exactly the
     * list passed in.
     */
    private fun update(list: ArrayList<BankModel>) {

        val gson = Gson()
        val json = gson.toJson(list)
        sessionmanager?.saveString(Constants.bankList, json)

    }


    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Checks the six fields top to bottom and flags only the first empty one with focus and an
     * error message; for example, with name filled and account number blank, the account field is
     * flagged and the rest are not checked.
     */
    private fun Validation(): Boolean {
        if (isEmptyEditText(activityCreateBankBinding.editName)) {
            activityCreateBankBinding.editName.requestFocus()
            activityCreateBankBinding.editName.error = getString(R.string.entername)
            return false
        } else if (isEmptyEditText(activityCreateBankBinding.editAcNo)) {
            activityCreateBankBinding.editAcNo.requestFocus()
            activityCreateBankBinding.editAcNo.error = getString(R.string.enteracno)
            return false
        } else if (isEmptyEditText(activityCreateBankBinding.editCode)) {
            activityCreateBankBinding.editCode.requestFocus()
            activityCreateBankBinding.editCode.error = getString(R.string.enterifsc)
            return false
        } else if (isEmptyEditText(activityCreateBankBinding.editBankName)) {
            activityCreateBankBinding.editBankName.requestFocus()
            activityCreateBankBinding.editBankName.error = getString(R.string.enterbankname)
            return false
        } else if (isEmptyEditText(activityCreateBankBinding.editBranch)) {
            activityCreateBankBinding.editBranch.requestFocus()
            activityCreateBankBinding.editBranch.error = getString(R.string.enterbranchname)
            return false
        } else if (isEmptyEditText(activityCreateBankBinding.editRemarks)) {
            activityCreateBankBinding.editRemarks.requestFocus()
            activityCreateBankBinding.editRemarks.error = getString(R.string.enterremark)
            return false
        }

        return true
    }

    companion object {
        var CreateBankCounter = 4
        var isCreateIronAdLoad = true
    }

    override fun onResume() {
        super.onResume()

    }
}

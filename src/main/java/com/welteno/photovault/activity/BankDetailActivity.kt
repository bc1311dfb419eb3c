/*
 * Shows a form for one bank record and, once every field is filled, appends it to a JSON list kept
 * in the Sessionmanager under Constants.bankList, then closes. A tap on tvDone runs Validation,
 * and only if that passes does it run saveData. saveData reads the stored list through
 * getItemList, adds the new BankModel at the end and writes the whole list back. A tap on ivBack
 * goes through onBackPressed and leaves the stored list unchanged.
 */
package com.welteno.photovault.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.WindowManager

import com.welteno.photovault.R
import com.welteno.photovault.databinding.ActivityBankDetailBinding
import com.welteno.photovault.model.BankModel
import com.welteno.photovault.utils.BaseActivity
import com.welteno.photovault.utils.Constants
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

@Suppress("NAME_SHADOWING")
class BankDetailActivity : BaseActivity() {
    companion object{
        var bankDetailCounter :Int = 4
        var isBankronAdLoad:Boolean = true
    }
    lateinit var activityBankDetailBinding: ActivityBankDetailBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityBankDetailBinding = ActivityBankDetailBinding.inflate(LayoutInflater.from(this))
        // Resizes the window when the keyboard opens, so the lower fields and tvDone can stay
        // reachable.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        setContentView(activityBankDetailBinding.root)
        // Adds a breadcrumb so Crashlytics reports show that this screen was opened.
        FirebaseCrashlytics.getInstance().log("BankDetailActivity")
        clickList()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    private fun clickList() {
        activityBankDetailBinding.ivBack.setOnClickListener {
            onBackPressed()
        }
        activityBankDetailBinding.tvDone.setOnClickListener {
            if (Validation()){
                saveData()

            }
        }
    }
    /**
     * Turns the stored string into a mutable list: a missing or empty value gives a new empty
     * list, and anything else is parsed by Gson as a list of BankModel.
     */
    private fun getItemList(): ArrayList<BankModel> {
        val data=sessionmanager?.getString(Constants.bankList)
        val itemListNew: ArrayList<BankModel>
        if (data != null) {
            if (data.isEmpty()) {
                itemListNew = ArrayList()
            } else {
                val gson = Gson()
                // The anonymous TypeToken subclass keeps the generic element type, which Gson
                // needs to build BankModel objects rather than plain maps.
                val type : Type = object : TypeToken<ArrayList<BankModel>>() {}.type
                itemListNew = gson.fromJson(data, type)
            }
        } else {
            itemListNew = ArrayList()
        }
        return itemListNew
    }

    /**
     * Rewrites the whole list on each save with no duplicate check, so saving the same details
     * twice stores two entries.
     */
    private fun saveData() {
        val itemList = getItemList()
        itemList.add(
            BankModel(
                activityBankDetailBinding.editName.text.toString(),
                activityBankDetailBinding.editAcNo.text.toString(),
                activityBankDetailBinding.editCode.text.toString(),
                activityBankDetailBinding.editBankName.text.toString(),
                activityBankDetailBinding.editBranch.text.toString(),
                activityBankDetailBinding.editRemarks.text.toString()
            )
        )

        // If sessionmanager is null nothing is written, yet finish still closes the screen.
        sessionmanager?.saveString(Constants.bankList, Gson().toJson(itemList))
        finish()

    }

    /**
     * Checks the fields from top to bottom and stops at the first empty one, focusing it and
     * showing its error text; TextUtils.isEmpty rejects only length zero, so a field of spaces
     * passes. Example: name "A" with an empty account number focuses editAcNo and returns false
     * without checking the later fields.
     */
    private fun Validation(): Boolean {
        if (TextUtils.isEmpty(activityBankDetailBinding.editName.text.toString())){
            activityBankDetailBinding.editName.requestFocus()
            activityBankDetailBinding.editName.error=getString(R.string.entername)
            return false
        }else if (TextUtils.isEmpty(activityBankDetailBinding.editAcNo.text.toString())){
            activityBankDetailBinding.editAcNo.requestFocus()
            activityBankDetailBinding.editAcNo.error=getString(R.string.enteracno)
            return false
        }else if (TextUtils.isEmpty(activityBankDetailBinding.editCode.text.toString())){
            activityBankDetailBinding.editCode.requestFocus()
            activityBankDetailBinding.editCode.error=getString(R.string.enterifsc)
            return false
        }else if (TextUtils.isEmpty(activityBankDetailBinding.editBankName.text.toString())){
            activityBankDetailBinding.editBankName.requestFocus()
            activityBankDetailBinding.editBankName.error=getString(R.string.enterbankname)
            return false
        }else if (TextUtils.isEmpty(activityBankDetailBinding.editBranch.text.toString())){
            activityBankDetailBinding.editBranch.requestFocus()
            activityBankDetailBinding.editBranch.error=getString(R.string.enterbranchname)
            return false
        }else if (TextUtils.isEmpty(activityBankDetailBinding.editRemarks.text.toString())){
            activityBankDetailBinding.editRemarks.requestFocus()
            activityBankDetailBinding.editRemarks.error=getString(R.string.enterremark)
            return false
        }
        return true
    }
}

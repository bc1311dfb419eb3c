/*
 * Shows one image, taken from a path in the launching intent, with rotate, info and move-to-trash
 * actions. initView reads the intent extras. loadImage then fetches the image through Glide into
 * both a sharp view and a blurred view. When the screen is opened from the share screen,
 * validateView decodes a JSON ShareablePhoto to choose which view is visible and whether txtDelete
 * shows. The path in imageuri is shared by loading, trashing and the info dialog, and sqlDb must
 * be created in initView before any delete is confirmed.
 */
package com.welteno.photovault.activity

import android.app.AlertDialog
import android.app.Dialog
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.core.content.ContextCompat
import com.welteno.photovault.R
import com.welteno.photovault.databinding.ActivityPhotoviewrBinding
import com.welteno.photovault.databinding.DiaMediaDetailBinding
import com.welteno.photovault.model.ShareablePhoto
import com.welteno.photovault.model.UriinnerModel
import com.welteno.photovault.utils.BaseActivity
import com.welteno.photovault.utils.SqliteDatabase
import com.welteno.photovault.utils.changeDrawableColor
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import jp.wasabeef.glide.transformations.BlurTransformation

class PhotoviewrActivity : BaseActivity()  {

    /**
     * Set only by validateView from the "data" extra, so it stays null otherwise.
     */
    var data: ShareablePhoto? = null
    var fromshareScreen: Boolean = false
    lateinit var binding: ActivityPhotoviewrBinding
    lateinit var sqlDb: SqliteDatabase
    /**
     * Stays empty when the intent has no "Image_uri" extra, and then Glide, the info dialog and
     * the trash call all receive an empty path.
     */
    private var imageuri: String = ""
    var poss = 0
    /**
     * Current rotation in degrees, kept at 0, 90, 180 or 270 by the rotate listener.
     */
    var rotat = 0
    val db: FirebaseFirestore = Firebase.firestore
    var docID: String=""
    val selectedImage = ArrayList<UriinnerModel>()

    var senderId: String = ""
    /**
     * Exceptions from the database call are logged and swallowed, so the confirm handler still
     * dismisses the dialog and closes the screen.
     */
    private fun moveToTrash(inputPath: String) {
        try {
            sqlDb.moveToTrashFile(inputPath, "Images and videos")

            Log.e(ContentValues.TAG, "deleteFileInFolder: path "+inputPath )

        } catch (e: Exception) {
            Log.e("tag",e.message.toString())
        }

    }

    private fun deletePhoto() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
            .setTitle(getString(R.string.confirm_delete))
            .setMessage(getString(R.string.confirm_trash_photo))
            .setPositiveButton(getString(R.string.yes)) { dialog, which ->
                moveToTrash(imageuri)
                dialog.dismiss()
                // The screen closes right after the trash call, whether or not that call
                // succeeded.
                finish()
            }
            .setNegativeButton(getString(R.string.no)) { _, _ ->
                dialog?.dismiss()
            }
            .setIcon(
                changeDrawableColor(
                    ContextCompat.getDrawable(this, R.drawable.ic_delete),
                    ContextCompat.getColor(this, R.color.black)
                )
            )

        // getButton returns null until the dialog is shown, so the button colours can only be set
        // after show().
        val dialog = builder.show()
        // Change the button text colors to black
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK)
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK)


    }
    /**
     * lastIndexOf gives -1 when there is no slash, and the +1 turns that into 0, so the whole path
     * comes back; for "/a/b/c.jpg" the last slash is at index 4, giving "c.jpg".
     */
    private fun getFileName(path: String): String =
        try {
            path.substring(path.lastIndexOf("/") + 1)
        } catch (e: Exception) {
            e.printStackTrace()
            "unknown"
        }


    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Each pass of the loop assigns a value from imageuri alone, so the result equals a single
     * check, and "Sharing file" survives only when fileList() is empty. The tests match the text
     * anywhere in the path, so "/png/clip.mp4" gives "Sharing photo".
     */
    private fun getmessageforDialog(): String {
        var msg = "Sharing file"
        for (i in 0 until fileList().size) {
            msg = if (imageuri.contains("jpg",true)||imageuri.contains("jpeg",true)||imageuri.contains("png",true)){
                "Sharing photo"
            } else {
                "Sharing video"
            }
        }
        return msg
    }
    /**
     * The dialog is not cancelable, so tvOk is the only way to close it; it shows the full path
     * and the part after the last slash.
     */
    private fun infoDilog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        val binding: DiaMediaDetailBinding = DiaMediaDetailBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        binding.path.text = imageuri
        binding.name.text = getFileName(imageuri)
        binding.tvOk.setOnClickListener{
            dialog.dismiss()
        }
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhotoviewrBinding.inflate(LayoutInflater.from(this@PhotoviewrActivity))
        setContentView(binding.root)
        FirebaseCrashlytics.getInstance().log("PhotoviewrActivity")
        initView()
    }
    private fun initListener()
    {
        binding.txtDelete.setOnClickListener {

        }
    }


    private fun initView()
    {
        sqlDb=SqliteDatabase(this@PhotoviewrActivity)
        if (intent.hasExtra("Image_uri"))
        {
            // hasExtra can be true while the stored value is null, and in that case the !! throws.
            imageuri=intent.getStringExtra("Image_uri")!!
        }
        if (intent.hasExtra("isfromshareScreen")) {
            fromshareScreen = intent.getBooleanExtra("isfromshareScreen", false)
        }
        // Outside the share screen txtDelete is hidden and validateView never runs, so data stays
        // null.
        if (fromshareScreen) {
            validateView()
        } else {
            binding.txtDelete.visibility = View.GONE
        }
        initListener()
        loadImage()

        binding.ivBack.setOnClickListener{

            onBackPressed()
            finish()

        }
        binding.delete.setOnClickListener{
            deletePhoto()
        }
        binding.rotate.setOnClickListener{
            rotat = rotat + 90 //rotate value
            // Wrapping at 360 keeps the cycle 0, 90, 180, 270, 0 instead of letting the angle
            // grow.
            if (rotat == 360) {  //condition to make initial value
                rotat = 0
            }
            binding.img.rotation = rotat.toFloat() //rotate image custom angle
        }

        binding.info.setOnClickListener {
            infoDilog()
        }
    }

    private fun loadImage() {
        // Loads the same source twice: full bitmap into img, blurred copy into imgBlur.
        // validateView decides which one is visible. Both loads are bound to this activity, so
        // they are cancelled with it.
        Glide.with(this).asBitmap().load(imageuri).into(object : SimpleTarget<Bitmap?>() {
            override fun onResourceReady(resource: Bitmap,  transition: Transition<in Bitmap?>?) {
                Log.e("TAG", "onResourceReady:resource $resource")
                // Any exception while setting the bitmap is ignored, which leaves img empty.
                try {
                    binding.img.setImageBitmap(resource)

                } catch (ignored: java.lang.Exception) {
                }
            }
        })
        // BlurTransformation takes a radius of 25 and a sampling factor of 3, so the image is
        // scaled down by 3 before it is blurred.
        Glide
            .with(this)
            .load(imageuri)
            .apply(
                RequestOptions.bitmapTransform(BlurTransformation(25, 3)))
            .into(binding.imgBlur)

    }



    private fun validateView()
    {
        if (intent.hasExtra("data")) {
            // Gson parses the JSON in "data" into ShareablePhoto, and malformed JSON throws here.
            data = Gson().fromJson(intent.getStringExtra("data")!!, ShareablePhoto::class.java)
        }
        if (data != null) {
            // Only a roal value of "write" shows txtDelete; any other value, including null, hides
            // it.
            if (data!!.roal=="write")
            {
                binding.txtDelete.visibility=View.VISIBLE
            }else{
                binding.txtDelete.visibility=View.GONE
            }
            // Reads the first entry of document, so a null list or an empty list throws. A
            // delete_status of 0 shows the sharp image, and any other value shows the blurred one.
            if (data!!.document!![0].delete_status==0)
            {
                binding.img.visibility=View.VISIBLE
                binding.imgBlur.visibility=View.GONE
            }else{
                binding.img.visibility=View.GONE
                binding.imgBlur.visibility=View.VISIBLE
            }
        }
    }

    private val FCM_API = "https://fcm.googleapis.com/fcm/send"
    private val serverKey = "key=YOUR_SERVER_KEY"
    private val contentType = "application/json"

}

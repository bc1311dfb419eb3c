/*
 * Gives every screen that extends it a shared toolkit: on creation it sets up a session helper and
 * the application object, and it offers permission checks and requests, dialogs, keyboard hiding,
 * a bounce animation and MediaStore content-Uri lookups. The calendar path runs
 * listAllCalenderData, which picks a calendar id, then minusDate, which expands a birth date into
 * a run of daily dates through getListOfDate, then addEventToCalender for each date, which inserts
 * an event plus an alert reminder and records its id. Shared state ties these together:
 * default_cal_id must be set before events are inserted. The dialog, progressDialog and animator
 * fields are filled by the show or start methods and read by the matching hide or stop methods.
 * The calendar and media methods assume the matching permissions were granted first.
 */
package com.welteno.photovault.utils

import android.Manifest
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.BaseColumns
import android.provider.CalendarContract
import android.provider.MediaStore
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.Interpolator
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.welteno.photovault.MyApplication
import com.welteno.photovault.R
import com.welteno.photovault.ads.AppManage
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.Scopes
import com.google.android.gms.common.api.Scope
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlin.jvm.JvmField

open class BaseActivity : AppCompatActivity() {

    /*for calendar */

    var calenderEventIdList = ArrayList<Long>()
    /**
     * Calendar that new events are written to; listAllCalenderData replaces it with the first
     * listed calendar's _ID, and it stays 1 when the provider lists no calendars.
     */
    var default_cal_id = 1
    /**
     * Holds the calendars query only while listAllCalenderData runs, which closes it before
     * returning.
     */
    lateinit var cursor: Cursor
    /**
     * Set only by doBounceAnimation and read by stopBounceAnimation, so calling stop before any
     * start throws UninitializedPropertyAccessException.
     */
    private lateinit var animator: ObjectAnimator

    @JvmField
    var sessionmanager: Sessionmanager? = null
    var mMyApp: MyApplication? = null
    /**
     * Tags the media and camera permission request, while CALENDER_PERMISSION_REQUEST_CODE tags
     * calendar requests, so a permission result handler can tell the two apart.
     */
    val PERMISSION_REQUEST_CODE = 200
    val CALENDER_PERMISSION_REQUEST_CODE = 20
    val PERMISSION_EXTERNAL_STORAGE = 501

    /**
     * Shown by showDialog and dismissed by hideDialog; it is separate from the dialog field used
     * by setProgressDialog and stopProgressDialog.
     */
    var progressDialog: Dialog? = null

    /**
     * Both are set by setProgressDialog, and each new call replaces them, so stopProgressDialog
     * can only reach the most recently shown one.
     */
    var dialog: AlertDialog? = null
    var builder: AlertDialog.Builder? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseCrashlytics.getInstance().log("BaseActivity")

        sessionmanager =
            Sessionmanager(this)
        // The cast throws ClassCastException unless the manifest's application class is
        // MyApplication.
        mMyApp = applicationContext as MyApplication
        this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
    }


    /**
     * Asks for the user's email plus the Drive file and app-folder scopes, so signing in through
     * this client requests consent for those Drive areas.
     */
    fun buildGoogleSignInClient(): GoogleSignInClient {
        val signInOptions = GoogleSignInOptions
            .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestScopes(Scope(Scopes.DRIVE_FILE), Scope(Scopes.DRIVE_APPFOLDER))
            .build()
        return GoogleSignIn.getClient(this, signInOptions)
    }


    /**
     * The text is trimmed first, so text made only of spaces or newlines counts as empty.
     */
    fun isEmptyEditText(editText: EditText): Boolean = editText.text.toString().trim().isEmpty()

    fun ImageView.setLogo() {
        setImageResource(R.mipmap.ic_launcher_round)
    }

    fun openAlertDialog(msg: String) {
        try {
            val builder: AlertDialog.Builder =
                AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
            builder.setIcon(android.R.drawable.ic_dialog_alert)
            builder.setMessage(msg)
                .setPositiveButton(
                    "OK"
                ) { dialog, which ->
                }
            // No dialog is shown once the activity is finishing, and any other failure falls into
            // the empty catch, so no dialog appears then either. getButton is called after show()
            // because an AlertDialog's buttons exist only once it is shown.
            if (!isFinishing) {
                builder.show()
                    .getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK)
            }
        } catch (ex: Exception) {
        }
    }

    /*Fucntion for hide keyboard*/
    fun hideKeyboard(activity: Activity) {
        val inputManager: InputMethodManager =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // check if no view has focus:
        var currentFocusedView = activity.currentFocus
        // When nothing has focus, a throwaway View stands in so the call below has a view to read
        // a window token from.
        if (currentFocusedView == null) {
            currentFocusedView = View(activity)
        }
        inputManager.hideSoftInputFromWindow(
            currentFocusedView.windowToken,
            0
        )
    }

    fun minusDate(
        strDate: String,
        reminderDay: Int,
        onAllEventSet: () -> Unit,
    ) {
        // The pattern expects "dd/MM/yyyy hh:mm"; listAllCalenderData appends " 07:00" to its
        // "dd/MM/yyyy" birth date to fit it.
        val sdf = SimpleDateFormat("dd/MM/yyyy hh:mm", Locale.ENGLISH)
        var date: Date? = null
        try {
            date = sdf.parse(strDate) //you will get date object from string
        } catch (e: ParseException) {
            // A string that doesn't parse leaves date null; the calendar then stays at the current
            // time, no events are added, and onAllEventSet runs at once in the else branch.
            e.printStackTrace()
        }
        val calendar = Calendar.getInstance()
        if (date != null) calendar.time = date
        // Example: "15/03/2024 07:00" with reminderDay 2 gives 13 March 07:00 as the first
        // reminder date.
        calendar.add(Calendar.DAY_OF_YEAR, -reminderDay) //minus number would decrement the days
        val firstReminderDate = calendar.time // returns new date object

        Log.e("TAG", "getDate:optuin $date $firstReminderDate")

        if (date != null) {
            // Continuing the example, the list is 13, 14 and 15 March at 07:00, and each date
            // becomes a separate event. With a negative reminderDay the first date lies after the
            // last, so the list is empty and onAllEventSet is not called.
            val list = getListOfDate(date, firstReminderDate)
            for (i in list.indices) {
                Log.e("TAG", "list pf date : " + list[i])
                addEventToCalender(list[i], list[i], "Birthday event")
                // The callback fires once, right after the last insert; addEventToCalender inserts
                // synchronously, so every event already exists when it runs.
                if (i == list.size - 1) {
                    onAllEventSet()
                }
            }
        } else onAllEventSet()
    }

    /**
     * Walks forward one day at a time from firstDate up to and including lastDate. Both ends are
     * inclusive, so the list holds reminderDay + 1 dates, earliest first.
     */
    private fun getListOfDate(lastDate: Date, firstDate: Date): List<Date> {
        val dateArr = ArrayList<Date>()
        val cal = Calendar.getInstance()
        cal.time = firstDate
        val cal1 = Calendar.getInstance()
        cal1.time = lastDate
        // Both calendars keep the time of day of their inputs. Because minusDate derives firstDate
        // from lastDate by whole days, the walk lands exactly on lastDate.
        while (!cal.after(cal1)) {
            dateArr.add(cal.time)
            cal.add(Calendar.DATE, 1)
        }
        return dateArr
    }

    fun listAllCalenderData(
        birthDate: String,
        reminderDay: String,
        onAllEventSet: () -> Unit,
    ) {
        // The authority string is the calendar provider's, the same one
        // CalendarContract.Calendars.CONTENT_URI points to; the !! throws NullPointerException if
        // the provider returns no cursor.
        cursor = contentResolver.query(
            Uri.parse("content://com.android.calendar/calendars"), arrayOf(
                BaseColumns._ID,
                CalendarContract.Calendars.CALENDAR_DISPLAY_NAME
            ), null, null, null
        )!!
        Log.i("", "Cursor count " + cursor.count)
        // Column 0 is _ID per the projection, and the first row wins with no check of which
        // calendar it is.
        if (cursor.count > 0) {
            cursor.moveToFirst()
            default_cal_id = cursor.getInt(0)
        }
        // The cursor is closed before minusDate, so it is not held open during the inserts.
        cursor.close()

        // reminderDay.toInt() throws NumberFormatException for non-numeric text before any event
        // is inserted; default_cal_id is already set at this point, as addEventToCalender needs.
        minusDate("$birthDate 07:00", reminderDay.toInt(), onAllEventSet)
    }

    /**
     * birthDate uses "MM/dd/yyyy", unlike the "dd/MM/yyyy" used by listAllCalenderData.
     */
    fun getDifferenceBetweenTwoDate(birthDate: String, reminderDay: Int): Long {

        // The month comes first here, unlike the day-first pattern in minusDate.
        val dateFormat = "MM/dd/yyyy"

        val sdf = SimpleDateFormat(dateFormat, Locale.ENGLISH)

        var dateOne: Date? = null
        try {
            dateOne = sdf.parse(birthDate)
        } catch (e: ParseException) {
            e.printStackTrace()
            dateOne = null
        }

        val cal = Calendar.getInstance()

        // An unparseable birth date returns 0, which is the same value a birthday falling today
        // gives.
        cal.time = dateOne ?: return 0

        val currentCal: Calendar = Calendar.getInstance()

        val todayCompare = currentCal.time

        val yearCurr = currentCal.get(Calendar.YEAR)


        val monthOfYear = cal.get(Calendar.MONTH)

        val dayOfMonth: Int = cal.get(Calendar.DAY_OF_MONTH)


        // Today's calendar is moved to the birthday's month and day but keeps the current year and
        // time of day, so the time of day cancels out of the difference. A 29 February birth in a
        // non-leap year rolls over to 1 March, because Calendar is lenient by default.
        currentCal.set(Calendar.YEAR, yearCurr)
        currentCal.set(Calendar.MONTH, monthOfYear)
        currentCal.set(Calendar.DAY_OF_MONTH, dayOfMonth)

        val dateOfBirthThisYear = currentCal.time

        Log.e("TAG", "getDifferenceBetweenTwoDate: $dateOne   $dateOfBirthThisYear")

        // Example: on 10 March at 14:00 with birthDate "03/15/1990", the target is 15 March at
        // 14:00 and the result is 5. With "03/01/1990" it is -9, because a birthday already passed
        // is not moved to next year.
        return printDifference(
            todayCompare,
            dateOfBirthThisYear
        )
    }

    /**
     * Works out the years, months and days from bdy ("dd-MM-yyyy") to now, and only logs them. On
     * a parse failure the exception is caught and the log shows zeros. Example: dob 15-05-1990 on
     * 10 March 2024 gives 33 Y 9 M 24.
     */
    fun getMyNextBirthDate(bdy: String) {
        var age = 0
        var month = 0
        var days = 0
        val now = Calendar.getInstance()
        val dob = Calendar.getInstance()
        try {
            val sdf = SimpleDateFormat("dd-MM-yyyy")
            val mDate = sdf.parse(bdy)
            println(mDate)
            Log.e("TAG", "getMyNextBirthDate: $mDate")
            dob.setTimeInMillis(mDate.time)
            now.setTimeInMillis(System.currentTimeMillis())
            age = now.get(Calendar.YEAR) - dob.get(Calendar.YEAR)
            val currMonth = now.get(Calendar.MONTH) + 1
            val birthMonth = dob.get(Calendar.MONTH) + 1
            month = currMonth - birthMonth
            // A negative month difference borrows a year; if today's day of month is still before
            // the birth day, one more month is borrowed. In the example, -2 becomes 10 and then 9,
            // and the age drops from 34 to 33.
            if (month < 0) {
                --age
                month += 12
                if (now.get(Calendar.DATE) < dob.get(Calendar.DATE)) {
                    --month
                }
            } else if (month == 0 && now.get(Calendar.DATE) < dob.get(Calendar.DATE)) {
                --age
                month = 11
            }
            if (now.get(Calendar.DATE) > dob.get(Calendar.DATE)) {
                days = now.get(Calendar.DATE) - dob.get(Calendar.DATE)
            } else if (now.get(Calendar.DATE) < dob.get(Calendar.DATE)) {
                // Days borrow the length of the previous month: in the example February 2024 has
                // 29 days, so 29 - 15 + 10 = 24.
                val todaysDate = now.get(Calendar.DATE)
                now.add(Calendar.MONTH, -1)
                days = now.getActualMaximum(Calendar.DATE) - dob.get(Calendar.DATE) + todaysDate
            } else if (month == 12) {
                ++age
                month = 0
                days = 0
            }
            if (currMonth > birthMonth) {
                if (dob.get(Calendar.DATE) > now.get(Calendar.DATE)) {
                    --month
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        Log.e("TAG", "getMyNextBirthDate: " + age + " Y " + month + "  M " + days)
    }

    fun checkPermissionCalender(): Boolean {
        val readResult: Int
        val writeResult: Int
        // Both READ and WRITE are needed, since listAllCalenderData reads the calendars list and
        // addEventToCalender writes events.
        readResult = ContextCompat.checkSelfPermission(
            applicationContext,
            Manifest.permission.READ_CALENDAR
        )
        writeResult = ContextCompat.checkSelfPermission(
            applicationContext,
            Manifest.permission.WRITE_CALENDAR
        )
        return readResult == PackageManager.PERMISSION_GRANTED &&
                writeResult == PackageManager.PERMISSION_GRANTED
    }

    fun requestPermissionCalender() {
        ActivityCompat.requestPermissions(
            this, arrayOf(
                Manifest.permission.READ_CALENDAR,
                Manifest.permission.WRITE_CALENDAR,
            ), CALENDER_PERMISSION_REQUEST_CODE
        )
    }

    fun checkCalenderPermissionAgain() {
        // This is called if user has refused to give permission
        // So that we can ask for permission again gracefully!
        if (shouldShowRequestPermissionRationale(Manifest.permission.READ_CALENDAR) ||
            shouldShowRequestPermissionRationale(Manifest.permission.WRITE_CALENDAR)
        ) {
            // shouldShowRequestPermissionRationale returns true only after an earlier denial that
            // was not permanent, so on first run or after a permanent denial nothing is shown
            // here.
            showMessageOKCancel_Calender("You need to allow access to the permissions") { _, _ ->
                AppManage.getInstance(this).displayInterstitial(this, {
                    // The permission request is passed to displayInterstitial as its callback, so
                    // it runs only when that helper invokes it.
                    requestPermissions(
                        arrayOf(
                            Manifest.permission.READ_CALENDAR,
                            Manifest.permission.WRITE_CALENDAR,
                        ), CALENDER_PERMISSION_REQUEST_CODE
                    )
                }, false)
            }
        }
    }

    /**
     * Cancel finishes the whole activity, not just the dialog, so declining the rationale leaves
     * this screen.
     */
    private fun showMessageOKCancel_Calender(message: String, okListener: DialogInterface.OnClickListener) {
        androidx.appcompat.app.AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton("OK", okListener)
            .setNegativeButton("Cancel") { _, _ ->
                finish()
            }
            .create()
            .show()
    }


    fun addEventToCalender(startdate: Date, enddate: Date, description: String?) {
        // minusDate passes the same Date as start and end, so its events have zero length.
        val startMillis = startdate.time
        val endMillis = enddate.time
        val values = ContentValues()
        values.put(CalendarContract.Events.DTSTART, startMillis);
        values.put(CalendarContract.Events.DTEND, endMillis);
        values.put(CalendarContract.Events.TITLE, "KeepVaultApp");
        values.put(CalendarContract.Events.DESCRIPTION, description);
        values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        values.put(CalendarContract.Events.CALENDAR_ID, default_cal_id);
        values.put(CalendarContract.Events.HAS_ALARM, true);
        Log.e("mainactivity", "AddCalendarEvent: $values")
        // Inserting needs WRITE_CALENDAR; without it the provider throws SecurityException.
        val uri = contentResolver.insert(CalendarContract.Events.CONTENT_URI, values)
        // The new event's id is the last path segment of the returned Uri; a null Uri or segment
        // throws NullPointerException here, before the reminder is added.
        val eventID = uri!!.lastPathSegment!!.toLong()
        // calenderEventIdList keeps every inserted id in insertion order, and these ids are the
        // ones deleteCalendarEntryID takes.
        calenderEventIdList.add(eventID)
        val uriReminder: Uri?

        val reminderValues = ContentValues()

        reminderValues.put(CalendarContract.Reminders.EVENT_ID, eventID)
        reminderValues.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)

        // MINUTES 0 fires the alert at the event's start, so each 07:00 event from minusDate
        // alerts at 7 am.
        reminderValues.put(CalendarContract.Reminders.MINUTES, 0)

        uriReminder = contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, reminderValues)

        Log.e("mainacivity", "AddCalendarEvent:uri =>   $eventID $uri $uriReminder")
    }


    fun deleteCalendarEntryID(entryID: Long): Int {
        var deletedRows = 0
        try {
            val eventUri = Uri.parse("content://com.android.calendar/events")
            val eventDeleteURI = ContentUris.withAppendedId(eventUri, entryID)

            // Returns 1 for an existing event. An unknown id, or an exception such as a missing
            // permission, leaves the result at 0.
            deletedRows = contentResolver.delete(eventDeleteURI, null, null)
            Log.e("TAG", "DeleteCalendarEntry: try block $deletedRows")
        } catch (e: Exception) {
            Log.e("TAG", "DeleteCalendarEntry: exception ${e.message}")
        }
        return deletedRows

    }

    /**
     * Splits endDate minus startDate into days, hours, minutes and seconds, prints them, and
     * returns only the whole days. Long division truncates toward zero, so -36 hours gives -1 day.
     */
    fun printDifference(startDate: Date, endDate: Date): Long {

        //milliseconds
        var different = endDate.time - startDate.time
        println("startDate : $startDate")
        println("endDate : $endDate")
        println("different : $different")
        val secondsInMilli: Long = 1000
        val minutesInMilli = secondsInMilli * 60
        val hoursInMilli = minutesInMilli * 60
        val daysInMilli = hoursInMilli * 24
        // Example: 90,061,000 ms gives 1 day, leaving 3,661,000, which gives 1 hour, then 61,000,
        // which gives 1 minute, and then 1 second.
        val elapsedDays = different / daysInMilli
        different %= daysInMilli

        val elapsedHours = different / hoursInMilli
        different %= hoursInMilli

        val elapsedMinutes = different / minutesInMilli
        different %= minutesInMilli

        val elapsedSeconds = different / secondsInMilli
        System.out.printf(
            "%d days, %d hours, %d minutes, %d seconds%n",
            elapsedDays,
            elapsedHours, elapsedMinutes, elapsedSeconds
        )
        return elapsedDays
    }

    /*function for request permission*/
    fun requestPermission() {
        // From API 33 the storage permissions are replaced by READ_MEDIA_IMAGES and
        // READ_MEDIA_VIDEO; CAMERA is asked for on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.CAMERA
                ), PERMISSION_REQUEST_CODE
            )
        } else {
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                ), PERMISSION_REQUEST_CODE
            )
        }
    }

    /*function for checking permission*/
    fun checkPermission(): Boolean {
        // Checks the same three permissions that requestPermission asks for on this API level, and
        // is true only when all three are granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val result =
                ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.READ_MEDIA_IMAGES)
            val result1 =
                ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.READ_MEDIA_VIDEO)
            val result2: Int
            result2 = ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.CAMERA)
            return result == PackageManager.PERMISSION_GRANTED &&
                    result1 == PackageManager.PERMISSION_GRANTED &&
                    result2 == PackageManager.PERMISSION_GRANTED
        } else {
            val result =
                ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.READ_EXTERNAL_STORAGE)
            val result1 =
                ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            val result2: Int
            result2 = ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.CAMERA)
            return result == PackageManager.PERMISSION_GRANTED &&
                    result1 == PackageManager.PERMISSION_GRANTED &&
                    result2 == PackageManager.PERMISSION_GRANTED
        }
    }


    /*ProgressDialog */
    fun setProgressDialog(message: String) {
        // The padding is in raw pixels, not dp.
        val llPadding = 30
        val ll = LinearLayout(this)
        ll.orientation = LinearLayout.HORIZONTAL
        ll.setPadding(llPadding, llPadding, llPadding, llPadding)
        ll.gravity = Gravity.CENTER
        var llParam = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        llParam.gravity = Gravity.CENTER
        ll.layoutParams = llParam
        val progressBar = ProgressBar(this)
        progressBar.isIndeterminate = true
        progressBar.setPadding(0, 0, llPadding, 0)
        progressBar.layoutParams = llParam
        // A fresh LayoutParams object is made for the text; changing the old one would also change
        // the progress bar, which holds that same object.
        llParam = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        llParam.gravity = Gravity.CENTER
        val tvText = TextView(this)
        tvText.text = message
        tvText.setTextColor(Color.parseColor("#000000"))
        tvText.textSize = 17f
        tvText.layoutParams = llParam
        ll.addView(progressBar)
        ll.addView(tvText)

        builder = AlertDialog.Builder(this)
        // Back presses and outside taps don't close it, so only stopProgressDialog dismisses it.
        builder!!.setCancelable(false)
        builder!!.setView(ll)

        dialog = builder!!.create()
        dialog!!.show()
        // The attributes are copied after show() so the size change keeps every other window
        // setting. Width and height become wrap-content, so the dialog shrinks to the bar plus the
        // text.
        if (dialog!!.window != null) {
            val layoutParams = WindowManager.LayoutParams()
            layoutParams.copyFrom(dialog!!.window!!.attributes)
            layoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
            dialog!!.getWindow()!!.setAttributes(layoutParams)
        }
    }

    fun stopProgressDialog() {
        // Does nothing if setProgressDialog was never called or the dialog is already closed.
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.dismiss()
        }
    }

    interface adCallbackInterface {
        fun onAdClosed()
    }

    /**
     * The message defaults to R.string.loading. Calling this twice replaces progressDialog, so
     * hideDialog then dismisses only the newer dialog.
     */
    open fun showDialog(loadingMsg: String = getString(R.string.loading)) {
        progressDialog = Dialog(this@BaseActivity)
        val inflate: View = View.inflate(this@BaseActivity, R.layout.dialog_progress, null)
        // The !! throws if the inflated layout has no tvProgressMsg view.
        inflate.findViewById<TextView>(R.id.tvProgressMsg)!!.text = loadingMsg
        progressDialog?.setContentView(inflate)
        progressDialog?.setCancelable(false)
        // A transparent window background leaves only the layout's own background visible.
        progressDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        progressDialog?.show()
    }

    open fun hideDialog() {
        if (progressDialog != null && progressDialog?.isShowing == true) progressDialog?.dismiss()
    }

    open fun doBounceAnimation(targetView: View?) {
        // Cubic ease-in: getPowIn(0.5, 3.0) gives 0.125, so each cycle starts slowly and speeds
        // up, and the curve spans the whole 0→80→0 path.
        val interpolator = Interpolator { elapsedTimeRate ->
            getPowIn(elapsedTimeRate, 3.0)
        }
        // Each cycle moves the view 80 px down and back in 800 ms, after a 200 ms start delay, and
        // repeats until stopBounceAnimation. Each call replaces the animator field, so an earlier
        // animator can no longer be stopped.
        animator = ObjectAnimator.ofFloat(targetView, "translationY", 0f, 80f, 0f)
        animator.interpolator = interpolator
        animator.startDelay = 200
        animator.duration = 800
        animator.repeatCount = ObjectAnimator.INFINITE
        animator.start()
    }

    open fun getPowIn(elapsedTimeRate: Float, pow: Double): Float {
        return Math.pow(elapsedTimeRate.toDouble(), pow).toFloat()
    }

    open fun stopBounceAnimation() {
        animator.cancel()
    }


    /**
     * Looks up the file's absolute path in the DATA column. A match gives the images Uri with the
     * row id appended. An unindexed file that exists is inserted as a new row and the insert's Uri
     * is returned. A missing file or any exception returns null.
     */
    @SuppressLint("Range")
    fun getImageContentUri(context: Context, imageFile: File): Uri? {
        return try {
            val filePath = imageFile.absolutePath
            val cursor = context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                arrayOf(MediaStore.Images.Media._ID),
                MediaStore.Images.Media.DATA + "=? ",
                arrayOf(filePath), null
            )
            if (cursor != null && cursor.moveToFirst()) {
                // The cursor is closed before the Uri is built, since only the id is needed from
                // it.
                val id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID))
                cursor.close()
                Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Integer.toString(id))
            } else {
                cursor?.close()
                if (imageFile.exists()) {
                    val values = ContentValues()
                    values.put(MediaStore.Images.Media.DATA, filePath)
                    context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                } else {
                    null
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Works like getImageContentUri, but against the Files table of the "external" volume, so it
     * is not limited to images.
     */
    @SuppressLint("Range")
    fun getFileContentUri(context: Context, docFile: File): Uri? {
        return try {
            val filePath = docFile.absolutePath
            val cursor = context.contentResolver.query(
                MediaStore.Files.getContentUri("external"),
                arrayOf(MediaStore.MediaColumns._ID),
                MediaStore.MediaColumns.DATA + "=? ",
                arrayOf(filePath), null
            )
            if (cursor != null && cursor.moveToFirst()) {
                val id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID))
                cursor.close()
                Uri.withAppendedPath(MediaStore.Files.getContentUri("external"), Integer.toString(id))
            } else {
                cursor?.close()
                if (docFile.exists()) {
                    val values = ContentValues()
                    values.put(MediaStore.MediaColumns.DATA, filePath)
                    context.contentResolver.insert(MediaStore.Files.getContentUri("external"), values)
                } else {
                    null
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            null
        }
    }

    fun hideKeybord(view: View) {
        // The 100 ms delay lets a pending focus change or keyboard show finish before the keyboard
        // is hidden.
        view.postDelayed({
            val imm = view.context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }, 100)
    }
}

/*
 * Keeps three SQLite tables in one database: databaseDriveBackup for a backup flag per path,
 * TBL_PhotoVideo for hidden and trashed media records, and folderTB for folder paths with a PIN.
 * Paths in databaseDriveBackup carry the literal prefix "path", so saveToDatabase,
 * removeFromDatabase and setBackupStatus add it before they call the database, and
 * getRestBackupFileList strips it. TBL_PhotoVideo rows are matched by filePath; moveToTrashFile
 * sets moveToTrash to 1 and restoreImage sets it back to 0. Most methods catch every exception and
 * return a default such as 0, false, an empty string or an empty list.
 */
package com.welteno.photovault.utils

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.util.Log

import com.welteno.photovault.model.TrashFileModel

/**
 * Opens the file databaseDriveBackup at schema version 2; an older file on the device triggers
 * onUpgrade when it is first opened.
 */
class SqliteDatabase(var context: Context) :
    SQLiteOpenHelper(context, "databaseDriveBackup", null, 2) {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var classIdList: ArrayList<Int>

    /**
     * Callers pass the already prefixed path, because the stored values include the prefix. A
     * query error is logged and reported as false, which lets saveToDatabase go on to insert.
     */
    private fun isPathExistInDb(filePath: String?): Boolean {
        try {
            Log.e("TAG", "isPathExistInDb: filepath $filePath")
            val db = this.readableDatabase
            val c = db.rawQuery(
                "select * from databaseDriveBackup where filePath = ?", arrayOf(
                    (filePath)
                )
            )
            // The cursor is closed on both the match and no-match paths before returning.
            if (c.count > 0) {
                c.close()
                return true
            }
            c.close()
        } catch (e: Exception) {
            Log.e("TAG", "isPathExistInDb:catch ${e.message}")
        }

        return false
    }

    /**
     * Same lookup against TBL_PhotoVideo, but failures are not logged; any exception also yields
     * false.
     */
    private fun isPathExistInPhotoVideoTb(filePath: String?): Boolean {
        try {
            Log.e("TAG", "isPathExistInDb: filepath $filePath")
            val db = this.readableDatabase
            val c = db.rawQuery(
                "select * from TBL_PhotoVideo where filePath = ?", arrayOf(
                    (filePath)
                )
            )
            if (c.count > 0) {
                c.close()
                return true
            }
            c.close()
        } catch (e: Exception) {
        }

        return false
    }

    /**
     * Returns [hideStatus, moveToTrash] for the path. The loop overwrites both slots on each row,
     * so with duplicate rows the last one wins: rows (1,0) then (0,1) give [0,1]. No match or an
     * error leaves [0,0].
     */
    fun checkHideStatus(absolutePath: String): IntArray {
        val status = IntArray(2)
        try {
            val db = this.readableDatabase
            val selectQuery = "select * from TBL_PhotoVideo where filePath=?"
            val c = db.rawQuery(selectQuery, arrayOf(absolutePath))
            if (c.count > 0) {
                c.moveToFirst()
                do {
                    status[0] = c.getInt(c.getColumnIndex("hideStatus"))
                    status[1] = c.getInt(c.getColumnIndex("moveToTrash"))
                } while (c.moveToNext())
            }
            c.close()

        } catch (e: Exception) {
        }
        return status
    }

    /**
     * Counts the folderTB rows for the path; insertFolderPathWithPIN uses a count above zero to
     * choose update over insert.
     */
    fun checkIfFolderHide(path: String): Int {
        try {
            val db = this.readableDatabase
            val c = db.rawQuery("select * from folderTB where folderPath=?", arrayOf(path))
            val count = c.count
            c.close()
            return count
        } catch (e: Exception) {
        }
        return 0
    }

    /**
     * Returns the PIN of the first folderTB row for the path, or an empty string when there is no
     * row or an error occurs.
     */
    fun checkPassWordIsSet(path: String): String {
        try {
            val db = this.readableDatabase
            val c = db.rawQuery("select * from folderTB where folderPath=?", arrayOf(path))
            if (c.count > 0) {
                c.moveToFirst()
                // Index 2 is the pin column in the folderTB order created by onCreate and
                // onUpgrade (folderId, folderPath, pin).
                val pin = c.getString(2)
                c.close()
                return pin
            }
            c.close()
        } catch (e: Exception) {
        }
        return ""
    }

    /**
     * Unlike most methods here it has no try, so a database error reaches the caller.
     */
    fun deletePhotoVideo(id: Int) {
        val db = this.writableDatabase
        db.execSQL("delete from TBL_PhotoVideo where id = $id")
        Log.e("TAG", "deletePhotoVideo: ")
    }

    /**
     * Counts every databaseDriveBackup row, backed up or not.
     */
    fun getAllFileCount(): Int {
        try {
            val db = this.readableDatabase
            val c: Cursor = db.rawQuery("select * from databaseDriveBackup", null)
            Log.e("TAG", "getAllFileCount: ${c.count}")
            val count = c.count
            c.close()
            return count
        } catch (e: Exception) {
        }
        return 0
    }

    /**
     * Counts the untrashed TBL_PhotoVideo rows under folderPath by scanning the whole table in
     * Kotlin. Because of the trailing slash, /a/b matches /a/b/x.jpg and the nested /a/b/c/y.jpg,
     * but not /a/bc/x.jpg.
     */
    fun getCountOfFile(folderPath: String): Int {
        var c: Cursor? = null
        try {
            val db = this.readableDatabase
            Log.e("TAG", "getCountOfFile: db path  $db")
            c = db.rawQuery("select * from TBL_PhotoVideo", null)
            if (c.count > 0) {
                c.moveToFirst()
                var size = 0
                // An exception while reading rows ends the loop early, and the count reached so
                // far is still returned.
                try {
                    do {
                        val path = c.getString(c.getColumnIndex("filePath"))
                        val moveToTrash = c.getInt(c.getColumnIndex("moveToTrash"))
                        if (path != null && path.startsWith("$folderPath/") && moveToTrash == 0) {
                            size++
                        }
                    } while (c.moveToNext())
                } catch (e: Exception) {
                }
                c.close()
                return size
            }
            c.close()
        } catch (e: Exception) {
        }
        return 0
    }

    /**
     * Collects the paths whose isBackup is 0, then keeps only those whose TBL_PhotoVideo record is
     * not trashed. A path with no TBL_PhotoVideo row gets [0,0] from checkHideStatus and so is
     * kept.
     */
    fun getRestBackupFileList(): ArrayList<String> {
        val pathList: ArrayList<String> = ArrayList()
        val filterPathList: ArrayList<String> = ArrayList()
        try {
            val db = this.readableDatabase
            val c: Cursor = db.rawQuery("select * from databaseDriveBackup where isBackup = 0", null)
            if (c.count > 0) {
                c.moveToFirst()
                do {
                    // Column 1 is filePath; drop(4) removes the four prefix letters, so
                    // "path/x/a.jpg" becomes "/x/a.jpg".
                    val path = c.getString(1)
                    // stored paths carry a "path" prefix, see saveToDatabase
                    pathList.add(path.drop(4))
                    Log.d("TAG", "getRestBackupFileList: " + path.drop(4))
                } while (c.moveToNext())
            }
            c.close()
            //          keep files that are not in the trash
            for (index in pathList.indices) {
                val path = pathList[index]
                val status = checkHideStatus(path)
                if (status.isNotEmpty()) {
                    if (status[1] == 0) {
                        filterPathList.add(pathList[index])
                    }
                }

            }

        } catch (e: Exception) {
        }
        return filterPathList
    }

    /**
     * Rebuilt on every access from the TBL_PhotoVideo rows with moveToTrash 1, keeping each file's
     * path and type.
     */
    val trashData: ArrayList<TrashFileModel> get() {
        val restoreStorageList = ArrayList<TrashFileModel>()
        try {
            val db = this.readableDatabase
            val c: Cursor =
                db.rawQuery("select * from TBL_PhotoVideo where moveToTrash=1", null)
            if (c.count > 0) {
                c.moveToFirst()
                var counter = 0
                // With 13 trashed files, placeholders go before files 7 and 13, giving 15 entries;
                // none comes before the first file or after the last.
                do {
                    // an empty placeholder entry goes in after every six files
                    if (counter % 6 == 0 && counter != 0) {
                        restoreStorageList.add(
                            TrashFileModel("", "", false, true)
                        )
                    }
                    val filePath = c.getString(c.getColumnIndex("filePath"))
                    val fileType = c.getString(c.getColumnIndex("fileType"))
                    restoreStorageList.add(
                        TrashFileModel(
                            filePath,
                            fileType
                        )
                    )
                    counter++
                } while (c.moveToNext())
            }
            c.close()
        } catch (e: Exception) {
        }
        return restoreStorageList
    }

    /**
     * Updates every folderTB row with this path to the new PIN, or inserts a new row when none
     * exists. The check and the write run as separate statements without a transaction.
     */
    fun insertFolderPathWithPIN(folderPath: String, folderPIN: String) {
        try {
            val db = this.writableDatabase
            val cv = ContentValues()
            cv.put("folderPath", folderPath)
            cv.put("pin", folderPIN)
            if (checkIfFolderHide(folderPath) > 0) {
                val updated = db.update(
                    "folderTB",
                    cv,
                    "folderPath=?",
                    arrayOf(folderPath)
                )
                Log.e("TAG", "insertFolderPathWithPIN: update $updated")
            } else {
                val insert = db.insert("folderTB", null, cv)
                Log.e("TAG", "insertFolderPathWithPIN: insert $insert")

            }

        } catch (e: Exception) {
        }
    }

    /**
     * Marks every TBL_PhotoVideo row with this filePath as trashed and records its type; when no
     * row matches, nothing is created.
     */
    fun moveToTrashFile(inputPath: String, fileType: String) {
        try {
            val db = this.writableDatabase
            val cv = ContentValues()
            cv.put("moveToTrash", 1)
            cv.put("fileType", fileType)
            db.update(
                "TBL_PhotoVideo",
                cv,
                "filePath=?",
                arrayOf(inputPath)
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Runs only when the database file is first created. It recreates android_metadata with locale
     * en_US and then creates the three tables; SQLite accepts String as a declared column type.
     */
    override fun onCreate(db: SQLiteDatabase?) {
        db?.execSQL("drop table if exists " + "android_metadata");
        db?.execSQL("CREATE TABLE " + "android_metadata" + " (locale TEXT DEFAULT 'en_US')");
        db?.execSQL("INSERT INTO " + "android_metadata" + " VALUES ('en_US')");

        db?.execSQL("create table if not exists databaseDriveBackup(id integer primary key autoincrement,filePath text,isBackup INTEGER)")
        db?.execSQL("create table if not exists TBL_PhotoVideo(id integer primary key autoincrement,imagename text,sourcepath text,destinationpath text,hideStatus integer,filePath text,moveToTrash integer,fileType String)")

        db?.execSQL("create table if not exists folderTB(folderId integer primary key autoincrement,folderPath text,pin text)")

    }

    /**
     * Acts only when newVersion is 2. It drops and recreates databaseDriveBackup, which loses
     * every stored backup flag, then adds four TBL_PhotoVideo columns and creates folderTB. All
     * statements share one try, so an exception at any statement skips the ones after it.
     */
    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        if (newVersion == 2) {
            try {
                Log.e("TAG", "onUpgrade: version$oldVersion $newVersion $db")
                db?.execSQL("drop table if exists databaseDriveBackup")
                db?.execSQL("create table if not exists databaseDriveBackup(id integer primary key autoincrement,filePath text,isBackup INTEGER)")
                db?.execSQL("ALTER TABLE TBL_PhotoVideo ADD COLUMN hideStatus integer")
                db?.execSQL("ALTER TABLE TBL_PhotoVideo ADD COLUMN filePath text")
                db?.execSQL("ALTER TABLE TBL_PhotoVideo ADD COLUMN moveToTrash integer")
                db?.execSQL("ALTER TABLE TBL_PhotoVideo ADD COLUMN fileType String")
                db?.execSQL("create table if not exists folderTB(folderId integer primary key autoincrement,folderPath text,pin text)")
            } catch (e: Exception) {

            }

        }
    }

    /**
     * Adds the prefix, so callers pass the bare path.
     */
    fun removeFromDatabase(filePath: String) {
        try {
            val db = this.writableDatabase
            db.delete("databaseDriveBackup", "filePath = ?", arrayOf(("path$filePath")))
        } catch (e: Exception) {
        }
    }

    /**
     * TBL_PhotoVideo paths carry no prefix, so the path is matched as given.
     */
    fun removeFromPhotoVideoTb(filePath: String) {
        try {
            val db = this.writableDatabase
            db.delete("TBL_PhotoVideo", "filePath = ?", arrayOf(filePath))
        } catch (e: Exception) {
        }
    }

    /**
     * Reverses moveToTrashFile for every row with this path; fileType is left as it was.
     */
    fun restoreImage(filePath: String) {
        try {
            val db = this.writableDatabase
            val cv = ContentValues()
            cv.put("moveToTrash", 0)
            db.update(
                "TBL_PhotoVideo",
                cv,
                "filePath=?",
                arrayOf(filePath)
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Inserts a record unless filePath is already present. It returns the new row id, -1 if
     * SQLiteDatabase.insert fails, or 0 when the path is skipped. hideStatus and moveToTrash are
     * not set here; errors while opening or inserting are not caught.
     */
    fun savePhotoVideo(
        inputFile: String,
        sourcepath: String,
        destinationpath: String,
        filePath: String = ""
    ): Long {
        return if (!isPathExistInPhotoVideoTb(filePath)) {
            Log.e("TAG", "savePhotoVideo: $sourcepath $destinationpath")
            val db = this.writableDatabase
            val cv = ContentValues()
            cv.put("imagename", inputFile)
            cv.put("sourcepath", sourcepath)
            cv.put("destinationpath", destinationpath)
            cv.put("filePath", filePath)
            db.insert("TBL_PhotoVideo", null, cv)
        } else {
            0
        }
    }

    /**
     * Stores "/x/a.jpg" as "path/x/a.jpg" with the given isBackup flag. It returns the row id, -1
     * on insert failure, or 0 if the prefixed path already exists.
     */
    fun saveToDatabase(filePath: String, isBackup: Int = 0): Long {
        return if (
            !isPathExistInDb("path$filePath")
        ) {
            val db = this.writableDatabase
            val cv = ContentValues()
            cv.put("filePath", "path$filePath")
            cv.put("isBackup", isBackup)
            db.insert("databaseDriveBackup", null, cv)
        } else {
            0
        }
    }

    /**
     * Updates only existing rows for the prefixed path; an unknown path creates no row.
     */
    fun setBackupStatus(filePath: String, isBackup: Int) {
        try {
            Log.e("TAG", "setBackupStatus: file path$filePath")
            val db = this.writableDatabase
            val cv = ContentValues()
            cv.put("isBackup", isBackup)
            db.update("databaseDriveBackup", cv, "filePath = ?", arrayOf(("path$filePath")));
        } catch (e: Exception) {
        }
    }

    /**
     * Renames a folder: it repoints the folderTB rows, then rewrites each TBL_PhotoVideo filePath
     * under the old folder. For /a/old to /a/new, /a/old/x.jpg becomes /a/new/x.jpg.
     */
    fun updateFolderPath(currentFilePath: String, newFilePath: String) {
        try {
            val db = this.writableDatabase
            val cv = ContentValues()
            cv.put("folderPath", newFilePath)
            db.update(
                "folderTB",
                cv,
                "folderPath=?",
                arrayOf(currentFilePath)
            );
            val c: Cursor = db.rawQuery(
                "select filePath from TBL_PhotoVideo",
                null
            )
            if (c.count > 0) {
                c.moveToFirst()
                do {
                    val path = c.getString(0)
                    // The trailing slash leaves a sibling such as /a/older/y.jpg untouched.
                    if (path.startsWith("$currentFilePath/")) {
                        val changeFilePath = path.replace(currentFilePath, newFilePath)
                        val fileValues = ContentValues()
                        fileValues.put("filePath", changeFilePath)
                        db.update(
                            "TBL_PhotoVideo",
                            fileValues,
                            "filePath=?",
                            arrayOf(path)
                        )
                    }
                } while (c.moveToNext())
            }
            c.close()
        } catch (e: Exception) {
        }
    }

    /**
     * The sourcepath argument is matched against the filePath column, not the sourcepath column.
     */
    fun updateHideStatus(status: Int, sourcepath: String) {
        try {
            Log.e("TAG", "updateHideStatus: =>  $sourcepath")
            val db = this.writableDatabase
            val cv = ContentValues()
            cv.put("hideStatus", status)
            db.update("TBL_PhotoVideo", cv, "filePath=?", arrayOf(sourcepath))
        } catch (e: Exception) {
        }
    }

}

package com.welteno.photovault.activity

fun DocumentLockdataActivity.moveFileRecord(
    isSuccess: Boolean,
    myPath: String,
    documentName: String,
    videoPath: String,
    videoId: Int
) {

    // On failure the record is stored again with the folder part of myPath, so myPath must contain
    // "/".
    if (!isSuccess) {
        val currentOriginatePath = myPath.substring(0, myPath.lastIndexOf("/"))
        sqlDb.savePhotoVideo(
            documentName, currentOriginatePath, videoPath, "$videoPath/$documentName"
        )
    } else {
        sqlDb.deletePhotoVideo(
            videoId
        )
    }
}

package com.welteno.photovault.activity

fun DocumentLockdataActivity.moveFileRecord(
    delete: Boolean,
    inputPath: String,
    documentName: String,
    outputPath: String,
    id: Int
) {

    // Unless delete is set, the record is stored with the folder part of inputPath, so inputPath
    // must contain "/". With delete set, only id is used.
    if (!delete) {
        val currentOriginatePath = inputPath.substring(0, inputPath.lastIndexOf("/"))
        sqlDb.savePhotoVideo(
            documentName, currentOriginatePath, outputPath, "$outputPath/$documentName"
        )
    } else {
        sqlDb.deletePhotoVideo(
            id
        )
    }
}

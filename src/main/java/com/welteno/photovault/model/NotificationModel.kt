/*
 * A mutable record of sender and receiver ids, a role, a type, a password and an email, plus an
 * optional document list.
 */
package com.welteno.photovault.model

import java.util.ArrayList

/**
 * document defaults to null, while every other property defaults to an empty string.
 */
data class NotificationModel (
    var Id: String = "",
    var senderId: String = "",
    var reciverId: String = "",
    var roal: String = "",
    var document: ArrayList<UriinnerModel>? = null,
    var notification_type: String = "",
    var password: String = "",
    var senderemail: String = "",

    )

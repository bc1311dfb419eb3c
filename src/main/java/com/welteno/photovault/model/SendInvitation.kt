/*
 * Carries an invitation between a sender and a receiver; every field has a default, so it can be
 * built without arguments.
 */
package com.welteno.photovault.model

import java.util.ArrayList

data class SendInvitation(
    var senderId: String = "",
    var reciverId: String = "",
    var roal: String = "",
    var document: ArrayList<UriinnerModel>? = null,
    var type: String = "",
    var password: String = "",
    var senderemail: String = "",
    var isOpen : Boolean = false,
    var request : String = "",

)

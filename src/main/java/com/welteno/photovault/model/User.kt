/*
 * Mutable user record whose fields all default to empty or zero.
 */
package com.welteno.photovault.model

data class User(var _id:String="", var name:String="",var email:String="",var token:String="",var share_limit:Int=0,var used_limit:Int=0)

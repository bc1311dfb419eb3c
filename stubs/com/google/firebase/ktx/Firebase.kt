// Stand-in for the Firebase Kotlin extensions' entry point, which can't be had here.
package com.google.firebase.ktx

object Firebase

/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.welteno.photovault.activity

class PhotoVideoLockdataActivityExternalSyntheticApiModelOutline0

/*
 * Declares an empty public class with no fields, members or behaviour.
 */
package com.welteno.photovault.utils.videoplayer

public class BetterVideoPlayerExternalSyntheticApiModelOutline0 {

}

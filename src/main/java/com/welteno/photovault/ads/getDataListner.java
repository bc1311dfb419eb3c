/*
 * Single-method callback for signalling that an operation finished successfully.
 */
package com.welteno.photovault.ads;

public interface getDataListner {

    void onsuccess();

}

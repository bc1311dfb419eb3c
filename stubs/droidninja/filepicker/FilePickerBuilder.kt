// Stand-in for the droidninja file picker, which isn't served here: starts FilePickerActivity, which lets the
// user pick documents through the system document picker and returns them under "SELECTED_DOCS".
package droidninja.filepicker

import android.app.Activity
import android.content.Intent

class FilePickerBuilder private constructor() {
    private var maxCount = 0
    private var theme = 0

    /** At most this many picked documents are returned. */
    fun setMaxCount(count: Int) = apply { maxCount = count }
    fun setActivityTheme(theme: Int) = apply { this.theme = theme }

    fun pickFile(context: Activity, requestCode: Int) {
        context.startActivityForResult(
            Intent(context, FilePickerActivity::class.java)
                .putExtra(FilePickerActivity.EXTRA_MAX_COUNT, maxCount)
                .putExtra(FilePickerActivity.EXTRA_THEME, theme), requestCode
        )
    }

    companion object {
        @JvmStatic
        fun getInstance() = FilePickerBuilder()
    }
}

// Stand-in for androidx.viewbinding, which isn't served here: the interface every generated binding class implements.
package androidx.viewbinding;

import android.view.View;
import androidx.annotation.NonNull;

public interface ViewBinding {
    /** The outermost view of the bound layout. */
    @NonNull
    View getRoot();
}

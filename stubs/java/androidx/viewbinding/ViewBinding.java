// Stand-in for androidx.viewbinding.ViewBinding (the ViewBinding runtime, which no registry here
// serves). The binding classes in databinding/ implement it; they only override getRoot().
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    /**
     * The view at the top of the inflated layout. Bindings narrow the return type to the root's
     * own class.
     */
    @NonNull
    View getRoot();
}

// Stand-in for androidx.viewbinding.ViewBindings (the ViewBinding runtime, which no registry here
// serves). The binding classes in databinding/ call findChildViewById once per view they hold.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

public final class ViewBindings {

    private ViewBindings() {
    }

    /**
     * Finds the view with the given id among the views below rootView, at any depth. The root
     * itself is never returned, and a root that is not a ViewGroup has nothing below it, so the
     * result is null. The result is cast to whatever type the caller assigns it to.
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, @IdRes int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            // findViewById checks the child itself and then everything below it.
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return (T) found;
            }
        }
        return null;
    }
}

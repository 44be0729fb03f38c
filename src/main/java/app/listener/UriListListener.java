/*
 * Callback that delivers two lists at once: Uri values and path strings.
 */
package app.listener;

import android.net.Uri;

import java.util.List;

public interface UriListListener {
    void onSelected(
            List<Uri> uriList,
            List<String> pathList);
}

package player;

import android.content.Context;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

import java.util.Map;

/**
 * Builds ExoPlayer's source for a URL or a local path. ExoPlayer's default factory picks the
 * format from the URI (plain files here; HLS and DASH too once their modules are on the class
 * path), and http(s) requests carry the caller's headers.
 */
public class MediaSourceHelper {

    private final Context context;

    public MediaSourceHelper(Context context) {
        this.context = context;
    }

    public MediaSource getMediaSource(String url, Map<String, String> headers) {
        DefaultHttpDataSource.Factory http = new DefaultHttpDataSource.Factory()
                .setAllowCrossProtocolRedirects(true);
        if (headers != null && !headers.isEmpty()) {
            http.setDefaultRequestProperties(headers);
        }
        // Local paths and content:// URIs go to the file and content readers, the rest over http.
        DefaultDataSource.Factory data = new DefaultDataSource.Factory(context, http);
        return new DefaultMediaSourceFactory(data).createMediaSource(MediaItem.fromUri(url));
    }
}

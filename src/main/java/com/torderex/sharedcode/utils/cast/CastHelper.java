/*
 * Prepares a video for playback on a connected Cast receiver, and offers a Play Services check for
 * callers to run first. CastMediaInfoTask builds the MediaInfo off the main thread. It derives the
 * title and thumbnail, downloads the HLS master playlist to turn its subtitle renditions into text
 * tracks, and records the video's ids, images and labels in the given PreferenceManager's
 * preferences. Its onPostExecute then hands the result to the RemoteMediaClient, so loading starts
 * only after the background work and the preference commit finish.
 */
package com.torderex.sharedcode.utils.cast;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.Html;

import com.google.android.exoplayer2.source.hls.playlist.HlsMasterPlaylist;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.gms.cast.HlsSegmentFormat;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.images.WebImage;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.torderex.sharedcode.data.models.BaseViceModel;
import com.torderex.sharedcode.data.models.Video;
import com.torderex.sharedcode.utils.Exoplayer.CustomHlsPlaylistParser;
import com.torderex.sharedcode.utils.PreferenceManager;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class CastHelper {

    /**
     * Returns true when Play Services reports SUCCESS; otherwise it shows the platform's error
     * dialog for that code and returns false, and cancelling that dialog finishes the given
     * activity.
     */
    public static boolean checkGooglePlayServices(final Activity activity) {
        // check that google play services is installed
        int errorCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity);
        if (errorCode != ConnectionResult.SUCCESS) {
            Dialog errorDialog = GoogleApiAvailability.getInstance().getErrorDialog(activity, errorCode, 0);
            errorDialog.setOnCancelListener(
                    new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            activity.finish();
                        }
                    });
            errorDialog.show();
            return false;
        }
        return true;
    }

    /**
     * All inputs come through the constructor; doInBackground ignores the arguments given to
     * execute.
     */
    public static class CastMediaInfoTask extends AsyncTask<Object, Void, MediaInfo> {

        private RemoteMediaClient remoteMediaClient;
        private Video video;
        private String playUrl;
        private String thumbnailUrl;

        /**
         * streamType is passed to MediaInfo as its stream type, and playPosition becomes the
         * current time of the load request.
         */
        private int streamType;
        private long playPosition;

        public CastMediaInfoTask(RemoteMediaClient remoteMediaClient, PreferenceManager preferenceManager, Video video, String playUrl, String thumbnailUrl, int streamType, long position) {
            this.remoteMediaClient = remoteMediaClient;
            this.video = video;
            this.playUrl = playUrl;
            this.thumbnailUrl = thumbnailUrl;
            this.streamType = streamType;
            this.playPosition = position;
            this.preferencesManager = preferenceManager;
        }

        private PreferenceManager preferencesManager;

        @Override
        protected MediaInfo doInBackground(Object... objects) {

            MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);

            String title = "";

            // A live video takes its show's title when that is set; otherwise the video's own
            // title is used, HTML markup is stripped, and the title stays empty if neither
            // applies.
            if (video.getVideo_type().equals("live") && video.getShow().getTitle() != null)
                title = Html.fromHtml(video.getShow().getTitle()).toString();
            else if (video.getTitle() != null)
                title = Html.fromHtml(video.getTitle()).toString();

            movieMetadata.putString(MediaMetadata.KEY_TITLE, title);

            if (thumbnailUrl != null && !thumbnailUrl.contains("http"))
                thumbnailUrl = "https:"+thumbnailUrl;

            if (thumbnailUrl != null && !thumbnailUrl.isEmpty())
                movieMetadata.addImage(new WebImage(Uri.parse(this.thumbnailUrl)));

            List<MediaTrack> tracks = new ArrayList<>();

            try {
                // Fetches and parses the master playlist synchronously, which needs this
                // background thread; each subtitle rendition becomes a text track whose id is its
                // index, so ids run from 0 to n-1 in playlist order.
                HlsMasterPlaylist hlsMasterPlaylist = new CustomHlsPlaylistParser().parse(Uri.parse(new URI(playUrl).toString()),
                        FirebasePerfUrlConnection.openStream(new URL(playUrl)));
                for (int i = 0; i < hlsMasterPlaylist.subtitles.size(); i++) {
                    HlsMasterPlaylist.Rendition subtitle = hlsMasterPlaylist.subtitles.get(i);
                    tracks.add(new MediaTrack.Builder(i, MediaTrack.TYPE_TEXT)
                            .setName(subtitle.format.label)
                            .setSubtype(MediaTrack.SUBTYPE_SUBTITLES)
                            .setContentId(subtitle.url.toString())
                            .setLanguage(subtitle.format.language)
                            .build());
                }
            } catch (IOException e) {
                // On a failed download or a bad URL the error is only logged, and the load goes
                // ahead with whatever tracks were collected.
                e.printStackTrace();
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }

            // customData carries the video id and the derived title with the media; a JSON failure
            // leaves them out but does not stop the load.
            JSONObject customData = new JSONObject();
            try {
                customData.put("id", video.getId());
                customData.put("title", title);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            MediaInfo.Builder builder = new MediaInfo.Builder(playUrl)
                    .setContentType(MimeTypes.APPLICATION_M3U8)
                    .setCustomData(customData)
                    .setMetadata(movieMetadata)
                    .setStreamType(streamType)
                    .setMediaTracks(tracks)
                    .setHlsSegmentFormat(HlsSegmentFormat.TS);

            // Only buffered streams get a duration; getDuration is read as minutes, so 42 becomes
            // 2,520,000 ms.
            if (streamType == MediaInfo.STREAM_TYPE_BUFFERED)
                builder.setStreamDuration(TimeUnit.MINUTES.toMillis(video.getDuration()));

            MediaInfo mediaInfo = builder.build();

            // commit blocks this background thread until the values are stored, so they are in
            // place before onPostExecute starts the load.
            SharedPreferences.Editor editor = preferencesManager.getPrefs().edit();
            editor.putString("castingContentId", video.getId());
            editor.putString("castingShowId", video.getShow().getId());
            editor.putString("showImageUrl", video.getShow().getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_2_3));
            editor.putString("episodeImageUrl", video.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_2_3));

            // live streams store no episode meta
            String episodeMeta = "";
            // Episodes get a label such as "Show / S2 EP5", built from the show title and the
            // season and episode numbers; any other video gets "CLIP".
            String episodeLabel = video.isEpisode() ? video.getShow().getTitle() + " / S" + video.getEpisode().getSeason().getSeason_number()
                    + " EP" +video.getEpisode().getEpisode_number() : "CLIP";
            String episodeImageUrl = video.getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_16_9);

            // Live videos keep an empty episodeMeta and use the show's 16:9 image; other videos
            // store the label and their own 16:9 image.
            if (video.getVideo_type().equals("live"))
                episodeImageUrl = video.getShow().getThumbnalUrl(BaseViceModel.ThumbnalCrop.THUMBNAIL_16_9);
            else
                episodeMeta = episodeLabel;

            editor.putString("episodeMeta", episodeMeta);
            // This put replaces the 2:3 episode image written above, so the committed
            // episodeImageUrl is the 16:9 one chosen here.
            editor.putString("episodeImageUrl", episodeImageUrl);
            editor.putInt("streamType", streamType);
            editor.commit();

            return mediaInfo;
        }

        /**
         * Runs on the main thread with the built MediaInfo and asks the receiver to autoplay it at
         * rate 1.0 from playPosition.
         */
        @Override
        protected void onPostExecute(MediaInfo mediaInfo) {
            remoteMediaClient.load(new MediaLoadRequestData.Builder()
                    .setMediaInfo(mediaInfo)
                    .setAutoplay(true)
            .setPlaybackRate(1.0)
            .setCurrentTime(playPosition).build());
        }
    }
}

/*
 * Reads two intent extras and shows one of two modes, hiding the other mode's views. In video mode
 * the activity owns a player whose play button follows playback and whose lifetime follows the
 * activity's pause and destroy.
 */
package com.calsalio.gsp.util.fileupload;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.calsalio.gsp.databinding.ActivityPreviewBinding;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;

/**
 * Shows a picked attachment before it is sent: the image at "preview_image_file_path", or the
 * video at "preview_video_file_path" (a file path or a content URI) in an ExoPlayer.
 */
public class PreviewActivity extends AppCompatActivity {

    private ActivityPreviewBinding binding;
    private ExoPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.videoCloseImageView.setOnClickListener(v -> finish());

        String imagePath = getIntent().getStringExtra("preview_image_file_path");
        String videoPath = getIntent().getStringExtra("preview_video_file_path");
        // An image path wins when both extras are set; with neither, nothing loads and only the
        // close button does anything.
        if (imagePath != null) {
            binding.videoViewParentLayout.setVisibility(View.GONE);
            binding.imagePlayPause.setVisibility(View.GONE);
            // decodeFile gives null for an unreadable path, which leaves the image view empty.
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            binding.scaleImageView.setImageBitmap(bitmap);
        } else if (videoPath != null) {
            binding.scaleImageView.setVisibility(View.GONE);
            player = new ExoPlayer.Builder(this).build();
            binding.playerViewLib.setPlayer(player);
            player.setMediaItem(MediaItem.fromUri(Uri.parse(videoPath)));
            // The play button shows while the video is not playing.
            player.addListener(new Player.Listener() {
                @Override
                public void onIsPlayingChanged(boolean isPlaying) {
                    binding.imagePlayPause.setVisibility(isPlaying ? View.GONE : View.VISIBLE);
                }
            });
            binding.imagePlayPause.setOnClickListener(v -> {
                // Once playback has ended, play alone would not restart it, so the player rewinds
                // to the start first.
                if (player.getPlaybackState() == Player.STATE_ENDED) {
                    player.seekTo(0);
                }
                player.play();
            });
            // prepare loads the media without starting it; playback begins only when the play
            // button is tapped.
            player.prepare();
        }
    }

    @Override
    protected void onPause() {
        if (player != null) {
            // Pausing keeps the position for when the screen comes back.
            player.pause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (player != null) {
            // Releasing frees the decoder and surface; nulling the field keeps onPause and
            // onDestroy from touching a released player.
            player.release();
            player = null;
        }
        super.onDestroy();
    }
}

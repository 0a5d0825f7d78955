/*
 * Full-screen video playback screen. A static launcher passes the video address and a download
 * flag as intent extras. onCreate builds the layout, shows or hides the download button from that
 * flag, and creates an ExoPlayer. The player reads a local file when VideoSourceHelper reports the
 * address as downloaded with a known path, and streams from the network otherwise. The lifecycle
 * callbacks pause, resume and release the player, so setupPlayer must have run in onCreate before
 * any of them dereference player.
 */
package com.nortanex.androidutils.feature.player;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.nortanex.androidutils.R;

import java.io.File;

import app.call.net.BaseActivity;
import app.call.net.ScreenHelper;
import app.call.net.StatusBarHelper;
import app.call.net.TioVideoPlayerActivityBinding;
import app.call.net.VideoDownloader;
import app.call.net.VideoPlayerCallback;
import app.call.net.VideoSourceHelper;

public class VideoPlayerActivity extends BaseActivity implements VideoPlayerCallback {
    public TioVideoPlayerActivityBinding binding;
    public VideoDownloader downloader;
    public SimpleExoPlayer player;

    /**
     * The flag is boxed, so it is stored as a Serializable extra; getBooleanExtra later reads it
     * back as a boolean.
     */
    public static void start(Context ctx, String videoUrl, Boolean isDownload) {
        Intent intent = new Intent(ctx, VideoPlayerActivity.class);
        intent.putExtra("EXTRA_VIDEO_URL", videoUrl);
        intent.putExtra("EXTRA_VIDEO_IS_DOWNLOAD", isDownload);
        // Starting an activity from a context that is not an Activity, such as the application
        // context, needs FLAG_ACTIVITY_NEW_TASK, or startActivity fails.
        if (!(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ctx.startActivity(intent);
    }

    private void onBackClick(View v) {
        finish();
    }

    @NonNull
    public VideoDownloader getDownloader() {
        // The downloader is created on first use, so no downloader exists unless the button is
        // pressed; releaseDownloader clears it so the next call builds a fresh one.
        if (downloader == null) {
            downloader = new VideoDownloader();
        }
        return downloader;
    }

    public final Boolean isDownload() {
        // Defaults to true, so the download button is shown when the screen is opened without this
        // extra.
        return getIntent().getBooleanExtra("EXTRA_VIDEO_IS_DOWNLOAD", true);
    }

    public final String getVideoUrl() {
        return getIntent().getStringExtra("EXTRA_VIDEO_URL");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ScreenHelper.setFullscreen(this);
        StatusBarHelper.applyTransparent(this);
        binding = DataBindingUtil.setContentView(this, R.layout.tio_video_player_activity);

        if (isDownload()) {
            binding.downloadButton.setVisibility(View.VISIBLE);
        } else {
            binding.downloadButton.setVisibility(View.GONE);
        }


        // init player
        setupPlayer();

        // 点击listener
        binding.downloadButton.setOnClickListener(v -> {
            // The activity passes itself as the VideoPlayerCallback that the downloader reports
            // to.
            getDownloader().startDownload(getVideoUrl(), this);
        });
        binding.backButton.setOnClickListener(this::onBackClick);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing the player frees its decoders and network or file resources; the downloader is
        // released afterwards through the same null-safe path used elsewhere.
        player.release();
        releaseDownloader();
    }

    @Override
    public void onPause() {
        super.onPause();
        player.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only calls play when playback is not already running, so returning to the screen resumes
        // a video that onPause stopped.
        if (!player.isPlaying()) {
            player.play();
        }
    }

    /**
     * 初始化播放器
     */
    public final void setupPlayer() {
        // Next and previous buttons are hidden because the player is only ever given one media
        // source.
        binding.playerView.setShowNextButton(false);
        binding.playerView.setShowPreviousButton(false);
        // 缓冲策略：目标缓冲大小 8MB
        DefaultLoadControl loadControl = new DefaultLoadControl.Builder()
                .setTargetBufferBytes(8388608)
                .setPrioritizeTimeOverSizeThresholds(true) // 按时间优先缓冲
                .build();

        // 创建播放器
        player = new SimpleExoPlayer.Builder(this)
                .setLoadControl(loadControl)
                .build();

        // The view is bound before the source is set, so loading and the first frames render into
        // it.
        binding.playerView.setPlayer(player);

        // 构建视频源
        MediaSource mediaSource = createSource(getVideoUrl());
        // The order matters: the source must be set before prepare starts loading it, and play
        // only sets play-when-ready, so playback begins once enough is buffered.
        player.setMediaSource(mediaSource);
        player.prepare();
        player.play();

        // 播放状态监听
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
            }

            @Override
            public void onPlayerError(@NonNull ExoPlaybackException error) {
            }
        });
    }

    public void releaseDownloader() {
        if (downloader != null) {
            // The downloader is released and the field is cleared, so a second call does nothing
            // and getDownloader builds a new instance.
            downloader.release();
            downloader = null;
        }
    }

    /**
     * 1. 本地视频播放源（file://协议）
     *
     * @param localFilePath 本地文件路径
     */
    public final MediaSource createFileSource(String localFilePath) {
        // 转换为文件URI
        Uri fileUri = Uri.fromFile(new File(localFilePath));

        // 构建MediaItem
        MediaItem mediaItem = MediaItem.fromUri(fileUri);

        // 文件数据源工厂
        DataSource.Factory dataSourceFactory = VideoSourceHelper.INSTANCE.createFileFactory(this);

        // 视频源工厂
        return new ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(mediaItem);
    }

    /**
     * 2. 根据视频URL检查缓存，决定使用本地文件还是URL播放
     *
     * @param url 视频URL
     * @return 视频播放源（本地文件或网络URL）
     */
    public final MediaSource createSource(String url) {
        // For example, an address marked as downloaded whose local path lookup returns null still
        // plays from the network through the fallback below.
        if (VideoSourceHelper.INSTANCE.isDownloaded(url)) {
            // 已下载到本地，使用文件播放
            String localPath = VideoSourceHelper.INSTANCE.getLocalPath(url);
            if (localPath != null) {
                // A known local path is played from the file, so no network request is made for
                // it.
                return createFileSource(localPath);
            } else {
                return createUrlSource(url);
            }
        } else {
            // 未下载，使用网络URL播放
            return createUrlSource(url);
        }
    }

    /**
     * 原网络URL播放源
     *
     * @param videoUrl 网络URL
     */
    public final MediaSource createUrlSource(String videoUrl) {
        // 网络数据源工厂
        DataSource.Factory dataSourceFactory = VideoSourceHelper.INSTANCE.createNetworkFactory(this);

        // 视频源工厂
        return new ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(videoUrl));
    }
}

/*
 * Records a voice note with MediaRecorder into the app cache and plays it back with MediaPlayer.
 * The one button starts or stops recording depending on whether recorder is null, and the tick
 * runnable refreshes the elapsed seconds while a take runs. A take that stops cleanly becomes
 * luYinFile, which play prefers over the row's saved VoiceBean. The activity's right-hand 完成
 * button ends any take or playback, wraps luYinFile in a VoiceBean, stores it on the row and pops
 * the page. onPause releases the recorder and player, so neither outlives the page.
 */
package com.drasaren.rqz.Helper;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.drasaren.rqz.Base.BiaoDanItemModel;
import com.drasaren.rqz.R;
import com.drasaren.rqz.app.QJ;
import com.drasaren.rqz.model.bean.attachement.VoiceBean;
import com.drasaren.views.fragments.WGBaseFragment;

import java.io.File;
import java.io.IOException;

/**
 * 录音: records a voice note for the form row stored under "xuanzeqi" (the event's voice row),
 * plays it back, and on 完成 saves it as a VoiceBean (audio/mp4 attachment) that becomes the
 * row's real value.
 */
public class LuYinFragment extends WGBaseFragment {

    /**
     * Matched in onRequestPermissionsResult, which retries startRecording once the microphone is
     * granted.
     */
    private static final int REQUEST_RECORD_AUDIO = 31;

    private View contentView;
    private TextView zhuangTai;
    private Button luZhi;

    private BiaoDanItemModel item;
    private MediaRecorder recorder;
    private MediaPlayer player;
    /** The last finished recording of this page, or null. */
    private File luYinFile;
    /**
     * The file the running take writes to; it becomes luYinFile only if stopping succeeds.
     */
    private File recordingFile;
    private long startTime;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Reschedules itself only while recorder is non-null, and stopRecording also removes it, so
     * the counter stops with the take. Seconds use integer division, so 2500 ms shows as 2.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (recorder != null) {
                zhuangTai.setText("录音中… " + (System.currentTimeMillis() - startTime) / 1000 + "秒");
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mTitle = "录音";
        // The view is built once and reused, so coming back to this page keeps the views, the row
        // and the last take.
        if (contentView == null) {
            // The row may be null; every later use checks for that.
            item = (BiaoDanItemModel) QJ.rqz().getRequestData("xuanzeqi");
            contentView = inflater.inflate(R.layout.xml_rqz_lu_yin, container, false);
            zhuangTai = (TextView) contentView.findViewById(R.id.luyin_zhuangtai);
            luZhi = (Button) contentView.findViewById(R.id.luyin_luzhi);
            luZhi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (recorder == null) {
                        startRecording();
                    } else {
                        stopRecording();
                    }
                }
            });
            contentView.findViewById(R.id.luyin_bofang).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    play();
                }
            });
            if (item != null && item.getRealValue() instanceof VoiceBean) {
                zhuangTai.setText("已有录音，可播放或重新录音");
            }
        }
        return contentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Bound in onResume so that 完成 points at this page whenever it comes back to the front.
        mActivity.configureRightBtn("完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wanCheng();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Finishes a running take, keeping its file, and frees the microphone and the player while
        // the page is hidden.
        stopRecording();
        stopPlaying();
    }

    private void startRecording() {
        // Without the permission it only asks and returns; recording then starts from the
        // permission callback.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_RECORD_AUDIO);
            return;
        }
        stopPlaying();
        // A timestamped name gives each take its own file.
        recordingFile = new File(getActivity().getCacheDir(), "luyin-" + System.currentTimeMillis() + ".mp4");
        MediaRecorder mediaRecorder = new MediaRecorder();
        // MediaRecorder needs this order: source, format, encoder, output file, prepare, start. A
        // wrong order or a busy microphone throws, which the RuntimeException branch catches.
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setOutputFile(recordingFile.getAbsolutePath());
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IOException | RuntimeException e) {
            // recorder stays null, so the button still reads as start and the tick never runs.
            mediaRecorder.release();
            QJ.rqz().cuowudenglutishi("无法录音");
            return;
        }
        // Assigned only after start succeeds, so a non-null recorder always means a live take.
        recorder = mediaRecorder;
        startTime = System.currentTimeMillis();
        luZhi.setText("停止录音");
        handler.post(tick);
    }

    private void stopRecording() {
        if (recorder == null) {
            return;
        }
        // The field is cleared before stop, so the tick and later calls already see the idle state
        // even if stop throws.
        MediaRecorder mediaRecorder = recorder;
        recorder = null;
        handler.removeCallbacks(tick);
        luZhi.setText("开始录音");
        try {
            mediaRecorder.stop();
            // luYinFile changes only on success; a failed take leaves the previous recording in
            // place.
            luYinFile = recordingFile;
            zhuangTai.setText("已录音 " + (System.currentTimeMillis() - startTime) / 1000 + "秒");
        } catch (RuntimeException e) {
            // Stopped before any sound was taken: nothing usable was written.
            recordingFile.delete();
            zhuangTai.setText("录音太短，请重新录音");
        } finally {
            // The recorder is released on both paths.
            mediaRecorder.release();
        }
    }

    /**
     * Plays this page's recording, or else the row's saved voice note.
     */
    private void play() {
        // A running take is finished first, so it becomes luYinFile and is what plays.
        stopRecording();
        String path = null;
        if (luYinFile != null) {
            path = luYinFile.getAbsolutePath();
        } else if (item != null && item.getRealValue() instanceof VoiceBean) {
            path = ((VoiceBean) item.getRealValue()).getVoiceTempPath();
        }
        if (path == null) {
            QJ.rqz().cuowudenglutishi("还没有录音");
            return;
        }
        // Any earlier playback is released before a new player starts.
        stopPlaying();
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            // Completion releases the player, so player is null once the sound has ended.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stopPlaying();
                }
            });
            mediaPlayer.start();
            player = mediaPlayer;
        } catch (IOException | RuntimeException e) {
            mediaPlayer.release();
            QJ.rqz().cuowudenglutishi("无法播放录音");
        }
    }

    private void stopPlaying() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /**
     * Saves the new recording as a VoiceBean and hands it to the form row, then goes back.
     */
    private void wanCheng() {
        // A take still running is finished here, so it is saved too.
        stopRecording();
        stopPlaying();
        // With no new take, or no row, the row keeps its old value and the page just closes.
        if (luYinFile != null && item != null) {
            VoiceBean voiceBean = new VoiceBean().initSaveVoiceBean("luyin" + System.currentTimeMillis(), luYinFile.getAbsolutePath());
            item.setRealValue(voiceBean);
        }
        mActivity.popRootFragment();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only one permission is asked for, so only the first result is read; a denial does
        // nothing.
        if (requestCode == REQUEST_RECORD_AUDIO && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startRecording();
        }
    }
}

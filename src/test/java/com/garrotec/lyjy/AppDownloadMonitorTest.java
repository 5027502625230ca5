/*
 * Checks what the OkDownload monitor does when a video download ends. With IO work run inline, a
 * COMPLETED taskEnd for a URL that has a LitePal DownLoadVideo row marks the row as finished and
 * encrypted and rewrites the file. A second end event leaves the file as it is. Running
 * FileEncode.encrypt on the file again gives back the original bytes.
 */
package com.garrotec.lyjy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garrotec.lyjy.ui.common.activity.download.DownLoadVideo;
import com.garrotec.lyjy.ui.common.activity.download.FileEncode;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.core.cause.EndCause;

import java.io.File;
import java.nio.file.Files;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.RuntimeEnvironment;

import testsupport.AppTest;

public class AppDownloadMonitorTest extends AppTest {

    @Before
    public void runIoWorkInline() {
        // Every io() task runs on the calling thread, so the monitor's work is finished when
        // taskEnd returns. resetSchedulers in @After restores the normal schedulers for the other
        // tests.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
    }

    @Test
    public void aFinishedVideoIsEncryptedOnceAndItsRowsMarkedFinished() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getFilesDir();
        byte[] original = new byte[2048];
        // Fills the bytes 0, 1, 2 and so on, wrapping at 256, so every position holds a known
        // value.
        for (int i = 0; i < original.length; i++) original[i] = (byte) i;
        Files.write(new File(dir, "a.mp4").toPath(), original);
        String url = "http://127.0.0.1/v/A.MP4";
        DownLoadVideo row = new DownLoadVideo();
        row.setVideoUrl(url);
        row.save();

        DownloadTask task = new DownloadTask.Builder(url, dir.getPath(), "a.mp4").build();
        OkDownload.with().getMonitor().taskEnd(task, EndCause.COMPLETED, null);
        assertTrue(LitePal.find(DownLoadVideo.class, row.getId()).isFinish);
        assertEquals(1, LitePal.find(DownLoadVideo.class, row.getId()).getEncrypt());
        byte[] stored = Files.readAllBytes(new File(dir, "a.mp4").toPath());
        // Only two positions are asserted. Byte 0 is XORed with 0x5A: original[0] is 0, so
        // stored[0] must be 0x5A. Byte 1500 stays unchanged.
        assertEquals((byte) (original[0] ^ 0x5A), stored[0]);
        assertEquals(original[1500], stored[1500]);

        // A repeated end event finds no unfinished row and leaves the file alone; encrypting again
        // is how the local player restores it.
        OkDownload.with().getMonitor().taskEnd(task, EndCause.COMPLETED, null);
        // The file must be byte for byte what the first event left.
        assertArrayEquals(stored, Files.readAllBytes(new File(dir, "a.mp4").toPath()));
        new FileEncode().encrypt(new File(dir, "a.mp4").getPath());
        // XOR with the same key undoes itself, so a second encrypt restores the original.
        assertArrayEquals(original, Files.readAllBytes(new File(dir, "a.mp4").toPath()));
    }
}

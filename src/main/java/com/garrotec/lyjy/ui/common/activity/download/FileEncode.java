package com.garrotec.lyjy.ui.common.activity.download;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Scrambles the head of a downloaded video in place so other players can't open it. The change is
 * its own inverse: encrypt on a scrambled file restores it, which is how LocalVideoPlayerActivity
 * decrypts before playing.
 */
public class FileEncode {

    private static final int HEAD_SIZE = 1024;
    private static final byte KEY = (byte) 0x5A;

    public boolean encrypt(String path) {
        File file = new File(path);
        if (!file.isFile()) {
            return false;
        }
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            byte[] head = new byte[(int) Math.min(HEAD_SIZE, raf.length())];
            raf.readFully(head);
            for (int i = 0; i < head.length; i++) {
                head[i] ^= KEY;
            }
            raf.seek(0);
            raf.write(head);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}

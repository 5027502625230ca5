// Stand-in for XAOP's com.xuexiang.xaop.cache.XDiskCache: Serializable values kept as files in the app's cache dir.
package com.xuexiang.xaop.cache;

import com.xuexiang.xutil.XUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class XDiskCache {

    private static final XDiskCache INSTANCE = new XDiskCache();

    private File directory;

    private XDiskCache() {
    }

    public static XDiskCache getInstance() {
        return INSTANCE;
    }

    public synchronized void setDirectory(File directory) {
        this.directory = directory;
    }

    /** The value saved under key, or null when there is none or it can't be read back. */
    public synchronized Object load(String key) {
        File file = file(key);
        if (!file.isFile()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            // A damaged or outdated entry is as good as none.
            file.delete();
            return null;
        }
    }

    public synchronized boolean save(String key, Object value) {
        if (!(value instanceof Serializable)) {
            return false;
        }
        File file = file(key);
        File tmp = new File(file.getPath() + ".tmp");
        if (!file.getParentFile().isDirectory() && !file.getParentFile().mkdirs()) {
            return false;
        }
        // Written aside first so that a failed write never leaves half an entry behind.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(tmp))) {
            out.writeObject(value);
        } catch (IOException e) {
            tmp.delete();
            return false;
        }
        return tmp.renameTo(file);
    }

    public synchronized boolean remove(String key) {
        File file = file(key);
        return !file.exists() || file.delete();
    }

    private File file(String key) {
        if (directory == null) {
            // XAOP.init was skipped: fall back to the same place under the application's cache dir.
            directory = new File(XUtil.getContext().getCacheDir(), "xaop_disk_cache");
        }
        return new File(directory, md5(key));
    }

    private static String md5(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

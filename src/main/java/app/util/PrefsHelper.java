/*
 * Reads and writes values in the app's private preferences file named by PREFS_NAME, reached
 * through the application instance on every call. Primitive and string values map straight to
 * SharedPreferences. Objects are Java-serialized, Base64-encoded and stored as strings, so
 * getObject and putObject sit on top of the string methods. Writes use apply, which updates memory
 * at once and saves to disk in the background.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.text.TextUtils;
import android.util.Base64;

import com.garrotec.lyjy.App;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class PrefsHelper {

    public static final String PREFS_NAME = "kjjl";

    public static Object getObject(String key) throws IOException, ClassNotFoundException {
        // A missing key reads as an empty string, which is returned as null rather than decoded.
        String base64Str = getStringValue(key);
        if (TextUtils.isEmpty(base64Str)) {
            return null;
        } else {
            // Decoding reverses putObject: the Base64 text becomes bytes, then readObject rebuilds
            // the object. A stored class that cannot be loaded or read throws
            // ClassNotFoundException or IOException to the caller.
            byte[] base64Bytes = Base64.decode(base64Str.getBytes(), Base64.DEFAULT);
            ByteArrayInputStream bais = new ByteArrayInputStream(base64Bytes);
            ObjectInputStream ois = new ObjectInputStream(bais);
            Object obj = ois.readObject();
            bais.close();
            ois.close();
            return obj;
        }
    }

    public static boolean getBooleanValue(String key) {
        SharedPreferences pref = App.getInstance().getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
        return pref.getBoolean(key, false);
    }

    public static boolean getBooleanDefaultTrue(String key) {
        SharedPreferences pref = App.getInstance().getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
        return pref.getBoolean(key, true);
    }

    public static int getIntValue(String key,int i) {
        SharedPreferences pref = App.getInstance().getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
        return pref.getInt(key, i);
    }

    public static long getLongValue(String key) {
        SharedPreferences pref = App.getInstance().getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
        // A missing key returns -1, the same value as a stored -1.
        return pref.getLong(key, -1);
    }


    public static <T extends Serializable> T getSerializable(String key) {
        try {
            // Any failure from getObject is printed and turned into null. The cast is unchecked,
            // so a stored object of another type is not caught here; it fails where the caller
            // assigns it.
            return (T) getObject(key);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getStringValue(String key) {
        SharedPreferences pref = App.getInstance().getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
        return pref.getString(key, "");
    }


    /**
     * 写入对象
     */
    public static void putObject(String key, Object obj) throws IOException {
        // A null object writes nothing, so whatever was stored under the key before stays.
        if (obj == null) {
            return;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(baos);
        oos.writeObject(obj);
        // Base64.DEFAULT output contains line breaks, which the DEFAULT decode in getObject
        // accepts.
        String base64String = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));
        baos.close();
        oos.close();
        putStringValue(key, base64String);
    }

    public static void putBooleanValue(String key, boolean value) {
        SharedPreferences pref = App.getInstance().getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
        Editor editor = pref.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static void putIntValue(String key, int value) {
        SharedPreferences pref = App.getInstance().getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
        Editor editor = pref.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static void putLongValue(String key, long value) {
        SharedPreferences pref = App.getInstance().getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
        Editor editor = pref.edit();
        editor.putLong(key, value);
        editor.apply();
    }


    public static <T extends Serializable> void putSerializable(String key, T obj) {
        try {
            // Serialization errors are printed and swallowed, so the caller cannot tell whether
            // the value was saved.
            putObject(key, obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 写入字符串值
     */
    public static void putStringValue(String key, String str) {
        SharedPreferences pref = App.getInstance().getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
        Editor editor = pref.edit();
        editor.putString(key, str);
        editor.apply();
    }

}

/*
 * Keeps subject-related settings in a separate private preferences file, sp_subject, with the same
 * accessors as PrefsHelper plus a contains check. Each call fetches the file from the application
 * instance, so values are shared across screens and survive restarts. Objects go through Java
 * serialization and Base64 into a string entry. When a key is absent, the typed getters fall back
 * to false, true, -1, the caller's default or an empty string.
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

public class SubjectPrefs {

    public static final String PREFS_NAME = "sp_subject";

    public static Object getObject(String key) throws IOException, ClassNotFoundException {
        // getStringValue defaults to an empty string, so an absent key and a stored empty string
        // both come back as null here.
        String base64Str = getStringValue(key);
        if (TextUtils.isEmpty(base64Str)) {
            return null;
        } else {
            byte[] base64Bytes = Base64.decode(base64Str.getBytes(), Base64.DEFAULT);
            ByteArrayInputStream bais = new ByteArrayInputStream(base64Bytes);
            ObjectInputStream ois = new ObjectInputStream(bais);
            // readObject needs the stored class to be loadable and compatible; otherwise the
            // exception goes to the caller.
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
        // Unlike getBooleanValue, an absent key reads as true, so a flag can start enabled without
        // ever being written.
        return pref.getBoolean(key, true);
    }

    public static int getIntValue(String key,int i) {
        SharedPreferences pref = App.getInstance().getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
        return pref.getInt(key, i);
    }

    public static long getLongValue(String key) {
        SharedPreferences pref = App.getInstance().getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
        return pref.getLong(key, -1);
    }


    public static <T extends Serializable> T getSerializable(String key) {
        try {
            // Errors become null after the stack trace is printed. The generic cast is unchecked,
            // so a type mismatch only shows up at the caller's assignment.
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



    public static boolean contains(String key){
        SharedPreferences pref = App.getInstance().getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
        // contains tells an absent key apart from one stored with a default-looking value such as
        // false, 0 or an empty string.
        return pref.contains(key);
    }

    /**
     * 写入对象
     */
    public static void putObject(String key, Object obj) throws IOException {
        // Nothing is written for null, so the old entry is not removed.
        if (obj == null) {
            return;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(baos);
        oos.writeObject(obj);
        // The serialized bytes are stored as Base64 text because SharedPreferences has no
        // byte-array type.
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
        // apply returns before the disk write finishes, but a read right afterwards already sees
        // the new value from memory.
        editor.apply();
    }

}

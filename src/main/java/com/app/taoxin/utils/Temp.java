/*
 * Builds cache file names and locations. Names are derived from an object's serialized content.
 * Paths sit under the framework's temp folder on external storage, falling back to app-private
 * storage when that storage isn't mounted.
 */
package com.app.taoxin.utils;

import android.os.Environment;

import com.mdx.framework.Frame;
import com.mdx.framework.commons.data.Method;
import com.mdx.framework.commons.verify.Md5;
import com.mdx.framework.config.BaseConfig;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class Temp {
    /**
     * Serializes obj with the framework's protobuf helper and appends the MD5 of those bytes, as
     * in "list-<hash>". Objects with identical serialized content therefore map to the same name.
     * Returns null if serialization or hashing throws.
     */
    public static String getTempFileName(String fileName, Object obj) {
        ByteArrayOutputStream outSteam = new ByteArrayOutputStream();
        try {
            Method.protobufSeralize(obj, outSteam);
            obj.hashCode();
            return fileName + "-" + Md5.md5(outSteam.toByteArray());
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }
    public static File getPath(String fileName) {
        return getDpath(fileName, "data");
    }
    /**
     * Creates the folder tempPath+dir and returns fileName inside it. tempPath and dir are joined
     * with no separator, so any needed slash must come from BaseConfig.getTempPath(). Without
     * mounted storage, dir is dropped and the file lives directly in the app's files directory.
     */
    public static File getDpath(String fileName, String dir) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            new File(Environment.getExternalStorageDirectory(), BaseConfig.getTempPath() + dir).mkdirs();
            return new File(Environment.getExternalStorageDirectory(), BaseConfig.getTempPath() + dir + "/" + fileName);
        } else
            return Frame.CONTEXT.getFileStreamPath(fileName);
    }
    /**
     * Unlike the two-argument form, this calls mkdirs on the returned path itself, so the result
     * is set up as a directory to hold files, not a file to write into.
     */
    public static File getDpath(String fileName) {
        File file;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            file = new File(Environment.getExternalStorageDirectory(), BaseConfig.getTempPath() + fileName);
            file.mkdirs();
            return file;
        } else {
            file = Frame.CONTEXT.getFileStreamPath(BaseConfig.getTempPath() + fileName);
            file.mkdirs();
            return file;
        }
    }
}

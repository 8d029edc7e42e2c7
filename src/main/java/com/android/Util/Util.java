/*
 * Opens files from the application's asset folder through one shared AssetManager. That manager is
 * taken from the running CwaActivity when this class is first loaded, so the activity must exist
 * before any member of Util is touched.
 */
package com.android.Util;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.ConditionVariable;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.CwaActivity;

public class Util {
    public static ConditionVariable cv = new ConditionVariable(true);
    
    public  static Context context;
    
    public static AssetManager am=CwaActivity.getInstance().getAssets();
    
    static final String ERROR = "ERROR";
    
    public Util() {
        super();
    }

    public static InputStream getResourceAsStream(String path) {
        InputStream stream = null;
        try {
            stream = am.open(path);
            if (stream == null) {
                Log.e(ERROR, path + " is not exist");
            }
           
            
        } catch (IOException e) {

            // On an IOException the stack trace is printed and null is returned, so callers must
            // check the result.
            e.printStackTrace();
        }
        return stream;
    }
}

/*
 * Sends debug, warning and error messages to a callback installed through setLogCallback. When no
 * callback is set, each message goes to Android's Log at the same level and with the same tag. The
 * callback is a single static field shared by all callers, so installing one redirects every later
 * message from every caller.
 */
package cn.torsavik.magiccameralib.utils;

import android.util.Log;

public class MCLog {
    public interface ILogCallback{
        void d(String tag,String msg);
        void w(String tag,String msg);
        void e(String tag, String msg);
    }

    static ILogCallback myLogCallback;

    public static void setLogCallback(ILogCallback logCallback){
        myLogCallback = logCallback;
    }

    public static void d(String tag,String msg){
        if (myLogCallback != null){
            myLogCallback.d(tag,msg);
        }else{
            Log.d(tag,msg);
        }
    }

    public static void w(String tag,String msg){
        if (myLogCallback != null){
            myLogCallback.w(tag,msg);
        }else{
            Log.w(tag,msg);
        }
    }

    public static void e(String tag,String msg){
        if (myLogCallback != null){
            myLogCallback.e(tag,msg);
        }else{
            Log.e(tag,msg);
        }
    }

}

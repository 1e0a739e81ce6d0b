/*
 * Plays a short sound through one shared SoundPool. The holder class creates the single instance
 * on the first getInstance call, and that constructor also loads the default sound.
 */
package com.obrora.escore.model.qrcode;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.obrora.escore.R;
import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.BaseLog;

public class ScanSoundTips {


    private SoundPool mSoundPool;
    /**
     * -1 means no sound has been loaded yet; play checks it and stays silent.
     */
    private int mSoundId = -1;

    protected  ScanSoundTips(){
        // At most one stream plays at a time, on the notification stream.
        mSoundPool = new SoundPool(1, AudioManager.STREAM_NOTIFICATION, 0);
        loadDefault(BaseApplication.getInstance());
    }

    static class SingleHolder{
        public static ScanSoundTips instance = new ScanSoundTips();
    }

    public static ScanSoundTips getInstance(){
        return ScanSoundTips.SingleHolder.instance;
    }

    void loadDefault(Context context){
        load(context, R.raw.voice_correct);
    }

    public void load(Context context,int resId){
        mSoundId =  mSoundPool.load(context, resId, 1);
    }

    public void play(){
        BaseLog.de("start play soundid = " + mSoundId );
        if(mSoundId == -1){
            return;
        }
        mSoundPool.play(mSoundId,1f, 1f, 1, 0, 1.0f);
    }

    public void release(){
        if(mSoundPool != null){
            mSoundPool.release();
        }
    }
}

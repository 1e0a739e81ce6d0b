/*
 * Answers Flutter method-channel calls by matching call.method against fixed names and replying
 * through result.success with app, device or resource data, or by acting on the hosting activity.
 * A call whose name matches no branch returns without answering the result.
 */
package com.obrora.flutterbase;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.obrora.commonbase.AssetRawUtils;
import com.obrora.modbase.BaseApplication;
import com.obrora.modbase.BaseGlobalSetting;
import com.obrora.modbase.utils.ApplicationUtils;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;

public class CommonCallHandler extends BaseMethodCallHandler{
    public CommonCallHandler(MethodCallHandlerMgr manager) {
        super(manager);
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {

        if(call.method.equals(ChannelConstants.CID_MoveAppToBack)){
            // With false, the task is moved back only if this activity is the root of its task;
            // true is returned in either case.
            getBaseFlutterActivity().getActivity().moveTaskToBack(false);
            result.success(true);

        }else if(call.method.equals("getDataFromRawRes")){
            String rawResName = (String) call.argument("resName");
            // Looks up the raw resource by name in this app's package; getIdentifier returns 0 for
            // an unknown name, and that 0 is passed on to readRawToBuffer.
            int resId = BaseApplication.getInstance().getResources().getIdentifier(rawResName,
                    "raw", BaseApplication.getInstance().getPackageName());
            result.success(AssetRawUtils.readRawToBuffer(BaseApplication.getInstance(),resId));
        }else if(call.method.equals("getVersion")){
            // Double-brace initialization builds the map, which goes back to Flutter with the keys
            // versionName and versionCode.
            result.success(new HashMap<String,Object>(){
                {
                    put("versionName", ApplicationUtils.getAppVersionName(BaseApplication.getInstance()));
                    put("versionCode", ApplicationUtils.getAppVersionCode(BaseApplication.getInstance()));
                }
            });
        }else if(call.method.equals("getAppRootPath")){
            result.success(BaseGlobalSetting.getAppRootDir());
        }else if(call.method.equals("isDebug")){
            result.success(ApplicationUtils.isDebug(BaseApplication.getInstance()));
        }else if(call.method.equals("getManufacturer")){
            result.success(Build.MANUFACTURER);
        }else if(call.method.equals("getDeviceBrand")){
            result.success(Build.BRAND);
        }else if(call.method.equals("openUrl")){
            String url = (String) call.argument("url");
            Uri uri = Uri.parse(url);
            // An ACTION_VIEW intent with the parsed URI lets the system pick the app that opens
            // it; true is reported once startActivity returns.
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(uri);
            getBaseFlutterActivity().getActivity().startActivity(intent);
            result.success(true);

        }else if(call.method.equals("getDeviceModel")){
            // Returns Build.MODEL.
            result.success(Build.MODEL);
        }else if(call.method.equals("getSystemInfo")){
            // The API level is sent back as a string, so level 33 becomes "33".
            result.success(""+Build.VERSION.SDK_INT);
        }

    }
}

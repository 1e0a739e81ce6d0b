/*
 * Serves the Flutter camera-view channel. The "create" call allocates a Flutter surface texture,
 * wraps it in a FlutterCameraView keyed by the current millisecond time as cid, and returns that
 * cid with the texture id. Later calls pass the cid to start, stop or destroy the view or to set
 * the flash. Quality-tier calls go to the CameraHdMgr singleton, while capture and camera
 * switching go straight to MagicCamera. The reply to "startpreivew" is sent only when CameraHdMgr
 * reports the capture sizes, so it waits for the camera's first capture-size query.
 */
package com.obrora.fluttercamera;

import cn.torsavik.magiccameralib.MagicCamera;
import cn.torsavik.magiccameralib.camera.Size;
import cn.torsavik.magiccameralib.capture.CameraImageCapturer;
import cn.torsavik.magiccameralib.capture.ImageCaptureObserver;

import com.obrora.flutterbase.BaseMethodCallHandler;
import com.obrora.flutterbase.MethodCallHandlerMgr;
import com.obrora.modbase.BaseLog;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.view.TextureRegistry;

import java.util.HashMap;
import java.util.List;

public class CameraViewCallHandler extends BaseMethodCallHandler {

	public static  String CID_CameraView="CID_CameraView";
	static final String TAG="CameraViewCallHandler";


	public CameraViewCallHandler(MethodCallHandlerMgr methodCallHandlerMgr) {
		super(methodCallHandlerMgr);
	}

	/**
	 * Keyed by creation time in milliseconds; a second create in the same millisecond replaces the
	 * earlier entry.
	 */
	HashMap<Long, FlutterCameraView>  cameraViewHashMap =new HashMap<>();
	@Override
	public void onMethodCall(MethodCall call, MethodChannel.Result result) {
		if(call.method.equals("create"))
		{
			final TextureRegistry.SurfaceTextureEntry texture = methodCallHandlerMgr.flutterEngine.getRenderer().createSurfaceTexture();
			long cid = System.currentTimeMillis();
			cameraViewHashMap.put(cid,new FlutterCameraView(cid,texture));
			result.success(new HashMap<String, Object>() {{
				put("cid", cid);
				put("tid", texture.id());
			}});
		}
		else if (call.method.equals("startpreivew"))
		{
			long cid= -1;
			if(call.hasArgument("cid"))
			{
				cid=(long)call.argument("cid");
			}else
			{
				result.success(new HashMap<String, Object>() {{
					put("code",-1);
					put("message","未初始化");
				}});
				return;
			}
			int width=(int)call.argument("width");
			int height=(int)call.argument("height");
			boolean isbackface=(boolean)call.argument("isBackFace");



			// Tier id from Dart: 2 selects HD_800, and any other value falls back through idToType
			// to HD_300 unless it is 1.
			int htid=(int)call.argument("hdtypeid");
			CameraHdMgr.HDTYPE hdtype=CameraHdMgr.HDTYPE.idToType(htid);


			BaseLog.de("cid = "+cid+" width = "+width+" height = "+height);

			// An unknown cid or a non-positive size answers code -1 at once, and no listener is
			// registered.
			if(cameraViewHashMap.containsKey(cid)==false||width<=0||height<=0)
			{
				result.success(new HashMap<String, Object>() {{
					put("code",-1);
					put("message","参数不对");
				}});
			}else
			{
				// The tier is set before startPreview, which clears the size cache and installs
				// the resolution callback, so the next capture query resolves sizes for this tier.
				CameraHdMgr.getInstance().setCurHdType(hdtype);

				cameraViewHashMap.get(cid).isBackFace=isbackface;
				cameraViewHashMap.get(cid).startPreview(width,height);
				// If the view was already previewing, startPreview returns early without clearing
				// the cache, so a filled cache makes this listener fire immediately.
				CameraHdMgr.getInstance().setCaptureSizeInitListener(new CameraHdMgr.ICaptureSizeInitListener() {
					@Override
					public void onCaptureSizeList(List<Size> v) {
						// Sizes are flattened as width/height pairs: tiers of 2048x1536 and
						// 3264x2448 give [2048, 1536, 3264, 2448].
						int[] sizearray=new int[v.size()*2];
						for(int i=0;i<v.size();i++)
						{
							sizearray[i*2]=v.get(i).getWidth();
							sizearray[i*2+1]=v.get(i).getHeight();
						}

						result.success(new HashMap<String, Object>() {{
							put("code",200);
							put("message","打开成功");
							put("hdindex",htid);//当前相机分辨率
							put("sizelist",sizearray);//分辨率尺寸列表，这里只有真实支持的分辨率，是图版和大图版可能对应的最小尺寸分辨率
						}});
					}
				});
			}
		}
		else if(call.method.equals("stoppreview"))
		{
			long cid= -1;
			if(call.hasArgument("cid")){
				cid=(long)call.argument("cid");
			}else
			{
				result.success(false);
				return;
			}
			if(cameraViewHashMap.containsKey(cid)){
				cameraViewHashMap.get(cid).stopPreview();
			}
			// Answers true even when the cid is unknown.
			result.success(true);
		}else if(call.method.equals("destory"))
		{
			long cid= -1;
			if(call.hasArgument("cid")){
				cid=(long)call.argument("cid");
			}else
			{
				result.success(false);
				return;
			}
			if(cameraViewHashMap.containsKey(cid)){
				// Preview is stopped first so that render callbacks hear of the destroyed surface
				// before the Surface and the texture entry are released.
				cameraViewHashMap.get(cid).stopPreview();
				cameraViewHashMap.get(cid).surface.release();
				cameraViewHashMap.get(cid).surfaceTexture.release();
				cameraViewHashMap.remove(cid);
			}
			result.success(true);
		}else if(call.method.equals("setFlash"))
		{
			long cid= -1;
			if(call.hasArgument("cid")){
				cid=(long)call.argument("cid");
			}else
			{
				result.success(false);
				return;
			}
			// The state index is passed to the camera library unchanged; the cid only has to
			// exist.
			int stateindex=(int)call.argument("state");
			if(cameraViewHashMap.containsKey(cid)){
				cameraViewHashMap.get(cid).setFlash(stateindex);
			}
			result.success(true);
		}else if(call.method.equals("getHdTypeSize"))
		{
			int hdtypeid=(int)call.argument("hdtypeid");
                        CameraHdMgr.HDTYPE curHdType=CameraHdMgr.HDTYPE.idToType(hdtypeid);
			result.success(new HashMap<String, Object>() {{
				// Valid only after the capture sizes have been initialized, because a tier's
				// resolution stays null until then.
				put("width",curHdType.resolution.getWidth());
				put("height",curHdType.resolution.getHeight());
			}});
		}else if(call.method.equals("changeResolution"))
		{
			int hdtypeid=(int)call.argument("hdtypeid");
                        CameraHdMgr.HDTYPE destHdType=CameraHdMgr.HDTYPE.idToType(hdtypeid);
            // Restarts the camera only when the tier actually changes.
            CameraHdMgr.getInstance().changeResolution(destHdType);
			result.success(true);
		}
		else if (call.method.equals("takePic"))
		{
			String picfilepath=(String)call.argument("filepath");
            BaseLog.de(TAG,"picfilepath = "+picfilepath);
			MagicCamera.getInst().getImageCapturer().captureImg(new CameraImageCapturer.ImageCaptureConfig(picfilepath),
					new ImageCaptureObserver() {
						@Override
						public void onImageCapture(CameraImageCapturer.ImageCaptureResult res) {
							// The answer is just the capture's success flag.
							result.success(res.bSuccess);
						}
					});
		}

		else if(call.method.equals("switchCamera"))
		{
			// Clears the cached sizes before switching so they are rebuilt for the new camera; the
			// reply tells Dart whether the back camera is now active.
			CameraHdMgr.getInstance().clearResolution();
			MagicCamera.getInst().switchCamera();
			result.success(MagicCamera.getInst().isBackCamera());
		}
	}


}

/*
 * Bridges Flutter method calls to Android pickers for images, GIFs, zip files and videos, and
 * sends the picked file paths back to Dart. onMethodCall acts only after the image-read and
 * external-write permissions are granted, and otherwise answers an empty list. When granted, it
 * stores the pending Result in callBack, registers itself with the manager under one request code
 * per kind (100001 images, 100002 zip, 100003 video, 100004 GIF) and starts the picker.
 * onActivityResult matches the request code, turns the returned URIs into paths and completes
 * callBack. The fields maxSelectNumber and importDir keep their values between calls.
 */
package com.obrora.flutterbase;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.obrora.commonbase.PicImportUtils;
import com.obrora.commonbase.ui.mediaimport.CommonGifImportor;
import com.obrora.commonbase.ui.mediaimport.CommonImgImportor;
import com.obrora.commonbase.ui.mediaimport.CommonVideoImportor;
import com.obrora.escore.ui.viewhelper.AsynWrapViewHelper;
import com.obrora.commonbase.viewhelper.FileImportViewHelper;
import com.obrora.modbase.BaseGlobalSetting;
import com.obrora.modbase.ComExeResult;
import com.obrora.modbase.utils.AuthorityPermissionUtils;
import com.obrora.modbase.utils.PathUtils;
import com.zhihu.matisse.Matisse;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.List;

public class FileSelectCallHandler extends BaseMethodCallHandler
{
	public static  String CID_SelectFile="CID_SelectFile";
	static final String TAG="FileSelectCallHandler";
	/**
	 * Result of the most recent request; each new request overwrites it, and onActivityResult does
	 * nothing while it is null.
	 */
	MethodChannel.Result callBack=null;
	public String takePhotoUri;
	/**
	 * Persists across calls, so a selectPics call without MaxImgSelectNumber_Key reuses the last
	 * limit, including one set by selectVideo.
	 */
	int maxSelectNumber=1;
	String importDir= BaseGlobalSetting.getAppCachePath();

	public FileSelectCallHandler(MethodCallHandlerMgr methodCallHandlerMgr) {
		super(methodCallHandlerMgr);
	}

	@Override
	public void onMethodCall(MethodCall call, MethodChannel.Result result) {
		getBaseFlutterActivity().runWithPermission(new String[]{AuthorityPermissionUtils.getImgReadPermission(), Manifest.permission.WRITE_EXTERNAL_STORAGE}, new Runnable() {
			@Override
			public void run() {
				// these methods are not handled here
				if (call.method.equals("selectOnePdfFile")){
				} if (call.method.equals("cropPic")){
				} else if (call.method.equals("selectPicFromSysCamera"))
				{
				}
				else if (call.method.equals("selectPics"))
				{
					// The limit arrives as a decimal string, for example "9" gives a limit of 9;
					// an empty or absent value keeps the previous limit.
					String maxNum=(String)call.argument("MaxImgSelectNumber_Key");
					if(TextUtils.isEmpty(maxNum)==false)
					{
						maxSelectNumber=Integer.valueOf(maxNum);
					}
					String dstimpotdir=(String)call.argument("ImportDirKey");
					// Reset on every call so that a directory passed in an earlier call does not
					// carry over when ImportDirKey is absent or empty.
					importDir= BaseGlobalSetting.getAppCachePath();
					if(TextUtils.isEmpty(dstimpotdir)==false)
					{
						importDir=dstimpotdir;
					}
					callBack=result;
					// Only the presence of the onlygif key matters, not its value.
					if(call.hasArgument("onlygif"))
					{
						// Registered before the picker starts so that the manager routes the
						// 100004 result back to this handler's onActivityResult.
						methodCallHandlerMgr.registerOnActivityResultCallback(100004,FileSelectCallHandler.this);

						CommonGifImportor.CommonGifImportConfig config=new CommonGifImportor.CommonGifImportConfig(100004).
								setMaxNum(maxSelectNumber);
						new CommonGifImportor(getBaseFlutterActivity(),config).startImport();
					}else
					{

						methodCallHandlerMgr.registerOnActivityResultCallback(100001,FileSelectCallHandler.this);

						CommonImgImportor.CommonImgImportConfig config=new CommonImgImportor.CommonImgImportConfig(100001).
								setMaxNum(maxSelectNumber);
						new CommonImgImportor(getBaseFlutterActivity(),config).startImport();
					}


				}else if (call.method.equals("selectZip"))
				{
					methodCallHandlerMgr.registerOnActivityResultCallback(100002,FileSelectCallHandler.this);

					Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
					intent.setType("application/zip");
					intent.addCategory(Intent.CATEGORY_OPENABLE);
					getBaseFlutterActivity().getActivity().startActivityForResult(intent,100002);
					callBack=result;
				}
				else if (call.method.equals("selectVideo"))
				{
					methodCallHandlerMgr.registerOnActivityResultCallback(100003,FileSelectCallHandler.this);
					String maxVideoNum=(String)call.argument("MaxVideoSelectNumber_Key");
					if(TextUtils.isEmpty(maxVideoNum)==false)
					{
						Integer  tmpvalue=Integer.valueOf(maxVideoNum);
						if(tmpvalue!=null)
						{
							maxSelectNumber=tmpvalue;
						}
					}

					callBack=result;
					CommonVideoImportor.CommonVideoImportConfig config=new CommonVideoImportor
							.CommonVideoImportConfig(100003)
							.setMaxNum(maxSelectNumber);
					new CommonVideoImportor(getBaseFlutterActivity(),config).startImport();
				}
			}
		}, new Runnable() {
			@Override
			public void run() {
				// Answer when the permissions are refused; it is the same empty list whichever
				// method was called.
				result.success(new ArrayList<String>());
			}
		});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Without a pending Result there is nobody to answer, so results are ignored.
		if(callBack==null) return;
		if(requestCode==100001)
		{
			if(resultCode==Activity.RESULT_OK)
			{
				new AsynWrapViewHelper(getBaseFlutterActivity().getActivity(),"") {
					@Override
					public void run() {
						// Matisse.obtainResult extracts the selected URIs from the result Intent;
						// they are passed with importDir to the import filter, and the resulting
						// path list is the answer.
						List<String> fileList= PicImportUtils.photoImportAppPrivateDirFilter(new PicImportUtils.ImportFilterConfig(getBaseFlutterActivity().getActivity(),
								Matisse.obtainResult(data),importDir));
						callBack.success(fileList);
					}
				};

			}
			else {
				callBack.success(new ArrayList<>());
			}
		}

		// This check starts a new if chain, so a 100001 result also passes through the checks
		// below but matches none of them.
		if(requestCode==100004)
		{

			if(resultCode==Activity.RESULT_OK)
			{
				new AsynWrapViewHelper(getBaseFlutterActivity().getActivity(),"") {
					@Override
					public void run() {
						List<String> fileList=new ArrayList<>();
						for(Uri curUri:Matisse.obtainResult(data))
						{
							// URIs whose path lookup fails are dropped, so the list can be shorter
							// than the selection: for example, 3 picked GIFs with 1 failing lookup
							// give 2 paths.
							ComExeResult result= PathUtils.getPathEx(getBaseFlutterActivity().getActivity(),curUri,"gif");
							if(result.isSuccess)
							{
								fileList.add((String) result.data);
							}
						}
						callBack.success(fileList);
					}
				};
			}
			else {
				callBack.success(new ArrayList<>());
			}
		}

		else if(requestCode==100002)
		{
			if(resultCode==Activity.RESULT_OK)
			{
				// A zip pick answers a single path String rather than a list, and a cancelled pick
				// answers an empty String.
				Uri ziTempUri=data.getData();
				String path=PathUtils.getPath(getBaseFlutterActivity().getActivity(),ziTempUri);
				callBack.success(path);
			}else
			{
				callBack.success("");
			}
		}
		else if(requestCode==100003)
		{
			if(resultCode==Activity.RESULT_OK)
			{
				// Video paths are resolved through a listener, and callBack is completed only when
				// onFileList fires.
				FileImportViewHelper.getFileListPath(getBaseFlutterActivity().getActivity(), Matisse.obtainResult(data),
						"mp4", new FileImportViewHelper.IFilePathsListener() {
							@Override
							public void onFileList(List<String> fileList) {
								callBack.success(fileList);
							}
						});
			}
			else {
				callBack.success(new ArrayList<>());
			}
		}
	}
}

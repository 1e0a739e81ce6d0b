/*
 * Builds a fixed list of ten image paths under a test_img folder at the external storage root,
 * e.g. <root>/test_img/1.png, in the order given. It does not check that the files exist.
 */
package com.obrora.escore.utils;

import android.os.Environment;

import java.util.ArrayList;

public class TestUtils {
    public static ArrayList<String> getTestImgFileList(){
        String[] fileNames = new String[]{"1.png",
                "5.jpg" ,
                "7.png" ,
                "9.png" ,
                "12.png" ,
                "20.png" ,
                "30.png",
                "p1.png" ,
                "p3.png" ,
                "p4.png" };
        ArrayList<String> testPaths = new ArrayList<>();
        String testFloder = Environment.getExternalStorageDirectory()+"/test_img/";
        for(int i=0;i<fileNames.length;i++){
            testPaths.add(testFloder+fileNames[i]);
        }
        return testPaths;
    }
}

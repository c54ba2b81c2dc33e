/*
 * Holds a temp folder path under external storage, built once when the class first loads.
 */
package com.evnonex.spacephotoeditor;

import android.os.Environment;

import java.io.File;

public class AppUtils {
public static String TEMP_FOLDER_NAME=Environment.getExternalStorageDirectory().getAbsolutePath()+File.separator+"PicFrames Space"+File.separator+"temp";
	


}

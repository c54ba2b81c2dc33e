/*
 * Shows one image for editing and hands it back to the caller. GetImage reads the path from the
 * launching intent and the EXIF rotation, then decodes the picture scaled to fit about the screen
 * width and shows it on the GPUImage surface. current_bmp is the working image: Effects and
 * Overlay save it to the private file "myImage" and pass that name to another activity, whose
 * returned Uri replaces it. Done writes it as a JPEG to the temp folder and returns that file's
 * Uri with result code 14. Orientation, imagwidth and imageheight must be set before the decode,
 * which reads them.
 */
package com.evnonex.spacephotoeditor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import jp.co.cyberagent.android.gpuimage.GPUImage;


public class PhotoEditor extends Activity
{

    public String ImagePath;
    /**
     * Clockwise rotation in degrees (0, 90, 180 or 270) from getImageOrientation, applied when the
     * image is decoded.
     */
    public float Orientation;
    public String filename;

    public Bitmap current_bmp = null;
    Button effects, overlay, done;

    Uri tempuri;
    /**
     * Target length of the image's longer side in pixels, the screen width divided by 1.1 and
     * truncated.
     */
    float MaxResolution;
    /**
     * Target size from getAspectRatio, both at most MaxResolution.
     */
    int imageheight, imagwidth;

    
    private GPUImage mGPUImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.editor);
        Display screen = getWindowManager().getDefaultDisplay();
        height = screen.getHeight();
        width = screen.getWidth();
        // For a 720-pixel-wide screen, 720 / 1.1 = 654.5, stored as 654.
        MaxResolution = (int) (width / 1.1f);

        mGPUImage = new GPUImage(this);
        mGPUImage.setGLSurfaceView((GLSurfaceView) findViewById(R.id.surfaceView));
        mGPUImage.setScaleType(GPUImage.ScaleType.CENTER_INSIDE);

        // Must run after the GPUImage setup, because it calls handleImage, and after MaxResolution
        // is set.
        GetImage();

        effects = (Button) findViewById(R.id.effects_btn);
        overlay = (Button) findViewById(R.id.overlay_btn);
        done = (Button) findViewById(R.id.done_btn);

        effects.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Each tap overwrites the same file, and the name is null if the write failed.
                filename = createImageFromBitmap(current_bmp);
                Intent intent = new Intent(getApplicationContext(), ImageEffects.class);
                intent.putExtra("image", filename);
                // Request code 1 is answered by result code 3 in onActivityResult.
                startActivityForResult(intent, 1);

            }
        });

        overlay.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                filename = createImageFromBitmap(current_bmp);
                Intent intent = new Intent(getApplicationContext(),
                        OverlayEffects.class);
                intent.putExtra("image", filename);
                // Request code 5 is answered by result code 6 in onActivityResult.
                startActivityForResult(intent, 5);

            }
        });

        done.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            	
            	
            	// saveBitmap returns the path even when writing fails, so the exists check decides
            	// whether Done succeeds.
            	String imagePath = saveBitmap();
            	
            	File imgpath =new File(imagePath);
            	if(imgpath.exists())
            	{
            	Uri uri;
				
					uri = Uri.fromFile(imgpath);
				
                Intent data = new Intent();
                data.setData(uri);
                
                // Code 14 tells the caller that data carries the saved file's Uri.
                setResult(14, data);
                finish();
            	}
            	else
            	{
                Toast.makeText(getApplicationContext(),"Image not Supported",Toast.LENGTH_SHORT).show();
            	}
            }
        });
    }

    /**
     * Maps EXIF orientation 6, 3 and 8 to 90, 180 and 270 degrees. Any other value, including the
     * default 1 when the tag is absent, gives 0, and so does a read error.
     */
    private float getImageOrientation(String filepath){
         
        float orientation = 0;
        try {
            ExifInterface exif;
            int exifOrientation;
            exif = new ExifInterface(filepath);
            exifOrientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
             
            if (exifOrientation == 6)
                orientation = 90;
            else if (exifOrientation == 3)
                orientation = 180;
            else if (exifOrientation == 8)
                orientation = 270;
             
            return orientation;
             
        } catch (IOException e) {
            e.printStackTrace();
        }          
         
        return orientation;
    }
    
    /**
     * Decodes in two passes: first only the header size, then the pixels with a power-of-two
     * sample size. A matrix then scales the result to imagwidth by imageheight and rotates it by
     * Orientation. Returns null if a stream fails.
     */
    private Bitmap getResizedOriginalBitmap(String filePath){

        Bitmap bitmap = null;
        Bitmap resizedBitmap = null;

        
        try {

            // Decode image size
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            FileInputStream in = new FileInputStream(filePath);
            BitmapFactory.decodeStream(in, null, options);
            in.close();

            int scale = 1, widthToCompare = options.outWidth, heightToCompare = options.outHeight;
            int targetWidth = imagwidth;
            int targetHeight = imageheight;

            // Halve the sample size until the decoded width is close to the target width
            while ((widthToCompare / 2) > targetWidth) {
                widthToCompare /= 2;
                heightToCompare /= 2;
                scale *= 2;
            }

            options.inJustDecodeBounds = false;
            options.inDither = false;
            options.inSampleSize = scale;
            options.inScaled = false;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            in = new FileInputStream(filePath);
            bitmap = BitmapFactory.decodeStream(in, null, options);
            in.close();

            Matrix matrix = new Matrix();

            // Ratios are taken against the halved header size, for example 654 / 1000 = 0.654,
            // bringing the decoded image close to the target size.
            float xratio =  (float) targetWidth / widthToCompare;
            float yratio =  (float) targetHeight / heightToCompare;
            matrix.postScale(xratio, yratio);
            // The rotation follows the scale, so a 90 or 270 degree turn swaps the final width and
            // height.
            matrix.postRotate(Orientation);

            resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0,
                    bitmap.getWidth(), bitmap.getHeight(), matrix, true);

            
        } catch (IOException e) {
        }          

        return resizedBitmap;

    }           

    /**
     * If the intent has no image extra, nothing is loaded and the activity stays open.
     * OutOfMemoryError is an Error, not an Exception, so it needs its own catch.
     */
    public void GetImage()  
    {
        try      
        {
            ImagePath = this.getIntent().getStringExtra("image");
            if (ImagePath != null)
            {           
                Orientation=getImageOrientation(ImagePath);
                getAspectRatio(ImagePath);

                current_bmp = getResizedOriginalBitmap(ImagePath);

                handleImage(current_bmp);

                if(current_bmp==null){
                    Toast.makeText(getApplicationContext(),"Image format not supported",Toast.LENGTH_SHORT).show();
                    finish();
                }
            }

        }
        catch(OutOfMemoryError e)
        {
            Toast.makeText(getApplicationContext(),"Insufficient memory, please free some memory space", Toast.LENGTH_SHORT).show();
            finish();
        }
        catch(Exception e)
        {
            Toast.makeText(getApplicationContext(),"Image format not supported", Toast.LENGTH_SHORT).show();
            finish();
        }
    }



    /**
     * Screen size in pixels, read in onCreate.
     */
    int width, height;

    /**
     * Loads the full bitmap behind the returned Uri through the content resolver. A missing Uri or
     * any exception gives null, and tempuri keeps the last Uri that was read.
     */
    private Bitmap GetImageImageRemaker(Intent data) {
        Uri target;
        Bitmap bmp = null;
        try {
            target = data.getData();
            if(target!=null){
            bmp = MediaStore.Images.Media.getBitmap(getContentResolver(), target);
            tempuri=target;
            }
        } catch (Exception ex) {
        }

        return bmp;
    }

    /**
     * Compresses to JPEG at quality 100 in memory, then writes the bytes to the app-private file
     * "myImage", replacing any earlier copy. A null bitmap or a write error gives a null name.
     */
    public String createImageFromBitmap(Bitmap bitmap) {
        String fileName = "myImage";
        try {
        	ByteArrayOutputStream stream=new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            FileOutputStream fo = openFileOutput(fileName, MODE_PRIVATE);
            fo.write(stream.toByteArray());
            fo.close();
        } catch (Exception e) {
            e.printStackTrace();
            fileName = null;
        }
        return fileName;
    }

    private void handleImage(Bitmap bmp){
        mGPUImage.setImage(bmp);
    }
    
 

    
  

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {

        super.onActivityResult(requestCode, resultCode, data);
        // Any other pair, including a cancelled result, leaves current_bmp as it was.
        // A result that can't be decoded leaves it as it was too.
        if (resultCode == 3 && requestCode == 1)
        {
            Bitmap bmp = GetImageImageRemaker(data);
            if(bmp!=null)
            {
            current_bmp = bmp;
            handleImage(current_bmp);
            }
        }
        else if (resultCode == 6 && requestCode == 5)
        {
            Bitmap bmp = GetImageImageRemaker(data);
            if(bmp!=null)
            {
            current_bmp = bmp;
            handleImage(current_bmp);
            }
        }


    }

    
  
    /**
     * Fits the image's header size inside a MaxResolution square while keeping its aspect ratio.
     * With MaxResolution 654, a 4000x3000 image has ratio 1.333 and gives 654x490. A 3000x4000
     * image has ratio 0.75 and gives 490x654. A square image takes the else branch and gives
     * 654x654.
     */
    private void getAspectRatio(String path){

        BitmapFactory.Options mOptions = new BitmapFactory.Options();
        mOptions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, mOptions);

        float mratio=(float)mOptions.outWidth/(float)mOptions.outHeight;

        int recalcwidth , recalcheight;

        if(mratio>1){

            recalcwidth =  (int)MaxResolution;
            recalcheight = (int) (MaxResolution / mratio);
        }
        else{

        	recalcheight = (int)MaxResolution;
            recalcwidth = (int)(MaxResolution * mratio);

        }

        imagwidth = recalcwidth;
        imageheight = recalcheight;
    }
    
    @Override
    protected void onDestroy(){
        super.onDestroy();
        if (mGPUImage != null) {
            // Releases the image that GPUImage holds.
            mGPUImage.deleteImage();
        }
    }

   
    @Override
    protected void onRestoreInstanceState(final Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // This runs after onCreate, so the saved image replaces the one decoded again from
            // the intent. The state holds only its file name, as a bitmap would overflow the
            // state's binder transaction.
            try {
                FileInputStream fis = openFileInput(savedInstanceState.getString("bitmap"));
                current_bmp = BitmapFactory.decodeStream(fis);
                fis.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        // If the write fails, a null name is saved, and the openFileInput call in
        // onRestoreInstanceState then throws and is caught.
        outState.putString("bitmap", createImageFromBitmap(current_bmp));

        super.onSaveInstanceState(outState);
    }


    /**
     * Names the file from the current time in milliseconds so that each save gets its own JPEG in
     * AppUtils.TEMP_FOLDER_NAME.
     */
    public String saveBitmap()
    {


        String fname = AppUtils.TEMP_FOLDER_NAME + File.separator + System.currentTimeMillis() + ".jpg";
        File file = new File(fname);
        // Creates the temp folder if needed, since FileOutputStream does not create parent
        // directories.
        if (!file.exists()) file.getParentFile().mkdirs();

        // try-with-resources closes the stream on both success and failure.
        try (FileOutputStream ostream = new FileOutputStream(fname))
        {
            current_bmp.compress(Bitmap.CompressFormat.JPEG, 100, ostream);
            ostream.flush();
        }
        catch (Exception e)
        {
            Toast.makeText(getApplicationContext(), "Please try again", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
            // A failed write leaves no file, so Done returns no image.
            file.delete();
        }
 return fname;
    }
   
}

/*
 * An Activity that lets the user crop a picture. It decodes the image bytes from the "bitmap"
 * extra into a ClipImageLayout. On confirm it writes the clipped bitmap as a PNG to the external
 * storage root and returns that path in "imguri". Cancel finishes the Activity without setting a
 * result.
 */
package com.torvodor.tframework.view.PicturePicker.ImageCropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.torvodor.tframework.view.PicturePicker.ImageCropper.view.ClipImageLayout;
import com.torvodor.yao.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片裁剪类Activity
 * 裁剪完成后将结果图片的路径通过setResult返回给调用方
 */
public class ImageCropper extends Activity {

    private ClipImageLayout mClipImageLayout;   //图片缩放平移布局画板，这里需要传入Bitmap图片，画布会将其显示出来

    private static final int CROP = 2;  //图片裁剪标记

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tf_activity_image_cropper);
        mClipImageLayout = (ClipImageLayout) findViewById(R.id.id_clipImageLayout);  //找到图片缩放平移布局画板

        //获取Intent传入的Bitmap
        byte[] temp = getIntent().getByteArrayExtra("bitmap");
        //判断是否为空
        if(temp != null)
        {
            // With no bytes the layout is given no source image and only an error is logged; the
            // buttons are still wired below.
            Bitmap bitmap = BitmapFactory.decodeByteArray(temp, 0, temp.length);
            mClipImageLayout.setSourceImgBitmap(bitmap);
        }else
        {
            Log.e("图片裁剪错误", "传递的图像为空");
        }

        //获取按钮控件
        Button btn_clip_cancel =(Button) findViewById(R.id.btn_clip_cancel);
        Button btn_clip_ok =(Button) findViewById(R.id.btn_clip_ok);
        final Activity cropper = this;  //将当前Activity存储进入变量中，供下面的OnClick方法使用

        btn_clip_ok.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                Bitmap bitmap = mClipImageLayout.clip();    //获取结果图像
                String path;    //返回结果图像存放到手机上的本地路径
                // The storage state is read here but checked only when choosing the result code,
                // so the write below is attempted even when storage is not mounted.
                String status=Environment.getExternalStorageState();
                String picname = "personal.png";
                // The file name is fixed, so each crop overwrites the previous personal.png.
                path = Environment.getExternalStorageDirectory() + "/" + picname;
                File temp = new File(path);
                FileOutputStream fos = null;
                boolean saved = false;
                try
                {
                    fos = new FileOutputStream(temp);
                    // compress returns false if the bitmap was not written; PNG is lossless, so
                    // the quality value 100 has no effect.
                    saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    fos.flush();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    saved = false;
                }
                finally
                {
                    // Closing in finally releases the stream even when compress or flush threw.
                    try
                    {
                        if (fos != null)
                            fos.close();
                    }
                    catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                Intent intent = new Intent();
                // The path is put in the result even when saving failed, so callers must check the
                // result code first.
                intent.putExtra("imguri",path); //返回裁剪后图片的本地路径

                // The caller reads the cropped file's path from the "imguri" extra along with
                // RESULT_OK, given only when the picture was written to mounted storage; else it
                // gets RESULT_CANCELED.
                cropper.setResult(saved && Environment.MEDIA_MOUNTED.equals(status) ? RESULT_OK : RESULT_CANCELED, intent);
                cropper.finish();
            }
        });

        // Without setResult the caller receives the default RESULT_CANCELED and no data Intent.
        btn_clip_cancel.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                cropper.finish();
            }
        });
    }
}

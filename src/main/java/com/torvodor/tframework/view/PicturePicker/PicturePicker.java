package com.torvodor.tframework.view.PicturePicker;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.torvodor.tframework.view.PicturePicker.ImageCropper.ImageCropper;
import com.torvodor.yao.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Takes a picture for a screen: start() asks camera or gallery, the photo is cropped square in
 * ImageCropper when crop is set, and the host (an OnPickListener) gets the bitmap. It joins the
 * host's activity as a fragment without a view, so that the photo apps answer to it.
 */
public class PicturePicker extends Fragment {
    private static final int REQUEST_GALLERY = 0;
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_CROP = 2;
    /** Photos are made smaller than this before cropping: an Intent carries about 1 MB. */
    private static final int MAX_SIDE = 800;

    public interface OnPickListener {
        void onPick(Bitmap photo);
    }

    private Fragment mHost;
    private boolean mCrop;
    private Dialog mDialog;

    /** For the framework; a picker made this way has no host. */
    public PicturePicker() {
    }

    public PicturePicker(Fragment host, boolean crop) {
        mHost = host;
        mCrop = crop;
    }

    /** Asks where the picture comes from. */
    public void start() {
        mHost.getFragmentManager().beginTransaction().add(this, "picture_picker").commitAllowingStateLoss();
        mHost.getFragmentManager().executePendingTransactions();
        mDialog = new Dialog(getActivity(), R.style.dialog);
        mDialog.setContentView(R.layout.cameorsdcadialog);
        mDialog.show();
        WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();
        params.width = getResources().getDisplayMetrics().widthPixels;
        params.gravity = Gravity.BOTTOM;
        mDialog.getWindow().setAttributes(params);
        mDialog.findViewById(R.id.quxiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                done();
            }
        });
        mDialog.findViewById(R.id.came).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        .putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile())), REQUEST_CAMERA);
            }
        });
        mDialog.findViewById(R.id.sdca).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_GALLERY);
            }
        });
    }

    private File cameraFile() {
        return new File(getActivity().getExternalCacheDir(), "picture_picker.jpg");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || mHost == null) {
            done();
            return;
        }
        Bitmap photo = null;
        if (requestCode == REQUEST_CROP) {
            photo = BitmapFactory.decodeFile(data.getStringExtra("imguri"));
        } else {
            Uri uri = requestCode == REQUEST_CAMERA ? Uri.fromFile(cameraFile()) : data.getData();
            photo = decode(uri);
            if (photo != null && mCrop) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                photo.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
                startActivityForResult(new Intent(getActivity(), ImageCropper.class).putExtra("bitmap", bytes.toByteArray()), REQUEST_CROP);
                return;
            }
        }
        done();
        ((OnPickListener) mHost).onPick(photo);
    }

    /** Leaves the host's activity once the picture is had or given up. */
    private void done() {
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }

    /** The photo, made no larger than MAX_SIDE; null when it can't be read. */
    private Bitmap decode(Uri uri) {
        try {
            InputStream in = getActivity().getContentResolver().openInputStream(uri);
            try {
                Bitmap photo = BitmapFactory.decodeStream(in);
                if (photo == null) {
                    return null;
                }
                float scale = Math.min(1f, MAX_SIDE / (float) Math.max(photo.getWidth(), photo.getHeight()));
                return Bitmap.createScaledBitmap(photo, Math.max(1, (int) (photo.getWidth() * scale)),
                        Math.max(1, (int) (photo.getHeight() * scale)), true);
            } finally {
                in.close();
            }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }
}

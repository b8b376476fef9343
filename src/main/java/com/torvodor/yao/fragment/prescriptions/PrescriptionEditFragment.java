/*
 * A fragment screen for adding a prescription, or for editing one when an id argument is present.
 * newInstance packs the arguments, onCreate reads them, and onCreateView binds the views, hooks up
 * the date picker and, for an id, requests the stored record, whose reply fills the form in
 * callback. For a photo, the user picks camera or gallery from a bottom dialog, the image goes
 * through a 300x300 square crop, and the cropped bitmap is shown and kept as Base64 in
 * base64EncodingImage. saveClick validates the form, then either adds (the reply reaches callback
 * and closes the screen on status "1") or updates (through its own listener, which always closes).
 */
package com.torvodor.yao.fragment.prescriptions;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.cyrino.api.ApiClient;
import com.cyrino.api.request.PresAddRequest;
import com.cyrino.api.request.PresGetRequest;
import com.cyrino.api.request.PresUpdateRequest;
import com.cyrino.api.response.PresAddResponse;
import com.cyrino.api.response.PresGetResponse;
import com.cyrino.api.table.PresTable;
import com.torvodor.tframework.utils.Utils;
import com.torvodor.tframework.view.MyImageView;
import com.torvodor.tframework.view.MyProgressDialog;
import com.torvodor.tframework.view.ToastView;
import com.torvodor.yao.R;
import com.torvodor.yao.activity.PopActivity;
import com.torvodor.yao.controller.UserController;
import com.torvodor.yao.fragment.BaseShikuFragment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Calendar;

import org.json.JSONObject;

/**
 * Acts as the reply listener for both the get and the add requests, so callback must tell them
 * apart.
 */
public class PrescriptionEditFragment extends BaseShikuFragment implements
		ApiClient.OnSuccessListener {

	@InjectView(R.id.tv_date)
	TextView mContentDate;// 仅显示日期，选择日期
	@InjectView(R.id.edt_title)
	EditText mContentTitle;// 配方标题
	@InjectView(R.id.iv_photo)
	MyImageView mContentImage;// 配方照片
	@InjectView(R.id.edt_content)
	EditText mContent;// 配方内容
	@InjectView(R.id.btn_save)
	Button mSave;// 保存按钮

	/**
	 * Null or empty selects add mode in callback and saveClick. It is set only from the arguments.
	 */
	String id; // 处方的 id

	/** 从哪里显示 */
	public static final String SHOW_IN_MAIN = "in_main_activity";
	public static final String SHOW_IN_POPUP = "in_popup_activity";
	private static final String ARG_SHOW_IN = "arg_show_in";
	private static final String ARG_RIGHT_EDIT = "arg_right_edit";
	private String mShowIn;
	private boolean isEdit = false;

	private MyProgressDialog progressDialog;

	PresGetRequest presGetRequest;

	/**
	 * For the popup case it sets shared static title and navigation-bar values before the fragment
	 * exists; the main case leaves them as they were. showIn must not be null, because equals is
	 * called on it.
	 */
	public static PrescriptionEditFragment newInstance(String showIn,
			boolean isEdit, String id) {
		if (showIn.equals(SHOW_IN_POPUP)) {
			PopActivity.gShowNavigationBar = true;
			if (isEdit) {
				title = "修改处方";
			} else {
				title = "添加新处方";
			}
			topRightText = "";
			titleResId = 0;
		}
		PrescriptionEditFragment fragment = new PrescriptionEditFragment();
		Bundle args = new Bundle();
		args.putString(ARG_SHOW_IN, showIn);
		args.putBoolean(ARG_RIGHT_EDIT, isEdit);
		args.putString("id", id);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		progressDialog = new MyProgressDialog(getActivity(), getActivity()
				.getResources().getString(R.string.hold_on));
		// Without arguments the id stays null, so the screen works in add mode.
		if (getArguments() != null) {
			mShowIn = getArguments().getString(ARG_SHOW_IN);
			isEdit = getArguments().getBoolean(ARG_RIGHT_EDIT);
			id = getArguments().getString("id");
		} else {
			mShowIn = SHOW_IN_MAIN;
			isEdit = false;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		// Inflated with a null parent, so no layout params from the container are applied.
		View view = inflater.inflate(R.layout.layout_prescription_edit, null);
		// Must come before setDatePicker, which uses mContentDate.
		ButterKnife.inject(this, view);

		setDatePicker();

		// 给控件设置值
		if (!Utils.isEmpty(id)) {
			// Only edit mode loads the record. Its reply reaches callback, which reads it as a get
			// response because id is set.
			presGetRequest = new PresGetRequest();
			presGetRequest.id = id;
			apiClient.doPresGet(presGetRequest, this);
		}
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();

		if (!UserController.getInstance().isUserReady()) {
			initUI();
		}
	}

	private void initUI() {
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Nulling the views here is what callback checks for when a reply arrives late.
		ButterKnife.reset(this);
	}

	/** 返回 true 表示自己处理 */
	@Override
	public boolean onBackPressed() {

		// False leaves back handling to the host.
		return false;
	}

	@Override
	public void callback(JSONObject response) {
		// The screen was left before the answer came: its views are gone.
		if (mContentDate == null) {
			return;
		}
		// Without an id, only the add request uses this listener; with one, only the get request
		// does, since the update request has its own listener.
		if (Utils.isEmpty(id)) {
			PresAddResponse result = new PresAddResponse(response);
			// Any status other than "1" leaves the form open, so the user can try again.
			if (result.status.equals("1")) {
				getActivity().finish();
			}

		} else {
			PresGetResponse presResp = new PresGetResponse(response);
			// Shown with the same pattern that saveClick parses back into add_time.
			mContentDate.setText(""
					+ Utils.transDate(presResp.data.add_time, "yyyy年MM月dd日"));
			mContentTitle.setText(presResp.data.title);
			// Re-encodes the loaded photo, so an update without a new photo can still carry an
			// image; the placeholder shown when the photo can't be had is never sent.
			if (Utils.getImage(getActivity(), mContentImage, presResp.data.img)) {
				Bitmap bm = ((BitmapDrawable) mContentImage.getDrawable())
						.getBitmap();
				base64EncodingImage = bitmapToBase64(bm);
			}
			mContent.setText(presResp.data.info);
		}
	}

	// 保存新增的处方，或更新已有的处方。
	@OnClick(R.id.btn_save)
	public void saveClick() {
		// Both branches check the fields in order and toast only the first one that is missing.
		// Only adding requires a photo.
		if (Utils.isEmpty(id)) {
			PresAddRequest addReq = new PresAddRequest();
			addReq.info = new PresTable();

			String date = mContentDate.getText().toString();
			String title = mContentTitle.getText().toString();
			String content = mContent.getText().toString();

			if (Utils.isEmpty(date)) {
				ToastView.showMessage(getActivity(), "请选择开发时间！");
			} else if (Utils.isEmpty(title)) {
				ToastView.showMessage(getActivity(), "请输入配方标题！");
			} else if (Utils.isEmpty(content)) {
				ToastView.showMessage(getActivity(), "请输入处方内容！");
			} else if (Utils.isEmpty(base64EncodingImage)) {
				ToastView.showMessage(getActivity(), "请选择处方照片！");
			} else {
				// Parsed with the same pattern used for display, which both date pickers write,
				// e.g. month index 0 appears as "1月".
				addReq.info.add_time = Utils
						.returnTransDate(
								mContentDate.getText().toString(),
								"yyyy年MM月dd日");
				addReq.info.title = mContentTitle.getText().toString();
				addReq.info.img = base64EncodingImage;
				addReq.info.info = mContent.getText().toString();
				apiClient.doPresAdd(addReq, this);
			}
		} else {
			PresUpdateRequest updateReq = new PresUpdateRequest();
			updateReq.info = new PresTable();

			String date = mContentDate.getText().toString();
			String title = mContentTitle.getText().toString();
			String content = mContent.getText().toString();

			if (Utils.isEmpty(date)) {
				ToastView.showMessage(getActivity(), "请选择开发时间！");
			} else if (Utils.isEmpty(title)) {
				ToastView.showMessage(getActivity(), "请输入配方标题！");
			} else if (Utils.isEmpty(content)) {
				ToastView.showMessage(getActivity(), "请输入处方内容！");
			} else {
				// The id is what makes the server update the existing record.
				updateReq.info.add_time = Utils.returnTransDate(mContentDate.getText().toString(),
						"yyyy年MM月dd日");
				updateReq.info.id = id;
				updateReq.info.title = mContentTitle.getText().toString();
				if (!Utils.isEmpty(base64EncodingImage)) { // 有图片时才提交
					updateReq.info.img = base64EncodingImage;
				}
				updateReq.info.info = mContent.getText().toString();
				// Uses a separate listener, so the shared callback never runs for update results.
				// The screen closes whatever the response says, if it is still there.
				apiClient.doPresUpdate(updateReq, new ApiClient.OnSuccessListener() {
					@Override
					public void callback(JSONObject response) {
						if (getActivity() != null) {
							getActivity().finish();
						}
					}
				});
			}
		}

	}

	@OnClick(R.id.iv_photo)
	public void changeAvatar() {
		showDialog();
	}

	String base64EncodingImage;
	Bitmap bitmap;
	Dialog dialog;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Request codes: 0 is the gallery pick and 1 the camera capture, both of which feed into
		// the crop; 2 is the crop result, which sets the picture.
		switch (requestCode) {
		case 0:
			try {
				// A cancelled gallery pick returns null data; the resulting NullPointerException
				// is caught, and no crop starts.
				Uri uri = data.getData();
				startPhotoZoom(uri);// 去剪裁
			} catch (NullPointerException e) {
				e.printStackTrace();
			}
			break;
		case 1:
			// The camera wrote to this fixed file through EXTRA_OUTPUT in camera(); a cancelled
			// capture wrote nothing, and no crop starts.
			if (resultCode == Activity.RESULT_OK) {
				File temp = new File(Environment.getExternalStorageDirectory()
						+ "/" + IMAGE_FILE_NAME);
				startPhotoZoom(Uri.fromFile(temp));
			}
			break;
		case 2:
			// Only null data is checked here, not resultCode; setPicToView then skips a result
			// that has no extras.
			if (data != null) {
				setPicToView(data);// 显示剪裁后的图片
			}
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	private void showDialog() {

		// Kept in a field so that setPicToView can dismiss it once a cropped picture arrives.
		dialog = new Dialog(getActivity(), R.style.dialog);
		dialog.setContentView(R.layout.cameorsdcadialog);

		// The window attributes are changed after show, making the dialog full screen width and
		// pinned to the bottom.
		dialog.show();
		android.view.WindowManager.LayoutParams wl = dialog.getWindow()
				.getAttributes();

		wl.width = getResources().getDisplayMetrics().widthPixels;
		wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
		wl.gravity = Gravity.BOTTOM;

		dialog.getWindow().setAttributes(wl);

		// quxiao only dismisses. came and sdca start the camera or the gallery and leave the
		// dialog open until the crop result closes it.
		Button quxiao = (Button) dialog.findViewById(R.id.quxiao);
		quxiao.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				dialog.dismiss();
			}
		});
		Button came = (Button) dialog.findViewById(R.id.came);
		came.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				camera(view);

			}
		});
		Button sdca = (Button) dialog.findViewById(R.id.sdca);
		sdca.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				gallery(view);
			}
		});

	}

	/**
	 * A single file in the external storage root, shared by camera() and case 1 of
	 * onActivityResult; each capture overwrites it.
	 */
	private static final String IMAGE_FILE_NAME = "avatarImage.jpg";

	// 拍照获得
	public void camera(View view) {

		Intent intentFromCapture = new Intent(
				MediaStore.ACTION_IMAGE_CAPTURE);

		// With EXTRA_OUTPUT set, the camera writes the full image to this file, which is why case
		// 1 reads the file instead of the returned data.
		intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(
				Environment.getExternalStorageDirectory(), IMAGE_FILE_NAME)));

		startActivityForResult(intentFromCapture, 1);
	}

	// 从相册中获得相片
	public void gallery(View view) {
		Intent intentFromGallery = new Intent(
				Intent.ACTION_PICK);
		intentFromGallery.setType("image/*");// 任意类型的图片
		startActivityForResult(intentFromGallery, 0);
	}

	public void startPhotoZoom(Uri uri) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		// crop=true是设置在开启的intent中设置显示的view可以剪裁
		intent.putExtra("crop", "true");

		// aspectX aspectY 是宽高的比例，这里设置的是正方形（长宽比为1:1）
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);

		// outputX , outputY 是剪裁图片的宽高
		intent.putExtra("outputX", 300);
		intent.putExtra("outputY", 300);
		// return-data makes the crop result carry the bitmap in the "data" extra, which
		// setPicToView reads.
		intent.putExtra("return-data", true);
		startActivityForResult(intent, 2);
	}

	private void setPicToView(Intent picdata) {
		Bundle extras = picdata.getExtras();
		if (extras != null) {
			// Replaces any earlier image, including one re-encoded in callback, so the next save
			// sends the cropped picture.
			bitmap = extras.getParcelable("data");
			mContentImage.setImageBitmap(bitmap);
			base64EncodingImage = bitmapToBase64(bitmap);

			// dialog is always set by this point, because the crop is only reachable through
			// showDialog.
			dialog.dismiss();

		}
	}

	void setDatePicker() {
		// Focus and click both open a picker preset to today's date, so the first tap works even
		// when it only gives the view focus. DatePicker months start at zero, so month index 11 is
		// written as "12月".
		mContentDate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					Calendar c = Calendar.getInstance();
					new DatePickerDialog(getActivity(),
							new DatePickerDialog.OnDateSetListener() {

								@Override
								public void onDateSet(DatePicker view,
										int year, int monthOfYear,
										int dayOfMonth) {
									// 更新EditText控件日期, in the form that saving parses
									mContentDate.setText(year + "年"
											+ (monthOfYear + 1) + "月" + dayOfMonth
											+ "日");
								}
							}, c.get(Calendar.YEAR), c.get(Calendar.MONTH),
							c.get(Calendar.DAY_OF_MONTH)).show();
				}
			}

		});

		// Handles taps once the view already has focus, when no focus change fires.
		mContentDate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Calendar c = Calendar.getInstance();
				new DatePickerDialog(getActivity(),
						new DatePickerDialog.OnDateSetListener() {

							@Override
							public void onDateSet(DatePicker view, int year,
									int monthOfYear, int dayOfMonth) {
								// 更新EditText控件日期
								mContentDate.setText(year + "年"
										+ (monthOfYear + 1) + "月" + dayOfMonth
										+ "日");
							}
						}, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c
								.get(Calendar.DAY_OF_MONTH)).show();
			}
		});

	}

	/**
	 * Returns null for a null bitmap or on an IOException. The JPEG is written at quality 100, and
	 * Base64.DEFAULT inserts line breaks in the output.
	 */
	public static String bitmapToBase64(Bitmap bitmap) {
		String result = null;
		ByteArrayOutputStream baos = null;
		try {
			if (bitmap != null) {
				baos = new ByteArrayOutputStream();
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

				// Closing a ByteArrayOutputStream has no effect, so toByteArray still works
				// afterwards, and the second close in finally is harmless.
				baos.flush();
				baos.close();

				byte[] bitmapBytes = baos.toByteArray();
				result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (baos != null) {
					baos.flush();
					baos.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return result;
	}
}

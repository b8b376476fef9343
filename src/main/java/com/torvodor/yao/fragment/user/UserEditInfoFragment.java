/*
 * Profile-editing screen: fills a form from the cached user held by UserController, lets the user
 * change region, birthday and avatar, and saves through an update request. Region comes from three
 * linked wheels whose listeners write mProvince, mCity and mCounty; onTopRightClick reads those
 * fields rather than the region text. Avatar changes go camera or gallery, then system crop, then
 * upload, linked through request codes 0, 1 and 2 in onActivityResult. A successful update answer
 * is copied into the cached user before the hosting activity closes. The constructor registers
 * this instance with PopActivity's static fields, and onCreateView must inject the views before
 * initUI writes into them.
 */
package com.torvodor.yao.fragment.user;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.cyrino.api.ApiClient;
import com.cyrino.api.request.UserAvatarRequest;
import com.cyrino.api.request.UserUpdateRequest;
import com.cyrino.api.response.UserUpdateResponse;
import com.cyrino.api.table.UserTable;
import com.torvodor.external.androidquery.callback.AjaxStatus;
import com.torvodor.tframework.utils.UILUtil;
import com.torvodor.tframework.utils.Utils;
import com.torvodor.tframework.view.PicturePicker.PicturePicker;
import com.torvodor.tframework.view.SegmentButton;
import com.torvodor.tframework.view.ToastView;
import com.torvodor.tframework.view.iosdialog.wheel.wheelcity.OnWheelChangedListener;
import com.torvodor.tframework.view.iosdialog.wheel.wheelcity.WheelView;
import com.torvodor.tframework.view.iosdialog.wheel.wheelcity.adapters.AbstractWheelTextAdapter;
import com.torvodor.tframework.view.iosdialog.wheel.wheelcity.adapters.AddressData;
import com.torvodor.tframework.view.iosdialog.wheel.wheelcity.adapters.ArrayWheelAdapter;
import com.torvodor.tframework.view.iosdialog.widget.MyAlertDialog;
import com.torvodor.yao.R;
import com.torvodor.yao.activity.PopActivity;
import com.torvodor.yao.controller.ShoppingCartController;
import com.torvodor.yao.controller.UserController;
import com.torvodor.yao.fragment.BaseShikuFragment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Calendar;

import org.json.JSONObject;

/**
 * Plays three listener roles: PopActivity calls it for the top-right and back actions,
 * PicturePicker for picked photos, and ApiClient for the update answer.
 */
public class UserEditInfoFragment extends BaseShikuFragment implements
        PopActivity.PopActivityListener, PicturePicker.OnPickListener, ApiClient.OnSuccessListener {
    @InjectView(R.id.user_avatar)
    ImageView mAvatar;

    @InjectView(R.id.username)
    EditText mUserName;

    @InjectView(R.id.user_mobile)
    TextView mUserMobile;

    @InjectView(R.id.user_region)
    EditText mUserRegion;

    @InjectView(R.id.user_gender)
    SegmentButton mUserGender;

    @InjectView(R.id.signup_with_qq)
    ImageView mSignupWithQQ;

    @InjectView(R.id.signup_with_weixin)
    ImageView mSignupWithWX;

    @InjectView(R.id.signup_with_weibo)
    ImageView mSignupWithWB;

    @InjectView(R.id.nickname)
    EditText nickname;

    @InjectView(R.id.email)
    EditText email;

    @InjectView(R.id.birthday)
    EditText birthday;

    @InjectView(R.id.sensitive)
    EditText sensitive;

    @InjectView(R.id.membership)
    EditText membership;

    @InjectView(R.id.cardId)
    EditText cardId;

    @InjectView(R.id.address)
    EditText address;

    @InjectView(R.id.profile)
    EditText profile;

    /**
     * These are static fields on PopActivity, so the most recently constructed fragment receives
     * the callbacks until onDestroyView clears the listener.
     */
    public UserEditInfoFragment() {
        PopActivity.gPopActivityListener = this;
        PopActivity.gShowNavigationBar = true;

        titleResId = R.string.title_fragment_user_edit_info;
        topRightTextResId = R.string.save;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Views are injected before initUI because initUI writes into the injected fields; with a
        // null user the form stays empty and the birthday field gets no date picker.
        View view = inflater.inflate(R.layout.layout_user_edit_info, container, false);
        ButterKnife.inject(this, view);

        initUI(UserController.getInstance().getUser());

        mPicturePicker = new PicturePicker(this, true);
        return view;
    }

    private void initUI(UserTable user) {
        if (user != null) {
            UILUtil.getInstance().getImage(getActivity(), mAvatar, user.img);
            mUserName.setText(user.username);
            mUserMobile.setText(user.tele);

            // Only the text is set here; mProvince, mCity and mCounty stay untouched, so the
            // region dialog still opens at its defaults.
            mUserRegion.setText(String.format("%s\t%s\t%s", user.province, user.city, user.area));

            // Sex "1" selects segment 0 and any other value selects segment 1; onTopRightClick
            // maps back the other way, so a loaded "0" shows segment 1 and is sent as "0".
            mUserGender.setPressedButton(user.sex.equals(("1")) ? 0 : 1);
            // A bind flag shows the colored icon only when it is exactly "1"; anything else shows
            // the gray one.
            mSignupWithQQ.setImageResource(user.is_qq_bind.equals("1") ? R.drawable.ic_qq : R.drawable.ic_qq_gray);
            mSignupWithWX.setImageResource(user.is_weixin_bind.equals("1") ? R.drawable.ic_weixin : R.drawable.ic_weixin_gray);
            mSignupWithWB.setImageResource(user.is_weibo_bind.equals("1") ? R.drawable.ic_weibo : R.drawable.ic_weibo_gray);

            birthday.setText(user.birthday);
            nickname.setText(user.nickname);
            email.setText(user.email);

            setDatePicker();

            sensitive.setText(user.history);
            membership.setText(user.jobs);
            cardId.setText(user.cardid);
            address.setText(user.address);
            profile.setText(user.info);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clears the injected fields; the static listener is dropped next so PopActivity stops
        // calling into a fragment whose views are gone.
        ButterKnife.reset(this);

        PopActivity.gPopActivityListener = null;
        topRightTextResId = 0;
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void OnMessageResponse(String url, JSONObject jo, AjaxStatus status) {
        // Reacts only to URLs ending in /user/update, and reads the outcome from UserController's
        // last status rather than from jo.
        if (url.endsWith("/user/update")) {
            if (UserController.getInstance().getLastResponseStatus().getIsSuccess()) {
                getActivity().finish();
            } else {
                ToastView.showMessage(getActivity(), UserController.getInstance().getLastResponseStatus().getErrorMessage());
            }
        }
    }

    @Override
    public void onTopRightClick() {
        // A fresh UserTable is filled, so only the fields set below travel in the request.
        UserUpdateRequest request = new UserUpdateRequest();

        request.user = new UserTable();
        request.user.username = mUserName.getText().toString();
        request.user.nickname = nickname.getText().toString();

        // The email check runs before anything is sent: when Utils.isEmail rejects the text, a
        // toast appears and no request goes out.
        if (!Utils.isEmail(email.getText().toString())) {
            Toast.makeText(getActivity(), "请输入有效电子邮箱！", Toast.LENGTH_SHORT).show();
            return;
        }
        request.user.email = email.getText().toString();
        request.user.birthday = birthday.getText().toString();
        request.user.history = sensitive.getText().toString();
        request.user.jobs = membership.getText().toString();
        request.user.cardid = cardId.getText().toString();


        request.user.sex = mUserGender.getPosition() == 0 ? "1" : "0";
        // These three are only assigned by the region dialog (its wheel listeners, and a cancel
        // that puts back the earlier ones), not from the loaded user.
        request.user.province = mProvince;
        request.user.city = mCity;
        request.user.area = mCounty;

        request.user.address = address.getText().toString();
        request.user.info = profile.getText().toString();

        // Passing this routes the answer to callback below.
        apiClient.doUserUpdate(request, this);
    }

    @Override
    public void callback(JSONObject object) {
        // The screen was left before the answer came; 我的 asks for the user again.
        if (getActivity() == null) {
            return;
        }
        // Status "1" counts as success; the cached user then takes the values from the server's
        // answer, not from the form, and the activity closes. Any other status shows
        // response.result and keeps the screen open.
        UserUpdateResponse response = new UserUpdateResponse(object);
        if (response.status.equals("1")) {
            UserController.getInstance().getUser().username = response.data.username;

            UserController.getInstance().getUser().nickname = response.data.nickname;
            UserController.getInstance().getUser().email = response.data.email;
            UserController.getInstance().getUser().birthday = response.data.birthday;
            UserController.getInstance().getUser().history = response.data.history;
            UserController.getInstance().getUser().jobs = response.data.jobs;
            UserController.getInstance().getUser().cardid = response.data.cardid;

            UserController.getInstance().getUser().sex = response.data.sex;
            UserController.getInstance().getUser().province = response.data.province;
            UserController.getInstance().getUser().city = response.data.city;
            UserController.getInstance().getUser().area = response.data.area;

            UserController.getInstance().getUser().address = response.data.address;
            UserController.getInstance().getUser().info = response.data.info;

            getActivity().finish();
        } else {
            ToastView.showMessage(getActivity(), response.result);
        }

    }

    @OnClick(R.id.signout)
    public void onSignout() {
        // The cart count is zeroed alongside the sign-out, so the old account's count is not
        // carried over before the activity closes.
        UserController.getInstance().signout();
        ShoppingCartController.getInstance().setCount(0);
        getActivity().finish();
    }

    @OnClick(R.id.user_avatar)
    public void changeAvatar() {
        showDialog();
    }

    PicturePicker mPicturePicker;

    /**
     * Compresses to JPEG at quality 100 and Base64-encodes with DEFAULT flags, which breaks the
     * text into lines; the upload answer is ignored, and mAvatar is not updated on this path.
     */
    @Override
    public void onPick(Bitmap photo) {
        if (photo != null) {
			final ByteArrayOutputStream baos = new ByteArrayOutputStream();
			photo.compress(Bitmap.CompressFormat.JPEG, 100, baos);
			String base64EncodingImage = android.util.Base64.encodeToString(
					baos.toByteArray(), Base64.DEFAULT);


			UserAvatarRequest request = new UserAvatarRequest();

			request.file = base64EncodingImage;


			apiClient.doUserAvatar(request, new ApiClient.OnSuccessListener() {

				@Override
				public void callback(JSONObject object) {
				}
			});

			// Empties the buffer; the encoded string has already been built from it.
			baos.reset();
		}
	}

	@OnClick(R.id.user_region)
	public void onSelectRegion() {
		// The wheels write the region as they turn; a cancel puts back the one shown before.
		final String province = mProvince, city = mCity, county = mCounty;
		View view = getSelectRegionDialog();
		MyAlertDialog regionDialog = new MyAlertDialog(getActivity()).builder()
				.setTitle("选择地区").setView(view)
				.setNegativeButton("取消", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mProvince = province;
						mCity = city;
						mCounty = county;
					}
				}).setPositiveButton("确定", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Writes the three current names into the field, two spaces apart;
						// mProvince, mCity and mCounty already hold them from the wheel listeners.
						mUserRegion
								.setText(String.format("%s  %s  %s", mProvince,
										mCity, mCounty));
					}
				});
		regionDialog.show();
	}

	/**
	 * Builds three wheels over nested AddressData arrays: PROVINCES[p], CITIES[p][c] and
	 * COUNTIES[p][c][k], so the three indices must stay aligned with one another.
	 */
	private View getSelectRegionDialog() {
		View view = LayoutInflater.from(getActivity()).inflate(
				R.layout.wheelcity_cities_layout, null);

		final WheelView province = (WheelView) view
				.findViewById(R.id.wheelcity_country);
		province.setVisibleItems(3);

		CountryAdapter countryAdapter = new CountryAdapter(getActivity());
		countryAdapter.setTextColor(getResources()
				.getColor(R.color.bg_Main4));
		province.setViewAdapter(countryAdapter);

		final String cities[][] = AddressData.CITIES;
		final String counties[][][] = AddressData.COUNTIES;
		final WheelView city = (WheelView) view
				.findViewById(R.id.wheelcity_city);
		city.setVisibleItems(0);

		final WheelView county = (WheelView) view
				.findViewById(R.id.wheelcity_ccity);
		county.setVisibleItems(0);

		province.addChangingListener(new OnWheelChangedListener() {
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				// The city list is refilled before the fields are read, so city.getCurrentItem()
				// indexes the new province's list; with province 3 chosen, mCity becomes
				// CITIES[3][0] after the reset to 0.
				updateCities(city, cities, newValue);

				mProvince = AddressData.PROVINCES[province.getCurrentItem()];
				mCity = AddressData.CITIES[province.getCurrentItem()][city
						.getCurrentItem()];
				mCounty = AddressData.COUNTIES[province.getCurrentItem()][city
						.getCurrentItem()][county.getCurrentItem()];

			}
		});
		city.addChangingListener(new OnWheelChangedListener() {
			public void onChanged(WheelView wheel, int oldValue, int newValue) {

				// Counties are refilled for the new city before reading, for the same reason as
				// the province listener.
				updateCounties(county, counties, province.getCurrentItem(),
						newValue);

				mProvince = AddressData.PROVINCES[province.getCurrentItem()];
				mCity = AddressData.CITIES[province.getCurrentItem()][city
						.getCurrentItem()];
				mCounty = AddressData.COUNTIES[province.getCurrentItem()][city
						.getCurrentItem()][county.getCurrentItem()];
			}
		});
		county.addChangingListener(new OnWheelChangedListener() {
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				// Only the innermost wheel moved, so no list needs refilling; all three fields are
				// simply read again.
				mProvince = AddressData.PROVINCES[province.getCurrentItem()];
				mCity = AddressData.CITIES[province.getCurrentItem()][city
						.getCurrentItem()];
				mCounty = AddressData.COUNTIES[province.getCurrentItem()][city
						.getCurrentItem()][county.getCurrentItem()];
			}
		});

		// These defaults apply when no region has been picked yet; an index from the lookup below
		// wins when it was found (0 or more).
		int provinceItem = 11;
		int cityItem = 1;
		int countyItem = 1;

		// indexOf gives -1 for a name it cannot find. When the province is missing, CITIES[-1]
		// throws, the catch keeps city 1 and county 1, and setCurrentItem falls back to province
		// 11. When only the city is missing, COUNTIES[p][-1] throws, the county stays 1, and the
		// city falls back to 1.
		if (mProvince != null && mCity != null && mCounty != null) {
			try {
				provinceItem = Arrays.asList(AddressData.PROVINCES).indexOf(
						mProvince);
				cityItem = Arrays.asList(AddressData.CITIES[provinceItem])
						.indexOf(mCity);
				countyItem = Arrays.asList(
						AddressData.COUNTIES[provinceItem][cityItem])
						.indexOf(mCounty);

			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// Set outer wheel first: its change listener refills the city list, and the city index
		// below must point into that list. The province wheel starts at 0, where a change is no
		// change, so the first province's cities are filled in before.
		updateCities(city, cities, 0);
		province.setCurrentItem(provinceItem >= 0 ? provinceItem : 11);

		// Set after the province so the index points into the refilled city list, and before the
		// county for the same reason.
		city.setCurrentItem(cityItem >= 0 ? cityItem : 1);
		county.setCurrentItem(countyItem >= 0 ? countyItem : 1);

		return view;
	}

	/**
	 * Updates the city wheel
	 */
	private void updateCities(WheelView city, String cities[][], int index) {
		// index picks a row of cities; the selection is reset to 0, so a caller that wants another
		// city sets it afterwards, as getSelectRegionDialog does.
		ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<String>(
				getActivity(), cities[index]);
		adapter.setTextSize(18);
		adapter.setTextColor(getResources().getColor(R.color.actionsheet_gray));
		city.setViewAdapter(adapter);
		city.setCurrentItem(0);
	}

	private void updateCounties(WheelView county, String counties[][][],
			int provinceIndex, int cityIndex) {
		// Same as updateCities one level down: the province and city indices together pick the
		// county row, and the selection returns to 0.
		ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<String>(
				getActivity(), counties[provinceIndex][cityIndex]);
		adapter.setTextSize(18);
		adapter.setTextColor(getResources().getColor(R.color.actionsheet_gray));
		county.setViewAdapter(adapter);
		county.setCurrentItem(0);
	}

	/**
	 * Adapter for countries
	 */
	private class CountryAdapter extends AbstractWheelTextAdapter {
		// Countries names
		private String countries[] = AddressData.PROVINCES;

		/**
		 * Constructor
		 */
		protected CountryAdapter(Context context) {
			// Each item is inflated from the country layout, and its text goes into the view with
			// id wheelcity_country_name.
			super(context, R.layout.wheelcity_country_layout, 0);
			setItemTextResource(R.id.wheelcity_country_name);
		}

		@Override
		public View getItem(int index, View cachedView, ViewGroup parent) {
			return super.getItem(index, cachedView, parent);
		}

		@Override
		public int getItemsCount() {
			// The count comes from PROVINCES, the same array the listeners index into, so wheel
			// positions and province indices match.
			return countries.length;
		}

		@Override
		protected CharSequence getItemText(int index) {
			return countries[index];
		}
	}

	/**
	 * These start null and stay null if the region dialog is never opened; the update then sends
	 * null province, city and area.
	 */
	String mProvince;
	String mCity;
	String mCounty;

    /**
     * A dialog opens both on focus gain and on click, seeded with today's date rather than the
     * field's text. The month is 0-based in DatePicker, hence the +1; single-digit months and days
     * get no leading zero.
     */
    void setDatePicker() {
        birthday.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    Calendar c = Calendar.getInstance();
                    new DatePickerDialog(getActivity(),
                            new DatePickerDialog.OnDateSetListener() {
                                public void onDateSet(DatePicker dp, int year,
                                                      int month, int dayOfMonth) {
                                    birthday.setText(year + "-"
                                            + (month + 1) + "-" + dayOfMonth);
                                }
                            }, c.get(Calendar.YEAR), // 传入年份
                            c.get(Calendar.MONTH), // 传入月份
                            c.get(Calendar.DAY_OF_MONTH) // 传入天数
                    ).show();

                }
            }
        });

        // A tap on a field that already has focus fires no focus change, so the click listener
        // covers that case.
        birthday.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(
                    View v) {
                Calendar c = Calendar.getInstance();
                new DatePickerDialog(getActivity(),
                        new DatePickerDialog.OnDateSetListener() {
                            public void onDateSet(DatePicker dp, int year,
                                                  int month, int dayOfMonth) {
                                // Same as the focus path.
                                birthday.setText(year + "-"
                                        + (month + 1) + "-" + dayOfMonth);
                            }
                        }, c.get(Calendar.YEAR), // 传入年份
                        c.get(Calendar.MONTH), // 传入月份
                        c.get(Calendar.DAY_OF_MONTH) // 天数
                ).show();
            }
        });
    }

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request codes: 0 comes from gallery(), 1 from camera() and 2 from the crop started by
		// startPhotoZoom, so both photo sources feed the crop, and the crop feeds setPicToView.
		switch (requestCode) {
		case 0:
			try {
				// When data is null, data.getData() throws; the catch means no crop starts and
				// nothing else happens.
				startPhotoZoom(data.getData());
			} catch (NullPointerException e) {
				e.printStackTrace();
			}

			break;
		case 1:
			// Must match the path camera() passes as EXTRA_OUTPUT, since the capture is read back
			// from that file; a cancelled capture wrote nothing, and no crop starts.
			if (resultCode == Activity.RESULT_OK) {
				File temp = new File(Environment.getExternalStorageDirectory()
						+ "/" + IMAGE_FILE_NAME);
				startPhotoZoom(Uri.fromFile(temp));
			}

			break;
		case 2:
			// A missing result intent skips the avatar update.
			if (data != null) {
				setPicToView(data);
			}

			break;

		}

		// Reached for every request code, including ones this switch ignores.
		super.onActivityResult(requestCode, resultCode, data);
	}

	/* 头像名称 */
	private static final String IMAGE_FILE_NAME = "avatarImage.jpg";

	/**
	 * 裁剪图片方法实现
	 */
	public void startPhotoZoom(Uri uri) {

		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		// crop为true是设置在开启的intent中设置显示的view可以剪裁
		intent.putExtra("crop", "true");

		// aspectX aspectY 是宽高的比例，这里设置正方形
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);

		// outputX outputY 是裁剪图片宽高
		intent.putExtra("outputX", 300);
		intent.putExtra("outputY", 300);
		// With return-data set, the cropped 300x300 bitmap comes back inside the result intent's
		// extras under "data", which setPicToView reads.
		intent.putExtra("return-data", true);

		startActivityForResult(intent, 2);
	}

	Dialog dialog;

	private void showDialog() {
		// Kept in a field because setPicToView dismisses it after the upload; the camera and
		// gallery buttons leave it open while the other activity runs.
		dialog = new Dialog(getActivity(), R.style.dialog);
		dialog.setContentView(R.layout.cameorsdcadialog);
		dialog.show();
		// The window is stretched to the full display width and pinned to the bottom edge, with
		// its height wrapping the content.
		WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
		params.width = getResources().getDisplayMetrics().widthPixels;
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		params.gravity = Gravity.BOTTOM;

		dialog.getWindow().setAttributes(params);

		Button quxiao = (Button) dialog.findViewById(R.id.quxiao);
		quxiao.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		Button came = (Button) dialog.findViewById(R.id.came);
		came.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				camera(v);
			}
		});
		Button sdca = (Button) dialog.findViewById(R.id.sdca);
		sdca.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				gallery(v);
			}
		});
	}

	public void camera(View v) {
		Intent intentFromCapture = new Intent(
				MediaStore.ACTION_IMAGE_CAPTURE);
		// The capture app writes the image to this file instead of returning it, and
		// onActivityResult reads the same path back for request code 1.
		intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, Uri
				.fromFile(new File(Environment
						.getExternalStorageDirectory(),
						IMAGE_FILE_NAME)));

		startActivityForResult(intentFromCapture, 1);
	}

	public void gallery(View v) {
		Intent intentFromGallery = new Intent(Intent.ACTION_PICK);

		intentFromGallery.setType("image/*"); // 设置文件类型
		// Request code 0; the picked image's Uri goes on to the crop.
		startActivityForResult(intentFromGallery, 0);
	}

	/**
	 * Holds the last cropped avatar that setPicToView put on screen.
	 */
	Bitmap bitmap;

	/* 上传服务器图片 */
	private void setPicToView(Intent picdata) {
		// The cropped bitmap is shown at once, before the upload, whose answer is ignored; the
		// picker dialog closes afterwards.
		Bundle extras = picdata.getExtras();
		if (extras != null) {
			bitmap = extras.getParcelable("data");
			mAvatar.setImageBitmap(bitmap);
			base64EncodingImage = bitmapToBase64(bitmap);
			UserAvatarRequest request = new UserAvatarRequest();

			request.file = base64EncodingImage;


			apiClient.doUserAvatar(request, new ApiClient.OnSuccessListener() {

				@Override
				public void callback(JSONObject object) {
				}
			});


			dialog.dismiss();
		}
	}

	/**
	 * Written by setPicToView with the most recent encoded avatar.
	 */
	String base64EncodingImage;// base64图片编码字符串

	/* 图片转成string */
	public static String bitmapToBase64(Bitmap bitmap) {
		// A null bitmap yields null. Closing a ByteArrayOutputStream has no effect, so toByteArray
		// still works after close, and the second close in finally changes nothing.
		String result = null;
		ByteArrayOutputStream baos = null;
		try {
			if (bitmap != null) {
				baos = new ByteArrayOutputStream();
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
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

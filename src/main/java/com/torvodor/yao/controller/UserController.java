package com.torvodor.yao.controller;

import android.app.Activity;

import com.cyrino.api.ApiClient;
import com.cyrino.api.request.UserAvatarRequest;
import com.cyrino.api.response.UserAvatarResponse;
import com.cyrino.api.table.UserTable;
import com.torvodor.btc.protocol.SESSION;
import com.torvodor.tframework.utils.SharedPrefsUtil;
import com.torvodor.tframework.utils.Utils;
import com.torvodor.yao.fragment.BaseShikuFragment;

import org.json.JSONObject;

/**
 * The signed-in user. A user counts as signed in once one with a phone number is kept here.
 */
public class UserController extends BaseController {
    private static UserController instance;

    private UserTable mUser;

    public static UserController getInstance() {
        if (instance == null) {
            instance = new UserController();
        }
        return instance;
    }

    public UserTable getUser() {
        return mUser;
    }

    public void setUserTable(UserTable user) {
        mUser = user;
    }

    public boolean isUserReady() {
        return mUser != null && !Utils.isEmpty(mUser.tele);
    }

    /** Forgets the user and the session, here and in the stored settings. */
    public void signout() {
        mUser = null;
        SESSION.getInstance().token = "";
        SharedPrefsUtil prefs = SharedPrefsUtil.getInstance(null);
        if (prefs != null) {
            prefs.setSession("");
        }
    }

    /** Sends the photo (base64 JPEG) as the user's avatar; the user then shows the new image. */
    public void updateAvatar(Activity activity, String base64Image) {
        UserAvatarRequest request = new UserAvatarRequest();
        request.file = base64Image;
        BaseShikuFragment.newApiClient(activity).doUserAvatar(request, new ApiClient.OnSuccessListener() {
            @Override
            public void callback(JSONObject response) {
                keepStatus(response);
                if (mUser != null) {
                    mUser.img = new UserAvatarResponse(response).data;
                }
            }
        }, new ApiClient.OnFailListener() {
            @Override
            public void callback(JSONObject response) {
                keepStatus(response);
            }
        });
    }
}

/*
 * Holds a lazily created single instance that sends address deletions. delete passes no success
 * listener, so the user only hears of a failure through the toast that newApiClient shows.
 */
package com.torvodor.yao.controller;

import android.app.Activity;

import com.cyrino.api.request.User_addressDeleteRequest;
import com.torvodor.yao.fragment.BaseShikuFragment;

/**
 * The user's addresses.
 */
public class AddressController {
    private static AddressController instance;

    public static AddressController getInstance() {
        if (instance == null) {
            instance = new AddressController();
        }
        return instance;
    }

    public void delete(Activity activity, int id) {
        User_addressDeleteRequest request = new User_addressDeleteRequest();
        // The server takes the id as a decimal string.
        request.id = String.valueOf(id);
        BaseShikuFragment.newApiClient(activity).doUser_addressDelete(request, null);
    }
}

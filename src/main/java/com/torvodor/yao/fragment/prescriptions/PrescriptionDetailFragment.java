/*
 * Shows one prescription fetched by its id and opens an edit screen from the top-right button.
 * newInstance stores the display mode and id in the arguments, and in popup mode it also sets
 * shared static title values; either way it registers the fragment as PopActivity's listener.
 * onCreate reads the arguments back, onCreateView and onResume each request the prescription, and
 * callback fills the views from the response. On a first display with a ready user, both
 * onCreateView and onResume send the request.
 */
package com.torvodor.yao.fragment.prescriptions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.cyrino.api.ApiClient;
import com.cyrino.api.request.PresGetRequest;
import com.cyrino.api.response.PresGetResponse;
import com.torvodor.tframework.utils.Utils;
import com.torvodor.tframework.view.MyProgressDialog;
import com.torvodor.yao.R;
import com.torvodor.yao.activity.PopActivity;
import com.torvodor.yao.controller.UserController;
import com.torvodor.yao.fragment.BaseShikuFragment;

import org.json.JSONObject;

public class PrescriptionDetailFragment extends BaseShikuFragment implements ApiClient.OnSuccessListener, PopActivity.PopActivityListener {



    private MyProgressDialog progressDialog;

    private static final String ARG_SHOW_IN = "arg_show_in";

    /**
     * The two display modes; only SHOW_IN_POPUP changes the title and top-right text.
     */
    public static final String SHOW_IN_MAIN = "in_main_activity";
    public static final String SHOW_IN_POPUP = "in_popup_activity";

    /**
     * Request code passed when opening the edit screen.
     */
    private static final int REQUEST_CODE_EDIT = 1;

    private String mShowIn;
    String id;
    @InjectView(R.id.tv_date)
    TextView mContentDate;

    @InjectView(R.id.tv_title)
    TextView mContentTitle;

    @InjectView(R.id.iv_photo)
    ImageView mContentImage;

    @InjectView(R.id.tv_content)
    TextView mContent;
    PresGetRequest presGetRequest;

    public static PrescriptionDetailFragment newInstance(String showIn, String id) {

        // showIn must not be null, since equals is called on it.
        if (showIn.equals(SHOW_IN_POPUP)) {
            PopActivity.gShowNavigationBar = true;
            titleResId = 0;
            title = "处方详情";
            topRightText = "编辑";
        }

        PrescriptionDetailFragment fragment = new PrescriptionDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_SHOW_IN, showIn);
        args.putString("id", id);
        fragment.setArguments(args);

        // Set in both modes, so top-right clicks go to the most recently created fragment.
        PopActivity.gPopActivityListener = fragment;

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressDialog = new MyProgressDialog(getActivity(), getActivity().getResources().getString(R.string.hold_on));

        if (getArguments() != null) {
            mShowIn = getArguments().getString(ARG_SHOW_IN);
            id= getArguments().getString("id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the layout root's own layout params are not applied.
        View view = inflater.inflate(R.layout.layout_prescription_detail, null);
        ButterKnife.inject(this, view);

        // Kept in a field so onResume can resend it; onResume skips the resend while it is still
        // null.
        presGetRequest = new PresGetRequest();
        presGetRequest.id=this.id;
        apiClient.doPresGet(presGetRequest, this);
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();

        if (UserController.getInstance().isUserReady()) {
            if(presGetRequest !=null){
                presGetRequest.id=this.id;
            apiClient.doPresGet(presGetRequest, this);
            }
        } else {
            initUI();
        }
    }

    private void initUI(){
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    public boolean onBackPressed() {


        return false;
    }

    @Override
    public void callback(JSONObject jo) {
        // The screen was left before the answer came: its views are gone.
        if (mContentDate == null) {
            return;
        }
        PresGetResponse  response=new PresGetResponse(jo);
        // add_time is formatted with the pattern given, as year, month and day in Chinese.
        mContentDate.setText(""+ Utils.transDate(response.data.add_time,"yyyy年MM月dd日"));
        mContentTitle.setText(response.data.title);
       Utils.getImage(getActivity(), mContentImage, response.data.img);
        mContent.setText(response.data.info);
    }

    @Override
    public void onTopRightClick() {
        // Opens the edit screen in popup mode for the same id and waits for its result under
        // REQUEST_CODE_EDIT.
        PrescriptionEditFragment fragment = PrescriptionEditFragment.newInstance(SHOW_IN_POPUP, true,this.id);
        startActivityForResultWithFragment(fragment, REQUEST_CODE_EDIT);
    }
}

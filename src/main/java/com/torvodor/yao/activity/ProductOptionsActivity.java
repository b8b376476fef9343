/*
 * A product options screen built from the JSON in the "product_options" extra. It shows the image,
 * the price, the stock, a grid of SKU variants and a quantity picker. The "intent_type" extra
 * selects what confirming does. In add-to-cart and buy modes it sends a cart-add request through
 * ApiClient, and callback finishes the Activity after success. Any other mode returns the chosen
 * SKU name and quantity to the caller at once. Selecting a SKU replaces the shown price and resets
 * the quantity.
 */
package com.torvodor.yao.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.cyrino.api.ApiClient;
import com.cyrino.api.data.CartUpdateParamsData;
import com.cyrino.api.data.ItemGetData;
import com.cyrino.api.request.CartAddRequest;
import com.cyrino.api.table.Item_skuTable;
import com.torvodor.tframework.utils.UILUtil;
import com.torvodor.tframework.view.NumberPicker;
import com.torvodor.tframework.view.ToastView;
import com.torvodor.yao.R;
import com.torvodor.yao.adapter.search.ProductVariantsAdapter;
import com.torvodor.yao.fragment.BaseShikuFragment;
import com.torvodor.yao.fragment.CartFragment;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductOptionsActivity extends Activity implements ApiClient.OnSuccessListener, ProductVariantsAdapter.onMySelectionChangeListener {
    public static final String ARG_PRODUCT_OPTIONS = "product_options";
    /**
     * It is distinct from RESULT_OK (-1) and RESULT_CANCELED (0), so callers can tell a size
     * choice apart from a confirm or a back.
     */
    public static final int RESULT_CHOOSE_SIZE_CODE = 1; // 选择规格后的返回码

    /**
     * These are values of the "intent_type" extra. In onAddToCart, any value other than 0 or 2
     * takes the choose-size path.
     */
    public static final int INTENT_TYPE_ADD_CART = 0;
    public static final int INTENT_TYPE_CHOOSE_SIZE = 1;
    public static final int INTENT_TYPE_BUY = 2;


    private ApiClient apiClient;

    /*主图*/
    @InjectView(R.id.product_feature_image)
    ImageView mProductImage;

    /*价格*/
    @InjectView(R.id.activity_product_details_price)
    TextView mProductPrice;

    /*库存*/
    @InjectView(R.id.product_stock)
    TextView mProductStock;

    /*规格项集合*/
    @InjectView(R.id.product_variants)
    GridView mProductVariants;

    /*数量*/
    @InjectView(R.id.product_quantity)
    NumberPicker mProductQuantity;


    /*规格项Adapter*/
    ProductVariantsAdapter mProductVariantsAdapter;

    ItemGetData mProductOptions;
    int intentType = INTENT_TYPE_ADD_CART;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Slide-up entry animation, paired with the slide-down exit in onPause.
        overridePendingTransition(R.anim.tf_push_up_in, R.anim.tf_stay_still);
        try {
            // The object is created before parsing, so initUI still receives an instance when a
            // JSONException is caught.
            mProductOptions = new ItemGetData();
            JSONObject json = new JSONObject(getIntent().getStringExtra(ARG_PRODUCT_OPTIONS));
            mProductOptions.fromJson(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        intentType = getIntent().getIntExtra("intent_type", INTENT_TYPE_ADD_CART);
        // The layout must be set before ButterKnife.inject looks up the annotated views, and
        // injection must come before initUI, which uses them.
        setContentView(R.layout.activity_product_options);
        ButterKnife.inject(this);
        initApiClient();
        initUI(mProductOptions);
    }

    protected void toast(String content) {
        ToastView toastView = new ToastView(this, content);
        toastView.setGravity(Gravity.CENTER, 0, 0);
        toastView.show();
    }

    private void initApiClient() {
        apiClient = BaseShikuFragment.newApiClient(this);
    }

    private void initUI(ItemGetData options) {
        UILUtil.getInstance().getImage(this, mProductImage, options.info.img);

        // The price string is parsed and shown with two decimals, for example "12.5" becomes
        // "12.50".
        mProductPrice.setText(String.format("%.2f", Float.valueOf(options.info.price)));

        mProductStock.setText(String.format("%d", Integer.valueOf(options.info.stock)));
        // The stock count becomes the quantity picker's upper bound, so the user cannot choose
        // more than is in stock.
        mProductQuantity.MAXIMUM = Integer.valueOf(options.info.stock) ;

        // When there are no SKUs the adapter stays null, so onAddToCart finds no selection and
        // only shows the toast.
        if (options.item_sku != null && options.item_sku.size() > 0) {
            mProductVariantsAdapter = new ProductVariantsAdapter(this, options.item_sku);
            mProductVariantsAdapter.setOnMySelectionChangeListener(this);
            mProductVariants.setAdapter(mProductVariantsAdapter);
        }

        // Quantity starts at 1. onChange resets it to 1 again whenever the SKU changes.
        mProductQuantity.setValue(1);

    }

    @Override
    protected void onPause() {
        super.onPause();
        overridePendingTransition(R.anim.tf_stay_still, R.anim.tf_push_up_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.backbtn)
    public void onBack() {
        // Back returns RESULT_CANCELED with no data.
        this.setResult(RESULT_CANCELED);
        this.finish();
    }

    @OnClick(R.id.action_to_confirm)
    public void onAddToCart() {
        Item_skuTable sku = null;
        if (mProductVariantsAdapter != null) {
            sku = mProductVariantsAdapter.getSelectedItem();
        }
        if (sku != null) {
            if (intentType == INTENT_TYPE_ADD_CART || intentType == INTENT_TYPE_BUY) {
                CartAddRequest mCartAddRequest = new CartAddRequest();
                ArrayList<CartUpdateParamsData> items = new ArrayList<CartUpdateParamsData>();
                CartUpdateParamsData itemData = new CartUpdateParamsData();
                itemData.item_id = sku.item_id;
                // The quantity is sent as a string, for example 3 becomes "3".
                itemData.nums = mProductQuantity.getValue() + "";
                itemData.attr = sku.name;
                itemData.price = sku.price;
                items.add(itemData);
                mCartAddRequest.items = items;
                // This Activity is the success listener. It stays open until callback runs, and it
                // is not finished here.
                apiClient.doCartAdd(mCartAddRequest, this);
            } else {
                Intent resultIntent = new Intent();
                resultIntent.putExtra("name", sku.name);
                resultIntent.putExtra("size", mProductQuantity.getValue());
                // The choose-size result carries "name" as the SKU name and "size" as the integer
                // quantity.
                this.setResult(RESULT_CHOOSE_SIZE_CODE, resultIntent);
                this.finish();
            }
        } else {
            toast("请选择产品规格！");
        }
    }

    @Override
    public void callback(JSONObject obj) {
        if (intentType == INTENT_TYPE_ADD_CART) {
                toast("添加成功！");
        } else if (intentType == INTENT_TYPE_BUY) {
            CartFragment cartFragment = CartFragment.newInstance("in_popup_activity");
            PopActivity.gCurrentFragment = cartFragment;
            Intent intent = new Intent(this, PopActivity.class);
            startActivity(intent);
        }
        this.finish();
    }

    @Override
    public void onChange(Item_skuTable sku) {
        mProductPrice.setText(String.format("%.2f", Float.valueOf(sku.price)));
        mProductQuantity.setValue(1);
    }
}

/*
 * Wraps a set of server endpoints behind one asynchronous call path on Android. Each public do
 * method pairs a fixed path with the request object's text and hands both to httpPost. httpPost
 * builds a per-request RequestCallback from the listener's base URL and token, then starts a fresh
 * RequestTask. That task calls beforeAjaxPost on the main thread, POSTs the form fields token and
 * data in the background and parses the reply into JSON. Back on the main thread it calls
 * afterAjaxPost and then either the success or the fail listener. Across requests only the
 * listener and the showProgress flag are shared, and the flag is copied into each callback when
 * its request starts.
 */
package com.cyrino.api;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import com.cyrino.api.request.AdListsRequest;
import com.cyrino.api.request.ArticleGetRequest;
import com.cyrino.api.request.CartAddRequest;
import com.cyrino.api.request.CartDeleteRequest;
import com.cyrino.api.request.CartListsRequest;
import com.cyrino.api.request.CartUpdateRequest;
import com.cyrino.api.request.CityListsRequest;
import com.cyrino.api.request.IndexGetRequest;
import com.cyrino.api.request.InvoiceGetRequest;
import com.cyrino.api.request.InvoiceListsRequest;
import com.cyrino.api.request.ItemFilterRequest;
import com.cyrino.api.request.ItemFollowRequest;
import com.cyrino.api.request.ItemGetRequest;
import com.cyrino.api.request.ItemGet_filter_listRequest;
import com.cyrino.api.request.ItemLikeRequest;
import com.cyrino.api.request.ItemListsRequest;
import com.cyrino.api.request.ItemUnlikeRequest;
import com.cyrino.api.request.Item_cateListsRequest;
import com.cyrino.api.request.Item_commentAddRequest;
import com.cyrino.api.request.Item_commentDeleteRequest;
import com.cyrino.api.request.Item_commentLikeRequest;
import com.cyrino.api.request.Item_commentListsRequest;
import com.cyrino.api.request.MessageListsRequest;
import com.cyrino.api.request.OrderAddRequest;
import com.cyrino.api.request.OrderDeleteRequest;
import com.cyrino.api.request.OrderGetRequest;
import com.cyrino.api.request.OrderGet_order_feeRequest;
import com.cyrino.api.request.OrderListsRequest;
import com.cyrino.api.request.OrderOrderCloseRequest;
import com.cyrino.api.request.OrderOrderConfirmRequest;
import com.cyrino.api.request.OrderPayRequest;
import com.cyrino.api.request.Order_teleAddRequest;
import com.cyrino.api.request.PresAddRequest;
import com.cyrino.api.request.PresDeleteRequest;
import com.cyrino.api.request.PresGetRequest;
import com.cyrino.api.request.PresListsRequest;
import com.cyrino.api.request.PresUpdateRequest;
import com.cyrino.api.request.QuanAddRequest;
import com.cyrino.api.request.QuanDeleteRequest;
import com.cyrino.api.request.QuanExchange_quanRequest;
import com.cyrino.api.request.QuanGetRequest;
import com.cyrino.api.request.QuanListsRequest;
import com.cyrino.api.request.ShopGetRequest;
import com.cyrino.api.request.ShopListsRequest;
import com.cyrino.api.request.SmsSend_verify_codeRequest;
import com.cyrino.api.request.UserAvatarRequest;
import com.cyrino.api.request.UserExistRequest;
import com.cyrino.api.request.UserGetRequest;
import com.cyrino.api.request.UserLoginRequest;
import com.cyrino.api.request.UserOther_setRequest;
import com.cyrino.api.request.UserRegisterRequest;
import com.cyrino.api.request.UserResetPasswordRequest;
import com.cyrino.api.request.UserUpdateRequest;
import com.cyrino.api.request.User_addressAddRequest;
import com.cyrino.api.request.User_addressDeleteRequest;
import com.cyrino.api.request.User_addressGetRequest;
import com.cyrino.api.request.User_addressListsRequest;
import com.cyrino.api.request.User_addressUpdateRequest;
import com.cyrino.api.request.User_bindCallbackRequest;
import com.cyrino.api.request.User_favsAddRequest;
import com.cyrino.api.request.User_favsDeleteRequest;
import com.cyrino.api.request.User_favsListsRequest;
import com.cyrino.api.request.User_likeAddRequest;
import com.cyrino.api.request.User_likeDeleteRequest;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONObject;

/**
 * One instance can issue any number of requests. Each call creates its own RequestCallback and
 * RequestTask, so concurrent requests never share response state, only apiClientListener and the
 * showProgress value read at call time.
 */
public class ApiClient {
	public static String VERSION = "20151223174618";
	
			/**
			 * Paths relative to the listener's base URL, one per pair of public do methods. Each
			 * is passed unchanged to httpPost, which adds no separator, so a base ending in "/"
			 * would yield a double slash.
			 */
			public static final String AdLists = "/ad/lists";
		public static final String ArticleGet = "/article/get";
		public static final String CartAdd = "/cart/add";
		public static final String CartDelete = "/cart/delete";
		public static final String CartLists = "/cart/lists";
		public static final String CartUpdate = "/cart/update";
		public static final String CityLists = "/city/lists";
		public static final String IndexGet = "/index/get";
		public static final String InvoiceGet = "/invoice/get";
		public static final String InvoiceLists = "/invoice/lists";
		public static final String ItemFilter = "/item/filter";
		public static final String ItemFollow = "/item/follow";
		public static final String ItemGet = "/item/get";
		public static final String ItemGet_filter_list = "/item/get_filter_list";
		public static final String ItemLike = "/item/like";
		public static final String ItemLists = "/item/lists";
		public static final String ItemUnlike = "/item/unlike";
		public static final String Item_cateLists = "/item_cate/lists";
		public static final String Item_commentAdd = "/item_comment/add";
		public static final String Item_commentDelete = "/item_comment/delete";
		public static final String Item_commentLike = "/item_comment/like";
		public static final String Item_commentLists = "/item_comment/lists";
		public static final String MessageLists = "/message/lists";
		public static final String OrderAdd = "/order/add";
		public static final String OrderDelete = "/order/delete";
		public static final String OrderGet = "/order/get";
		public static final String OrderGet_order_fee = "/order/get_order_fee";
		public static final String OrderLists = "/order/lists";
		public static final String OrderOrderClose = "/order/orderClose";
		public static final String OrderOrderConfirm = "/order/orderConfirm";
		public static final String OrderPay = "/order/pay";
		public static final String Order_teleAdd = "/order_tele/add";
		public static final String PresAdd = "/pres/add";
		public static final String PresDelete = "/pres/delete";
		public static final String PresGet = "/pres/get";
		public static final String PresLists = "/pres/lists";
		public static final String PresUpdate = "/pres/update";
		public static final String QuanAdd = "/quan/add";
		public static final String QuanDelete = "/quan/delete";
		public static final String QuanExchange_quan = "/quan/exchange_quan";
		public static final String QuanGet = "/quan/get";
		public static final String QuanLists = "/quan/lists";
		public static final String ShopGet = "/shop/get";
		public static final String ShopLists = "/shop/lists";
		public static final String SmsSend_verify_code = "/sms/send_verify_code";
		public static final String UserAvatar = "/user/avatar";
		public static final String UserExist = "/user/exist";
		public static final String UserGet = "/user/get";
		public static final String UserLogin = "/user/login";
		public static final String UserOther_set = "/user/other_set";
		public static final String UserRegister = "/user/register";
		public static final String UserResetPassword = "/user/resetPassword";
		public static final String UserUpdate = "/user/update";
		public static final String User_addressAdd = "/user_address/add";
		public static final String User_addressDelete = "/user_address/delete";
		public static final String User_addressGet = "/user_address/get";
		public static final String User_addressLists = "/user_address/lists";
		public static final String User_addressUpdate = "/user_address/update";
		public static final String User_bindCallback = "/user_bind/callback";
		public static final String User_favsAdd = "/user_favs/add";
		public static final String User_favsDelete = "/user_favs/delete";
		public static final String User_favsLists = "/user_favs/lists";
		public static final String User_likeAdd = "/user_like/add";
		public static final String User_likeDelete = "/user_like/delete";
		/**
		 * Defaults to true. hideProgress can only switch it off, and nothing shown switches it
		 * back, so once hidden the instance stays quiet for every later request.
		 */
		protected boolean showProgress = true;
	/**
	 * Supplies the base URL and token when a request starts (read on the caller's thread in
	 * httpPost) and receives the before and after hooks on the main thread in RequestTask. It is
	 * dereferenced without a null check, so it must not be null.
	 */
	protected ApiClient.OnApiClientListener apiClientListener;
	private Activity context;

	/**
	 * Both arguments are stored as given and nothing is validated here, so a null listener only
	 * fails later, when the first request is started.
	 */
	public ApiClient(Activity context,ApiClient.OnApiClientListener apiClientListener){
		this.context = context;
		this.apiClientListener = apiClientListener;
	}

	/**
	 * Returns this so it can be chained before a call, as in new ApiClient(activity,
	 * listener).hideProgress().doCityLists(request, handler), which passes false as showProgress
	 * to both hooks of that request and of all later ones.
	 */
	public ApiClient hideProgress(){
		this.showProgress = false;
		return this;
	}

	/**
	 * Callbacks that let the hosting screen configure and observe every request, so this class
	 * needs no knowledge of the UI.
	 */
	public interface OnApiClientListener{
		/**
		 * Called once per request in httpPost, and the result is joined directly with the endpoint
		 * path.
		 */
		String getApiUrl();
		/**
		 * Read once per request when it starts, so a token changed later affects only requests
		 * started after the change. It is sent as the token form field for every endpoint, login
		 * and register included.
		 */
		String getToken();
		/**
		 * Runs on the main thread just before the background work starts. It gets the already
		 * parsed request JSON, the full URL and the showProgress flag, so the host can show a
		 * progress indicator only when the flag is true.
		 */
		void beforeAjaxPost(JSONObject jsonData,String url,boolean showProgress);
		/**
		 * Runs on the main thread before the success or fail listener. jsonData is null when the
		 * network step threw, and an empty object when the reply was not a JSON object.
		 */
		void afterAjaxPost(JSONObject jsonData,String url,boolean showProgress);
	}

	public interface OnSuccessListener{
		/**
		 * Receives the whole parsed reply, including the status field that selected this path.
		 */
		void callback(JSONObject responseData);
	}

	public interface OnFailListener{
		/**
		 * Receives the parsed reply when status is 0, missing or not readable as an int. It
		 * receives null when the request itself failed before any reply was parsed.
		 */
		void callback(JSONObject responseData);
	}
	
	/**
	 * Carries everything one request needs between threads. httpPost fills the request side on the
	 * caller's thread, doInBackground writes responseData on a worker thread, and onPostExecute
	 * reads it back on the main thread, where AsyncTask's ordering makes the worker's write
	 * visible.
	 */
	public class RequestCallback{
		public String url;
		public String token;
		public JSONObject requestData;
		public JSONObject responseData;
		/**
		 * Snapshot of the client's flag taken at start, so the before and after hooks of one
		 * request always get the same value.
		 */
		public boolean showProgress;
		/**
		 * httpPost leaves this null, which means no User-Agent header is set unless it is assigned
		 * before the task runs.
		 */
		public String userAgent;

		/**
		 * After httpPost neither listener is null, because missing ones are replaced with empty
		 * implementations, so onPostExecute can call them without checks.
		 */
		public ApiClient.OnSuccessListener onSuccessListener;
		public ApiClient.OnFailListener onFailListener;
	}

	/**
	 * An AsyncTask instance may be executed only once, so httpPost creates a new RequestTask for
	 * every request rather than reusing one.
	 */
	@TargetApi(3)
	class RequestTask extends AsyncTask<Void,Integer,String> {
		/**
		 * Set once through setCallback and then read by all three task phases, on two different
		 * threads.
		 */
		private ApiClient.RequestCallback callback;

		/**
		 * Must be called before execute(), because onPreExecute dereferences callback at once.
		 * Returning this lets the two calls be chained.
		 */
		public RequestTask setCallback(ApiClient.RequestCallback callback){
			this.callback = callback;
			return this;
		}
		/**
		 * Runs on the main thread before doInBackground, so the host's beforeAjaxPost sees the
		 * request before any network activity starts.
		 */
		protected void onPreExecute(){
			apiClientListener.beforeAjaxPost(callback.requestData, callback.url, this.callback.showProgress);
			super.onPreExecute();
		}

		/**
		 * The result string is not used to decide the outcome. The decision comes from
		 * callback.responseData, which doInBackground either set from the parsed reply or left
		 * null after an exception.
		 */
		protected void onPostExecute(String result){
			// Called first so the host can dismiss a progress indicator before the listeners run,
			// on failure as well as success.
			apiClientListener.afterAjaxPost(callback.responseData,callback.url, this.callback.showProgress);
			boolean returnSuccess = false;
			try {
				// Only an integer status of 0 means failure here, and any other integer means
				// success. {"status":1} or {"status":-1} go to the success listener, {"status":0}
				// to the fail listener.
				if(callback.responseData.getInt("status")==0){
					returnSuccess = false;
				}else{
					returnSuccess = true;
				}
			}catch (Exception e){}
			if(returnSuccess){
				callback.onSuccessListener.callback(callback.responseData);
			}else{
				callback.onFailListener.callback(callback.responseData);
			}
			super.onPostExecute(result);
		}

		/**
		 * Runs on a worker thread. It returns the raw reply text, or an empty string on any
		 * exception, but the outcome callers see is carried in callback.responseData.
		 */
		protected String doInBackground(Void... unused){
			String content = "";
			// The body is two form fields. For a token T and request {"id":5} it becomes
			// token=T&data=%7B%22id%22%3A5%7D after UTF-8 URL encoding.
			List<NameValuePair> postParams = new ArrayList<NameValuePair>();
			//for debug:

			// The data is masked like the token: it can hold a password.
			Log.d("api_sdk_curl", String.format("curl %s -d 'token=%s&data=%s'", callback.url, "***", "***"));
			// Declared outside the try so finally can release whatever was created, even when an
			// exception is thrown partway through.
			HttpClient httpClient = null;
			BufferedReader in = null;
			try{
				HttpPost httpPost = new HttpPost(callback.url);
				postParams.add(new BasicNameValuePair("token", callback.token));
				// The request JSON is serialized again here, so what is sent is the parsed form of
				// the request text, not the text itself. Text that failed to parse is sent as {}.
				postParams.add(new BasicNameValuePair("data", callback.requestData.toString()));
				HttpEntity httpEntity = new UrlEncodedFormEntity(postParams, "UTF-8");
				httpPost.setEntity(httpEntity);
				if(callback.userAgent!=null){
					httpPost.setHeader("User-Agent", callback.userAgent);
				}
				// A new client is built per request, so no connection or cookie state is kept
				// between calls; finally shuts it down.
				httpClient = new DefaultHttpClient();
				// The HTTP status code is not checked. An error reply with a body is read and
				// parsed like any other, and only its status field decides the outcome.
				HttpResponse response = httpClient.execute(httpPost);
				in = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));
				StringBuilder responseStringBuilder = new StringBuilder("");
				String lineStr = "";
				// readLine drops line terminators and the loop appends "\n" after each line, so a
				// body {"status":1} becomes {"status":1} plus a trailing newline, which the JSON
				// parser ignores. The reader was created without a charset, so the body is decoded
				// with the platform default.
				while((lineStr=in.readLine())!=null){
					responseStringBuilder.append(lineStr).append("\n");
				}
				// Closing here and again in finally does no harm, because closing an already
				// closed reader has no effect.
				in.close();
				// toJSONObject never returns null, so once this line runs responseData is
				// non-null. An unparsable body becomes an empty object, which then takes the fail
				// path because it has no status.
				this.callback.responseData = toJSONObject(responseStringBuilder.toString());
				content = responseStringBuilder.toString();
			}catch(Exception e){
				e.printStackTrace();
				content = "";
			}finally{
				// Also when reading fails partway: the reader and the client's connections are released.
				try{
					if(in!=null){
						in.close();
					}
				}catch(Exception e){}
				if(httpClient!=null){
					// Shutting down the connection manager closes this client's connections. Each
					// request has its own client, so this does not affect other requests in
					// flight.
					httpClient.getConnectionManager().shutdown();
				}
			}

			return(content);
		}
	}

	/**
	 * Must be called where AsyncTask allows execute(), which is the main thread. It returns at
	 * once, and the outcome arrives later through the listeners.
	 */
	private void httpPost(String apiurl, String reqdata, OnSuccessListener onSuccessListener, OnFailListener onFailListener){
		RequestCallback requestCallback = new RequestCallback();
		// With a base string B and apiurl "/item/get" the URL is B + "/item/get". The base is read
		// anew for each request, so switching servers affects only later calls.
		requestCallback.url = apiClientListener.getApiUrl() + apiurl;
		requestCallback.token = apiClientListener.getToken();
		// Parsed now rather than in the background, so beforeAjaxPost receives a JSONObject. Text
		// that is not a JSON object, including an empty string, becomes an empty object instead of
		// failing.
		requestCallback.requestData = toJSONObject(reqdata);
		// Null listeners are swapped for empty ones so callers may pass null and onPostExecute
		// never has to check. A missing fail listener means failures are silently dropped.
		if(onSuccessListener==null){
			requestCallback.onSuccessListener = new OnSuccessListener() {
				@Override
				public void callback(JSONObject jsonObject) {

				}
			};
		}else{
			requestCallback.onSuccessListener = onSuccessListener;//成功的回调函数
		}
		if(onFailListener==null){
			requestCallback.onFailListener = new OnFailListener() {
				@Override
				public void callback(JSONObject jsonObject) {

				}
			};
		}else{
			requestCallback.onFailListener = onFailListener;
		}
		// Copied at call time, so calling hideProgress after this line leaves this request's flag
		// true.
		requestCallback.showProgress = this.showProgress;

		// A new task each time. On platform levels where execute() uses the shared serial
		// executor, requests queue behind other AsyncTasks in the process, so a slow reply delays
		// later ones.
		new RequestTask()
				.setCallback(requestCallback)
				.execute();
	}

	/**
	 * Never returns null and never throws. "" and "[1,2]" (a JSON array, not an object) both give
	 * an empty object, while {"a":1} gives an object with key a.
	 */
	private JSONObject toJSONObject(String data){
		JSONObject jsonObject;
		try {
			jsonObject = new JSONObject(data);
		}catch (Exception e){
			jsonObject = new JSONObject();
		}
		return jsonObject;
	}

	
	/**
	 * The two-argument form passes null as the fail handler, which httpPost replaces with an empty
	 * one. With this overload, a failed request produces no callback beyond afterAjaxPost.
	 */
	public void doAdLists(AdListsRequest request,  OnSuccessListener successHandler){
		doAdLists(request, successHandler, null);
    }

    /**
     * Each three-argument do method has this shape: a fixed path constant plus the request's
     * toString() text. The request type is not inspected, so its text must be a JSON object or an
     * empty object is sent.
     */
    public void doAdLists(AdListsRequest request,  OnSuccessListener successHandler, OnFailListener failHandler){
		this.httpPost(AdLists, request.toString(), successHandler, failHandler);
    }
		public void doArticleGet(ArticleGetRequest request,  OnSuccessListener successHandler){
		doArticleGet(request, successHandler, null);
    }

    /**
     * Returns before any network activity. The reply is delivered only through successHandler or
     * failHandler, on the main thread.
     */
    public void doArticleGet(ArticleGetRequest request,  OnSuccessListener successHandler, OnFailListener failHandler){
		this.httpPost(ArticleGet, request.toString(), successHandler, failHandler);
    }
		public void doCartAdd(CartAddRequest request,  OnSuccessListener successHandler){
		doCartAdd(request, successHandler, null);
    }

    /**
     * request is dereferenced here on the caller's thread. A null request throws
     * NullPointerException before any task starts, and neither hook nor listener runs.
     */
    public void doCartAdd(CartAddRequest request,  OnSuccessListener successHandler, OnFailListener failHandler){
		this.httpPost(CartAdd, request.toString(), successHandler, failHandler);
    }
		public void doCartDelete(CartDeleteRequest request,  OnSuccessListener successHandler){
		doCartDelete(request, successHandler, null);
    }

    public void doCartDelete(CartDeleteRequest request,  OnSuccessListener successHandler, OnFailListener failHandler){
		this.httpPost(CartDelete, request.toString(), successHandler, failHandler);
    }
		public void doCartLists(CartListsRequest request,  OnSuccessListener successHandler){
		doCartLists(request, successHandler, null);
    }

    public void doCartLists(CartListsRequest request,  OnSuccessListener successHandler, OnFailListener failHandler){
		this.httpPost(CartLists, request.toString(), successHandler, failHandler);
    }
		public void doCartUpdate(CartUpdateRequest request,  OnSuccessListener successHandler){
		doCartUpdate(request, successHandler, null);
    }

    public void doCartUpdate(CartUpdateRequest request,  OnSuccessListener successHandler, OnFailListener failHandler){
		this.httpPost(CartUpdate, request.toString(), successHandler, failHandler);
    }
		public void doCityLists(CityListsRequest request,  OnSuccessListener successHandler){
		doCityLists(request, successHandler, null);
    }

    /**
     * There is no caching. Each call sends a new POST, even when an identical request is already
     * in flight.
     */
    public void doCityLists(CityListsRequest request,  OnSuccessListener successHandler, OnFailListener failHandler){
		this.httpPost(CityLists, request.toString(), successHandler, failHandler);
    }
		public void doIndexGet(IndexGetRequest request,  OnSuccessListener successHandler){
		doIndexGet(request, successHandler, null);
    }

    public void doIndexGet(IndexGetRequest request,  OnSuccessListener successHandler, OnFailListener failHandler){
		this.httpPost(IndexGet, request.toString(), successHandler, failHandler);
    }
		public void doInvoiceGet(InvoiceGetRequest request,  OnSuccessListener successHandler){
		doInvoiceGet(request, successHandler, null);
    }

    public void doInvoiceGet(InvoiceGetRequest request,  OnSuccessListener successHandler, OnFailListener failHandler){
		this.httpPost(InvoiceGet, request.toString(), successHandler, failHandler);
    }
		public void doInvoiceLists(InvoiceListsRequest request,  OnSuccessListener successHandler){
		doInvoiceLists(request, successHandler, null);
    }

    public void doInvoiceLists(InvoiceListsRequest request,  OnSuccessListener successHandler, OnFailListener failHandler){
		this.httpPost(InvoiceLists, request.toString(), successHandler, failHandler);
    }
		public void doItemFilter(ItemFilterRequest request,  OnSuccessListener successHandler){
		doItemFilter(request, successHandler, null);
    }

    public void doItemFilter(ItemFilterRequest request,  OnSuccessListener successHandler, OnFailListener failHandler){
		this.httpPost(ItemFilter, request.toString(), successHandler, failHandler);
    }
		public void doItemFollow(ItemFollowRequest request,  OnSuccessListener successHandler){
		doItemFollow(request, successHandler, null);
    }

    public void doItemFollow(ItemFollowRequest request,  OnSuccessListener successHandler, OnFailListener failHandler){
		this.httpPost(ItemFollow, request.toString(), successHandler, failHandler);
    }
		public void doItemGet(ItemGetRequest request,  OnSuccessListener successHandler){
		doItemGet(request, successHandler, null);
    }

    public void doItemGet(ItemGetRequest request,  OnSuccessListener successHandler, OnFailListener failHandler){
		// The success handler gets the full reply object, status field included, not an extracted
		// data part. Picking out the item data is left to the handler.
		this.httpPost(ItemGet, request.toString(), successHandler, failHandler);
    }
		public void doItemGet_filter_list(ItemGet_filter_listRequest request,  OnSuccessListener successHandler){
		doItemGet_filter_list(request, successHandler, null);
    }

    public void doItemGet_filter_list(ItemGet_filter_listRequest request,  OnSuccessListener successHandler, OnFailListener failHandler){
		this.httpPost(ItemGet_filter_list, request.toString(), successHandler, failHandler);
    }
		public void doItemLike(ItemLikeRequest request,  OnSuccessListener successHandler){
		doItemLike(request, successHandler, null);
    }

    public void doItemLike(ItemLikeRequest request,  OnSuccessListener successHandler, OnFailListener failHandler){
		this.httpPost(ItemLike, request.toString(), successHandler, failHandler);
    }
		public void doItemLists(ItemListsRequest request,  OnSuccessListener successHandler){
		doItemLists(request, successHandler, null);
    }

    public void doItemLists(ItemListsRequest request,  OnSuccessListener successHandler, OnFailListener failHandler){
		this.httpPost(ItemLists, request.toString(), successHandler, failHandler);
    }
		public void doItemUnlike(ItemUnlikeRequest request,  OnSuccessListener successHandler){
		doItemUnlike(request, successHandler, null);
    }

    public void doItemUnlike(ItemUnlikeRequest request,  OnSuccessListener successHandler, OnFailListener failHandler){
		this.httpPost(ItemUnlike, request.toString(), successHandler, failHandler);
    }
		public void doItem_cateLists(Item_cateListsRequest request,  OnSuccessListener successHandler){
		doItem_cateLists(request, successHandler, null);
    }

    public void doItem_cateLists(Item_cateListsRequest request,  OnSuccessListener successHandler, OnFailListener failHandler){
		this.httpPost(Item_cateLists, request.toString(), successHandler, failHandler);
    }
		public void doItem_commentAdd(Item_commentAddRequest request,  OnSuccessListener successHandler){
		doItem_commentAdd(request, successHandler, null);
    }

    public void doItem_commentAdd(Item_commentAddRequest request,  OnSuccessListener successHandler, OnFailListener failHandler){
		this.httpPost(Item_commentAdd, request.toString(), successHandler, failHandler);
    }
		public void doItem_commentDelete(Item_commentDeleteRequest request,  OnSuccessListener successHandler){
		doItem_commentDelete(request, successHandler, null);
    }

    public void doItem_commentDelete(Item_commentDeleteRequest request,  OnSuccessListener successHandler, OnFailListener failHandler){
		this.httpPost(Item_commentDelete, request.toString(), successHandler, failHandler);
    }
		public void doItem_commentLike(Item_commentLikeRequest request,  OnSuccessListener successHandler){
		doItem_commentLike(request, successHandler, null);
    }

    public void doItem_commentLike(Item_commentLikeRequest request,  OnSuccessListener successHandler, OnFailListener failHandler){
		this.httpPost(Item_commentLike, request.toString(), successHandler, failHandler);
    }
		public void doItem_commentLists(Item_commentListsRequest request,  OnSuccessListener successHandler){
		doItem_commentLists(request, successHandler, null);
    }

    public void doItem_commentLists(Item_commentListsRequest request,  OnSuccessListener successHandler, OnFailListener failHandler){
		this.httpPost(Item_commentLists, request.toString(), successHandler, failHandler);
    }
		public void doMessageLists(MessageListsRequest request,  OnSuccessListener successHandler){
		doMessageLists(request, successHandler, null);
    }

    public void doMessageLists(MessageListsRequest request,  OnSuccessListener successHandler, OnFailListener failHandler){
		this.httpPost(MessageLists, request.toString(), successHandler, failHandler);
    }
		public void doOrderAdd(OrderAddRequest request,  OnSuccessListener successHandler){
		doOrderAdd(request, successHandler, null);
    }

    public void doOrderAdd(OrderAddRequest request,  OnSuccessListener successHandler, OnFailListener failHandler){
		// There is no retry. When the request fails, the fail handler receives null, and whether
		// to send the order again is up to the caller, since this class cannot tell whether the
		// server received it.
		this.httpPost(OrderAdd, request.toString(), successHandler, failHandler);
    }
		public void doOrderDelete(OrderDeleteRequest request,  OnSuccessListener successHandler){
		doOrderDelete(request, successHandler, null);
    }

    public void doOrderDelete(OrderDeleteRequest request,  OnSuccessListener successHandler, OnFailListener failHandler){
		this.httpPost(OrderDelete, request.toString(), successHandler, failHandler);
    }
		public void doOrderGet(OrderGetRequest request,  OnSuccessListener successHandler){
		doOrderGet(request, successHandler, null);
    }

    public void doOrderGet(OrderGetRequest request,  OnSuccessListener successHandler, OnFailListener failHandler){
		this.httpPost(OrderGet, request.toString(), successHandler, failHandler);
    }
		public void doOrderGet_order_fee(OrderGet_order_feeRequest request,  OnSuccessListener successHandler){
		doOrderGet_order_fee(request, successHandler, null);
    }

    public void doOrderGet_order_fee(OrderGet_order_feeRequest request,  OnSuccessListener successHandler, OnFailListener failHandler){
		this.httpPost(OrderGet_order_fee, request.toString(), successHandler, failHandler);
    }
		public void doOrderLists(OrderListsRequest request,  OnSuccessListener successHandler){
		doOrderLists(request, successHandler, null);
    }

    public void doOrderLists(OrderListsRequest request,  OnSuccessListener successHandler, OnFailListener failHandler){
		this.httpPost(OrderLists, request.toString(), successHandler, failHandler);
    }
		public void doOrderOrderClose(OrderOrderCloseRequest request,  OnSuccessListener successHandler){
		doOrderOrderClose(request, successHandler, null);
    }

    public void doOrderOrderClose(OrderOrderCloseRequest request,  OnSuccessListener successHandler, OnFailListener failHandler){
		this.httpPost(OrderOrderClose, request.toString(), successHandler, failHandler);
    }
		public void doOrderOrderConfirm(OrderOrderConfirmRequest request,  OnSuccessListener successHandler){
		doOrderOrderConfirm(request, successHandler, null);
    }

    public void doOrderOrderConfirm(OrderOrderConfirmRequest request,  OnSuccessListener successHandler, OnFailListener failHandler){
		this.httpPost(OrderOrderConfirm, request.toString(), successHandler, failHandler);
    }
		public void doOrderPay(OrderPayRequest request,  OnSuccessListener successHandler){
		doOrderPay(request, successHandler, null);
    }

    public void doOrderPay(OrderPayRequest request,  OnSuccessListener successHandler, OnFailListener failHandler){
		// Two quick calls create two independent tasks with separate callbacks. This class does no
		// de-duplication, so any guard against double submission has to be in the caller.
		this.httpPost(OrderPay, request.toString(), successHandler, failHandler);
    }
		public void doOrder_teleAdd(Order_teleAddRequest request,  OnSuccessListener successHandler){
		doOrder_teleAdd(request, successHandler, null);
    }

    public void doOrder_teleAdd(Order_teleAddRequest request,  OnSuccessListener successHandler, OnFailListener failHandler){
		this.httpPost(Order_teleAdd, request.toString(), successHandler, failHandler);
    }
		public void doPresAdd(PresAddRequest request,  OnSuccessListener successHandler){
		doPresAdd(request, successHandler, null);
    }

    public void doPresAdd(PresAddRequest request,  OnSuccessListener successHandler, OnFailListener failHandler){
		this.httpPost(PresAdd, request.toString(), successHandler, failHandler);
    }
		public void doPresDelete(PresDeleteRequest request,  OnSuccessListener successHandler){
		doPresDelete(request, successHandler, null);
    }

    public void doPresDelete(PresDeleteRequest request,  OnSuccessListener successHandler, OnFailListener failHandler){
		this.httpPost(PresDelete, request.toString(), successHandler, failHandler);
    }
		public void doPresGet(PresGetRequest request,  OnSuccessListener successHandler){
		doPresGet(request, successHandler, null);
    }

    public void doPresGet(PresGetRequest request,  OnSuccessListener successHandler, OnFailListener failHandler){
		this.httpPost(PresGet, request.toString(), successHandler, failHandler);
    }
		public void doPresLists(PresListsRequest request,  OnSuccessListener successHandler){
		doPresLists(request, successHandler, null);
    }

    public void doPresLists(PresListsRequest request,  OnSuccessListener successHandler, OnFailListener failHandler){
		this.httpPost(PresLists, request.toString(), successHandler, failHandler);
    }
		public void doPresUpdate(PresUpdateRequest request,  OnSuccessListener successHandler){
		doPresUpdate(request, successHandler, null);
    }

    public void doPresUpdate(PresUpdateRequest request,  OnSuccessListener successHandler, OnFailListener failHandler){
		this.httpPost(PresUpdate, request.toString(), successHandler, failHandler);
    }
		public void doQuanAdd(QuanAddRequest request,  OnSuccessListener successHandler){
		doQuanAdd(request, successHandler, null);
    }

    public void doQuanAdd(QuanAddRequest request,  OnSuccessListener successHandler, OnFailListener failHandler){
		this.httpPost(QuanAdd, request.toString(), successHandler, failHandler);
    }
		public void doQuanDelete(QuanDeleteRequest request,  OnSuccessListener successHandler){
		doQuanDelete(request, successHandler, null);
    }

    public void doQuanDelete(QuanDeleteRequest request,  OnSuccessListener successHandler, OnFailListener failHandler){
		this.httpPost(QuanDelete, request.toString(), successHandler, failHandler);
    }
		public void doQuanExchange_quan(QuanExchange_quanRequest request,  OnSuccessListener successHandler){
		doQuanExchange_quan(request, successHandler, null);
    }

    public void doQuanExchange_quan(QuanExchange_quanRequest request,  OnSuccessListener successHandler, OnFailListener failHandler){
		this.httpPost(QuanExchange_quan, request.toString(), successHandler, failHandler);
    }
		public void doQuanGet(QuanGetRequest request,  OnSuccessListener successHandler){
		doQuanGet(request, successHandler, null);
    }

    public void doQuanGet(QuanGetRequest request,  OnSuccessListener successHandler, OnFailListener failHandler){
		this.httpPost(QuanGet, request.toString(), successHandler, failHandler);
    }
		public void doQuanLists(QuanListsRequest request,  OnSuccessListener successHandler){
		doQuanLists(request, successHandler, null);
    }

    public void doQuanLists(QuanListsRequest request,  OnSuccessListener successHandler, OnFailListener failHandler){
		this.httpPost(QuanLists, request.toString(), successHandler, failHandler);
    }
		public void doShopGet(ShopGetRequest request,  OnSuccessListener successHandler){
		doShopGet(request, successHandler, null);
    }

    public void doShopGet(ShopGetRequest request,  OnSuccessListener successHandler, OnFailListener failHandler){
		this.httpPost(ShopGet, request.toString(), successHandler, failHandler);
    }
		public void doShopLists(ShopListsRequest request,  OnSuccessListener successHandler){
		doShopLists(request, successHandler, null);
    }

    public void doShopLists(ShopListsRequest request,  OnSuccessListener successHandler, OnFailListener failHandler){
		this.httpPost(ShopLists, request.toString(), successHandler, failHandler);
    }
		public void doSmsSend_verify_code(SmsSend_verify_codeRequest request,  OnSuccessListener successHandler){
		doSmsSend_verify_code(request, successHandler, null);
    }

    public void doSmsSend_verify_code(SmsSend_verify_codeRequest request,  OnSuccessListener successHandler, OnFailListener failHandler){
		this.httpPost(SmsSend_verify_code, request.toString(), successHandler, failHandler);
    }
		public void doUserAvatar(UserAvatarRequest request,  OnSuccessListener successHandler){
		doUserAvatar(request, successHandler, null);
    }

    public void doUserAvatar(UserAvatarRequest request,  OnSuccessListener successHandler, OnFailListener failHandler){
		// The request travels as the URL-encoded data field holding JSON text, not as a multipart
		// upload, so whatever it carries must fit in the request's JSON text.
		this.httpPost(UserAvatar, request.toString(), successHandler, failHandler);
    }
		public void doUserExist(UserExistRequest request,  OnSuccessListener successHandler){
		doUserExist(request, successHandler, null);
    }

    public void doUserExist(UserExistRequest request,  OnSuccessListener successHandler, OnFailListener failHandler){
		this.httpPost(UserExist, request.toString(), successHandler, failHandler);
    }
		public void doUserGet(UserGetRequest request,  OnSuccessListener successHandler){
		doUserGet(request, successHandler, null);
    }

    public void doUserGet(UserGetRequest request,  OnSuccessListener successHandler, OnFailListener failHandler){
		this.httpPost(UserGet, request.toString(), successHandler, failHandler);
    }
		public void doUserLogin(UserLoginRequest request,  OnSuccessListener successHandler){
		doUserLogin(request, successHandler, null);
    }

    public void doUserLogin(UserLoginRequest request,  OnSuccessListener successHandler, OnFailListener failHandler){
		// The token field is sent with whatever getToken returns at this moment, even before any
		// login has succeeded. The reply is handed to the listener as is, and this class stores
		// nothing from it.
		this.httpPost(UserLogin, request.toString(), successHandler, failHandler);
    }
		public void doUserOther_set(UserOther_setRequest request,  OnSuccessListener successHandler){
		doUserOther_set(request, successHandler, null);
    }

    public void doUserOther_set(UserOther_setRequest request,  OnSuccessListener successHandler, OnFailListener failHandler){
		this.httpPost(UserOther_set, request.toString(), successHandler, failHandler);
    }
		public void doUserRegister(UserRegisterRequest request,  OnSuccessListener successHandler){
		doUserRegister(request, successHandler, null);
    }

    public void doUserRegister(UserRegisterRequest request,  OnSuccessListener successHandler, OnFailListener failHandler){
		this.httpPost(UserRegister, request.toString(), successHandler, failHandler);
    }
		public void doUserResetPassword(UserResetPasswordRequest request,  OnSuccessListener successHandler){
		doUserResetPassword(request, successHandler, null);
    }

    public void doUserResetPassword(UserResetPasswordRequest request,  OnSuccessListener successHandler, OnFailListener failHandler){
		this.httpPost(UserResetPassword, request.toString(), successHandler, failHandler);
    }
		public void doUserUpdate(UserUpdateRequest request,  OnSuccessListener successHandler){
		doUserUpdate(request, successHandler, null);
    }

    public void doUserUpdate(UserUpdateRequest request,  OnSuccessListener successHandler, OnFailListener failHandler){
		this.httpPost(UserUpdate, request.toString(), successHandler, failHandler);
    }
		public void doUser_addressAdd(User_addressAddRequest request,  OnSuccessListener successHandler){
		doUser_addressAdd(request, successHandler, null);
    }

    public void doUser_addressAdd(User_addressAddRequest request,  OnSuccessListener successHandler, OnFailListener failHandler){
		this.httpPost(User_addressAdd, request.toString(), successHandler, failHandler);
    }
		public void doUser_addressDelete(User_addressDeleteRequest request,  OnSuccessListener successHandler){
		doUser_addressDelete(request, successHandler, null);
    }

    public void doUser_addressDelete(User_addressDeleteRequest request,  OnSuccessListener successHandler, OnFailListener failHandler){
		this.httpPost(User_addressDelete, request.toString(), successHandler, failHandler);
    }
		public void doUser_addressGet(User_addressGetRequest request,  OnSuccessListener successHandler){
		doUser_addressGet(request, successHandler, null);
    }

    public void doUser_addressGet(User_addressGetRequest request,  OnSuccessListener successHandler, OnFailListener failHandler){
		this.httpPost(User_addressGet, request.toString(), successHandler, failHandler);
    }
		public void doUser_addressLists(User_addressListsRequest request,  OnSuccessListener successHandler){
		doUser_addressLists(request, successHandler, null);
    }

    public void doUser_addressLists(User_addressListsRequest request,  OnSuccessListener successHandler, OnFailListener failHandler){
		this.httpPost(User_addressLists, request.toString(), successHandler, failHandler);
    }
		public void doUser_addressUpdate(User_addressUpdateRequest request,  OnSuccessListener successHandler){
		doUser_addressUpdate(request, successHandler, null);
    }

    public void doUser_addressUpdate(User_addressUpdateRequest request,  OnSuccessListener successHandler, OnFailListener failHandler){
		this.httpPost(User_addressUpdate, request.toString(), successHandler, failHandler);
    }
		public void doUser_bindCallback(User_bindCallbackRequest request,  OnSuccessListener successHandler){
		doUser_bindCallback(request, successHandler, null);
    }

    public void doUser_bindCallback(User_bindCallbackRequest request,  OnSuccessListener successHandler, OnFailListener failHandler){
		this.httpPost(User_bindCallback, request.toString(), successHandler, failHandler);
    }
		public void doUser_favsAdd(User_favsAddRequest request,  OnSuccessListener successHandler){
		doUser_favsAdd(request, successHandler, null);
    }

    public void doUser_favsAdd(User_favsAddRequest request,  OnSuccessListener successHandler, OnFailListener failHandler){
		this.httpPost(User_favsAdd, request.toString(), successHandler, failHandler);
    }
		public void doUser_favsDelete(User_favsDeleteRequest request,  OnSuccessListener successHandler){
		doUser_favsDelete(request, successHandler, null);
    }

    public void doUser_favsDelete(User_favsDeleteRequest request,  OnSuccessListener successHandler, OnFailListener failHandler){
		this.httpPost(User_favsDelete, request.toString(), successHandler, failHandler);
    }
		public void doUser_favsLists(User_favsListsRequest request,  OnSuccessListener successHandler){
		doUser_favsLists(request, successHandler, null);
    }

    public void doUser_favsLists(User_favsListsRequest request,  OnSuccessListener successHandler, OnFailListener failHandler){
		// Paging or filter values, if any, travel only inside the request's JSON text. No query
		// string is added to the URL.
		this.httpPost(User_favsLists, request.toString(), successHandler, failHandler);
    }
		public void doUser_likeAdd(User_likeAddRequest request,  OnSuccessListener successHandler){
		doUser_likeAdd(request, successHandler, null);
    }

    public void doUser_likeAdd(User_likeAddRequest request,  OnSuccessListener successHandler, OnFailListener failHandler){
		this.httpPost(User_likeAdd, request.toString(), successHandler, failHandler);
    }
		public void doUser_likeDelete(User_likeDeleteRequest request,  OnSuccessListener successHandler){
		doUser_likeDelete(request, successHandler, null);
    }

    public void doUser_likeDelete(User_likeDeleteRequest request,  OnSuccessListener successHandler, OnFailListener failHandler){
		// The reply is buffered fully as text before it is parsed, so handlers see nothing until
		// the whole body has arrived and the connection has been released.
		this.httpPost(User_likeDelete, request.toString(), successHandler, failHandler);
    }
		
}

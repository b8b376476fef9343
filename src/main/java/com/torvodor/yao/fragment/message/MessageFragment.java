/*
 * Lists the user's messages page by page: load sends a MessageListsRequest with this fragment as
 * the callback, readPage appends each page's list and returns its page info, and bindRow fills a
 * row with title, sender with time, and body.
 */
package com.torvodor.yao.fragment.message;

import android.view.View;
import android.widget.TextView;

import com.cyrino.api.data.PageInfoData;
import com.cyrino.api.request.MessageListsRequest;
import com.cyrino.api.response.MessageListsResponse;
import com.cyrino.api.table.MessageTable;
import com.torvodor.tframework.utils.Utils;
import com.torvodor.yao.R;
import com.torvodor.yao.activity.PopActivity;
import com.torvodor.yao.fragment.PagedListFragment;

import java.util.List;

import org.json.JSONObject;

/**
 * The user's messages, newest first.
 */
public class MessageFragment extends PagedListFragment<MessageTable> {

    /**
     * Takes no arguments; it only sets the shared static bar fields and builds the fragment.
     */
    public static MessageFragment newInstance(String param1, String param2) {
        PopActivity.gShowNavigationBar = true;
        titleResId = 0;
        title = "我的消息";
        topRightText = "";
        return new MessageFragment();
    }

    @Override
    protected void load(String page) {
        MessageListsRequest request = new MessageListsRequest();
        request.page = page;
        request.perPage = PER_PAGE;
        apiClient.doMessageLists(request, this);
    }

    @Override
    protected PageInfoData readPage(JSONObject response, List<MessageTable> list) {
        MessageListsResponse messages = new MessageListsResponse(response);
        // Adds to the list it is given rather than replacing it, and returns pageInfo.
        list.addAll(messages.data.list);
        return messages.data.pageInfo;
    }

    @Override
    protected int getRowLayout() {
        return R.layout.item_message;
    }

    @Override
    protected String getEmptyText() {
        return "暂无消息";
    }

    /**
     * The date line joins from_uname, two spaces and add_time formatted as yyyy-MM-dd HH:mm.
     */
    @Override
    protected void bindRow(View row, MessageTable message) {
        ((TextView) row.findViewById(R.id.tv_title)).setText(message.title);
        ((TextView) row.findViewById(R.id.tv_date)).setText(message.from_uname + "  "
                + Utils.transDate(message.add_time, "yyyy-MM-dd HH:mm"));
        ((TextView) row.findViewById(R.id.tv_content)).setText(message.info);
    }
}

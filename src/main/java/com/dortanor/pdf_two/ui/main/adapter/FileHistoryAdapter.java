/*
 * Shows each Document of the given list as one row of the given layout, filling in only its title.
 */
package com.dortanor.pdf_two.ui.main.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortanor.pdf_two.R;
import com.dortanor.pdf_two.bean.Document;

import java.util.List;

/**
 * Rows of the documents tab: each document's title.
 */
public class FileHistoryAdapter extends BaseQuickAdapter<Document, BaseViewHolder> {

    public FileHistoryAdapter(int layoutResId, List<Document> data, Context context) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Document item) {
        // The row layout passed to the constructor must contain a text view with the id
        // tv_item_file_history_title.
        helper.setText(R.id.tv_item_file_history_title, item.getTitle());
    }
}

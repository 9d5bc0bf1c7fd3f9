/*
 * Lists device documents with a set of file extensions, newest first, and lets the user filter
 * them by title and share one through the system share sheet. initView fills the extension list,
 * then initAdapter attaches the adapter and asks MediaStoreHelper for documents. Its callback
 * sorts the result, and refreshData copies it into documentList, which the adapter shows, and into
 * datasSearch, which keeps the full set for filtering. Typing rebuilds documentList from
 * datasSearch, and showing a hidden fragment queries again.
 */
package com.dortanor.pdf_two.ui.main.fragment;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.dortanor.pdf_two.R;
import com.dortanor.pdf_two.bean.BaseWordListBean;
import com.dortanor.pdf_two.bean.Document;
import com.dortanor.pdf_two.ui.main.adapter.FileHistoryAdapter;
import com.dortanor.pdf_two.ui.main.contract.OfficeContract;
import com.dortanor.pdf_two.ui.main.model.OfficeModel;
import com.dortanor.pdf_two.ui.main.presenter.OfficePresenter;
import com.dortanor.pdf_two.utils.FileResultCallback;
import com.dortanor.pdf_two.utils.MediaStoreHelper;

import gdut.bsx.share2.Share2;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ExcelFragment extends BaseFragment<OfficePresenter, OfficeModel> implements OfficeContract.View {
    public static final String TAG = ExcelFragment.class.getSimpleName();
    @BindView(R.id.et_fragment_history)
    EditText editText;
    @BindView(R.id.tv_fragment_cancel)
    TextView tvCancel;
    @BindView(R.id.rv_fragment_history)
    RecyclerView rvList;
    /**
     * File extensions passed to MediaStoreHelper.getDocs; filled in initView before any query
     * runs.
     */
    private List<String> typeList = new ArrayList<>();
    /**
     * The list handed to the adapter; filtering and refreshData change its contents, and item
     * clicks index into it.
     */
    private List<Document> documentList = new ArrayList<>();
    /**
     * Full, sorted copy of the last query result; filtering reads it but never changes it.
     */
    private List<Document> datasSearch = new ArrayList<>();
    private FileHistoryAdapter mAdapter;
    private QMUITipDialog tipDialog;
    RequestOptions options = new RequestOptions().skipMemoryCache(false).dontAnimate().centerCrop().fitCenter();

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_excel;
    }

    /**
     * 初始化View的代码写在这个方法中
     */
    @Override
    public void initView() {
        // Must be filled before initAdapter, which triggers the first getDocs call with this list.
        typeList.add(".pdf");
        typeList.add(".doc");
        typeList.add(".docx");
        typeList.add(".xls");
        typeList.add(".xlsx");
        initAdapter();
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Matching is a case-sensitive substring test on the trimmed query. For example,
                // "rep " becomes "rep", which keeps "report.pdf" and drops "Report.pdf". A blank
                // query restores every document.
                documentList.clear();
                if (s.toString().trim().length() > 0) {
                    for (int i = 0; i < datasSearch.size(); i++) {
                        if (datasSearch.get(i).getTitle().contains(s.toString().trim())) {
                            documentList.add(datasSearch.get(i));
                        }
                    }
                } else {
                    documentList.addAll(datasSearch);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    public void getDocument() {
        MediaStoreHelper.getDocs(getActivity(), typeList, new FileResultCallback<Document>() {
            @Override
            public void onResultCallback(List<Document> result) {
                // Sorting before refreshData gives both lists the newest-first order.
                sortData(result);
                refreshData(result);
            }
        });
    }

    private void sortData(List<Document> result) {
        // Orders by last modify time, descending. Example: o1 at 100 and o2 at 200 give 200 - 100
        // > 0, so 1 is returned and o1 sorts after o2, putting the newer file first. Equal times
        // return 0 and keep their order, since Collections.sort is stable.
        Collections.sort(result, new Comparator<Document>() {
            @Override
            public int compare(Document o1, Document o2) {
                if (o2.getLastModifyTime() - o1.getLastModifyTime() == 0) {
                    return 0;
                }
                if (o2.getLastModifyTime() - o1.getLastModifyTime() > 0) {
                    return 1;
                }
                if (o2.getLastModifyTime() - o1.getLastModifyTime() < 0) {
                    return -1;
                }
                return 0;
            }
        });

    }

    @OnClick(R.id.tv_fragment_cancel)
    public void cancelFilter() {
        // Clearing the text fires afterTextChanged, which refills documentList with every
        // document.
        editText.setText("");
        hideInput(getActivity());
    }

    public void refreshData(List<Document> result) {
        // Skips clearing when both lists are already empty; otherwise both are emptied, so the new
        // result replaces their contents instead of adding to them.
        if (!documentList.isEmpty() || !datasSearch.isEmpty()) {
            documentList.clear();
            datasSearch.clear();
        }
        documentList.addAll(result);
        datasSearch.addAll(result);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    private void initAdapter() {
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Shown by the adapter while documentList is empty, including when no title matches the
        // filter.
        View empty = getLayoutInflater().inflate(R.layout.recycler_file_empty_layout, (ViewGroup) rvList.getParent(), false);
        mAdapter = new FileHistoryAdapter(R.layout.item_file_history, documentList, getActivity());
        mAdapter.setEmptyView(empty);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position refers to the filtered documentList, so it matches the tapped row even
                // while a filter is active.
                String pathShare = documentList.get(position).getPath();
                if (pathShare != null && !pathShare.equals("")) {
                    // The authority, the package name plus ".fileprovider", must match a
                    // FileProvider declared for this app, and the file must lie under that
                    // provider's configured paths, or getUriForFile throws.
                    Uri url = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".fileprovider", new File(pathShare));
                    // Shared with the wildcard MIME type through the system chooser, so any
                    // receiving app may be offered.
                    new Share2.Builder(getActivity())
                            .setContentType("*/*")
                            .setShareFileUri(url)
                            .build()
                            .shareBySystem();
                } else {
                    // A null or empty path leads to this toast instead of a share.
                    ToastUitl.showShort("没有导出任何文件或者导出失败");
                }
            }
        });
        rvList.setAdapter(mAdapter);
        // Queried only after the adapter is attached, because refreshData calls
        // mAdapter.notifyDataSetChanged.
        getDocument();
    }

    private void refresh() {
        MediaStoreHelper.getDocs(getActivity(), typeList, new FileResultCallback<Document>() {
            @Override
            public void onResultCallback(List<Document> result) {
                sortData(result);
                refreshData(result);
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refresh();
        }
    }

    /**
     * 隐藏键盘
     */
    public void hideInput(Activity activity) {
        // activity must be non-null, because the overload below dereferences the weak reference at
        // once.
        hideInput(new WeakReference<Activity>(activity));
    }

    /**
     * 隐藏键盘
     */
    public void hideInput(WeakReference<Activity> reference) {
        // Hides the keyboard only when the input method is active and some view has focus, using
        // that view's window token. HIDE_NOT_ALWAYS leaves the keyboard open if it was shown with
        // SHOW_FORCED.
        InputMethodManager imm = (InputMethodManager) reference.get().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive() && reference.get().getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(reference.get().getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void returnOfficeList(BaseWordListBean resultBean) {

    }
}

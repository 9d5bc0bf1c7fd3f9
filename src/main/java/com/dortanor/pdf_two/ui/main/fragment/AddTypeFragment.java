/*
 * Shows a menu of PDF tools under an auto-playing image banner, and sends every tool tap through
 * the same access check before opening that tool's activity. The five click handlers read the
 * shared login token and the VIP flags from MyApplication; the token must be non-null, because
 * equals is called on it. Showing the fragment again after it was hidden calls refresh.
 */
package com.dortanor.pdf_two.ui.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jaydenxiao.common.base.BaseFragment;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;
import com.dortanor.pdf_two.R;
import com.dortanor.pdf_two.bean.BaseWordListBean;
import com.dortanor.pdf_two.global.MyApplication;
import com.dortanor.pdf_two.ui.main.activity.type.CharPdfActivity;
import com.dortanor.pdf_two.ui.main.activity.type.DecryptPdfActivity;
import com.dortanor.pdf_two.ui.main.activity.type.EncryptPdfActivity;
import com.dortanor.pdf_two.ui.main.activity.type.MarketPdfActivity;
import com.dortanor.pdf_two.ui.main.activity.type.TypeFileActivity;
import com.dortanor.pdf_two.ui.main.contract.OfficeContract;
import com.dortanor.pdf_two.ui.main.model.OfficeModel;
import com.dortanor.pdf_two.ui.main.presenter.OfficePresenter;
import com.dortanor.pdf_two.ui.mine.activity.LoginActivity;
import com.dortanor.pdf_two.ui.mine.activity.RechargeVipActivity;

import java.util.ArrayList;
import java.util.List;

public class AddTypeFragment extends BaseFragment<OfficePresenter, OfficeModel> implements OfficeContract.View {
    public static final String TAG = AddTypeFragment.class.getSimpleName();
    /**
     * Bound to R.id.banner by AddTypeFragment_ViewBinding and set to null again by its unbind.
     */
    @BindView(R.id.banner)
    Banner mBanner;
    /**
     * Lines up with the banner images by index, so a banner position selects an entry.
     */
    private List<String> dataBannerList = new ArrayList<>();
    RequestOptions options = new RequestOptions().skipMemoryCache(false).dontAnimate().centerCrop().fitCenter();

    @OnClick(R.id.ll_fragment_add_type_enter_char)
    public void clickChar() {
        if (!MyApplication.access_token.equals("") && MyApplication.getVip()) {
            startActivity(new Intent(getActivity(), CharPdfActivity.class));
        } else if (MyApplication.access_token.equals("")) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else if (!MyApplication.getOpenVip()) {
            startActivity(new Intent(getActivity(), CharPdfActivity.class));
        } else if (!MyApplication.getVip()) {
            startActivity(new Intent(getActivity(), RechargeVipActivity.class));
        }
    }

    /**
     * Same access rule as clickChar, for MarketPdfActivity.
     */
    @OnClick(R.id.ll_fragment_add_type_enter_logo)
    public void clickLogo() {
        if (!MyApplication.access_token.equals("") && MyApplication.getVip()) {
            startActivity(new Intent(getActivity(), MarketPdfActivity.class));
        } else if (MyApplication.access_token.equals("")) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else if (!MyApplication.getOpenVip()) {
            startActivity(new Intent(getActivity(), MarketPdfActivity.class));
        } else if (!MyApplication.getVip()) {
            startActivity(new Intent(getActivity(), RechargeVipActivity.class));
        }
    }

    /**
     * Same access rule, opening EncryptPdfActivity.
     */
    @OnClick(R.id.ll_fragment_add_type_enter_entrypt)
    public void clickEncrypt() {
        if (!MyApplication.access_token.equals("") && MyApplication.getVip()) {
            startActivity(new Intent(getActivity(), EncryptPdfActivity.class));
        } else if (MyApplication.access_token.equals("")) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else if (!MyApplication.getOpenVip()) {
            startActivity(new Intent(getActivity(), EncryptPdfActivity.class));
        } else if (!MyApplication.getVip()) {
            startActivity(new Intent(getActivity(), RechargeVipActivity.class));
        }
    }

    /**
     * Same access rule, opening DecryptPdfActivity.
     */
    @OnClick(R.id.ll_fragment_add_type_enter_detrypt)
    public void clickDecrypt() {
        if (!MyApplication.access_token.equals("") && MyApplication.getVip()) {
            startActivity(new Intent(getActivity(), DecryptPdfActivity.class));
        } else if (MyApplication.access_token.equals("")) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else if (!MyApplication.getOpenVip()) {
            startActivity(new Intent(getActivity(), DecryptPdfActivity.class));
        } else if (!MyApplication.getVip()) {
            startActivity(new Intent(getActivity(), RechargeVipActivity.class));
        }
    }

    /**
     * Same access rule, opening TypeFileActivity.
     */
    @OnClick(R.id.ll_fragment_add_type_enter_file)
    public void clickFile() {
        if (!MyApplication.access_token.equals("") && MyApplication.getVip()) {
            startActivity(new Intent(getActivity(), TypeFileActivity.class));
        } else if (MyApplication.access_token.equals("")) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else if (!MyApplication.getOpenVip()) {
            startActivity(new Intent(getActivity(), TypeFileActivity.class));
        } else if (!MyApplication.getVip()) {
            startActivity(new Intent(getActivity(), RechargeVipActivity.class));
        }
    }

    /**
     * The loading and error hooks required by BaseView are empty here, so calls to them show
     * nothing.
     */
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
        return R.layout.fragment_add_type;
    }

    @Override
    public void initPresenter() {
        // Hands this fragment to the presenter as the view and mModel as the model, joining the
        // OfficeContract types.
        mPresenter.setVM(this, mModel);
    }

    /**
     * 初始化View的代码写在这个方法中
     */
    @Override
    protected void initView() {
        // Local drawable resource IDs; each Integer reaches displayImage as o, and Glide loads it
        // as a resource.
        ArrayList<Integer> imgList = new ArrayList<>();
        imgList.add(R.drawable.icon_banner_word_one);
        imgList.add(R.drawable.icon_banner_word_two);
        imgList.add(R.drawable.icon_banner_word_three);

        mBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object o, ImageView imageView) {
                // Using the application context keeps the Glide request from being bound to this
                // fragment's lifecycle.
                Glide.with(context.getApplicationContext()).load(o).into(imageView);
            }
        });
        //设置动画效果延时切换时间
        mBanner.setDelayTime(3000);
        //设置动画自动播放
        mBanner.isAutoPlay(true);
        //设置指示器位置（居中）
        mBanner.setIndicatorGravity(6);
        // The images are set before start() so the banner has its data when it begins playing.
        mBanner.setImages(imgList).start();

        // Each entry splits on a tab into three parts: a resource name written as text, a title
        // and a page address. The banner itself displays imgList, not these strings.
        dataBannerList.add("R.drawable.icon_banner_ppt_one\tWord高效办公 怎么少得了这几技巧\thttp://203.0.113.10/statichtml/wordhtml/Word高效办公 怎么少得了这几技巧！_Word联盟.html");
        dataBannerList.add("R.drawable.icon_banner_ppt_two\t办公必备技巧 Word打印技巧大全\thttp://203.0.113.10/statichtml/wordhtml/办公必备技巧 Word打印技巧大全_Word联盟.html");
        dataBannerList.add("R.drawable.icon_banner_ppt_three\t用Word排版出高大上商务汇报封面模板\thttp://203.0.113.10/statichtml/wordhtml/简单几步，教你用Word排版出高大上商务汇报封面模板_Word联盟.html");

        mBanner.setOnBannerListener(new OnBannerListener() {
            // position is the index of the tapped image and matches an index in dataBannerList,
            // since both lists hold three items.
            @Override
            public void OnBannerClick(int position) {
                dataBannerList.get(position).split("\t");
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

    private void refresh() {
    }

    @Override
    public void returnOfficeList(BaseWordListBean resultBean) {
    }
}

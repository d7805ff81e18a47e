/*
 * Builds the home screen from a rounded banner carousel and four grids of scan entries, and sends
 * each tapped entry to the matching tool screen. Banner pages and the hot and counter grids come
 * from MainViewModel LiveData, observed in setupViews and requested in loadData. The general and
 * tool grids are filled from fixed HotScanLists lists. initView creates the four adapters that
 * initListeners and loadData then use, so it must run before both. Before a tool screen opens, a
 * "paylocation" string for that entry is written to KeyValueStore.
 */
package com.dalderia.aiscanner.ui.home.fragment.aismiao;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalderia.aiscanner.base.BaseMVVMFragment;
import com.dalderia.aiscanner.bean.PersonInfo;
import com.dalderia.aiscanner.common.IdentifyType;
import com.dalderia.aiscanner.databinding.FragmentHomeLayoutBinding;
import com.dalderia.aiscanner.factory.ViewModelFactory;
import com.dalderia.aiscanner.ui.camera.NormalCameraActivity;
import com.dalderia.aiscanner.ui.decibel.DecibelMeterActivity;
import com.dalderia.aiscanner.ui.distance.MeasureHeightActivity;
import com.dalderia.aiscanner.ui.home.MainViewModel;
import com.dalderia.aiscanner.ui.home.adapter.HomeBannerAdapter;
import com.dalderia.aiscanner.ui.home.adapter.HomeCounterScanAdapter;
import com.dalderia.aiscanner.ui.home.adapter.HomeHotScanAdapter;
import com.dalderia.aiscanner.ui.home.adapter.HomeSmartScanAdapter;
import com.dalderia.aiscanner.ui.home.adapter.HomeTopScanAdapter;
import com.dalderia.aiscanner.ui.home.bean.HomeScanBean;
import com.dalderia.aiscanner.ui.home.bean.HotScanBean;
import com.dalderia.aiscanner.ui.home.decora.HomeHotDecoration;
import com.dalderia.aiscanner.ui.level.LevelActivity;
import com.dalderia.aiscanner.ui.mine.activity.VipCenterActivity;
import com.dalderia.aiscanner.ui.protractor.ProtractorActivity;
import com.dalderia.aiscanner.ui.qrcode.QRActivity;
import com.dalderia.aiscanner.ui.redress.LevelRedressActivity;

import core.KeyValueStore;
import core.AppConfig;

import java.util.List;

import app.scan.HotScanLists;
import app.scan.OcrManager;
import app.scan.UserState;

import listener.BannerPageListener;
import listener.ClickListener;
import listener.OnItemChildClickListener;

/**
 * 首页
 *
 * @see MainViewModel
 */
public class HomeFragment extends BaseMVVMFragment<FragmentHomeLayoutBinding, MainViewModel> {

    public HomeTopScanAdapter topScanAdapter;  // 类型列表
    public HomeSmartScanAdapter smartScanAdapter; // 智慧类型列表
    public HomeHotScanAdapter hotScanAdapter; // 热点类型列表
    public HomeCounterScanAdapter counterScanAdapter; // 计数类型列表

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public FragmentHomeLayoutBinding inflateBinding() {
        return FragmentHomeLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setupViews() {
        // Both observers use the fragment as lifecycle owner, so LiveData stops delivering once
        // the fragment is destroyed.
        viewModel.getSecondBannerList().observe(this, this::showBanners);
        viewModel.getHomeScanLiveData().observe(this, this::updateScanCards);
    }

    @Override
    public void loadData() {
        viewModel.loadSecondBannerList();
        viewModel.loadHomeScanList();
        // Unlike the hot and counter grids, these two are filled at once from fixed lists rather
        // than waiting on the view model.
        topScanAdapter.setList(HotScanLists.getGeneralScanList());
        smartScanAdapter.setList(HotScanLists.getToolScanList());
    }

    @Override
    public void initView() {
        binding.banner.setRoundCorner(30);
        binding.banner.setLifecycleRegistry(getLifecycle()).setAdapter(new HomeBannerAdapter()).create();

        // The listener ignores both outcomes; onScanItemClick checks isInitialized instead, so a
        // text-recognition tap before init finishes does nothing.
        OcrManager.getInstance().init(activity).setListener(new OcrManager.InitListener() {
            @Override
            public void onError(String msg) {

            }

            @Override
            public void onSuccess() {
            }
        });


        topScanAdapter = new HomeTopScanAdapter();
        // Two columns per row here and in the hot and counter grids, while the smart-tool grid
        // uses four.
        binding.topScanList.setLayoutManager(new GridLayoutManager(requireActivity(), 2));
        binding.topScanList.addItemDecoration(new HomeHotDecoration(requireActivity()));
        binding.topScanList.setAdapter(topScanAdapter);

        smartScanAdapter = new HomeSmartScanAdapter();
        binding.smartScanList.setLayoutManager(new GridLayoutManager(requireActivity(), 4));
        binding.smartScanList.setAdapter(smartScanAdapter);

        hotScanAdapter = new HomeHotScanAdapter();
        binding.hotScanList.setLayoutManager(new GridLayoutManager(requireActivity(), 2));
        binding.hotScanList.addItemDecoration(new HomeHotDecoration(requireActivity()));
        binding.hotScanList.setAdapter(hotScanAdapter);

        counterScanAdapter = new HomeCounterScanAdapter();
        binding.counterScanList.setLayoutManager(new GridLayoutManager(requireActivity(), 2));
        binding.counterScanList.addItemDecoration(new HomeHotDecoration(requireActivity()));
        binding.counterScanList.setAdapter(counterScanAdapter);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // vip 按钮
        binding.vipButton.setOnClickListener(new ClickListener(this::onVipButtonClick));
        // banner
        binding.banner.setOnPageClickListener(new BannerPageListener(this::onBannerClick));
        // 常用扫描
        topScanAdapter.setOnItemChildClickListener(new OnItemChildClickListener(this::onTopScanItemClick));
        // 强大的智能工具
        smartScanAdapter.setOnItemChildClickListener(new OnItemChildClickListener(this::onSmartScanItemClick));
        // 热点扫描
        hotScanAdapter.setOnItemChildClickListener(new OnItemChildClickListener(this::onHotScanItemClick));
        // 计数类型扫描
        counterScanAdapter.setOnItemChildClickListener(new OnItemChildClickListener(this::onCounterScanItemClick));
    }

    @Override
    public void onResume() {
        super.onResume();
        // 根据配置和会员状态显示vip按钮
        binding.vipButton.setVisibility(AppConfig.payMode == 1 && UserState.vipStatus != 2 ? View.VISIBLE : View.GONE);
    }

    // 设置扫描区块
    private void updateScanCards(HomeScanBean scanBean) {
        // A null bean empties both grids and hides their sections.
        if (scanBean == null) {
            hotScanAdapter.setList(null);
            binding.hotScanLayout.setVisibility(View.GONE);
            counterScanAdapter.setList(null);
            binding.counterScanLayout.setVisibility(View.GONE);
            return;
        }
        // 热点扫描
        hotScanAdapter.setList(scanBean.getScanImg());
        // A section is shown only when its list has at least one item. Example: 0 items gives GONE
        // and 3 items give VISIBLE. The list itself must be non-null for size() to work.
        binding.hotScanLayout.setVisibility(scanBean.getScanImg().size() == 0 ? View.GONE : View.VISIBLE);
        // 计数类型扫描
        counterScanAdapter.setList(scanBean.getCountImg());
        binding.counterScanLayout.setVisibility(scanBean.getCountImg().size() == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * 我的 vip 中心
     */
    private void onVipButtonClick(View view) {
        // This entry point writes a fixed code before opening the VIP center.
        KeyValueStore.putString("paylocation", "13-15");
        startActivity(VipCenterActivity.class);
    }

    /**
     * 顶部 banner 点击
     */
    private void onBannerClick(View view, int position) {
        // Unlike onResume, this reads isVip from the cached profile. With no profile, or with
        // isVip 2, the tap does nothing. The position is ignored, so every page acts the same.
        PersonInfo personInfo = UserState.personInfo;
        if (personInfo != null && personInfo.getIsVip() != 2) {
            KeyValueStore.putString("paylocation", "13-14");
            startActivity(VipCenterActivity.class);
        }
    }

    // 常用扫描item点击
    private void onTopScanItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter's getData() list directly.
        onScanItemClick(topScanAdapter.getData().get(position));
    }

    // 智慧扫描item点击
    private void onSmartScanItemClick(BaseQuickAdapter adapter, View view, int position) {
        onScanItemClick(smartScanAdapter.getData().get(position));
    }

    // 热点扫描item点击
    private void onHotScanItemClick(BaseQuickAdapter adapter, View view, int position) {
        onScanItemClick(hotScanAdapter.getData().get(position));
    }

    // 计数扫描item点击
    private void onCounterScanItemClick(BaseQuickAdapter adapter, View view, int position) {
        onScanItemClick(counterScanAdapter.getData().get(position));
    }

    /**
     * 扫描按钮点击，跳转对应的扫描功能页面
     *
     * @param scanBean 扫描类型
     */
    public final void onScanItemClick(HotScanBean scanBean) {
        // Checks run in order and the first match wins, so an entry with isServer 1 always opens
        // the generic camera, whatever its type. A type matching no branch does nothing.
        if (scanBean.getIsServer() == 1) {
            Bundle bundle = new Bundle();
            // The camera screen receives the display name and type key as extras, the same pair
            // used by the other camera branches.
            bundle.putString("type_name", scanBean.getName());
            bundle.putInt("scan_type", scanBean.getType());

            KeyValueStore.putString("paylocation", HotScanLists.getPayByKey(scanBean.getType()));
            startActivity(NormalCameraActivity.class, bundle);
            return;
        }

        if (scanBean.getType() == IdentifyType.TextRecognition.getKey()) {  // 文字识别
            // While OCR is not yet initialized the tap is dropped without writing paylocation.
            if (OcrManager.getInstance().isInitialized()) {
                Bundle bundle = new Bundle();
                bundle.putString("type_name", scanBean.getName());
                bundle.putInt("scan_type", scanBean.getType());

                KeyValueStore.putString("paylocation", HotScanLists.getPayByKey(scanBean.getType()));
                startActivity(NormalCameraActivity.class, bundle);
            }
            return;
        }

        if (scanBean.getType() == IdentifyType.QRCodeRecognition.getKey()) {  //  二维码、条形码识别
            KeyValueStore.putString("paylocation", HotScanLists.getPayByKey(scanBean.getType()));
            // The QR screen is started without extras.
            startActivity(QRActivity.class);
            return;
        }

        if (scanBean.getType() == IdentifyType.SmartRanging.getKey()) {  //  智能测距
            Bundle bundle = new Bundle();
            bundle.putString("type_name", scanBean.getName());
            bundle.putInt("scan_type", scanBean.getType());

            KeyValueStore.putString("paylocation", HotScanLists.getPayByKey(scanBean.getType()));
            startActivity(MeasureHeightActivity.class, bundle);
            return;
        }

        // 普通识别和面积测量共用一个activity
        if (scanBean.getType() == IdentifyType.Generic.getKey() || scanBean.getType() == IdentifyType.Area.getKey()) {
            Bundle bundle = new Bundle();
            bundle.putString("type_name", scanBean.getName());
            bundle.putInt("scan_type", scanBean.getType());
            KeyValueStore.putString("paylocation", HotScanLists.getPayByKey(scanBean.getType()));
            startActivity(NormalCameraActivity.class, bundle);
            return;
        }

        // 测量高度和测量面积共用一个相机页面，通过参数区分
        if (scanBean.getType() == IdentifyType.PhotographHeight.getKey() || scanBean.getType() == IdentifyType.PhotographArea.getKey()) {
            Bundle bundle = new Bundle();
            bundle.putString("type_name", scanBean.getName());
            bundle.putInt("scan_type", scanBean.getType());

            KeyValueStore.putString("paylocation", HotScanLists.getPayByKey(scanBean.getType()));
            startActivity(MeasureHeightActivity.class, bundle);
            return;
        }


        if (scanBean.getType() == IdentifyType.SoundMeter.getKey()) {  // 分贝仪
            // Needs storage and audio permissions. The paylocation write and the launch happen in
            // startDecibelMeter, which runs only as the callback handed to checkPermissions.
            checkPermissions(requireContext(), () -> startDecibelMeter(scanBean), "录音和读写文件",
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO);
            return;
        }

        if (scanBean.getType() == IdentifyType.LevelMeter.getKey()) {  // 水平仪
            KeyValueStore.putString("paylocation", HotScanLists.getPayByKey(scanBean.getType()));
            startActivity(LevelActivity.class);
            return;
        }

        // 矫平，需要相机权限
        if (scanBean.getType() == IdentifyType.LevelRedress.getKey()) {
            // Same deferred pattern as the decibel meter, but it asks only for the camera
            // permission.
            checkPermissions(requireContext(), () -> startLevelRedress(scanBean), "相机",
                    Manifest.permission.CAMERA);
            return;
        }

        // 量角
        if (scanBean.getType() == IdentifyType.Protractor.getKey()) {
            checkPermissions(requireContext(), () -> startProtractor(scanBean), "相机",
                    Manifest.permission.CAMERA);
            return;
        }

    }

    // 开启量角器页面
    private void startProtractor(HotScanBean scanBean) {
        // Here paylocation is written inside the permission callback, whereas the branches that
        // need no permission write it directly before launching.
        KeyValueStore.putString("paylocation", HotScanLists.getPayByKey(scanBean.getType()));
        startActivity(ProtractorActivity.class);
    }

    // 开启分贝仪页面
    private void startDecibelMeter(HotScanBean scanBean) {
        KeyValueStore.putString("paylocation", HotScanLists.getPayByKey(scanBean.getType()));
        startActivity(DecibelMeterActivity.class);
    }

    // 调用矫平页面
    private void startLevelRedress(HotScanBean scanBean) {
        KeyValueStore.putString("paylocation", HotScanLists.getPayByKey(scanBean.getType()));
        startActivity(LevelRedressActivity.class);
    }

    private void showBanners(List datas) {
        // Replaces the carousel pages with the latest list from the view model.
        binding.banner.refreshData(datas);
    }


    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        // Uses the shared factory built from the Application, the same call LandMarkFragment
        // makes.
        return ViewModelFactory.getInstance(requireActivity().getApplication());
    }
}

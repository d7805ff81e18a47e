/*
 * Builds the home tab: a banner, four lists of scan entries and a membership bar, and turns taps
 * on them into launches of the matching tool screen. initView creates the four adapters and starts
 * OCR initialisation, and initListeners then attaches handlers to those adapters. setupViews
 * observes the view model's banner and scan data. loadData requests that data and fills the two
 * fixed lists from HotScanLists. initView has to run before initListeners and loadData, since both
 * dereference the adapters. Every list tap goes through handleScanClick, which stores a
 * paylocation value in KeyValueStore and starts the screen chosen by the item's server flag and
 * type.
 */
package com.dalderia.aiscanner.ui.home.fragment.xfscanking;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.scan.HotScanLists;
import app.scan.OcrManager;
import app.scan.UserState;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalderia.aiscanner.base.BaseMVVMFragment;
import com.dalderia.aiscanner.common.IdentifyType;
import com.dalderia.aiscanner.databinding.FragmentHomeXfsmBinding;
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
import com.dalderia.aiscanner.ui.home.decora.HomeSmartXFSMDecoration;
import com.dalderia.aiscanner.ui.home.decora.HomeTopXFSMDecoration;
import com.dalderia.aiscanner.ui.level.LevelActivity;
import com.dalderia.aiscanner.ui.mine.activity.VipCenterActivity;
import com.dalderia.aiscanner.ui.protractor.ProtractorActivity;
import com.dalderia.aiscanner.ui.qrcode.QRActivity;
import com.dalderia.aiscanner.ui.redress.LevelRedressActivity;

import core.AppConfig;
import core.KeyValueStore;

import java.util.List;

import listener.BannerPageListener;
import listener.ClickListener;
import listener.OnItemChildClickListener;

public class HomeFragmentXFSM extends BaseMVVMFragment<FragmentHomeXfsmBinding, MainViewModel> {

    /**
     * Created in initView and null until then; initListeners and loadData both rely on them
     * already existing.
     */
    public HomeTopScanAdapter topScanAdapter;
    public HomeSmartScanAdapter smartScanAdapter;
    public HomeHotScanAdapter hotScanAdapter;
    public HomeCounterScanAdapter counterScanAdapter;

    public static HomeFragmentXFSM newInstance() {
        return new HomeFragmentXFSM();
    }

    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        return ViewModelFactory.getInstance(requireActivity().getApplication());
    }

    @Override
    public void setupViews() {
        // LiveData delivers only while this fragment is at least started, and it stops delivering
        // once the fragment is destroyed.
        viewModel.getSecondBannerList().observe(this, this::updateBanner);
        viewModel.getHomeScanLiveData().observe(this, this::updateScanData);
    }

    @Override
    public void loadData() {
        viewModel.loadSecondBannerList();
        viewModel.loadHomeScanList();
        // The top and tool grids are filled at once from HotScanLists, while the hot and counter
        // lists wait for the view model's reply through updateScanData.
        topScanAdapter.setList(HotScanLists.getGeneralScanList());
        smartScanAdapter.setList(HotScanLists.getToolScanList());
    }

    @Override
    public FragmentHomeXfsmBinding inflateBinding() {
        return FragmentHomeXfsmBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        binding.banner.setRoundCorner(30);
        // The banner is tied to the fragment lifecycle and finished with create(); its pages
        // arrive later through updateBanner.
        binding.banner.setLifecycleRegistry(getLifecycle()).setAdapter(new HomeBannerAdapter()).create();
        // Both callbacks are empty, so the outcome of initialisation shows only through
        // isInitialized(), which handleScanClick checks before opening text recognition; until it
        // succeeds, tapping that item does nothing.
        OcrManager.getInstance().init(activity).setListener(new OcrManager.InitListener() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(String errorMsg) {
            }
        });

        topScanAdapter = new HomeTopScanAdapter();
        // The top and tool lists use two columns, the hot list four, and the counter list a single
        // vertical column.
        binding.topScanList.setLayoutManager(new GridLayoutManager(requireActivity(), 2));
        binding.topScanList.addItemDecoration(new HomeTopXFSMDecoration(requireActivity()));
        binding.topScanList.setAdapter(topScanAdapter);


        smartScanAdapter = new HomeSmartScanAdapter();
        binding.smartScanList.setLayoutManager(new GridLayoutManager(requireActivity(), 2));
        binding.smartScanList.addItemDecoration(new HomeSmartXFSMDecoration(requireActivity()));
        binding.smartScanList.setAdapter(smartScanAdapter);

        hotScanAdapter = new HomeHotScanAdapter();
        binding.hotScanList.setLayoutManager(new GridLayoutManager(requireActivity(), 4));
        binding.hotScanList.setAdapter(hotScanAdapter);

        counterScanAdapter = new HomeCounterScanAdapter();
        binding.counterScanList.setLayoutManager(new LinearLayoutManager(requireActivity()));
        binding.counterScanList.setAdapter(counterScanAdapter);

    }

    @Override
    public void initListeners() {
        super.initListeners();
        // Each wrapper takes a method reference, so all click logic lives in the private handlers
        // below.
        binding.vipBar.setOnClickListener(new ClickListener(this::onVipBannerClick));
        binding.banner.setOnPageClickListener(new BannerPageListener(this::onBannerPageClick));
        topScanAdapter.setOnItemChildClickListener(new OnItemChildClickListener(this::onTopItemClick));
        smartScanAdapter.setOnItemChildClickListener(new OnItemChildClickListener(this::onSmartItemClick));
        hotScanAdapter.setOnItemChildClickListener(new OnItemChildClickListener(this::onHotItemClick));
        counterScanAdapter.setOnItemChildClickListener(new OnItemChildClickListener(this::onCounterItemClick));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecked on every resume so the banner hides once vipStatus changes. It shows only when
        // payMode is 1 and vipStatus is not 2.
        if (AppConfig.payMode == 1 && UserState.vipStatus != 2) {
            binding.vipBar.setVisibility(View.VISIBLE);
        } else {
            binding.vipBar.setVisibility(View.GONE);
        }
    }

    /**
     * The list type is passed through unchanged from the LiveData, and the banner replaces its
     * pages with it.
     */
    private void updateBanner(List data) {
        binding.banner.refreshData(data);
    }

    /**
     * A null bean clears both lists and hides both titles; otherwise each title shows only when
     * its own list has items, so an empty getCountImg() hides homeCounterTitle while the hot title
     * may still show.
     */
    private void updateScanData(HomeScanBean data) {
        if (data == null) {
            hotScanAdapter.setList(null);
            binding.hotScanTitle.setVisibility(View.GONE);
            counterScanAdapter.setList(null);
            binding.homeCounterTitle.setVisibility(View.GONE);
        } else {
            hotScanAdapter.setList(data.getScanImg());
            binding.hotScanTitle.setVisibility(data.getScanImg().size() == 0 ? View.GONE : View.VISIBLE);
            counterScanAdapter.setList(data.getCountImg());
            binding.homeCounterTitle.setVisibility(data.getCountImg().size() == 0 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * No membership check here, because onResume already controls whether vipBar is visible.
     */
    private void onVipBannerClick(View v) {
        KeyValueStore.putString("paylocation", "13-15");
        startActivity(VipCenterActivity.class);
    }

    /**
     * The page position is ignored, so any page opens the membership screen, but only when a
     * profile is loaded and getIsVip() is not 2; this reads personInfo directly rather than
     * UserState.vipStatus.
     */
    private void onBannerPageClick(View v, int position) {
        if (UserState.personInfo != null && UserState.personInfo.getIsVip() != 2) {
            KeyValueStore.putString("paylocation", "13-14");
            startActivity(VipCenterActivity.class);
        }
    }

    /**
     * position indexes the adapter's current data, so the item handled is whatever sits at that
     * index when the tap is delivered.
     */
    private void onTopItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        handleScanClick(topScanAdapter.getData().get(position));
    }

    private void onSmartItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        handleScanClick(smartScanAdapter.getData().get(position));
    }

    private void onHotItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        handleScanClick(hotScanAdapter.getData().get(position));
    }

    private void onCounterItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        handleScanClick(counterScanAdapter.getData().get(position));
    }

    /**
     * Items with getIsServer() == 1 all go to the camera screen with type_name and scan_type,
     * whatever their type, and only the other items are dispatched by IdentifyType key. Each
     * launch first stores the paylocation returned by getPayByKey for the item's type. A
     * non-server item whose type matches no branch is ignored.
     */
    public final void handleScanClick(HotScanBean bean) {
        if (bean.getIsServer() == 1) {
            Bundle bundle = new Bundle();
            bundle.putString("type_name", bean.getName());
            bundle.putInt("scan_type", bean.getType());
            KeyValueStore.putString("paylocation", HotScanLists.getPayByKey(bean.getType()));
            startActivity(NormalCameraActivity.class, bundle);
        } else {
            // Text recognition needs the local OCR engine, so if OcrManager is not yet initialised
            // the tap is dropped without feedback.
            if (bean.getType() == IdentifyType.TextRecognition.getKey()) {
                if (OcrManager.getInstance().isInitialized()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("type_name", bean.getName());
                    bundle.putInt("scan_type", bean.getType());
                    KeyValueStore.putString("paylocation", HotScanLists.getPayByKey(bean.getType()));
                    startActivity(NormalCameraActivity.class, bundle);
                }
            } else if (bean.getType() == IdentifyType.QRCodeRecognition.getKey()) {
                KeyValueStore.putString("paylocation", HotScanLists.getPayByKey(bean.getType()));
                startActivity(QRActivity.class);
            } else if (bean.getType() == IdentifyType.SmartRanging.getKey()) {
                Bundle bundle = new Bundle();
                bundle.putString("type_name", bean.getName());
                bundle.putInt("scan_type", bean.getType());
                KeyValueStore.putString("paylocation", HotScanLists.getPayByKey(bean.getType()));
                startActivity(MeasureHeightActivity.class, bundle);
            } else if (bean.getType() == IdentifyType.Generic.getKey() || bean.getType() == IdentifyType.Area.getKey()) {
                Bundle bundle = new Bundle();
                bundle.putString("type_name", bean.getName());
                bundle.putInt("scan_type", bean.getType());
                KeyValueStore.putString("paylocation", HotScanLists.getPayByKey(bean.getType()));
                startActivity(NormalCameraActivity.class, bundle);
            } else if (bean.getType() == IdentifyType.PhotographHeight.getKey() || bean.getType() == IdentifyType.PhotographArea.getKey()) {
                Bundle bundle = new Bundle();
                bundle.putString("type_name", bean.getName());
                bundle.putInt("scan_type", bean.getType());
                KeyValueStore.putString("paylocation", HotScanLists.getPayByKey(bean.getType()));
                startActivity(MeasureHeightActivity.class, bundle);
            } else if (bean.getType() == IdentifyType.SoundMeter.getKey()) {
                // The launch is deferred into the callback, so paylocation is written only when
                // checkPermissions invokes it; the text argument goes along with the two
                // permission names.
                checkPermissions(requireContext(),
                        () -> {
                            launchDecibelMeter(bean);
                        },
                        "录音和读写文件", Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
            } else if (bean.getType() == IdentifyType.LevelMeter.getKey()) {
                // The level meter needs no permission here and launches directly.
                KeyValueStore.putString("paylocation", HotScanLists.getPayByKey(bean.getType()));
                startActivity(LevelActivity.class);
            } else if (bean.getType() == IdentifyType.LevelRedress.getKey()) {
                // Level redress and the protractor both need the camera permission and defer their
                // launch into the callback, the same way the sound meter does.
                checkPermissions(requireContext(),
                        () -> {
                            launchLevelRedress(bean);
                        },
                        "相机", Manifest.permission.CAMERA);
            } else if (bean.getType() == IdentifyType.Protractor.getKey()) {
                checkPermissions(requireContext(),
                        () -> {
                            launchProtractor(bean);
                        },
                        "相机", Manifest.permission.CAMERA);
            }
        }
    }

    /**
     * Called only from the permission callback in handleScanClick, so paylocation is stored just
     * before the screen starts.
     */
    private void launchLevelRedress(HotScanBean bean) {
        KeyValueStore.putString("paylocation", HotScanLists.getPayByKey(bean.getType()));
        startActivity(LevelRedressActivity.class);
    }

    private void launchProtractor(HotScanBean bean) {
        KeyValueStore.putString("paylocation", HotScanLists.getPayByKey(bean.getType()));
        startActivity(ProtractorActivity.class);
    }

    /**
     * 启动分贝仪
     */
    private void launchDecibelMeter(HotScanBean bean) {
        KeyValueStore.putString("paylocation", HotScanLists.getPayByKey(bean.getType()));
        startActivity(DecibelMeterActivity.class);
    }
}

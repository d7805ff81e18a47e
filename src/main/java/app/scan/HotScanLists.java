package app.scan;

import com.dalderia.aiscanner.R;
import com.dalderia.aiscanner.common.IdentifyType;
import com.dalderia.aiscanner.ui.home.bean.HotScanBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Static builders and key lookups for the home scan entries. Every value comes from IdentifyType,
 * and nothing is cached between calls.
 */
public class HotScanLists {

    //获取常用工具
    public static List<HotScanBean> getToolScanList(){
        // A new mutable list is built on each call, so a caller may add to it or reorder it
        // without affecting later calls. Entries keep the order in which they are added.
        List<HotScanBean> hotScanBeanList = new ArrayList<>();

        HotScanBean hotScanBean = new HotScanBean();
        hotScanBean.setDes("");
        hotScanBean.setName(IdentifyType.LevelMeter.getTypeName());
        // The bean's type field receives the numeric key, while the enum value below receives the
        // type string. getTypeByKey returns that same string for a key.
        hotScanBean.setType(IdentifyType.LevelMeter.getKey());
        hotScanBean.setEnumVal(IdentifyType.LevelMeter.getType());
        // All four tool entries use 0 here and an empty image URL, so their icon always comes from
        // the local drawable id.
        hotScanBean.setIsServer(0);
        hotScanBean.setImg("");
        hotScanBean.setImgId(R.drawable.icon_home_zncly);
        hotScanBeanList.add(hotScanBean);

        HotScanBean hotScanBean2 = new HotScanBean();
        hotScanBean2.setDes("");
        hotScanBean2.setName(IdentifyType.Protractor.getTypeName());
        hotScanBean2.setType(IdentifyType.Protractor.getKey());
        hotScanBean2.setEnumVal(IdentifyType.Protractor.getType());
        hotScanBean2.setIsServer(0);
        hotScanBean2.setImg("");
        hotScanBean2.setImgId(R.drawable.icon_home_ljqcl);
        hotScanBeanList.add(hotScanBean2);

        HotScanBean hotScanBean3 = new HotScanBean();
        hotScanBean3.setDes("");
        hotScanBean3.setName(IdentifyType.SoundMeter.getTypeName());
        hotScanBean3.setType(IdentifyType.SoundMeter.getKey());
        hotScanBean3.setEnumVal(IdentifyType.SoundMeter.getType());
        hotScanBean3.setIsServer(0);
        hotScanBean3.setImg("");
        hotScanBean3.setImgId(R.drawable.icon_home_fbcs);
        hotScanBeanList.add(hotScanBean3);

        HotScanBean hotScanBean4 = new HotScanBean();
        hotScanBean4.setDes("");
        hotScanBean4.setName(IdentifyType.LevelRedress.getTypeName());
        hotScanBean4.setType(IdentifyType.LevelRedress.getKey());
        hotScanBean4.setEnumVal(IdentifyType.LevelRedress.getType());
        hotScanBean4.setIsServer(0);
        hotScanBean4.setImg("");
        hotScanBean4.setImgId(R.drawable.icon_home_ghjz);
        hotScanBeanList.add(hotScanBean4);

        return hotScanBeanList;
    }

    //通用
    public static List<HotScanBean> getGeneralScanList(){
        // Same layout as the tool list. Only these entries carry a non-empty description.
        List<HotScanBean> hotScanBeanList = new ArrayList<>();

        HotScanBean hotScanBean = new HotScanBean();
        hotScanBean.setDes("一键识别物体和场景");
        hotScanBean.setName(IdentifyType.Generic.getTypeName());
        hotScanBean.setType(IdentifyType.Generic.getKey());
        hotScanBean.setEnumVal(IdentifyType.Generic.getType());
        hotScanBean.setIsServer(0);
        hotScanBean.setImg("");
        hotScanBean.setImgId(R.drawable.icon_home_ty);
        hotScanBeanList.add(hotScanBean);

        HotScanBean hotScanBean2 = new HotScanBean();
        hotScanBean2.setDes("拍摄照片 智能测量面积");
        hotScanBean2.setName(IdentifyType.PhotographArea.getTypeName());
        hotScanBean2.setType(IdentifyType.PhotographArea.getKey());
        hotScanBean2.setEnumVal(IdentifyType.PhotographArea.getType());
        hotScanBean2.setIsServer(0);
        hotScanBean2.setImg("");
        hotScanBean2.setImgId(R.drawable.icon_home_mj);
        hotScanBeanList.add(hotScanBean2);

        HotScanBean hotScanBean3 = new HotScanBean();
        hotScanBean3.setDes("拍摄照片 自动测高");
        hotScanBean3.setName(IdentifyType.PhotographHeight.getTypeName());
        hotScanBean3.setType(IdentifyType.PhotographHeight.getKey());
        hotScanBean3.setEnumVal(IdentifyType.PhotographHeight.getType());
        hotScanBean3.setIsServer(0);
        hotScanBean3.setImg("");
        hotScanBean3.setImgId(R.drawable.icon_home_cg);
        hotScanBeanList.add(hotScanBean3);

        HotScanBean hotScanBean4 = new HotScanBean();
        hotScanBean4.setDes("精准测量长宽高");
        hotScanBean4.setName(IdentifyType.Area.getTypeName());
        hotScanBean4.setType(IdentifyType.Area.getKey());
        hotScanBean4.setEnumVal(IdentifyType.Area.getType());
        hotScanBean4.setIsServer(0);
        hotScanBean4.setImg("");
        hotScanBean4.setImgId(R.drawable.icon_home_mj2);
        hotScanBeanList.add(hotScanBean4);


        return hotScanBeanList;
    }

    //根据key获取支付类型
    public static String getPayByKey(int key){

        // The three key lookups check the same eighteen types in the same order, so a new type has
        // to be added to all three. The first matching key wins, so if two types ever shared a
        // key, the one checked earlier would be returned.
        if(key == IdentifyType.Generic.getKey())
            return IdentifyType.Generic.getPay();

        if(key == IdentifyType.PhotographArea.getKey())
            return IdentifyType.PhotographArea.getPay();

        if(key == IdentifyType.PhotographHeight.getKey())
            return IdentifyType.PhotographHeight.getPay();


        if(key == IdentifyType.Area.getKey())
            return IdentifyType.Area.getPay();

        //金属与构件计数
        if(key == IdentifyType.SteelPipeCount.getKey())
            return IdentifyType.SteelPipeCount.getPay();

        if(key == IdentifyType.RebarCount.getKey())
            return IdentifyType.RebarCount.getPay();


        /**
         * 木材计数
         */
        if(key == IdentifyType.LogCount.getKey())
            return IdentifyType.LogCount.getPay();

        if(key == IdentifyType.SquareLogCount.getKey())
            return IdentifyType.SquareLogCount.getPay();

        if(key == IdentifyType.PillCount.getKey())
            return IdentifyType.PillCount.getPay();


        /**
         * 智能识别系列
         */
        if(key == IdentifyType.TextRecognition.getKey())
            return IdentifyType.TextRecognition.getPay();
        if(key == IdentifyType.QRCodeRecognition.getKey())
            return IdentifyType.QRCodeRecognition.getPay();
        if(key == IdentifyType.SmartRanging.getKey())
            return IdentifyType.SmartRanging.getPay();

        if(key == IdentifyType.AnimalIdentification.getKey())
            return IdentifyType.AnimalIdentification.getPay();
        if(key == IdentifyType.WineIdentification.getKey())
            return IdentifyType.WineIdentification.getPay();
        if(key == IdentifyType.FruitVegetableIdentification.getKey())
            return IdentifyType.FruitVegetableIdentification.getPay();
        if(key == IdentifyType.BrandIdentity.getKey())
            return IdentifyType.BrandIdentity.getPay();
        if(key == IdentifyType.VehicleIdentification.getKey())
            return IdentifyType.VehicleIdentification.getPay();
        if(key == IdentifyType.LandmarkRecognition.getKey())
            return IdentifyType.LandmarkRecognition.getPay();

        // Any unmatched key returns an empty string rather than null. This includes the keys of
        // the four tool entries, which are not checked here.
        return "";
    }

    //根据key获取类型名称
    public static String getTypeNameByKey(int key){

        // Mirrors getPayByKey but returns the display name.
        if(key == IdentifyType.Generic.getKey())
            return IdentifyType.Generic.getTypeName();

        if(key == IdentifyType.PhotographArea.getKey())
            return IdentifyType.PhotographArea.getTypeName();

        if(key == IdentifyType.PhotographHeight.getKey())
            return IdentifyType.PhotographHeight.getTypeName();


        if(key == IdentifyType.Area.getKey())
            return IdentifyType.Area.getTypeName();


        /**
         * 金属与构件计数
         */
        if(key == IdentifyType.SteelPipeCount.getKey())
            return IdentifyType.SteelPipeCount.getTypeName();

        if(key == IdentifyType.RebarCount.getKey())
            return IdentifyType.RebarCount.getTypeName();


        /**
         * 木材计数
         */
        if(key == IdentifyType.LogCount.getKey())
            return IdentifyType.LogCount.getTypeName();

        if(key == IdentifyType.SquareLogCount.getKey())
            return IdentifyType.SquareLogCount.getTypeName();

        if(key == IdentifyType.PillCount.getKey())
            return IdentifyType.PillCount.getTypeName();

        /**
         * 智能识别系列
         */
        if(key == IdentifyType.TextRecognition.getKey())
            return IdentifyType.TextRecognition.getTypeName();
        if(key == IdentifyType.QRCodeRecognition.getKey())
            return IdentifyType.QRCodeRecognition.getTypeName();
        if(key == IdentifyType.SmartRanging.getKey())
            return IdentifyType.SmartRanging.getTypeName();

        if(key == IdentifyType.AnimalIdentification.getKey())
            return IdentifyType.AnimalIdentification.getTypeName();
        if(key == IdentifyType.WineIdentification.getKey())
            return IdentifyType.WineIdentification.getTypeName();
        if(key == IdentifyType.FruitVegetableIdentification.getKey())
            return IdentifyType.FruitVegetableIdentification.getTypeName();
        if(key == IdentifyType.BrandIdentity.getKey())
            return IdentifyType.BrandIdentity.getTypeName();
        if(key == IdentifyType.VehicleIdentification.getKey())
            return IdentifyType.VehicleIdentification.getTypeName();
        if(key == IdentifyType.LandmarkRecognition.getKey())
            return IdentifyType.LandmarkRecognition.getTypeName();


        // An empty string, not null, is returned for any unmatched key.
        return "";
    }

    //根据key获取类型
    public static String getTypeByKey(int key){

        // Returns the value stored as the bean's enum value, not its type field, which holds the
        // key itself.
        if(key == IdentifyType.Generic.getKey())
            return IdentifyType.Generic.getType();

        if(key == IdentifyType.PhotographArea.getKey())
            return IdentifyType.PhotographArea.getType();

        if(key == IdentifyType.PhotographHeight.getKey())
            return IdentifyType.PhotographHeight.getType();


        if(key == IdentifyType.Area.getKey())
            return IdentifyType.Area.getType();


        /**
         * 金属与构件计数
         */
        if(key == IdentifyType.SteelPipeCount.getKey())
            return IdentifyType.SteelPipeCount.getType();

        if(key == IdentifyType.RebarCount.getKey())
            return IdentifyType.RebarCount.getType();


        /**
         * 木材计数
         */
        if(key == IdentifyType.LogCount.getKey())
            return IdentifyType.LogCount.getType();

        if(key == IdentifyType.SquareLogCount.getKey())
            return IdentifyType.SquareLogCount.getType();

        if(key == IdentifyType.PillCount.getKey())
            return IdentifyType.PillCount.getType();

        /**
         * 智能识别系列
         */
        if(key == IdentifyType.TextRecognition.getKey())
            return IdentifyType.TextRecognition.getType();
        if(key == IdentifyType.QRCodeRecognition.getKey())
            return IdentifyType.QRCodeRecognition.getType();
        if(key == IdentifyType.SmartRanging.getKey())
            return IdentifyType.SmartRanging.getType();

        if(key == IdentifyType.AnimalIdentification.getKey())
            return IdentifyType.AnimalIdentification.getType();
        if(key == IdentifyType.WineIdentification.getKey())
            return IdentifyType.WineIdentification.getType();
        if(key == IdentifyType.FruitVegetableIdentification.getKey())
            return IdentifyType.FruitVegetableIdentification.getType();
        if(key == IdentifyType.BrandIdentity.getKey())
            return IdentifyType.BrandIdentity.getType();
        if(key == IdentifyType.VehicleIdentification.getKey())
            return IdentifyType.VehicleIdentification.getType();
        if(key == IdentifyType.LandmarkRecognition.getKey())
            return IdentifyType.LandmarkRecognition.getType();

        // An empty string, not null, is returned for any unmatched key.
        return "";
    }


}

/*
 * Builds the menu entries for two groups of scan features and maps a numeric feature key back to
 * that feature's pay string, display name or type string. getToolScanList and getGeneralScanList
 * each fill HotScanBean objects from IdentifyType constants, storing the constant's key in the
 * bean's type field, so that key is the kind of value the three lookup methods receive. The
 * lookups test the same fixed set of IdentifyType constants in the same order and fall back to an
 * empty string when nothing matches. No state is kept between calls.
 */
package app.scan;

import com.dalderia.aiscanner.R;
import com.dalderia.aiscanner.common.IdentifyType;
import com.dalderia.aiscanner.ui.home.bean.HotScanBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static methods and no fields, so every result depends solely on the argument and on
 * the IdentifyType constants.
 */
public class HotScanLists {

    //获取常用工具
    public static List<HotScanBean> getToolScanList(){
        // A new list and new beans are created on each call, so a caller may reorder or edit the
        // result without affecting later calls; entries appear in the order they are added below.
        List<HotScanBean> hotScanBeanList = new ArrayList<>();

        // The bean's type field gets the constant's numeric key and enumVal gets the string from
        // getType; the key is the kind of value that getPayByKey, getTypeNameByKey and
        // getTypeByKey take.
        HotScanBean levelMeterBean = new HotScanBean();
        // Tool entries carry an empty description, unlike the entries of getGeneralScanList, which
        // each get a short text.
        levelMeterBean.setDes("");
        levelMeterBean.setName(IdentifyType.LevelMeter.getTypeName());
        levelMeterBean.setType(IdentifyType.LevelMeter.getKey());
        levelMeterBean.setEnumVal(IdentifyType.LevelMeter.getType());
        // Every entry in both lists sets isServer to 0 and img to an empty string, so the only
        // image reference on the bean is the drawable id passed to setImgId.
        levelMeterBean.setIsServer(0);
        levelMeterBean.setImg("");
        levelMeterBean.setImgId(R.drawable.icon_home_zncly);
        hotScanBeanList.add(levelMeterBean);

        HotScanBean protractorBean = new HotScanBean();
        protractorBean.setDes("");
        protractorBean.setName(IdentifyType.Protractor.getTypeName());
        protractorBean.setType(IdentifyType.Protractor.getKey());
        protractorBean.setEnumVal(IdentifyType.Protractor.getType());
        protractorBean.setIsServer(0);
        protractorBean.setImg("");
        protractorBean.setImgId(R.drawable.icon_home_ljqcl);
        hotScanBeanList.add(protractorBean);

        HotScanBean soundMeterBean = new HotScanBean();
        soundMeterBean.setDes("");
        soundMeterBean.setName(IdentifyType.SoundMeter.getTypeName());
        soundMeterBean.setType(IdentifyType.SoundMeter.getKey());
        soundMeterBean.setEnumVal(IdentifyType.SoundMeter.getType());
        soundMeterBean.setIsServer(0);
        soundMeterBean.setImg("");
        soundMeterBean.setImgId(R.drawable.icon_home_fbcs);
        hotScanBeanList.add(soundMeterBean);

        HotScanBean levelRedressBean = new HotScanBean();
        levelRedressBean.setDes("");
        levelRedressBean.setName(IdentifyType.LevelRedress.getTypeName());
        levelRedressBean.setType(IdentifyType.LevelRedress.getKey());
        levelRedressBean.setEnumVal(IdentifyType.LevelRedress.getType());
        levelRedressBean.setIsServer(0);
        levelRedressBean.setImg("");
        levelRedressBean.setImgId(R.drawable.icon_home_ghjz);
        hotScanBeanList.add(levelRedressBean);

        // Returns four entries, LevelMeter, Protractor, SoundMeter and LevelRedress, in that
        // order; none of these four constants is tested by the lookup methods, so passing one of
        // their keys to them returns the empty string unless the key happens to equal a tested
        // constant's key.
        return hotScanBeanList;
    }

    //通用
    public static List<HotScanBean> getGeneralScanList(){
        // Built the same way as getToolScanList, except that each entry gets a non-empty
        // description string.
        List<HotScanBean> hotScanBeanList = new ArrayList<>();

        HotScanBean genericBean = new HotScanBean();
        genericBean.setDes("一键识别物体和场景");
        genericBean.setName(IdentifyType.Generic.getTypeName());
        genericBean.setType(IdentifyType.Generic.getKey());
        genericBean.setEnumVal(IdentifyType.Generic.getType());
        genericBean.setIsServer(0);
        genericBean.setImg("");
        genericBean.setImgId(R.drawable.icon_home_ty);
        hotScanBeanList.add(genericBean);

        HotScanBean photographAreaBean = new HotScanBean();
        photographAreaBean.setDes("拍摄照片 智能测量面积");
        photographAreaBean.setName(IdentifyType.PhotographArea.getTypeName());
        photographAreaBean.setType(IdentifyType.PhotographArea.getKey());
        photographAreaBean.setEnumVal(IdentifyType.PhotographArea.getType());
        photographAreaBean.setIsServer(0);
        photographAreaBean.setImg("");
        photographAreaBean.setImgId(R.drawable.icon_home_mj);
        hotScanBeanList.add(photographAreaBean);

        HotScanBean photographHeightBean = new HotScanBean();
        photographHeightBean.setDes("拍摄照片 自动测高");
        photographHeightBean.setName(IdentifyType.PhotographHeight.getTypeName());
        photographHeightBean.setType(IdentifyType.PhotographHeight.getKey());
        photographHeightBean.setEnumVal(IdentifyType.PhotographHeight.getType());
        photographHeightBean.setIsServer(0);
        photographHeightBean.setImg("");
        photographHeightBean.setImgId(R.drawable.icon_home_cg);
        hotScanBeanList.add(photographHeightBean);

        HotScanBean areaBean = new HotScanBean();
        areaBean.setDes("精准测量长宽高");
        areaBean.setName(IdentifyType.Area.getTypeName());
        areaBean.setType(IdentifyType.Area.getKey());
        areaBean.setEnumVal(IdentifyType.Area.getType());
        areaBean.setIsServer(0);
        areaBean.setImg("");
        areaBean.setImgId(R.drawable.icon_home_mj2);
        hotScanBeanList.add(areaBean);


        // Returns four entries, Generic, PhotographArea, PhotographHeight and Area, and all four
        // are among the constants the lookup methods recognise.
        return hotScanBeanList;
    }

    //根据key获取支付类型
    public static String getPayByKey(int key){

        // Each test compares the key with one constant's key and returns on the first match, so if
        // two constants ever shared a key, the one tested earlier here would win. The order and
        // the set of constants are the same as in getTypeNameByKey and getTypeByKey; a constant
        // added to one lookup has to be added to the other two for the three to stay in step.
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

        // Any key not tested above falls through to an empty string rather than null, so callers
        // get a usable string without a null check but must treat an empty result as an
        // unrecognised key.
        return "";
    }

    //根据key获取类型名称
    public static String getTypeNameByKey(int key){

        // Walks the same chain of comparisons as getPayByKey but returns the constant's display
        // name, the same value the list builders store with setName.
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


        // An empty name here means the key matched none of the tested constants.
        return "";
    }

    //根据key获取类型
    public static String getTypeByKey(int key){

        // Same comparison chain again, returning the constant's getType string, which is what the
        // list builders store in enumVal; for example, getTypeByKey(IdentifyType.Area.getKey())
        // returns IdentifyType.Area.getType(), the enumVal of the Area entry from
        // getGeneralScanList.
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

        // An empty string marks an unrecognised key here as in the other two lookups.
        return "";
    }


}

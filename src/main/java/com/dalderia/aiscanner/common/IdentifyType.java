/*
 * Catalogs the app's recognition and measurement features, each constant carrying a numeric key, a
 * type string, a Chinese display name and a pay code. Keys run from 1 to 22 in declaration order,
 * so each key equals ordinal() + 1. Type strings are not unique: six constants use an empty
 * string, and WineIdentification and Generic share the same value, so only key or pay identifies a
 * constant uniquely.
 */
package com.dalderia.aiscanner.common;

public enum IdentifyType {

    TextRecognition(1, "", "文字识别", "13-16"),
    QRCodeRecognition(2, "", "二维码识别", "13-17"),
    SmartRanging(3, "", "智能测距", "13-18"),
    AnimalIdentification(4, "animal", "动物识别", "13-19"),
    WineIdentification(5, "advanced_general", "红酒识别", "13-20"),
    FruitVegetableIdentification(6, "ingredient", "果蔬识别", "13-21"),
    BrandIdentity(7, "logo", "品牌识别", "13-22"),
    VehicleIdentification(8, "car", "车辆识别", "13-23"),
    RebarCount(9, "rebar", "钢筋计数", "13-24"),
    PillCount(10, "pill", "药丸计数", "13-25"),
    LogCount(11, "circularWood", "圆木计数", "13-26"),
    SquareLogCount(12, "squareWood", "方木计数", "13-27"),
    SteelPipeCount(13, "steelPipe", "钢管计数", "13-28"),
    Generic(14, "advanced_general", "通用识别", "13-29"),
    PhotographArea(15, "", "拍照测面积", "13-30"),
    PhotographHeight(16, "", "拍照测高", "13-31"),
    Area(17, "", "面积测量", "13-32"),
    LandmarkRecognition(18, "landmark", "地标识别", "13-13"),
    LevelMeter(19, "level_meter", "水平测量仪", "13-33"),
    Protractor(20, "protractor", "量角器测量", "13-34"),
    SoundMeter(21, "sound_meter", "分贝测量", "13-35"),
    LevelRedress(22, "level_redress", "挂画矫正", "13-36");


    /**
     * The fields are public and not final, so code can change them on the shared constants; the
     * getters return whatever they currently hold.
     */
    public int key;
    public String type;
    public String tName;
    public String pay;

    IdentifyType(int key, String type, String tName, String pay) {
        this.key = key;
        this.type = type;
        this.tName = tName;
        this.pay = pay;
    }

    public int getKey() {
        return key;
    }

    public String getPay() {
        return pay;
    }

    public String getType() {
        return type;
    }

    /**
     * Returns the Chinese display name stored in tName.
     */
    public String getTypeName() {
        return tName;
    }
}

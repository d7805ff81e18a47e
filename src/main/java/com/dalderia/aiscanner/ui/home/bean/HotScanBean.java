/*
 * Describes one home screen tool entry: a remote image address or a local drawable id, a name, a
 * description, and an int type that the adapters map to background drawables. It moves between
 * components as a Parcelable. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them.
 */
package com.dalderia.aiscanner.ui.home.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *  功能：扫一扫热门扫一扫
 */
public class HotScanBean implements Parcelable {
    private String img;  //图片地址
    private int isServer; //是否是服务器数据
    private String des;  //描述
    private String name; //名称
    private int type;  // 该类型 用来显示背景颜色
    private String enumVal; //是那种类型
    /**
     * Drawable resource id passed to setImageResource by the adapters that show local icons; it is
     * 0 when never set.
     */
    private int imgId;

    /**
     * Reads img, isServer, des, name, type, enumVal and imgId in that order. A field added or
     * moved here must be changed identically in writeToParcel, or every later value is read from
     * the wrong slot.
     */
    public HotScanBean(Parcel in) {
        img = in.readString();
        isServer = in.readInt();
        des = in.readString();
        name = in.readString();
        type = in.readInt();
        enumVal = in.readString();
        imgId = in.readInt();
    }

    public static final Creator<HotScanBean> CREATOR = new Creator<HotScanBean>() {
        @Override
        public HotScanBean createFromParcel(Parcel in) {
            return new HotScanBean(in);
        }

        @Override
        public HotScanBean[] newArray(int size) {
            return new HotScanBean[size];
        }
    };

    public String getDes() {
        return des;
    }

    public String getEnumVal() {
        return enumVal;
    }

    public String getImg() {
        return img;
    }

    public int getImgId() {
        return imgId;
    }

    public int getIsServer() {
        return isServer;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setEnumVal(String enumVal) {
        this.enumVal = enumVal;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public void setIsServer(int isServer) {
        this.isServer = isServer;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Leaves the strings null and the ints 0 until setters run.
     */
    public HotScanBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(img);
        dest.writeInt(isServer);
        dest.writeString(des);
        dest.writeString(name);
        dest.writeInt(type);
        dest.writeString(enumVal);
        dest.writeInt(imgId);
    }
}

/*
 * Holds one segment drawn on the measuring canvas: its path, its start, middle, end and current
 * points, the measured length, a known length and whether the shape is closed. getTextPath derives
 * a straight line from start to end, nudged away from the canvas edges, so that text can be laid
 * along it.
 */
package com.dalderia.aiscanner.ui.area.bean;

import android.graphics.Path;
import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

public final class PointValue implements Parcelable {

    private Path path; //自己画的路
    private Point startPoint;  //起点
    private Point point;
    private Point endPoint;  //终点

    /**
     * 中间的点*/
    private Point middlePoint;
    private double length;  //当前长度
    private double knownLength;  //已知长度
    private boolean closed;  //是否是封闭的

    public PointValue() {
    }

    public Path getPath() {
        return path;
    }

    public Point getPoint() {
        return point;
    }

    public Point getStartPoint() {
        return startPoint;
    }

    public Point getEndPoint() {
        return endPoint;
    }

    public double getLength() {
        return length;
    }

    public double getKnownLength() {
        return knownLength;
    }

    public boolean isClosed() {
        return closed;
    }

    public void setClosed(boolean closed) {
        this.closed = closed;
    }

    public void setKnownLength(double knownLength) {
        this.knownLength = knownLength;
    }

    public void setLength(double length) {
        this.length = length;
    }

    public void setPath(Path path) {
        this.path = path;
    }

    public void setPoint(Point point) {
        this.point = point;
    }

    public void setStartPoint(Point startPoint) {
        this.startPoint = startPoint;
    }

    public void setEndPoint(Point endPoint) {
        this.endPoint = endPoint;
    }

    public Point getMiddlePoint() {
        return middlePoint;
    }

    public void setMiddlePoint(Point middlePoint) {
        this.middlePoint = middlePoint;
    }


    /**
     * 获取长度单位的字体PATH
     */
    public Path getTextPath(int cWidth, int cHeight) {
        // Copies are shifted so that startPoint and endPoint stay unchanged. Both must already be
        // set, or this throws NullPointerException.
        Path textPath = new Path();
        Point stPoint = new Point(startPoint.x, startPoint.y);
        Point edPoint = new Point(endPoint.x, endPoint.y);
        // 上下边缘微调
        if (stPoint.y < 50 || edPoint.y < 50) {
            stPoint.y += 50;
            edPoint.y += 50;
        }
        // This test sees the already shifted values. On a short canvas both shifts can apply and
        // cancel out: with cHeight 120 and start y 30, the first shift gives 80, then 120 - 80 =
        // 40 <= 50 moves it back to 30.
        if (cHeight - stPoint.y <= 50 || cHeight - edPoint.y <= 50) {
            stPoint.y -= 50;
            edPoint.y -= 50;
        }
        // 左右边缘微调
        if (stPoint.x < 50 || edPoint.x < 50) {
            stPoint.x += 50;
            edPoint.x += 50;
        }
        if (cWidth - stPoint.x <= 50 || cWidth - edPoint.x <= 50) {
            stPoint.x -= 50;
            edPoint.x -= 50;
        }

        textPath.moveTo(stPoint.x, stPoint.y);
        textPath.lineTo(edPoint.x, edPoint.y);
        return textPath;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

    }
}
